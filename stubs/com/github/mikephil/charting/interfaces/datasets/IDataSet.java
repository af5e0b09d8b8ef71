// Stand-in for MPAndroidChart: a data set as the chart's callers style it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IDataSet {

    void setDrawValues(boolean enabled);

    void setValueFormatter(IValueFormatter formatter);
}
