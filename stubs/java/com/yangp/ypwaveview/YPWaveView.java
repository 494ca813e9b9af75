// Stand-in for YPWaveView (yangp, not served here); written from its callers.
package com.yangp.ypwaveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A circle filled from the bottom up to progress out of max (callers pass percentages, so max is 100). */
public class YPWaveView extends View {
    private int max = 100;
    private int progress = 0;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YPWaveView(Context context) {
        this(context, null);
    }

    public YPWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YPWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        fillPaint.setColor(Color.rgb(0xFF, 0x40, 0x81));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - borderPaint.getStrokeWidth();
        if (r <= 0) return;
        // The fill here is flat, in one fixed colour, with no motion or text. The library's moving
        // wave and its colour attributes are not imitated.
        float level = cy + r - 2 * r * progress / (float) max;
        canvas.save();
        canvas.clipRect(0f, level, getWidth(), getHeight());
        canvas.drawCircle(cx, cy, r, fillPaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, r, borderPaint);
    }
}
