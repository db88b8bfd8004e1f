package app.ui2;

public abstract class PlaceholderLambdas {
    /**
     * These wrap preview indices 0 and 1: the "Email" label and the example address.
     */
    public static final S.a emailFieldPlaceholder = new S.a(1103319646, PreviewContentLambda.emailFieldPreview, false);
    public static final S.a emailExamplePlaceholder = new S.a(-1314378755, PreviewContentLambda.emailExamplePreview, false);
}
