/*
 * Merges the recorder state, the pill setting and the undo flag into one stream. For each combined
 * value it re-posts the service notification first and only then chooses at most one pill action.
 * If none of the pill branches match, the pill is left as it is.
 */
package tasks

import android.app.NotificationManager
import android.content.Context
import android.view.View
import app.auth.AppSettings
import app.auth.RecorderState
import app.auth.RecordingController
import io.bridevan.goftar.service.GoftarService
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs in the service's scope while the service lives: keeps notification id 1 and the pill in
 * step with the recorder state, the undo flag and the pill setting.
 */
class ServiceWatchdog(private val service: GoftarService, completion: Continuation<*>?) : K1.e_2 {
    // Launched as a suspend block: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun k(scope: Any?, continuation: Any?): Any? =
        ::watch.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun watch() {
        val notifications = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // combine emits only once each of the three flows has a value, then again whenever any one
        // of them changes, always carrying the latest of all three.
        combine(RecordingController.state, AppSettings.pillEnabled, RecordingController.canUndo) { state, on, undo ->
            Triple(state, on, undo)
        }.collect { (state, on, undo) ->
            notifications.notify(1, service.buildNotification(state))
            // With no overlay the notification is still posted; only the pill step is skipped for
            // this value.
            val pill = service.overlay ?: return@collect
            when {
                // Branch order matters: a disabled pill or a set overlayStarted flag wins over
                // every recorder state, and the undo banner is reached only when the state is
                // neither recording nor processing.
                !on || GoftarService.overlayStarted -> pill.dismiss()
                state == RecorderState.RECORDING -> pill.showRecording()
                state == RecorderState.PROCESSING -> pill.showProcessing(RecordingController.activeMode.value)
                undo -> pill.showCancelled(RecordingController.UNDO_MS)
                // Back to the idle bar after a run, or after the pill was hidden; a banner stays.
                !pill.attached || pill.progressPanel.visibility == View.VISIBLE -> pill.showMenu()
            }
        }
    }
}
