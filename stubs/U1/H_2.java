// Stand-in for kotlinx.coroutines.Dispatchers.
package U1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class H_2 {
    public static final b2.e_2 a = new b2.e_2();
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
