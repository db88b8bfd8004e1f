// Stand-in for BackgroundKt.background and ClickableKt.clickable: a clickable modifier carries its onClick to the recorded node.
package androidx.compose.foundation;

public final class a {
    public static final class C implements W.o_2 {
        public final Object onClick;

        C(Object onClick) { this.onClick = onClick; }
    }

    public static W.o_2 a(W.o_2 modifier, long color, Object shape) { return modifier; }

    public static W.o_2 d(W.o_2 modifier, boolean enabled, Object label, K1.a onClick, int defaultMask) {
        // The incoming chain is replaced, and a disabled click adds nothing.
        return (defaultMask & 1) == 0 && !enabled ? modifier : new C(onClick);
    }
}
