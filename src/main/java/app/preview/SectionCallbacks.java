/*
 * One-argument callbacks for the main screen, chosen by kind, with positional args in the same way
 * as SectionActions.
 */
package app.preview;

import app.auth.RecordingController;
import app.auth.TextMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The main screen's one-argument callbacks: kind 1 shows a message in the snackbar, any other kind is the dictation card's microphone answer. */
public final class SectionCallbacks implements K1.c_2 {
    public final int kind;
    public final Object[] args;

    public SectionCallbacks(int kind, Object... args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final Object m(Object value) {
        Object[] args = this.args;
        switch (this.kind) {
            case 1:
                // args are the scope, the host and a SectionLambdas kind, and the message becomes
                // that lambda's second argument; for example, kind 17 with a message runs
                // RefreshFeedTask with the host and that message.
                BuildersKt.launch((CoroutineScope) args[0], EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SectionLambdas((Integer) args[2], args[1], value));
                return Unit.INSTANCE;
            // args here are the requested TextMode state, followed by the action that runs on
            // every answer.
            default:
                // The permission answer reloads the grants; a grant starts the mode that was asked for.
                ((K1.a) args[1]).a();
                // A false answer starts nothing; a grant starts recording with fromOverlay false.
                if ((Boolean) value) {
                    RecordingController.startRecording((TextMode) ((K.e0_2) args[0]).getValue(), false);
                }
                return Unit.INSTANCE;
        }
    }

}
