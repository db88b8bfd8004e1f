// Stand-in for material3 FilledButtonTokens (ColorSchemeKeyTokens ordinals).
package J;

public final class f_2 {
    public static final float a = 0;
    public static final int b = 18, d = 18, g = 21;
}
