// Stand-in for kotlin.jvm.functions.Function0 (minified method name a).
package K1;

public interface a extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    default Object invoke() {
        return a();
    }
}
