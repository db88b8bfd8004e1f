/*
 * Custom view that draws a row of 14 rounded bars, one per entry of levels, each centred
 * vertically with a height proportional to its level; Poster kind 0 writes new levels and calls
 * invalidate.
 */
package app.hud;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class WaveformView extends View {
    /**
     * Each entry is a fraction of the view height, so 1 fills it; Poster caps the values it writes
     * at 1.
     */
    public final float[] levels = new float[14];
    public final Paint paint = new Paint(1);
    public final RectF rect = new RectF();
    public final float density;
    public final float barWidth;
    public final float barGap;

    public WaveformView(Context context) {
        super(context);
        this.paint.setColor(-335544321);
        this.density = context.getResources().getDisplayMetrics().density;
        this.barWidth = 3.0f * this.density;
        this.barGap = this.density * 3.5f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float centerY = getHeight() / 2.0f;
        float left = 0.0f;
        for (float f : this.levels) {
            float h = f * getHeight();
            float width = this.barWidth;
            // A level of 0 still draws a dot as tall as the bar is wide, so silent bars stay
            // visible; at density 2 and height 44 px, level 0.5 gives 22 px and level 0 gives 6
            // px.
            float coerceAtLeast = Math.max(width, h);
            RectF rectF = this.rect;
            rectF.set(left, centerY - (coerceAtLeast / 2), left + width, (coerceAtLeast / 2) + centerY);
            canvas.drawRoundRect(rectF, width / 2, width / 2, this.paint);
            left += this.barWidth + this.barGap;
        }
    }

    @Override
    public final void onMeasure(int i2, int i3) {
        // 14 bars with 13 gaps between them.
        float width = 14 * this.barWidth;
        // At density 2 this is 14 times 6 plus 13 times 7, so 175 px wide and 44 px tall; the
        // parent's measure specs are ignored.
        setMeasuredDimension((int) (13 * this.barGap + width), (int) (22 * this.density));
    }
}
