// Stand-in for kotlin.collections.CollectionsKt.listOf(element) (merged holder).
package Z0;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class d_2 {
    @SuppressWarnings("rawtypes")
    public static List w(Object p0) {
        return CollectionsKt.listOf(p0);
    }
}
