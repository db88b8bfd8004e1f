// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (recomposition always restarts from the root).
package K;

public final class v0_2 {
    public K1.e_2 d;
}
