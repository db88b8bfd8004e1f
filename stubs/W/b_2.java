// Stand-in for androidx.compose.ui.Alignment.Companion (placeholder constants).
package W;

public final class b_2 {
    public static final Object h = new Object(), l = new Object();
    public static final f_2 q = new f_2(), r = new f_2(), s = new f_2();
    public static final e_2 t = new e_2(), v = new e_2();
}
