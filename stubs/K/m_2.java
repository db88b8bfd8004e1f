// Stand-in for androidx.compose.runtime.Composer.Companion (the Empty marker).
package K;

public final class m_2 {
    public static final Y_2 a = new Y_2();
}
