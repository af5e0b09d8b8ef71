/*
 * Takes the width it is offered and sets the height from the drawable's aspect ratio, so that
 * FIT_XY stretching does not distort the picture.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽度占满、高度按图片比例算出的图片视图，图片不变形
 */
public class UntwistedImageView extends AppCompatImageView {

    public UntwistedImageView(Context context) {
        this(context, null);
    }

    public UntwistedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (d != null && d.getIntrinsicWidth() > 0 && width > 0) {
            // Multiplies before dividing so that integer division loses less: with width 1080 and
            // a 400x300 drawable, 1080 * 300 / 400 = 810. The height spec is ignored.
            setMeasuredDimension(width, width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
        } else {
            // With no drawable, no positive intrinsic width or a zero width, the normal measure is
            // used.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
