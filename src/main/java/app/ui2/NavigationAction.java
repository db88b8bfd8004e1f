/*
 * Turns a kind into one step: opening the overlay settings, opening the Accessibility settings
 * list, or signing out.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import app.auth.AuthManager;
import kotlin.Unit;

/**
 * Kind 0 opens the overlay permission screen, 1 and 4 the Accessibility settings, and any other
 * kind signs out.
 */
public final class NavigationAction implements K1.a {
    public final Context context;
    public final int kind;

    public NavigationAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The overlay screen is opened by UiComponents.openOverlaySettings with the same
                // context.
                UiComponents.openOverlaySettings(this.context);
                return Unit.INSTANCE;
            case 1:
            case 4:
                // No new-task flag is added, so the context is expected to be an Activity for
                // startActivity to succeed.
                this.context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                return Unit.INSTANCE;
            default:
                // The session observer of MainActivity stops the service once signed out.
                AuthManager.INSTANCE.signOut();
                return Unit.INSTANCE;
        }
    }
}
