// Stand-in for androidx.compose.foundation.BorderStroke (not drawn).
package p;

public final class u_2 {
}
