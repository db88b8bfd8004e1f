// Stand-in for androidx.core.app.NotificationCompatBuilder.Api24Impl.
package U0;

import android.app.Notification;

public final class h_2 {
    public static void a(Notification.Action.Builder b, boolean v) {
        b.setAllowGeneratedReplies(v);
    }

    public static void e(Notification.Builder b, CharSequence[] history) {
        b.setRemoteInputHistory(history);
    }
}
