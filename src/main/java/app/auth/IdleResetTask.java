/*
 * When run, clears the pending clip only if the recorder is IDLE at that moment.
 */
package app.auth;

public final class IdleResetTask implements Runnable {
    @Override
    public final void run() {
        if (RecordingController.state.getValue() == RecorderState.IDLE) {
            RecordingController.clearPendingClip();
        }
    }
}
