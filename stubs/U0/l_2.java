// Stand-in for androidx.core.app.NotificationCompatBuilder.Api31Impl.
package U0;

import android.app.Notification;

public final class l_2 {
    public static void a(Notification.Action.Builder b, boolean v) {
        b.setAuthenticationRequired(v);
    }
}
