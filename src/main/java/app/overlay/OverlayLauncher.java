/*
 * Draws one word-pack card in the app theme. A layout is started on the card modifier, and then
 * three lines of text follow: the name, the word count with the price, and the tagline. The
 * highlighted flag picks the card's outline values and the tagline color. The call ends by storing
 * an OverlayLauncherLambda that holds every argument.
 */
package app.overlay;

import H.t2;

import android.content.Context;

import app.ui.UiHelpers;
import app.ui2.AppTheme;
import app.ui2.OverlayLauncherLambda;
import app.ui2.ThemeLocals;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class OverlayLauncher {
    /**
     * One word-pack card: name, word count, price and tagline; the highlighted pack gets an accent
     * border. Bit 5 of defaults leaves highlighted false.
     */
    public static final void launch(Context context, String name, int words, String price, String tagline, boolean highlighted, K.q_2 composer, int changed, int defaults) {
        composer.W(-853130741);
        if ((defaults & 32) != 0) {
            highlighted = false;
        }
        AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
        // When highlighted, 2 and theme.accent are passed; otherwise 1 and theme.border are
        // passed, with 14 and 16 fixed.
        W.o_2 card = androidx.compose.foundation.layout.a.f(X0.i_2.l(androidx.compose.foundation.layout.c_2.a, highlighted ? 2 : 1, highlighted ? theme.accent : theme.border, y.e_2.a(14)), 16);
        UiHelpers.startLayout(card, false, composer);
        t2.b(name, null, theme.textPrimary, N1.a.K(17), null, I0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        // Locale.US grouping makes the count read the same on every device: 12000 words with price
        // $5 reads 12,000 words · $5.
        t2.b(NumberFormat.getNumberInstance(Locale.US).format(words) + " words \u00b7 " + price, null, theme.textPrimary, N1.a.K(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        t2.b(tagline, null, highlighted ? theme.accent : theme.textSecondary, N1.a.J(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        composer.r(true);
        K.v0_2 scope = composer.t();
        if (scope != null) {
            // highlighted here is the value after the defaults check, and defaults is stored as
            // well.
            scope.d = new OverlayLauncherLambda(context, name, words, price, tagline, highlighted, changed, defaults);
        }
    }
}
