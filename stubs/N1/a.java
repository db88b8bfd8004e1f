// Stand-in for a shrinker-merged holder: TextUnit sp, ContextCompat.checkSelfPermission, icon getters.
package N1;

import android.content.Context;
import android.os.Process;

public final class a {
    private static final j0.e_2 CLOSE = new j0.e_2("Close");
    private static final j0.e_2 HISTORY = new j0.e_2("History");
    private static final j0.e_2 MIC = new j0.e_2("Mic");
    private static final j0.e_2 SEARCH = new j0.e_2("Search");

    // n.sp, packed as Compose's TextUnit: unit type Sp in the high word, the float bits in the low word
    public static long K(int p0) {
        return J(p0);
    }

    public static long J(double p0) {
        return 0x100000000L | (Float.floatToRawIntBits((float) p0) & 0xFFFFFFFFL);
    }

    public static int r(Context p0, String p1) {
        // This has no null check and no special case for the notification permission before API
        // 33, unlike ContextCompat.
        return p0.checkPermission(p1, Process.myPid(), Process.myUid());
    }

    public static j0.e_2 C() {
        return CLOSE;
    }

    public static j0.e_2 D() {
        return HISTORY;
    }

    public static j0.e_2 G() {
        return MIC;
    }

    public static j0.e_2 I() {
        return SEARCH;
    }
}
