// Stand-in for RowScopeInstance; weight() passes the modifier through.
package t;

public final class i0 implements h0_2 {
    public static final i0 a = new i0();

    public W.o_2 a(W.o_2 modifier, boolean fill) { return modifier; }
}
