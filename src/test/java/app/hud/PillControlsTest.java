/*
 * Drives a running GoftarService from PillFixture through notification actions and pill taps. It
 * checks that the notification title and actions follow each recorder state and that Hide and the
 * STOP action work. The pill's language panel must persist its choice, a drag must move the pill
 * and save its place, and the start tone and vibration must obey their settings.
 */
package app.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.media.ToneGenerator;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.MotionEvent;
import android.view.View;

import app.auth.AppSettings;
import app.auth.RecorderState;
import app.auth.RecordingController;
import io.bridevan.goftar.service.GoftarService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

// The notification, the pill's language panel and drag, and the start feedback.
@RunWith(RobolectricTestRunner.class)
public class PillControlsTest extends PillFixture {

    /**
     * Collects action titles in their posted order, so the lists compare exactly, order included.
     */
    static List<String> actions(Notification n) {
        List<String> titles = new ArrayList<>();
        for (Notification.Action action : n.actions) {
            titles.add(action.title.toString());
        }
        return titles;
    }

    @Test
    public void theNotificationFollowsTheStateAndItsActionsWork() throws Exception {
        assertEquals("Goftar is ready", title(notification()));
        // When idle, the notification offers three actions; while recording it switches to Done
        // and Cancel, and while processing only Cancel remains.
        assertEquals(List.of("Translate", "Polish", "Hide"), actions(notification()));

        notificationAction("Translate");
        assertEquals("Listening…", title(notification()));
        assertEquals(List.of("Done", "Cancel"), actions(notification()));
        // Real time has to pass so the recorder has captured sound before Done.
        pause();
        // Holding the backend's lock holds back its answer, so the processing state can be seen
        // and Cancel lands while the request is out.
        synchronized (backend) {
            notificationAction("Done");
            assertEquals("Translating…", title(notification()));
            assertEquals(List.of("Cancel"), actions(notification()));
            notificationAction("Cancel");
        }
        // Cancelling during processing returns the notification to the ready state.
        assertEquals("Goftar is ready", title(notification()));

        // Hide turns the pill setting off, and the pill detaches because of it.
        notificationAction("Hide");
        assertFalse(AppSettings.pillEnabled.getValue());
        assertFalse(pill.attached);
        // The STOP intent is delivered straight to onStartCommand, and the service must stop
        // itself.
        service.onStartCommand(new Intent(app, GoftarService.class).setAction("io.bridevan.goftar.STOP"), 0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void theLanguagePanelSetsTheTargetLanguage() {
        tap("Change language");
        assertEquals(View.VISIBLE, pill.languagePanel.getVisibility());
        // Picking a language persists it under target_language, updates the translate hint and
        // closes the panel.
        tap("German");
        assertEquals("German", AppSettings.targetLanguage.getValue());
        assertEquals("German", AppSettings.prefs.getString("target_language", null));
        assertEquals("Mic — translate to German", pill.translateHint.getText().toString());
        assertEquals(View.GONE, pill.languagePanel.getVisibility());
    }

    @Test
    public void aDragMovesThePillAndSavesItsPlace() {
        // One frame, so the bar is laid out under the finger.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View root = pill.translatePanel.getRootView();
        int x = pill.layoutParams.x;
        int y = pill.layoutParams.y;
        long t = SystemClock.uptimeMillis();
        // The finger goes from (40, 40) to (140, 0), which is +100 in x and −40 in y.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 20, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 140, 0, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 140, 0, 0));

        // The saved pill_x grows by 100 with the finger, but pill_y grows by 40 while the finger
        // went up 40, so the stored y rises as the finger rises.
        assertEquals(x + 100, AppSettings.prefs.getInt("pill_x", 0));
        assertEquals(y + 40, AppSettings.prefs.getInt("pill_y", 0));
        assertEquals(x + 100, pill.layoutParams.x);
    }

    @Test
    public void theStartToneAndVibrationFollowTheSettings() throws Exception {
        Vibrator vibrator = app.getSystemService(VibratorManager.class).getDefaultVibrator();
        AppSettings.soundsEnabled.setValue(true);
        AppSettings.hapticsEnabled.setValue(false);
        tap("Translate");
        // Sounds on and haptics off: the first tone played is TONE_PROP_BEEP, and there is no
        // vibration.
        assertEquals(ToneGenerator.TONE_PROP_BEEP, ShadowToneGenerator.getPlayedTones().get(0).type());
        assertFalse(shadowOf(vibrator).isVibrating());

        tap("Cancel");
        // After cancelling, the recorded tones are cleared, so the second half sees only the tones
        // it causes itself.
        ShadowToneGenerator.reset();
        AppSettings.soundsEnabled.setValue(false);
        AppSettings.hapticsEnabled.setValue(true);
        // Starting from the notification gives the same feedback. With sounds off and haptics on
        // there is no tone, but the vibrator runs.
        notificationAction("Translate");
        assertEquals(RecorderState.RECORDING, RecordingController.state.getValue());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
        assertTrue(shadowOf(vibrator).isVibrating());
    }
}
