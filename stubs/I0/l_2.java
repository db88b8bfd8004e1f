// Stand-in for androidx.compose.ui.text.font.FontWeight (Medium, SemiBold, Bold).
package I0;

public final class l_2 {
    public static final l_2 k = new l_2(500), l = new l_2(600), m = new l_2(700);
    public final int weight;

    l_2(int weight) { this.weight = weight; }
}
