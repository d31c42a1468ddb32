/*
 * Behaves exactly like BarChart. Only the two-argument constructor exists, so it can be inflated
 * from XML but not built from a Context alone.
 */
package com.zq.pgapp.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 围度趋势柱状图（RecordDetailsActivity），由 MPChartUtils.initChart2 设置
 */
public class MyBarChart extends BarChart {

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
