// Stand-in for a shrinker-merged holder: kotlin.Result createFailure/throwOnFailure, BorderStroke,
// rememberScrollState/verticalScroll. (Its app composables d/k/j/m/n live in the app's UI classes.)
package Z;

import kotlin.ResultKt;

public final class e_2 {
    public static Object u(Throwable p0) {
        return new x1.h_2(p0);
    }

    // Also takes the real kotlin.Result failures that the coroutine machinery resumes with.
    public static void L(Object p0) {
        if (p0 instanceof x1.h_2) {
            throw e_2.<RuntimeException>unchecked(((x1.h_2) p0).a);
        }
        ResultKt.throwOnFailure(p0);
    }

    public static p.u_2 a(float width, long color) {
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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T unchecked(Throwable t) throws T {
        throw (T) t;
    }
}
