// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder: icons are known by name, so path commands are not kept.
package K;

import java.util.ArrayList;

public final class X0_2 {
    /**
     * This list always stays empty, because no method here adds to it.
     */
    public final ArrayList h = new ArrayList();

    public X0_2(int p0) {}
    public void a() {}
    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {}
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {}
    public void e(float dx) {}
    public void f(float x, float y) {}
    public void g(float dx, float dy) {}
    public void h(float x, float y) {}
    public void j(float x1, float y1, float x2, float y2) {}
    public void l(float dy) {}
}
