/*
 * After initViewParam, every path that sets the value (initViewParam, setValue and touch drags)
 * goes through snap, so the value stays a grid point within the range. onDraw centres that value
 * under the fixed indicator and shifts each tick by its distance from it. The listener fires only
 * from touch, and only when the snapped value changes.
 */
package com.zq.pgapp.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zq.pgapp.utils.DpAndPxUtil;

/**
 * 刻度尺：左右拖动在 [min, max] 内按步长选值，中间竖线指示当前值。
 * initViewParam 的 step 以 0.1 为单位：10 表示每格 1，2 表示每格 0.2；每 10 格一个长刻度和数字。
 */
public class NewRulerView extends View {
    private float value, minValue, maxValue;
    //每格代表的值
    private float stepValue = 1;
    /**
     * Held in tenths, so snap and onDraw build tick values from minValue*10 plus whole multiples
     * of step.
     */
    private int step = 10;
    //每格的像素宽度
    private final int gap;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downValue;
    private OnValueChangeListener listener;

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public NewRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = DpAndPxUtil.dp2px(context, 10);
        linePaint.setColor(Color.parseColor("#BBBBBB"));
        linePaint.setStrokeWidth(DpAndPxUtil.dp2px(context, 1));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(DpAndPxUtil.dp2px(context, 12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(Color.parseColor("#8ACDD7"));
        indicatorPaint.setStrokeWidth(DpAndPxUtil.dp2px(context, 3));
    }

    public void initViewParam(float value, float min, float max, int step) {
        this.minValue = min;
        this.maxValue = max;
        this.step = step;
        // For example, step 2 gives stepValue 0.2.
        this.stepValue = step / 10f;
        this.value = snap(value);
        invalidate();
    }

    public float getValue() {
        return value;
    }

    void setValue(float value) {
        this.value = snap(value);
        invalidate();
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    //取最近的刻度并限制在 [min, max]
    private float snap(float v) {
        // Gets the nearest tick index from minValue. Example with min 30, step 2 and v 30.95:
        // 0.95/0.2 = 4.75 rounds to 5, and (300+10)/10 gives 31.0.
        long n = Math.round((v - minValue) / stepValue);
        float snapped = (minValue * 10 + n * step) / 10f;
        // Clamping happens after rounding, so an out-of-range value lands on max even if max is
        // off the grid.
        return Math.max(minValue, Math.min(maxValue, snapped));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downValue = value;
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                //向左拖动刻度值变大
                float v = snap(downValue + (downX - event.getX()) / gap * stepValue);
                if (v != value) {
                    value = v;
                    invalidate();
                    if (listener != null) {
                        listener.onValueChange(value);
                    }
                }
                break;
        }
        // Returns true for every action, so the view keeps receiving the gesture after
        // ACTION_DOWN.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 60 dp unless the parent fixes or limits it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(DpAndPxUtil.dp2px(getContext(), 60), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        int height = getHeight();
        // Number of intervals. Tick indices run from 0 to count inclusive.
        long count = Math.round((maxValue - minValue) / stepValue);
        for (long i = 0; i <= count; i++) {
            float x = centerX + ((minValue + i * stepValue) - value) / stepValue * gap;
            // Skips ticks more than one gap outside the view.
            if (x < -gap || x > getWidth() + gap) {
                continue;
            }
            // Long ticks are counted from minValue, so labels line up with minValue rather than
            // with round numbers.
            boolean longLine = i % 10 == 0;
            canvas.drawLine(x, 0, x, height * (longLine ? 0.45f : 0.25f), linePaint);
            if (longLine) {
                float v = (minValue * 10 + i * step) / 10f;
                // Whole values print without a decimal: 31.0 shows "31" and 31.2 shows "31.2".
                canvas.drawText(v == (int) v ? String.valueOf((int) v) : String.valueOf(v), x, height * 0.8f, textPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height * 0.55f, indicatorPaint);
    }
}
