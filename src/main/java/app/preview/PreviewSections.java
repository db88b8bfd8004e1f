/*
 * Builds the app's main screen in Compose. section picks either the sign-in form or the signed-in
 * screens, depending on AuthManager.sessionState. The signed-in part keeps the current screen, the
 * sheet flag and one SnackbarHostState, starts its background tasks, and shows home, history or
 * settings above a navigation bar. UI state lives in K.e0_2 holders that are passed by position
 * into SectionActions, SectionCallbacks and SectionLambdas, whose kind numbers choose the action,
 * so argument order here must match the indices they read. Each public composable ends by storing
 * a lambda on composer.t()'s result when that result is non-null.
 */
package app.preview;

import H.t2;

import android.app.Activity;
import android.content.Context;

import androidx.compose.material3.SnackbarHostState;

import app.auth.AppSettings;
import app.auth.AuthManager;
import app.auth.CloudSync;
import app.auth.RecordingController;
import app.auth.UpdateInfo;
import app.auth.Versions;
import app.auth.WordStats;
import app.hud.UpdateTask;
import app.ui.UiHelpers;
import app.ui2.ActionButtonLambda;
import app.ui2.ActionLambda;
import app.ui2.AppTheme;
import app.ui2.CardContent;
import app.ui2.DateGroupedListContent;
import app.ui2.DescendingDateComparator;
import app.ui2.DictationCardLambda;
import app.ui2.DictationScreenContent;
import app.ui2.LoadWordBalanceAction;
import app.ui2.Permissions;
import app.ui2.ScreenContentLambda;
import app.ui2.PlaceholderLambdas;
import app.ui2.SearchTextChangeHandler;
import app.ui2.ServiceWarmupCoroutine;
import app.ui2.SettingsSections;
import app.ui2.ThemeLocals;
import app.ui2.UiComponents;
import app.auth.Transcription;
import components.Screen;
import composehost.ComposeHost;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import kotlinx.coroutines.CoroutineScope;

public abstract class PreviewSections {

    /**
     * The main screen: the sign-in form while signed out; signed in, the current screen over the
     * navigation bar and the snackbar, and the word-packs sheet while open.
     */
    public static final void section(K.q_2 composer, int changed) {
        composer.W(-1122140006);
        // A null session shows the form; any non-null session, whatever it holds, shows the
        // signed-in screens.
        if (ComposeHost.collect(AuthManager.sessionState, composer).getValue() == null) {
            composer.U(-1350375497);
            signIn(composer);
            composer.r(false);
        } else {
            composer.U(-1349958129);
            signedIn(composer);
            composer.r(false);
        }
        K.v0_2 scope = composer.t();
        if (scope != null) {
            // Kind 20 calls section again with changed, bit 1 set.
            scope.d = new SectionLambdas(20, changed);
        }
    }

