/*
 * Maps an integer kind to one pill overlay action that runs through invoke, so one class can serve
 * as the callback for several buttons; each branch returns kotlin Unit. Branches either call into
 * the static RecordingController or AppSettings, toggle one of the owner's panels, or open the
 * main activity, and several first call showMenu on the owner. Every branch except the two panel
 * toggles casts the host to GoftarService, so those branches fail with a ClassCastException for
 * any other OverlayHost.
 */
package app.hud;

import android.content.Context;
import android.content.Intent;

import io.bridevan.goftar.service.GoftarService;
import io.bridevan.goftar.ui.MainActivity;

import app.auth.AppSettings;
import app.auth.RecordingController;
import app.auth.TextMode;

import kotlin.jvm.functions.Function0;
import android.view.View;

// Pill overlay actions, selected by kind.
public final class ActionHandler implements Function0 {
    /**
     * Overlay whose host, panels and menu state the actions read and change.
     */
    public final PillOverlay owner;
    /**
     * Selects the action in invoke: 0 to 7 pick a listed case, and any other value opens the main
     * activity.
     */
    public final int kind;

    public ActionHandler(PillOverlay owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                PillOverlay owner = this.owner;
                // Kind 0 returns the overlay to its menu first, then turns the pill setting off
                // through AppSettings.
                owner.showMenu();
                ((GoftarService) owner.host).getClass();
                AppSettings.setPillEnabled(false);
                return unit;
            case 1:
                ((GoftarService) this.owner.host).getClass();
                RecordingController.stopOrCancel();
                return unit;
            case 2:
                ((GoftarService) this.owner.host).getClass();
                RecordingController.stopRecording();
                return unit;
            case 3:
                PillOverlay owner2 = this.owner;
                ((GoftarService) owner2.host).getClass();
                RecordingController.clearPendingClip();
                // The pending clip is cleared either way; the menu is shown again only when the
                // cancelled panel is the one on screen, so other panels stay as they are.
                if (owner2.cancelledPanel.getVisibility() == View.VISIBLE) {
                    owner2.showMenu();
                }
                return unit;
            case 4:
                PillOverlay owner3 = this.owner;
                owner3.togglePanel(owner3.translatePanel);
                return unit;
            case 5:
                PillOverlay owner4 = this.owner;
                owner4.togglePanel(owner4.languagePanel);
                return unit;
            case 6:
                OverlayHost host = this.owner.host;
                TextMode mode = TextMode.ENHANCE;
                ((GoftarService) host).getClass();
                // Kinds 6 and 7 differ only in the TextMode passed; both pass true as the second
                // argument.
                RecordingController.startRecording(mode, true);
                return unit;
            case 7:
                OverlayHost host2 = this.owner.host;
                TextMode mode2 = TextMode.TRANSLATE;
                ((GoftarService) host2).getClass();
                RecordingController.startRecording(mode2, true);
                return unit;
            default:
                PillOverlay owner5 = this.owner;
                owner5.showMenu();
                Context context = (GoftarService) owner5.host;
                context.getClass();
                // The context here is the host, not an Activity, and starting an activity from a
                // non-Activity context needs FLAG_ACTIVITY_NEW_TASK; SINGLE_TOP reuses the
                // activity if it is already on top.
                context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                return unit;
        }
    }
}
