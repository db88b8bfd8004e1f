/*
 * Draws one icon chosen by a boolean state, tinted with the theme's secondary text colour.
 */
package app.ui2;

import kotlin.Unit;

/** Icon of the Today card's search toggle: search while closed, close while open. */
public final class AuthScreenContent implements K1.e_2 {
    public final AppTheme theme;
    public final K.e0_2 flag;

    public AuthScreenContent(AppTheme theme, K.e0_2 flag, int kind) {
        this.theme = theme;
        this.flag = flag;
    }

    @Override
    public final Object k(Object o, Object o1) {
        K.q_2 composer = (K.q_2) o;
        // When the low two bits of o1 are 2 and composer.A() is true, nothing is drawn.
        if ((((Number) o1).intValue() & 3) == 2 && composer.A()) {
            composer.P();
        } else {
            // A true flag picks N1.a.C(); a false flag picks N1.a.I().
            H.b0_2.a((Boolean) this.flag.getValue() ? N1.a.C() : N1.a.I(), null, null, this.theme.textSecondary, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
