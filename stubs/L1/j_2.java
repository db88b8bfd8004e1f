// Stand-in for kotlin.jvm.internal.Intrinsics (minified names), forwarding to the real one.
package L1;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static boolean a(Object p0, Object p1) {
        return Intrinsics.areEqual(p0, p1);
    }

    public static void b(Object p0) {
        Intrinsics.checkNotNull(p0);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
