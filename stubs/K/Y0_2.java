// Stand-in for androidx.compose.runtime.State.
package K;

public interface Y0_2 {
    Object getValue();
}
