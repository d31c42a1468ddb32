/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written for this project from
 * its callers (LineChartManager, PowerStageActivity, PowerOneStageActivity, AllSportActivity,
 * RecordDetailsActivity and the app's bar charts): the x axis, with its labels above or below the chart.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
