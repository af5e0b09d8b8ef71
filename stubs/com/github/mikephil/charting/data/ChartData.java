// Stand-in for MPAndroidChart: the data sets a chart draws, with shared value-label style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    private final List<T> dataSets = new ArrayList<>();
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;

    @SafeVarargs
    protected ChartData(T... sets) {
        for (T set : sets) {
            dataSets.add(set);
        }
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void addDataSet(T set) {
        dataSets.add(set);
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /**
     * This colour is kept only as a fallback for sets without their own, whereas MPAndroidChart
     * writes it into every current set and replaces their colours.
     */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** A set's own text colour wins over this one. */
    public int getValueTextColor(T set) {
        return set.getValueTextColor() != null ? set.getValueTextColor() : valueTextColor;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (T set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }
}
