/*
 * Holds the arguments of one UiComponents.optionGroup call (options, the selected value, and the
 * select and label callbacks), so the call can be repeated with a given composer.
 */
package app.ui2;

import java.util.List;
import kotlin.Unit;

/** Restart of UiComponents.optionGroup with the captured arguments. */
public final class OptionGroupRestart implements K1.e_2 {
    public final List options;
    public final String selected;
    public final K1.c_2 onSelect;
    public final K1.c_2 label;
    public final int changed;
    public final int defaults;

    public OptionGroupRestart(List options, String selected, K1.c_2 onSelect, K1.c_2 label, int changed, int defaults) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object o, Object o1) {
        // Only the composer comes from the call. changed has its low bit set before K.d_2.W, and
        // defaults is passed unchanged.
        UiComponents.optionGroup(this.options, this.selected, this.onSelect, this.label, (K.q_2) o, K.d_2.W(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
