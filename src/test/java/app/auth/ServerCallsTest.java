/*
 * Tests the app's server calls against the backend: the update check, the plan sync and the
 * transcribe request, including its error messages. wav builds a real one-second recording with
 * AudioRecorder's own header writer, so the request sends what the recorder would. Plans and
 * sessions are read back from the shared CloudSync and AuthManager state.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;

public class ServerCallsTest extends CoreRun {
    @Test
    public void updateCheckFindsNewerSameOrFails() throws Exception {
        backend.setRelease("1.3.0", "https://app.example/goftar-1.3.0.apk", "Faster");
        // A newer release gives Available with its details, the same version gives UpToDate, and
        // an unreachable server gives CheckFailed rather than an exception.
        assertEquals(new Available(new UpdateInfo("1.3.0", "https://app.example/goftar-1.3.0.apk", "Faster")), Versions.checkForUpdate("1.2.9"));
        assertEquals(UpToDate.INSTANCE, Versions.checkForUpdate("1.3.0"));
        unreachable(() -> assertEquals(CheckFailed.INSTANCE, Versions.checkForUpdate("1.2.9")));
    }

    @Test
    public void cloudSyncSetsThePlan() throws Exception {
        signedIn("ana@goftar.test");
        // The expiry 2100-01-01T00:00:00Z is 4,102,444,800 seconds after the epoch, so PlanInfo is
        // expected to hold 4,102,444,800,000 ms.
        backend.setPlan("ana@goftar.test", "free", "2100-01-01T00:00:00Z", null);
        // The plan is cleared first, so the value checked can only come from this sync.
        CloudSync.plan.setValue(null);
        CloudSync.sync();
        settle(CloudSync.scope);
        assertEquals(new PlanInfo("free", 4_102_444_800_000L, 0, null), CloudSync.plan.getValue());
    }

    @Test
    public void translateRequestGivesTextAndUsage() throws Exception {
        signedIn("ana@goftar.test");
        // The clip has 16,000 samples at 16 kHz, which is exactly one second, matching the "1.0
        // seconds" in the reply.
        String text = (String) run(translate(wav(0.3), TextMode.TRANSLATE));
        assertTrue(text, text.startsWith("Translated into German: 1.0 seconds of speech"));
        // After a transcription the plan shows the reply's word count, counted by splitting on
        // single spaces, as usage, with no expiry.
        assertEquals(new PlanInfo("free", null, text.split(" ").length, 0), CloudSync.plan.getValue());
    }

    @Test
    public void translateRequestErrors() throws Exception {
        File clip = wav(0.3);
        // With no session the request fails with "Not signed in." before reaching the server.
        assertEquals("Not signed in.", message(translate(clip, TextMode.TRANSLATE)));
        // The forged token expires an hour from now, so no refresh is tried and the server's
        // rejection message comes through.
        AuthManager.sessionState.setValue(new AuthSession("forged", "r", System.currentTimeMillis() + 3_600_000, "ana@goftar.test"));
        assertEquals("Invalid or expired token", message(translate(clip, TextMode.TRANSLATE)));
        unreachable(() -> assertEquals("Could not reach the Goftar server. Check your connection.",
                message(translate(clip, TextMode.TRANSLATE))));
    }

    private static Function1<Continuation, Object> translate(File clip, TextMode mode) {
        // TranscribeRequest is a suspend lambda: it is invoked with GlobalScope as its receiver
        // and the continuation from run.
        return c -> new TranscribeRequest(clip, "German", mode).invoke(GlobalScope.INSTANCE, c);
    }

    /** One second of a 440 Hz tone at the given amplitude, as the app's recorder writes it. */
    private static File wav(double amplitude) throws Exception {
        File file = File.createTempFile("goftar-", ".wav");
        // 16,000 samples of 2 bytes each make 32,000 bytes, stored little-endian as WAV PCM
        // requires.
        ByteBuffer pcm = ByteBuffer.allocate(32_000).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16_000; i++) {
            // Sample i is a 440 Hz sine at 16 kHz; at amplitude 0.3 its peak is about 0.3 × 32767
            // ≈ 9830.
            pcm.putShort((short) (amplitude * 32767 * Math.sin(2 * Math.PI * 440 * i / 16_000)));
        }
        RandomAccessFile out = new RandomAccessFile(file, "rw");
        // Reserves 44 zero bytes for the header ahead of the samples. writeWavHeader then gets the
        // data length through bytesWritten.
        out.write(new byte[44]);
        out.write(pcm.array());
        AudioRecorder recorder = new AudioRecorder();
        recorder.bytesWritten = 32_000;
        recorder.writeWavHeader(out);
        return file;
    }
}
