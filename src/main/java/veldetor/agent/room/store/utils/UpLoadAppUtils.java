/*
 * Runs a forced in-app update. load shows a dialog that cannot be cancelled, and its update button
 * asks for the storage permission group. Once that is granted, a background thread downloads the
 * package from strUrl into a fixed file. The worker writes the shared progress field and posts
 * message codes to handler, which updates or resets the bar. On a 200 response the dialog is
 * dismissed and the file goes to the system installer; failures reset the dialog so the button can
 * start another try.
 */
package veldetor.agent.room.store.utils;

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
import android.widget.Toast;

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

/**
 * 应用更新对话框：下载并安装新版本安装包
 */

public class UpLoadAppUtils {
    private final static String TAG = "UpLoadAppUtils";
    private AlertDialog upAppDialog;
    private Context context;
    private Activity activity;
    private String strUrl;
    /**
     * Message codes the download thread posts to handler: a progress update, a failure pointing to
     * the website, and an I/O failure that asks the user to retry.
     */
    private int LOADING_APK = 3;
    private int LOADING_ERROR = 4;
    private int LOADING_ERROR_RELOAD = 5;
    private ProgressBar bar;
    /**
     * progress is a 0 to 100 percentage written by the download thread and read when handler draws
     * the bar; total is the byte length the server reported.
     */
    private int progress = 0;
    private int total = 0;
    private UpLoadAppUtils upLoadAppUtils;

    /**
     * Each call builds a fresh helper; load must come first, since it sets the dialog, context and
     * URL the rest reads.
     */
    public static UpLoadAppUtils newInstance() {

        return new UpLoadAppUtils();
    }

    /**
     * Stores the context, activity and URL that later steps read, then builds and shows the
     * dialog; an empty or null msg is replaced by the default forced-update text.
     */
    public void load(Context mcontext, Activity activity,String strUrl,String msg) {
        context = mcontext;
        this.activity=activity;
        this.strUrl=strUrl;
        upAppDialog = new AlertDialog.Builder(context, R.style.QrDialog).create();
        View view = LayoutInflater.from(mcontext).inflate(R.layout.dialog_upapp, null);
        TextView tvMessage=view.findViewById(R.id.id_message);
        if(TextUtils.isEmpty(msg)){
            tvMessage.setText("1.为了更好的为您提供服务，本次更新为强制更新。");
        }else{
            tvMessage.setText(msg);
        }
        initDilogView(view);
        upAppDialog.setView(view);
        upAppDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touch-outside and back-press cancelling are both off, so the dialog closes only through
        // the dismiss after a finished download.
        upAppDialog.setCanceledOnTouchOutside(false);
        upAppDialog.setCancelable(false);
        if (!upAppDialog.isShowing())
            upAppDialog.show();

    }


