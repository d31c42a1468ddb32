/*
 * Draws a circular progress ring: a full background circle, a centered percentage label, and an
 * arc in the progress color whose sweep is currentProgress out of maxProgress. Colors and sizes
 * come from styled XML attributes or the setters; setCurrentProgress clamps the value and
 * schedules a redraw, while the other setters take effect at the next draw. The arc starts at the
 * top and runs clockwise, or counterclockwise when isWise is false.
 */
package com.zq.pgapp.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.zq.pgapp.R;

public class RoundProgressBar extends View {
    int maxProgress;
    float currentProgress;
    int roundProgressColor;
    int roundColor;
    int textColor;
    float textSize;
    float roundWidth;
    int roundStyle;
    boolean isWise = true;//默认为顺时针
    Paint paint = new Paint();


    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index within the RoundProgressBar styleable, with the defaults
        // shown; textColor and textSize are not read here, so they stay 0 until their setters are
        // called.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        maxProgress = typedArray.getInteger(1, 1000);
        roundColor = typedArray.getColor(2, Color.parseColor("#D5D5D5"));
        roundWidth = typedArray.getDimension(5, 15);
        roundStyle = typedArray.getInteger(4, 0);
        roundProgressColor = typedArray.getColor(3, Color.parseColor("#FA6A02"));
        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both axes use half the width as the center, and the radius is half of that minus half
        // the stroke: a 400-pixel width with the default 15 stroke gives center 200 and radius
        // 92.5, so the stroke's outer edge reaches 100.
        float center = getWidth() / 2;
        float radius = center / 2 - roundWidth / 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(roundColor);
        paint.setStrokeWidth(roundWidth);
        canvas.drawCircle(center, center, radius, paint);
        paint.setColor(textColor);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(0);
        paint.setAntiAlias(true);
        // The percentage is truncated, not rounded: 333 of 1000 gives 33.3, shown as "33%".
        String currentText = (int) ((currentProgress / maxProgress) * 100) + "%";
        float textWidth = paint.measureText(currentText);
        float textX = center - textWidth / 2;
        // The text baseline sits on the center line, so the label is drawn just above the middle.
        canvas.drawText(currentText, textX, center, paint);
        float leftTopBound = center - radius;
        float legftBottomBound = center + radius;
        RectF oval = new RectF(leftTopBound, leftTopBound, legftBottomBound, legftBottomBound);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundProgressColor);

        if (isWise) {
            // Sweep is progress as a share of 360 degrees, so 250 of 1000 draws 90 degrees; -90
            // and 270 name the same top point, and the negative sweep runs counterclockwise.
            canvas.drawArc(oval, -90, (currentProgress * 360) / maxProgress, false, paint);
        } else {
            canvas.drawArc(oval, 270, -(currentProgress * 360) / maxProgress, false, paint);
        }
    }

    public boolean isWise() {
        return isWise;
    }

    public synchronized void setWise(boolean wise) {
        this.isWise = wise;
    }

    public synchronized float getCurrentProgress() {
        return currentProgress;
    }

    public synchronized void setCurrentProgress(float currentProgress) {
        // Negative values throw, values above maxProgress are clamped to it, and postInvalidate
        // lets this be called off the UI thread.
        if (currentProgress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (currentProgress > maxProgress) {
            currentProgress = maxProgress;
        }
        if (currentProgress <= maxProgress) {
            this.currentProgress = currentProgress;
            postInvalidate();
        }
    }

    public synchronized void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
    }

    public void setRoundStyle(int roundStyle) {
        this.roundStyle = roundStyle;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
