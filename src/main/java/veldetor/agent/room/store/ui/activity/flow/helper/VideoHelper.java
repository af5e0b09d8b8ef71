/*
 * Gathers helpers for the video flow screens: duration and size formatting, a MediaStore scan that
 * builds VideoInfo lists, frame grabbing, pixel conversions, batch image downloads and running an
 * FFmpeg command. The formatter buffer and the query cursor are static fields that calls share.
 * The instance methods drive the authorization flows: showAuthorDialog opens a confirmation
 * dialog, and its confirm button dispatches on the type string to the "kuaishou" or "douyin" flow.
 * Each flow reports its returned code through the callBack field, so setCallBack has to run before
 * the dialog is confirmed. images and videoPath take their own CallBack argument instead.
 */
package veldetor.agent.room.store.ui.activity.flow.helper;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils2;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;

import veldetor.agent.room.store.douyinapi.DouYinEntryActivity;
import veldetor.agent.room.store.ui.activity.flow.model.video.VideoInfo;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.view.FlowMatrixAuthorizationDialog;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import lombok.SneakyThrows;

/**
 * @ProjectName VeldeTor
 */
public class VideoHelper {

    /**
     * Shared buffer behind mFormatter; stringForTime empties it before each format so results
     * don't pile up.
     */
    private static StringBuilder mFormatBuilder = new StringBuilder();
    private static Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
    public static boolean isVIdeoHouse = false;
    /**
     * Sent as the state value in every KwaiAuthRequest that kuaishouSDK builds.
     */
    public static String STATE = "1234";
    /**
     * Receives results from douyinSDK and kuaishouSDK; set it through setCallBack before either
     * flow starts.
     */
    public CallBack callBack;
    /**
     * Package checked by kuaishouSDK to choose between login types 1 and 2.
     */
    public static final String KWAI_APP_PACKAGE_NAME = "com.smile.gifmaker";


    /**
     * 格式化时间显示
     */
    public static String stringForTime(int timeMs) {
        // Example: 3,725,000 ms gives 3725 s, so seconds 5, minutes 2, hours 1, formatted 1:02:05;
        // 65,000 ms gives 01:05. Hours are not wrapped at 24.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;

        int minutes = (totalSeconds / 60) % 60;

        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);

