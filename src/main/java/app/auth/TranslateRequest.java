package app.auth;

import U1.j0_2;

import app.ui2.V_2;

import kotlin.Unit;

/**
 * Coroutine body that POSTs the body to the translate endpoint, using the token for its headers,
 * and returns the response.
 */
public final class TranslateRequest extends D1.j_2 implements K1.e_2 {

    public Object L$0;

    public final String body;

    public final L1.q_2 busyFlag;

    public final L1.u_2 callback;

    public final String token;

    public TranslateRequest(String token, String body, L1.q_2 busyFlag, L1.u_2 callback, B1.d_2 continuation) {
        super(2, continuation);
        this.token = token;
        this.body = body;
        this.busyFlag = busyFlag;
        this.callback = callback;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((TranslateRequest) o((B1.d_2) continuation, (U1.y_2) scope)).r(Unit.INSTANCE);
    }

    @Override
    public final B1.d_2 o(B1.d_2 continuation, Object obj) {
        L1.q_2 flag = this.busyFlag;
        L1.u_2 progressCallback = this.callback;
        // Each launch gets a fresh copy of the inputs, and the scope is stored in L$0 for r to
        // read.
        TranslateRequest translateRequest = new TranslateRequest(this.token, this.body, flag, progressCallback, continuation);
        translateRequest.L$0 = obj;
        return translateRequest;
    }

    @Override
    public final Object r(Object $result) {
        try {
            Z.e_2.L($result);
            U1.y_2 scope = (U1.y_2) this.L$0;
            // Side job that runs while the request is in flight; stopped in the finally block
            j0_2 watchdog = U1.A_2.r(scope, null, null, new TranslateProgressTask(this.busyFlag, this.callback, null), 3);
            try {
                // The request times out after 60000 ms.
                return HttpClient.sendRequest("https://backend.example/functions/v1/translate", "POST", HttpClient.buildHeaders(this.token), this.body, 60000, new V_2(2, this.callback));
            } catch (Exception e) {
                // Any failure cancels the surrounding scope's job. The original cause is then
                // replaced by a connection message.
                U1.A_2.h(scope.o());
                throw new GoftarException("Could not reach the Goftar server. Check your connection.");
            } finally {
                // This runs on success and on failure: the busy flag is set and the side job is
                // cancelled either way.
                this.busyFlag.h = true;
                watchdog.a(null);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions leave a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
