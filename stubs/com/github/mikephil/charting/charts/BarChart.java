// Stand-in for MPAndroidChart: bars of each data set over an x range, with axis labels and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** The chart is drawn whole; it does not drag, scale or zoom. */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void zoom(float scaleX, float scaleY, float x, float y) {
    }

    /**
     * Unlike MPAndroidChart, which also draws both Y axes, grid lines, the legend and the
     * description, this draws only the bars, their value labels and the X labels, and the Y scale
     * always starts at 0 with a tenth of headroom above the tallest bar.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                minX = Math.min(minX, e.getX() - mData.getBarWidth() / 2f);
                maxX = Math.max(maxX, e.getX() + mData.getBarWidth() / 2f);
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (xAxis.getAxisMinimum() != null) {
            minX = xAxis.getAxisMinimum();
        }
        if (xAxis.getAxisMaximum() != null) {
            maxX = xAxis.getAxisMaximum();
        }
        if (maxY <= 0) {
            maxY = 1f;
        }
        float labelBand = 16 * density;
        float left = 8 * density, right = getWidth() - 8 * density;
        float top = 16 * density, bottom = getHeight() - labelBand;
        if (maxX <= minX || right <= left || bottom <= top) {
            return;
        }
        float scaleX = (right - left) / (maxX - minX);
        float scaleY = (bottom - top) / (maxY * 1.1f);
        paint.setColor(AXIS_COLOR);
        paint.setStrokeWidth(density);
        canvas.drawLine(left, bottom, right, bottom, paint);
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            BarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getValues().size(); i++) {
                BarEntry e = set.getValues().get(i);
                float cx = left + (e.getX() - minX) * scaleX;
                float half = mData.getBarWidth() * scaleX / 2f;
                float barTop = bottom - e.getY() * scaleY;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(cx - half, barTop, cx + half, bottom, paint);
                if (set.isDrawValuesEnabled() && mData.getValueTextSize() > 0) {
                    textPaint(mData.getValueTextSize(), mData.getValueTextColor(set));
                    float y = drawValueAboveBar ? barTop - 2 * density : barTop + paint.getTextSize();
                    canvas.drawText(valueLabel(set, s, e, e.getY()), cx, y, paint);
                }
            }
        }
        if (!xAxis.isEnabled()) {
            return;
        }
        // X labels always run along the bottom edge whatever XAxis.getPosition() returns, while
        // MPAndroidChart places them by that position, whose default is TOP.
        textPaint(10f, AXIS_COLOR);
        int count = Math.max(1, xAxis.getLabelCount());
        float step = (maxX - minX) / count;
        for (int i = 0; i < count; i++) {
            float value = minX + i * step;
            float at = xAxis.isCenterAxisLabelsEnabled() ? value + step / 2f : value;
            canvas.drawText(xAxis.label(value), left + (at - minX) * scaleX, getHeight() - 4 * density, paint);
        }
    }
}