        // Formatter.format returns the formatter itself, and its toString gives the whole builder,
        // which holds only this result because of the reset above; the hours field appears only
        // when it is at least one.
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : mFormatter.format("%02d:%02d", minutes, seconds).toString();

    }

    /**
     * Static so the finally block in getVideos can close it; each scan reassigns it.
     */
    private static Cursor cursor = null;

    /**
     * 获取视频信息
     */
    public static List<VideoInfo> getVideos(Context context) {
        List<VideoInfo> videoInfoList = new ArrayList<>();
        try {

            // A null projection returns every column, and rows come sorted by TITLE ascending.
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.TITLE);  //扫描视频库
            while (cursor.moveToNext()) {
                // Rows whose file path no longer exists on disk are skipped.
                if (!isExists(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)))) {
                    continue;
                }
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));  //视频id
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));

                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));//文件大小
                // DURATION is in milliseconds and is narrowed to int for VideoInfo; fileImage
                // below gets the same video path, which the list adapter loads as a thumbnail
                // frame.
                long time = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));//视频时长
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.setFilePath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                videoInfo.setFileSize(size);
                videoInfo.setFileTime((int) time);
                videoInfo.setFileImage(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                // Inserting at index 0 reverses the cursor order, so the returned list runs from
                // the last title to the first.
                videoInfoList.add(0, videoInfo);
            }
        } catch (Exception e) {
            // A failed query or a missing column ends the scan here, and the entries collected so
            // far are still returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return videoInfoList;

    }


    /**
     * 获取视频缩略图
     */
    @SneakyThrows
    public static Bitmap getVideoThumbnail(String url) {
        Bitmap bitmap = null;
        // Reads a frame from a local path or URI string; a rejected source throws
        // IllegalArgumentException and gives null, other checked exceptions escape through
        // SneakyThrows, and the retriever is released in every case.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            // The time is in microseconds, so 1L asks for the key frame nearest the very start.
            bitmap = retriever.getFrameAtTime(1L);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            retriever.release();
        }
        return bitmap;
    }

    //快手授权的平台列表
    private final ArrayList<String> platformList = new ArrayList<>(2);

    public VideoHelper() {
    }


    public static long getFileSize(File f) throws Exception {
        // The size is whatever fis.available() reports; when the file is absent it is created
        // empty and 0 is returned.
        long size = 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
            }
        } else {
            f.createNewFile();
        }
        return size;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean isExists(String strFile) {
        // A null strFile makes the File constructor throw NullPointerException.
        return new File(strFile).exists();
    }

    /**
     * 格式化文件大小
     */
    public static float FormetFileSize(long fileS) {
        // Locale.US fixes '.' as the decimal separator, so Float.parseFloat can read the formatted
        // text back.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));

        String fileSizeString = "";

        // Units step by 1024 and the unit itself is dropped: 500 gives 500.0, 1536 gives 1.5 (KB),
        // and 3,145,728 gives 3.0 (MB). Values below 1 format as text like ".50", which still
        // parses.
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS);
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024);
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576);
        } else {
            fileSizeString = df.format((double) fileS / 1073741824);
        }
        return Float.parseFloat(fileSizeString);
    }

    /**
     * 显示权限对话框
     */
    public void showAuthorDialog(Context context, String type, String msg, String appId, String Secret) {
        // A null context shows nothing and leaves callBack untouched.
        if (context == null) {
            return;
        }
        final FlowMatrixAuthorizationDialog flowMatrixAuthorizationDialog = new FlowMatrixAuthorizationDialog(context);
        flowMatrixAuthorizationDialog.show();
        flowMatrixAuthorizationDialog.setMsg(msg);
        flowMatrixAuthorizationDialog.setCancel("取消");
        flowMatrixAuthorizationDialog.setDefine("打开绑定");
        flowMatrixAuthorizationDialog.setCallBack(new FlowMatrixAuthorizationDialog.CallBack() {
            @Override
            public void cancel() {
                flowMatrixAuthorizationDialog.dismiss();
            }

            @Override
            public void define() {
                flowMatrixAuthorizationDialog.dismiss();
                // platformList is refilled before kuaishouSDK copies it into the request's
                // platform array; clear keeps repeated confirmations from growing it.
                if ("kuaishou".equals(type)) {
                    platformList.clear();
                    platformList.add("nebula_app");
                    platformList.add("kwai_app");
                    kuaishouSDK(context, appId, Secret);
                }
                // Any other type string only closes the dialog.
                if ("douyin".equals(type)) {
                    douyinSDK(context, appId, Secret);
                }
            }
        });
    }

    /**
     * 抖音授权
     */
    private void douyinSDK(Context context, String clientKey, String clientSecret) {
        // This cast and the one in kuaishouSDK require context to be an Activity, otherwise
        // ClassCastException is thrown.
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create((Activity) context);
        final Authorization.Request request = new Authorization.Request();  // 创建向 end_user 请求授权的 Request
        request.scope = clientSecret;
        douYinOpenApi.authorize(request);
        // The result comes back through DouYinEntryActivity's static callback field, which this
        // assignment replaces; the code is forwarded to callBack tagged "douyin".
        DouYinEntryActivity.callback = new DouYinEntryActivity.Callback() {
            @Override
            public void onSuccess(String code) {
                super.onSuccess(code);
                callBack.onSuccess(code, "douyin");
            }
        };
    }

    /**
     * 快手授权
     */
    private void kuaishouSDK(Context context, String kuaishouAppId, String kuaishouAppSecret) {
        KwaiAuthRequest authRequest;

        // 已安装快手App时使用登录类型1，否则使用登录类型2
        if (Utils.isAppPackageInstalled(context, KWAI_APP_PACKAGE_NAME)) {
            authRequest = new KwaiAuthRequest.Builder()
                    .setState(STATE)
                    .setAuthMode("code")
                    .setLoginType(1)
                    .setPlatformArray(platformList.toArray(new String[platformList.size()]))
                    .build();
        } else {
            authRequest = new KwaiAuthRequest.Builder()
                    .setState(STATE)
                    .setAuthMode("code")
                    .setLoginType(2)
                    .setPlatformArray(platformList.toArray(new String[platformList.size()]))
                    .build();

        }
        // Success is posted through a Handler built on the calling thread's Looper, so
        // callBack.onSuccess runs on that thread with the code tagged "kuaishou"; failure forwards
        // msg to onFail, and cancel reports nothing.
        KwaiAuthAPI.getInstance().sendRequest((Activity) context, authRequest, new ILoginListener() {
            @Override
            public void onSuccess(@NonNull final InternalResponse internalResponse) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(internalResponse.getCode(), "kuaishou");

                    }
                });
            }

            @Override
            public void onFailed(String msg, int errorCode, String errorMessage) {
                callBack.onFail(msg);

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 存放图片地址
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * 图片下载
     */
    public List<String> images(Context context, final List<String> list, final CallBack callBack) {
        // Each URL is passed to DownImageUtil together with its index and the "images" tag.
        DownImageUtil downImageUtil = new DownImageUtil(context);
        // A fresh list for each call; the returned reference is the same list the success callback
        // fills.
        final List<String> imagePaths = new ArrayList<>();
        this.imagePaths = imagePaths;
        // An empty list starts no downloads, fires no callback and returns an empty list.
        for (int i = 0; i < list.size(); i++) {
            downImageUtil.onDownLoad(list.get(i), i, "images");
            final int finalI = i;
            // Success is reported once, when the collected path count equals the number of URLs,
            // with the loop index passed as the code string.
            downImageUtil.setImageCallBack(new ImageCallBack() {
                @Override
                public void onSuccess(String path) {
                    // Paths gather in this call's list, which the instance field also holds.
                    imagePaths.add(path);
                    if (imagePaths.size() == list.size()) {
                        callBack.onSuccess(finalI + "", "成功");
                    }
                }

                @Override
                public void onFailed() {
                    // Each failure calls onFail with an empty message, and paths already collected
                    // stay in the list.
                    callBack.onFail("");
                }
            });

        }
        return imagePaths;
    }

    /**
     * One-element array that holds the whole FFmpeg command line as a single string, in the form
     * videoPath passes to execute.
     */
    public String[] cmd = {"-framerate 1 -i /storage/emulated/0/%d.png -r 18  -pix_fmt yuv420p  /storage/emulated/0/video_1.mp4"};

    /**
     * 生产视频
     *
     * @param cm ffmpeg命令
     */
    public static void videoPath(String[] cm, CallBack callBack) {
        FFmpegAsyncUtils2 execute = new FFmpegAsyncUtils2();
        // Only two outcomes are reported: success sends code "201" with a progress message and
        // failure calls onFail, while start, progress and cancel are ignored.
        execute.setCallback(new FFmpegExecuteCallback() {
            @Override
            public void onFFmpegStart() {

            }


            @Override
            public void onFFmpegProgress(Integer progress) {
            }

            @Override
            public void onFFmpegSucceed(String result) {
                callBack.onSuccess("201", "正生产视频中...");
            }

            @Override
            public void onFFmpegFailed(String errorMsg) {
                callBack.onFail("失败");
            }

            @Override
            public void onFFmpegCancel() {

            }

        }).execute(cm);
    }

    /**
     * sp转 px
     */
    public static int sp2px(Context context, int spVal) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncation rounds positive results to the nearest integer: 15 sp at
        // scaledDensity 1.5 is 22.5, plus 0.5 gives 23.
        return (int) (spVal * fontScale + 0.5f);
    }

    /**
     * dp转px
     */
    public static int dp2px(Context context, int dpVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding with density: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpVal * scale + 0.5f);
    }


    public void setCallBack(CallBack callBack) {
        // Needed before the authorization dialog is confirmed, because both flows call callBack
        // directly.
        this.callBack = callBack;
    }

    /**
     * Result contract shared by the authorization flows, images and videoPath; the meaning of code
     * depends on the caller: an authorization code, a loop index, or "201".
     */
    public interface CallBack {
        public void onSuccess(String code, String msg);

        public void onFail(String msg);
    }
}
