// Stand-in for ColumnKt.columnMeasurePolicy.
package t;

public final class s_2 {
    public static u_2 a(Object verticalArrangement, W.e_2 horizontalAlignment, K.q_2 c, int changed) { return u_2.a; }
}
