// Stand-in for a shrinker-merged holder: hashCode outlines, Compose's set-composite-key-hash step, a throw helper.
package D;

public final class m_2 {
    public static int b(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int c(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    // The stand-in composer keeps no per-node key hashes, so there is nothing to store.
    public static void j(int hash, K.q_2 composer, int hash2, u0.i_2 setter) {
    }

    // Person entries are not supported by the notification code that reaches this.
    public static void l(Object p0) {
        throw new UnsupportedOperationException("notification person " + p0);
    }
}
