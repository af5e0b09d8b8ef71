/*
 * Draws the activity's content view into a bitmap, blurs it by repeated downscaling and upscaling,
 * and lays the result over the content as a tagged ImageView; cancelBlur finds that view by its
 * tag and removes it. applyBlur does nothing before layout or while a blur overlay is already
 * present.
 */
package veldetor.agent.room.store.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 对话框背后的模糊：把当前界面画成图，缩小 scale 倍再放大（radius 次）得到模糊效果，盖在界面上；cancelBlur 去掉。
 */
public class BlurUtils {

    private static final String TAG_BLUR = "blur_overlay";

    public static void applyBlur(Activity activity, int radius, int scale) {
        if (activity == null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        // A zero size means layout has not happened yet, and createBitmap rejects zero dimensions;
        // the tag check stops overlays from stacking.
        if (content == null || content.getWidth() <= 0 || content.getHeight() <= 0
                || content.findViewWithTag(TAG_BLUR) != null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        // Math.max guards against scale 0 and tiny sizes: a 1080×1920 view at scale 8 is shrunk to
        // 135×240.
        int w = Math.max(1, bitmap.getWidth() / Math.max(1, scale));
        int h = Math.max(1, bitmap.getHeight() / Math.max(1, scale));
        // Each pass starts from the previous pass's output, so a larger radius blurs more; a
        // radius below 1 still runs one pass.
        for (int i = 0; i < Math.max(1, radius); i++) {
            Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
            bitmap = Bitmap.createScaledBitmap(small, content.getWidth(), content.getHeight(), true);
        }
        ImageView overlay = new ImageView(activity);
        overlay.setTag(TAG_BLUR);
        overlay.setImageBitmap(bitmap);
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void cancelBlur(Activity activity) {
        if (activity == null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        View overlay = content == null ? null : content.findViewWithTag(TAG_BLUR);
        if (overlay != null) {
            content.removeView(overlay);
        }
    }
}
