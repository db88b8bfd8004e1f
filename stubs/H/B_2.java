// Stand-in for androidx.compose.material3.ColorScheme: a surface and a content colour; K/L cache button colours.
package H;

public final class B_2 {
    public long p = d0.v_2.c, on = d0.v_2.b;
    public e_2 K, L;
}