    private void initDilogView(View view) {
        TextView tvUpDateApp = view.findViewById(R.id.tv_update_app);
         // bar is kept in a field because handler and resetDownloadView update it after this
         // method returns.
         bar=view.findViewById(R.id.progress_bar);
        tvUpDateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.with(activity)
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                               // onGranted can fire with only part of the group granted, so
                               // nothing starts unless allGranted is true.
                               if(!allGranted){
                                   ToastUtils.show("很遗憾你把本地存储权限禁用了。请务必开启存储权限享受我们提供的服务");
                                   return;
                               }
                               // Hiding the button stops a second download from starting until
                               // resetDownloadView shows it again.
                               tvUpDateApp.setVisibility(View.GONE);
                               bar.setVisibility(View.VISIBLE);
                               bar.setProgress(progress);
                                loadApk();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // After a permanent refusal the request no longer appears, so the
                                // user is sent to the app's permission settings instead.
                                if (doNotAskAgain) {
                                    ToastUtils.show("被永久拒绝授权，请手动授予存储权限");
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
    private void loadApk() {
        // Network and file I/O run on a new thread so the dialog stays responsive; progress and
        // errors reach the bar through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is =null ;
                FileOutputStream os = null;
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(strUrl);
                    connection= (HttpURLConnection) url.openConnection();
                    connection.connect();
                    int res_code = connection.getResponseCode();
                    // Only status 200 counts as success; any other code is reported as
                    // LOADING_ERROR.
                    if (res_code == 200) {
                        is = connection.getInputStream();
                        // getContentLength returns -1 when the server sends no length, and the
                        // progress formula below then yields 0 instead of dividing by it.
                        total = connection.getContentLength();
                        Log.e(TAG,"total: "+total);
                        //7.0及以上存到应用自己的目录，其他应用无法在安装前替换安装包
                        File dir = Build.VERSION.SDK_INT >= 24 ? context.getFilesDir() : new File(Environment.getExternalStorageDirectory().getAbsolutePath());
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        //创建文件
                        File file = new File(dir + "/aladdin.apk");
                        Log.e(TAG,"file:"+ file.getAbsolutePath());
                        // The fixed file name means each download overwrites the previous one.
                        os = new FileOutputStream(file);
                        int len = 0;
                        int lenth = 0;
                        byte[] buff = new byte[1024];
                        //写入到文件中
                        while ((len = is.read(buff)) != -1) {
                            os.write(buff, 0, len);
                            lenth+=len;
                            Log.e(TAG,"lenth: "+lenth);
                            // Float division keeps the fraction: 512000 of 1024000 bytes gives 0.5
                            // * 100 = 50, where integer division would stay 0 until the end.
                            progress = total > 0 ? (int)((float)lenth/total*100) : 0;
                            // One message per 1024-byte chunk; handler reads progress when it
                            // handles the message, so it may draw a later value than this one.
                            handler.sendEmptyMessage(LOADING_APK);
                            os.flush();
                        }
                        //关闭文件流
                        os.close();
                        is.close();
                        //关闭dialog
                        upAppDialog.dismiss();

                        //下载完成提示安装
                        installApk(file);
                    }else {
                        handler.sendEmptyMessage(LOADING_ERROR);

                    }
                }catch (MalformedURLException e) {
                    // A malformed URL gets the failure message pointing to the website, while I/O
                    // errors below get the retry message.
                    e.printStackTrace();
                    handler.sendEmptyMessage(LOADING_ERROR);
                    Log.e(TAG,"MalformedURLException"+e.toString());

                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(LOADING_ERROR_RELOAD);
                    Log.e(TAG,"IOException"+e.toString());
                } finally {
                    // Closing here covers the paths that left the loop through an exception; the
                    // connection is released in every case.
                    if(is!=null){
                        try {
                            is.close();
                        }catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if(os!=null){
                        try {
                            os.close();
                        }catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if(connection!=null){
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }



    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so build
     * instances on a thread with a Looper, normally the main one, for bar updates to run there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(LOADING_APK == msg.what){
                bar.setProgress(progress);
            }else if(LOADING_ERROR == msg.what){
                Toast.makeText(context, "下载失败，请去官网下载最新安装包", Toast.LENGTH_SHORT).show();
                resetDownloadView();
            }else if(LOADING_ERROR_RELOAD == msg.what){
                Toast.makeText(context, "下载异常，请重新下载", Toast.LENGTH_SHORT).show();
                resetDownloadView();
            }
        }
    };


    /**
     * Returns quietly when the file is missing.
     */
    private void installApk(File file) {
        if (!new File(file.getAbsolutePath()).exists()) {
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets the installer start from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {//Android 7.0和7.0以上
            Uri contentUri = FileProvider.getUriForFile(context, "veldetor.agent.room.store.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        context.startActivity(intent);

    }

    private void resetDownloadView() {
        progress = 0;
        bar.setProgress(progress);
        bar.setVisibility(View.GONE);
        // The button is found through the dialog because initDilogView kept it only as a local;
        // showing it again lets the user tap to retry.
        View tvUpDateApp = upAppDialog.findViewById(R.id.tv_update_app);
        if (tvUpDateApp != null) {
            tvUpDateApp.setVisibility(View.VISIBLE);
        }
    }

    private void closeHandle() {

    }
}
