/*
 * Looks up the signed-in account's email. r sends a GET with headers built by HttpClient.headers
 * from the access token, parses the body as JSON and returns its "email" field. k makes a fresh
 * copy through o, which keeps the scope in L$0, then runs r with Unit, so throwOnFailure passes
 * through. A body that is not JSON, a missing or empty email, and any error from the request all
 * end in an exception, never a null result.
 */
package app.auth;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AccountEmail extends D1.j_2 implements K1.e_2 {

    public Object L$0;

    public final String accessToken;

    public AccountEmail(String accessToken, Continuation continuation) {
        super(2, continuation);
        this.accessToken = accessToken;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((AccountEmail) o((Continuation) continuation, (CoroutineScope) scope)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        AccountEmail accountEmail = new AccountEmail(this.accessToken, continuation);
        accountEmail.L$0 = obj;
        return accountEmail;
    }

    @Override
    public final Object r(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            HttpResponse response = HttpClient.request("https://backend.example/auth/v1/user", "GET", HttpClient.headers(this.accessToken), null, 15000);
            Object parsed;
            try {
                parsed = new JSONObject(response.body);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            // A parse failure becomes null here, so it reaches the same exception as a missing
            // email and the JSON error itself is not surfaced.
            JSONObject json = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
            // optString gives "" for an absent key, so a body like {"id":1} yields "" and reaches
            // the throw below.
            String email = json != null ? json.optString("email") : null;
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
