/*
 * Tests the settings screen and the settings-driven parts of home. Most tests start through
 * settings(), which signs in, opens the activity and taps Settings. Each choice is then checked in
 * three places: the stored preference or AppSettings value, what the screen shows, and any service
 * or activity Robolectric saw started or stopped. The plan, balance and release data come from the
 * test's backend, set before the screen loads it. The update test also stops and restarts that
 * backend to produce a failed check.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import app.auth.AppSettings;
import app.auth.AuthManager;
import backend.Backend;
import composehost.ComposeHost;
import io.bridevan.goftar.service.GoftarService;
import java.time.Instant;
import org.junit.Test;
import org.robolectric.shadows.ShadowSettings;

public class SettingsTest extends ScreenRun {
    void settings() throws Exception {
        account(true);
        open();
        click("Settings");
    }

    @Test
    public void targetLanguageIsChosenAndShownOnHome() throws Exception {
        settings();
        click("German");
        // The choice is stored under the target_language key and shows up in the language pair and
        // in the home card's label.
        assertEquals("German", AppSettings.prefs.getString("target_language", null));
        assertTrue(ComposeHost.has("Persian \u2192 German"));
        click("Home");
        assertTrue(ComposeHost.has("Translate to German"));
    }

    @Test
    public void appearanceIsSaved() throws Exception {
        settings();
        click("Dark");
        assertEquals("dark", AppSettings.appearance.getValue());
        assertEquals("dark", AppSettings.prefs.getString("appearance", null));
    }

    @Test
    public void soundsAndVibrationSwitchesAreSaved() throws Exception {
        settings();
        ComposeHost.toggle("Sounds");
        idle();
        // getBoolean defaults to true, so a missing key reads as on; false here proves the toggle
        // wrote the key, and haptics is still on until its own switch is toggled.
        assertFalse(AppSettings.prefs.getBoolean("sounds_enabled", true));
        assertTrue(AppSettings.prefs.getBoolean("haptics_enabled", true));
        ComposeHost.toggle("Vibration");
        idle();
        assertFalse(AppSettings.prefs.getBoolean("haptics_enabled", true));
        // After whitespace is collapsed, the Vibration description is followed directly by a
        // switch reported as off.
        assertTrue(ComposeHost.dump(), ComposeHost.dump().replaceAll("\\s+", " ").contains("A light tap on start, finish and errors.\" Switch off"));
    }

    @Test
    public void floatingButtonSwitchStartsAndStopsTheService() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Microphone and overlay permissions are both in place before open, so the signed-in
        // activity can start the service on its own.
        ShadowSettings.setCanDrawOverlays(true);
        settings();
        // Signed in with the floating button on: the activity started the service.
        assertEquals("io.bridevan.goftar.START", shadowOf(app).getNextStartedService().getAction());
        ComposeHost.toggle("Floating button");
        idle();
        // Turning the switch off both stops GoftarService and clears pillEnabled; turning it on
        // again starts the same service class once more.
        assertEquals(GoftarService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(AppSettings.pillEnabled.getValue());
        ComposeHost.toggle("Floating button");
        idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(GoftarService.class.getName(), start.getComponent().getClassName());
    }

    @Test
    public void accountShowsEmailAndPlanAndSignsOut() throws Exception {
        // The trial ends 3 × 86400 − 3600 = 255,600 seconds from now, an hour short of three days,
        // and the screen is expected to read 3 days left.
        backend.setPlan(EMAIL, "free", Instant.now().plusSeconds(3 * 86400 - 3600).toString(), null);
        settings();
        waitFor("Free trial \u2014 3 days left");
        assertTrue(ComposeHost.has(EMAIL));
        click("Sign out");
        assertTrue(ComposeHost.has("Sign in to Goftar"));
        assertEquals(null, AuthManager.sessionState.getValue());
    }

    @Test
    public void updateBannerAndUpdateCheckMessages() throws Exception {
        // A release number above the app's own, so the banner appears at open.
        backend.setRelease("9.9.9", "https://example.invalid/goftar.apk", "Faster start");
        account(true);
        open();
        waitFor("Goftar 9.9.9 is available");
        assertTrue(ComposeHost.has("Faster start"));
        click("Update");
        // Update opens the release URL as the data of a started activity.
        assertEquals("https://example.invalid/goftar.apk", shadowOf(app).getNextStartedActivity().getDataString());
        click("Settings");
        click("Check for updates");
        waitFor("Goftar 9.9.9 is available \u2014 opening download\u2026");
        assertEquals("https://example.invalid/goftar.apk", shadowOf(app).getNextStartedActivity().getDataString());
        later();
        // A release of 1.0 is expected to count as nothing newer.
        backend.setRelease("1.0", "https://example.invalid/goftar.apk", null);
        click("Check for updates");
        waitFor("You're on the latest version.");
        later();
        // The server stops answering at the same address.
        String base = System.getProperty("goftar.backend");
        backend.stop();
        System.setProperty("goftar.backend", base);
        click("Check for updates");
        waitFor("Couldn't check for updates. Try again later.");
        // A running backend again, because the @After method stops it.
        backend = Backend.start();
    }

    @Test
    public void wordPacksSheetShowsTheBalance() throws Exception {
        // A balance of 12500 words, which the sheet shows with grouping as 12,500.
        backend.setPlan(EMAIL, "free", null, 12500);
        settings();
        waitFor("Word pack");
        click("See word packs");
        String sheet = waitFor("Balance: 12,500 words");
        assertTrue(sheet, sheet.contains("Sheet") && sheet.contains("50,000 words \u00b7 2,490,000 Toman"));
        click("Close");
        // Close removes the Sheet node from the dump entirely.
        assertFalse(ComposeHost.dump().contains("Sheet"));
    }
}
