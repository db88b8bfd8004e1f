// Stand-in for androidx.compose.ui.layout.MeasurePolicy of a Box.
package s0;

public final class H_2 {}
