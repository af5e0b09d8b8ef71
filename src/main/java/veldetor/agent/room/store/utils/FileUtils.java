/*
 * Static helpers for directories, recursive deletion, bitmap capture and saving, stream copying,
 * and reading a serialized list. getViewBitmap and saveBitmapFile chain together: the view must
 * already have a size, and the save format follows the path's extension.
 */
package veldetor.agent.room.store.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.util.List;

public class FileUtils {

    /**
     * This behaves the same as FileTools.checkAndMakeDir, and mkdirs also creates missing parents.
     */
    public static void checkAndMakeDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 删除目录及其全部内容
     */
    public static void deleteDir(String dir) {
        delete(new File(dir));
    }

    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are deleted first because File.delete fails on a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * 按路径后缀存为 png 或 jpg
     */
    public static void saveBitmapFile(Bitmap bitmap, String path) {
        // Case is ignored, so ".PNG" saves as PNG, and any other extension gets JPEG data.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(path)) {
            // PNG is lossless and ignores the quality value.
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把视图按 scale 倍画成图（透明底）
     */
    public static Bitmap getViewBitmap(View view, float scale) {
        // A view that has not been laid out has width 0 and gives a 1x1 bitmap. A 300x200 view at
        // scale 0.5 gives 150x100.
        int width = Math.max(1, (int) (view.getWidth() * scale));
        int height = Math.max(1, (int) (view.getHeight() * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas lets the view draw at its own size into the smaller or larger bitmap.
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }

    public static void copyInputStreamToFile(InputStream in, File file) {
        // Only the output is closed, and the input stream stays open for the caller to close.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读回 AppEnvironment.ADVIEW_DOWNLOAD_PATH/name 中序列化的列表；没有或读不出时 null
     */
    @SuppressWarnings("unchecked")
    public static List<Object> readList(String name) {
        File file = new File(AppEnvironment.ADVIEW_DOWNLOAD_PATH, name);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // A file holding something other than a List throws ClassCastException, which is
            // caught below and returns null.
            return (List<Object>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
