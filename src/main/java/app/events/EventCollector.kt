package app.events

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.material3.SnackbarHostState
import app.auth.AppSettings
import io.bridevan.goftar.service.GoftarService
import kotlinx.coroutines.flow.FlowCollector

/** Kind 3: shows each recording error in the snackbar of [target]. Kind 4: follows the session for the activity [target]. */
class EventCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> (target as SnackbarHostState).showSnackbar(value as String)
            else -> {
                val context = target as Context
                // Signed in with the floating button on and its permissions granted: the service runs; signed out: it stops.
                if (value == null) {
                    if (GoftarService.instance != null) context.stopService(Intent(context, GoftarService::class.java))
                } else if (AppSettings.pillEnabled.value == true && Settings.canDrawOverlays(context) &&
                    context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    GoftarService.instance == null
                ) {
                    context.startForegroundService(Intent(context, GoftarService::class.java).setAction("io.bridevan.goftar.START"))
                }
            }
        }
    }
}
