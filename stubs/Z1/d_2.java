// Stand-in for kotlinx.coroutines.internal.ContextScope.
package Z1;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements U1.y_2 {
    private final CoroutineContext context;

    public d_2(CoroutineContext p0) {
        this.context = p0;
    }

    public CoroutineContext o() {
        return context;
    }
}
