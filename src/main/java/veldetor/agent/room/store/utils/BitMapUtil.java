/*
 * Renders a view into a white-backed bitmap, and writes a bitmap to a timestamped JPEG in the app
 * cache. The white fill matters when the result goes through getFile, since JPEG keeps no alpha
 * channel.
 */
package veldetor.agent.room.store.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import veldetor.agent.room.store.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitMapUtil {

    /**
     * 把视图按当前大小画成图；还没布局过的视图先按内容测量
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // UNSPECIFIED with size 0 lets the view take its content size. Laying it out at 0,0
            // then gives it the measured width and height used below.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Bitmap.createBitmap rejects zero sizes, so a view that still measures 0 becomes a 1x1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 存成缓存目录下的 jpg 文件，失败时 null
     */
    public static File getFile(Bitmap bitmap) {
        File dir = App.getIntence().getExternalCacheDir();
        if (dir == null) {
            // getExternalCacheDir returns null when external storage is unavailable, so internal
            // cache is the fallback.
            dir = App.getIntence().getCacheDir();
        }
        // Names come from the current time in milliseconds, so two saves in the same millisecond
        // write the same file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. The file is returned once the stream closes
            // without an IOException.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
