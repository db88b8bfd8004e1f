// Stand-in for FlowLayoutKt.FlowRow: records a Row and runs its content with a row scope.
package t;

public final class H_2 {
    public static void a(W.o_2 modifier, d_2 horizontalArrangement, Object verticalArrangement, int p3, int p4, Object overflow, S.a content, K.q_2 c, int changed) {
        // Everything goes into one Row, whereas FlowRow wraps its children onto further rows.
        c.push("Row", modifier);
        content.j(i0.a, c, 0);
        c.pop();
    }
}
