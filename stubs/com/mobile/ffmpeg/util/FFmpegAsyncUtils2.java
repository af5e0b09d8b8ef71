// Stand-in for the ffmpeg async helper: runs a command (words may come in one string) through the RxFFmpeg stand-in and reports start, progress and success (the output path) or failure to its callback.
package com.mobile.ffmpeg.util;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class FFmpegAsyncUtils2 {
    private FFmpegExecuteCallback callback;

    public FFmpegAsyncUtils2 setCallback(FFmpegExecuteCallback callback) {
        this.callback = callback;
        return this;
    }

    public void execute(String... command) {
        String[] words = String.join(" ", command).trim().split("\\s+");
        String last = null;
        for (String word : words) {
            if (!word.startsWith("-")) {
                last = word;
            }
        }
        final String output = last;
        callback.onFFmpegStart();
        RxFFmpegInvoke.getInstance().runCommandRxJava(words).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                callback.onFFmpegSucceed(output);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                callback.onFFmpegProgress(progress);
            }

            @Override
            public void onCancel() {
                callback.onFFmpegCancel();
            }

            @Override
            public void onError(String message) {
                callback.onFFmpegFailed(message);
            }
        });
    }
}
