/*
 * Holds the arguments of one UiComponents.card call, so the call can be made again with a given
 * composer.
 */
package app.ui2;

import kotlin.Unit;

/** Restart of UiComponents.card with the captured arguments. */
public final class CardRestart implements K1.e_2 {
    public final W.o_2 modifier;
    public final int spacing;
    public final S.a content;
    public final int changed;
    public final int defaults;

    public CardRestart(W.o_2 modifier, int spacing, S.a content, int changed, int defaults) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object o, Object o1) {
        // o1 is ignored. changed | 1 sets the low bit before K.d_2.W, so 384 becomes 385, while
        // defaults passes through as stored.
        UiComponents.card(this.modifier, this.spacing, this.content, (K.q_2) o, K.d_2.W(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
