// Stand-in for androidx.compose.ui.graphics.Color constants and copy(alpha); sRGB colours packed as ARGB << 32.
package d0;

public final class v_2 {
    public static final long b = 0xFF000000L << 32, c = 0xFFFFFFFFL << 32, f = 0L, g = 16L;

    public static long b(float alpha, long color) {
        return (long) Math.round(alpha * 255) << 56 | color & 0x00FFFFFFFFFFFFFFL;
    }
}
