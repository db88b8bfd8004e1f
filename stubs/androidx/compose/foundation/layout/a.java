// Stand-in for PaddingKt: padding modifiers pass through.
package androidx.compose.foundation.layout;

public final class a {
    /**
     * Accepts negative padding, which Compose's padding rejects by throwing
     * IllegalArgumentException.
     */
    public static W.o_2 f(W.o_2 modifier, float all) { return modifier; }
    public static W.o_2 g(W.o_2 modifier, float horizontal, float vertical) { return modifier; }
    public static W.o_2 h(W.o_2 modifier, float horizontal, float vertical, int defaultMask) { return modifier; }
    public static W.o_2 i(W.o_2 modifier, float start, float top, float end, float bottom, int defaultMask) { return modifier; }
}
