// Stand-in for androidx.core.app.NotificationCompatBuilder.Api20Impl.
package U0;

import android.app.Notification;
import android.os.Bundle;

public final class e_2 {
    public static void a(Notification.Builder b, Notification.Action action) {
        b.addAction(action);
    }

    public static void b(Notification.Action.Builder b, Bundle extras) {
        b.addExtras(extras);
    }

    public static Notification.Action d(Notification.Action.Builder b) {
        return b.build();
    }

    public static void g(Notification.Builder b, String group) {
        b.setGroup(group);
    }

    public static void h(Notification.Builder b, boolean v) {
        b.setGroupSummary(v);
    }

    public static void i(Notification.Builder b, boolean v) {
        b.setLocalOnly(v);
    }

    public static void j(Notification.Builder b, String key) {
        b.setSortKey(key);
    }
}
