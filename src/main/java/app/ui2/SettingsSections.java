/*
 * Draws one of five settings-screen sections from a single object: kind, fixed by the constructor,
 * picks the branch in j, and the four untyped slots input, state, callback and extra are cast
 * there to whatever that branch needs. Kind 0 lays out selectable option chips, and 1 draws the
 * "Today" header with optional search and an entry list. Kind 2 draws the setup checklist of
 * permission cards, 3 the account rows, and 4 or any other value the about rows. Every branch
 * returns Unit and applies the same skip test on the changed bits before drawing. Click handlers
 * are built through the composer only when a change is reported or nothing is stored yet.
 */
package app.ui2;

import H.t2;

import K.X0_2;
import K.Y0_2;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.auth.AppSettings;
import app.auth.PlanInfo;
import app.hud.UpdateTask;
import app.ui.UiHelpers;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsSections implements K1.f_2 {
    /**
     * Selects the branch of j. Kinds 0, 1 and 4 come from the dedicated constructors. The general
     * constructor passes any value through, so 2, 3 or an unknown value (which falls to the about
     * branch) reach j from there.
     */
    public final int kind;
    /**
     * Main data for the section: the option list (0), entry list (1), Permissions (2), email state
     * (3) or Context (4). j casts it without checks, so a wrong type fails with ClassCastException
     * when drawn.
     */
    public final Object input;
    public final AppTheme theme;
    /**
     * Selected option (0), search-open flag (1), microphone launcher (2), plan state (3) or
     * coroutine scope (4).
     */
    public final Object state;
    /**
     * Option select callback (0), entry click callback (1), Context for the overlay and
     * accessibility actions (2), get-pack action (3) or about action handler (4).
     */
    public final Object callback;
    /**
     * Label function (0), query state (1), notification launcher (2), session Context (3) or about
     * state (4).
     */
    public final Object extra;

    /**
     * Kind 0: one chip per option. selected is matched with areEqual, and labelOf turns each
     * option into its shown text; for example, options [a, b] with selected b highlight only the
     * second chip.
     */
    public SettingsSections(List options, String selected, AppTheme settingsTheme, K1.c_2 onSelect, K1.c_2 labelOf) {
        this.kind = 0;
        this.input = options;
        this.state = selected;
        this.theme = settingsTheme;
        this.callback = onSelect;
        this.extra = labelOf;
    }

    /**
     * Casts composerArg to the composer and changedArg to its int bits, then runs the branch for
     * kind. Each branch either emits its section or calls P on the composer, and all return
     * Unit.INSTANCE.
     */
    @Override
    public final Object j(Object receiver, Object composerArg, Object changedArg) {
        // Marker that K() results are compared against to tell that no handler has been stored yet
        // for a remember slot.
        K.Y_2 empty = K.m_2.a;
        // Starting modifier value that the clip, border and spacer modifiers below are chained
        // onto.
        W.l_2 companion = W.l_2.b;
        // Only the account branch assigns this. It stays null there when no plan is loaded, so the
        // Plan row gets a null subtitle.
        String planText = null;
        Unit unit = Unit.INSTANCE;
        final AppTheme settingsTheme = this.theme;
        Object extra = this.extra;
        Object callback = this.callback;
        Object state = this.state;
        Object input = this.input;
        // Each constructor selects which settings section is drawn.
        switch (this.kind) {
            case 0:
                K.q_2 composer = (K.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Draws unless bit 0 of changed is clear, bit 4 is set and A() returns true. For
                // example, changed = 16 gives 16 & 17 = 16 and defers to A(), while changed = 17
                // or 0 always draws. The other four branches repeat this test.
                if ((changed & 17) != 16 || !composer.A()) {
                    // Unchecked cast: an empty list draws no chips, and a non-String element fails
                    // at this loop.
                    for (String option : (List<String>) input) {
                        // areEqual is null-safe, so a null selected value highlights no non-null
                        // option.
                        boolean selected = Intrinsics.areEqual(option, (String) state);
                        float spacing = 8;
                        // The same 8-unit rounded shape is used for clipping here and for the
                        // border below, so the outline and the fill edges match.
                        W.o_2 clipped = X0.i_2.p(companion, y.e_2.a(spacing));
                        // Selected chips get the theme accent as fill; the rest use d0.v_2.f.
                        long background = selected ? settingsTheme.accent : d0.v_2.f;
                        W.o_2 filled = androidx.compose.foundation.a.a(clipped, background, d0.K_2.a_2);
                        // Only the selected chip gets a 1-unit border in the theme border colour;
                        // the other chips chain companion instead.
                        W.o_2 chip = filled.f(selected ? X0.i_2.l(companion, 1, settingsTheme.border, y.e_2.a(spacing)) : companion);
                        // The group opened here is closed by r(false) after the handler is read.
                        // Keep the pair balanced when editing the remember logic.
                        composer.U(-1623856383);
                        K1.c_2 onSelect = (K1.c_2) callback;
                        // The non-short-circuit | evaluates both g calls on every pass, so a new
                        // UpdateTask is built whenever either the callback or the option is
                        // reported as changed.
                        boolean selectChanged = composer.g(onSelect) | composer.g(option);
                        Object rememberedClick = composer.K();
                        if (selectChanged || rememberedClick == empty) {
                            rememberedClick = new UpdateTask(onSelect, option);
                            composer.e0(rememberedClick);
                        }
                        K1.a onClick = (K1.a) rememberedClick;
                        composer.r(false);
                        W.o_2 chipModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.d(chip,
                                false, null, onClick, 7), 12, spacing);
                        // Box holding the chip label
                        s0.H_2 boxPolicy = t.p_2.e(W.b_2.h, false);
                        // Box node emission order: the Y step, then m or h0, must come before the
                        // T setters for policy, locals, key and modifier. The node is closed by
                        // r(true) after the label.
                        int boxKey = composer.P;
                        K.q0_2 boxLocals = composer.n();
                        W.o_2 boxModifier = W.a.d(composer, chipModifier);
                        u0.j_2 boxConstructor = u0.k_2.b;
                        // When composer.a is not a K.e_2, K.d_2.H() is called and throw null ends
                        // the pass with a NullPointerException, unless H() throws first.
                        if (!(composer.a instanceof K.e_2)) {
                            K.d_2.H();
                            throw null;
                        }
                        composer.Y();
                        // composer.O selects between calling m with the box constructor and
                        // calling h0.
                        if (composer.O) {
                            composer.m(boxConstructor);
                        } else {
                            composer.h0();
                        }
                        K.d_2.T(composer, u0.k_2.f, boxPolicy);
                        K.d_2.T(composer, u0.k_2.e, boxLocals);
                        u0.i_2 setBoxKey = u0.k_2.g;
                        // The key setter runs when O is true or when the value from K() differs
                        // from boxKey.
                        if (composer.O || !Intrinsics.areEqual(composer.K(), boxKey)) {
                            D.m_2.j(boxKey, composer, boxKey, setBoxKey);
                        }
                        K.d_2.T(composer, u0.k_2.d, boxModifier);
                        // extra is the labelOf function from the constructor; its result must be a
                        // String, or the cast fails.
                        String label = (String) ((K1.c_2) extra).m(option);
                        long labelSize = N1.a.K(13);
                        I0.l_2 labelWeight = I0.l_2.k;
                        t2.b(label, null, settingsTheme.textPrimary, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        composer.r(true);
                    }
                } else {
                    composer.P();
                }
                return unit;
            case 1:
                K.q_2 composer2 = (K.q_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 17) != 16 || !composer2.A()) {
                    // Header row: title, spacer and search toggle
                    W.f_2 centerVertically = W.b_2.r;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // The row spans the full width with children centred vertically. It is closed
                    // by r(true) after the search toggle.
                    t.g0_2 rowPolicy = t.f0_2.b(t.l_2.a, centerVertically, composer2, 48);
                    int rowKey = composer2.P;
                    K.q0_2 rowLocals = composer2.n();
                    W.o_2 rowModifier = W.a.d(composer2, fillWidth);
                    u0.j_2 rowConstructor = u0.k_2.b;
                    if (!(composer2.a instanceof K.e_2)) {
                        K.d_2.H();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.O) {
                        composer2.m(rowConstructor);
                    } else {
                        composer2.h0();
                    }
                    K.d_2.T(composer2, u0.k_2.f, rowPolicy);
                    K.d_2.T(composer2, u0.k_2.e, rowLocals);
                    u0.i_2 setRowKey = u0.k_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), rowKey)) {
                        D.m_2.j(rowKey, composer2, rowKey, setRowKey);
                    }
                    K.d_2.T(composer2, u0.k_2.d, rowModifier);
                    UiComponents.sectionTitle("Today", null, composer2, 6);
                    // The literal 1.0 is always above zero, so this check never throws.
                    // coerceAtMost with Float.MAX_VALUE then leaves the weight at 1.0.
                    if (!(1.0F > 0.0)) {
                        String message = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(message);
                    }
                    float rowWeight = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
                    // Weight-1 filler between the title and the toggle. With fill set to true it
                    // takes the leftover row width, which pushes the toggle to the end of the row.
                    t.e_2.a(composer2, new LayoutWeightElement(rowWeight, true));
                    composer2.U(-187335394);
                    Object rememberedToggle = composer2.K();
                    K.e0_2 searchOpen = (K.e0_2) state;
                    K.e0_2 query = (K.e0_2) extra;
                    // There is no change check here. The toggle UpdateTask is built only when the
                    // slot is empty, so it keeps the searchOpen and query objects it first saw.
                    if (rememberedToggle == empty) {
                        rememberedToggle = new UpdateTask(searchOpen, 8, query);
                        composer2.e0(rememberedToggle);
                    }
                    K1.a onToggleSearch = (K1.a) rememberedToggle;
                    composer2.r(false);
                    // The toggle's content is AuthScreenContent with kind 2, built from the theme
                    // and searchOpen.
                    H.g0_2.d(onToggleSearch, null, false, null, null, S.f_2.b(370539663, new AuthScreenContent(settingsTheme, searchOpen, 2), composer2), composer2, 196614);
                    composer2.r(true);
                    composer2.U(-1631049828);
                    // The search field and a 10-unit gap appear only while searchOpen holds true.
                    // The group started just above is closed by r(false) in both cases.
                    if ((Boolean) searchOpen.getValue()) {
                        String queryText = (String) query.getValue();
                        composer2.U(-1631047689);
                        Object rememberedChange = composer2.K();
                        if (rememberedChange == empty) {
                            // The query change handler is SearchTextChangeHandler with kind 1 on
                            // query. Like the toggle, it is built only when the slot is empty.
                            rememberedChange = new SearchTextChangeHandler(query, 1);
                            composer2.e0(rememberedChange);
                        }
                        K1.c_2 onQueryChange = (K1.c_2) rememberedChange;
                        composer2.r(false);
                        UiHelpers.SearchField(queryText, onQueryChange, composer2, 48);
                        t.e_2.a(composer2, androidx.compose.foundation.layout.c_2.b(companion, 10));
                    }
                    composer2.r(false);
                    // Chooses between the empty-state text and the entry list, each drawn inside
                    // its own group.
                    List entries = (List) input;
                    if (entries.isEmpty()) {
                        composer2.U(977253722);
                        // Where StringsKt.isBlank returns false for the query, the text "No matches." and
                        // its icon are shown. Otherwise the first-use hint appears, naming the
                        // current AppSettings.targetLanguage value.
                        UiComponents.titledText(!StringsKt.isBlank((String) query.getValue()) ? "No matches." : "Nothing yet today. Tap the mic bubble in any app, speak Persian — the " + ((String) AppSettings.targetLanguage.getValue()) + " text lands here.", !StringsKt.isBlank((String) query.getValue()) ? N1.a.I() : N1.a.G(), composer2, 0);
                        composer2.r(false);
                    } else {
                        composer2.U(977599775);
                        // Non-empty list: callback, the entry click handler, is passed on to
                        // NoticeList.
                        UiHelpers.NoticeList(entries, (K1.c_2) callback, composer2, 0);
                        composer2.r(false);
                    }
                } else {
                    composer2.P();
                }
                return unit;
            case 2:
                K.q_2 composer3 = (K.q_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 17) != 16 || !composer3.A()) {
                    // The header and the explanatory text come first, then one card per
                    // permission.
                    long titleSize = N1.a.K(16);
                    I0.l_2 titleWeight = I0.l_2.l;
                    t2.b("Get set up", null, settingsTheme.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 131026);
                    t.e_2.a(composer3, androidx.compose.foundation.layout.c_2.b(companion, 2));
                    long bodySize = N1.a.J(12.5d);
                    long bodyLineHeight = N1.a.K(17);
                    t2.b("Goftar works everywhere once these are on. Each takes a few seconds.", null, settingsTheme.textSecondary, bodySize, null, null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, null, composer3, 3078, 6, 130034);
                    t.e_2.a(composer3, androidx.compose.foundation.layout.c_2.b(companion, 8));
                    j0.e_2 micIcon = N1.a.G();
                    // Each card's checked state reads one flag of this Permissions value:
                    // microphone, overlay, accessibility and, on newer systems, notifications.
                    Permissions permissions = (Permissions) input;
                    boolean micGranted = permissions.microphone;
                    composer3.U(-2114967900);
                    d.e_2 micLauncher = (d.e_2) state;
                    // The mic handler is rebuilt when the launcher in state changes.
                    // LaunchPermissionAction kind 0 is used here, and kind 1 is used for the
                    // notification launcher below.
                    boolean micChanged = composer3.i(micLauncher);
                    Object rememberedMic = composer3.K();
                    if (micChanged || rememberedMic == empty) {
                        rememberedMic = new LaunchPermissionAction(micLauncher, 0);
                        composer3.e0(rememberedMic);
                    }
                    K1.a onRequestMic = (K1.a) rememberedMic;
                    composer3.r(false);
                    UiHelpers.PlanCard(micIcon, "Microphone", "To hear what you say.", micGranted, onRequestMic, composer3, 432);
                    // Icon vectors are built on first use and stored in static fields (m0.c_2.c
                    // here, T1.f_2.c and T1.f_2.d below), so later passes skip the path building.
                    j0.e_2 layersIcon = m0.c_2.c;
                    if (layersIcon == null) {
                        j0.d_2 builder = new j0.d_2("Outlined.Layers");
                        int fillType = j0.z_2.a;
                        d0.Q_2 fill = new d0.Q_2(d0.v_2.b);
                        // Outline path for the layers icon, closed into three shapes by the a()
                        // calls.
                        X0_2 path = new X0_2(1);
                        path.h(11.99f, 18.54f);
                        path.g(-7.37f, -5.73f);
                        path.f(3.0f, 14.07f);
                        path.g(9.0f, 7.0f);
                        path.g(9.0f, -7.0f);
                        path.g(-1.63f, -1.27f);
                        path.a();
                        path.h(12.0f, 16.0f);
                        path.g(7.36f, -5.73f);
                        path.f(21.0f, 9.0f);
                        path.g(-9.0f, -7.0f);
                        path.g(-9.0f, 7.0f);
                        path.g(1.63f, 1.27f);
                        path.f(12.0f, 16.0f);
                        path.a();
                        path.h(12.0f, 4.53f);
                        path.f(17.74f, 9.0f);
                        path.f(12.0f, 13.47f);
                        path.f(6.26f, 9.0f);
                        path.f(12.0f, 4.53f);
                        path.a();
                        j0.d_2.a(builder, path.h, fill);
                        layersIcon = m0.c_2.c = builder.b();
                    }
                    composer3.U(-2114958004);
                    // The overlay card and the accessibility card share this Context. They differ
                    // only in the NavigationAction kind, 0 for overlay and 1 for
                    // accessibility.
                    Context context = (Context) callback;
                    // Rebuilt when the Context changes or the slot is empty.
                    boolean overlayChanged = composer3.i(context);
                    Object rememberedOverlay = composer3.K();
                    if (overlayChanged || rememberedOverlay == empty) {
                        rememberedOverlay = new NavigationAction(context, 0);
                        composer3.e0(rememberedOverlay);
                    }
                    K1.a onOpenOverlay = (K1.a) rememberedOverlay;
                    composer3.r(false);
                    UiHelpers.PlanCard(layersIcon, "Floating button", "The small mic bubble that sits over other apps (\"Display over other apps\").", permissions.overlay, onOpenOverlay, composer3, 432);
                    j0.e_2 keyboardIcon = T1.f_2.c;
                    if (keyboardIcon == null) {
                        j0.d_2 builder = new j0.d_2("Outlined.Keyboard");
                        int fillType = j0.z_2.a;
                        d0.Q_2 fill = new d0.Q_2(d0.v_2.b);
                        X0_2 path = new X0_2(1);
                        path.h(20.0f, 7.0f);
                        path.l(10.0f);
                        path.f(4.0f, 17.0f);
                        path.f(4.0f, 7.0f);
                        path.e(16.0f);
                        // An extra node is appended straight to the path's list h between the
                        // outer frame and the rounded border commands, and this same list is
                        // handed to the builder at the end.
                        ArrayList nodes = path.h;
                        nodes.add(new j0.q_2());
                        path.f(4.0f, 5.0f);
                        path.c(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.f(2.0f, 17.0f);
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.e(16.0f);
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.f(22.0f, 7.0f);
                        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.a();
                        path.h(11.0f, 8.0f);
                        path.e(2.0f);
                        path.l(2.0f);
                        path.e(-2.0f);
                        path.a();
                        path.h(11.0f, 11.0f);
                        path.e(2.0f);
                        path.l(2.0f);
                        path.e(-2.0f);
                        path.a();
                        path.h(8.0f, 8.0f);
                        path.e(2.0f);
                        path.l(2.0f);
                        path.f(8.0f, 10.0f);
                        path.a();
                        path.h(8.0f, 11.0f);
                        path.e(2.0f);
                        path.l(2.0f);
                        path.f(8.0f, 13.0f);
                        path.a();
                        path.h(5.0f, 11.0f);
                        path.e(2.0f);
                        path.l(2.0f);
                        path.f(5.0f, 13.0f);
                        path.a();
                        path.h(5.0f, 8.0f);
                        path.e(2.0f);
                        path.l(2.0f);
                        path.f(5.0f, 10.0f);
                        path.a();
                        path.h(8.0f, 14.0f);
                        path.e(8.0f);
                        path.l(2.0f);
                        path.f(8.0f, 16.0f);
                        path.a();
                        path.h(14.0f, 11.0f);
                        path.e(2.0f);
                        path.l(2.0f);
                        path.e(-2.0f);
                        path.a();
                        path.h(14.0f, 8.0f);
                        path.e(2.0f);
                        path.l(2.0f);
                        path.e(-2.0f);
                        path.a();
                        path.h(17.0f, 11.0f);
                        path.e(2.0f);
                        path.l(2.0f);
                        path.e(-2.0f);
                        path.a();
                        path.h(17.0f, 8.0f);
                        path.e(2.0f);
                        path.l(2.0f);
                        path.e(-2.0f);
                        path.a();
                        j0.d_2.a(builder, nodes, fill);
                        keyboardIcon = T1.f_2.c = builder.b();
                    }
                    composer3.U(-2114947374);
                    // This is its own remember slot, separate from the overlay handler's, even
                    // though both depend only on context.
                    boolean accessibilityChanged = composer3.i(context);
                    Object rememberedAccessibility = composer3.K();
                    if (accessibilityChanged || rememberedAccessibility == empty) {
                        rememberedAccessibility = new NavigationAction(context, 1);
                        composer3.e0(rememberedAccessibility);
                    }
                    K1.a onOpenAccessibility = (K1.a) rememberedAccessibility;
                    composer3.r(false);
                    UiHelpers.PlanCard(keyboardIcon, "Auto-paste", "Types the result into the field you were writing in. Turn on \"Goftar auto-paste\" under Accessibility → Installed apps.", permissions.accessibility, onOpenAccessibility, composer3, 432);
                    // Below API 33 the notification card is not drawn, so
                    // permissions.notifications has no effect there.
                    if (Build.VERSION.SDK_INT >= 33) {
                        j0.e_2 notificationsIcon = T1.f_2.d;
                        if (notificationsIcon == null) {
                            j0.d_2 builder = new j0.d_2("Outlined.Notifications");
                            int fillType = j0.z_2.a;
                            d0.Q_2 fill = new d0.Q_2(d0.v_2.b);
                            X0_2 path = new X0_2(1);
                            path.h(12.0f, 22.0f);
                            path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.e(-4.0f);
                            path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.a();
                            path.h(18.0f, 16.0f);
                            path.l(-5.0f);
                            path.c(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                            path.f(13.5f, 4.0f);
                            path.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                            path.j(-1.5f, 0.67f, -1.5f, 1.5f);
                            path.l(0.68f);
                            path.b(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                            path.l(5.0f);
                            path.g(-2.0f, 2.0f);
                            path.l(1.0f);
                            path.e(16.0f);
                            path.l(-1.0f);
                            path.g(-2.0f, -2.0f);
                            path.a();
                            path.h(16.0f, 17.0f);
                            path.f(8.0f, 17.0f);
                            path.l(-6.0f);
                            path.c(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f);
                            path.j(4.0f, 2.02f, 4.0f, 4.5f);
                            path.l(6.0f);
                            path.a();
                            j0.d_2.a(builder, path.h, fill);
                            notificationsIcon = builder.b();
                            T1.f_2.d = notificationsIcon;
                        }
                        composer3.U(-2114935892);
                        // For kind 2, extra holds the notification launcher, and
                        // LaunchPermissionAction kind 1 is built from it.
                        d.e_2 notificationLauncher = (d.e_2) extra;
                        boolean notificationChanged = composer3.i(notificationLauncher);
                        Object rememberedNotification = composer3.K();
                        if (notificationChanged || rememberedNotification == empty) {
                            rememberedNotification = new LaunchPermissionAction(notificationLauncher, 1);
                            composer3.e0(rememberedNotification);
                        }
                        K1.a onRequestNotifications = (K1.a) rememberedNotification;
                        composer3.r(false);
                        UiHelpers.PlanCard(notificationsIcon, "Notifications", "A quiet, permanent notification keeps the bubble alive in the background.", permissions.notifications, onRequestNotifications, composer3, 432);
                    }
                } else {
                    composer3.P();
                }
                return unit;
            case 3:
                K.q_2 composer4 = (K.q_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if ((changed4 & 17) != 16 || !composer4.A()) {
                    UiComponents.sectionTitle("Account", null, composer4, 6);
                    // input is cast through Y0_2 to K.e0_2, so it must satisfy both types.
                    // StatusTextLambda with kind 0 receives this email state.
                    K.e0_2 email = (K.e0_2) (Y0_2) input;
                    UiComponents.labeledRow("Email", null, S.f_2.b(1230953302, new StatusTextLambda(settingsTheme, 0, email), composer4), composer4, 390, 2);
                    H.g0_2.c(null, 0.0f, settingsTheme.border, composer4, 0, 3);
                    // state is read as Y0_2 for the plan value here and cast to K.e0_2 below for
                    // the Plan row content, so one object must be both.
                    Y0_2 planState = (Y0_2) state;
                    PlanInfo plan = (PlanInfo) planState.getValue();
                    // Subtitle rules: no plan leaves null, and a null creditWords gives "Unlimited
                    // words.". Otherwise a count such as 250 gives "250 words left in your pack —
                    // packs never expire.", while 0 or a negative count gives the no-words
                    // message.
                    if (plan != null) {
                        Number wordsLeft = plan.creditWords;
                        if (wordsLeft != null) {
                            // intValue truncates non-integer Numbers, so 2.9 counts as 2 and 0.5
                            // counts as 0, which selects the no-words text.
                            int wordCount = wordsLeft.intValue();
                            if (wordCount > 0) {
                                planText = wordCount + " words left in your pack — packs never expire.";
                            } else {
                                planText = "No words left — get a pack to keep talking.";
                            }
                        } else {
                            planText = "Unlimited words.";
                        }
                    }
                    // callback is the get-pack action. It goes to SettingsRowLambda together with
                    // the plan state.
                    K1.a onGetPack = (K1.a) callback;
                    K.e0_2 planValue = (K.e0_2) planState;
                    UiComponents.labeledRow("Plan", planText, S.f_2.b(1001870541, new SettingsRowLambda(settingsTheme, onGetPack, planValue), composer4), composer4, 390, 0);
                    H.g0_2.c(null, 0.0f, settingsTheme.border, composer4, 0, 3);
                    // extra must be a Context here. It goes, with the theme, to the
                    // StatusTextLambda used for the session row.
                    Context sessionContext = (Context) extra;
                    UiComponents.labeledRow("Session", "Signing out removes the session token from this phone.", S.f_2.b(-2008034226, new StatusTextLambda(sessionContext, settingsTheme), composer4), composer4, 438, 0);
                } else {
                    composer4.P();
                }
                return unit;
            default:
                K.q_2 composer5 = (K.q_2) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 17) != 16 || !composer5.A()) {
                    UiComponents.sectionTitle("About", null, composer5, 6);
                    // The string from UiComponents.getAppVersion is appended, so 1.4 gives
                    // "Version 1.4". A null result would make concat throw NullPointerException.
                    String versionText = "Version ".concat(UiComponents.getAppVersion((Context) input));
                    // aboutTheme is the same theme field that settingsTheme holds.
                    AppTheme aboutTheme = theme;
                    CoroutineScope scope = (CoroutineScope) (CoroutineScope) state;
                    Context aboutContext = (Context) input;
                    K1.c_2 onAction = (K1.c_2) callback;
                    K.e0_2 aboutState = (K.e0_2) extra;
                    // All five about values go to AboutActions, which is wrapped as this row's
                    // content lambda.
                    UiComponents.labeledRow("Goftar for Android", versionText, S.f_2.b(1400097077, new AboutActions(aboutState, onAction, scope, aboutContext, aboutTheme), composer5), composer5, 390, 0);
                    H.g0_2.c(null, 0.0f, settingsTheme.border, composer5, 0, 3);
                    // This row has fixed text and uses the shared
                    // ToggleLambdas.secondTogglePreview as its content.
                    UiComponents.labeledRow("Your data", "Audio is sent to the Goftar server only for the moment of translation and never stored. History lives on this phone.", ToggleLambdas.secondTogglePreview, composer5, 438, 0);
                } else {
                    composer5.P();
                }
                return unit;
        }
    }

    /**
     * Kind 4, the about section: context becomes input, scope becomes state, onAction becomes
     * callback and aboutState becomes extra.
     */
    public SettingsSections(K.e0_2 aboutState, K1.c_2 onAction, CoroutineScope scope, Context context, AppTheme settingsTheme) {
        this.kind = 4;
        this.input = context;
        this.theme = settingsTheme;
        this.state = scope;
        this.callback = onAction;
        this.extra = aboutState;
    }

    /**
     * Kind 1: entries, the click handler, the search flag and the query state. j casts input only
     * to List, so any List would pass there.
     */
    public SettingsSections(ArrayList entries, K1.c_2 onEntryClick, K.e0_2 searchOpen, K.e0_2 query, AppTheme settingsTheme) {
        this.kind = 1;
        this.input = entries;
        this.callback = onEntryClick;
        this.state = searchOpen;
        this.extra = query;
        this.theme = settingsTheme;
    }

    /**
     * General form for kinds 2 and 3 or any other kind. Arguments are stored as given, so the slot
     * contents must match what j's branch for that kind casts them to.
     */
    public SettingsSections(AppTheme settingsTheme, Object input, Object state, Object callback, Object extra, int kind) {
        this.kind = kind;
        this.theme = settingsTheme;
        this.input = input;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }
}
