// Stand-in for a shrinker-merged holder: icon getters.
package T1;

public final class f_2 {
    private static final j0.e_2 COPY = new j0.e_2("Copy");

    // lazy icon caches, filled by their callers
    public static j0.e_2 a_2;
    public static j0.e_2 c;
    public static j0.e_2 d;

    public static j0.e_2 v() {
        return COPY;
    }
}
