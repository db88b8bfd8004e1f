/*
 * Root layout of the pill window that lets the user drag the whole window by its content and then
 * saves where it lands. onInterceptTouchEvent records the down point and the window's starting x
 * and y, and it takes over the gesture only after a move passes the touch slop. From then on,
 * onTouchEvent moves the window on each move and, on up or cancel, writes x and y to the
 * preferences under pill_x and pill_y. Touches that stay within the slop reach the children as
 * taps, and dispatchTouchEvent separately closes open panels on outside touches.
 */
package app.hud;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.List;

import app.auth.AppSettings;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class DragLayout extends FrameLayout {
    public final PillOverlay owner;
    /**
     * Set once a move in the current gesture passes the touch slop; cleared on each down and at
     * the end of each gesture.
     */
    public boolean dragging;
    public float downRawX;
    public float downRawY;
    /**
     * Distance in pixels a finger may move before the gesture counts as a drag.
     */
    public final int touchSlop;
    /**
     * Window position at the down event; each move is applied as an offset from it rather than
     * from the previous move, so rounding does not add up.
     */
    public int startX;
    public int startY;

    public DragLayout(PillOverlay owner, Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.owner = owner;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        switch (motionEvent.getActionMasked()) {
            // A touch outside the window closes an open panel.
            case MotionEvent.ACTION_OUTSIDE:
                PillOverlay owner = this.owner;
                if (owner.translatePanel.getVisibility() == View.VISIBLE || owner.languagePanel.getVisibility() == View.VISIBLE) {
                    owner.showMenu();
                }
                // Outside touches are consumed whether or not a panel was open.
                return true;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downRawX = motionEvent.getRawX();
                this.downRawY = motionEvent.getRawY();
                WindowManager.LayoutParams layoutParams = this.owner.layoutParams;
                this.startX = layoutParams.x;
                this.startY = layoutParams.y;
                this.dragging = false;
                // Down is never intercepted, so children still receive it and can handle a tap.
                return false;
            case MotionEvent.ACTION_UP:
            default:
                return false;
            case MotionEvent.ACTION_MOVE:
                // For example, with a slop of 24 px, a move of 20 px in x and 10 px in y leaves
                // the children in charge, while 25 px on either axis starts the drag.
                if (!this.dragging && (Math.abs(motionEvent.getRawX() - this.downRawX) > this.touchSlop || Math.abs(motionEvent.getRawY() - this.downRawY) > this.touchSlop)) {
                    this.dragging = true;
                }
                // Returning true takes the rest of the gesture from the children, which receive a
                // cancel, and the later events go to onTouchEvent.
                return this.dragging;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        WindowManager.LayoutParams layoutParams;
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The position is saved only after a real drag, and only once per gesture rather
                // than on every move.
                if (this.dragging) {
                    PillOverlay owner = this.owner;
                    List list = AppSettings.languages;
                    int x = owner.layoutParams.x;
                    SharedPreferences sharedPreferences = AppSettings.prefs;
                    // AppSettings.prefs must be set before a drag ends, or this throws.
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    sharedPreferences.edit().putInt("pill_x", x).apply();
                    int y = owner.layoutParams.y;
                    SharedPreferences sharedPreferences2 = AppSettings.prefs;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    sharedPreferences2.edit().putInt("pill_y", y).apply();
                }
                this.dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.dragging) {
                    PillOverlay owner2 = this.owner;
                    // With startX 100 and the finger 30 px right of the down point, x becomes 130.
                    owner2.layoutParams.x = this.startX + ((int) (motionEvent.getRawX() - this.downRawX));
                    layoutParams = owner2.layoutParams;
                    // The y offset grows upwards, so the drag delta is subtracted.
                    layoutParams.y = this.startY - ((int) (motionEvent.getRawY() - this.downRawY));
                    // The window is updated only while the owner reports it attached; any
                    // exception from updateViewLayout is caught and that move is skipped.
                    if (owner2.attached) {
                        try {
                            owner2.windowManager.updateViewLayout(this, layoutParams);
                            return true;
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                    }
                }
                return true;
            default:
                // Every other action is consumed too, so the gesture stays with this view.
                return true;
        }
    }
}
