/*
 * Two-argument lambdas held in one class and chosen by kind. Kinds 10 to 18 build a task from
 * args, run it with the continuation and return its result. Kinds 20 to 23 call a composable again
 * with the composer and the stored changed value, with bit 1 set.
 */
package app.preview;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import app.ui.UiHelpers;
import app.ui2.CheckForUpdatesTask;
import app.ui2.InitializeAppTask;
import app.ui2.RefreshCacheTask;
import app.ui2.RefreshFeedTask;
import app.ui2.RefreshSessionTask;
import app.ui2.RollingListUpdater;
import app.ui2.ShowOnboardingTask;
import app.ui2.SignInFlow;
import app.ui2.UndoTranscriptTask;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Coroutine bodies of the main screen, picked by kind (10 to 18), and restarts of its composables
 * (20 to 23).
 */
public final class SectionLambdas implements K1.e_2 {
    public final int kind;
    public final Object[] args;

    public SectionLambdas(int kind, Object... args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final Object k(Object o, Object o1) {
        Object[] args = this.args;
        switch (this.kind) {
            case 10:
                return new InitializeAppTask((Context) args[0]).run((Continuation) o1);
            case 11:
                // Kinds 11, 17 and 18 share the same shape, a host plus a message, as
                // SectionCallbacks kind 1 builds them.
                return new RefreshCacheTask((SnackbarHostState) args[0], (String) args[1]).invoke((Continuation) o1);
            case 12:
                // args come from SectionActions kind 7 as busy, showMessage, scope and context;
                // the scope at index 2 is not used here.
                return new CheckForUpdatesTask((Context) args[3], (Function1) args[1], (MutableState) args[0]).run((Continuation) o1);
            case 13:
                return new ShowOnboardingTask((SnackbarHostState) args[0]).run((Continuation) o1);
            case 14:
                return new UndoTranscriptTask((SnackbarHostState) args[0], (MutableState) args[1]).run((Continuation) o1);
            case 15:
                // Index 0, the scope that launched this, is skipped.
                return new SignInFlow((MutableState) args[1], (MutableState) args[2], (MutableState) args[3], (MutableState) args[4], (MutableState) args[5],
                        (MutableState) args[6]).run((Continuation) o1);
            case 16:
                return new RollingListUpdater((MutableState) args[0]).run((Continuation) o1);
            case 17:
                return new RefreshFeedTask((SnackbarHostState) args[0], (String) args[1]).invoke((Continuation) o1);
            case 18:
                return new RefreshSessionTask((SnackbarHostState) args[0], (String) args[1]).invoke((Continuation) o1);
            case 20:
                // args[0] is the changed value that section was called with.
                PreviewSections.section((K.q_2) o, K.d_2.W((Integer) args[0] | 1));
                return Unit.INSTANCE;
            case 21:
                UiHelpers.SearchField((String) args[0], (K1.c_2) args[1], (K.q_2) o, K.d_2.W((Integer) args[2] | 1));
                return Unit.INSTANCE;
            case 22:
                UiHelpers.NoticeList((List) args[0], (K1.c_2) args[1], (K.q_2) o, K.d_2.W((Integer) args[2] | 1));
                return Unit.INSTANCE;
            // Kind 23, and any other unlisted kind, ends up here.
            default:
                UiHelpers.StatsActions((K1.a) args[0], (K.q_2) o, K.d_2.W((Integer) args[1] | 1));
                return Unit.INSTANCE;
        }
    }
}
