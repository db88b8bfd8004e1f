// Stand-in for material3 ColorSchemeKt: LocalColorScheme and token colours (every token reads the scheme's content colour).
package H;

public final class D_2 {
    public static final K.Z0_2 a = new K.Z0_2(new B_2());

    public static long c(B_2 scheme, int token) { return scheme.on; }
    public static long d(int token, K.q_2 c) { return c((B_2) c.l(a), token); }
}
