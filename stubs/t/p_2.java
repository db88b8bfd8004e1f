// Stand-in for BoxKt.maybeCachedBoxMeasurePolicy.
package t;

public final class p_2 {
    static final s0.H_2 box = new s0.H_2();

    public static s0.H_2 e(Object alignment, boolean propagateMinConstraints) { return box; }
}
