/*
 * Checks what the application restores when onCreate runs: settings and the saved session from
 * shared preferences, the background notification channel, and the transcription history read back
 * from its file. It also checks the word and active-day counts that WordStats derives from its
 * entries.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.NotificationManager;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStateTest extends CoreRun {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appRestoresSettingsAndSessionAndCreatesTheChannel() {
        // Preferences are committed synchronously before onCreate, so the restore reads these
        // values; sounds_enabled is never written, so its default of true is what gets checked.
        app.getSharedPreferences("goftar", 0).edit().putString("target_language", "German").putBoolean("pill_enabled", false).putBoolean("haptics_enabled", false).commit();
        // The saved session JSON has no email field, and the restored AuthSession is expected to
        // carry an empty email.
        app.getSharedPreferences("goftar-auth", 0).edit().putString("session", "{\"accessToken\":\"a\",\"refreshToken\":\"r\",\"expiresAt\":5}").commit();
        app.onCreate();
        assertEquals("German", AppSettings.targetLanguage.getValue());
        assertEquals(false, AppSettings.pillEnabled.getValue());
        assertEquals(false, AppSettings.hapticsEnabled.getValue());
        assertEquals(true, AppSettings.soundsEnabled.getValue());
        assertEquals(new AuthSession("a", "r", 5, ""), AuthManager.sessionState.getValue());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("goftar.background"));
    }

    @Test
    public void historyIsSavedToTheFileAndRestoredNewestFirst() throws Exception {
        Transcription older = new Transcription("1", 1_000, "first words", 1.5, "translate");
        Transcription newer = new Transcription("2", 2_000, "second", 0.5, "enhance");
        WordStats.entries.setValue(Arrays.asList(older, newer));
        // refresh writes the entries from a coroutine in WordStats.scope, and settle waits for it.
        // Clearing the in-memory list afterwards proves the restored list comes from the file.
        WordStats.refresh();
        settle(WordStats.scope);
        WordStats.entries.setValue(Collections.emptyList());
        app.onCreate();
        // Restored newest first: the entry at 2000 comes before the one at 1000, the reverse of
        // the order saved.
        assertEquals(Arrays.asList(newer, older), WordStats.entries.getValue());
    }

    @Test
    public void wordCountAndActiveDays() {
        long now = System.currentTimeMillis();
        // Worked count: " one two  three " gives 3 words despite the extra spaces, "four" gives 1
        // and "five six" gives 2, so 6 in all. Two entries fall on today and one two days earlier,
        // so 2 active days.
        WordStats.entries.setValue(Arrays.asList(new Transcription("1", now, " one two  three ", 2, "translate"),
                new Transcription("2", now, "four", 1, "translate"), new Transcription("3", now - 2 * 86_400_000L, "five six", 1, "enhance")));
        assertEquals(6, WordStats.countWords());
        assertEquals(2, WordStats.countActiveDays());
    }
}
