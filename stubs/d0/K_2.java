// Stand-in for RectangleShape and Color.compositeOver (colours packed as ARGB << 32).
package d0;

public final class K_2 {
    public static final Object a_2 = new Object();

    /**
     * This works on 8-bit channels, whereas Compose composites in float.
     */
    public static long l(long fg, long bg) {
        float a = (fg >>> 56) / 255f, b = (bg >>> 56) / 255f, o = a + b * (1 - a);
        long out = Math.round(o * 255);
        for (int s = 48; s >= 32; s -= 8) {
            float cf = (fg >>> s & 0xFF) * a, cb = (bg >>> s & 0xFF) * b * (1 - a);
            out = out << 8 | (o == 0 ? 0 : Math.round((cf + cb) / o));
        }
        return out << 32;
    }
}
