/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written for this project from
 * its callers (LineChartManager, PowerStageActivity, PowerOneStageActivity, AllSportActivity,
 * RecordDetailsActivity and the app's bar charts): told when a tap selects an entry, or selects nothing.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
