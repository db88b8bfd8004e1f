// Stand-in for androidx.compose.runtime.Applier.
package K;

public interface e_2 {}
