/*
 * Sends one HTTP request through HttpURLConnection and returns its status and body text; headers()
 * builds the JSON content-type map and adds a Bearer token when one is given. When the
 * goftar.backend system property is set, a URL that starts with one of the two known hosts is
 * rewritten onto that base. Headers, timeouts and the onConnection hook are applied before any
 * body is written.
 */
package app.auth

import java.net.HttpURLConnection
import java.net.URL

/** The one HTTP call of the app: any status comes back as an HttpResponse; only a transport failure throws. */
object HttpClient {
    /** A base URL such as http://127.0.0.1:8080/ put in place of the servers' hosts; unset, the URLs stay as written. */
    const val BASE_URL_PROPERTY = "goftar.backend"

    private val hosts = listOf("https://backend.example/", "https://project.supabase.example/")

    @JvmStatic
    fun headers(token: String?): Map<String, String> =
        if (token == null) mapOf("Content-Type" to "application/json")
        else mapOf("Content-Type" to "application/json", "Authorization" to "Bearer $token")

    @JvmStatic
    @JvmOverloads
    fun request(
        url: String,
        method: String,
        headers: Map<String, String>?,
        body: String?,
        timeoutMs: Int,
        onConnection: (HttpURLConnection) -> Any? = {},
    ): HttpResponse {
        val base = System.getProperty(BASE_URL_PROPERTY)
        val host = hosts.firstOrNull { base != null && url.startsWith(it) }
        val conn = URL(if (host == null) url else base + url.substring(host.length)).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.connectTimeout = timeoutMs
        conn.readTimeout = timeoutMs
        headers?.forEach { (k, v) -> conn.setRequestProperty(k, v) }
        // onConnection runs after the headers are set and before the body is written, so it can
        // still change the request.
        onConnection(conn)
        try {
            if (body != null) {
                conn.doOutput = true
                conn.outputStream.use { it.write(body.toByteArray()) }
            }
            val status = conn.responseCode
            // From status 400 up, the body is read from errorStream, which can be null; a null
            // stream gives an empty body.
            val stream = if (status >= 400) conn.errorStream else conn.inputStream
            return HttpResponse(stream?.bufferedReader()?.use { it.readText() } ?: "", status)
        } finally {
            // disconnect runs whether reading succeeds or throws.
            conn.disconnect()
        }
    }
}
