/*
 * Setup happens in a fixed order: microphone and overlay permission, frozen animation frames, the
 * fed microphone, a fresh backend, sign-in, then the service created through Robolectric with its
 * overlay captured. Teardown ends any run, drops the pending clip, destroys the service and stops
 * the backend. It then resets the static state that outlives a test. The helpers find and tap pill
 * views by text, read notification id 1 and fire its actions, and pump the main looper while real
 * time passes.
 */
package app.hud;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import app.auth.AuthManager;
import app.auth.RecorderState;
import app.auth.RecordingController;
import backend.Backend;
import io.bridevan.goftar.service.GoftarService;
import io.bridevan.goftar.service.PasteAccessibilityService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;

// The service as Android creates it, signed in against the stand-in backend, with a microphone the test feeds.
public abstract class PillFixture {
    Application app;
    Backend backend;
    ServiceController<GoftarService> controller;
    GoftarService service;
    PillOverlay pill;
    // The amplitude the microphone hears; 0 is silence.
    static volatile short loudness = 8000;

    // Focus search of the accessibility service: returns the test's field.
    @Implements(AccessibilityNodeInfo.class)
    public static class FocusShadow extends ShadowAccessibilityNodeInfo {
        /**
         * Static, so it is shared by every node and test; teardown puts it back to null.
         */
        static AccessibilityNodeInfo focused;

        @Implementation
        protected AccessibilityNodeInfo findFocus(int focus) {
            // Every findFocus call on any node returns this field, whatever focus kind is asked
            // for.
            return focused;
        }
    }

    @Before
    public void startService() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Without the record permission the recorder could not start, and without overlay
        // permission the pill could not attach.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        // Animation frames (the undo countdown) only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // loudness is static, and a test may have set it to 0, so each test starts from a loud
        // microphone again.
        loudness = 8000;
        feedMicrophone();
        backend = Backend.start();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AuthManager.INSTANCE.signUp("a@b.c", "pw", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AuthManager.INSTANCE.signIn("a@b.c", "pw", c));
        // Only create runs, and the pill is read from service.overlay right after it, so the
        // overlay must exist once onCreate returns.
        controller = Robolectric.buildService(GoftarService.class).create();
        service = controller.get();
        pill = service.overlay;
        // Runs the main-thread work that creating the service queued, before the test begins.
        idle();
    }

    @After
    public void stopService() {
        // A run still in flight and any clip kept for undo are ended before the service is
        // destroyed.
        RecordingController.stopOrCancel();
        RecordingController.clearPendingClip();
        controller.destroy();
        backend.stop();
        // These are static, so leaving them set would carry a result, an accessibility service or
        // a focused field into the next test.
        RecordingController.lastResult.setValue(null);
        PasteAccessibilityService.instance = null;
        FocusShadow.focused = null;
    }

    // The microphone hears a square wave of the current loudness, in real time.
    public static void feedMicrophone() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buf, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // Samples alternate between +loudness and −loudness, a square wave at half the
                    // sample rate; a loudness of 0 gives pure silence.
                    buf[offset + i] = (short) (i % 2 == 0 ? loudness : -loudness);
                }
                try {
                    // The 10 ms sleep per read paces the recorder in real time. An interrupt
                    // returns 0 samples read.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lets real time pass (the recorder hears speech, requests travel), then runs main-thread work.
    static void pause() throws InterruptedException {
        Thread.sleep(300);
        idle();
    }

    // Runs main-thread work until the run in flight has ended.
    static void settle() throws InterruptedException {
        // Waits at most 1000 rounds of 10 ms, about 10 seconds, for the state to return to IDLE.
        // It then returns either way, after one last pass of main-thread work.
        for (int i = 0; i < 1000 && RecordingController.state.getValue() != RecorderState.IDLE; i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
    }

    // Taps the visible pill view whose text or description holds label.
    void tap(String label) {
        ArrayList<View> found = new ArrayList<>();
        // Searches from the pill's root view, so every panel is covered. The first match is
        // clicked, and an empty result throws.
        pill.translatePanel.getRootView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        idle();
    }

    boolean shows(String text) {
        ArrayList<View> found = new ArrayList<>();
        pill.translatePanel.getRootView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings case-insensitively, so the first hit must equal
        // text exactly, and the pill must be attached.
        return pill.attached && !found.isEmpty() && ((TextView) found.get(0)).getText().toString().equals(text);
    }

    Notification notification() {
        // Id 1 is the notification that ServiceWatchdog re-posts on every state change.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    static String title(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    // The intent behind the current notification's action with this title.
    Intent actionIntent(String title) {
        for (Notification.Action action : notification().actions) {
            if (action.title.toString().equals(title)) {
                // Gives the intent saved inside the action's PendingIntent, so it can be delivered
                // without sending the PendingIntent.
                return shadowOf(action.actionIntent).getSavedIntent();
            }
        }
        throw new AssertionError("no action " + title);
    }

    // Taps the current notification's action with this title.
    void notificationAction(String title) {
        // The intent goes straight to onStartCommand with start id 1, then queued main-thread work
        // runs.
        service.onStartCommand(actionIntent(title), 0, 1);
        idle();
    }
}
