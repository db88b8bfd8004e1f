/*
 * Holds app-wide settings as static state flows with fixed defaults, and persists two of them
 * through the shared prefs field. Each setter writes the new value to SharedPreferences first and
 * only then sets the flow. So prefs must be assigned before any setter runs; otherwise the setter
 * throws and the flow keeps its old value.
 */
package app.auth;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

public abstract class AppSettings {

    /**
     * Eight display names, fixed at class load; setTargetLanguage accepts any non-null string and
     * does not check it against this list.
     */
    public static final List<String> languages;

    public static final MutableStateFlow<String> targetLanguage;

    public static final MutableStateFlow<Boolean> pillEnabled;

    public static final MutableStateFlow<String> appearance;

    public static final MutableStateFlow<Boolean> soundsEnabled;

    public static final MutableStateFlow<Boolean> hapticsEnabled;

    /**
     * Not assigned anywhere in this class; setTargetLanguage, setPillEnabled and UpdateCheck all
     * throw while it is null.
     */
    public static SharedPreferences prefs;

    public static void setTargetLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "value");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // apply() queues the disk write and returns at once, so the flow below updates without
        // waiting for storage.
        sharedPreferences.edit().putString("target_language", language).apply();
        targetLanguage.setValue(language);
    }

    public static void setPillEnabled(boolean enabled) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        sharedPreferences.edit().putBoolean("pill_enabled", enabled).apply();
        pillEnabled.setValue(Boolean.valueOf(enabled));
    }

    static {
        List<String> names = CollectionsKt.listOf(new String[]{"English", "German", "Italian", "French", "Chinese (Simplified)", "Arabic", "Turkish", "Armenian (Eastern)"});
        languages = names;
        targetLanguage = StateFlowKt.MutableStateFlow("English");
        pillEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        appearance = StateFlowKt.MutableStateFlow("system");
        soundsEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        hapticsEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }
}
