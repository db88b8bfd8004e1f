// Stand-in for a shrinker-merged holder: RangesKt.until/coerceAtMost, CloseableKt.closeFinally,
// NotificationCompat.limitCharSequenceLength, icon getters.
package m0;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

public final class c_2 {
    private static final j0.e_2 CHECK = new j0.e_2("Check");
    private static final j0.e_2 SHARE = new j0.e_2("Share");

    // lazy icon cache, filled by its caller
    public static j0.e_2 c;

    public static Q1.b_2 h0(int from, int until) {
        return new Q1.b_2(RangesKt.until(from, until));
    }

    public static float r(float p0, float p1) {
        return RangesKt.coerceAtMost(p0, p1);
    }

    public static void p(Closeable p0, Throwable p1) {
        CloseableKt.closeFinally(p0, p1);
    }

    public static CharSequence a0(CharSequence p0) {
        return p0 != null && p0.length() > 5120 ? p0.subSequence(0, 5120) : p0;
    }

    public static j0.e_2 H() {
        return CHECK;
    }

    public static j0.e_2 P() {
        return SHARE;
    }
}
