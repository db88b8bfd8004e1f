/*
 * Chooses the button label from the accessibility flag of the Permissions state.
 */
package app.ui2;

import H.t2;
import kotlin.Unit;

/**
 * Label of the Auto-paste row's button: "Enable" while the accessibility service is off, else
 * "Settings".
 */
public final class NavigationContent implements K1.f_2 {
    public final K.e0_2 permissions;
    public final AppTheme colors;

    public NavigationContent(K.e0_2 permissions, AppTheme colors, int kind) {
        this.permissions = permissions;
        this.colors = colors;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        K.q_2 composer = (K.q_2) obj2;
        // This test masks with 17: flags of 16 skip drawing when composer.A() is true, while 17 or
        // 0 always draw.
        if ((((Number) obj3).intValue() & 17) == 16 && composer.A()) {
            composer.P();
        } else if (!((Permissions) this.permissions.getValue()).accessibility) {
            new DialogButtonContent(this.colors, 6).j(obj, composer, obj3);
        } else {
            // The on case draws "Settings" in the accent colour with I0.l_2.l.
            t2.b("Settings", null, this.colors.accent, 0L, null, I0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
        }
        return Unit.INSTANCE;
    }
}
