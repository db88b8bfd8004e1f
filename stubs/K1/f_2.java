// Stand-in for kotlin.jvm.functions.Function3 (minified method name j).
package K1;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object j(Object p0, Object p1, Object p2);

    default Object invoke(Object p0, Object p1, Object p2) {
        return j(p0, p1, p2);
    }
}
