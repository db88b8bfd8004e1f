// Stand-in for androidx.core.app.NotificationCompatBuilder.Api23Impl.
package U0;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public final class g {
    public static Notification.Action.Builder a(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }

    public static void b(Notification.Builder b, Icon largeIcon) {
        b.setLargeIcon(largeIcon);
    }
}
