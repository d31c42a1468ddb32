/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written for this project from
 * its callers (AllSportActivity, RecordDetailsActivity through the app's MyBarChart/MyBarChart2):
 * a chart that draws each BarEntry as a bar from 0 to its value, BarData.getBarWidth() x units
 * wide, and shades the selected bar in its set's highlight colour.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** true 时 x 范围两端各加半个柱宽，首尾的柱子完整显示 */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
        notifyDataSetChanged();
    }

    @Override
    protected float xPadding() {
        return fitBars && getData() != null ? getData().getBarWidth() / 2 : 0f;
    }

    @Override
    protected boolean includesZero() {
        return true;
    }

    private void drawBar(Canvas canvas, float x, float y) {
        float half = getData().getBarWidth() / 2;
        float top = pixelY(Math.max(0, y * phaseY));
        float bottom = pixelY(Math.min(0, y * phaseY));
        canvas.drawRect(pixelX(x - half), top, pixelX(x + half), bottom, paint);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (BarDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                drawBar(canvas, e.getX(), e.getY());
                drawValueText(canvas, set, e, pixelX(e.getX()), pixelY(Math.max(0, e.getY() * phaseY)));
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight highlight) {
        BarDataSet set = getData().getDataSetByIndex(highlight.getDataSetIndex());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getHighLightColor());
        paint.setAlpha(120);
        drawBar(canvas, highlight.getX(), highlight.getY());
        paint.setAlpha(255);
    }
}
