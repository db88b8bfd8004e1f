/*
 * Runnable with two unrelated jobs chosen by kind. Kind 0 takes a PillOverlay and animates its
 * waveform, posting itself again every 50 ms on the owner's handler, so it keeps running until
 * something removes it from that handler. Any other kind replays the target's stored motion event
 * once, and it first removes its own pending posts so that at most one replay stays queued.
 */
package app.hud;

import android.content.Context;
import android.view.MotionEvent;

import app.auth.RecordingController;

import v0.t_2;

// Posted tasks, selected by kind.
public final class Poster implements Runnable {
    public final Object target;
    public final int kind;

    public Poster(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Shifts the wave bars left and appends the current input level.
                PillOverlay owner = (PillOverlay) target;
                WaveformView waves = owner.waveBars;
                if (waves != null) {
                    Context context = RecordingController.appContext;
                    // Level is scaled by 2.2 and capped: 0.3 becomes a bar of 0.66, and any level
                    // of about 0.455 or more becomes 1.0.
                    float rms = RecordingController.recorder.level;
                    float[] values = waves.levels;
                    // Shifting by one keeps the length, so the oldest value at index 0 drops out
                    // and the newest goes in the last slot, which is the rightmost bar.
                    System.arraycopy(values, 1, values, 0, values.length - 1);
                    values[values.length - 1] = Math.min(1.0f, rms * 2.2f);
                    waves.invalidate();
                    // Each tick posts this instance again, so stopping the animation needs
                    // removeCallbacks with this same instance.
                    owner.handler.postDelayed(this, 50L);
                    return;
                }
                // A null waveBars is reported as an uninitialized property and ends the loop with
                // an exception.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("waveBars");
                throw null;
            default:
                // Re-sends the last motion event as a simulated move or hover event.
                t_2 view = (t_2) target;
                view.removeCallbacks(this);
                MotionEvent pending = view.t0;
                // Nothing is replayed when no event is stored.
                if (pending != null) {
                    boolean isMouse = pending.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    int masked = pending.getActionMasked();
                    if (isMouse) {
                        // Mouse: after HOVER_EXIT or UP, nothing is sent.
                        if (!(masked == MotionEvent.ACTION_HOVER_EXIT || masked == MotionEvent.ACTION_UP)) {
                            // HOVER_MOVE and HOVER_ENTER replay as a hover move; anything else
                            // replays as ACTION_MOVE.
                            if (!(masked == MotionEvent.ACTION_HOVER_MOVE || masked == MotionEvent.ACTION_HOVER_ENTER)) {
                                masked = MotionEvent.ACTION_MOVE;
                            } else {
                                masked = MotionEvent.ACTION_HOVER_MOVE;
                            }
                            t_2 view2 = (t_2) target;
                            view2.G(pending, masked, view2.u0_3, false);
                            return;
                        }
                        return;
                    }
                    // Touch: only UP stops the replay.
                    if (masked != MotionEvent.ACTION_UP) {
                        if (!(masked == MotionEvent.ACTION_HOVER_MOVE || masked == MotionEvent.ACTION_HOVER_ENTER)) {
                            masked = MotionEvent.ACTION_MOVE;
                        } else {
                            masked = MotionEvent.ACTION_HOVER_MOVE;
                        }
                        t_2 view3 = (t_2) target;
                        // The mouse and touch paths make the same call with the remapped action;
                        // the only difference is that a mouse HOVER_EXIT also stops the replay.
                        view3.G(pending, masked, view3.u0_3, false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
