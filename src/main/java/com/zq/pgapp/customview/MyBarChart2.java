/*
 * Same as BarChart apart from its name. With only the inflation constructor, it cannot be created
 * in code from a Context alone.
 */
package com.zq.pgapp.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 运动时长柱状图（AllSportActivity），由 MPChartUtils.initChart3 设置
 */
public class MyBarChart2 extends BarChart {

    public MyBarChart2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
