// Stand-in for material3 SwitchTokens (a size token in dp).
package J;

public final class o_2 {
    public static final float a = 32;
}
