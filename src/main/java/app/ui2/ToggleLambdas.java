/*
 * Wraps the two empty PreviewContentLambda instances in S.a objects with fixed keys.
 * firstTogglePreview is passed to the Language row in DictationCardLambda.
 */
package app.ui2;

public abstract class ToggleLambdas {
    public static final S.a firstTogglePreview = new S.a(927500271, PreviewContentLambda.emptyPreview, false);
    public static final S.a secondTogglePreview = new S.a(1171014316, PreviewContentLambda.secondEmptyPreview, false);
}
