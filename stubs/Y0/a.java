// Stand-in for androidx.core.graphics.drawable.IconCompat.Api23Impl (toIcon).
package Y0;

import android.content.Context;
import android.graphics.drawable.Icon;
import androidx.core.graphics.drawable.IconCompat;

public final class a {
    public static Icon c(IconCompat icon, Context ctx) {
        // This always builds a resource icon, whatever the icon's type.
        return Icon.createWithResource(icon.a, icon.b());
    }
}
