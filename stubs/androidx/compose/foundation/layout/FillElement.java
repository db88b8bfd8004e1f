// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth), a modifier.
package androidx.compose.foundation.layout;

public final class FillElement implements W.o_2 {}
