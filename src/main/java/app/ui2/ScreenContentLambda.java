/*
 * Dispatches a two-argument render call to one of three screen-level functions chosen by variant,
 * passing the stored content object and flags derived from changedFlags. The content is cast to
 * the type each target expects, so the variant and content must be paired correctly at
 * construction.
 */
package app.ui2;

import K1.c_2;
import K1.e_2;
import app.preview.PreviewSections;
import app.ui.UiHelpers;
import kotlin.Unit;

public final class ScreenContentLambda implements e_2 {

    // Selects which composable this lambda renders.
    public final int variant;

    public final Object content;

    public final int changedFlags;

    public ScreenContentLambda(int changedFlags, int variant, Object content) {
        this.variant = variant;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The second argument is unboxed and discarded, so a null there throws before
                // anything is drawn.
                K.q_2 composer = (K.q_2) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 before K.d_2.W turns changedFlags 0 into W(1) and 6 into W(7); the
                // other branches do the same.
                int flags = K.d_2.W(this.changedFlags | 1);
                PreviewSections.history((c_2) this.content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                K.q_2 composer = (K.q_2) obj;
                ((Integer) obj2).getClass();
                int flags = K.d_2.W(this.changedFlags | 1);
                UiHelpers.Waveform((W.o_2) this.content, composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1 lands here and needs content to be an S.a.
            default: {
                K.q_2 composer = (K.q_2) obj;
                ((Integer) obj2).getClass();
                int flags = K.d_2.W(this.changedFlags | 1);
                ContentWrapper.Wrap((S.a) this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
