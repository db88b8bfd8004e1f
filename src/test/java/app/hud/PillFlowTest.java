/*
 * Carries whole dictation runs through the fixture's service, recorder and backend, and checks
 * what comes out. It covers pasting into a focused field or falling back to the clipboard, Polish
 * started from the notification, and cancel and undo, whether during recording or mid-request. It
 * also checks the undo countdown expiring and the empty-text and unreachable-server messages.
 * FocusShadow is installed through @Config, so the accessibility service's focus lookup returns
 * the test's field.
 */
package app.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import app.auth.Outcome;
import app.auth.RecorderState;
import app.auth.RecordingController;
import app.auth.TextMode;
import app.auth.Transcription;
import app.auth.WordStats;
import io.bridevan.goftar.service.PasteAccessibilityService;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;

// Dictation runs from the pill and the notification, through the service, the recorder and the backend.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PillFixture.FocusShadow.class)
public class PillFlowTest extends PillFixture {

    String clipboard() {
        // Reads the text of the first item in the primary clip, where a result lands whether or
        // not it was pasted.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void pillTranslatePastesIntoTheFocusedField() throws Exception {
        // A connected accessibility service, an editable focused field and a root window give the
        // app somewhere to paste.
        PasteAccessibilityService a11y = Robolectric.setupService(PasteAccessibilityService.class);
        a11y.onServiceConnected();
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setEditable(true);
        FocusShadow.focused = field;
        shadowOf(a11y).setRootInActiveWindow(AccessibilityNodeInfo.obtain());

        tap("Translate");
        assertEquals(RecorderState.RECORDING, RecordingController.state.getValue());
        assertEquals(View.VISIBLE, pill.getProgressPanel().getVisibility());
        pause();
        // The waveform's ticker draws what the microphone hears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // After 300 ms of input at loudness 8000, the last entry of levels must exceed 0.5.
        assertTrue(pill.waveBars.levels[pill.waveBars.levels.length - 1] > 0.5f);
        // The backend answers once the test lets go of it.
        synchronized (backend) {
            tap("Finish and paste");
            // The backend's answer is held back by the lock, so the pill shows the translating
            // text until the block ends.
            assertTrue(shows("Translating…"));
        }
        settle();

        Outcome out = RecordingController.lastResult.getValue();
        assertTrue(out.text, out.text.startsWith("Translated into English: "));
        // A successful run performs ACTION_PASTE on the field, stores the text as the newest
        // history entry and also leaves it on the clipboard. The progress panel closes while the
        // pill stays attached.
        assertTrue(out.pasted);
        List<Integer> actions = ((ShadowAccessibilityNodeInfo) Shadow.extract(field)).getPerformedActions();
        assertEquals(AccessibilityNodeInfo.ACTION_PASTE, (int) actions.get(0));
        assertEquals(out.text, ((List<Transcription>) WordStats.entries.getValue()).get(0).text);
        assertEquals(out.text, clipboard());
        assertEquals(View.GONE, pill.getProgressPanel().getVisibility());
        assertTrue(pill.attached);
    }

    @Test
    public void withoutAPasteTheTextIsCopiedAndTheBannerSaysWhy() throws Exception {
        // With no accessibility service connected, the result is copied, not pasted, and the
        // banner explains this. Its Auto-paste button opens the accessibility settings.
        tap("Translate");
        pause();
        tap("Finish and paste");
        settle();

        Outcome out = RecordingController.lastResult.getValue();
        assertFalse(out.pasted);
        assertEquals(out.text, clipboard());
        assertTrue(shows("Copied — long-press the field and Paste."));
        tap("Auto-paste");
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // The service on, but no field focused.
        Robolectric.setupService(PasteAccessibilityService.class).onServiceConnected();
        tap("Translate");
        pause();
        tap("Finish and paste");
        settle();
        assertTrue(shows("Copied — no text field is focused. Long-press a field and Paste."));
    }

