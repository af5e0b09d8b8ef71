// Stand-in for AAChartCore (vendored outside code): draws the model's series as plain grouped bars, one group per category.
package veldetor.agent.room.store.utils.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stores the model and, on each draw, scales every series value against the largest value and lays
 * out one group per category with one bar per series, horizontal when chartType is "bar"; unlike
 * AAChartCore, whose view renders the chart in a WebView, this stub ignores the title and the
 * tooltip, zoom, marker, legend and grid-line settings.
 */
public class AAChartView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AAChartModel model;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        this.model = model;
        invalidate();
    }

    private static float number(Object o) {
        if (o instanceof Number) {
            return ((Number) o).floatValue();
        }
        try {
            return o == null ? 0f : Float.parseFloat(o.toString());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private static String label(float v, boolean decimals) {
        return decimals && v != Math.round(v) ? String.valueOf(v) : String.valueOf(Math.round(v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (model == null) {
            return;
        }
        canvas.drawColor(Color.parseColor(model.backgroundColor));
        AASeriesElement[] series = model.series == null ? new AASeriesElement[0] : model.series;
        int groups = model.categories == null ? 0 : model.categories.length;
        float max = 0f;
        for (AASeriesElement s : series) {
            if (s.data != null) {
                groups = Math.max(groups, s.data.length);
                for (Object o : s.data) {
                    max = Math.max(max, number(o));
                }
            }
        }
        if (groups == 0 || series.length == 0) {
            return;
        }
        if (max <= 0) {
            max = 1f;
        }
        float density = getResources().getDisplayMetrics().density;
        boolean horizontal = "bar".equals(model.chartType);
        float labelSpace = (horizontal ? 56 : 18) * density;
        float valueSpace = 36 * density;
        float along = (horizontal ? getHeight() : getWidth()) - (horizontal ? 0 : labelSpace);
        float across = (horizontal ? getWidth() - labelSpace : getHeight() - labelSpace) - valueSpace;
        float group = along / groups;
        float bar = group * 0.7f / series.length;
        paint.setTextSize(11 * density);
        int textColor = Color.parseColor(model.axesTextColor);
        for (int g = 0; g < groups; g++) {
            String category = model.categories != null && g < model.categories.length ? model.categories[g] : "";
            paint.setColor(textColor);
            if (horizontal) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(category, 2 * density, g * group + group / 2f, paint);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(category, g * group + group / 2f, getHeight() - 4 * density, paint);
            }
            for (int s = 0; s < series.length; s++) {
                Object[] data = series[s].data;
                float value = data != null && g < data.length ? number(data[g]) : 0f;
                // Bar length uses the absolute value, so with a largest value of 10 a value of -5
                // draws a half-length bar pointing the same way as positive bars, only in the
                // negative colour, rather than below a zero axis.
                float length = Math.abs(value) / max * across;
                float start = g * group + group * 0.15f + s * bar;
                String color = value < 0 && series[s].negativeColor != null ? series[s].negativeColor : series[s].color;
                paint.setColor(color != null ? Color.parseColor(color) : Color.GRAY);
                if (horizontal) {
                    canvas.drawRect(labelSpace, start, labelSpace + length, start + bar, paint);
                } else {
                    canvas.drawRect(start, across + valueSpace - length, start + bar, across + valueSpace, paint);
                }
                if (Boolean.TRUE.equals(model.dataLabelsEnabled)) {
                    paint.setColor(textColor);
                    String text = label(value, !Boolean.FALSE.equals(model.yAxisAllowDecimals));
                    if (horizontal) {
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(text, labelSpace + length + 2 * density, start + bar * 0.8f, paint);
                    } else {
                        paint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(text, start + bar / 2f, across + valueSpace - length - 2 * density, paint);
                    }
                }
            }
        }
    }
}
