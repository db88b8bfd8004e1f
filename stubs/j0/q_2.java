// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close.
package j0;

public final class q_2 {}
