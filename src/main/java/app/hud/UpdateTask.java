/*
 * Deferred action that holds a target and a value whose types depend on kind; it runs through
 * invoke, and the a method simply calls invoke. The branches set the translate target language,
 * pass a string to a callback, set an e0_2 value, copy or share the text of a Transcription or
 * Outcome, open an update link, and toggle a boolean. The casts are unchecked, so the caller must
 * pair each kind with the matching types, or invoke throws ClassCastException.
 */
package app.hud;

import K.e0_2;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import app.auth.AppSettings;
import app.auth.Outcome;
import app.auth.RecordingController;
import app.auth.Transcription;
import app.auth.UpdateInfo;

import components.Screen;
import app.ui2.UiComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Actions over two captured values, selected by kind.
public final class UpdateTask implements K1.a {
    public final Object target;
    public final Object value;
    public final int kind;

    /**
     * Shorthand for kind 1: invoke later calls the function with the string.
     */
    public UpdateTask(Function1 target, String value) {
        this.kind = 1;
        this.target = target;
        this.value = value;
    }

    /**
     * Arguments come in the order value, kind, target. Kinds 4, 6 and 7 take the Context as value
     * and the data object as target, while kinds 3 and 5 take the data as value and the callback
     * as target.
     */
    public UpdateTask(Object value, int kind, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        Object value = this.value;
        switch (kind) {
            case 0:
                List languages = AppSettings.languages;
                String alias = (String) value;
                AppSettings.setTargetLanguage(alias);
                PillOverlay owner = (PillOverlay) target;
                TextView textView = owner.translateHint;
                if (textView != null) {
                    // For example, alias "fr" makes the hint read "Mic — translate to fr".
                    textView.setText("Mic — translate to ".concat(alias));
                    owner.showMenu();
                    return unit;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("translateHint");
                throw null;
            case 1:
                Function1 effect = (Function1) target;
                effect.invoke((String) value);
                return unit;
            case 2:
                e0_2 source = (e0_2) target;
                source.setValue((Screen) value);
                return unit;
            case 3:
                Context appContext = RecordingController.appContext;
                Transcription result = (Transcription) value;
                // After copying, the target callback receives the string "Copied"; kind 5 does the
                // same for an Outcome.
                RecordingController.copyToClipboard(result.text);
                ((Function1) target).invoke("Copied");
                return unit;
            case 4:
                Transcription result2 = (Transcription) target;
                UiComponents.shareText((Context) value, result2.text);
                return unit;
            case 5:
                Context appContext2 = RecordingController.appContext;
                Outcome outcome = (Outcome) value;
                RecordingController.copyToClipboard(outcome.text);
                ((Function1) target).invoke("Copied");
                return unit;
            case 6:
                Outcome outcome2 = (Outcome) target;
                UiComponents.shareText((Context) value, outcome2.text);
                return unit;
            case 7:
                UpdateInfo info = (UpdateInfo) target;
                UiComponents.openUrl((Context) value, info.url);
                return unit;
            default:
                e0_2 remember = (e0_2) value;
                e0_2 remembered = (e0_2) target;
                // The flag flips first and is then read again; only when it ends up false is
                // target set to an empty string, so turning it on keeps the stored text.
                remember.setValue(!((Boolean) remember.getValue()).booleanValue());
                if (!((Boolean) remember.getValue()).booleanValue()) {
                    remembered.setValue("");
                }
                return unit;
        }
    }
}
