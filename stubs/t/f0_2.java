// Stand-in for RowKt.rowMeasurePolicy.
package t;

public final class f0_2 {
    public static g0_2 b(d_2 horizontalArrangement, W.f_2 verticalAlignment, K.q_2 c, int changed) { return g0_2.a; }
}
