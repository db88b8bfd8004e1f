// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader: the main dispatcher (kotlinx-coroutines-android).
package Z1;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class m_2 {
    public static final CoroutineContext a = Dispatchers.getMain();
}
