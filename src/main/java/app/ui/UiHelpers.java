/*
 * Backs the app's Compose screens with several pieces: an accessibility-settings check, a layout
 * opener, a remembered-state helper, and day and text filtering of transcriptions. It also holds
 * composables for setup rows, search, history rows, the stats button, a level waveform and the
 * dictation card. The composables read AppTheme from ThemeLocals.LocalAppTheme and build rows and
 * columns through startLayout, and each layout is closed later with composer.r(true), innermost
 * first. At the end, each composable asks composer.t() for a scope and, if there is one, stores in
 * its d field a lambda holding the same arguments and changed.
 */
package app.ui;

import H.t2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import app.auth.AppSettings;
import app.auth.RecordingController;
import app.auth.TextMode;
import app.auth.Transcription;
import app.hud.UpdateTask;
import app.preview.SectionActions;
import app.preview.SectionCallbacks;
import app.preview.SectionLambdas;
import app.ui2.AppTheme;
import app.ui2.ComposableContent;
import app.ui2.DialogButtonContent;
import app.ui2.ScreenContentLambda;
import app.ui2.TextFieldLambda;
import app.ui2.ThemeLocals;
import app.ui2.TranslationCard;
import app.ui2.UiComponents;
import app.ui2.SearchLabel;
import composehost.ComposeHost;
import io.bridevan.goftar.service.PasteAccessibilityService;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class UiHelpers {

    /** Whether "Goftar auto-paste" is among the enabled accessibility services. */
    public static final boolean accessibilityEnabled(Context context) {
        // The secure setting is a colon-separated list of flattened component names, or null when
        // it has never been set, in which case the method answers false.
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
        ComponentName service = new ComponentName(context, PasteAccessibilityService.class);
        if (enabled != null) {
            for (String name : enabled.split(":")) {
                // unflattenFromString expands an entry written as package/.Class to
                // package/package.Class before the equals check, so both spellings match. A
                // malformed entry becomes null and never equals service.
                if (service.equals(ComponentName.unflattenFromString(name))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens a layout node (a Row or a Column); the caller closes it with composer.r(true). */
    public static final void startLayout(W.o_2 modifier, boolean row, K.q_2 composer) {
        // Only the measure policy differs between row and column. Every later step is shared, so
        // both kinds are closed the same way.
        Object policy = row ? t.f0_2.b(t.l_2.a, W.b_2.r, composer, 48) : t.s_2.a(t.l_2.b, W.b_2.t, composer, 0);
        K.q0_2 locals = composer.n();
        W.o_2 materialized = W.a.d(composer, modifier);
        // When composer.a is not a K.e_2, K.d_2.H() runs and throw null raises a
        // NullPointerException, so no node is opened.
        if (!(composer.a instanceof K.e_2)) {
            K.d_2.H();
            throw null;
        }
        composer.Y();
        if (composer.O) {
            composer.m(u0.k_2.b);
        } else {
            composer.h0();
        }
        K.d_2.T(composer, u0.k_2.f, policy);
        K.d_2.T(composer, u0.k_2.e, locals);
        K.d_2.T(composer, u0.k_2.d, materialized);
    }

    /** remember { mutableStateOf(initial) } */
    public static final K.e0_2 rememberState(Object initial, K.q_2 composer) {
        // When composer.K() yields the K.m_2.a sentinel, a new value is made from initial and
        // handed to composer.e0. Later passes get that same object back, so initial only counts on
        // the first pass.
        Object remembered = composer.K();
        if (remembered == K.m_2.a) {
            remembered = K.d_2.M(initial, K.Y_2.m);
            composer.e0(remembered);
        }
        return (K.e0_2) remembered;
    }

    /** The entries of day (null: any day) whose text contains query, ignoring case. */
    public static final ArrayList matching(List entries, String query, java.time.LocalDate day) {
        ArrayList result = new ArrayList();
        for (Transcription entry : (List<Transcription>) entries) {
            // A blank query matches every entry, because contains("") is true. A query of "  Hi "
            // is trimmed and lowered to "hi" and keeps an entry whose text is "Oh, HI". Kept
            // entries stay in input order.
            if ((day == null || day.equals(dayOf(entry))) && entry.text.toLowerCase().contains(query.trim().toLowerCase())) {
                result.add(entry);
            }
        }
        return result;
    }

    public static final java.time.LocalDate dayOf(Transcription entry) {
        // The day uses the device's current zone, so an entry stamped at midnight UTC counts for
        // the previous local day in a zone west of UTC. It can also move if the zone changes.
        return Instant.ofEpochMilli(entry.date).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Setup row: icon, title and body; "Done" once granted, else a tap runs onClick. */
    public static final void PlanCard(j0.e_2 icon, String title, String body, boolean granted, K1.a onClick, K.q_2 composer, int changed) {
        composer.W(-1457322416);
        AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
        // !granted is handed to the row modifier together with onClick, so whether a tap reaches
        // onClick follows the grant.
        W.o_2 row = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.d(androidx.compose.foundation.layout.c_2.a, !granted, null, onClick, 6), 0.0F, 10, 1);
        startLayout(row, true, composer);
        H.b0_2.a(icon, null, androidx.compose.foundation.layout.c_2.f(W.l_2.b, 22), granted ? theme.accent : theme.textSecondary, composer, 432, 0);
        t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(14));
        // The text column takes weight 1, filling the space between the icon and the trailing
        // check, so a long body wraps instead of pushing the check away.
        startLayout(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), false, composer);
        t2.b(title, null, theme.textPrimary, N1.a.K(15), null, I0.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        t2.b(body, null, theme.textSecondary, N1.a.J(12.5), null, null, null, 0L, null, null, N1.a.K(17), 0, false, 0, 0, null, null, composer, 0, 6, 130034);
        // Closes the text column; the later composer.r(true) closes the outer row.
        composer.r(true);
        // composer.U and composer.r(false) bracket the optional check icon, so the same bracketing
        // calls run whether or not the row is granted.
        composer.U(-1457300981);
        if (granted) {
            H.b0_2.a(m0.c_2.H(), "Done", androidx.compose.foundation.layout.c_2.f(W.l_2.b, 20), theme.accent, composer, 432, 0);
        }
        composer.r(false);
        composer.r(true);
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextFieldLambda(icon, title, body, granted, onClick, changed);
        }
    }

    /** Search field with a muted search icon and placeholder. */
    public static final void SearchField(String query, K1.c_2 onChange, K.q_2 composer, int changed) {
        composer.W(1893740911);
        AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
        // SearchLabel kind 1 is drawn through ComposeHost.call, and kind 0 is passed into the text
        // field; both read the same theme.
        ComposeHost.call(new SearchLabel(theme, 1), null, composer);
        ComposeHost.textField(query, onChange, null, new SearchLabel(theme, 0), composer);
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SectionLambdas(21, query, onChange, changed);
        }
    }

    /** History rows: time, text, and Copy, Share and Delete; showMessage says "Copied". */
    public static final void NoticeList(List items, K1.c_2 showMessage, K.q_2 composer, int changed) {
        composer.W(-1094335372);
        AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
        Context context = (Context) composer.l(v0.O_2.b);
        for (int i = 0; i < items.size(); i++) {
            Transcription entry = (Transcription) items.get(i);
            // Each row is bracketed by composer.U with the hash of the entry's id and by the
            // composer.r(false) at the end of the loop body. This ties the row to its entry rather
            // than to its position.
            composer.U(entry.id.hashCode());
            // Dividers go only between rows: three entries give two dividers, and an empty list
            // draws nothing.
            if (i > 0) {
                H.g0_2.c(null, 0.0F, theme.border, composer, 0, 3);
            }
            startLayout(androidx.compose.foundation.layout.a.h(W.l_2.b, 0.0F, 8, 1), false, composer);
            // Formatted with the shared UiComponents.timeFormatter in the device's current zone,
            // the same zone dayOf uses.
            String time = Instant.ofEpochMilli(entry.date).atZone(ZoneId.systemDefault()).format(UiComponents.timeFormatter);
            t2.b(time, null, theme.textSecondary, N1.a.K(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
            t2.b(entry.text, null, theme.textPrimary, N1.a.K(15), null, null, null, 0L, null, null, N1.a.K(22), 0, false, 0, 0, null, null, composer, 0, 6, 130034);
            startLayout(W.l_2.b, true, composer);
            // The three buttons are, in order: UpdateTask kind 3 with entry and showMessage,
            // UpdateTask kind 4 with context and entry, and SectionActions kind 8 with entry.
            // Their labels are DialogButtonContent kinds 7, 8 and 9.
            H.g0_2.h(new UpdateTask(entry, 3, showMessage), null, false, null, null, null, null, null, null, S.f_2.b(-1208713271, new DialogButtonContent(theme, 7), composer), composer, 805306368, 510);
            H.g0_2.h(new UpdateTask(context, 4, entry), null, false, null, null, null, null, null, null, S.f_2.b(1823411658, new DialogButtonContent(theme, 8), composer), composer, 805306368, 510);
            H.g0_2.h(new SectionActions(8, entry), null, false, null, null, null, null, null, null, S.f_2.b(560569099, new DialogButtonContent(theme, 9), composer), composer, 805306368, 510);
            // Closes the button row, then the entry's column, then the keyed bracket, in reverse
            // of the order they were opened.
            composer.r(true);
            composer.r(true);
            composer.r(false);
        }
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SectionLambdas(22, items, showMessage, changed);
        }
    }

    /** The action under the stats. */
    public static final void StatsActions(K1.a openHistory, K.q_2 composer, int changed) {
        composer.W(-609413012);
        t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(W.l_2.b, 12));
        UiComponents.filledButton("Open history", openHistory, androidx.compose.foundation.layout.c_2.a, true, null, composer, 384, 16);
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SectionLambdas(23, openHistory, changed);
        }
    }

    /** Live input level bars, fed every 50 ms by RollingListUpdater while shown. */
    public static final void Waveform(W.o_2 modifier, K.q_2 composer, int changed) {
        composer.W(-1270129914);
        AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
        // Starts with 32 zero levels, so 32 minimum-size bars show before any update arrives.
        K.e0_2 levels = rememberState(Collections.nCopies(32, 0.0F), composer);
        // The launched task gets the same levels state the bars are drawn from, so writing a new
        // list there is what changes the bars.
        ComposeHost.launch(levels, new SectionLambdas(16, levels), composer);
        startLayout(modifier, true, composer);
        for (Float level : (List<Float>) levels.getValue()) {
            // Each bar gets 4 from c_2.i and 4 + 40 * level from c_2.b, followed by a gap of 3.
            // Level 0 gives 4, 0.5 gives 24 and 1 gives 44, and nothing here clamps the level.
            // With 32 levels, bars and gaps add up to 32 times 7, or 224.
            t.e_2.a(composer, androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.i(4), 4 + 40 * level), theme.accent, y.e_2.a(2)));
            t.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(3));
        }
        composer.r(true);
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContentLambda(changed, 1, modifier);
        }
    }

    /**
     * The dictation card: TranslationCard over the recorder's state, with its own microphone
     * request; onPermission reloads the grants after the answer.
     */
    public static final void RecordingControls(boolean micGranted, K1.c_2 showMessage, K1.a onPermission, K.q_2 composer, int changed) {
        composer.W(2050369925);
        AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
        Context context = (Context) composer.l(v0.O_2.b);
        // One pendingMode state, starting at TRANSLATE, is shared by the permission callback and
        // TranslationCard, so both read and write the same value across passes.
        K.e0_2 pendingMode = rememberState(TextMode.TRANSLATE, composer);
        // The launcher is built only on the first pass and then kept. The context must be an
        // Activity, or the cast throws ClassCastException.
        Object launcher = composer.K();
        if (launcher == K.m_2.a) {
            launcher = new d.e_2((Activity) context, new SectionCallbacks(2, pendingMode, onPermission));
            composer.e0(launcher);
        }
        // Recorder state, target language, last result and active mode are collected separately
        // and passed as states, so TranslationCard reads their current values when it draws.
        K.e0_2 state = ComposeHost.collect(RecordingController.state, composer);
        K.e0_2 language = ComposeHost.collect(AppSettings.targetLanguage, composer);
        K.e0_2 lastResult = ComposeHost.collect(RecordingController.lastResult, composer);
        K.e0_2 mode = ComposeHost.collect(RecordingController.activeMode, composer);
        UiComponents.card(null, 0, S.f_2.b(-1841029574, new TranslationCard(theme, micGranted, (d.e_2) launcher, state, language, pendingMode, lastResult, showMessage, context, mode), composer), composer, 384, 3);
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableContent(micGranted, showMessage, onPermission, changed);
        }
    }
}
