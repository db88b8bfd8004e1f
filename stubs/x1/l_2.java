// Stand-in for kotlin.Unit.
package x1;

public final class l_2 {
    public static final l_2 a = new l_2();
}
