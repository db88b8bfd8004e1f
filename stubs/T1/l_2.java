// Stand-in for part of kotlin.text.StringsKt (isBlank, split, toIntOrNull).
package T1;

import java.util.List;
import kotlin.text.StringsKt;

public final class l_2 {
    public static boolean U(CharSequence p0) {
        return StringsKt.isBlank(p0);
    }

    public static void a0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    // split$default: mask bit 4 means the default limit (0); ignoreCase is always false here
    public static List c0(CharSequence text, String[] delimiters, int limit, int defaultMask) {
        return StringsKt.split(text, delimiters, false, (defaultMask & 4) != 0 ? 0 : limit);
    }

    public static Integer h0(String p0) {
        return StringsKt.toIntOrNull(p0);
    }
}
