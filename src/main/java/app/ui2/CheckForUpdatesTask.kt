/*
 * Reads the installed version, runs the update check on the IO dispatcher and reports one of three
 * outcomes through onStatus. A newer version also opens its download URL. busy is set back to
 * false only after a status has been reported.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.Available
import app.auth.CheckFailed
import app.auth.UpToDate
import app.auth.Versions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckForUpdatesTask(
    private val context: Context,
    private val onStatus: (String) -> Unit,
    private val busy: MutableState<Boolean>
) {
    suspend fun run() {
        val version = UiComponents.getAppVersion(context)
        // The update check runs on the IO dispatcher, not on the caller's dispatcher.
        val result = withContext(
            Dispatchers.IO
        ) { Versions.checkForUpdate(version) }
        // The message is shown before the browser is opened.
        if (result is Available) {
            onStatus.invoke("Goftar ${result.info.version} is available — opening download…")
            UiComponents.openUrl(context, result.info.url)
        } else if (result == UpToDate) {
            onStatus.invoke("You're on the latest version.")
        } else {
            // A result other than the three handled ones throws instead of reporting a status.
            if (result != CheckFailed) {
                throw NoWhenBranchMatchedException()
            }
            onStatus.invoke("Couldn't check for updates. Try again later.")
        }
        busy.value = false
    }
}
