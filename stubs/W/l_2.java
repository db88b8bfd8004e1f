// Stand-in for androidx.compose.ui.Modifier.Companion.
package W;

public final class l_2 implements o_2 {
    public static final l_2 b = new l_2();

    public o_2 f(o_2 other) { return other; }
}
