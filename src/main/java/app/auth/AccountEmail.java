package app.auth;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * Coroutine that fetches the current user with the access token and returns the account email.
 */
public final class AccountEmail extends D1.j_2 implements K1.e_2 {

    public Object L$0;

    public final String accessToken;

    public AccountEmail(String accessToken, B1.d_2 continuation) {
        super(2, continuation);
        this.accessToken = accessToken;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((AccountEmail) o((B1.d_2) continuation, (U1.y_2) scope)).r(Unit.INSTANCE);
    }

    @Override
    public final B1.d_2 o(B1.d_2 continuation, Object obj) {
        AccountEmail accountEmail = new AccountEmail(this.accessToken, continuation);
        accountEmail.L$0 = obj;
        return accountEmail;
    }

    @Override
    public final Object r(Object $result) {
        try {
            Z.e_2.L($result);
            // The timeout is 15000 ms. The status code is never checked, so an error response is
            // read like any other body.
            HttpResponse response = HttpClient.request("https://backend.example/auth/v1/user", "GET", HttpClient.headers(this.accessToken), null, 15000);
            Object parsed;
            try {
                // A parse failure is caught here rather than thrown, and ends in the exception
                // below.
                parsed = new JSONObject(response.body);
            } catch (Throwable e) {
                parsed = Z.e_2.u(e);
            }
            JSONObject json = (JSONObject) (parsed instanceof x1.h_2 ? null : parsed);
            String email = json != null ? json.optString("email") : null;
            // optString gives "" for a missing key, so an empty email is treated as missing.
            if (email != null && email.length() != 0) {
                return email;
            }
            throw new GoftarException("Could not read the account email.");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions leave a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
