// Stand-in for material3 Surface/Card: records a Card and runs its content with a column scope.
package H;

public final class l2 {
    public static void a(W.o_2 modifier, y.d_2 shape, long color, long contentColor, float tonalElevation, float shadowElevation, p.u_2 border, S.a content, K.q_2 c, int changed, int defaultMask) {
        // Shape, colours, elevation and border are ignored here, unlike material3's Card, which
        // draws them.
        c.push("Card", modifier);
        content.j(t.v_2.a, c, 0);
        c.pop();
    }
}
