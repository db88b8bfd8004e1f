package app.ui2

import androidx.compose.runtime.MutableState
import app.auth.RecordingController
import kotlinx.coroutines.delay

class RollingListUpdater(
    private val stateHolder: MutableState<List<Float>>
) {
    /**
     * Never returns on its own; cancel the calling coroutine to stop updates.
     */
    suspend fun run() {
        // Keeps a sliding window of recent input levels, shifting in a new one every 50 ms.
        while (true) {
            // The level is scaled, then clamped to 0..1: 0.3 gives 0.66, and 0.5 or more gives
            // 1.0.
            val level = (RecordingController.recorder.level * 2.2f).coerceIn(0f, 1f)
            val current = stateHolder.value
            // List length stays the same, but an empty list grows to one entry.
            stateHolder.value = current.drop(1) + level
            delay(50L)
        }
    }
}
