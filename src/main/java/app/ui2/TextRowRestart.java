/*
 * Repeats one of three UiComponents row calls, chosen by kind, with a stored text and a second
 * argument whose type depends on kind.
 */
package app.ui2;

import kotlin.Unit;

/**
 * Restart of the one-line rows: kind 0 re-runs sectionTitle, 1 titledText and any other kind
 * labelValue, with the captured arguments.
 */
public final class TextRowRestart implements K1.e_2 {
    public final int changed;
    public final int kind;
    public final String text;
    /**
     * arg is a W.o_2 for kind 0, a j0.e_2 for kind 1 and a String otherwise; a mismatch makes the
     * cast below throw ClassCastException.
     */
    public final Object arg;

    public TextRowRestart(int changed, int kind, String text, Object arg) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
        this.arg = arg;
    }

    @Override
    public final Object k(Object o, Object o1) {
        K.q_2 composer = (K.q_2) o;
        // Computed once before the switch: 0 becomes 1, and 4 becomes 5.
        int flags = K.d_2.W(this.changed | 1);
        switch (this.kind) {
            case 0:
                UiComponents.sectionTitle(this.text, (W.o_2) this.arg, composer, flags);
                return Unit.INSTANCE;
            case 1:
                UiComponents.titledText(this.text, (j0.e_2) this.arg, composer, flags);
                return Unit.INSTANCE;
            default:
                UiComponents.labelValue(this.text, (String) this.arg, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
