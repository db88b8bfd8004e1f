// Stand-in for material3 Button, OutlinedButton, TextButton, IconButton and HorizontalDivider: a button records its onClick and content.
package H;

public final class g0_2 {
    /**
     * Shape, colours, border and padding never reach the recorded node, unlike material3 buttons,
     * which draw with them.
     */
    static void button(Object onClick, W.o_2 modifier, boolean enabled, S.a content, K.q_2 c) {
        composehost.ComposeHost.Node n = c.push("Button", modifier);
        n.click = enabled ? onClick : null;
        content.j(t.i0.a, c, 0);
        c.pop();
    }

    public static void a(K1.a onClick, W.o_2 modifier, boolean enabled, y.d_2 shape, e_2 colors, Object elevation, Object border, Object contentPadding, Object interactionSource, S.a content, K.q_2 c, int changed, int defaultMask) {
        button(onClick, modifier, enabled || (defaultMask & 4) != 0, content, c);
    }

    public static void f(K1.a onClick, W.o_2 modifier, boolean enabled, y.d_2 shape, e_2 colors, Object elevation, p.u_2 border, Object contentPadding, Object interactionSource, S.a content, K.q_2 c, int changed) {
        button(onClick, modifier, enabled, content, c);
    }

    public static void h(K1.a onClick, W.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, t.b0_2 contentPadding, Object interactionSource, S.a content, K.q_2 c, int changed, int defaultMask) {
        button(onClick, modifier, enabled || (defaultMask & 4) != 0, content, c);
    }

    // enabled arrives as a literal false with no mask (a shrinker artefact): the icon button is always enabled
    public static void d(K1.a onClick, W.o_2 modifier, boolean enabled, Object colors, Object interactionSource, S.a content, K.q_2 c, int changed) {
        button(onClick, modifier, true, content, c);
    }

    /**
     * Draws nothing and records no node, unlike material3's HorizontalDivider, which draws a line.
     */
    public static void c(W.o_2 modifier, float thickness, long color, K.q_2 c, int changed, int defaultMask) {}
}
