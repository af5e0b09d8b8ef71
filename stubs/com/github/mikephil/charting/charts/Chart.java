// Stand-in for MPAndroidChart: a view that holds its chart data and redraws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    protected final float density;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** The charts here keep no highlight; null (or anything) clears it. */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    /** Drawn at once, without animation. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** The charts here draw without fling. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    /** The value label of entry e of set (or its plain number without a formatter). */
    protected String valueLabel(DataSet<?> set, int setIndex, Entry e, float value) {
        return set.getValueFormatter() != null
                ? set.getValueFormatter().getFormattedValue(value, e, setIndex, null)
                : String.valueOf(value);
    }

    protected void textPaint(float sizeDp, int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(sizeDp * density);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    protected static final int AXIS_COLOR = Color.DKGRAY;
}
