/*
 * Starts a runtime permission request on the given launcher, with the permission chosen by kind.
 */
package app.ui2;

import kotlin.Unit;

/** Asks for the microphone (kind 0) or, any other kind, the notification permission. */
public final class LaunchPermissionAction implements K1.a {
    public final d.e_2 launcher;
    public final int kind;

    public LaunchPermissionAction(d.e_2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The answer comes back through MainActivity.onRequestPermissionsResult, which
                // forwards it to d.e_2.onResult.
                this.launcher.y("android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            default:
                // Any kind but 0 asks for notifications, including values other than 1.
                this.launcher.y("android.permission.POST_NOTIFICATIONS");
                return Unit.INSTANCE;
        }
    }
}
