/*
 * Base for the core tests: each test gets a freshly started Backend before it runs and stops it
 * afterwards. The static helpers let Java tests call the app's suspend functions by passing the
 * continuation themselves, and they wait for background jobs. unreachable restarts the backend, so
 * the instance field can change during a test.
 */
package app.auth;

import backend.Backend;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the core tests with the app created by Robolectric and the stand-in backend started. */
@RunWith(RobolectricTestRunner.class)
public abstract class CoreRun {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs one suspend call of the app to its end; the call gets the continuation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static Object run(Function1<Continuation, Object> call) throws Exception {
        // runBlocking hands its block a scope and a continuation. Only the continuation goes to
        // the call, and runBlocking waits until the call has actually finished.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> call.invoke((Continuation) c));
    }

    /** Waits for the background work the app launched in the scope so far. */
    protected static void settle(kotlinx.coroutines.CoroutineScope scope) throws Exception {
        // The children are copied into a list first, so only the jobs that exist now are joined;
        // any job launched while waiting is not.
        for (kotlinx.coroutines.Job job : kotlin.sequences.SequencesKt.toList(kotlinx.coroutines.JobKt.getJob(scope.getCoroutineContext()).getChildren())) {
            run(job::join);
        }
    }

    /**
     * Gives the message of the exception the call throws. If the call succeeds, an AssertionError
     * is thrown, so a test expecting an error cannot pass silently.
     */
    protected static String message(Function1<Continuation, Object> call) {
        try {
            run(call);
        } catch (Exception e) {
            return e.getMessage();
        }
        throw new AssertionError("no error");
    }

    protected static void signedIn(String email) throws Exception {
        // The same password is used for both steps, because sign-up alone leaves no session.
        run(c -> AuthManager.INSTANCE.signUp(email, "secret1", c));
        run(c -> AuthManager.INSTANCE.signIn(email, "secret1", c));
    }

    /** Makes the server unreachable at the address the app uses: stops it and keeps the setting. */
    protected void unreachable(Runnable check) throws Exception {
        // The address is saved before stopping and restored afterwards, so during check the app
        // still calls the same port, which is now closed.
        String base = System.getProperty("goftar.backend");
        backend.stop();
        System.setProperty("goftar.backend", base);
        check.run();
        // A fresh backend is started so that the @After stop has a running instance to stop.
        backend = Backend.start();
    }
}
