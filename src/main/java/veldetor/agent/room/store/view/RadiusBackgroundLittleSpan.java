/*
 * Draws a span of text over a rounded-rectangle background in its own colours and at a fixed 12sp
 * text size. getSize reserves the horizontal space and draw paints the box and then the text.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import veldetor.agent.room.store.utils.DensityUtils;

/**
 * @Desc 自定义文字带背景色的span
 */
public class RadiusBackgroundLittleSpan extends ReplacementSpan {

    private int bgColor;//背景色
    private int textColor;
    private Context context;

    public RadiusBackgroundLittleSpan(int bgColor, int textColor, Context context) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.context = context;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The reserved width is the text measured with the incoming paint plus 60 pixels. fm is
        // not modified, so line height follows the surrounding text.
        return (int) paint.measureText(text, start, end) + 60;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The paint is shared with the rest of the line, so its colour is saved here and restored
        // at the end.
        int oColor = paint.getColor();
        /** x、top、right、bottom四个参数确定了一个矩形*/
        float newBottom = bottom;
        // The box starts 2dp below the line top and ends 3dp above the bottom. Its width is a
        // fixed 40dp from x, whatever the text length, with 7-pixel corner radii.
        float newTop = top + DensityUtils.dip2px(context, 2);

        /**最后一个参数paint为画笔*/
        paint.setColor(bgColor);//背景色
        canvas.drawRoundRect(new RectF(x, newTop, DensityUtils.dip2px(context, 40) + x, newBottom - DensityUtils.dip2px(context, 3)), 7, 7, paint);

        paint.setColor(textColor);//文字颜色
        /**绘制文字*/
        paint.setTextSize(DensityUtils.sp2px(context, 12));//设置字体大小

        // The text starts 8.5dp right of x, and its baseline is raised 1.5dp above the line
        // baseline.
        float xPos = x + DensityUtils.dip2px(context, 8.5f);
        float yPos = y - DensityUtils.dip2px(context, 1.5f);
        canvas.drawText(text, start, end, xPos, yPos, paint);

        /**恢复画笔的颜色*/
        paint.setColor(oColor);
    }
}
