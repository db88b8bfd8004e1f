// Stand-in for part of kotlin.collections.CollectionsKt (last, sortedWith, toCollection).
package y1;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class l_2 {
    public static Object K(Iterable p0) {
        return CollectionsKt.last(p0);
    }

    public static List U(Iterable p0, Comparator p1) {
        return CollectionsKt.sortedWith(p0, p1);
    }

    public static Collection V(Iterable p0, Collection p1) {
        return CollectionsKt.toCollection(p0, p1);
    }
}
