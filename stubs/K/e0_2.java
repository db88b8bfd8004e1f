// Stand-in for androidx.compose.runtime.SnapshotMutableState: a value holder whose change recomposes the screen.
package K;

public class e0_2 implements Y0_2, androidx.compose.runtime.MutableState<Object> {
    public Object v;

    public e0_2(Object value) { v = value; }
    public Object getValue() { return v; }

    public void setValue(Object value) {
        // Writes here bypass snapshots and recompose from the root.
        if (java.util.Objects.equals(v, value)) return;
        v = value;
        q_2.invalidate();
    }

    public Object component1() { return v; }
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() { return x -> { setValue(x); return kotlin.Unit.INSTANCE; }; }
}
