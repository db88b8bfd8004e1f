// Stand-in for androidx.compose.foundation.layout.Arrangement (Start, Top, SpaceBetween).
package t;

public final class l_2 {
    public static final d_2 a = new d_2() {};
    public static final Object b = new Object();
    public static final g d = new g() {};
}
