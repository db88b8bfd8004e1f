// Stand-in for ColumnMeasurePolicy (marks a recorded node as a Column).
package t;

public final class u_2 {
    static final u_2 a = new u_2();
}
