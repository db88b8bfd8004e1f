/*
 * Supplies the contents of text buttons: each object holds a theme and a variant number, and j
 * draws that variant's label inside the row scope it is given. Each branch casts its three
 * arguments to a row scope, a composer and a changed bitmask, and rejects a null row scope. It
 * then either emits the label in a theme colour or calls composer.P() instead. Variants 3, 4, 7
 * and 8 first call H.b0_2.a and then t.e_2.a before the text call.
 */
package app.ui2;

import H.t2;
import K1.f_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DialogButtonContent implements f_2 {

    // Selects which button label is rendered.
    public final int variant;

    /**
     * Supplies each label's colour: danger for the delete and sign-out variants, accent or
     * textSecondary for the rest.
     */
    public final AppTheme colors;

    /**
     * Any int is accepted; values outside 0 to 10 fall to the default branch and render the
     * sign-out label.
     */
    public DialogButtonContent(AppTheme colors, int variant) {
        this.variant = variant;
        this.colors = colors;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        // Every branch repeats the same unchecked casts, so j must be called with a t.h0_2, a
        // K.q_2 and a Number in that order, or a ClassCastException is thrown.
        switch (this.variant) {
            case 0: {
                t.h0_2 rowScope = (t.h0_2) obj;
                K.q_2 composer = (K.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // The label is skipped only when changed masked with 17 equals 16 and composer.A()
                // is true. For example, changed 16 gives 16 and defers to A(), while changed 17
                // gives 17 and always renders.
                if ((changed & 17) != 16 || !composer.A()) {
                    // Calls that pass I0.l_2.l as the sixth argument pair it with 196614 and
                    // 131034, while plain calls use 6 and 131066, so change these numbers together
                    // with that argument.
                    t2.b("Delete all", null, this.colors.danger, 0L, null, I0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                } else {
                    // Reached only when the check above holds, so no label is emitted in this
                    // pass.
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                t.h0_2 rowScope = (t.h0_2) obj;
                K.q_2 composer = (K.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.A()) {
                    // Keep and Clear share the same styling and differ only in their text.
                    t2.b("Keep", null, this.colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                t.h0_2 rowScope = (t.h0_2) obj;
                K.q_2 composer = (K.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.A()) {
                    t2.b("Clear", null, this.colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                t.h0_2 rowScope = (t.h0_2) obj;
                K.q_2 composer = (K.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.A()) {
                    // The 16 here, like the 16 in the share variant, becomes 15 in the
                    // textSecondary variants 7 and 8; all four pass 432 and 0 as the trailing
                    // integers.
                    H.b0_2.a(T1.f_2.v(), null, androidx.compose.foundation.layout.c_2.f(W.l_2.b, 16), this.colors.accent, composer, 432, 0);
                    t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(6));
                    t2.b("Copy", null, this.colors.accent, 0L, null, I0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                t.h0_2 rowScope = (t.h0_2) obj;
                K.q_2 composer = (K.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.A()) {
                    H.b0_2.a(m0.c_2.P(), null, androidx.compose.foundation.layout.c_2.f(W.l_2.b, 16), this.colors.accent, composer, 432, 0);
                    t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(6));
                    t2.b("Share", null, this.colors.accent, 0L, null, I0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                t.h0_2 rowScope = (t.h0_2) obj;
                K.q_2 composer = (K.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.A()) {
                    t2.b("Update", null, this.colors.accent, 0L, null, I0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                t.h0_2 rowScope = (t.h0_2) obj;
                K.q_2 composer = (K.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.A()) {
                    t2.b("Enable", null, this.colors.accent, 0L, null, I0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                t.h0_2 rowScope = (t.h0_2) obj;
                K.q_2 composer = (K.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.A()) {
                    // Same sequence as variant 3, but with 15 instead of 16, the secondary colour,
                    // and a plain text call without I0.l_2.l.
                    H.b0_2.a(T1.f_2.v(), null, androidx.compose.foundation.layout.c_2.f(W.l_2.b, 15), this.colors.textSecondary, composer, 432, 0);
                    t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(6));
                    t2.b("Copy", null, this.colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                t.h0_2 rowScope = (t.h0_2) obj;
                K.q_2 composer = (K.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.A()) {
                    H.b0_2.a(m0.c_2.P(), null, androidx.compose.foundation.layout.c_2.f(W.l_2.b, 15), this.colors.textSecondary, composer, 432, 0);
                    t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(6));
                    t2.b("Share", null, this.colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                t.h0_2 rowScope = (t.h0_2) obj;
                K.q_2 composer = (K.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.A()) {
                    // Uses the danger colour like variant 0 and the default, but with the plain
                    // numbers 6 and 131066.
                    t2.b("Delete", null, this.colors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                t.h0_2 rowScope = (t.h0_2) obj;
                K.q_2 composer = (K.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.A()) {
                    t2.b("See word packs", null, this.colors.accent, 0L, null, I0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            // Catches every variant other than 0 through 10, including negatives, so an unexpected
            // variant renders the sign-out label rather than failing.
            default: {
                t.h0_2 rowScope = (t.h0_2) obj;
                K.q_2 composer = (K.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.A()) {
                    t2.b("Sign out", null, this.colors.danger, 0L, null, I0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
