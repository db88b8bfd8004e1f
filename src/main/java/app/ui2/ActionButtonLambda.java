/*
 * Holds two callbacks, a stored flag word and a kind so that a preview section can be called again
 * later through k(). Kind picks between the home and settings sections, and each call receives the
 * stored flags rather than the flag value handed to k().
 */
package app.ui2;

import app.preview.PreviewSections;
import kotlin.Unit;

public final class ActionButtonLambda implements K1.e_2 {
    public final int kind;
    public final K1.a onAction;
    public final K1.c_2 onTextChanged;
    public final int changedFlags;

    public ActionButtonLambda(K1.a onAction, K1.c_2 onTextChanged, int changedFlags, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.onTextChanged = onTextChanged;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0 re-runs PreviewSections.home and any other kind re-runs PreviewSections.settings, each with the same two callbacks.
     * changedFlags | 1 sets the lowest bit, so 0 becomes 1 and 1 stays 1.
     */
    @Override
    public final Object k(Object obj, Object changedObj) {
        // The second argument is unboxed but its value is not used; a non-Integer argument would
        // fail that cast before any section call.
        K.q_2 composer = (K.q_2) obj;
        ((Integer) changedObj).intValue();
        switch (this.kind) {
            case 0:
                {
                    PreviewSections.home(this.onAction, this.onTextChanged, composer, K.d_2.W(this.changedFlags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    K1.a onAction = this.onAction;
                    K1.c_2 onTextChanged = this.onTextChanged;
                    PreviewSections.settings(onAction, onTextChanged, composer, K.d_2.W(this.changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
