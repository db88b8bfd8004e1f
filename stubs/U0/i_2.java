// Stand-in for androidx.core.app.NotificationCompatBuilder.Api26Impl.
package U0;

import android.app.Notification;
import android.content.Context;

public final class i_2 {
    public static Notification.Builder a(Context ctx, String channelId) {
        return new Notification.Builder(ctx, channelId);
    }

    public static void b(Notification.Builder b, int v) {
        b.setBadgeIconType(v);
    }

    public static void d(Notification.Builder b, int v) {
        b.setGroupAlertBehavior(v);
    }

    public static void e(Notification.Builder b, CharSequence v) {
        b.setSettingsText(v);
    }

    public static void f(Notification.Builder b, String v) {
        b.setShortcutId(v);
    }

    public static void g(Notification.Builder b, long v) {
        b.setTimeoutAfter(v);
    }
}
