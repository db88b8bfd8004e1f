// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg).
package y1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    @SuppressWarnings("rawtypes")
    public static List E(Object[] p0) {
        return CollectionsKt.listOf(p0);
    }
}
