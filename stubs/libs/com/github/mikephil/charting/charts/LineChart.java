/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written for this project from
 * its callers (LineChartManager, PowerStageActivity, PowerOneStageActivity): a chart that draws
 * each LineDataSet as a line through its entries with a dot at each, and marks the selected
 * entry with a cross of lines in the set's highlight colour.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends BarLineChartBase<LineData> {
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : getData().getDataSets()) {
            path.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(pixelX(e.getX()), pixelY(e.getY() * phaseY));
                } else {
                    path.lineTo(pixelX(e.getX()), pixelY(e.getY() * phaseY));
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = pixelX(e.getX());
                float y = pixelY(e.getY() * phaseY);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                // Dots are drawn solid, but MPAndroidChart by default also draws a hole in each
                // circle.
                canvas.drawCircle(x, y, set.getCircleSize() * density, paint);
                drawValueText(canvas, set, e, x, y - set.getCircleSize() * density);
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight highlight) {
        // Unlike MPAndroidChart, the cross is drawn even when the set's highlighting is switched
        // off.
        LineDataSet set = getData().getDataSetByIndex(highlight.getDataSetIndex());
        float x = pixelX(highlight.getX());
        float y = pixelY(highlight.getY() * phaseY);
        paint.setStyle(Paint.Style.STROKE);
        // These lines are 1 dp wide, where MPAndroidChart defaults to 0.5 dp.
        paint.setStrokeWidth(density);
        paint.setColor(set.getHighLightColor());
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        canvas.drawLine(content.left, y, content.right, y, paint);
    }
}
