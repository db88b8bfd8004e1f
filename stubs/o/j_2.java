// Stand-in for a shrinker outline of one data-class hashCode step.
package o;

public final class j_2 {
    public static int a(int value, int acc, int mul) {
        return (acc + value) * mul;
    }
}
