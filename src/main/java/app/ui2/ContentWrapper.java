/*
 * Picks an AppTheme from the appearance setting and the device night mode, then provides it,
 * together with a colour scheme, around content.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Configuration;

import app.auth.AppSettings;
import composehost.ComposeHost;

public abstract class ContentWrapper {
    /**
     * The app theme around content: the appearance setting ("system", "light" or "dark") picks the
     * palette, which is provided as LocalAppTheme and, as a Material colour scheme, to
     * MaterialTheme. "system" follows the device's night mode.
     */
    public static final void Wrap(S.a content, K.q_2 composer, int changed) {
        composer.W(-1530520519);
        // Read through ComposeHost.collect, so the value is the current setting. Any value other
        // than "dark" or "system", null included, gives the light palette.
        String appearance = (String) ComposeHost.collect(AppSettings.appearance, composer).getValue();
        Context context = (Context) composer.l(v0.O_2.b);
        // UI_MODE_NIGHT_MASK keeps only the night bits, so systemDark is true only for
        // UI_MODE_NIGHT_YES, not for NIGHT_NO or NIGHT_UNDEFINED.
        boolean systemDark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        AppTheme theme = "dark".equals(appearance) || ("system".equals(appearance) && systemDark) ? AppTheme.dark : AppTheme.light;
        // Only p and on are set from the theme, to surface and textPrimary; the other fields keep
        // their constructed values.
        H.B_2 colorScheme = new H.B_2();
        colorScheme.p = theme.surface;
        colorScheme.on = theme.textPrimary;
        ComposeHost.provide(ThemeLocals.LocalAppTheme, theme, new StatusTextLambda(colorScheme, 2, content), composer);
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContentLambda(changed, 2, content);
        }
    }
}
