/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written for this project from
 * its callers (LineChartManager, PowerStageActivity, PowerOneStageActivity, AllSportActivity,
 * RecordDetailsActivity and the app's bar charts): the line sets of a LineChart.
 */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
