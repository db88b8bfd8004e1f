// Stand-in for androidx.compose.foundation.layout.RowScope.
package t;

public interface h0_2 {}
