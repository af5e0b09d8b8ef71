/*
 * Downloads one image URL through Glide into a local File and reports the outcome to an
 * ImageDownLoadCallBack. run blocks until the download ends, so it is meant to be handed to a
 * worker thread.
 */
package veldetor.agent.room.store.ui.activity.flow.helper;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class DownLoadImageService implements Runnable {

    private String url;
    private ImageDownLoadCallBack callBack;
    private Context context;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void run() {
        File file = null;
        try {
            // SIZE_ORIGINAL keeps the source dimensions; get() waits for the download, and any
            // exception is printed and leaves file null.
            file = Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block fires exactly one callback per run: success with the file, or
            // failure when no file was obtained.
            if (file != null) {
                callBack.onDownLoadSuccess(file);
            } else {
                callBack.onDownLoadFailed();
            }
        }
    }
}
