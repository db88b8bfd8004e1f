/*
 * Holds the one shared local for AppTheme, created with the light palette.
 */
package app.ui2;

public abstract class ThemeLocals {
    /** The current AppTheme; ContentWrapper.Wrap provides it. */
    public static final K.Z0_2 LocalAppTheme = new K.Z0_2(AppTheme.light);
}
