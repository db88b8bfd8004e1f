/*
 * Runs one recorder action, chosen by kind.
 */
package app.ui2;

import app.auth.RecordingController;
import kotlin.Unit;

/**
 * The dictation card's controls, as on the notification: kind 2 is Done, any other kind Cancel
 * (1 while listening, 3 while processing).
 */
public final class ControlAction implements K1.a {
    public final int kind;

    public ControlAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 2:
                // Only kind 2 finishes; any other value stops or cancels.
                RecordingController.finishRecording();
                return Unit.INSTANCE;
            default:
                RecordingController.stopOrCancel();
                return Unit.INSTANCE;
        }
    }
}
