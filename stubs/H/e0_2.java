// Stand-in for material3 MaterialThemeKt.MaterialTheme: makes the scheme current for its content.
package H;

public final class e0_2 {
    public static void a(B_2 colorScheme, Object shapes, Object typography, S.a content, K.q_2 c, int changed) {
        // Ignores shapes and typography, unlike MaterialTheme.
        c.provide(D_2.a, colorScheme, content);
    }
}
