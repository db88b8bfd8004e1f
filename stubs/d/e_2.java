// Stand-in for androidx.activity.result.ActivityResultLauncher for a permission request (RequestPermission contract).
package d;

import android.app.Activity;
import android.content.pm.PackageManager;
import java.util.HashMap;
import java.util.Map;

/**
 * Pending requests live in a static map keyed by a counter rather than an ActivityResultRegistry,
 * so the Activity must forward its results to onResult.
 */
public class e_2 {
    private static final Map<Integer, e_2> pending = new HashMap<>();
    private static int nextCode = 1;

    private final Activity activity;
    private final K1.c_2 onResult;

    public e_2(Activity activity, K1.c_2 onResult) {
        this.activity = activity;
        this.onResult = onResult;
    }

    // launch(permission)
    public void y(Object permission) {
        String name = (String) permission;
        if (activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
            onResult.m(Boolean.TRUE);
            return;
        }
        int code = nextCode++;
        pending.put(code, this);
        activity.requestPermissions(new String[]{name}, code);
    }

    // Activity.onRequestPermissionsResult hands the answer here.
    public static void onResult(int requestCode, int[] grantResults) {
        e_2 launcher = pending.remove(requestCode);
        if (launcher != null) {
            launcher.onResult.m(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
