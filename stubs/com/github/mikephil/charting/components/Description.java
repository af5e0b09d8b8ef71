// Stand-in for MPAndroidChart: the chart's description label (not drawn here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