    @Test
    public void polishFromTheNotification() throws Exception {
        // Polish starts a run in ENHANCE mode, and the mode is carried into the result.
        notificationAction("Polish");
        assertEquals(TextMode.ENHANCE, RecordingController.activeMode.getValue());
        pause();
        synchronized (backend) {
            notificationAction("Done");
            assertTrue(shows("Polishing…"));
        }
        settle();

        Outcome out = RecordingController.lastResult.getValue();
        assertEquals(TextMode.ENHANCE, out.mode);
        assertTrue(out.text, out.text.startsWith("Polished "));
    }

    @Test
    public void cancelWhileRecordingThenUndoSendsTheClip() throws Exception {
        tap("Translate");
        pause();
        tap("Cancel");
        // Cancelling while recording returns to IDLE at once, keeps the clip for undo and shows
        // the cancelled banner.
        assertEquals(RecorderState.IDLE, RecordingController.state.getValue());
        assertTrue(RecordingController.canUndo.getValue());
        assertTrue(shows("Transcript cancelled"));

        synchronized (backend) {
            // Undo sends the kept clip; the lock holds the answer back, so PROCESSING can be seen.
            tap("Undo");
            assertEquals(RecorderState.PROCESSING, RecordingController.state.getValue());
        }
        settle();
        assertTrue(RecordingController.lastResult.getValue().text.startsWith("Translated"));
        // Once the clip has been sent, pendingClip is cleared.
        assertNull(RecordingController.pendingClip);
    }

    @Test
    public void cancelWhileTheRequestIsOutThenUndoSendsTheClipAgain() throws Exception {
        String base = System.getProperty("goftar.backend");
        // A loopback socket with a backlog of 1 that is never accepted from or read. The upload
        // cannot complete, so Cancel arrives mid-request, and the socket closes at the end of the
        // try.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // A server that never reads the upload: the request is still going out when Cancel comes.
            System.setProperty("goftar.backend", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            tap("Translate");
            pause();
            tap("Finish and paste");
            // Cancel follows Finish with no pause, while the request is still going out.
            tap("Cancel");
            pause();
            assertTrue(RecordingController.canUndo.getValue());
            assertTrue(shows("Transcript cancelled"));
        }

        // The working backend comes back before Undo, so resending the kept clip succeeds.
        System.setProperty("goftar.backend", base);
        tap("Undo");
        settle();
        assertTrue(RecordingController.lastResult.getValue().text.startsWith("Translated"));
    }

    @Test
    public void theCountdownEndDropsTheClip() throws Exception {
        tap("Translate");
        pause();
        tap("Cancel");
        // The file is remembered so the test can check afterwards that it was deleted.
        File clip = RecordingController.pendingClip.file;

        // The countdown's first frame, then its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The fixture paused the animation frames, so the countdown moves only with the clock: a
        // 20 ms step for its first frame, then UNDO_MS for its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RecordingController.UNDO_MS));
        // When the countdown ends, the clip is dropped and its file deleted, undo turns off and
        // the banner hides, but the pill stays attached.
        assertNull(RecordingController.pendingClip);
        assertFalse(clip.exists());
        assertFalse(RecordingController.canUndo.getValue());
        assertEquals(View.GONE, pill.cancelledPanel.getVisibility());
        assertTrue(pill.attached);
    }

    @Test
    public void emptyTextAndAnUnreachableServerGiveTheirMessages() throws Exception {
        // A silent microphone makes the backend return empty text, which gets its own message.
        loudness = 0;
        tap("Translate");
        pause();
        tap("Finish and paste");
        settle();
        assertTrue(shows("The model returned empty text — try speaking a bit longer."));

        // The server's port, closed.
        String base = System.getProperty("goftar.backend");
        backend.stop();
        // As in CoreRun.unreachable, the address is put back after stopping, so the app calls a
        // closed port.
        System.setProperty("goftar.backend", base);
        loudness = 8000;
        // This run starts from the notification, the path not yet used in this test.
        notificationAction("Translate");
        pause();
        notificationAction("Done");
        settle();
        assertTrue(shows("Could not reach the Goftar server. Check your connection."));
    }
}
