// Stand-in for kotlin.collections.EmptySet.
package y1;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class v_2 {
    @SuppressWarnings("rawtypes")
    public static final Set h = SetsKt.emptySet();
}
