// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (not drawn, so it keeps no radius).
package y;

public final class d_2 {
}
