// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: forwards to the wrapped block by its arity.
package S;

public final class a implements K1.e_2, K1.f_2 {
    final Object block;

    /**
     * The key and the tracking flag are ignored, and no restart group is opened.
     */
    public a(int key, Object block, boolean tracked) { this.block = block; }

    public Object k(Object c, Object changed) {
        return block instanceof K1.e_2 ? ((K1.e_2) block).k(c, changed) : ((K1.f_2) block).j(t.v_2.a, c, changed);
    }

    public Object j(Object scope, Object c, Object changed) {
        return block instanceof K1.f_2 ? ((K1.f_2) block).j(scope, c, changed) : ((K1.e_2) block).k(c, changed);
    }
}
