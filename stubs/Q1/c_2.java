// Stand-in for kotlin.ranges.IntProgressionIterator; callers read hasNext from the field j.
package Q1;

import java.util.Iterator;
import kotlin.collections.IntIterator;

public final class c_2 implements Iterator<Integer> {
    private final IntIterator it;
    public boolean j;

    c_2(IntIterator it) {
        this.it = it;
        this.j = it.hasNext();
    }

    public int a() {
        int value = it.nextInt();
        j = it.hasNext();
        return value;
    }

    public boolean hasNext() {
        return j;
    }

    public Integer next() {
        return a();
    }
}
