/*
 * Builds the Dictation card body: a section title, a language row with its option group, then a
 * Floating button row and an Auto-paste row. Each of those last two rows is preceded by an
 * H.g0_2.c call given the theme's border color. Language choices come from AppSettings.languages,
 * and the current choice is read from selectedLanguage on every pass. The two trailing rows get
 * their controls from FloatingButtonSection and SettingsRowLambda. Both of those share the
 * permissions state and Context held here.
 */
package app.ui2;

import K.Y0_2;

import android.content.Context;

import app.auth.AppSettings;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DictationCardLambda implements K1.f_2 {
    public final AppTheme colors;
    public final K.e0_2 permissions;
    public final Y0_2 selectedLanguage;
    public final Context context;
    public final K1.c_2 showMessage;
    public final Y0_2 pillEnabled;

    /**
     * selectedLanguage and pillEnabled arrive as K.e0_2 but are stored in Y0_2 fields. pillEnabled
     * is cast back to K.e0_2 before it is handed to FloatingButtonSection.
     */
    public DictationCardLambda(AppTheme colors, K.e0_2 permissions, K.e0_2 selectedLanguage, Context context, K1.c_2 showMessage, K.e0_2 pillEnabled) {
        this.colors = colors;
        this.permissions = permissions;
        this.selectedLanguage = selectedLanguage;
        this.context = context;
        this.showMessage = showMessage;
        this.pillEnabled = pillEnabled;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        t.v_2 cardScope = (t.v_2) obj;
        K.q_2 composer = (K.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$GCard");
        if ((changed & 0x11) == 16 && composer.A()) {
            composer.P();
        } else {
            UiComponents.sectionTitle("Dictation", null, composer, 6);
            W.l_2 modifier = W.l_2.b;
            t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 4));
            Y0_2 language = this.selectedLanguage;
            // The row text is built from the live value, so a selected value "German" shows
            // "Persian → German".
            UiComponents.labeledRow("Language", "Persian \u2192 " + (String) language.getValue(), ToggleLambdas.firstTogglePreview, composer, 390, 0);
            List languages = AppSettings.languages;
            String selectedValue = (String) language.getValue();
            composer.U(-189407635);
            // SettingsTransform(1) is created only when composer.K() returns the K.m_2.a marker,
            // and it is then stored with composer.e0. Any other returned object is cast and used
            // as the callback.
            Object remembered = composer.K();
            if (remembered == K.m_2.a) {
                remembered = new SettingsTransform(1);
                composer.e0(remembered);
            }
            K1.c_2 callback = (K1.c_2) remembered;
            composer.r(false);
            UiComponents.optionGroup(languages, selectedValue, callback, null, composer, 384, 8);
            t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 6));
            AppTheme screenColors = this.colors;
            H.g0_2.c(null, 0.0F, screenColors.border, composer, 0, 3);
            K.e0_2 pillState = (K.e0_2) this.pillEnabled;
            K.e0_2 permissionState = this.permissions;
            Context context = this.context;
            K1.c_2 messageCallback = this.showMessage;
            UiComponents.labeledRow("Floating button",
                    "The small capsule over other apps with the mic and polish buttons. Drag it anywhere.",
                    S.f_2.b(-1584467162, new FloatingButtonSection(permissionState, context, messageCallback, pillState), composer), composer, 438, 0);
            H.g0_2.c(null, 0.0F, screenColors.border, composer, 0, 3);
            // The description is chosen on each pass from the accessibility flag of the current
            // Permissions value. That means the text follows changes to that state without
            // rebuilding this object.
            UiComponents.labeledRow("Auto-paste",
                    ((Permissions) permissionState.getValue()).accessibility ? "On \u2014 results are typed into the focused field."
                    : "Off \u2014 results are copied; long-press a field and Paste. Turn on \"Goftar auto-paste\" in Accessibility.",
                    S.f_2.b(-577544473, new SettingsRowLambda(permissionState, context, screenColors), composer), composer, 390, 0);
        }
        return Unit.INSTANCE;
    }
}
