// Stand-in for kotlinx.coroutines.CompletableJob (SupervisorJob), around the real one.
package U1;

import kotlinx.coroutines.CompletableJob;

public final class r0 {
    public final CompletableJob a;

    public r0(CompletableJob a) {
        this.a = a;
    }
}
