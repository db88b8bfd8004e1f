// Stand-in for Arrangement.spacedBy(dp) (not laid out).
package t;

public final class i_2 implements g {
    public i_2(float space) {}
}
