// Stand-in for kotlin.collections.MapsKt.mapCapacity.
package y1;

import kotlin.collections.MapsKt;

public final class w_2 {
    public static int M(int p0) {
        return MapsKt.mapCapacity(p0);
    }
}
