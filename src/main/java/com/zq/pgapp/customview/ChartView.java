/*
 * The points list is the only state shared by adding and drawing. AddPointToList appends, trims
 * and invalidates, so it must run on the UI thread, and onDraw rescales against whatever the list
 * holds at that moment.
 */
package com.zq.pgapp.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zq.pgapp.utils.DpAndPxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 心率折线：每来一个点向右画一段，点满一屏后最早的点移出；纵轴按已有点的最小、最大值缩放
 */
public class ChartView extends View {
    private final List<Integer> points = new ArrayList<>();
    //两点之间的像素距离
    private final int gap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = DpAndPxUtil.dp2px(context, 8);
        paint.setColor(Color.parseColor("#FF8A3B"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DpAndPxUtil.dp2px(context, 2));
    }

    public void AddPointToList(int point) {
        points.add(point);
        // A row of width/gap segments needs width/gap+1 points. For example, width 800 px and gap
        // 24 px keep 34 points. Before layout the width is 0, so the minimum of 2 applies.
        int max = Math.max(2, getWidth() / gap + 1);
        while (points.size() > max) {
            points.remove(0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A segment needs two points, so a single point draws nothing.
        if (points.size() < 2) {
            return;
        }
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (int p : points) {
            min = Math.min(min, p);
            max = Math.max(max, p);
        }
        // If every value is equal, the range would be 0. Clamping it to 1 puts them all on the
        // bottom line.
        float range = Math.max(1, max - min);
        float top = paint.getStrokeWidth(), height = getHeight() - 2 * top;
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            // Example with min 60, max 100, height 200 and top 4: the value 80 gives y =
            // 4+200-0.5*200 = 104.
            float y = top + height - (points.get(i) - min) / range * height;
            if (i == 0) {
                path.moveTo(0, y);
            } else {
                path.lineTo(i * gap, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
