// Stand-in for RowMeasurePolicy (marks a recorded node as a Row).
package t;

public final class g0_2 {
    static final g0_2 a = new g0_2();
}
