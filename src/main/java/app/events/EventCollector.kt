/*
 * Collects one of two flows, chosen by kind: kind 3 shows each value as a snackbar message, and
 * any other kind starts or stops GoftarService from session values.
 */
package app.events

import android.content.Context
import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import app.auth.AppSettings
import app.ui2.UiComponents
import io.bridevan.goftar.service.GoftarService
import kotlinx.coroutines.flow.FlowCollector

/** Kind 3: shows each recording error in the snackbar of [target]. Kind 4: follows the session for the activity [target]. */
class EventCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // showSnackbar suspends until the message is dismissed, so later values wait and
            // appear one at a time.
            3 -> (target as SnackbarHostState).showSnackbar(value as String)
            else -> {
                val context = target as Context
                // Signed in with the floating button on and its permissions granted: the service runs; signed out: it stops.
                if (value == null) {
                    if (GoftarService.instance != null) context.stopService(Intent(context, GoftarService::class.java))
                } else if (AppSettings.pillEnabled.value == true && GoftarService.instance == null &&
                    UiComponents.getPermissionState(context).let { it.overlay && it.microphone }
                ) {
                    // Reached only when the pill setting is exactly true, no instance is running
                    // and both grants are held; an unset setting counts as off.
                    context.startForegroundService(Intent(context, GoftarService::class.java).setAction("io.bridevan.goftar.START"))
                }
            }
        }
    }
}
