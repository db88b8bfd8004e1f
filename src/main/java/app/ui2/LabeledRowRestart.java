/*
 * Holds the arguments of one UiComponents.labeledRow call, so it can be repeated with a given
 * composer.
 */
package app.ui2;

import kotlin.Unit;

/** Restart of UiComponents.labeledRow with the captured arguments. */
public final class LabeledRowRestart implements K1.e_2 {
    public final String label;
    public final String subtitle;
    public final S.a content;
    public final int changed;
    public final int defaults;

    public LabeledRowRestart(String label, String subtitle, S.a content, int changed, int defaults) {
        this.label = label;
        this.subtitle = subtitle;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object o, Object o1) {
        // o1 is ignored. changed gets its low bit set before K.d_2.W, so 6 becomes 7, and defaults
        // is passed as stored.
        UiComponents.labeledRow(this.label, this.subtitle, this.content, (K.q_2) o, K.d_2.W(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
