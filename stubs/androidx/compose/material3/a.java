// Stand-in for material3 SwitchKt.Switch: records checked and keeps onCheckedChange for toggling.
package androidx.compose.material3;

public final class a {
    public static void a(boolean checked, K1.c_2 onCheckedChange, Object modifier, Object thumbContent, boolean enabled, H.m2 colors, Object interactionSource, K.q_2 c, int changed) {
        // The enabled flag and colours are ignored, unlike material3's Switch.
        composehost.ComposeHost.Node n = c.add("Switch", null, modifier);
        n.on = checked;
        n.change = onCheckedChange;
    }
}
