// Stand-in for SpacerKt.Spacer: takes room only, so nothing is recorded.
package t;

public final class e_2 {
    public static void a(K.q_2 c, W.o_2 modifier) {}
}
