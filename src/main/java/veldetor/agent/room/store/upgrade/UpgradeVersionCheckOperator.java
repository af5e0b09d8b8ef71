/*
 * A process-wide singleton that decides when to ask the server for a new version and shows the
 * update dialog. It runs UpgradeDownloadOperator on a cached thread pool and acts as that
 * operator's callback. The confirm button covers three steps: start the download, move a running
 * download to a notification, or install a finished APK. Dismissing the dialog during a foreground
 * download cancels it. versionDownloadState and downloadMode are shared between the UI thread and
 * the download thread's callbacks. Finish handling is posted through mHandler, which then renames,
 * checks and installs the file.
 */
package veldetor.agent.room.store.upgrade;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.App;
import veldetor.agent.room.store.MainActivity;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.wode.model.CheckversionBean;
import veldetor.agent.room.store.upgrade.helper.UpgradeHelper;
import veldetor.agent.room.store.upgrade.utils.VersionUpdateUtil;
import veldetor.agent.room.store.utils.FileTools;
import veldetor.agent.room.store.utils.NetworkStatus;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.view.CustomDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 功能：检查更新 和 开始下载
 */
public class UpgradeVersionCheckOperator implements UpgradeDownloadOperator.UpgradeCallback {

    private static final int VERSION_UPGRADE_NOTIFICATION_ID = 10001;
    private static final int DOWNLOAD_MODE_DEFAULT = 0;
    /**
     * Foreground and default share the value 0, so a fresh instance is in foreground mode.
     */
    private static final int DOWNLOAD_MODE_FOREGROUND = DOWNLOAD_MODE_DEFAULT;
    private static final int DOWNLOAD_MODE_BACKGROUND = 1;

    private CheckversionBean.DataBean versionInfo = null;

    /**
     * Only a weak reference is kept, because the singleton outlives any one Activity.
     */
    private WeakReference<Activity> activityReference;
    private CustomDialog updateDialog;  //版本更新dialog
    private NumberProgressBar numberProgressBar;    //提示进度条
    private NotificationManager notificationManager;
    private NotificationCompat.Builder mBuilder;
    private PendingIntent pendingIntent;

    /**
     * Starts at 0, the same value as STATE_IDLE, so isDownloading() is false until a download is
     * submitted.
     */
    private int versionDownloadState = DOWNLOAD_MODE_DEFAULT;
    private int downloadMode = DOWNLOAD_MODE_DEFAULT;   //下载方式
    /**
     * A Handler created without a Looper is bound to the thread that first builds the singleton
     * through getInstance().
     */
    private Handler mHandler = new Handler();
    /**
     * The single download operator is submitted to this pool, so it runs off the thread that owns
     * mHandler.
     */
    private ExecutorService downloadExecutorService = Executors.newCachedThreadPool();
    private UpgradeDownloadOperator upgradeDownloadOperator;

    private static UpgradeVersionCheckOperator instance;

    private UpgradeVersionCheckOperator(){}

    public static UpgradeVersionCheckOperator getInstance(){
        //单例模式：双重检查加锁
        if(instance == null){
            synchronized (UpgradeVersionCheckOperator.class){
                if(instance == null){
                    instance = new UpgradeVersionCheckOperator();
                }
            }
        }
        return instance;
    }

