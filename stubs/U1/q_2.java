// Stand-in for kotlin.NoWhenBranchMatchedException.
package U1;

public final class q_2 extends kotlin.NoWhenBranchMatchedException {
}
