// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package y1;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int G(Iterable p0) {
        return CollectionsKt.collectionSizeOrDefault(p0, 10);
    }
}