    /**
     * 检查版本更新
     * @param activity   设置弱引用，防止activity意外销毁导致内存泄漏
     * @param isClick   点击事件
     */
    public void checkVersion(Activity activity, final boolean isClick){
        activityReference=new WeakReference<>(activity);

        //检查时间间隔：上次检查时间和当前时间间隔；如果小于设定时间且再设定时间内已经进行检查更新且不是通过点击事件 则不检查版本更新
        long checkVersionTime = SharedPreUtils.getInstance(activity).getLong("check_version_time",0);
        // Automatic checks from MainActivity are skipped within 12 hours (43200000 ms) of the last
        // successful check, or while a background download runs. A click always goes through.
        if(activity instanceof MainActivity && (System.currentTimeMillis() - checkVersionTime <= 43200000L ||
                downloadMode == DOWNLOAD_MODE_BACKGROUND) && !isClick){
            return;
        }
        //当前下载方式是后台下载，且点击更新则显示更新弹窗
        if(isClick && downloadMode == DOWNLOAD_MODE_BACKGROUND){
            showUpdateDialog();
            downloadMode = DOWNLOAD_MODE_FOREGROUND;
            notificationManager.cancel(VERSION_UPGRADE_NOTIFICATION_ID);
            Utils.setViewVisibility(numberProgressBar, View.VISIBLE);
            return;
        }

        UpgradeHelper upgradeHelper=new UpgradeHelper();
        upgradeHelper.checkVersion(new UpgradeHelper.VersionCall() {
            @Override
            public void onSuccess(CheckversionBean.DataBean bean) {
                //待完善：bean为空如何处理
                if (activityReference.get() == null){
                    return;
                }
                // The timestamp is written on every successful response, and it drives the 12-hour
                // throttle above.
                SharedPreUtils.getInstance(activityReference.get()).putLong("check_version_time", System.currentTimeMillis());
                versionInfo=bean;

                //检查版本号：运行版本号 和 服务器版本号 进行大小比较
                String localVersion=bean.getApp_version().replace(".","");
                String newVersion=bean.getVersion().replace(".","");

                //添加新版本更新的版本进行比较
                if (Integer.parseInt(localVersion)<(Integer.parseInt(newVersion))){
                    showUpdateDialog();
                }else if(isClick){
                    if(versionInfo == null || Integer.parseInt(localVersion) == Integer.parseInt(newVersion)){   //已经是最新版本，给点提示
                        ToastUtils.show(R.string.setting_no_new_version_notice);
                    }
                }
            }

            @Override
            public void onError(String msg) {
            }
        });


    }

