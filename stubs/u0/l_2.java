// Stand-in for ComposeUiNode (holder of its Companion).
package u0;

public final class l_2 {
    public static final Object f = new Object();
}
