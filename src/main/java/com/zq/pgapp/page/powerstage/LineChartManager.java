/*
 * Builds MPAndroidChart line data and applies one shared look to a LineChart. initSingleLineChart
 * and initDoubleLineChart turn integer lists into one or two LineDataSets labelled with the static
 * names from setLineName and setLineName1, so those setters must run first or the sets get a null
 * label. initDataStyle then attaches the data, sets the visible range, axis labels and y minimum,
 * and redraws. Every member is static, so the names and xValues are shared by all charts that use
 * this class.
 */
package com.zq.pgapp.page.powerstage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager {

    /**
     * Shared static list; initDoubleLineChart clears and refills it with 0..length-1 on each call.
     */
    private static ArrayList xValues = new ArrayList();

    private static String lineName;
    private static String lineName1;

    /**
     * 初始化单条折线
     */
    public static LineData initSingleLineChart(Context context, LineChart lineChart, int length, List list) {
        ArrayList xValues = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            xValues.add(i + ":00");
        }

        ArrayList<Entry> yValues = new ArrayList<>();
        // Each element must be an Integer, because casting an Object to int unboxes through
        // Integer and any other type throws ClassCastException; the list also needs at least
        // length entries. Example: length 3 and [5, 8, 2] give points (0,5), (1,8), (2,2).
        for (int i = 0; i < length; i++) {
            yValues.add(new Entry(i, (int) list.get(i)));
        }

        // 创建一个数据集,并给它一个类型
        LineDataSet set1 = new LineDataSet(yValues, lineName);
        // 设置线宽//数据点的大小
        set1.setLineWidth(1.75f);
        set1.setCircleSize(2f);
        // 设置曲线的颜色
        set1.setColor(Color.parseColor("#F86B22"));
        // 设置圆点的颜色
        set1.setCircleColor(Color.parseColor("#F86B22"));
        // 设置高亮
        set1.setHighLightColor(Color.GREEN);
        set1.setHighlightEnabled(true);
        //折线显示值
        set1.setValueTextColor(Color.parseColor("#F86B22"));
        set1.setValueTextSize(0.0f);

        // 创建一个数据集的接口集合
        List<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();

        lineDataSets.add(set1);

        // 创建一个数据集的接口集合
        LineData lineData = new LineData();
        // 添加一个数据集接口
        lineData.addDataSet(set1);
        // The returned data is not yet attached to a chart; pass it to initDataStyle to display
        // it.
        return lineData;
    }


    /**
     * 初始化 曲线一 和曲线二
     */
    public static LineData initDoubleLineChart(Context context, LineChart lineChart, int length, List linelist1, List linelist2) {

        // Clearing first keeps the shared list at exactly length entries when the method is called
        // again.
        xValues.clear();
        for (int i = 0; i < length; i++) {
            //模拟x轴数据
            xValues.add(i);
        }

        // y轴的数据
        ArrayList<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            // Both lists need at least length Integer entries; index i of each becomes x = i on
            // its own line, so the two lines align point by point.
            yValues.add(new Entry(i, (int) linelist1.get(i)));
        }
        // 创建一个数据集,并给它一个类型
        LineDataSet set1 = new LineDataSet(yValues, lineName);
        // 设置线宽//数据点的大小
        set1.setLineWidth(1.75f);
        set1.setCircleSize(2.5f);
        // 设置曲线的颜色
        set1.setColor(Color.parseColor("#F86B22"));
        // 设置圆点的颜色
        set1.setCircleColor(Color.parseColor("#F86B22"));
        // 设置高亮
        set1.setHighLightColor(Color.GREEN);
        set1.setHighlightEnabled(true);
        //折线显示值
        set1.setValueTextColor(Color.parseColor("#F86B22"));
        set1.setValueTextSize(0.0f);

        // 第二曲线的y轴数据
        ArrayList<Entry> yValues1 = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            //第二条折线值
            yValues1.add(new Entry(i, (int) linelist2.get(i)));
        }
        // 创建一个数据集,并给它一个类型
        LineDataSet set2 = new LineDataSet(yValues1, lineName1);
        // 设置线宽
        set2.setLineWidth(1.75f);
        set2.setCircleSize(2.5f);
        // 设置曲线的颜色
        set2.setColor(Color.parseColor("#8ACDD7"));
        // 设置圆点的颜色
        set2.setCircleColor(Color.parseColor("#8ACDD7"));
        // 设置高亮
        set2.setHighLightColor(Color.GREEN);
        set2.setHighlightEnabled(true);
        //折线显示值
        set2.setValueTextColor(Color.parseColor("#8ACDD7"));
        set2.setValueTextSize(0.0f);

        // 创建一个数据集的接口集合
        List<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();
        lineDataSets.add(set1);
        lineDataSets.add(set2);
        // 创建一个数据集的接口集合
        LineData lineData = new LineData();
        // 添加一个数据集接口
        lineData.addDataSet(set1);
        // Data sets keep insertion order, so set1 is index 0 and set2 index 1 in the returned
        // data.
        lineData.addDataSet(set2);
        return lineData;
    }


    /**
     * Applies the shared chart style and attaches lineData; maxInt drives the visible x range, the
     * number of left-axis labels and the background colour, and a negative minInt lowers the y
     * axis.
     */
    public static void initDataStyle(LineChart lineChart, LineData lineData, Context context, int maxInt, int minInt) {

        // 设置显示边界
        lineChart.setDrawBorders(false);
        Description description = new Description();
        description.setText("");
        description.setTextSize(20f);
        description.setTextColor(Color.BLACK);
        description.setTextAlign(Paint.Align.CENTER);
        //设置描述
        lineChart.setDescription(description);
        //设置是否有网格背景
        lineChart.setDrawGridBackground(false);
        lineChart.setGridBackgroundColor(0x70888888);

        // 是否有触摸事件
        lineChart.setTouchEnabled(true);

        // 是否可以拖动
        lineChart.setDragEnabled(true);

        // 设置缩放
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(false);

        //设置背景颜色
        lineChart.setBackgroundColor(maxInt > 0 ? Color.WHITE : 0xf6f6f6f6);
        //隐藏图例
        lineChart.getLegend().setEnabled(false);
        // 设置数据
        lineChart.setData(lineData);
        //图注
        Legend mLegend = lineChart.getLegend();
        //图的形状
        mLegend.setForm(Legend.LegendForm.SQUARE);
        //图标大小
        mLegend.setFormSize(6f);

        // 显示颜色
        mLegend.setTextColor(Color.GRAY);

        // Comes after setData because the visible range is measured against the data already on
        // the chart; with maxInt 24 at most 24 x units show at once and the user drags to see the
        // rest.
        lineChart.setVisibleXRange(1, maxInt);

        // x轴
        XAxis xAxis = lineChart.getXAxis();

        // 设置x轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 数据显示的颜色
        xAxis.setTextColor(Color.GRAY);

        // 设置数据字体大小
        xAxis.setTextSize(10);

        xAxis.setGridColor(Color.GRAY);
        //网格线
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        //隐藏x轴数值
        xAxis.setValueFormatter(new ValueFormatter() {
            // Returning an empty string hides every x-axis label while the axis and its
            // granularity stay in effect.
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        // 左边Y轴
        YAxis axisLeft = lineChart.getAxisLeft();
        // 右边Y轴
        YAxis axisRight = lineChart.getAxisRight();

        // 显示Y轴data的颜色
        axisLeft.setTextColor(Color.GRAY);

        // 设置data的字体大小
        axisLeft.setTextSize(10);

        // Passing true forces exactly maxInt labels on the left axis, spaced evenly between its
        // minimum and maximum.
        axisLeft.setLabelCount(maxInt, true);

        axisLeft.setGridColor(Color.GRAY);

        // The y axis starts at 0 unless minInt is negative; then it starts 30 below it, so minInt
        // -10 gives -40 and the lowest point sits above the bottom edge.
        axisLeft.setAxisMinimum(0);
        if (minInt < 0) {
            axisLeft.setAxisMinValue(minInt < 0 ? minInt - 30 : 0);
        }
        axisLeft.enableGridDashedLine(5f, 5f, 0f);

        axisLeft.setAxisLineColor(Color.TRANSPARENT);
        // 隐藏右Y轴
        axisRight.setDrawAxisLine(false);
        //隐藏右y轴网格线
        axisRight.setDrawGridLines(false);
        //隐藏右轴坐标
        axisRight.setDrawLabels(false);

        // 刷新
        lineChart.invalidate();

    }


    public static void setLineName(String lineName) {
        LineChartManager.lineName = lineName;
    }


    public static void setLineName1(String lineName1) {
        LineChartManager.lineName1 = lineName1;
    }

}
