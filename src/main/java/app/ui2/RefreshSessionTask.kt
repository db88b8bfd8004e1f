package app.ui2

import androidx.compose.material3.SnackbarHostState

/** Shows [message] in the snackbar of [host]. */
class RefreshSessionTask(private val host: SnackbarHostState, private val message: String) {

    suspend operator fun invoke() {
        // Suspends until the snackbar is dismissed, times out or its action is taken.
        host.showSnackbar(message)
    }

}
