// Stand-in for androidx.compose.ui.Alignment.Horizontal.
package W;

public final class e_2 {}
