/*
 * Shows a forced-update dialog, downloads an APK from a given URL on a background thread once
 * storage permission is granted, then hands the file to the system installer. load() must run
 * first: it stores the context, activity and URL that the click handler, download thread and
 * installer read later, and it builds the dialog whose progress bar the handler updates. The
 * worker thread writes a percentage into the shared progress field and posts message codes to the
 * handler. The handler then moves the bar, shows the update button again after a failure, or
 * restarts the download.
 */
package veldetor.agent.room.store.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class UploadAppDialog {


    private static final String TAG = "UpLoadAppUtils";
    private Activity activity;

    private AlertDialog upAppDialog;

    private Context context;

    private String strUrl;

    private ProgressBar bar;

    /**
     * Message codes shared by the download thread and the handler; each one selects one branch of
     * handleMessage.
     */
    private int LOADING_APK = 3;
    private int LOADING_ERROR = 4;
    private int LOADING_ERROR_RELOAD = 5;
    /**
     * Percentage from 0 to 100, written by the download thread and read by the handler; total
     * holds the reported Content-Length, which can be -1 when the server gives none.
     */
    private int progress = 0;

    private int total = 0;

    /**
     * A Handler built without a Looper binds to the creating thread's looper, so this object must
     * be created on the main thread for the bar and toasts to be touched safely.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (LOADING_APK == msg.what) {
                bar.setProgress(progress);
            } else if (LOADING_ERROR == msg.what) {
                ToastUtils.show("下载失败，请去官网下载最新安装包");
                // On failure the bar is hidden and the update button reappears, so a tap goes back
                // through the permission request and starts a fresh download.
                bar.setVisibility(View.GONE);
                upAppDialog.findViewById(R.id.tv_update_app).setVisibility(View.VISIBLE);
            } else if (LOADING_ERROR_RELOAD == msg.what){
                ToastUtils.show("下载异常，开始重新下载");
                // Restarts the whole download from the first byte and writes over the same target
                // file.
                loadApk();
            }
        }
    };

    private  UploadAppDialog upLoadAppUtils;

    public static UploadAppDialog newInstance(){
       return  new UploadAppDialog();
    }

    /**
     * An empty or null message falls back to a built-in forced-update notice.
     */
    public void load(Context context, Activity activity, String strUrl, String strMessage) {
        this.context = context;
        this.activity = activity;
        this.strUrl = strUrl;
        upAppDialog = new AlertDialog.Builder(context, R.style.QrDialog).create();
        View viewDilog = LayoutInflater.from(context).inflate(R.layout.dialog_up_load_apk, null);

        TextView tvMessage = viewDilog.findViewById(R.id.id_message);

        if (TextUtils.isEmpty(strMessage)){
            tvMessage.setText("1.为了更好的为您提供服务，本次更新为强制更新。");
        } else {
            tvMessage.setText(strMessage);
        }

        initDilogView(viewDilog);

        upAppDialog.setView(viewDilog);
        upAppDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        upAppDialog.setCanceledOnTouchOutside(false);

        // Neither the back key nor a tap outside closes the dialog, and nothing in this class
        // dismisses it, so it stays up while the download and install run.
        upAppDialog.setCancelable(false);

        if (!upAppDialog.isShowing()){
            upAppDialog.show();
        }
    }

    private void initDilogView(View viewDilog ) {

        TextView tvUpDateApp = viewDilog.findViewById(R.id.tv_update_app);
        // The bar found here is the same view the handler later updates, so initDilogView must run
        // before any download can post progress.
        bar =  viewDilog.findViewById(R.id.progress_bar);

        tvUpDateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XXPermissions.with(activity)
                        // 申请多个权限
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // When all is false only part of the storage group was granted, so
                                // the download does not start.
                                if (!all) {
                                    ToastUtils.show("很遗憾你把本地存储权限禁用了。请务必开启存储权限享受我们提供的服务");
                                    return;
                                }
                                // The button is hidden before loadApk runs, so the user cannot
                                // start a second parallel download from the dialog.
                                tvUpDateApp.setVisibility(View.GONE);
                                bar.setVisibility(View.VISIBLE);
                                bar.setProgress(progress);
                                loadApk();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When never is true the user denied the permission permanently,
                                // so the app opens its permission settings page instead of asking
                                // again.
                                if (never) {
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(activity, permissions);
                                } else {
                                    ToastUtils.show("获取权限失败");
                                }
                            }
                        });

            }
        });
    }

    /**
     * Each call starts a new thread that connects to strUrl. On HTTP 200 it streams the body into
     * a file in 1 MiB chunks, updating progress as it goes, then calls installApk. Any other
     * status, a malformed URL or an I/O failure posts LOADING_ERROR instead.
     */
    private void loadApk() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                FileOutputStream fos = null;
                HttpURLConnection connection = null;

                try {
                    URL url = new URL(strUrl);

                    //打开连接
                    connection = (HttpURLConnection) url.openConnection();
                    connection.connect();
                    int respoonseCode = connection.getResponseCode();

                    if (respoonseCode == 200) {

                        is = connection.getInputStream();

                        // getContentLength returns -1 when the length is unknown or does not fit
                        // in an int, and the progress formula below treats that as 0%.
                        total = connection.getContentLength();

                        Log.e(TAG, "total: " + total);
                        //7.0及以上存到应用自己的目录，其他应用无法在安装前替换安装包
                        File file = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.getFilesDir() : new File(Environment.getExternalStorageDirectory().getAbsolutePath());

                        // mkdir creates only the last directory level and its result is not
                        // checked; a failure shows up later as an IOException when the file is
                        // opened.
                        if (!file.exists()){
                            file.mkdir();
                        }

                        // The file name is fixed, so every download replaces the previous file.
                        String apkFile = file + "/aladdin.apk";
                        File fileNew = new File(apkFile);
                        Log.e(TAG, "file:" + fileNew.getAbsolutePath());

                        fos = new FileOutputStream(fileNew);
                        int len =0;
                        byte[] buffer = new byte[1024*1024];
                        int lenth = 0;
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            lenth += len;
                            Log.e(TAG, "lenth: " + lenth);
                            // The float cast avoids integer division: with total 5,000,000 and
                            // lenth 2,500,000 this gives 0.5 × 100 = 50, while int division would
                            // stay at 0 until the end.
                            progress = total > 0 ? (int) ((float) lenth / total * 100) : 0;
                            // One message is posted per chunk, and the handler reads the field
                            // when the message runs, so it shows the latest value rather than the
                            // value at posting time.
                            handler.sendEmptyMessage(LOADING_APK);
                            fos.flush();
                        }
                        fos.close();
                        is.close();

                        // This runs on the worker thread after both streams are closed, so the
                        // installer sees a fully written file.
                        installApk(fileNew);
                    } else {
                        handler.sendEmptyMessage(LOADING_ERROR);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    Log.e(TAG, "MalformedURLException" + e.toString());
                    handler.sendEmptyMessage(LOADING_ERROR);
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(LOADING_ERROR);
                    Log.e(TAG, "IOException" + e.toString());
                } finally {
                    if (is != null ) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (fos != null ) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();

    }


    /**
     * Returns without doing anything if the file is missing. On Android 7.0 and later it passes a
     * FileProvider content URI whose authority must match a provider declared in the manifest.
     * Older versions get a plain file URI.
     */
    private void installApk(File apkFile) {
        File file = new File(apkFile.getAbsolutePath());
        Uri uri;
        if (!file.exists()){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String type = "application/vnd.android.package-archive";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "veldetor.agent.room.store.fileProvider", file);
            // Grants the installer temporary read access to the content URI; without it the
            // installer cannot open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, type);
        } else {
            uri = Uri.fromFile(file);
            intent.setDataAndType(uri, type);
        }

        context.startActivity(intent);
    }

}
