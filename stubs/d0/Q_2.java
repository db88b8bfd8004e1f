// Stand-in for androidx.compose.ui.graphics.SolidColor (not drawn).
package d0;

public final class Q_2 {
    /**
     * The colour is ignored, unlike SolidColor, which keeps it.
     */
    public Q_2(long color) {}
}
