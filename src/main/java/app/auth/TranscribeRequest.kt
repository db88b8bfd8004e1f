/*
 * Sends an audio file for transcription and returns the trimmed text. The whole file is read and
 * Base64-encoded without line breaks into a JSON body with the language and the mode's API name.
 * That body goes to TranslateRequest with an access token, a cancel flag and a connection holder.
 * The reply is parsed only if the owner scope is still active. Any usage object is pushed into
 * CloudSync.plan, and a missing text field becomes an exception carrying the best message found.
 */
package app.auth

import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection

internal class TranscribeRequest(
    private val audioFile: File,
    private val language: String,
    private val options: TextMode,
) {
    suspend operator fun invoke(owner: CoroutineScope): String {
        val audio = audioFile.readBytes()
        val token = AuthManager.getAccessToken()
        val jsonBody = JSONObject()
            .put("audio", Base64.encodeToString(audio, Base64.NO_WRAP))
            .put("language", language)
            .put("mode", options.apiName)
            .toString()
        val connectionHolder = ObjectRef<HttpURLConnection?>()
        val cancelState = BooleanRef()
        val raw: HttpResponse = coroutineScope {
            suspendCoroutineUninterceptedOrReturn<HttpResponse> { c ->
                TranslateRequest(token, jsonBody, cancelState, connectionHolder, null)(this, c)
            }
        }
        val json = raw.body
        // If the owner was cancelled, this throws before parsing or any plan update.
        owner.coroutineContext.ensureActive()
        // A non-JSON body becomes a GoftarException rather than a JSONException.
        val data: JSONObject? = runCatching { JSONObject(json) }.getOrNull()
        if (data == null) {
            throw GoftarException("Unparseable response from the Goftar server")
        }
        val usage = data.optJSONObject("usage")
        if (usage != null) {
            CloudSync.plan.value = planInfo(usage)
        }
        // A present, non-null "text" wins even if an error object is also present.
        if (data.has("text") && !data.isNull("text")) {
            val text = data.getString("text")
            return text.trim()
        }
        val error = data.optJSONObject("error")
        // Tries error.message, then msg, then message, using only non-empty values. For example,
        // {"msg":"quota"} with status 429 yields "quota". A body with none of these yields
        // "Translation failed (HTTP 429)".
        val msg = error?.optString("message")?.takeIf { it.isNotEmpty() }
            ?: data.optString("msg").takeIf { it.isNotEmpty() }
            ?: data.optString("message").takeIf { it.isNotEmpty() }
            ?: "Translation failed (HTTP " + raw.statusCode + ")"
        throw GoftarException(msg, 1)
    }
}

/** The plan state from a usage object (a translate answer's "usage" or a synced usage row). */
internal fun planInfo(usage: JSONObject): PlanInfo {
    // A missing plan counts as "free".
    val plan = usage.optString("plan", "free")
    // An absent or empty trial_ends_at yields null millis instead of being parsed.
    val trialEndsAt = usage.optString("trial_ends_at").ifEmpty { null }
    val trialEndsAtMillis = if (trialEndsAt != null) CloudSync.parseIsoToEpochMillis(trialEndsAt) else null
    val wordsUsed = usage.optInt("words_used", 0)
    // isNull is true for both a missing key and JSON null, so either case keeps credit_words null
    // rather than 0.
    val creditWords = if (usage.isNull("credit_words")) null else usage.optInt("credit_words")
    return PlanInfo(plan, trialEndsAtMillis, wordsUsed, creditWords)
}
