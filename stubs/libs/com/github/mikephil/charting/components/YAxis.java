/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written for this project from
 * its callers (LineChartManager, PowerStageActivity, PowerOneStageActivity, AllSportActivity,
 * RecordDetailsActivity and the app's bar charts): a y axis, on the chart's left or right side.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
