/*
 * Holds the size of one UiComponents.placeholderIcon call, so it can be repeated with a given
 * composer.
 */
package app.ui2;

import kotlin.Unit;

/** Restart of UiComponents.placeholderIcon with the captured size. */
public final class PlaceholderIconRestart implements K1.e_2 {
    public final int size;
    public final int changed;

    public PlaceholderIconRestart(int size, int changed) {
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object k(Object o, Object o1) {
        // o1 is ignored, and changed gets its low bit set before K.d_2.W.
        UiComponents.placeholderIcon(this.size, (K.q_2) o, K.d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
