/*
 * Fetches a release manifest, reads its "android" entry and classifies the result as CheckFailed,
 * UpToDate or Available. A network or JSON error yields CheckFailed. A missing entry, empty
 * version or empty url yields UpToDate without touching prefs. Otherwise, the check time is stored
 * in prefs under last_update_check. If Versions.isNewer says the manifest version beats
 * currentVersion, the UpdateInfo is also published on Versions.updateInfo.
 */
package app.auth;

import android.content.SharedPreferences;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateCheck extends D1.j_2 implements K1.e_2 {

    public final String currentVersion;

    public UpdateCheck(String currentVersion, Continuation continuation) {
        super(2, continuation);
        this.currentVersion = currentVersion;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((UpdateCheck) o((Continuation) continuation, (CoroutineScope) scope)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        // No scope is kept, since r never reads one.
        return new UpdateCheck(this.currentVersion, continuation);
    }

    @Override
    public final Object r(Object $result) {
        ResultKt.throwOnFailure($result);
        JSONObject androidEntry;
        try {
            // The millisecond time in the query makes the URL differ from one call to the next.
            HttpResponse response = HttpClient.request("https://backend.example/storage/v1/object/public/releases/version.json?t=" + System.currentTimeMillis(), "GET", null, null, 15000);
            androidEntry = new JSONObject(response.body).optJSONObject("android");
        } catch (Exception e) {
            return CheckFailed.INSTANCE;
        }
        UpdateResult result = UpToDate.INSTANCE;
        if (androidEntry == null) {
            return result;
        }
        try {
            String version = androidEntry.optString("version");
            if (version.length() == 0) {
                return result;
            }
            String url = androidEntry.optString("url");
            if (url.length() == 0) {
                return result;
            }
            String notes = androidEntry.optString("notes");
            if (notes.length() == 0) {
                // Empty notes become null, so UpdateInfo receives either null or non-empty notes
                // from here.
                notes = null;
            }
            long checkedAt = System.currentTimeMillis();
            SharedPreferences prefs = AppSettings.prefs;
            if (prefs == null) {
                // If prefs was never set, this exception is caught below and the check reports
                // CheckFailed.
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            prefs.edit().putLong("last_update_check", checkedAt).apply();
            if (Versions.isNewer(version, this.currentVersion)) {
                UpdateInfo updateInfo = new UpdateInfo(version, url, notes);
                Versions.updateInfo.setValue(updateInfo);
                result = new Available(updateInfo);
            }
            return result;
        } catch (Exception e) {
            return CheckFailed.INSTANCE;
        }
    }
}
