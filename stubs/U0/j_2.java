// Stand-in for androidx.core.app.NotificationCompatBuilder.Api28Impl.
package U0;

import android.app.Notification;

public final class j_2 {
    public static void b(Notification.Action.Builder b, int v) {
        b.setSemanticAction(v);
    }
}
