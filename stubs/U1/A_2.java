// Stand-in for merged kotlinx.coroutines builders (CoroutineScope, SupervisorJob, launch, cancel), forwarding to kotlinx.
package U1;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class A_2 {
    public static Z1.d_2 a(CoroutineContext p0) {
        return new Z1.d_2(CoroutineScopeKt.CoroutineScope(p0).getCoroutineContext());
    }

    public static r0 b() {
        return new r0(SupervisorKt.SupervisorJob(null));
    }

    public static void d(Z1.d_2 scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static void h(CoroutineContext p0) {
        JobKt.cancel(p0, (CancellationException) null);
    }

    // launch$default: mask bit 1 = default context, bit 2 = default start
    public static j0_2 r(y_2 scope, CoroutineContext context, Object start, K1.e_2 block, int defaultMask) {
        return new j0_2(BuildersKt.launch(scope, (defaultMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaultMask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start, block));
    }
}
