/*
 * onDownLoad queues a DownLoadImageService task on one static single-thread executor, so tasks
 * from every instance run one at a time in submission order. When the service reports a file, the
 * success callback copies it into the target directory and posts the path to the main looper. A
 * copy error goes through the same failure path, which also posts to the main looper.
 */
package veldetor.agent.room.store.ui.activity.flow.helper;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载图片到 外部存储/fdt/img/目录名/序号.jpg，结果在主线程告诉 setImageCallBack 给的回调。
 */
public class DownImageUtil {

    /**
     * Static, so all instances share this one worker thread.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read at delivery time on the main thread, so a callback set or cleared after onDownLoad
     * still decides who hears the result.
     */
    private ImageCallBack imageCallBack;

    public DownImageUtil(Context context) {
        this.context = context;
    }

    public void setImageCallBack(ImageCallBack imageCallBack) {
        this.imageCallBack = imageCallBack;
    }

    public void onDownLoad(String url, int index, String dirName) {
        File dir = new File(Environment.getExternalStorageDirectory(), "fdt/img/" + dirName);
        executor.submit(new DownLoadImageService(context, url, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {
                // The result of mkdirs is not checked. If the directory is missing, the
                // FileOutputStream below throws and the failure path runs.
                dir.mkdirs();
                // For example, index 3 with dirName house gives fdt/img/house/3.jpg. An existing
                // file with that name is overwritten.
                File target = new File(dir, index + ".jpg");
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                    // Copies in 8 KB chunks until read returns -1. try-with-resources closes both
                    // streams even when the copy throws.
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (Exception e) {
                    onDownLoadFailed();
                    return;
                }
                handler.post(() -> {
                    if (imageCallBack != null) {
                        imageCallBack.onSuccess(target.getAbsolutePath());
                    }
                });
            }

            @Override
            public void onDownLoadFailed() {
                handler.post(() -> {
                    if (imageCallBack != null) {
                        imageCallBack.onFailed();
                    }
                });
            }
        }));
    }
}
