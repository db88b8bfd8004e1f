// Stand-in for androidx.core.app.NotificationCompatBuilder.Api29Impl.
package U0;

import android.app.Notification;

public final class k_2 {
    public static void a(Notification.Builder b, boolean v) {
        b.setAllowSystemGeneratedContextualActions(v);
    }

    public static void b(Notification.Builder b, Notification.BubbleMetadata v) {
        b.setBubbleMetadata(v);
    }

    public static void c(Notification.Action.Builder b, boolean v) {
        b.setContextual(v);
    }
}
