// Stand-in for CircularProgressIndicator (antonkozyriatskyi, not served here); written from its callers.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with an arc for currentProgress out of maxProgress and, in the middle, the text its ProgressTextAdapter makes
 * of currentProgress (by default the whole number). The text is made each time the progress or the adapter is set.
 */
public class CircularProgressIndicator extends View {

    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }

    private double maxProgress = 100.0;
    private double currentProgress = 0.0;
    private ProgressTextAdapter progressTextAdapter = progress -> String.valueOf((int) progress);
    private String progressText = "";

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs reaches only View. The colors, stroke widths and text size here are fixed, whereas the
     * library reads them from the layout's attributes.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8 * density);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * density);
        textPaint.setColor(Color.BLACK);
        updateText();
    }

    public double getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public double getProgress() {
        return currentProgress;
    }

    public double getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
        updateText();
        invalidate();
    }

    public void setCurrentProgress(int currentProgress) {
        setCurrentProgress((double) currentProgress);
    }

    public void setProgressTextAdapter(ProgressTextAdapter progressTextAdapter) {
        this.progressTextAdapter = progressTextAdapter;
        updateText();
        invalidate();
    }

    /** The text shown in the middle, as the ProgressTextAdapter last made it. */
    public String getProgressText() {
        return progressText;
    }

    private void updateText() {
        String text = progressTextAdapter == null ? null : progressTextAdapter.formatText(currentProgress);
        progressText = text == null ? "" : text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(oval, ringPaint);
        double fraction = maxProgress <= 0 ? 0 : Math.max(0, Math.min(1, currentProgress / maxProgress));
        canvas.drawArc(oval, -90f, (float) (360 * fraction), false, arcPaint);
        float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progressText, oval.centerX(), y, textPaint);
    }
}
