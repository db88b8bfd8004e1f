package app.hud

import android.animation.ValueAnimator

/** Scales the countdown bar horizontally with the animated value. */
internal class BarScaleListener(
    private val overlay: PillOverlay,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Assumes a float animator; any other value type throws ClassCastException here.
        overlay.countdownBar.scaleX = animator.animatedValue as Float
    }
}
