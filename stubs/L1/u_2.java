// Stand-in for kotlin.jvm.internal.Ref.ObjectRef.
package L1;

public final class u_2 {
    public Object h;
}
