// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow.
package X1;

public final class y_2 {
    public static <T> L_2<T> b(T p0) {
        return new L_2<>(p0);
    }
}
