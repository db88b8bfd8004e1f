/*
 * Runs CloudSync.sync once as a suspend block. k builds a fresh instance through o and resumes it
 * with Unit. r rethrows a failed result before calling sync.
 */
package app.ui2;

import app.auth.CloudSync;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceWarmupCoroutine extends D1.j_2 implements K1.e_2 {
    public ServiceWarmupCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object k(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // o ignores its value argument and always returns a new instance with arity 2 over the
        // given continuation.
        ServiceWarmupCoroutine coroutine = (ServiceWarmupCoroutine) o((Continuation) continuationArg, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Continuation o(Continuation continuation, Object value) {
        return new ServiceWarmupCoroutine(2, continuation);
    }

    @Override
    public final Object r(Object result) {
        // A failure result is thrown here, so sync runs only after a successful resume.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = CloudSync.scope;
        CloudSync.sync();
        return Unit.INSTANCE;
    }
}
