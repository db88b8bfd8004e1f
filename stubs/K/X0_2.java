// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder: records path commands as {op, args...}.
package K;

import java.util.ArrayList;

public final class X0_2 {
    public final ArrayList h = new ArrayList();

    public X0_2(int p0) {}
    @SuppressWarnings("unchecked") void add(Object... cmd) { h.add(cmd); }
    public void a() { add('Z'); }
    public void b(float x1, float y1, float x2, float y2, float x3, float y3) { add('C', x1, y1, x2, y2, x3, y3); }
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) { add('c', x1, y1, x2, y2, x3, y3); }
    public void e(float dx) { add('h', dx); }
    public void f(float x, float y) { add('L', x, y); }
    public void g(float dx, float dy) { add('l', dx, dy); }
    public void h(float x, float y) { add('M', x, y); }
    public void j(float x1, float y1, float x2, float y2) { add('s', x1, y1, x2, y2); }
    public void l(float dy) { add('v', dy); }
}
