// Stand-in for Arrangement.spacedBy(dp).
package t;

public final class i_2 implements g {
    public final float space;

    public i_2(float space) { this.space = space; }
}
