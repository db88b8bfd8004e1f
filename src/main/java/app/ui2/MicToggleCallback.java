/*
 * Handles a change of the floating button switch. The new value is saved through
 * AppSettings.setPillEnabled first, and then GoftarService is either stopped or started. Turning
 * on checks in a fixed order: without overlay permission it opens overlay settings, and without
 * microphone permission it shows a message. Only when both are granted does it send the START
 * action.
 */
package app.ui2;

import K.Y0_2;

import android.content.Context;
import android.content.Intent;

import app.auth.AppSettings;
import io.bridevan.goftar.service.GoftarService;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MicToggleCallback implements K1.c_2 {
    public final K.e0_2 permissions;
    public final Context context;
    public final K1.c_2 showMessage;

    public MicToggleCallback(K.e0_2 permissions, Context context, K1.c_2 showMessage) {
        this.permissions = permissions;
        this.context = context;
        this.showMessage = showMessage;
    }

    @Override
    public final Object m(Object o) {
        boolean on = (Boolean) o;
        // The setting is saved before any permission check, so switching on without overlay
        // permission still stores true. FloatingButtonSection then shows the switch off until
        // overlay is granted.
        AppSettings.setPillEnabled(on);
        Context context = this.context;
        if (on) {
            Y0_2 permissionState = this.permissions;
            if (!((Permissions) permissionState.getValue()).overlay) {
                UiComponents.openOverlaySettings(context);
            } else if (!((Permissions) permissionState.getValue()).microphone) {
                this.showMessage.m("Allow the microphone first (Home \u2192 Get set up).");
            } else {
                GoftarService running = GoftarService.instance;
                Intrinsics.checkNotNullParameter(context, "context");
                // Only start the service when no instance is running yet
                if (GoftarService.instance == null) {
                    V0.a.b(context, new Intent(context, GoftarService.class).setAction("io.bridevan.goftar.START"));
                }
            }
        } else {
            GoftarService running = GoftarService.instance;
            Intrinsics.checkNotNullParameter(context, "context");
            // Turning off calls stopService whether or not GoftarService.instance is set.
            context.stopService(new Intent(context, GoftarService.class));
        }
        return Unit.INSTANCE;
    }
}
