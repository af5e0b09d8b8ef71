// Stand-in for the ffmpeg async helper: hears a command's start, progress, success, failure and cancel.
package com.mobile.ffmpeg.util;

public interface FFmpegExecuteCallback {
    void onFFmpegStart();

    void onFFmpegProgress(Integer progress);

    void onFFmpegSucceed(String result);

    void onFFmpegFailed(String errorMsg);

    void onFFmpegCancel();
}
