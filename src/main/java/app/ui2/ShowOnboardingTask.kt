/*
 * Collects every error that RecordingController emits into an EventCollector built from 3 and the
 * snackbar host.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import app.auth.RecordingController
import app.events.EventCollector

class ShowOnboardingTask(private val host: SnackbarHostState) {
    suspend fun run() {
        RecordingController.errors.collect(
            EventCollector(3, host)
        )
    }
}
