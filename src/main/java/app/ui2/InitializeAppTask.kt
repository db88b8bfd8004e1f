/*
 * Runs a cloud sync and then an update check on the IO dispatcher. The sync finishes first, and
 * the check's result is discarded.
 */
package app.ui2

import android.content.Context
import app.auth.CloudSync
import app.auth.Versions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitializeAppTask(private val context: Context) {
    suspend fun run() {
        CloudSync.sync()
        val version = UiComponents.getAppVersion(context)
        withContext(
            Dispatchers.IO
        ) { Versions.checkForUpdate(version) }
    }
}
