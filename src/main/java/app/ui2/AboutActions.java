/*
 * Draws one text button for the About row. Its action is built once, and its enabled flag follows
 * the shared busy state.
 */
package app.ui2;

import android.content.Context;

import app.preview.SectionActions;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** The About row's update check button, disabled while a check runs. */
public final class AboutActions implements K1.e_2 {
    public final K.e0_2 busy;
    public final K1.c_2 showMessage;
    public final CoroutineScope scope;
    public final Context context;
    public final AppTheme theme;

    public AboutActions(K.e0_2 busy, K1.c_2 showMessage, CoroutineScope scope, Context context, AppTheme theme) {
        this.busy = busy;
        this.showMessage = showMessage;
        this.scope = scope;
        this.context = context;
        this.theme = theme;
    }

    @Override
    public final Object k(Object o, Object o1) {
        K.q_2 composer = (K.q_2) o;
        // When the low two bits of o1 are 2 (as with 6) and composer.A() is true, only
        // composer.P() runs and no button is drawn.
        if ((((Number) o1).intValue() & 3) == 2 && composer.A()) {
            composer.P();
        } else {
            composer.U(-1904146541);
            Object remembered = composer.K();
            // The SectionActions kind 7 action captures busy, showMessage, scope and context from
            // the first pass only; later passes reuse that first action.
            if (remembered == K.m_2.a) {
                remembered = new SectionActions(7, this.busy, this.showMessage, this.scope, this.context);
                composer.e0(remembered);
            }
            composer.r(false);
            UiComponents.textButton("Check for updates", (K1.a) remembered, W.l_2.b, !(Boolean) this.busy.getValue(), null, composer, 384, 16);
        }
        return Unit.INSTANCE;
    }
}
