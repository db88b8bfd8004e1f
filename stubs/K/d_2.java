// Stand-in for merged androidx.compose.runtime statics (invalidApplier, mutableStateOf, Updater.set, updateChangedFlags).
package K;

public final class d_2 {
    public static void H() { throw new IllegalStateException("Invalid applier"); }
    /**
     * The policy is ignored here, unlike mutableStateOf, which honours it.
     */
    public static e0_2 M(Object value, Object policy) { return new e0_2(value); }
    public static void T(q_2 c, u0.i_2 setter, Object value) { c.set(setter, value); }
    public static int W(int flags) { return flags; }
}
