// Stand-in for androidx.compose.ui.Alignment.Vertical.
package W;

public final class f_2 {}
