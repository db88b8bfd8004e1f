/*
 * Captures the arguments of one UiHelpers.PlanCard call, icon, label, description, selected flag
 * and click callback, so that k() can repeat that call later with the same values.
 */
package app.ui2;

import app.ui.UiHelpers;
import kotlin.Unit;

public final class TextFieldLambda implements K1.e_2 {
    public final j0.e_2 icon;
    public final String label;
    public final String description;
    public final boolean selected;
    public final K1.a onClick;
    public final int changedFlags;

    public TextFieldLambda(j0.e_2 icon, String label, String description, boolean selected, K1.a onClick, int changedFlags) {
        this.icon = icon;
        this.label = label;
        this.description = description;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * This re-runs UiHelpers.PlanCard with the captured arguments. changedFlags | 1 sets the lowest bit
     * before K.d_2.W receives it, so 6 becomes 7.
     */
    @Override
    public final Object k(Object obj, Object changedObj) {
        // The incoming flag value is unboxed but unused; PlanCard receives the stored changedFlags
        // instead, and a non-Integer argument would fail the cast.
        K.q_2 composer = (K.q_2) obj;
        ((Integer) changedObj).intValue();
        UiHelpers.PlanCard(this.icon, this.label, this.description, this.selected, this.onClick, composer, K.d_2.W(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
