/*
 * Draws a horizontal progress bar with its percentage written at the right end. The constructor
 * fixes the range at 0..100 and reserves right padding for the text. onDraw paints the bar first
 * and then the label over that padding.
 */
package veldetor.agent.room.store.upgrade;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 下载新版本的进度条，右侧写百分比
 */
public class NumberProgressBar extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        paint.setColor(Color.parseColor("#FF3F7CF4"));
        paint.setTextAlign(Paint.Align.RIGHT);
        // 12sp is converted to pixels with scaledDensity, so the label follows the user's font
        // size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        // 40dp of right padding keeps the track clear of the right-aligned label, and it replaces
        // any right padding set in XML.
        int pad = (int) (40 * getResources().getDisplayMetrics().density);
        setPadding(getPaddingLeft(), getPaddingTop(), pad, getPaddingBottom());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This is the baseline that centres the text vertically, and ascent is negative. With
        // ascent -11 and descent 3 on a 40px view, y = 20 - (-8)/2 = 24.
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        // Math.max(1, …) avoids division by zero if max is set to 0. With max 100 the label equals
        // the progress, so 37 shows "37%".
        canvas.drawText(getProgress() * 100 / Math.max(1, getMax()) + "%", getWidth(), y, paint);
    }
}
