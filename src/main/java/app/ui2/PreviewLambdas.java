/*
 * Wraps sectionPreview and dictationHostPreview in S.a objects with fixed keys. dictationPreview
 * is itself drawn by index 3 of PreviewContentLambda.
 */
package app.ui2;

public abstract class PreviewLambdas {
    public static final S.a dictationPreview = new S.a(-1494480749, PreviewContentLambda.sectionPreview, false);
    public static final S.a settingsPreview = new S.a(1144449194, PreviewContentLambda.dictationHostPreview, false);
}