    /** Email and password, sign in or sign up; errors of the form and of the sign-in link. */
    static void signIn(K.q_2 composer) {
        AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
        // isSignUp starts false, so the form opens in sign-in mode; info and error start as null.
        K.e0_2 isSignUp = UiHelpers.rememberState(Boolean.FALSE, composer);
        K.e0_2 email = UiHelpers.rememberState("", composer);
        K.e0_2 password = UiHelpers.rememberState("", composer);
        K.e0_2 info = UiHelpers.rememberState(null, composer);
        K.e0_2 error = UiHelpers.rememberState(null, composer);
        K.e0_2 submitting = UiHelpers.rememberState(Boolean.FALSE, composer);
        // linkError comes from AuthManager rather than the form, and it is shown next to the
        // form's own error.
        String linkError = (String) ComposeHost.collect(AuthManager.INSTANCE.getErrorMessage(), composer).getValue();
        CoroutineScope scope = ComposeHost.scope(composer);
        // This is read on each run, so the title and the button labels follow kind 6's flip.
        boolean signUp = (Boolean) isSignUp.getValue();
        UiHelpers.startLayout(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.c_2.a, 24), false, composer);
        UiComponents.placeholderIcon(56, composer, 6);
        t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(W.l_2.b, 16));
        t2.b(signUp ? "Create your account" : "Sign in to Goftar", null, theme.textPrimary, N1.a.K(23), null, I0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(W.l_2.b, 16));
        ComposeHost.textField((String) email.getValue(), new SearchTextChangeHandler(email, 2), PlaceholderLambdas.emailFieldPlaceholder, PlaceholderLambdas.emailExamplePlaceholder, composer);
        ComposeHost.textField((String) password.getValue(), new SearchTextChangeHandler(password, 3), "Password", null, composer);
        composer.U(-1117474370);
        // Both messages can show at once, error first; null entries are skipped.
        for (String message : new String[]{(String) error.getValue(), linkError}) {
            if (message != null) {
                t2.b(message, null, theme.danger, N1.a.K(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
            }
        }
        if (info.getValue() != null) {
            t2.b((String) info.getValue(), null, theme.textSecondary, N1.a.K(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        }
        composer.r(false);
        t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(W.l_2.b, 16));
        // The submit action is built only when composer.K() returns K.m_2.a, and is then handed to
        // composer.e0. Its argument order is what SectionActions kind 5 and SectionLambdas kind 15
        // index.
        Object submit = composer.K();
        if (submit == K.m_2.a) {
            submit = new SectionActions(5, scope, isSignUp, email, password, info, error, submitting);
            composer.e0(submit);
        }
        // The button is disabled while submitting is true; kind 5 sets it before launching, so a
        // second tap during a run does nothing.
        UiComponents.textButton(signUp ? "Sign up" : "Sign in", (K1.a) submit, androidx.compose.foundation.layout.c_2.a, !(Boolean) submitting.getValue(), null, composer, 384, 16);
        Object switchMode = composer.K();
        if (switchMode == K.m_2.a) {
            // Kind 6 flips isSignUp and clears info and error, so old messages do not carry over
            // to the other mode.
            switchMode = new SectionActions(6, isSignUp, info, error);
            composer.e0(switchMode);
        }
        UiComponents.filledButton(signUp ? "Have an account? Sign in" : "New here? Create an account", (K1.a) switchMode, androidx.compose.foundation.layout.c_2.a, true, null, composer, 384, 16);
        composer.r(true);
    }

    static void signedIn(K.q_2 composer) {
        Context context = (Context) composer.l(v0.O_2.b);
        AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
        // The signed-in part opens on HOME.
        K.e0_2 screen = UiHelpers.rememberState(Screen.HOME, composer);
        K.e0_2 sheetOpen = UiHelpers.rememberState(Boolean.FALSE, composer);
        CoroutineScope scope = ComposeHost.scope(composer);
        Object host = composer.K();
        // One SnackbarHostState serves the whole signed-in part and is shared by the launched
        // tasks, every showMessage and the snackbarHost below.
        if (host == K.m_2.a) {
            host = new SnackbarHostState();
            composer.e0(host);
        }
        K.e0_2 canUndo = ComposeHost.collect(RecordingController.canUndo, composer);
        // Kind 10 runs InitializeAppTask with the context, and kind 13 runs ShowOnboardingTask
        // with the snackbar host.
        ComposeHost.launch(context, new SectionLambdas(10, context), composer);
        ComposeHost.launch(host, new SectionLambdas(13, host), composer);
        // Kind 14 is UndoTranscriptTask with the host and the canUndo state; its first argument is
        // the flag's current value rather than a fixed object.
        ComposeHost.launch(canUndo.getValue(), new SectionLambdas(14, host, canUndo), composer);
        UiHelpers.startLayout(androidx.compose.foundation.layout.c_2.a, false, composer);
        Screen current = (Screen) screen.getValue();
        composer.U(current.ordinal());
        Object showMessage = composer.K();
        // The kind comes from an array indexed by current.ordinal(), so Screen's declaration order
        // must line up with 11, 17 and 18, and Screen can have no more than three values.
        if (showMessage == K.m_2.a) {
            // Home, History and Settings each show their messages through their own snackbar task.
            showMessage = new SectionCallbacks(1, scope, host, new int[]{11, 17, 18}[current.ordinal()]);
            composer.e0(showMessage);
        }
        switch (current) {
            case HOME:
                Object openHistory = composer.K();
                if (openHistory == K.m_2.a) {
                    // This is built with the same arguments as the navigation bar's History
                    // button.
                    openHistory = new UpdateTask(Screen.HISTORY, 2, screen);
                    composer.e0(openHistory);
                }
                home((K1.a) openHistory, (K1.c_2) showMessage, composer, 0);
                break;
            case HISTORY:
                history((K1.c_2) showMessage, composer, 0);
                break;
            // Every screen other than HOME and HISTORY shows settings.
            default:
                Object onGetPack = composer.K();
                if (onGetPack == K.m_2.a) {
                    // Kind 3 sets sheetOpen, which makes the word-packs sheet below appear.
                    onGetPack = new SectionActions(3, sheetOpen);
                    composer.e0(onGetPack);
                }
                settings((K1.a) onGetPack, (K1.c_2) showMessage, composer, 0);
                break;
        }
        composer.r(false);
        UiHelpers.startLayout(androidx.compose.foundation.layout.c_2.a, true, composer);
        // The bar has one button per Screen value, labeled with its title, and each button gets
        // its own UpdateTask for that item.
        for (Screen item : Screen.values()) {
            composer.U(item.ordinal());
            Object select = composer.K();
            if (select == K.m_2.a) {
                select = new UpdateTask(item, 2, screen);
                composer.e0(select);
            }
            UiComponents.filledButton(item.title, (K1.a) select, W.l_2.b, true, null, composer, 384, 16);
            composer.r(false);
        }
        composer.r(true);
        ComposeHost.snackbarHost((SnackbarHostState) host, composer);
        composer.r(true);
        composer.U(-1788061012);
        // The sheet exists only while sheetOpen is true; kind 4, passed first to the sheet, sets
        // it back to false.
        if ((Boolean) sheetOpen.getValue()) {
            // Opening the sheet refreshes the plan, so the balance is current.
            ComposeHost.launch(sheetOpen, new ServiceWarmupCoroutine(2, null), composer);
            K.e0_2 plan = ComposeHost.collect(CloudSync.plan, composer);
            ComposeHost.sheet(new SectionActions(4, sheetOpen), new DictationScreenContent(plan, context, theme), composer);
        }
        composer.r(false);
    }

    /** Home: update banner, setup card while a grant is missing, dictation, stats and today's entries. */
    public static final void home(K1.a openHistory, K1.c_2 showMessage, K.q_2 composer, int changed) {
        composer.W(-1563402531);
        Context context = (Context) composer.l(v0.O_2.b);
        AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
        // The grants are read once per run into granted, and every check below uses this snapshot.
        K.e0_2 permissions = UiComponents.rememberPermissionState(composer);
        Permissions granted = (Permissions) permissions.getValue();
        UpdateInfo update = (UpdateInfo) ComposeHost.collect(Versions.updateInfo, composer).getValue();
        composer.U(-1563391845);
        // The update card appears only while Versions.updateInfo holds a value.
        if (update != null) {
            UiComponents.card(null, 0, S.f_2.b(-318427417, new DictationScreenContent(context, update, theme), composer), composer, 384, 3);
        }
        composer.r(false);
        Object reload = composer.K();
        // reload is LoadWordBalanceAction kind 0; the microphone launcher and RecordingControls
        // both reuse it.
        if (reload == K.m_2.a) {
            reload = new LoadWordBalanceAction(permissions, context, 0);
            composer.e0(reload);
        }
        composer.U(-1563370114);
        // Any one missing grant shows the setup card: microphone, overlay and accessibility
        // granted but notifications refused still shows it.
        if (!granted.microphone || !granted.overlay || !granted.accessibility || !granted.notifications) {
            Object micLauncher = composer.K();
            if (micLauncher == K.m_2.a) {
                // The cast requires context to be an Activity; any other context throws
                // ClassCastException here.
                micLauncher = new d.e_2((Activity) context, new ActionLambda(0, reload));
                composer.e0(micLauncher);
            }
            Object notificationLauncher = composer.K();
            if (notificationLauncher == K.m_2.a) {
                // The notification launcher wraps its own LoadWordBalanceAction of kind 1,
                // separate from reload.
                notificationLauncher = new d.e_2((Activity) context, new ActionLambda(1, new LoadWordBalanceAction(permissions, context, 1)));
                composer.e0(notificationLauncher);
            }
            UiComponents.card(null, 0, S.f_2.b(1201357030, new SettingsSections(theme, granted, micLauncher, context, notificationLauncher, 2), composer), composer, 384, 3);
        }
        composer.r(false);
        UiHelpers.RecordingControls(granted.microphone, showMessage, (K1.a) reload, composer, 0);
        List entries = (List) ComposeHost.collect(WordStats.entries, composer).getValue();
        UiComponents.card(null, 0, S.f_2.b(-1935620103, new CardContent(0, openHistory), composer), composer, 384, 3);
        K.e0_2 searchOpen = UiHelpers.rememberState(Boolean.FALSE, composer);
        K.e0_2 query = UiHelpers.rememberState("", composer);
        // Today's date is passed here, where history passes null.
        ArrayList today = UiHelpers.matching(entries, (String) query.getValue(), LocalDate.now());
        UiComponents.card(null, 0, S.f_2.b(-708716244, new SettingsSections(today, showMessage, searchOpen, query, theme), composer), composer, 384, 3);
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionButtonLambda(openHistory, showMessage, changed, 0);
        }
    }

    /** History: every entry matching the search, grouped by day, newest day first. */
    public static final void history(K1.c_2 showMessage, K.q_2 composer, int changed) {
        composer.W(1427035713);
        AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
        K.e0_2 entries = ComposeHost.collect(WordStats.entries, composer);
        K.e0_2 confirmClear = UiHelpers.rememberState(Boolean.FALSE, composer);
        K.e0_2 query = UiHelpers.rememberState("", composer);
        // Days sort newest first: one entry from a day and two from the day before give two keys,
        // with the later day first holding one item.
        TreeMap byDay = new TreeMap(new DescendingDateComparator());
        // This uses the same search filter as home, with null in place of a date.
        for (Object entry : UiHelpers.matching((List) entries.getValue(), (String) query.getValue(), null)) {
            LocalDate day = UiHelpers.dayOf((Transcription) entry);
            List items = (List) byDay.get(day);
            // A day's list is created at its first entry, and entries keep the order that matching
            // returns.
            if (items == null) {
                items = new ArrayList();
                byDay.put(day, items);
            }
            items.add(entry);
        }
        // The full entries state goes along with the grouped map, together with the
        // clear-confirmation flag and the query.
        ComposeHost.lazyColumn(androidx.compose.foundation.layout.c_2.a, new DateGroupedListContent(byDay, theme, entries, confirmClear, query, showMessage), composer);
        K.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContentLambda(changed, 0, showMessage);
        }
    }

    /** Settings: dictation, appearance, feedback, account and about. */
    public static final void settings(K1.a onGetPack, K1.c_2 showMessage, K.q_2 composer, int changed) {
        composer.W(-1110645254);
        Context context = (Context) composer.l(v0.O_2.b);
        AppTheme theme = (AppTheme) composer.l(ThemeLocals.LocalAppTheme);
        K.e0_2 permissions = UiComponents.rememberPermissionState(composer);
        K.e0_2 language = ComposeHost.collect(AppSettings.targetLanguage, composer);
        K.e0_2 pillEnabled = ComposeHost.collect(AppSettings.pillEnabled, composer);
        UiComponents.card(null, 0, S.f_2.b(1760462473, new DictationCardLambda(theme, permissions, language, context, showMessage, pillEnabled), composer), composer, 384, 3);
        K.e0_2 appearance = ComposeHost.collect(AppSettings.appearance, composer);
        UiComponents.card(null, 0, S.f_2.b(-1523349910, new CardContent(1, appearance), composer), composer, 384, 3);
        K.e0_2 sounds = ComposeHost.collect(AppSettings.soundsEnabled, composer);
        K.e0_2 haptics = ComposeHost.collect(AppSettings.hapticsEnabled, composer);
        UiComponents.card(null, 0, S.f_2.b(-512165499, new DictationScreenContent(theme, sounds, haptics, 3), composer), composer, 384, 3);
        K.e0_2 session = ComposeHost.collect(AuthManager.sessionState, composer);
        K.e0_2 plan = ComposeHost.collect(CloudSync.plan, composer);
        UiComponents.card(null, 0, S.f_2.b(1457811162, new SettingsSections(theme, session, plan, onGetPack, context, 3), composer), composer, 384, 3);
        K.e0_2 busy = UiHelpers.rememberState(Boolean.FALSE, composer);
        // busy, showMessage, the scope and the context are the four values SectionActions kind 7
        // reads, in its order of busy, showMessage, scope, context.
        UiComponents.card(null, 0, S.f_2.b(-2036299735, new SettingsSections(busy, showMessage, ComposeHost.scope(composer), context, theme), composer), composer, 384, 3);
        K.v0_2 scope = composer.t();
        if (scope != null) {
            // This is the same lambda class as home, with 1 where home passes 0 and onGetPack
            // where home passes openHistory.
            scope.d = new ActionButtonLambda(onGetPack, showMessage, changed, 1);
        }
    }
}
