// Stand-in for kotlinx.coroutines.flow.StateFlowImpl: a real MutableStateFlow with the minified setters j and l.
package X1;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class L_2<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> flow;

    public L_2(T initial) {
        flow = StateFlowKt.MutableStateFlow(initial);
    }

    public void j(T v) {
        flow.setValue(v);
    }

    // updateState(expect, new): a null expect sets the value unconditionally
    public boolean l(Object expect, T update) {
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet((T) expect, update);
    }

    public T getValue() {
        return flow.getValue();
    }

    public void setValue(T value) {
        flow.setValue(value);
    }

    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }

    public Object emit(T value, Continuation<? super kotlin.Unit> completion) {
        return flow.emit(value, completion);
    }

    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    public void resetReplayCache() {
        flow.resetReplayCache();
    }
}
