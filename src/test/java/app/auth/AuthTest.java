/*
 * Exercises AuthManager against the local backend that CoreRun starts for each test: sign-up,
 * sign-in, token refresh and its three kinds of failure, and both outcomes of the OAuth callback.
 * Suspend calls go through CoreRun's run and message helpers. Each test reads
 * AuthManager.sessionState, which is shared static state, to see whether the user ended up signed
 * in.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class AuthTest extends CoreRun {
    @Test
    public void signUpThatNeedsConfirmationLeavesTheUserSignedOut() throws Exception {
        // signUp reports true, yet no session is set, so a confirmation is needed before the user
        // is signed in.
        assertEquals(true, run(c -> AuthManager.INSTANCE.signUp("ana@goftar.test", "secret1", c)));
        assertNull(AuthManager.sessionState.getValue());
    }

    @Test
    public void signInKeepsAndSavesTheSession() throws Exception {
        signedIn("ana@goftar.test");
        AuthSession session = AuthManager.sessionState.getValue();
        assertEquals("ana@goftar.test", session.email);
        // The session is also persisted as JSON under the "session" key, holding the same access
        // token that is kept in memory.
        assertEquals(session.accessToken, new org.json.JSONObject(AuthManager.prefs.getString("session", "")).getString("accessToken"));
    }

    @Test
    public void wrongPasswordGivesTheServersMessage() throws Exception {
        run(c -> AuthManager.INSTANCE.signUp("ana@goftar.test", "secret1", c));
        // The error text is the one the server sends back, and a failed sign-in sets no session.
        assertEquals("Invalid login credentials", message(c -> AuthManager.INSTANCE.signIn("ana@goftar.test", "wrong", c)));
        assertNull(AuthManager.sessionState.getValue());
    }

    @Test
    public void tokenNearExpiryIsRefreshed() throws Exception {
        signedIn("ana@goftar.test");
        AuthSession old = AuthManager.sessionState.getValue();
        // An expiry only 30 seconds ahead counts as near expiry, so getAccessToken refreshes
        // instead of returning the stored token. The new token must differ and must also replace
        // the one in sessionState.
        AuthManager.sessionState.setValue(new AuthSession(old.accessToken, old.refreshToken, System.currentTimeMillis() + 30_000, old.email));
        Object token = run(c -> AuthManager.INSTANCE.getAccessToken(c));
        assertNotEquals(old.accessToken, token);
        assertEquals(token, AuthManager.sessionState.getValue().accessToken);
    }

    @Test
    public void refusedRefreshSignsOut() {
        // The refresh token is one the backend never issued and the expiry is now. The refresh is
        // refused, which clears the session and raises the sign-in-again message.
        AuthManager.sessionState.setValue(new AuthSession("a", "never-issued", System.currentTimeMillis(), "ana@goftar.test"));
        assertEquals("Your session expired — please sign in again.", message(c -> AuthManager.INSTANCE.getAccessToken(c)));
        assertNull(AuthManager.sessionState.getValue());
    }

    @Test
    public void unreachableRefreshKeepsTheUserSignedIn() throws Exception {
        AuthSession expiring = new AuthSession("a", "r", System.currentTimeMillis(), "ana@goftar.test");
        AuthManager.sessionState.setValue(expiring);
        // A network failure during refresh raises the connection message but leaves the expiring
        // session exactly as it was.
        unreachable(() -> assertEquals("Could not reach the sign-in server. Check your connection.", message(c -> AuthManager.INSTANCE.getAccessToken(c))));
        assertEquals(expiring, AuthManager.sessionState.getValue());
    }

    @Test
    public void cancelledRefreshKeepsTheUserSignedIn() throws Exception {
        signedIn("ana@goftar.test");
        AuthSession old = AuthManager.sessionState.getValue();
        AuthSession expiring = new AuthSession(old.accessToken, old.refreshToken, System.currentTimeMillis(), old.email);
        AuthManager.sessionState.setValue(expiring);
        Job refresh;
        synchronized (backend) { // the server answers the refresh only after the cancel
            // The Unconfined dispatcher runs getAccessToken on this thread until its first
            // suspension. Cancellation therefore reaches a refresh that has already started.
            refresh = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, (s, c) -> AuthManager.INSTANCE.getAccessToken((Continuation) c));
            refresh.cancel(null);
        }
        // join waits until the cancelled refresh has fully wound down; after the answer arrives,
        // the stored session must still be the expiring one.
        run(refresh::join);
        assertEquals(expiring, AuthManager.sessionState.getValue());
    }

    @Test
    public void oauthCallbackWithTokensSignsIn() throws Exception {
        signedIn("ana@goftar.test");
        AuthSession issued = AuthManager.sessionState.getValue();
        // Signing out first means that only the callback can put a session back.
        AuthManager.INSTANCE.signOut();
        // The tokens arrive in the URI fragment. The email checked below is not in the URI, so the
        // callback path must obtain it separately.
        Uri uri = Uri.parse("goftar://auth-callback#access_token=" + issued.accessToken + "&refresh_token=" + issued.refreshToken + "&expires_in=600");
        assertEquals(true, run(c -> AuthManager.INSTANCE.handleOAuthCallback(uri, c)));
        AuthSession session = AuthManager.sessionState.getValue();
        assertEquals("ana@goftar.test", session.email);
        assertEquals(issued.refreshToken, session.refreshToken);
    }

    @Test
    public void oauthCallbackWithAnErrorKeepsItsMessage() throws Exception {
        Uri uri = Uri.parse("https://app.example/auth/callback?error=access_denied&error_description=Access%20denied%20by%20user");
        // An error callback still returns true. Its error_description is URL-decoded and becomes
        // AuthManager's error message, and no session is created.
        assertEquals(true, run(c -> AuthManager.INSTANCE.handleOAuthCallback(uri, c)));
        assertEquals("Access denied by user", AuthManager.INSTANCE.getErrorMessage().getValue());
        assertNull(AuthManager.sessionState.getValue());
    }
}
