// Stand-in for merged ClipKt.clip, BorderKt.border and EffectsKt.DisposableEffect.
package X0;

public final class i_2 {
    public static W.o_2 p(W.o_2 modifier, y.d_2 shape) { return modifier; }
    public static W.o_2 l(W.o_2 modifier, float width, long color, y.d_2 shape) { return modifier; }

    /** DisposableEffect(key): effect.m(scope) runs once per key; its result (a Function0) runs on dispose. */
    public static void c(Object key, K1.c_2 effect, K.q_2 c, int changed) {
        // The effect runs during composition, not after apply as in Compose.
        c.effect(key, () -> effect.m(c));
    }
}
