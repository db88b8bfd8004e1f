// Stand-in for androidx.core.content.ContextCompat.startForegroundService.
package V0;

import android.content.Context;
import android.content.Intent;

public final class a {
    public static void b(Context ctx, Intent intent) {
        // There is no fallback to startService before API 26, unlike ContextCompat.
        ctx.startForegroundService(intent);
    }
}
