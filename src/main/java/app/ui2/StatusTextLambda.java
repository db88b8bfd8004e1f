/*
 * Draws one of three small contents selected by variant. Variant 0 writes the signed-in email,
 * variant 1 calls H.g0_2.h with a NavigationAction(context, 5) and a DialogButtonContent(colors,
 * 11) body, and any other value passes primary and secondary to H.e0_2.a. The types in primary and
 * secondary change with the variant, so a wrong pairing fails at the casts in k.
 */
package app.ui2;

import H.t2;

import K.Y0_2;

import android.content.Context;

import app.auth.AuthSession;
import kotlin.Unit;

public final class StatusTextLambda implements K1.e_2 {
    public final int variant;
    public final Object secondary;
    public final Object primary;

    /**
     * This constructor always gives variant 1: secondary is a Context and primary is AppTheme.
     */
    public StatusTextLambda(Context context, AppTheme colors) {
        this.variant = 1;
        this.secondary = context;
        this.primary = colors;
    }

    /**
     * Variant 0 expects AppTheme and a state holding an AuthSession. Other variants expect an
     * H.B_2 and an S.a.
     */
    public StatusTextLambda(Object primary, int variant, Object secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                K.q_2 composer = (K.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AuthSession session = (AuthSession) ((Y0_2) this.secondary).getValue();
                    String email;
                    // A null session and a session with a null email both show "Not signed in".
                    if (session == null || (email = session.email) == null) {
                        email = "Not signed in";
                    }
                    long fontSize = N1.a.K(13);
                    t2.b(email, null, ((AppTheme) this.primary).textPrimary, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                K.q_2 composer = (K.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    composer.U(-1336906985);
                    Context context = (Context) this.secondary;
                    boolean changed = composer.i(context);
                    Object remembered = composer.K();
                    // A new NavigationAction is made only when composer.i reports a changed
                    // Context or when the marker is stored.
                    if (changed || remembered == K.m_2.a) {
                        remembered = new NavigationAction(context, 5);
                        composer.e0(remembered);
                    }
                    K1.a onClick = (K1.a) remembered;
                    composer.r(false);
                    H.g0_2.h(onClick, null, false, null, null, null, null, null, null,
                            S.f_2.b(86170673, new DialogButtonContent((AppTheme) this.primary, 11), composer), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                K.q_2 composer = (K.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    // secondary is cast to K1.e_2 and then to S.a. It must therefore be an S.a at
                    // run time, or a ClassCastException is thrown.
                    S.a content = (S.a) (K1.e_2) this.secondary;
                    H.e0_2.a((H.B_2) this.primary, null, null, content, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
