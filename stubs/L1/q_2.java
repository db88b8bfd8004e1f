// Stand-in for kotlin.jvm.internal.Ref.BooleanRef.
package L1;

public final class q_2 {
    public boolean h;
}
