/*
 * After a cancelled transcript, shows a short Undo snackbar if undo is allowed. Pressing Undo
 * retries the pending clip, while dismissal or timeout clears it.
 */
package app.ui2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import app.auth.RecordingController

class UndoTranscriptTask(private val host: SnackbarHostState, private val canUndo: MutableState<Boolean>) {
    suspend fun run() {
        val canUndo = canUndo.value
        // When undo is not allowed, no snackbar is shown and the pending clip is left untouched.
        if (!canUndo) return

        val r = host.showSnackbar(message = "Transcript cancelled", actionLabel = "Undo", duration = SnackbarDuration.Short)
        if (r == SnackbarResult.ActionPerformed) {
            RecordingController.retryPending()
        } else {
            RecordingController.clearPendingClip()
        }
    }
}
