// Stand-in for a shrinker-merged holder: CoroutineContext.plus, TextStreamsKt.readText, compareValues, icon getters.
package T1;

import java.io.Reader;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.TextStreamsKt;

public final class f_2 {
    private static final j0.e_2 COPY = new j0.e_2("Copy");

    // lazy icon caches, filled by their callers
    public static j0.e_2 a_2;
    public static j0.e_2 c;
    public static j0.e_2 d;

    public static CoroutineContext A(U1.r0 job, CoroutineContext context) {
        return job.a.plus(context);
    }

    public static String B(Reader p0) {
        return TextStreamsKt.readText(p0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int n(Comparable p0, Comparable p1) {
        return ComparisonsKt.compareValues(p0, p1);
    }

    public static j0.e_2 v() {
        return COPY;
    }
}
