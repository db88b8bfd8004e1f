// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.
package S;

public final class f_2 {
    /**
     * Nothing is remembered in the composer, unlike Compose; each call makes a new lambda.
     */
    public static a b(int key, Object block, K.q_2 c) { return new a(key, block, true); }
}
