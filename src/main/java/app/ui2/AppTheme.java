/*
 * Two fixed nine-colour palettes, light and dark, whose fields the composables read when drawing.
 */
package app.ui2;

/**
 * The app's colours, packed as Compose colours (ARGB in the high 32 bits). One light and one dark
 * set; ContentWrapper picks one by the appearance setting and provides it as
 * ThemeLocals.LocalAppTheme.
 */
public final class AppTheme {
    /**
     * Arguments follow the constructor order: background, surface, surfaceVariant, border, accent,
     * onAccent, textPrimary, textSecondary, danger.
     */
    public static final AppTheme light = new AppTheme(0xFFF3F3F7L, 0xFFFFFFFFL, 0xFFE4E4EBL, 0xFFE0E0E8L, 0xFF4F56D9L, 0xFFFFFFFFL, 0xFF17171FL, 0xFF6B6B7AL, 0xFFD1343BL);
    public static final AppTheme dark = new AppTheme(0xFF0E0E13L, 0xFF18181FL, 0xFF2A2A34L, 0xFF2D2D38L, 0xFF8A8FF7L, 0xFF0E0E13L, 0xFFF1F1F5L, 0xFF9C9CAAL, 0xFFFF6B6BL);

    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long border;
    public final long accent;
    public final long onAccent;
    public final long textPrimary;
    public final long textSecondary;
    public final long danger;

    /** Each argument is a plain 0xAARRGGBB value. */
    public AppTheme(long background, long surface, long surfaceVariant, long border, long accent, long onAccent, long textPrimary, long textSecondary, long danger) {
        // Shifting left by 32 moves the 32-bit ARGB value into the high half and leaves the low
        // half zero, so 0xFFFFFFFFL becomes 0xFFFFFFFF00000000L. Any bits above the low 32 are
        // shifted out.
        this.background = background << 32;
        this.surface = surface << 32;
        this.surfaceVariant = surfaceVariant << 32;
        this.border = border << 32;
        this.accent = accent << 32;
        this.onAccent = onAccent << 32;
        this.textPrimary = textPrimary << 32;
        this.textSecondary = textSecondary << 32;
        this.danger = danger << 32;
    }
}
