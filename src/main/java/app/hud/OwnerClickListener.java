/*
 * Click listener for two pill buttons chosen by kind: kind 0 stops the countdown and asks
 * RecordingController to retry, falling back to the menu, and any other kind only shows the menu.
 */
package app.hud;

import android.view.View;

import io.bridevan.goftar.service.GoftarService;

import app.auth.RecordingController;

// Click handlers of the pill overlay, selected by kind.
public final class OwnerClickListener implements View.OnClickListener {
    public final PillOverlay owner;
    public final int kind;

    public OwnerClickListener(PillOverlay owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PillOverlay owner = this.owner;
                owner.cancelCountdown();
                GoftarService service = (GoftarService) owner.host;
                service.getClass();
                // When retryPending returns false, the service's current overlay is sent back to
                // the menu if it is not null; when it returns true, the overlay is left as it is.
                if (!RecordingController.retryPending()) {
                    PillOverlay overlayView = service.overlay;
                    if (overlayView != null) {
                        overlayView.showMenu();
                    }
                }
                return;
            default:
                this.owner.showMenu();
                return;
        }
    }
}
