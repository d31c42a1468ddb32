/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written for this project from
 * its callers (LineChartManager, PowerStageActivity, PowerOneStageActivity, AllSportActivity,
 * RecordDetailsActivity and the app's bar charts): the data sets one chart shows, with their common bounds.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets = new ArrayList<>();

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets.addAll(Arrays.asList(dataSets));
    }

    /**
     * Only appends, where MPAndroidChart also recomputes the data's bounds.
     */
    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /**
     * Throws for an index out of range, where MPAndroidChart returns null.
     */
    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }

    /** 所有条目的 {xMin, xMax, yMin, yMax}；没有条目时为 null */
    public float[] getBounds() {
        // MPAndroidChart has no getBounds and offers getXMin, getXMax, getYMin and getYMax
        // instead.
        float[] bounds = null;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (bounds == null) {
                    bounds = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                }
                bounds[0] = Math.min(bounds[0], e.getX());
                bounds[1] = Math.max(bounds[1], e.getX());
                bounds[2] = Math.min(bounds[2], e.getY());
                bounds[3] = Math.max(bounds[3], e.getY());
            }
        }
        return bounds;
    }
}
