package app.ui2;

import static org.junit.Assert.assertTrue;

import composehost.ComposeHost;
import org.junit.Test;

public class SignInTest extends ScreenRun {
    @Test
    public void signedOutShowsTheSignInForm() throws Exception {
        open();
        System.out.println(ComposeHost.dump());
        assertTrue(ComposeHost.has("Sign in"));
    }
}
