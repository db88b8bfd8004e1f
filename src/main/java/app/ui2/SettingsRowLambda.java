/*
 * Draws one of two row trailers, chosen by which constructor was used. The Context form calls
 * H.g0_2.h with a NavigationAction(context, 4) and a NavigationContent built over the shared
 * state. The K1.a form lays out the plan description text. For plans that are missing or not pro,
 * it also passes target to H.g0_2.h with zero padding.
 */
package app.ui2;

import H.t2;

import K.Y0_2;

import android.content.Context;

import app.auth.PlanInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRowLambda implements K1.e_2 {
    public final int variant;
    /**
     * target holds a Context in variant 0 and a K1.a in variant 1. Each branch casts it to the
     * type its constructor stored, so variant and field contents must stay matched.
     */
    public final Object target;
    /**
     * state holds the permissions state in variant 0 and a PlanInfo state in variant 1.
     */
    public final Y0_2 state;
    public final AppTheme colors;

    public SettingsRowLambda(K.e0_2 state, Context context, AppTheme colors) {
        this.variant = 0;
        this.target = context;
        this.state = state;
        this.colors = colors;
    }

    public SettingsRowLambda(AppTheme colors, K1.a onUpgrade, K.e0_2 state) {
        this.variant = 1;
        this.colors = colors;
        this.target = onUpgrade;
        this.state = state;
    }

    @Override
    public final Object k(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                K.q_2 composer = (K.q_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    composer.U(-1336985166);
                    Context context = (Context) target;
                    boolean changed = composer.i(context);
                    Object remembered = composer.K();
                    // The NavigationAction is rebuilt when composer.i reports a changed Context or
                    // when only the marker is stored. Otherwise the stored action is reused.
                    if (changed || remembered == K.m_2.a) {
                        remembered = new NavigationAction(context, 4);
                        composer.e0(remembered);
                    }
                    K1.a onClick = (K1.a) remembered;
                    composer.r(false);
                    H.g0_2.h(onClick, null, false, null, null, null, null, null, null,
                            S.f_2.b(-566426742, new NavigationContent((K.e0_2) state, colors, 2), composer), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                K.q_2 composer = (K.q_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    W.e_2 alignment = W.b_2.v;
                    W.l_2 modifier = W.l_2.b;
                    // The measure policy, composer.n() and the materialized modifier are computed
                    // before composer.Y(). They are then written through K.d_2.T, in the order
                    // measure policy, local scope, key hash and modifier.
                    t.u_2 measurePolicy = t.s_2.a(t.l_2.b, alignment, composer, 48);
                    int compoundKeyHash = composer.P;
                    K.q0_2 localScope = composer.n();
                    W.o_2 materializedModifier = W.a.d(composer, modifier);
                    u0.l_2.f.getClass();
                    u0.j_2 nodeFactory = u0.k_2.b;
                    // When composer.a is not a K.e_2, K.d_2.H() is called and throw null follows.
                    // If H returns, that raises a NullPointerException, so nothing below runs.
                    if (!(composer.a instanceof K.e_2)) {
                        K.d_2.H();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    K.d_2.T(composer, u0.k_2.f, measurePolicy);
                    K.d_2.T(composer, u0.k_2.e, localScope);
                    u0.i_2 setKeyHash = u0.k_2.g;
                    // The key hash goes through D.m_2.j when composer.O is true, or when
                    // composer.K() differs from compoundKeyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                        D.m_2.j(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    K.d_2.T(composer, u0.k_2.d, materializedModifier);
                    Y0_2 planState = state;
                    PlanInfo planInfo = (PlanInfo) planState.getValue();
                    // A describe() that returns null gives the same dash as a missing plan.
                    String text;
                    // Dash when no plan is known
                    if (planInfo == null || (text = planInfo.describe()) == null) {
                        text = "\u2014";
                    }
                    long fontSize = N1.a.K(13);
                    AppTheme screenColors = colors;
                    // The text uses the row colors' textPrimary at size 13.
                    t2.b(text, null, screenColors.textPrimary, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                    composer.U(1099438113);
                    // The plan is read a second time instead of reusing planInfo, so the text and
                    // the button each use the state value at their own read.
                    PlanInfo currentPlan = (PlanInfo) planState.getValue();
                    // Upgrade button only for non-pro plans
                    if (currentPlan == null || !currentPlan.isPro()) {
                        float zero = 0;
                        t.b0_2 paddingValues = new t.b0_2(zero, zero, zero, zero);
                        S.a buttonContent = S.f_2.b(1037485503, new DialogButtonContent(screenColors, 10), composer);
                        H.g0_2.h((K1.a) target, null, false, null, null, null, null, paddingValues, null, buttonContent, composer, 817889280, 382);
                    }
                    composer.r(false);
                    // composer.r(false) follows the U(1099438113) block, and the last r(true)
                    // pairs with the earlier Y(). Added groups must keep these calls balanced.
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
