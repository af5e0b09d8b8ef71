/*
 * Streams a URL into a file in 8 KB chunks on whichever thread runs the task. It reports integer
 * percent changes and a final result through one optional callback. Set the callback before the
 * task starts. On success the callback gets the absolute path; on failure it gets null, after the
 * partial file is deleted.
 */
package veldetor.agent.room.store.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 把 url 下载到 dir/fileName；交给线程池执行，回调在下载线程上。
 */
public class DownloadFileOperator implements Runnable {

    public interface DownloadCallback {
        /**
         * progress is 100 on success. On failure it is the last reported percent, or -1 if none
         * was reported. A null downloadPath marks failure.
         */
        void onDownloadFinish(int progress, String fileName, String downloadPath);

        void onProgressChange(int progress);
    }

    private final String url;
    private final String dir;
    private final String fileName;
    private DownloadCallback downloadCallback;

    public DownloadFileOperator(String url, String dir, String fileName) {
        this.url = url;
        this.dir = dir;
        this.fileName = fileName;
    }

    public void setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    @Override
    public void run() {
        File file = new File(dir, fileName);
        // The directory must exist before FileOutputStream opens the file.
        FileUtils.checkAndMakeDir(dir);
        HttpURLConnection conn = null;
        int lastProgress = -1;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            NetworkUtils.addUrlConnectionAgent(conn);
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            // getContentLength is -1 when the server sends no length, which keeps progress at 0
            // below.
            long total = conn.getContentLength();
            long done = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Long arithmetic avoids overflow: 1,000,000 of 2,000,000 bytes gives 50.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only changes are reported, and lastProgress stays -1 when there is no
                    // callback.
                    if (progress != lastProgress && downloadCallback != null) {
                        lastProgress = progress;
                        downloadCallback.onProgressChange(progress);
                    }
                }
            }
            if (downloadCallback != null) {
                downloadCallback.onDownloadFinish(100, fileName, file.getAbsolutePath());
            }
        } catch (Exception e) {
            // An exception thrown by the callback itself also lands here, which causes a second
            // onDownloadFinish with a null path.
            e.printStackTrace();
            file.delete();
            if (downloadCallback != null) {
                downloadCallback.onDownloadFinish(lastProgress, fileName, null);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
