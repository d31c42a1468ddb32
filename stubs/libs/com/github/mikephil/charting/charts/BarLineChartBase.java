/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written for this project from
 * its callers (LineChartManager, PowerStageActivity, PowerOneStageActivity, AllSportActivity,
 * RecordDetailsActivity and the app's bar charts): the common part of LineChart and BarChart.
 * It draws the grid, axes with labels, legend and description around the data on a Canvas,
 * pans and zooms along x (drag, pinch) within setVisibleXRange, and reports the entry nearest to
 * a tap (nearest x, then nearest y) to the OnChartValueSelectedListener.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    protected final float density;
    protected float phaseY = 1f;
    protected Highlight highlight;
    private T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private String noDataText = "No chart data available.";
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawBorders;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private float minVisibleX;
    private float maxVisibleX = Float.MAX_VALUE;
    /** 当前可见的 x 范围：起点和跨度；跨度为 NaN 表示显示全部 */
    private float lowX;
    private float span = Float.NaN;
    /** x、y 的取值范围 {xMin, xMax, yMin, yMax} */
    private float[] range;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                selectAt(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!dragEnabled || range == null || content.width() <= 0) {
                    return false;
                }
                moveTo(lowX + dx / content.width() * span);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (range == null || content.width() <= 0) {
                    return false;
                }
                float focus = valueAtPixel(detector.getFocusX());
                span = clampSpan(span / detector.getScaleFactor());
                moveTo(focus - (detector.getFocusX() - content.left) / content.width() * span);
                return true;
            }
        });
    }

    // ---- settings ----

    public void setData(T data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** 数据或可见范围改变后重新计算范围 */
    public void notifyDataSetChanged() {
        range = null;
        span = Float.NaN;
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** 本替身只沿 x 方向缩放，两种捏合方式相同 */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
    }

    /** 缩放时可见的 x 跨度在 minXRange 与 maxXRange 之间；数据更宽时先显示最左边的 maxXRange */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        this.minVisibleX = minXRange;
        this.maxVisibleX = maxXRange;
        notifyDataSetChanged();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        setVisibleXRange(minVisibleX, maxXRange);
    }

    /** 让可见范围从 x 开始（到最右时停住） */
    public void moveViewToX(float x) {
        if (computeRange()) {
            moveTo(x);
        }
    }

    /** y 方向从 0 长到数据值的动画 */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    // ---- what LineChart and BarChart add ----

    /** x 范围两端各留出的宽度（柱状图的半个柱宽） */
    protected float xPadding() {
        return 0f;
    }

    /** y 范围是否必须包含 0（柱状图从 0 画起） */
    protected boolean includesZero() {
        return false;
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas, Highlight highlight);

    protected float pixelX(float x) {
        return content.left + (x - lowX) / span * content.width();
    }

    protected float pixelY(float y) {
        return content.bottom - (y - range[2]) / (range[3] - range[2]) * content.height();
    }

    protected float valueAtPixel(float px) {
        return lowX + (px - content.left) / content.width() * span;
    }

    protected void drawValueText(Canvas canvas, DataSet<? extends Entry> set, Entry e, float px, float py) {
        if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), px, py - 4 * density, paint);
    }

    // ---- range, viewport ----

    private boolean computeRange() {
        if (range != null) {
            return true;
        }
        float[] bounds = data == null ? null : data.getBounds();
        if (bounds == null) {
            return false;
        }
        float pad = xPadding();
        float xMin = Float.isNaN(xAxis.getAxisMinimum()) ? bounds[0] - pad : xAxis.getAxisMinimum();
        float xMax = Float.isNaN(xAxis.getAxisMaximum()) ? bounds[1] + pad : xAxis.getAxisMaximum();
        float yMin = includesZero() ? Math.min(0, bounds[2]) : bounds[2];
        float yMax = includesZero() ? Math.max(0, bounds[3]) : bounds[3];
        float space = (yMax - yMin) * 0.1f;
        yMin = !Float.isNaN(axisLeft.getAxisMinimum()) ? axisLeft.getAxisMinimum() : yMin < 0 ? yMin - space : yMin;
        yMax = !Float.isNaN(axisLeft.getAxisMaximum()) ? axisLeft.getAxisMaximum() : yMax + space;
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        range = new float[]{xMin, xMax, yMin, yMax};
        if (Float.isNaN(span)) {
            span = clampSpan(xMax - xMin);
            lowX = xMin;
        }
        return true;
    }

    private float clampSpan(float wanted) {
        float full = range[1] - range[0];
        float max = Math.min(full, maxVisibleX);
        return Math.max(Math.min(wanted, max), Math.min(minVisibleX, max));
    }

    private void moveTo(float x) {
        lowX = Math.max(range[0], Math.min(x, range[1] - span));
        invalidate();
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        if (scaleEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // 可拖动时不让外层滚动抢走手势
            getParent().requestDisallowInterceptTouchEvent(dragEnabled && range != null && span < range[1] - range[0]);
        }
        return true;
    }

    private void selectAt(float px, float py) {
        if (!computeRange()) {
            return;
        }
        Highlight best = null;
        Entry bestEntry = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends DataSet<? extends Entry>> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            DataSet<? extends Entry> set = sets.get(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(pixelX(e.getX()) - px);
                float dy = Math.abs(pixelY(e.getY()) - py);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    bestEntry = e;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        highlight = best;
        invalidate();
        if (selectionListener != null) {
            if (best == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(bestEntry, best);
            }
        }
    }

    // ---- drawing ----

    private float[] axisLabels(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] labels = new float[count];
            for (int i = 0; i < count; i++) {
                labels[i] = min + (max - min) * i / (count - 1);
            }
            return labels;
        }
        double raw = (max - min) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normal = raw / magnitude;
        double step = (normal <= 1 ? 1 : normal <= 2 ? 2 : normal <= 5 ? 5 : 10) * magnitude;
        step = Math.max(step, axis.getGranularity());
        List<Float> values = new ArrayList<>();
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6 && values.size() < 100; v += step) {
            values.add((float) v);
        }
        float[] labels = new float[values.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = values.get(i);
        }
        return labels;
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float labelWidth(YAxis axis, float[] labels) {
        paint.setTextSize(axis.getTextSize() * density);
        float width = 0;
        for (float v : labels) {
            width = Math.max(width, paint.measureText(axis.getFormattedLabel(v)));
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!computeRange()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(247, 189, 51));
                paint.setTextSize(12 * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        float pad = 8 * density;
        float[] yLabels = axisLabels(axisLeft, range[2], range[3]);
        float xTextHeight = xAxis.getTextSize() * density;
        boolean xLabels = showsLabels(xAxis);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float legendHeight = legend.isEnabled() ? Math.max(legend.getTextSize(), legend.getFormSize()) * density + pad : 0;
        content.set(pad + (showsLabels(axisLeft) ? labelWidth(axisLeft, yLabels) + pad : 0),
                pad + (xLabels && !bottom ? xTextHeight + pad : 0),
                getWidth() - pad - (showsLabels(axisRight) ? labelWidth(axisRight, yLabels) + pad : 0),
                getHeight() - pad - (xLabels && bottom ? xTextHeight + pad : 0) - legendHeight);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        float[] xValues = axisLabels(xAxis, lowX, lowX + span);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        drawGrid(canvas, xAxis, xValues, true);
        drawGrid(canvas, axisLeft, yLabels, false);

        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        if (highlight != null && highlight.getDataSetIndex() < data.getDataSetCount()) {
            drawHighlight(canvas, highlight);
        }
        canvas.restore();

        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(density);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
        if (drawBorders) {
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        if (xLabels) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xTextHeight);
            paint.setTextAlign(Paint.Align.CENTER);
            float y = bottom ? content.bottom + pad + xTextHeight * 0.8f : content.top - pad;
            for (float v : xValues) {
                canvas.drawText(xAxis.getFormattedLabel(v), pixelX(v), y, paint);
            }
        }
        drawYLabels(canvas, axisLeft, yLabels, content.left - pad, Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, yLabels, content.right + pad, Paint.Align.LEFT);
        if (legend.isEnabled()) {
            drawLegend(canvas, getHeight() - pad - legendHeight / 2 + pad / 2);
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize() * density);
            paint.setTextAlign(description.getTextAlign());
            canvas.drawText(description.getText(), content.right - pad, content.bottom - pad, paint);
        }
    }

    private void drawGrid(Canvas canvas, AxisBase axis, float[] values, boolean vertical) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(axis.getGridColor());
        paint.setPathEffect(axis.getGridDashPathEffect());
        for (float v : values) {
            if (vertical) {
                float x = pixelX(v);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            } else {
                float y = pixelY(v);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        paint.setPathEffect(null);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] values, float x, Paint.Align align) {
        if (!showsLabels(axis)) {
            return;
        }
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
        for (float v : values) {
            canvas.drawText(axis.getFormattedLabel(v), x, pixelY(v) + paint.getTextSize() / 3, paint);
        }
    }

    private void drawLegend(Canvas canvas, float centerY) {
        float x = content.left;
        float form = legend.getFormSize() * density;
        paint.setTextSize(legend.getTextSize() * density);
        paint.setTextAlign(Paint.Align.LEFT);
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getLabel() == null) {
                continue;
            }
            paint.setColor(set.getColor());
            paint.setStyle(legend.getForm() == Legend.LegendForm.LINE ? Paint.Style.STROKE : Paint.Style.FILL);
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2, centerY, form / 2, paint);
            } else if (legend.getForm() == Legend.LegendForm.LINE) {
                canvas.drawLine(x, centerY, x + form, centerY, paint);
            } else if (legend.getForm() == Legend.LegendForm.SQUARE) {
                canvas.drawRect(x, centerY - form / 2, x + form, centerY + form / 2, paint);
            }
            x += form + 4 * density;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x, centerY + paint.getTextSize() / 3, paint);
            x += paint.measureText(set.getLabel()) + 12 * density;
        }
    }
}
