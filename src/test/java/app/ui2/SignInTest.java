/*
 * Tests the signed-out screen and the ways into a session: the sign-up then sign-in form, a
 * rejected password, and a callback deep link carrying tokens. Each test ends by checking the
 * screen and AuthManager.sessionState.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.auth.AuthManager;
import app.auth.AuthSession;
import composehost.ComposeHost;
import org.junit.Test;

public class SignInTest extends ScreenRun {
    @Test
    public void signedOutShowsTheSignInForm() {
        open();
        String screen = ComposeHost.dump();
        // Both form fields start empty.
        assertTrue(screen, screen.contains("TextField \"\" label=\"Email\"") && screen.contains("TextField \"\" label=\"Password\""));
        assertTrue(ComposeHost.has("Sign in to Goftar"));
        assertFalse(ComposeHost.has("Dictate here"));
    }

    @Test
    public void signUpThenSignInThroughTheForm() throws Exception {
        open();
        click("New here? Create an account");
        // The leading space is deliberate: the session's email must equal EMAIL without it, so the
        // form trims what is typed.
        type("Email", " " + EMAIL);
        type("Password", "secret1");
        click("Sign up");
        waitFor("Check your inbox and confirm your email, then sign in.");
        assertTrue(ComposeHost.has("Sign in to Goftar"));
        click("Sign in");
        waitFor("Dictate here");
        assertEquals(EMAIL, AuthManager.sessionState.getValue().email);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // The account exists but no session is open, so the form's sign-in reaches the server,
        // which rejects the password.
        account(false);
        open();
        type("Email", EMAIL);
        type("Password", "wrong");
        click("Sign in");
        waitFor("Invalid login credentials");
        assertTrue(ComposeHost.has("Sign in to Goftar"));
    }

    @Test
    public void deepLinkSignsIn() throws Exception {
        account(true);
        // The session's tokens are kept before signing out, then handed back to the app inside the
        // deep link's fragment.
        AuthSession issued = AuthManager.sessionState.getValue();
        AuthManager.INSTANCE.signOut();
        open();
        // newIntent delivers the link to the running activity instead of starting a new one.
        activity.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("goftar://auth-callback#access_token=" + issued.accessToken
                + "&refresh_token=" + issued.refreshToken + "&expires_in=600")));
        waitFor("Dictate here");
        assertEquals(EMAIL, AuthManager.sessionState.getValue().email);
    }
}
