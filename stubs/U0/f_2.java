// Stand-in for androidx.core.app.NotificationCompatBuilder.Api21Impl.
package U0;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;

public final class f_2 {
    public static void a(Notification.Builder b, String uri) {
        b.addPerson(uri);
    }

    public static void b(Notification.Builder b, String category) {
        b.setCategory(category);
    }

    public static void c(Notification.Builder b, int argb) {
        b.setColor(argb);
    }

    public static void d(Notification.Builder b, Notification n) {
        b.setPublicVersion(n);
    }

    public static void e(Notification.Builder b, Uri sound, AudioAttributes attrs) {
        b.setSound(sound, attrs);
    }

    public static void f(Notification.Builder b, int visibility) {
        b.setVisibility(visibility);
    }
}
