/*
 * Provides six shared content blocks selected by index. These range from fixed texts and the
 * preview section to a wrapped dictation preview and two blocks that draw nothing. The instances
 * live in static fields, so each index is built once. They are referenced by the S.a wrappers in
 * PlaceholderLambdas, PreviewLambdas and ToggleLambdas.
 */
package app.ui2;

import H.t2;

import app.preview.PreviewSections;
import kotlin.Unit;

public final class PreviewContentLambda implements K1.e_2 {
    public static final PreviewContentLambda emailFieldPreview = new PreviewContentLambda(0);
    public static final PreviewContentLambda emailExamplePreview = new PreviewContentLambda(1);
    public static final PreviewContentLambda sectionPreview = new PreviewContentLambda(2);
    /**
     * Index 3 shows PreviewLambdas.dictationPreview, which wraps index 2. So index 3 ends in
     * PreviewSections.section(composer, 0).
     */
    public static final PreviewContentLambda dictationHostPreview = new PreviewContentLambda(3);
    public static final PreviewContentLambda emptyPreview = new PreviewContentLambda(4);
    public static final PreviewContentLambda secondEmptyPreview = new PreviewContentLambda(5);

    /**
     * Any index other than 0 through 4 falls into the default branch, so 5 and larger values
     * behave the same.
     */
    public final int index;

    public PreviewContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object o, Object o2) {
        switch (this.index) {
            case 0: {
                K.q_2 composer = (K.q_2) o;
                // Every branch starts with the same skip test. When the flags masked with 3 equal
                // 2, as with 2 or 6, and composer.A() is true, composer.P() runs instead of
                // drawing.
                if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    t2.b("Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                K.q_2 composer = (K.q_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    t2.b("you@example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                K.q_2 composer = (K.q_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    PreviewSections.section(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                K.q_2 composer = (K.q_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    ContentWrapper.Wrap(PreviewLambdas.dictationPreview, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Empty content
                K.q_2 composer = (K.q_2) o;
                // Indexes 4 and 5 still run the skip test, but neither path draws anything, so
                // both leave the caller's slot empty.
                if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Empty content
                K.q_2 composer = (K.q_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
