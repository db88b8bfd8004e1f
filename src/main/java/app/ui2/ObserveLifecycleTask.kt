/*
 * Collects session state through ShowPromptTask only while the activity is at least STARTED.
 * Collection restarts on each start and is cancelled on stop.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.bridevan.goftar.ui.MainActivity

class ObserveLifecycleTask(private val activity: MainActivity) {
    suspend fun run() {
        val lifecycle = activity.lifecycle
        // Returns at once for a destroyed activity.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { ShowPromptTask(activity).run() }
        }
    }
}
