/*
 * Draws the switch for the floating button row. The switch shows as on only when both the stored
 * pill setting and the overlay permission are true. Its callback is a MicToggleCallback built from
 * the permissions state, the context and showMessage, and it is kept through composer.K and
 * composer.e0.
 */
package app.ui2;

import K.Y0_2;

import android.content.Context;
import kotlin.Unit;

public final class FloatingButtonSection implements K1.e_2 {
    public final K.e0_2 permissions;
    public final Context context;
    public final K1.c_2 showMessage;
    public final Y0_2 pillEnabled;

    public FloatingButtonSection(K.e0_2 permissions, Context context, K1.c_2 showMessage, K.e0_2 pillEnabled) {
        this.permissions = permissions;
        this.context = context;
        this.showMessage = showMessage;
        this.pillEnabled = pillEnabled;
    }

    @Override
    public final Object k(Object o, Object o1) {
        K.q_2 composer = (K.q_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.A()) {
            composer.P();
        } else {
            boolean enabled = (Boolean) pillEnabled.getValue();
            K.e0_2 permissions = this.permissions;
            // The switch only shows as on while the overlay permission is granted
            boolean on = enabled && ((Permissions) permissions.getValue()).overlay;
            composer.U(-1337014350);
            boolean changed1 = composer.g(permissions);
            Context context = this.context;
            boolean changed2 = changed1 | composer.i(context);
            K1.c_2 showMessage = this.showMessage;
            boolean changed3 = changed2 | composer.g(showMessage);
            Object remembered = composer.K();
            // A new MicToggleCallback is built when composer.g or composer.i reports a change for
            // any of the three captured values, or when only the marker is stored. The
            // non-short-circuit | makes all three checks run even after one returns true.
            if (changed3 || remembered == K.m_2.a) {
                remembered = new MicToggleCallback(permissions, context, showMessage);
                composer.e0(remembered);
            }
            K1.c_2 toggle = (K1.c_2) remembered;
            composer.r(false);
            UiComponents.toggleSwitch(on, toggle, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
