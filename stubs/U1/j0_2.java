// Stand-in for kotlinx.coroutines.Job, around the real one.
package U1;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class j0_2 {
    public final Job job;

    public j0_2(Job job) {
        this.job = job;
    }

    public void a(CancellationException p0) {
        job.cancel(p0);
    }
}
