package app.ui2

import app.auth.AppSettings

/** One callback per [kind]: identity, the settings writers, and first-letter capitalization. */
class SettingsTransform(val kind: Int) : (Any?) -> Any? {
    /**
     * The argument must be a String for kinds 0, 1, 4 and else, and a Boolean for 2 and 3, or the
     * cast throws.
     */
    override fun invoke(address: Any?): Any? =
        when (kind) {
            0 -> address as String
            1 -> { AppSettings.setOutputLanguage(address as String); Unit }
            // apply() writes the preference asynchronously, and the in-memory state is set right
            // after.
            2 -> with(AppSettings) { val newState = address as Boolean; prefs.edit().putBoolean("sounds_enabled", newState).apply(); autoPaste.value = newState }
            3 -> with(AppSettings) { val newState = address as Boolean; prefs.edit().putBoolean("haptics_enabled", newState).apply(); showOverlay.value = newState }
            4 -> with(AppSettings) { val newState = address as String; prefs.edit().putString("appearance", newState).apply(); appearance.value = newState }
            else -> (address as String).replaceFirstChar { it.uppercase() }
        }
}
