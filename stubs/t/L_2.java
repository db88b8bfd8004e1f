// Stand-in for a window-insets sides value (opaque).
package t;

public final class L_2 {
    public L_2(int p0, int p1) {}
}
