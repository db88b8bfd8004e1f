/*
 * Restores app-wide state when the process starts. It reads the "goftar" preferences into the
 * AppSettings flows, parses a saved session from "goftar-auth" into AuthManager.sessionState, and
 * loads history.json into WordStats.entries sorted with NewestFirst. It then gives the application
 * context to HapticFeedback and RecordingController and registers the "goftar.background"
 * notification channel. Each restore step fails soft: a missing or unparsable session becomes
 * null, and unreadable history leaves WordStats.entries untouched rather than crashing startup.
 */
package io.bridevan.goftar;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.auth.AuthManager;
import app.auth.AppSettings;
import app.auth.AuthSession;
import app.auth.HapticFeedback;
import app.auth.NewestFirst;
import app.auth.RecordingController;
import app.auth.Transcription;
import app.auth.WordStats;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs before any activity or service. It fills the static holders in AppSettings, AuthManager,
 * WordStats, HapticFeedback and RecordingController, so those are set before other components read
 * them.
 */
public final class GoftarApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        // Restore the saved settings
        List languages = AppSettings.languages;
        Context appContext = getApplicationContext();
        // AppSettings.prefs must be assigned first, because every setting below reads through it.
        AppSettings.prefs = appContext.getSharedPreferences("goftar", Context.MODE_PRIVATE);
        // The null check keeps "English" as the fallback, so the targetLanguage flow is never
        // given null.
        String targetLanguage = AppSettings.prefs.getString("target_language", "English");
        if (targetLanguage == null) {
            targetLanguage = "English";
        }
        AppSettings.targetLanguage.setValue(targetLanguage);
        // A missing key yields true, so on a fresh install the pill, sounds and haptics all start
        // enabled.
        boolean pillEnabled = AppSettings.prefs.getBoolean("pill_enabled", true);
        AppSettings.pillEnabled.setValue(Boolean.valueOf(pillEnabled));
        String appearance = AppSettings.prefs.getString("appearance", "system");
        if (appearance == null) {
            appearance = "system";
        }
        AppSettings.appearance.setValue(appearance);
        boolean soundsEnabled = AppSettings.prefs.getBoolean("sounds_enabled", true);
        AppSettings.soundsEnabled.setValue(Boolean.valueOf(soundsEnabled));
        boolean hapticsEnabled = AppSettings.prefs.getBoolean("haptics_enabled", true);
        AppSettings.hapticsEnabled.setValue(Boolean.valueOf(hapticsEnabled));

        // Restore the saved session; a malformed one counts as signed out
        AuthManager authManager = AuthManager.INSTANCE;
        Context authContext = getApplicationContext();
        AuthManager.prefs = authContext.getSharedPreferences("goftar-auth", 0);
        String sessionJson = AuthManager.prefs.getString("session", null);
        AuthSession authSession = null;
        // accessToken, refreshToken and expiresAt are required, since getString and getLong throw
        // when a key is absent. email is optional, because optString returns an empty string. For
        // example, {"accessToken":"a","refreshToken":"r","expiresAt":123} gives a session whose
        // email is "".
        if (sessionJson != null) {
            Object sessionResult;
            try {
                JSONObject json = new JSONObject(sessionJson);
                String accessToken = json.getString("accessToken");
                String refreshToken = json.getString("refreshToken");
                long expiresAt = json.getLong("expiresAt");
                String email = json.optString("email");
                sessionResult = new AuthSession(accessToken, refreshToken, expiresAt, email);
            } catch (Throwable th) {
                // Any exception from parsing or from the constructor is caught here, so a corrupt
                // stored session cannot crash onCreate.
                sessionResult = ResultKt.createFailure(th);
            }
            // A failed result becomes null.
            authSession = (AuthSession) (sessionResult instanceof Result.Failure ? null : sessionResult);
        }
        // This is set even when the value is null, so the signed-out state is published explicitly
        // rather than left at the flow's initial value.
        AuthManager.sessionState.setValue(authSession);

        // Load the saved history, newest first
        File previousFile = WordStats.cacheFile;
        Context historyContext = getApplicationContext();
        // The path under filesDir is stored in WordStats.cacheFile before it is read, so other
        // code using cacheFile refers to the same file.
        File file = WordStats.cacheFile = new File(historyContext.getFilesDir(), "history.json");
        Object historyResult;
        try {
            if (file.exists()) {
                // The whole file is read as UTF-8 text. closeFinally closes the reader and, if
                // reading had already failed, keeps that original error as the one rethrown.
                InputStreamReader reader = new InputStreamReader(new FileInputStream(WordStats.cacheFile), Charsets.UTF_8);
                Throwable readError = null;
                try {
                    historyResult = TextStreamsKt.readText(reader);
                } catch (Throwable th) {
                    readError = th;
                    throw th;
                } finally {
                    CloseableKt.closeFinally(reader, readError);
                }
            } else {
                historyResult = null;
            }
        } catch (Throwable th2) {
            // An I/O failure here, including the file vanishing between exists() and opening it,
            // turns historyJson into null, so the history is skipped.
            historyResult = ResultKt.createFailure(th2);
        }
        String historyJson = (String) (historyResult instanceof Result.Failure ? null : historyResult);
        if (historyJson != null) {
            Object arrayResult;
            try {
                arrayResult = new JSONArray(historyJson);
            } catch (Throwable th3) {
                arrayResult = ResultKt.createFailure(th3);
            }
            JSONArray jsonArray = (JSONArray) (arrayResult instanceof Result.Failure ? null : arrayResult);
            if (jsonArray != null) {
                // This walks indices 0 until length: an array of length 3 visits 0, 1 and 2.
                IntRange indices = RangesKt.until(0, jsonArray.length());
                ArrayList arrayList = new ArrayList();
                IntIterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    // optJSONObject returns null for elements that are not objects, and those
                    // elements are simply dropped from the list.
                    JSONObject item = jsonArray.optJSONObject(iterator.nextInt());
                    Transcription transcription = null;
                    if (item != null) {
                        // Missing fields get defaults: a fresh random id, date 0, text "",
                        // duration 0.0 and mode "translate". Because the id is random, an entry
                        // stored without one gets a different id on every launch.
                        String id = item.optString("id", UUID.randomUUID().toString());
                        long date = item.optLong("date");
                        String text = item.optString("text");
                        double duration = item.optDouble("duration", 0.0d);
                        String mode = item.optString("mode", "translate");
                        transcription = new Transcription(id, date, text, duration, mode);
                    }
                    if (transcription != null) {
                        arrayList.add(transcription);
                    }
                }
                MutableStateFlow entries = WordStats.entries;
                // sortedWith returns a new list, so the flow is replaced in one assignment. This
                // happens only when the JSON array parsed; otherwise the flow keeps its previous
                // value.
                List sorted = CollectionsKt.sortedWith(arrayList, new NewestFirst());
                entries.setValue(sorted);
            }
        }

        Context previousHapticContext = HapticFeedback.appContext;
        // The application context is stored, so these static fields do not keep any activity
        // alive.
        HapticFeedback.appContext = getApplicationContext();
        Context previousRecordingContext = RecordingController.appContext;
        RecordingController.appContext = getApplicationContext();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
        // The id must match the "goftar.background" channel that GoftarService builds its
        // notification on. Calling createNotificationChannel on every launch is harmless, because
        // an existing channel with the same id is kept.
        NotificationChannel notificationChannel = new NotificationChannel("goftar.background", getString(R.string.goftar_notification_channel_name), 2);
        notificationChannel.setDescription("Shows while the floating button is active.");
        notificationChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(notificationChannel);
    }
}
