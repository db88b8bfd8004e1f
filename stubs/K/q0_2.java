// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (opaque).
package K;

public final class q0_2 {
    static final q0_2 a = new q0_2();
}
