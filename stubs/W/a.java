// Stand-in for ComposedModifierKt.materializeModifier and a window-insets modifier: modifiers pass through.
package W;

public final class a {
    public static o_2 d(K.q_2 c, o_2 modifier) { return modifier; }
    public static o_2 b(o_2 modifier, t.L_2 value) { return modifier; }
}
