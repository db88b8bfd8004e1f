/*
 * Finishes a recording by running TranscribeRequest on the recording file off the main thread,
 * then resetting the recorder and delivering the text. Failed and successful runs both clear the
 * active job and pending clip and return the controller to IDLE before any message or result
 * appears. A non-empty result is added to the word stats and copied to the clipboard. In
 * hold-to-record mode it is also pasted into the focused editable field through the accessibility
 * service. When no paste happened, the registered GoftarService instances may show a toast or
 * overlay hint explaining how to paste by hand.
 */
package app.auth

import android.content.Context
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import app.accessibility.AccessibilityAction
import io.bridevan.goftar.service.GoftarService
import io.bridevan.goftar.service.PasteAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal suspend fun translateAndPaste(recording: Recording, settings: TextMode, input: String) {
    // CancellationException is rethrown untouched, so a cancelled run skips all the reset work
    // below.
    val text = try {
        withContext(Dispatchers.IO) { TranscribeRequest(recording.file, input, settings)(this) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A run cancelled while its request was out fails here too: the cancel already settled it.
        coroutineContext.ensureActive()
        // This is the same reset as the success path, so the recorder leaves its busy state before
        // the error shows.
        RecordingController.activeJob = null
        RecordingController.clearPendingClip()
        RecordingController.applyState(RecorderState.IDLE)
        RecordingController.showError(e.message ?: "Translation failed.")
        return
    }

    RecordingController.activeJob = null
    RecordingController.clearPendingClip()
    RecordingController.applyState(RecorderState.IDLE)
    // An empty result still ends the run, with the recorder already idle, but nothing is saved or
    // copied.
    if (text.isEmpty()) {
        RecordingController.showError(
            "The model returned empty text — try speaking a bit longer.",
        )
        return
    }

    // Save the transcription to the local stats before trying to paste.
    WordStats.entries.value = listOf(
        Transcription(
            UUID.randomUUID().toString(),
            System.currentTimeMillis(),
            text,
            recording.duration,
            settings.apiName,
        ),
    ) + WordStats.entries.value
    // The newest entry goes first in the list, and refresh runs only after the list has been
    // replaced.
    WordStats.refresh()
    // The copy happens whether or not the paste succeeds, so the text can always be pasted by
    // hand.
    RecordingController.copyToClipboard(text)

    var pasted = false
    // Auto-paste is tried only in hold-to-record mode and only while the accessibility service
    // instance exists.
    if (RecordingController.holdToRecord) {
        val a11y = PasteAccessibilityService.instance
        if (a11y != null) {
            pasted = focusedField(a11y)?.let { t ->
                try {
                    // A paste is tried first. If the node rejects it, the text is set directly and
                    // appended after any existing text with a space, so a field holding "hi" given
                    // "there" becomes "hi there".
                    t.performAction(AccessibilityNodeInfo.ACTION_PASTE) ||
                        t.performAction(
                            AccessibilityNodeInfo.ACTION_SET_TEXT,
                            Bundle().apply {
                                putCharSequence(
                                    AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE,
                                    t.text?.takeIf { it.isNotEmpty() }?.let { "$it $text" } ?: text,
                                )
                            },
                        )
                } catch (_: Exception) {
                    // A node that throws during either action counts as not pasted, so the hints
                    // below still appear.
                    false
                }
            } ?: false
        }
    }

    HapticFeedback.playFeedback(Phase.Success)
    val out = Outcome(text, settings, pasted, System.currentTimeMillis())
    RecordingController.lastResult.value = out

    // toList takes a snapshot, so changes to the service list during the loop do not affect it.
    for (sRef in RecordingController.services.toList()) {
        val svc = sRef as GoftarService
        if (GoftarService.overlayStarted) continue
        // Hints are shown only for a result that was not pasted.
        if (out.pasted) continue
        val overlayMsg = "Copied — long-press the field and Paste."
        val overlay = svc.overlay
        if (overlay == null) {
            // Without an overlay, fall back to a toast.
            Toast.makeText(svc, "Copied — long-press the field and Paste", Toast.LENGTH_LONG).show()
            continue
        }
        // With no focused editable field there is nothing to auto-paste into, so the plain hint is
        // shown; otherwise the hint carries an Auto-paste action.
        if (isNoTextFieldFocused(svc)) {
            overlay.showMessage("Copied — no text field is focused. Long-press a field and Paste.")
        } else {
            overlay.showMessage(overlayMsg, "Auto-paste", AccessibilityAction(0, svc))
        }
    }
}

/** The editable node with input focus: in the active window, else in any other window. */
private fun focusedField(a11y: PasteAccessibilityService): AccessibilityNodeInfo? {
    // Look for the editable node with input focus in the active window.
    var target: AccessibilityNodeInfo? =
        a11y.rootInActiveWindow?.findFocus(AccessibilityNodeInfo.FOCUS_INPUT)
            ?.takeIf { it.isEditable }
    if (target == null) {
        // Fall back to the other windows.
        target = a11y.windows.asSequence()
            .mapNotNull { it.root?.findFocus(AccessibilityNodeInfo.FOCUS_INPUT)?.takeIf { n -> n.isEditable } }
            .firstOrNull()
    }
    // Null when no window has an editable node with input focus.
    return target
}

/** True when the paste service is on but no editable field has focus; false when the service is off. */
private fun isNoTextFieldFocused(context: Context): Boolean {
    val a11y = PasteAccessibilityService.instance ?: return false
    return focusedField(a11y) == null
}
