/*
 * Tests the home screen end to end. Each test seeds the static state the screen reads, such as
 * saved entries, a granted microphone permission or fed audio, then signs in and opens
 * MainActivity. It drives the screen by visible text and checks both the ComposeHost dump and the
 * Android side effects Robolectric records: clipboard contents, started activities and permission
 * requests. Background work is waited out with waitFor, while the immediate effects of a click are
 * read right after click's own idle.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.auth.RecordingController;
import app.auth.Transcription;
import app.auth.WordStats;
import app.hud.PillFixture;
import composehost.ComposeHost;
import io.bridevan.goftar.ui.MainActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class HomeTest extends ScreenRun {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000.
     */
    static final long DAY = 86_400_000L;

    static Transcription entry(String text, int daysAgo, double seconds) {
        // daysAgo * DAY is computed in long because DAY is long, so large day counts do not
        // overflow int; daysAgo 3 gives a timestamp 259,200,000 ms before now. The text is passed
        // in both string positions.
        return new Transcription(text, System.currentTimeMillis() - daysAgo * DAY, text, seconds, "translate");
    }

    @Test
    public void dictationCardTranslatesAndOffersCopyAndShare() throws Exception {
        // Granted before open; setupCardAsksForAMissingPermission shows that without this grant no
        // Done button appears.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PillFixture.feedMicrophone();
        account(true);
        open();
        click("Translate to English");
        waitFor("Listening \u2014 translating to English");
        // Wall-clock time, not looper time, so the recording runs for a while before Done is
        // pressed.
        Thread.sleep(400);
        click("Done");
        String screen = waitFor("TRANSLATED");
        // The expected text comes from the controller's last result, so the test does not fix the
        // wording of the translation.
        String text = RecordingController.lastResult.getValue().text;
        assertTrue(screen, screen.contains(text) && ComposeHost.has("Share"));
        click("Copy");
        waitFor("Copied");
        assertEquals(text, ((ClipboardManager) app.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString());
        click("Share");
        // Share starts a chooser; the shared text is on the wrapped intent stored under
        // EXTRA_INTENT, not on the chooser itself.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void historyIsGroupedSearchedCopiedAndCleared() throws Exception {
        // Entries from today, yesterday and three days ago, so the history needs three distinct
        // date headers.
        WordStats.entries.setValue(Arrays.asList(entry("good morning team", 0, 3), entry("buy bread", 1, 2), entry("call the bank", 3, 2)));
        account(true);
        open();
        click("History");
        String screen = ComposeHost.dump();
        // The older header is built with the screen's own dateFormatter and upper-cased with
        // Locale.ROOT, so the check does not depend on the device locale.
        String older = java.time.LocalDate.now().minusDays(3).format(UiComponents.dateFormatter).toUpperCase(java.util.Locale.ROOT);
        int today = screen.indexOf("TODAY"), yesterday = screen.indexOf("YESTERDAY"), third = screen.indexOf(older);
        // indexOf gives -1 when a header is missing, so today > 0 fails then. The chain checks
        // that the headers appear in the order today, yesterday, older, and that the first entry
        // sits below TODAY.
        assertTrue(screen, today > 0 && today < screen.indexOf("good morning team") && yesterday > today && third > yesterday);
        // Upper-case BREAD still finds "buy bread", so the search ignores case.
        type("Search", "BREAD");
        assertTrue(ComposeHost.has("buy bread"));
        assertFalse(ComposeHost.has("good morning team") || ComposeHost.has("call the bank"));
        click("Copy");
        waitFor("Copied");
        // Delete removes the only match, which leaves the other two entries and an empty result
        // list.
        click("Delete");
        assertTrue(ComposeHost.has("No matches."));
        assertEquals(2, ((List) WordStats.entries.getValue()).size());
        // The search is emptied first so that Clear acts on the whole history; Keep is checked as
        // a sign that a confirmation is shown before Delete all.
        type("Search", "");
        click("Clear");
        assertTrue(ComposeHost.has("Keep"));
        click("Delete all");
        waitFor("Every dictation you finish is saved here, on this phone only.");
        assertEquals(0, ((List) WordStats.entries.getValue()).size());
    }

    @Test
    public void statsCountWordsPaceAndDaysAndOpenHistory() throws Exception {
        // 3 + 2 = 5 words over 30 + 30 = 60 seconds gives 5 wpm, and the entries fall on 2
        // different days.
        WordStats.entries.setValue(Arrays.asList(entry("one two three", 0, 30), entry("four five", 1, 30)));
        account(true);
        open();
        // Runs of whitespace are collapsed so the dump's line breaks and indentation cannot break
        // the substring match.
        String screen = ComposeHost.dump().replaceAll("\\s+", " ");
        assertTrue(screen, screen.contains("Text \"5\" Text \"total words\" Row Text \"5\" Text \"wpm\" Row Text \"2\" Text \"days\""));
        click("Open history");
        assertTrue(ComposeHost.has("YESTERDAY"));
    }

    @Test
    public void setupCardAsksForAMissingPermission() throws Exception {
        account(true);
        MainActivity main = open();
        click("Microphone");
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        assertFalse(ComposeHost.has("Done"));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric records the request but never answers it, so the test grants the permission
        // and delivers the result to the activity itself.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(ComposeHost.dump(), ComposeHost.has("Done"));
        click("Floating button");
        // The overlay permission is not a runtime permission, so the button opens the system
        // settings screen for it instead of requesting it.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(app).getNextStartedActivity().getAction());
    }
}
