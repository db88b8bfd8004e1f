/*
 * Posts a JSON payload to a sign-in endpoint path and returns the response JSON on a 2xx status. r
 * appends the endpoint to a fixed base URL and sends the payload with headers built without a
 * token. When the body does not parse, r falls back to an empty JSON object. A connection failure
 * becomes an exception with its cause kept; a non-2xx status becomes an exception whose message
 * comes from the error body. k builds a copy through o and runs r with Unit.
 */
package app.auth;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SignInRequest extends D1.j_2 implements K1.e_2 {

    public Object L$0;

    public final JSONObject payload;

    /**
     * Appended as is to a base that ends in "/", so a leading "/" here would produce a double
     * slash.
     */
    public final String endpoint;

    public SignInRequest(String endpoint, JSONObject payload, Continuation continuation) {
        super(2, continuation);
        this.endpoint = endpoint;
        this.payload = payload;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((SignInRequest) o((Continuation) continuation, (CoroutineScope) scope)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        SignInRequest signInRequest = new SignInRequest(this.endpoint, this.payload, continuation);
        signInRequest.L$0 = obj;
        return signInRequest;
    }

    @Override
    public final Object r(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            HttpResponse response;
            try {
                String url = "https://backend.example/" + this.endpoint;
                String body = this.payload.toString();
                response = HttpClient.request(url, "POST", HttpClient.headers(null), body, 30000);
            } catch (Exception e) {
                // The transport failure stays as the cause, so a token refresh can tell it from a refusal.
                throw (GoftarException) new GoftarException("Could not reach the sign-in server. Check your connection.").initCause(e);
            }
            Object parsed;
            try {
                parsed = new JSONObject(response.body);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            // An unparseable body becomes {}, so a 2xx reply with a non-JSON body still returns an
            // empty object rather than failing.
            JSONObject emptyJson = new JSONObject();
            if (parsed instanceof Result.Failure) {
                parsed = emptyJson;
            }
            JSONObject json = (JSONObject) parsed;
            int statusCode = response.statusCode;
            // Accepts 200 through 299 only; a 300 or 401, for example, goes to the error branch.
            if (200 <= statusCode ? statusCode < 300 : false) {
                return json;
            }
            // Takes the first non-empty error text the server sent
            String message = json.optString("error_description");
            if (message.length() == 0) {
                message = null;
            }
            if (message == null) {
                message = json.optString("msg");
                if (message.length() == 0) {
                    message = null;
                }
                if (message == null) {
                    JSONObject errorObj = json.optJSONObject("error");
                    message = errorObj != null ? errorObj.optString("message") : null;
                    if (message == null || message.length() == 0) {
                        message = null;
                    }
                    if (message == null) {
                        String topMessage = json.optString("message");
                        if (topMessage.length() == 0) {
                            topMessage = null;
                        }
                        message = topMessage;
                        if (message == null) {
                            message = "Sign-in failed (HTTP " + statusCode + ")";
                        }
                    }
                }
            }
            throw new GoftarException(message, 0);
        } catch (Throwable thrown) {
            // Every throwable, including the exceptions built above, is rethrown unchanged and
            // unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions leave a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
