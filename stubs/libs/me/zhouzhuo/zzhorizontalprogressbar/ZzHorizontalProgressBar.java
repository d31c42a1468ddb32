/*
 * Stand-in for the ZzHorizontalProgressBar library (me.zhouzhuo.zzhorizontalprogressbar), written
 * for this project from its callers (CourseTrainPrepareActivity, FitnessTrainActivity,
 * OnlineTrainActivity): a rounded horizontal bar that fills progress / max of its width.
 */
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ZzHorizontalProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;
    private int bgColor = 0xFFE0E0E0;
    private int progressColor = Color.parseColor("#FF8A3B");

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        // The attrs here go only to View, so the library's own XML attributes for max, progress
        // and colours are ignored in this stub, unlike ZzHorizontalProgressBar, which reads them;
        // only the setters change these values.
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content 时高 6dp
        int height = resolveSize((int) (6 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float fraction = max <= 0 ? 0 : Math.max(0, Math.min(1f, progress / (float) max));
        if (fraction > 0) {
            rect.right = getWidth() * fraction;
            paint.setColor(progressColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
