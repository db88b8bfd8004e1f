// Stand-in for a shrinker-merged holder: BorderStroke,
// rememberScrollState/verticalScroll. (Its app composables d/k/j/m/n live in the app's UI classes.)
package Z;

public final class e_2 {
    public static p.u_2 a(float width, long color) {
        // The width and colour are discarded, unlike foundation's BorderStroke.
        return new p.u_2();
    }

    // Remembered like the real scroll state; the stand-in layout never scrolls, so it carries no position.
    public static Object E(K.q_2 p0) {
        Object state = p0.K();
        if (state == K.m_2.a) {
            state = new Object();
            p0.e0(state);
        }
        return state;
    }

    public static W.o_2 N(W.o_2 p0, Object scrollState) {
        return p0;
    }
}
