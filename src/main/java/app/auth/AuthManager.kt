/*
 * Keeps the signed-in session in SharedPreferences and in a state flow that the rest of the app
 * observes. Password sign-in, sign-up and the OAuth redirect each build an AuthSession with an
 * absolute expiry time in milliseconds. Each saves it as JSON under the "session" key before
 * publishing it to sessionState. getAccessToken returns the current token, and when that token is
 * within a minute of expiry it refreshes it under a mutex, so callers arriving at the same time
 * share a single refresh. prefs must be assigned before any method that saves a session or signs
 * out.
 */
package app.auth

import android.content.SharedPreferences
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

object AuthManager {
    /**
     * Must be assigned before saveSession or signOut runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences

    /**
     * Null means signed out; every writer updates prefs first and then this value.
     */
    @JvmField val sessionState = MutableStateFlow<AuthSession?>(null)

    /** Error message from the last OAuth callback; cleared when a callback signs in. */
    val errorMessage = MutableStateFlow<String?>(null)

    /**
     * Serializes refreshes so the same refresh token is not sent by two callers at once.
     */
    private val refreshMutex = Mutex()

    /**
     * Turns an auth server reply into the current session and throws when either token is missing
     * or empty; the email falls back to fallbackEmail when user.email is absent or empty.
     */
    @Throws(GoftarException::class)
    private fun parseSession(obj: JSONObject, fallbackEmail: String) {
        val accessToken = obj.optString("access_token")
        val refreshToken = obj.optString("refresh_token")
        if (accessToken.isEmpty() || refreshToken.isEmpty()) {
            throw GoftarException("Unexpected response from the auth server.")
        }
        // expires_in is in seconds and defaults to an hour; for example, 3600.0 adds 3,600,000 ms
        // to the current time.
        val expiresIn = obj.optDouble("expires_in", 3600.0)
        val email = obj.optJSONObject("user")?.optString("email")?.ifEmpty { null } ?: fallbackEmail
        val session = AuthSession(
            accessToken,
            refreshToken,
            System.currentTimeMillis() + (expiresIn * 1000).toLong(),
            email,
        )
        saveSession(session)
        sessionState.value = session
    }

    private fun saveSession(session: AuthSession) {
        val obj = JSONObject()
            .put("accessToken", session.accessToken)
            .put("refreshToken", session.refreshToken)
            .put("expiresAt", session.expiresAt)
            .put("email", session.email)
        // apply persists in the background, while the caller publishes the session to memory
        // straight after.
        prefs.edit().putString("session", obj.toString()).apply()
    }

    /**
     * Clears the stored session, the published session and CloudSync's plan together, so nothing
     * from the old account stays visible.
     */
    fun signOut() {
        prefs.edit().remove("session").apply()
        sessionState.value = null
        CloudSync.plan.value = null
    }

    /**
     * Returns false only for a URI that is neither accepted callback form; every accepted callback
     * returns true, whether it signed in or recorded an error.
     */
    suspend fun handleOAuthCallback(uri: Uri): Boolean {
        val ok = ((uri.scheme == "goftar" && uri.host == "auth-callback") ||
            (uri.scheme == "https" && uri.host == "app.example" && uri.path == "/auth/callback"))
        if (!ok) return false

        val params = mutableMapOf<String, String>()
        // Fragment pairs without an "=" are dropped, and "+" becomes a space before
        // percent-decoding.
        uri.fragment?.let { f ->
            if (f.isNotEmpty()) {
                f.split("&").forEach { pair ->
                    val p = pair.split("=", limit = 2)
                    if (p.size == 2)
                        params[p[0]] = Uri.decode(p[1].replace("+", " "))
                }
            }
        }
        // putIfAbsent lets fragment values win when a key also appears in the query.
        for (key in uri.queryParameterNames) {
            val value = uri.getQueryParameter(key) ?: continue
            params.putIfAbsent(key, value)
        }
        val accessToken = params["access_token"]
        val refreshToken = params["refresh_token"]
        if (accessToken == null || refreshToken == null) {
            errorMessage.value = params["error_description"]
                ?: params["error"]
                ?: "Google sign-in failed."
            return true
        }

        // Unlike parseSession, failing to read an email from the token does not stop sign-in; a
        // placeholder email is used instead.
        val expiresIn = params["expires_in"]?.toDoubleOrNull() ?: 3600.0
        val email = runCatching { withContext(Dispatchers.IO) { accessToken.jwtEmail } }
            .getOrDefault("Google account")
        val session = AuthSession(
            accessToken,
            refreshToken,
            System.currentTimeMillis() + (expiresIn * 1000).toLong(),
            email,
        )
        saveSession(session)
        errorMessage.value = null
        sessionState.value = session
        return true
    }

    /**
     * Network or parse failures propagate to the caller, and the typed email is the fallback when
     * the reply carries none.
     */
    suspend fun signIn(email: String, password: String) {
        val body = JSONObject().put("email", email).put("password", password)
        val resp = withContext(Dispatchers.IO) { signInRequest("auth/v1/token?grant_type=password", body) }
        parseSession(resp, email)
    }

    /**
     * Returns true when the reply has no access_token and no session was created, and false after
     * signing in right away.
     */
    suspend fun signUp(email: String, password: String): Boolean {
        val body = JSONObject().put("email", email).put("password", password)
        val resp = withContext(Dispatchers.IO) { signInRequest("auth/v1/signup", body) }
        return if (resp.has("access_token")) {
            parseSession(resp, email)
            false
        } else {
            true
        }
    }

    /**
     * Returns the stored token while more than 60 seconds remain; a token expiring in 90 s is
     * returned as is, and one expiring in 30 s is refreshed.
     */
    suspend fun getAccessToken(): String {
        val current = sessionState.value ?: throw GoftarException("Not signed in.")
        if (current.expiresAt - System.currentTimeMillis() > 60_000) return current.accessToken

        refreshMutex.withLock {
            // Re-check under the lock; another caller may already have refreshed.
            val cur = sessionState.value ?: throw GoftarException("Not signed in.")
            if (cur.expiresAt - System.currentTimeMillis() > 60_000) return cur.accessToken

            val resp = try {
                val body = JSONObject().put("refresh_token", cur.refreshToken)
                withContext(Dispatchers.IO) { signInRequest("auth/v1/token?grant_type=refresh_token", body) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A refresh that never reached the server keeps the session for the next try.
                if (generateSequence<Throwable>(e) { it.cause }.any { it is IOException }) throw e
                // Any other failure, such as the server rejecting the refresh token, ends the
                // session.
                signOut()
                throw GoftarException("Your session expired — please sign in again.")
            }
            try {
                // Passing cur.email keeps the known address when the refresh reply omits the user.
                parseSession(resp, cur.email)
            } catch (e: Exception) {
                signOut()
                throw GoftarException("Your session expired — please sign in again.")
            }
            // This is the token parseSession just stored, since parseSession throws on an empty
            // one.
            return resp.optString("access_token")
        }
    }
}

/** POSTs the payload to an auth path and returns the answer; runs the SignInRequest body. */
private fun signInRequest(endpoint: String, payload: JSONObject) = SignInRequest(endpoint, payload, null).r(Unit) as JSONObject

/** The account email of an access token; runs the AccountEmail body. */
private val String.jwtEmail get() = AccountEmail(this, null).r(Unit) as String
