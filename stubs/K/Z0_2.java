// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: a default value, overridden by ComposeHost.provide.
package K;

public final class Z0_2 {
    final Object a;

    public Z0_2(Object defaultValue) { a = defaultValue; }
}
