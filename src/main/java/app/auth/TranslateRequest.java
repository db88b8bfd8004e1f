/*
 * Sends a translate request body with token headers and returns the HTTP response, while a side
 * job runs alongside it in the same scope. r starts that job and performs the POST with a callback
 * built from the shared callback reference. On any exception, r cancels the whole scope and throws
 * a connection error. In every case, the finally block sets busyFlag to true and cancels the side
 * job. k builds a copy through o, storing the scope in L$0, and runs r.
 */
package app.auth;

import app.ui2.ActionLambda;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class TranslateRequest extends D1.j_2 implements K1.e_2 {

    public Object L$0;

    public final String body;

    /**
     * Shared through a Ref with the side job and whoever created this request, so a value set here
     * is seen by both.
     */
    public final Ref.BooleanRef busyFlag;

    public final Ref.ObjectRef callback;

    public final String token;

    public TranslateRequest(String token, String body, Ref.BooleanRef busyFlag, Ref.ObjectRef callback, Continuation continuation) {
        super(2, continuation);
        this.token = token;
        this.body = body;
        this.busyFlag = busyFlag;
        this.callback = callback;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((TranslateRequest) o((Continuation) continuation, (CoroutineScope) scope)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        Ref.BooleanRef flag = this.busyFlag;
        Ref.ObjectRef progressCallback = this.callback;
        TranslateRequest translateRequest = new TranslateRequest(this.token, this.body, flag, progressCallback, continuation);
        translateRequest.L$0 = obj;
        return translateRequest;
    }

    @Override
    public final Object r(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            CoroutineScope scope = (CoroutineScope) this.L$0;
            // Side job that runs while the request is in flight; stopped in the finally block
            Job watchdog = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new HttpCallCanceller(this.busyFlag, this.callback).invoke((CoroutineScope) s, (Continuation) c));
            try {
                return HttpClient.request("https://backend.example/functions/v1/translate", "POST", HttpClient.headers(this.token), this.body, 60000, new ActionLambda(2, this.callback));
            } catch (Exception e) {
                // Cancels the scope's job, and with it that job's children such as the side job,
                // before the connection error is thrown.
                JobKt.cancel(scope.getCoroutineContext(), (CancellationException) null);
                throw new GoftarException("Could not reach the Goftar server. Check your connection.");
            } finally {
                // Set on success and on failure alike, and always before the side job is
                // cancelled.
                this.busyFlag.element = true;
                watchdog.cancel((CancellationException) null);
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