    /**
     * 弹出应用更新对话框的方法
     */
    private void showUpdateDialog(){
        if(activityReference.get() == null){
            return;
        }
        //dialog非空，且打开状态，先关闭，保证每次只有一个更新dialog
        if(updateDialog != null){
            if(updateDialog.isShowing()){
                updateDialog.dismiss();
            }
            updateDialog = null;
        }

        //文件已下载完成，则提示安装
        final boolean isDownLoaded = FileTools.isFileExists(VersionUpdateUtil.getDownloadAppApkFile(versionInfo));
        final Activity activity = activityReference.get();
        updateDialog = new CustomDialog(activity, false);
        updateDialog.show();
        // Three cases: an APK already on disk shows the downloaded-version text; a non-wifi
        // network shows the mobile-data warning; otherwise it shows the version-and-size text.
        updateDialog.setCustomSubtitle(isDownLoaded ? String.format(activity.getResources().getString(R.string.app_already_downloaded),versionInfo.getVersion()) : (!"wifi".equals(NetworkStatus.getNetworkType(activity))? activity.getResources().getString(R.string.not_wifi_donwload_notification) : String.format(activity.getResources().getString(R.string.upgrade_version_code_size),versionInfo.getApp_version())));
        //自定义的带数字显示的progressbar，来源于version_upgrade_progress的根布局
        numberProgressBar = (NumberProgressBar) LayoutInflater.from(activity).inflate(R.layout.version_upgrade_progress, null);
        //版本更新内容
        updateDialog.setCustomMessage(versionInfo.getContent());
        //dialog标题
        updateDialog.setCustomTitle("版本更新");
        //进度条设置
        updateDialog.setExpand(numberProgressBar);
        updateDialog.setCanceledOnTouchOutside(false);
        //确定按钮  去安装还是下载 或者展示进度
        updateDialog.setConfirmListener(isDownloading() ? R.string.move_to_background : (isDownLoaded ? R.string.install_immediately : R.string.update_immediately), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDownloading()) {
                    //开始后台下载
                    createNotification();
                    // Background mode is set before the dialog is dismissed, so the dismiss
                    // listener sees background mode and leaves the download running.
                    downloadMode = DOWNLOAD_MODE_BACKGROUND;
                    dismissUpdateDialog();
                } else {
                    // The APK is checked against the size file that UpgradeDownloadOperator writes
                    // before anything is installed.
                    if (VersionUpdateUtil.isDownloadedApkCorrect(VersionUpdateUtil.getDownloadAppApkFile(versionInfo), VersionUpdateUtil.getDownloadAppTotalSizeFile(versionInfo))) {
                        //最后一步，如果新版本apk已经下载完成，则开始安装
                        VersionUpdateUtil.goInstallNewVersionApp(App.getIntence(), versionInfo);
                    } else {
                        //下载最新版本apk，首先删除其它版本apk
                        VersionUpdateUtil.deleteOtherFiles(versionInfo);
                        // The operator is created once and reused. Its versionInfo is fixed at
                        // construction.
                        if (upgradeDownloadOperator == null) {
                            upgradeDownloadOperator = new UpgradeDownloadOperator(versionInfo);
                            upgradeDownloadOperator.setUpgradeCallback(UpgradeVersionCheckOperator.this);
                        }
                        //开始下载
                        Utils.setViewVisibility(numberProgressBar, View.VISIBLE);
                        downloadExecutorService.submit(upgradeDownloadOperator);
                        // The state is set here as well as in onProgressChange, so the buttons and
                        // dismiss logic treat the task as running before the first callback
                        // arrives.
                        versionDownloadState = UpgradeDownloadOperator.STATE_IN_DOWNLOADING;
                        if (updateDialog != null) {
                            updateDialog.setConfirmText(R.string.move_to_background);
                            updateDialog.setCancelText(R.string.cancel_download);
                        }
                    }
                }
            }
        });
        //取消按钮 不在进行提示或者取消下载
        updateDialog.setCancelListener(isDownloading() ? R.string.cancel_download : R.string.not_now, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissUpdateDialog();
            }
        });

        //取消dialog监听，取消后取消任务
        updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the dialog in foreground mode stops a running download. Finish handling
                // sets the state to idle before dismissing, so a completed download is not
                // cancelled here.
                if(downloadMode == DOWNLOAD_MODE_FOREGROUND && isDownloading()){
                    if (notificationManager != null) {
                        notificationManager.cancel(VERSION_UPGRADE_NOTIFICATION_ID);
                    }
                    //前台下载时关闭dialog，取消下载
                    upgradeDownloadOperator.cancelDownload();
                    ToastUtils.show(R.string.upgrade_cancelled);
                }
            }
        });
    }

    /**
     * 是否正在下载
     * @return
     */
    private boolean isDownloading(){
        return versionDownloadState == UpgradeDownloadOperator.STATE_IN_DOWNLOADING ? true : false;
    }

    /**
     * 创建通知：可以展示下载的进度条
     */
    private void createNotification() {
        // 创建一个NotificationManager的引用
        notificationManager = (NotificationManager) App.getIntence().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is built from the application context, so it survives the Activity. The
        // builder is kept so progress updates can reuse it.
        mBuilder = new NotificationCompat.Builder(App.getIntence())
                .setContentTitle(App.getIntence().getString(R.string.version_upgrading))
                .setContentText(App.getIntence().getString(R.string.version_upgrade_cur_progress, 0))
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(App.getIntence().getResources(), R.drawable.ic_launcher));
        // 显示在菜单栏
        notificationManager.notify(VERSION_UPGRADE_NOTIFICATION_ID, mBuilder.build());
    }

    /**
     * Runs on the download thread in background mode. It creates the notification if it is missing
     * and uses a maximum of 100 to match the operator's percent values.
     */
    private void updateNotificationProgress(int progress) {
        if (notificationManager == null) {
            createNotification();
        }
        mBuilder.setProgress(100, progress, false);
        mBuilder.setContentText(App.getIntence().getString(R.string.version_upgrade_cur_progress, progress));
        notificationManager.notify(VERSION_UPGRADE_NOTIFICATION_ID, mBuilder.build());
    }

    private void setDownloadFinishNotification(){
        //以下三步主要是定义点击后执行的动作，即安装apk。
        // 使用隐式Intent，传进要安装的apk的路径
        String filePath = VersionUpdateUtil.getDownloadAppApkFile(versionInfo);
        //跳转到新版本apk的安装界面
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(Build.VERSION.SDK_INT >= 24){
            Uri contentUri = FileProvider.getUriForFile(App.getIntence(), "veldetor.agent.room.store.provider", new File(filePath));
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mIntent.setDataAndType(contentUri,"application/vnd.android.package-archive");
        }else{
            mIntent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
        }
        // 创建一个PendingIntent，和Intent类似
        pendingIntent = PendingIntent.getActivity(App.getIntence(), 0, mIntent, 0);
        // Clearing the progress bar and setting auto-cancel turn the progress notification into a
        // tap-to-install entry that disappears once tapped.
        mBuilder.setContentIntent(pendingIntent)
                .setProgress(0, 0, false)
                .setAutoCancel(true)
                .setContentTitle(App.getIntence().getString(R.string.version_upgrade_downloaded))
                .setContentText(App.getIntence().getString(R.string.version_upgrade_click_to_install));
        // 发起通知
        notificationManager.notify(VERSION_UPGRADE_NOTIFICATION_ID, mBuilder.build());
    }


    @Override
    public void onProgressChange(final int progress) {
        // Any progress callback marks the task as downloading, which covers a resumed run.
        if(versionDownloadState != UpgradeDownloadOperator.STATE_IN_DOWNLOADING){
            versionDownloadState = UpgradeDownloadOperator.STATE_IN_DOWNLOADING;
        }
        if (downloadMode == DOWNLOAD_MODE_BACKGROUND) {
            updateNotificationProgress(progress);
        } else {
            // In foreground mode the progress bar is updated through mHandler, because this
            // callback arrives on the download thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(numberProgressBar != null) {
                        numberProgressBar.setProgress(progress);
                    }
                }
            });
        }
    }

    @Override
    public void onDownloadFinish(final int finishState, final String msg) {
        //在主线程更新界面
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The state is reset before dismissUpdateDialog, so the dismiss listener does not
                // cancel a task that has already ended.
                if(versionDownloadState != UpgradeDownloadOperator.STATE_IDLE){
                    versionDownloadState  = UpgradeDownloadOperator.STATE_IDLE;
                }
                if(finishState == UpgradeDownloadOperator.SUCCESS) {
                    if(downloadMode == DOWNLOAD_MODE_BACKGROUND) {
                        setDownloadFinishNotification();
                    }
                    if(numberProgressBar != null) {
                        numberProgressBar.setProgress(100);
                    }
                    // 下载成功后，重命名
                    VersionUpdateUtil.renameTmpToApk(versionInfo);
                    if (VersionUpdateUtil.isDownloadedApkCorrect(VersionUpdateUtil.getDownloadAppApkFile(versionInfo), VersionUpdateUtil.getDownloadAppTotalSizeFile(versionInfo))) {
                        //安装
                        VersionUpdateUtil.goInstallNewVersionApp(App.getIntence(), versionInfo);
                    } else {
                        String downloadDir = VersionUpdateUtil.getDownloadDir(versionInfo);
                        FileTools.deleteFile(new File(downloadDir));
                        ToastUtils.show("更新失败，文件被恶意更改！");
                    }
                }else if(finishState == UpgradeDownloadOperator.EXCEPTION){
                    // After an error the temp file is deleted, so the next attempt starts from
                    // byte 0. A cancelled download keeps its file and resumes.
                    String tmpFilepath = VersionUpdateUtil.getDownloadAppApkTmpFile(versionInfo);
                    FileTools.deleteFile(new File(tmpFilepath));
                    ToastUtils.show(msg);
                }
                dismissUpdateDialog();
                // Every finish returns to foreground mode, which lets the next automatic check run
                // again.
                downloadMode = DOWNLOAD_MODE_FOREGROUND;
            }
        });
    }

    private void dismissUpdateDialog(){
        // The bar is dropped with the dialog, so later progress posts skip it through their null
        // check.
        numberProgressBar = null;
        if(updateDialog != null){
            if(updateDialog.isShowing()) {
                updateDialog.dismiss();
            }
            updateDialog = null;
        }
    }

}
