// Stand-in for androidx.compose.foundation.lazy.LazyListScope: collects items that ComposeHost.lazyColumn renders.
package u;

import java.util.ArrayList;

public final class h_2 {
    public final ArrayList<Object[]> items = new ArrayList<>(); // {key, content}

    public static void a(h_2 scope, Object key, S.a content, int defaultMask) {
        scope.items.add(new Object[]{(defaultMask & 1) != 0 ? null : key, content});
    }
}
