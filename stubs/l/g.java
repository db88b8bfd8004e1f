// Stand-in for androidx.collection.ArraySet.
package l;

/**
 * This iterates in insertion order, whereas ArraySet iterates in hash order.
 */
public final class g extends java.util.LinkedHashSet<Object> {
    public g(int capacity) {
        super(capacity);
    }
}
