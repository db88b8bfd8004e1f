// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (not laid out).
package t;

public final class b0_2 {
    public b0_2(float start, float top, float end, float bottom) {}
}
