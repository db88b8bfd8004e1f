/*
 * Renders one of four screen pieces picked by kind: 0 a History heading row with selection
 * buttons, 1 an update notice with its action button, 2 the word-pack sheet with trial banner,
 * balance and three pack offers, and any other kind two feedback toggles. The constructors store
 * different types in first and second, and each branch of j() casts them back to what it needs, so
 * a kind works only with the constructor that fills those slots to match. Every layout node
 * follows one sequence: composer.Y(), then m(nodeFactory) or h0(), the K.d_2.T setters, and a
 * closing composer.r(true).
 */
package app.ui2;

import H.t2;

import K.Y0_2;

import app.hud.UpdateTask;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.auth.PlanInfo;
import app.auth.UpdateInfo;
import app.overlay.OverlayLauncher;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class DictationScreenContent implements K1.f_2 {
    // Selects which composable body j() renders.
    public final int kind;
    /**
     * Kind 0 reads it as a list state, kind 1 as a Context, kind 2 as the plan state, and other
     * kinds hand it to the Sounds toggle.
     */
    public final Object first;
    /**
     * Kind 0 reads it as the selection flag state, kind 1 as UpdateInfo, kind 2 as a Context, and
     * other kinds hand it to the Vibration toggle.
     */
    public final Object second;
    /**
     * Supplies the primary and secondary text colours, the banner accent and the border colour in
     * the toggle section, and is passed to each DialogButtonContent.
     */
    public final AppTheme theme;

    /**
     * Takes the kind as given; its two state arguments suit kind 0 and the default toggle branch,
     * since kinds 1 and 2 cast the slots to other types.
     */
    public DictationScreenContent(AppTheme screenTheme, K.e0_2 firstState, K.e0_2 secondState, int kind) {

        this.kind = kind;

        this.theme = screenTheme;

        this.first = firstState;

        this.second = secondState;
    }

    /**
     * Fixes kind 2 and stores the plan state in first and the Context in second, the reverse slot
     * order of the kind 1 constructor.
     */
    public DictationScreenContent(K.e0_2 planState, Context context, AppTheme screenTheme) {

        this.kind = 2;

        this.theme = screenTheme;

        this.second = context;

        this.first = planState;
    }

    /**
     * Fixes kind 1 with the Context in first and the UpdateInfo in second.
     */
    public DictationScreenContent(Context context, UpdateInfo updateInfo, AppTheme screenTheme) {

        this.kind = 1;

        this.first = context;

        this.second = updateInfo;

        this.theme = screenTheme;
    }

    @Override
    public final Object j(Object obj, Object composerObj, Object changedObj) {
        // Value compared with what composer.K() returns; a cached callback below is created and
        // stored with composer.e0 when this comes back, and kind 1 also rebuilds on an input
        // change.
        K.Y_2 empty = K.m_2.a;
        W.l_2 modifier = W.l_2.b;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        AppTheme theme = this.theme;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                {
                    K.q_2 composer = (K.q_2) composerObj;
                    // (changed & 17) == 16 holds for 16 or 18 but not for 0 or 17; only when it
                    // holds and composer.A() is true does the branch call composer.P() alone and
                    // draw nothing. The later branches use the same test.
                    if ((((Number) changedObj).intValue() & 17) == 16 && composer.A()) {
                        composer.P();
                    } else {
                        W.f_2 vertical = W.b_2.r;
                        W.o_2 rowModifier = androidx.compose.foundation.layout.a.i(W.l_2.b, 4, 6, 0.0F, 0.0F, 12);
                        t.g0_2 rowPolicy = t.f0_2.b(t.l_2.a, vertical, composer, 48);
                        int compositeKeyHash = composer.P;
                        K.q0_2 localMap = composer.n();
                        W.o_2 materialized = W.a.d(composer, rowModifier);
                        u0.l_2.f.getClass();
                        u0.j_2 nodeFactory = u0.k_2.b;
                        // The composer's a field must be a K.e_2; otherwise K.d_2.H() runs and
                        // throw null raises a NullPointerException before any node is started.
                        if (!(composer.a instanceof K.e_2)) {
                            K.d_2.H();
                            throw null;
                        }
                        // From here the row is set up in order: Y(), then m(nodeFactory) when
                        // composer.O is true or h0() otherwise, then the row policy, locals, key
                        // hash and materialized modifier; the composer.r(true) at the end of the
                        // branch closes it.
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        K.d_2.T(composer, u0.k_2.f, rowPolicy);
                        K.d_2.T(composer, u0.k_2.e, localMap);
                        u0.i_2 setKeyHash = u0.k_2.g;
                        // The key hash is written when composer.O is true or the slot value from
                        // composer.K() differs from compositeKeyHash, so an unchanged hash on a
                        // later pass is not written again.
                        if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                            D.m_2.j(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        K.d_2.T(composer, u0.k_2.d, materialized);
                        long titleSize = N1.a.K(26);
                        I0.l_2 weight = I0.l_2.m;
                        t2.b("History", null, theme.textPrimary, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        // The literal weight 1.0 passes this positive check and
                        // coerceAtMost(Float.MAX_VALUE) leaves it at 1.0, so the element gets
                        // weight 1.0 with fill true.
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                        }
                        t.e_2.a(composer, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
                        composer.U(1155819120);
                        // Buttons are added only when the list held by first is non-empty; an
                        // empty list leaves the heading and the weighted element alone in the row,
                        // while the surrounding U and r(false) group is still opened and closed.
                        if (!((List) ((Y0_2) first).getValue()).isEmpty()) {
                            K.e0_2 selectionState = (K.e0_2) second;
                            // A true selection flag gives two buttons, UsageInfo kinds 4 and 5
                            // with DialogButtonContent kinds 0 and 1; false gives one button,
                            // UsageInfo kind 6 with content kind 2. Each callback lookup sits in
                            // its own U and r(false) group inside the outer one.
                            if ((Boolean) selectionState.getValue()) {
                                composer.U(1470711146);
                                composer.U(1155822154);
                                // No input is compared here, unlike kind 1: a new UsageInfo on
                                // selectionState is built only when K() returns the empty value.
                                Object firstAction = composer.K();
                                if (firstAction == empty) {
                                    firstAction = new UsageInfo(selectionState, 4);
                                    composer.e0(firstAction);
                                }
                                K1.a callback = (K1.a) firstAction;
                                composer.r(false);
                                H.g0_2.h(callback, null, false, null, null, null, null, null, null, S.f_2.b(-687835274, new DialogButtonContent(theme, 0), composer), composer, 805306374, 510);
                                composer.U(1155829172);
                                Object secondAction = composer.K();
                                if (secondAction == empty) {
                                    secondAction = new UsageInfo(selectionState, 5);
                                    composer.e0(secondAction);
                                }
                                K1.a secondCallback = (K1.a) secondAction;
                                composer.r(false);
                                H.g0_2.h(secondCallback, null, false, null, null, null, null, null, null, S.f_2.b(-1195704225, new DialogButtonContent(theme, 1), composer), composer, 805306374, 510);
                                // Closes the group opened for the two-button case; the one-button
                                // branch ends its own group the same way.
                                composer.r(false);
                            } else {
                                composer.U(1471055494);
                                composer.U(1155833459);
                                Object action = composer.K();
                                if (action == empty) {
                                    action = new UsageInfo(selectionState, 6);
                                    composer.e0(action);
                                }
                                K1.a callback = (K1.a) action;
                                composer.r(false);
                                H.g0_2.h(callback, null, false, null, null, null, null, null, null, S.f_2.b(1535247053, new DialogButtonContent(theme, 2), composer), composer, 805306374, 510);
                                composer.r(false);
                            }
                        }
                        // Closes the group opened before the emptiness check, after which r(true)
                        // closes the row node.
                        composer.r(false);
                        composer.r(true);
                    }
                    return unit;
                }
            case 1:
                {
                    K.q_2 composer = (K.q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 17) == 16 && composer.A()) {
                        composer.P();
                    } else {
                        // Builds a row holding a weighted column of texts, then t.e_2.a with
                        // c_2.i(10), then the update button.
                        W.f_2 vertical = W.b_2.r;
                        t.g0_2 rowPolicy = t.f0_2.b(t.l_2.a, vertical, composer, 48);
                        int compositeKeyHash = composer.P;
                        K.q0_2 localMap = composer.n();
                        W.o_2 materialized = W.a.d(composer, modifier);
                        u0.l_2.f.getClass();
                        u0.j_2 nodeFactory = u0.k_2.b;
                        // Computed once and reused for the nested column, which repeats the same
                        // failure path.
                        boolean validApplier = composer.a instanceof K.e_2;
                        if (!validApplier) {
                            K.d_2.H();
                            throw null;
                        }
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        // The setter keys are held in locals so the nested column reuses the same
                        // four with its own values.
                        u0.i_2 setPolicy = u0.k_2.f;
                        K.d_2.T(composer, setPolicy, rowPolicy);
                        u0.i_2 setLocals = u0.k_2.e;
                        K.d_2.T(composer, setLocals, localMap);
                        u0.i_2 setKeyHash = u0.k_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                            D.m_2.j(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        u0.i_2 setModifier = u0.k_2.d;
                        K.d_2.T(composer, setModifier, materialized);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                        }
                        // The column is materialized with this weight-1.0 element, while the row
                        // used the plain modifier.
                        LayoutWeightElement element = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        t.u_2 columnPolicy = t.s_2.a(t.l_2.b, W.b_2.t, composer, 0);
                        int columnKeyHash = composer.P;
                        K.q0_2 columnLocalMap = composer.n();
                        W.o_2 columnModifier = W.a.d(composer, element);
                        if (!validApplier) {
                            K.d_2.H();
                            throw null;
                        }
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        K.d_2.T(composer, setPolicy, columnPolicy);
                        K.d_2.T(composer, setLocals, columnLocalMap);
                        // Same key-hash rule as the row, applied to columnKeyHash read after the
                        // row was set up.
                        if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                            D.m_2.j(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        K.d_2.T(composer, setModifier, columnModifier);
                        UpdateInfo updateInfo = (UpdateInfo) second;
                        // The heading inserts updateInfo.version between the fixed prefix and " is
                        // available"; version 2.1 gives "... 2.1 is available".
                        String message = "Goftar " + updateInfo.version + " is available";
                        I0.l_2 weight = I0.l_2.l;
                        t2.b(message, null, theme.textPrimary, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                        composer.U(-1579666097);
                        String notes = updateInfo.notes;
                        // Notes are optional: null notes leave only the heading, while the U and
                        // r(false) group around the check is opened and closed either way.
                        if (notes != null) {
                            long notesSize = N1.a.J(12.5);
                            long notesLineHeight = N1.a.K(17);
                            t2.b(notes, null, theme.textSecondary, notesSize, null, null, null, 0L, null, null, notesLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                        }
                        composer.r(false);
                        // Closes the text column; the row stays open until the r(true) after the
                        // button.
                        composer.r(true);
                        t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(10));
                        composer.U(1770560773);
                        Context context = (Context) first;
                        // The non-short-circuit | makes composer.i(context) and
                        // composer.g(updateInfo) both run every pass; a change in either, or an
                        // empty slot, builds a new UpdateTask kind 7 on the current values.
                        boolean inputsChanged = composer.i(context) | composer.g(updateInfo);
                        Object action = composer.K();
                        if (inputsChanged || action == empty) {
                            action = new UpdateTask(context, 7, updateInfo);
                            composer.e0(action);
                        }
                        K1.a onUpdate = (K1.a) action;
                        composer.r(false);
                        // The button takes onUpdate as its first argument and DialogButtonContent
                        // kind 5 as its content.
                        H.g0_2.h(onUpdate, null, false, null, null, null, null, null, null, S.f_2.b(1226765648, new DialogButtonContent(theme, 5), composer), composer, 805306368, 510);
                        composer.r(true);
                    }
                    return unit;
                }
            case 2:
                {
                    K.q_2 composer = (K.q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 17) == 16 && composer.A()) {
                        composer.P();
                    } else {
                        W.o_2 sheetModifier = W.a.b(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.a.h(Z.e_2.N(modifier, Z.e_2.E(composer)), 22, 0.0F, 2), 0.0F, 0.0F, 0.0F, 28, 7), new t.L_2(3, 4));
                        t.d_2 rowArrangement = t.l_2.a;
                        // Children of the sheet column are spaced by t.i_2(16) and aligned by
                        // W.b_2.t, held in start and reused for the banner column.
                        t.i_2 spacing = new t.i_2(16);
                        W.e_2 start = W.b_2.t;
                        t.u_2 columnPolicy = t.s_2.a(spacing, start, composer, 6);
                        int compositeKeyHash = composer.P;
                        K.q0_2 localMap = composer.n();
                        W.o_2 materialized = W.a.d(composer, sheetModifier);
                        u0.l_2.f.getClass();
                        u0.j_2 nodeFactory = u0.k_2.b;
                        boolean validApplier = composer.a instanceof K.e_2;
                        if (!validApplier) {
                            K.d_2.H();
                            throw null;
                        }
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        u0.i_2 setPolicy = u0.k_2.f;
                        K.d_2.T(composer, setPolicy, columnPolicy);
                        u0.i_2 setLocals = u0.k_2.e;
                        K.d_2.T(composer, setLocals, localMap);
                        u0.i_2 setKeyHash = u0.k_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                            D.m_2.j(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        u0.i_2 setModifier = u0.k_2.d;
                        K.d_2.T(composer, setModifier, materialized);
                        long titleSize = N1.a.K(23);
                        I0.l_2 weight = I0.l_2.l;
                        t2.b("Word packs", null, theme.textPrimary, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        Y0_2 planState = (Y0_2) first;
                        PlanInfo trialPlan = (PlanInfo) planState.getValue();
                        // The banner's plan is kept only while isOnTrial() is true. A null plan or
                        // an ended trial hides the banner.
                        if (trialPlan == null || !trialPlan.isOnTrial()) {
                            trialPlan = null;
                        }
                        composer.U(-1544469498);
                        // The banner is a nested column opened with the same node sequence and
                        // closed by the r(true) after its two texts; with no trial only the empty
                        // U and r(false) group is recorded.
                        if (trialPlan != null) {
                            int daysLeft = trialPlan.daysLeft();
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            float radius = 12;
                            // The clip and the border both use y.e_2.a(radius) with radius 12, and
                            // the fill and the 1-wide outline both come from theme.accent, with
                            // factors 0.12 and 0.35.
                            W.o_2 clipped = X0.i_2.p(fillWidth, y.e_2.a(radius));
                            long accent = theme.accent;
                            W.o_2 bannerModifier = androidx.compose.foundation.layout.a.f(X0.i_2.l(androidx.compose.foundation.a.a(clipped, d0.v_2.b(0.12F, accent), d0.K_2.a_2), 1, d0.v_2.b(0.35F, accent), y.e_2.a(radius)), 14);
                            t.u_2 bannerPolicy = t.s_2.a(t.l_2.b, start, composer, 0);
                            int bannerKeyHash = composer.P;
                            K.q0_2 bannerLocalMap = composer.n();
                            W.o_2 bannerMaterialized = W.a.d(composer, bannerModifier);
                            if (!validApplier) {
                                K.d_2.H();
                                throw null;
                            }
                            composer.Y();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.h0();
                            }
                            K.d_2.T(composer, setPolicy, bannerPolicy);
                            K.d_2.T(composer, setLocals, bannerLocalMap);
                            if (composer.O || !Intrinsics.areEqual(composer.K(), bannerKeyHash)) {
                                D.m_2.j(bannerKeyHash, composer, bannerKeyHash, setKeyHash);
                            }
                            K.d_2.T(composer, setModifier, bannerMaterialized);
                            // Only exactly 1 takes the singular: daysLeft 1 gives "ends in 1 day",
                            // while 0 or 3 give "0 days" and "3 days".
                            String trialText = "Your free trial ends in " + daysLeft + " " + (daysLeft == 1 ? "day" : "days");
                            long trialSize = N1.a.K(14);
                            t2.b(trialText, null, theme.textPrimary, trialSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                            long hintSize = N1.a.J(12.5);
                            t2.b("Get a word pack to keep talking after the trial \u2014 packs never expire.", null, theme.textSecondary, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                            composer.r(true);
                        }
                        composer.r(false);
                        long introSize = N1.a.K(13);
                        t2.b("No monthly subscription. Buy a pack of words once and spend it whenever you like \u2014 packs never expire, and they stack.", null, theme.textSecondary, introSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        // The plan is read again because trialPlan was set to null for plans not
                        // on trial; the balance shows for any non-null plan with non-null
                        // creditWords, trial or not.
                        PlanInfo plan = (PlanInfo) planState.getValue();
                        Number balance;
                        if (plan != null) {
                            balance = plan.creditWords;
                        } else {
                            balance = null;
                        }
                        composer.U(-1544434973);
                        if (balance != null) {
                            int words = balance.intValue();
                            // Locale.US groups thousands with commas whatever the device locale,
                            // so 50000 becomes "Balance: 50,000 words"; intValue() drops any
                            // fraction of creditWords.
                            String formatted = NumberFormat.getNumberInstance(Locale.US).format(Integer.valueOf(words));
                            String balanceText = "Balance: " + formatted + " words";
                            long balanceSize = N1.a.K(13);
                            t2.b(balanceText, null, theme.textPrimary, balanceSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        }
                        composer.r(false);
                        Context context = (Context) second;
                        // Three offers with fixed names, word counts, price strings and notes;
                        // only the middle one passes true, and it also passes different trailing
                        // flag words.
                        OverlayLauncher.launch(context, "Starter", 10000, "690,000 Toman", "About a month of everyday use", false, composer, 28080, 32);
                        OverlayLauncher.launch(context, "Regular", 50000, "2,490,000 Toman", "Most popular \u2014 5\u00d7 the words, 28% cheaper per word", true, composer, 224688, 0);
                        OverlayLauncher.launch(context, "Power", 200000, "6,900,000 Toman", "Half price per word \u2014 for heavy daily dictation", false, composer, 28080, 32);
                        long footerSize = N1.a.J(12.5);
                        t2.b("Order via Instagram DM \u2014 we activate the pack on your account the same day.", null, theme.textSecondary, footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        // Closes the sheet column; the banner node was already closed inside its
                        // own branch.
                        composer.r(true);
                    }
                    return unit;
                }
            default:
                {
                    K.q_2 composer = (K.q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 17) == 16 && composer.A()) {
                        composer.P();
                    } else {
                        // Reached by any kind other than 0, 1 or 2: a Feedback heading, then two
                        // labeled rows whose trailing content is ToggleSwitchLambda kind 0 on
                        // first and kind 1 on second, with H.g0_2.c drawn in theme.border between
                        // them.
                        UiComponents.sectionTitle("Feedback", null, composer, 6);
                        UiComponents.labeledRow("Sounds", "Chimes when recording starts and when text is ready.", S.f_2.b(892665752, new ToggleSwitchLambda((K.e0_2) first, 0), composer), composer, 438, 0);
                        H.g0_2.c(null, 0.0F, theme.border, composer, 0, 3);
                        UiComponents.labeledRow("Vibration", "A light tap on start, finish and errors.", S.f_2.b(663582991, new ToggleSwitchLambda((K.e0_2) second, 1), composer), composer, 438, 0);
                    }
                    return unit;
                }
        }
    }
}
