// Stand-in for ComposeUiNode.Constructor (node factory).
package u0;

public final class j_2 {}
