/*
 * Holds the checked value and callback of one UiComponents.toggleSwitch call, so it can be
 * repeated with a given composer.
 */
package app.ui2;

import kotlin.Unit;

/** Restart of UiComponents.toggleSwitch with the captured arguments. */
public final class SwitchRestart implements K1.e_2 {
    public final boolean checked;
    public final K1.c_2 onCheckedChange;
    public final int changed;

    public SwitchRestart(boolean checked, K1.c_2 onCheckedChange, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object k(Object o, Object o1) {
        // The stored checked value is passed again, not a newer one, and changed gets its low bit
        // set before K.d_2.W.
        UiComponents.toggleSwitch(this.checked, this.onCheckedChange, (K.q_2) o, K.d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
