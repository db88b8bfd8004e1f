// Stand-in for kotlinx.coroutines.CoroutineScope (coroutineContext named o).
package U1;

import kotlin.coroutines.CoroutineContext;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
    CoroutineContext o();

    default CoroutineContext getCoroutineContext() {
        return o();
    }
}
