// Stand-in for material3 TextKt.Text: records the text.
package H;

public final class t2 {
    public static void b(String text, W.o_2 modifier, long color, long fontSize, Object fontStyle, I0.l_2 fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
                         O0.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, K.q_2 c, int changed, int changed1, int defaultMask) {
        // Styling arguments are ignored, unlike material3's Text, which renders them.
        c.add("Text", text, modifier);
    }
}
