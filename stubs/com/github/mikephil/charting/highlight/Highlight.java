// Stand-in for MPAndroidChart: a highlighted value (the charts here keep none).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
