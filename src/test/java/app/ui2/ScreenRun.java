/*
 * Base for the screen tests. @Before takes the Robolectric Application, starts a Backend and
 * resets the app's static state holders. Each test then calls account, then open, then drives the
 * screen with click, type and waitFor. Each helper idles the main looper, so state changes reach
 * the screen before the next check, and @After tears down the activity and then the backend.
 */
package app.ui2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import app.auth.AuthManager;
import app.auth.CloudSync;
import app.auth.RecordingController;
import app.auth.Versions;
import app.auth.WordStats;
import backend.Backend;
import composehost.ComposeHost;
import io.bridevan.goftar.ui.MainActivity;
import java.time.Duration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** MainActivity as Robolectric starts it, against the stand-in backend; the screen is read and driven through ComposeHost. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenRun {
    static final String EMAIL = "ana@goftar.test";
    Application app;
    Backend backend;
    /**
     * Set only by open, so tests that never open an activity leave it null, and stop skips the
     * lifecycle teardown.
     */
    ActivityController<MainActivity> activity;

    @Before
    public void startBackend() throws Exception {
        app = org.robolectric.RuntimeEnvironment.getApplication();
        // A fresh backend for every test, stopped again in stop.
        backend = Backend.start();
        // The app's state holders are static and outlive one test's Application.
        WordStats.entries.setValue(java.util.Collections.emptyList());
        Versions.updateInfo.setValue(null);
        CloudSync.plan.setValue(null);
        RecordingController.lastResult.setValue(null);
    }

    @After
    public void stop() {
        // Walks the activity back through pause, stop and destroy in lifecycle order before the
        // backend goes away.
        if (activity != null) activity.pause().stop().destroy();
        backend.stop();
    }

    static void account(boolean signIn) throws Exception {
        // runBlocking lets Java call the suspend signUp and signIn; the lambda receives the scope
        // and the continuation to pass on. account(false) leaves an account that exists but is
        // signed out, which is what wrongPasswordShowsTheServersMessage needs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AuthManager.INSTANCE.signUp(EMAIL, "secret1", c));
        if (signIn) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AuthManager.INSTANCE.signIn(EMAIL, "secret1", c));
    }

    MainActivity open() {
        // setup takes the activity through create, start and resume; the idle that follows runs
        // the work those posted to the main looper.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return activity.get();
    }

    static void idle() {
        // Runs every main-looper task that is due now without moving the clock, so delayed tasks
        // stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the snackbar's time run out. */
    static void later() {
        // Moves the looper clock 11 seconds ahead, running every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    /** Idles the main looper until text is on the screen (background calls finish meanwhile); returns the screen. */
    static String waitFor(String text) throws InterruptedException {
        // At most 250 rounds of idle plus a 20 ms sleep, about 5 seconds. The sleep gives
        // background threads time to post their results back to the main looper.
        for (int i = 0; i < 250 && !ComposeHost.has(text); i++) {
            idle();
            Thread.sleep(20);
        }
        // The failure message carries the whole screen dump, showing what was there instead.
        assertTrue("\"" + text + "\" not in:\n" + ComposeHost.dump(), ComposeHost.has(text));
        return ComposeHost.dump();
    }

    static void click(String text) {
        // Idling after the click lets the resulting recomposition reach the dump before the caller
        // reads it.
        ComposeHost.click(text);
        idle();
    }

    static void type(String field, String text) {
        ComposeHost.type(field, text);
        idle();
    }
}
