// Stand-in for SizeKt: size modifiers pass through.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement();

    public static W.o_2 b(W.o_2 modifier, float height) { return modifier; }
    public static W.o_2 f(W.o_2 modifier, float size) { return modifier; }
    public static W.o_2 i(float width) { return W.l_2.b; }
}
