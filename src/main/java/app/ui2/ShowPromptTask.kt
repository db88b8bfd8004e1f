/*
 * Collects AuthManager's session state into an EventCollector built from 4 and the activity.
 */
package app.ui2

import io.bridevan.goftar.ui.MainActivity
import app.auth.AuthManager
import app.events.EventCollector

class ShowPromptTask(private val activity: MainActivity) {
    suspend fun run() {
        AuthManager.sessionState.collect(EventCollector(4, activity))
    }
}
