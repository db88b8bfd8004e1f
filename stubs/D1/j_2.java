// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: o is create, r is invokeSuspend, k is invoke.
package D1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class j_2 extends c_2 implements K1.e_2 {
    /**
     * arity is dropped, unlike kotlin's SuspendLambda, which keeps it for getArity.
     */
    public j_2(int arity, Continuation completion) {
        super(completion);
    }

    public Continuation o(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create() has not been overridden");
    }

    // kotlinx starts a launched block through create (createCoroutineUnintercepted), and calls it
    // straight through K1.e_2's invoke (startCoroutineUninterceptedOrReturn) in withContext and the like.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) o(completion, value);
    }
}
