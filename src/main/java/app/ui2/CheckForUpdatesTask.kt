package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.Available
import app.auth.UpToDate
import app.auth.UpdateCheckFailed
import app.auth.Versions
import kotlinx.coroutines.withContext

class CheckForUpdatesTask(
    private val context: Context,
    private val onStatus: (String) -> Unit,
    private val busy: MutableState<Boolean>
) {
    suspend fun run() {
        val version = UiComponents.getAppVersion(context)
        // The update check runs on U1.H_2.b, not on the caller's dispatcher.
        val result = withContext(
            U1.H_2.b
        ) { Versions.checkForUpdate(version) }
        if (result is Available) {
            onStatus.invoke("Goftar ${result.info.version} is available — opening download…")
            // The download link opens right after the status is reported.
            UiComponents.openUrl(context, result.info.downloadUrl)
        } else if (result == UpToDate) {
            onStatus.invoke("You're on the latest version.")
        } else {
            // Any result other than the three known ones throws instead of reporting a status.
            if (result != UpdateCheckFailed) {
                throw NoWhenBranchMatchedException()
            }
            onStatus.invoke("Couldn't check for updates. Try again later.")
        }
        // Reached only after a status was reported; a thrown exception leaves busy set.
        busy.value = false
    }
}
