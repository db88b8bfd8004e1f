// Stand-in for kotlin.collections.EmptyList.
package y1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class t_2 {
    @SuppressWarnings("rawtypes")
    public static final List h = CollectionsKt.emptyList();
}
