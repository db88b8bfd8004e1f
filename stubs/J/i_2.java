// Stand-in for material3 OutlinedButtonTokens (outline colour token).
package J;

public final class i_2 {
    public static final int a = 24;
}
