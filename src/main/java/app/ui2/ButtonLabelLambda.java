/*
 * Renders a button body as an optional 18-unit icon from sym, an 8-unit gap after it, then the
 * label text at size 15. Variant 0 checks the scope parameter under the name $this$Button, and
 * every other variant checks it under $this$OutlinedButton. Apart from that name and the group key
 * passed to composer.U, both branches take the same steps in the same order.
 */
package app.ui2;

import H.t2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelLambda implements K1.f_2 {
    public final int variant;
    public final j0.e_2 sym;
    public final String label;

    public ButtonLabelLambda(j0.e_2 sym, String label, int variant) {
        this.variant = variant;
        this.sym = sym;
        this.label = label;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2) {
        // Variant only selects the reported parameter name and the group key, so any value other
        // than 0, such as 1 or 7, takes the default branch.
        switch (variant) {
            case 0: {
                t.h0_2 buttonScope = (t.h0_2) o;
                K.q_2 composer = (K.q_2) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The content is skipped through composer.P() only when the changed bits masked
                // with 0x11 equal 16 and composer.A() is true. For example, changed 16 qualifies,
                // while 17 and 0 do not.
                if ((changed & 0x11) == 16 && composer.A()) {
                    composer.P();
                } else {
                    // The composer.U call and the composer.r(false) call below bracket the icon
                    // block, and both run whether sym is null or not.
                    composer.U(-1248272404);
                    j0.e_2 sym = this.sym;
                    // Optional leading icon followed by a small gap
                    if (sym != null) {
                        H.b0_2.a(sym, null, androidx.compose.foundation.layout.c_2.f(W.l_2.b, 18), 0L, composer, 432, 8);
                        t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(8));
                    }
                    composer.r(false);
                    I0.l_2 fontWeight = I0.l_2.l;
                    long fontSize = N1.a.K(15);
                    // Font size comes from N1.a.K(15) and weight from I0.l_2.l. The other text
                    // arguments are passed as zero or null.
                    t2.b(label, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131030);
                }
                return Unit.INSTANCE;
            }
            default: {
                t.h0_2 buttonScope = (t.h0_2) o;
                K.q_2 composer = (K.q_2) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.A()) {
                    composer.P();
                } else {
                    composer.U(-2005763522);
                    j0.e_2 sym = this.sym;
                    if (sym != null) {
                        H.b0_2.a(sym, null, androidx.compose.foundation.layout.c_2.f(W.l_2.b, 18), 0L, composer, 432, 8);
                        t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(8));
                    }
                    composer.r(false);
                    I0.l_2 fontWeight = I0.l_2.l;
                    long fontSize = N1.a.K(15);
                    t2.b(label, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131030);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
