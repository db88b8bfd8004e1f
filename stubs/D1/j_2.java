// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: o is create, r is invokeSuspend, k is invoke.
package D1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class j_2 extends c_2 implements K1.e_2 {
    public j_2(int arity, B1.d_2 completion) {
        super(completion);
    }

    public B1.d_2 o(B1.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create() has not been overridden");
    }

    // kotlinx starts a launched block through create (createCoroutineUnintercepted) ...
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) o(continuation(completion), scope(value));
    }

    // ... and calls it straight (startCoroutineUninterceptedOrReturn) in withContext and the like.
    // The block's own code casts the receiver to U1.y_2 and the continuation to B1.d_2.
    @Override
    public Object invoke(Object scope, Object completion) {
        return k(scope(scope), continuation((Continuation<?>) completion));
    }

    private static Object scope(Object value) {
        return value instanceof CoroutineScope && !(value instanceof U1.y_2) ? new Z1.d_2(((CoroutineScope) value).getCoroutineContext()) : value;
    }

    @SuppressWarnings("unchecked")
    private static B1.d_2 continuation(Continuation<?> c) {
        if (c instanceof B1.d_2) {
            return (B1.d_2) c;
        }
        Continuation<Object> real = (Continuation<Object>) c;
        return new B1.d_2() {
            public CoroutineContext getContext() {
                return real.getContext();
            }

            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
