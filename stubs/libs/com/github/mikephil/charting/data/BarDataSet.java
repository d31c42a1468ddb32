/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written for this project from
 * its callers (LineChartManager, PowerStageActivity, PowerOneStageActivity, AllSportActivity,
 * RecordDetailsActivity and the app's bar charts): a row of bars.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
