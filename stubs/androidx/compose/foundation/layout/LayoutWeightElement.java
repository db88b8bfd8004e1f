// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (weight), a modifier.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements W.o_2 {
    /**
     * The weight and fill values are ignored.
     */
    public LayoutWeightElement(float weight, boolean fill) {}
}
