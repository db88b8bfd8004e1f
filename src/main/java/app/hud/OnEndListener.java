/*
 * Animator listener that runs an ActionHandler when an animation ends.
 */
package app.hud;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Runs the action once, on the first animation end.
public final class OnEndListener extends AnimatorListenerAdapter {
    public final Function0 action;
    /**
     * Blocks any later end callbacks, such as when the same animator is started and ends again, so
     * the action runs at most once per listener.
     */
    public boolean ended;

    public OnEndListener(ActionHandler action) {
        super();
        this.action = action;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        if (!this.ended) {
            this.ended = true;
            this.action.invoke();
        }
    }
}
