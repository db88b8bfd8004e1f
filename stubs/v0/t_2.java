// Stand-in for androidx.compose.ui.platform.AndroidComposeView: keeps the last motion event and re-sends it as a simulated one.
package v0;

import android.view.MotionEvent;

public class t_2 extends android.view.View {
    public MotionEvent t0;
    public long u0_3;

    public t_2(android.content.Context ctx) { super(ctx); }

    public void G(MotionEvent e, int action, long eventTime, boolean forceHover) {
        // Only the first pointer's position is copied, whereas Compose copies every pointer.
        MotionEvent m = MotionEvent.obtain(e.getDownTime(), eventTime, action, e.getX(), e.getY(), e.getMetaState());
        if (action == MotionEvent.ACTION_HOVER_MOVE || forceHover) dispatchGenericMotionEvent(m); else dispatchTouchEvent(m);
        m.recycle();
    }
}
