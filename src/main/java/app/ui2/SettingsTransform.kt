/*
 * Packs several one-argument callbacks into one class selected by kind. Cases 2 to 4 write a value
 * to prefs and then mirror it in observable state.
 */
package app.ui2

import app.auth.AppSettings

/** One callback per [kind]: identity, the settings writers, and first-letter capitalization. */
class SettingsTransform(val kind: Int) : (Any?) -> Any?, K1.c_2 {
    /**
     * Forwards to invoke so both callback interfaces share one implementation.
     */
    override fun m(p0: Any?): Any? = invoke(p0)

    /**
     * An argument of the wrong type throws ClassCastException.
     */
    override fun invoke(address: Any?): Any? =
        when (kind) {
            0 -> address as String
            1 -> { AppSettings.setTargetLanguage(address as String); Unit }
            // apply saves asynchronously, and the in-memory state updates right away.
            2 -> { val newState = address as Boolean; AppSettings.prefs.edit().putBoolean("sounds_enabled", newState).apply(); AppSettings.soundsEnabled.value = newState }
            3 -> { val newState = address as Boolean; AppSettings.prefs.edit().putBoolean("haptics_enabled", newState).apply(); AppSettings.hapticsEnabled.value = newState }
            4 -> { val newState = address as String; AppSettings.prefs.edit().putString("appearance", newState).apply(); AppSettings.appearance.value = newState }
            else -> (address as String).replaceFirstChar { it.uppercase() }
        }
}
