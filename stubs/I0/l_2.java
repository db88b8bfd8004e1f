// Stand-in for androidx.compose.ui.text.font.FontWeight (Medium, SemiBold, Bold; not drawn).
package I0;

public final class l_2 {
    /**
     * These carry no weight value, unlike FontWeight.
     */
    public static final l_2 k = new l_2(), l = new l_2(), m = new l_2();
}
