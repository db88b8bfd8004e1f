// Stand-in for kotlin.jvm.functions.Function2 (minified method name k).
package K1;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object k(Object p0, Object p1);

    default Object invoke(Object p0, Object p1) {
        return k(p0, p1);
    }
}
