package app.ui2;

import app.auth.CloudSync;

/**
 * Each k call builds a new instance through o, so runs never share state.
 */
public final class ServiceWarmupCoroutine extends D1.j_2 implements K1.e_2 {
    public ServiceWarmupCoroutine(int arity, B1.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object k(Object scopeArg, Object continuationArg) {
        U1.y_2 coroutineScope = (U1.y_2) scopeArg;
        ServiceWarmupCoroutine coroutine = (ServiceWarmupCoroutine) o((B1.d_2) continuationArg, coroutineScope);
        x1.l_2 unit = x1.l_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final B1.d_2 o(B1.d_2 continuation, Object value) {
        // The value argument is ignored. Only the continuation is carried over.
        return new ServiceWarmupCoroutine(2, continuation);
    }

    @Override
    public final Object r(Object result) {
        Z.e_2.L(result);
        Z1.d_2 scope = CloudSync.scope;
        // No suspension happens here, so r finishes in one step and returns unit.
        CloudSync.sync();
        return x1.l_2.a;
    }
}
