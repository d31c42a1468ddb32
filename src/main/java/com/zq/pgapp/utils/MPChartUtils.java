/*
 * Fills MPAndroidChart bar charts from server records: each record becomes a bar whose x is its
 * list index, and a parallel label list gives the axis text for that index. initChart2 handles
 * body measurements and initChart3 handles training time; each builds entries and labels, then
 * hands them to setBars. setBars does the shared styling, the index-to-label axis formatter and
 * the scroll to the newest bars. initChart2 also passes the same labels and list to its selection
 * listener, so a selected bar's x leads back to its record.
 */
package com.zq.pgapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zq.pgapp.customview.MyBarChart;
import com.zq.pgapp.customview.MyBarChart2;
import com.zq.pgapp.page.home.bean.GetAllSportDataResponseBean;
import com.zq.pgapp.page.waist.bean.GetRulerRecordResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图设置：每条记录一根柱子，x 为记录在列表中的下标，x 轴标签为对应日期
 */
public class MPChartUtils {
    //一屏最多显示的柱子数，多了左右拖动
    private static final int VISIBLE_BARS = 7;

    //围度趋势：key 选部位（jian 肩、bi 臂、xiong 胸、yao 腰、tun 臀、datui 大腿、xiaotui 小腿），text 显示所选记录的日期和数值
    public static void initChart2(MyBarChart chart, Context context, final List<GetRulerRecordResponseBean.DataBean> list, final TextView text, String key) {
        List<BarEntry> entries = new ArrayList<>();
        final List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GetRulerRecordResponseBean.DataBean bean = list.get(i);
            // Any key that matches none of the names, null included, falls through to the
            // lower-leg size.
            double size = "jian".equals(key) ? bean.getShoulderSize() : "bi".equals(key) ? bean.getArmSize()
                    : "xiong".equals(key) ? bean.getChestSize() : "yao".equals(key) ? bean.getWaistSize()
                    : "tun".equals(key) ? bean.getButtocksSize() : "datui".equals(key) ? bean.getThighSize() : bean.getLowerLegSize();
            entries.add(new BarEntry(i, (float) size));
            // Keeps the text before the first space, which is the date part of a "date time"
            // string. A null time still adds an empty label, so label indices stay aligned with
            // the entries.
            labels.add(bean.getRecordTime() == null ? "" : bean.getRecordTime().split(" ")[0]);
        }
        setBars(chart, entries, labels);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The bar's x is the record's index, so it indexes both labels and list.
                int i = (int) e.getX();
                // A unit of 1 is shown as cm, and any other unit value as inch.
                text.setText(labels.get(i) + "  " + e.getY() + (list.get(i).getUnit() == 1 ? "cm" : "inch"));
            }

            @Override
            public void onNothingSelected() {
                text.setText("");
            }
        });
    }

    //运动时长（分钟）：kind 1 按天（time "y/M/d"），2 按周（startTime-endTime "y-M-d"），3 按月（time "y/M/..."）
    public static void initChart3(MyBarChart2 chart, Context context, List<GetAllSportDataResponseBean.DataBean> list, int kind) {
        List<BarEntry> entries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GetAllSportDataResponseBean.DataBean bean = list.get(i);
            // Divides the duration by 60 and rounds half up to one decimal, so 150 becomes 2.5 and
            // 100 becomes 1.7.
            entries.add(new BarEntry(i, (float) DoubleUtil.div(bean.getDuration(), 60, 1)));
            if (kind == 2) {
                // A week bar is labelled with the month and day of its start time, so a start with
                // M 5 and d 3 gives "5/3". A start time with fewer than two dashes throws
                // ArrayIndexOutOfBoundsException.
                String[] start = bean.getStartTime().split("-");
                labels.add(start[1] + "/" + start[2]);
            } else {
                String[] time = bean.getTime().split("/");
                // The day view shows month/day. The month view shows the month number followed by
                // 月, for example "5月".
                labels.add(kind == 1 ? time[1] + "/" + time[2] : time[1] + "月");
            }
        }
        setBars(chart, entries, labels);
    }

    /**
     * Styling shared by both charts; labels must hold one entry per bar index for the axis
     * formatter.
     */
    private static void setBars(BarChart chart, List<BarEntry> entries, final List<String> labels) {
        BarDataSet set = new BarDataSet(entries, "");
        set.setColor(Color.parseColor("#8ACDD7"));
        set.setHighLightColor(Color.parseColor("#FF8A3B"));
        set.setValueTextSize(10f);
        BarData data = new BarData(set);
        data.setBarWidth(0.5f);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps axis labels on whole indices, so the rounding below never
        // repeats a neighbour's label at a half step.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis position to the nearest index. Positions outside the label list
                // get an empty label instead of an exception.
                int i = Math.round(value);
                return i >= 0 && i < labels.size() ? labels.get(i) : "";
            }
        });
        // Zoom is off, so when there are more than seven bars the rest are reached by dragging.
        chart.setScaleEnabled(false);
        chart.setData(data);
        chart.setFitBars(true);
        // Called after setData, because the visible range is computed against the loaded data.
        chart.setVisibleXRangeMaximum(VISIBLE_BARS);
        //显示最近的记录
        chart.moveViewToX(entries.size());
        chart.invalidate();
    }
}
