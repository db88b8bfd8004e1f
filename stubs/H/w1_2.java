// Stand-in for material3 CircularProgressIndicator: records a Progress node.
package H;

public final class w1_2 {
    public static void a(W.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, K.q_2 c, int changed) {
        // Nothing is drawn, unlike material3's indicator.
        c.add("Progress", null, modifier);
    }
}
