// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default); its one reader keeps it in an unused local.
package b2;

public final class e_2 {
}
