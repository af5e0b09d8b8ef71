/*
 * Drives the system settings screen: cache size and clearing, legal and about pages, password
 * change, a feedback dial prompt, an update check and logout. onCreate binds the views, then shows
 * the version and the current size of the external cache directory. All clicks arrive in
 * onViewClicked through the binding class, and each branch opens a dialog, starts an activity or
 * calls upAdd. upAdd asks the server for version data on a background thread and hands a
 * successful reply on the main thread to examineVersion. examineVersion either starts the download
 * helper or offers the app market.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.H5Activity;
import veldetor.agent.room.store.ui.activity.login.LoginActivity;
import veldetor.agent.room.store.ui.activity.login.RetrievePWActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushErshoufangContentBean;
import veldetor.agent.room.store.ui.fragment.wode.model.CheckversionBean;
import veldetor.agent.room.store.utils.FileTools;
import veldetor.agent.room.store.utils.MarketToolsUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.UpLoadAppUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.NormalDialog;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class SystemSettingActivity extends BaseActivity {
    private static final String TAG = "SystemSettingActivity";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_file_size)
    TextView idFileSize;
    @BindView(R.id.ll_cleancache)
    LinearLayout llCleancache;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.id_version)
    TextView idVersion;
    @BindView(R.id.ll_up_app)
    LinearLayout llUpApp;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_system_setting);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Must run before initToolbar and the setText calls, which use the bound fields.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        idVersion.setText(Constant.VERSION);
        // Any failure while measuring the cache (for example an exception from the helper) is
        // printed, and the size label keeps its layout text.
        try {
            long folderSize = FileTools.getFolderSize(getExternalCacheDir().getAbsoluteFile());
            idFileSize.setText(FileTools.formetFileSize(folderSize));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("系统设置");
    }


    /**
     * One handler serves every listed id. The binding class attaches a listener to each id that
     * forwards here, and the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.ll_cleancache, R.id.tv_about_us, R.id.id_tv_msg, R.id.id_tv_msg2,R.id.ll_up_app, R.id.tv_change_password, R.id.tv_logout, R.id.tv_feerback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cleancache:
                // Clearing runs only after the user confirms. The negative button does nothing
                // beyond dismissing the dialog.
                new TakeOrderDialog(this).builder()
                        .setTitle("清除缓存数据可能会对操作造成影响，是否继续清除数据")
                        .setNegativeButton("取消", v -> {
                        })
                        .setPositiveButton("确定", v -> {

                            // Deletes the external cache directory through FileTools, then
                            // re-measures the same directory so the label shows what remains.
                            String path = getExternalCacheDir().getAbsolutePath();
                            try {
                                FileTools.deleteDirSDcard(path);
                                long folderSize = FileTools.getFolderSize(getExternalCacheDir().getAbsoluteFile());
                                idFileSize.setText(FileTools.formetFileSize(folderSize));
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).show();
                break;

            case R.id.tv_about_us:
                // The three web pages share one Intent variable declared in this case. They pass
                // the same two extras, a page address under Constant.WEB_URL and a screen title.
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("pageUrl", Constant.WEB_URL + "/modelPageNew/xieyi/aboutus");
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            case R.id.id_tv_msg2:
                intent = new Intent(this, H5Activity.class);
                intent.putExtra("pageUrl", Constant.WEB_URL + "/modelPageNew/xieyi/yonghuyinsian");
                intent.putExtra("title", "平台用户隐私协议");
                startActivity(intent);
                break;
            case R.id.id_tv_msg:
                intent = new Intent(this, H5Activity.class);
                intent.putExtra("pageUrl", Constant.WEB_URL + "/modelPageNew/xieyi/yonghuxieyian");
                intent.putExtra("title", "平台用户服务协议");
                startActivity(intent);
                break;
            case R.id.ll_up_app:
                // Starts the network version check. Its result is handled asynchronously in
                // examineVersion.
                upAdd();
                break;
            case R.id.tv_feerback:
                new TakeOrderDialog(this).builder()
                        .setTitle("拨打010-55501234进行反馈")
                        .setNegativeButton()
                        .setPositiveButton("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL opens the dialer with the number filled in, and the
                                // user still has to place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "01055501234");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
            case R.id.tv_change_password:
                intent = new Intent(this, RetrievePWActivity.class);
                // Tells RetrievePWActivity that it was opened from settings.
                intent.putExtra("source", "setting");
                startActivity(intent);
                break;
            case R.id.tv_logout:
                // Logout overwrites the stored user with an empty UserBean and blanks the three
                // stored house values.
                SharedPreUtils.getInstance(this).saveUser(new Gson().toJson(new UserBean("")));
                SharedPreUtils.getInstance(this).saveHouseNew("");
                SharedPreUtils.getInstance(this).saveHouseRent("");
                SharedPreUtils.getInstance(this).saveHouseSell("");

                // Reloads the activity's user field from what was just saved, so the field holds
                // the emptied user rather than the previous one.
                user = new Gson().fromJson(SharedPreUtils.getInstance(this).getUser(), UserBean.class);

                PushErshoufangContentBean pushErshoufangBean = new PushErshoufangContentBean();
                // Overwrites the sell value blanked above with the JSON of a new, empty
                // PushErshoufangContentBean.
                SharedPreUtils.getInstance(this).saveHouseSell(new Gson().toJson(pushErshoufangBean));

                // Closes this screen, logs out of the chat client and opens the login screen.
                // NEW_TASK with CLEAR_TASK removes every activity of the task, so back from login
                // cannot return into the app.
                finish();
                EMClient.getInstance().logout(true);
                intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * Both loading hooks are empty here. The update check therefore shows no progress, and its
     * error text passed to dismissLoadingDialog is not displayed.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    /**
     * Sends the device manufacturer to checkversion and routes the reply.
     */
    private void upAdd() {
        String model = android.os.Build.MANUFACTURER;  // 手机厂商
        // A null or empty manufacturer becomes "". Otherwise it is lower-cased, so "Xiaomi" is
        // sent as "xiaomi".
        if (model != null && model.length() >0){
            model = model.toLowerCase();
        }else {
            model = "";
        }
        // The network call runs on an io thread, and results are observed on the main thread
        // because the handlers touch views and open dialogs.
        Api.getInstance().checkversion(model)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("强制更新");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkversionBean -> {
                    dismissLoadingDialog("");
                    // Only code 0 is treated as success. Any other code goes to
                    // StateUtils.codeAnalysis with the server message.
                    if (checkversionBean.getCode() == 0) {

                        examineVersion(checkversionBean.getData());
                    } else {
                        StateUtils.codeAnalysis(this, checkversionBean.getCode(), checkversionBean.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }


    /**
     * Decides between the download helper and the market prompt.
     */
    private void examineVersion(CheckversionBean.DataBean data) {
        // Status "0" hands the download URL and content text to UpLoadAppUtils, and no version
        // comparison is done.
        if (data.getStatus().equals("0")) {
            UpLoadAppUtils.newInstance().load(SystemSettingActivity.this, SystemSettingActivity.this, data.getDownload_url(), data.getContent());
            return;
        }

        // Versions are compared as integers after removing the dots. With app version "2.1.0" and
        // version "2.1.3", the values become 210 and 213, and because 210 < 213 the prompt is
        // shown.
        String s = data.getApp_version().replace(".", "");
        String s1 = data.getVersion().replace(".", "");
        try {
            // Equal or larger values show nothing. Text that is not a number after the dots are
            // removed throws NumberFormatException, which is logged and no dialog is shown.
            if (Integer.parseInt(s) < Integer.parseInt(s1)) {
                new NormalDialog(this)
                        .builder()
                        .setTitle("提示")
                        .setMsg("发现需要更新的版本，现在去更新?")
                        .setNegativeButton("取消", v -> {
                        })
                        .setPositiveButton("确定", v -> {
                            // Confirming opens the app market through MarketToolsUtils.
                            MarketToolsUtils.getTools().startMarket(SystemSettingActivity.this);
                        }).show();

            }
        } catch (NumberFormatException e) {
            Log.e(TAG, e.toString());
        }
    }
}
