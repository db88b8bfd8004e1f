package app.auth

import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection

internal class TranscribeRequest(
    private val audioFile: File,
    private val language: String,
    private val options: TranscribeOptions,
) {
    suspend operator fun invoke(owner: CoroutineScope): String {
        // The whole file is held in memory, and its Base64 form is about 4/3 larger.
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
            TranslateRequest(token, jsonBody, cancelState, connectionHolder)(this)
        }
        val json = raw.body
        // A cancelled owner stops here, before usage is updated or text returned.
        owner.coroutineContext.ensureActive()
        // A non-JSON body becomes a TranscriptionException rather than a JSONException.
        val data: JSONObject? = runCatching { JSONObject(json) }.getOrNull()
        if (data == null) {
            throw TranscriptionException("Unparseable response from the Parlo server")
        }
        val usage = data.optJSONObject("usage")
        if (usage != null) {
            val plan = usage.optString("plan", "free")
            // An empty trial_ends_at counts as no trial end.
            val trialEndsAt = usage.optString("trial_ends_at").ifEmpty { null }
            val trialEndsAtMillis = if (trialEndsAt != null) UsageRepository.parseTimestamp(trialEndsAt) else null
            val wordsUsed = usage.optInt("words_used", 0)
            // An explicit null keeps creditWords null, unlike a reported 0.
            val creditWords = if (usage.isNull("credit_words")) null else usage.optInt("credit_words")
            UsageRepository.usage.value = UsageInfo(plan, trialEndsAtMillis, wordsUsed, creditWords)
        }
        // Non-null text wins, even if an error object is also present.
        if (data.has("text") && !data.isNull("text")) {
            val text = data.getString("text")
            return text.trim()
        }
        val error = data.optJSONObject("error")
        // Message priority: error.message, then msg, then message, then the HTTP status fallback.
        val msg = error?.optString("message")?.takeIf { it.isNotEmpty() }
            ?: data.optString("msg").takeIf { it.isNotEmpty() }
            ?: data.optString("message").takeIf { it.isNotEmpty() }
            ?: "Translation failed (HTTP " + raw.statusCode + ")"
        throw TranscriptionException(msg, 1)
    }
}
