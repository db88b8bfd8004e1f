// Stand-in for material3 ButtonDefaults.ContentPadding.
package H;

public final class f_2 {
    public static final t.b0_2 a_2 = new t.b0_2(24, 8, 24, 8);
}
