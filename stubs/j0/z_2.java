// Stand-in for VectorKt.DefaultFillType (PathFillType.NonZero).
package j0;

public final class z_2 {
    public static final int a = 0;
}
