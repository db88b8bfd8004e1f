/*
 * Runs one dictation at a time on the main thread: startRecording begins capture, finishRecording
 * or stopOrCancel ends it, and process launches the translate-and-paste coroutine. The state,
 * errors, undo flag and last result are flows that the UI and services observe. pendingClip
 * carries a cancelled or in-flight clip to retryPending. Every state change goes through
 * applyState, and a delayed idleReset on the main handler is restarted by each cancel and removed
 * by a new start or an undo.
 */
package app.auth

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import io.bridevan.goftar.service.GoftarService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The one recorder state machine: IDLE -> RECORDING -> PROCESSING -> IDLE. A cancel keeps the clip
 * as the pending clip, which Undo sends again until the countdown drops it. Main thread only.
 */
object RecordingController {
    /** How long a cancelled clip can be brought back with Undo. */
    const val UNDO_MS = 5000L

    lateinit var appContext: Context
    @JvmField val state = MutableStateFlow(RecorderState.IDLE)
    /**
     * tryEmit in showError never suspends; the 8 extra slots let it succeed while a collector is
     * behind, and with no collector the message is not kept.
     */
    @JvmField val errors = MutableSharedFlow<String>(extraBufferCapacity = 8)
    /**
     * Insertion-ordered, so showError reaches services in the order they were added.
     */
    @JvmField val services: MutableSet<GoftarService> = LinkedHashSet()
    @JvmField val recorder = AudioRecorder()
    @JvmField val lastResult = MutableStateFlow<Outcome?>(null)
    @JvmField val activeMode = MutableStateFlow(TextMode.TRANSLATE)
    @JvmField val canUndo = MutableStateFlow(false)
    @JvmField var pendingClip: Recording? = null
    var activeJob: Job? = null

    /** True when the recording came from the pill or the notification: paste into the focused field. */
    var holdToRecord = false

    /**
     * With a SupervisorJob, a failed or cancelled run does not cancel the scope, so later process
     * calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val handler = Handler(Looper.getMainLooper())
    private val idleReset = IdleResetTask()

    @JvmStatic
    fun startRecording(mode: TextMode, fromOverlay: Boolean) {
        // A second start while recording or processing is ignored.
        if (state.value != RecorderState.IDLE) return
        handler.removeCallbacks(idleReset)
        // Starting a new recording deletes the file of any clip still waiting for Undo.
        clearPendingClip()
        holdToRecord = fromOverlay
        activeMode.value = mode
        try {
            recorder.start(appContext)
        } catch (e: Exception) {
            showError(e.message ?: "Could not start the microphone.")
            return
        }
        applyState(RecorderState.RECORDING)
        HapticFeedback.playFeedback(Phase.Recording)
    }

    @JvmStatic
    fun finishRecording() {
        if (state.value != RecorderState.RECORDING) return
        val rec = recorder.stop()
        // When the recorder returns no clip, the state goes back to IDLE without processing.
        if (rec == null) {
            applyState(RecorderState.IDLE)
            return
        }
        // Kept until the run ends, so a cancel during processing can still be undone.
        pendingClip = rec
        process(rec)
    }

    /** The pill's "Finish and paste"; the same action as the notification's Done. */
    @JvmStatic
    fun stopRecording() = finishRecording()

    @JvmStatic
    fun stopOrCancel() {
        when (state.value) {
            RecorderState.IDLE -> return
            // A cancelled recording keeps whatever stop returns; a null clip leaves canUndo false
            // below.
            RecorderState.RECORDING -> pendingClip = recorder.stop()
            RecorderState.PROCESSING -> {
                // The clip being processed is still in pendingClip from finishRecording, so it can
                // be undone.
                activeJob?.cancel()
                activeJob = null
            }
        }
        applyState(RecorderState.IDLE)
        canUndo.value = pendingClip != null
        handler.removeCallbacks(idleReset)
        // Removing first keeps a single countdown pending, restarted at UNDO_MS by each cancel.
        handler.postDelayed(idleReset, UNDO_MS)
    }

    /** Undo: sends the pending clip again. False when there is nothing to send. */
    @JvmStatic
    fun retryPending(): Boolean {
        val rec = pendingClip
        if (state.value != RecorderState.IDLE || rec == null) return false
        // The countdown is stopped so the clip is not dropped while it is sent again; pendingClip
        // stays set, so a further cancel can keep it.
        handler.removeCallbacks(idleReset)
        canUndo.value = false
        process(rec)
        return true
    }

    @JvmStatic
    fun clearPendingClip() {
        pendingClip?.file?.delete()
        pendingClip = null
        canUndo.value = false
    }

    private fun process(rec: Recording) {
        applyState(RecorderState.PROCESSING)
        // The mode and target language are read when the job launches, so later changes do not
        // affect this run.
        activeJob = scope.launch { translateAndPaste(rec, activeMode.value, AppSettings.targetLanguage.value) }
    }

    /** ServiceWatchdog follows [state] with the notification and the pill. */
    fun applyState(s: RecorderState) {
        state.value = s
    }

    fun showError(message: String) {
        errors.tryEmit(message)
        HapticFeedback.playFeedback(Phase.Failure)
        for (svc in services) {
            if (GoftarService.overlayStarted) continue
            svc.overlay?.showMessage(message) ?: Toast.makeText(svc, message, Toast.LENGTH_LONG).show()
        }
    }

    @JvmStatic
    fun copyToClipboard(text: String) {
        // Any failure, including appContext not yet being set, is swallowed, and nothing is
        // copied.
        runCatching {
            val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("Goftar", text))
        }
    }
}
