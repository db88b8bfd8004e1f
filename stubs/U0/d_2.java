// Stand-in for androidx.core.app.NotificationCompat.Action (title + intent, no icon).
package U0;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.core.graphics.drawable.IconCompat;

public final class d_2 {
    public final Bundle a = new Bundle();
    public final IconCompat b = null;
    public final boolean c = true;
    public final boolean d = true;
    public final CharSequence e;
    public final PendingIntent f;

    public d_2(String title, PendingIntent intent) {
        this.e = m0.c_2.a0(title);
        this.f = intent;
    }
}
