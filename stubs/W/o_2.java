// Stand-in for androidx.compose.ui.Modifier.
package W;

public interface o_2 {
    /**
     * Chains are dropped: only this or a clickable is kept, unlike Modifier.then.
     */
    default o_2 f(o_2 other) { return other instanceof androidx.compose.foundation.a.C ? other : this; }
}
