// Stand-in for a shrinker-merged holder: NotificationCompat.limitCharSequenceLength, icon getters.
package m0;

public final class c_2 {
    private static final j0.e_2 CHECK = new j0.e_2("Check");
    private static final j0.e_2 SHARE = new j0.e_2("Share");

    // lazy icon cache, filled by its caller
    public static j0.e_2 c;

    public static CharSequence a0(CharSequence p0) {
        return p0 != null && p0.length() > 5120 ? p0.subSequence(0, 5120) : p0;
    }

    public static j0.e_2 H() {
        return CHECK;
    }

    public static j0.e_2 P() {
        return SHARE;
    }
}
