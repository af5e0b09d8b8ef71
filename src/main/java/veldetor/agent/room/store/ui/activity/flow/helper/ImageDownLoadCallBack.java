/*
 * Callback contract for DownLoadImageService: the downloaded File on success, nothing on failure.
 */
package veldetor.agent.room.store.ui.activity.flow.helper;

import java.io.File;

public interface ImageDownLoadCallBack {
    public void onDownLoadSuccess(File file);
    public void onDownLoadFailed();
}
