package veldetor.agent.room.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.helper.PermissionHelper;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.SeekActivity;
import veldetor.agent.room.store.ui.activity.login.LoginActivity;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.fragment.chaojihome.ui.ChaojiHomeFragment;
import veldetor.agent.room.store.ui.fragment.common_house.HouseCommonListFragment;
import veldetor.agent.room.store.ui.fragment.get_customers.GetCustomersFragment;
import veldetor.agent.room.store.ui.fragment.gonzuotai.GonzuotaiFragment;
import veldetor.agent.room.store.ui.fragment.houselist.HouseListFragment;
import veldetor.agent.room.store.ui.fragment.keyuan.KeyuanFragment;
import veldetor.agent.room.store.ui.fragment.marketing_customers.MarketingCustomersFragment;
import veldetor.agent.room.store.ui.fragment.message_core.MessageCoreFragment;
import veldetor.agent.room.store.ui.fragment.wode.WodeFragment;
import veldetor.agent.room.store.ui.fragment.wode.model.CheckversionBean;
import veldetor.agent.room.store.utils.FullActivityUtils;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.MarketToolsUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.UpLoadAppUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.NormalDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    private List<Fragment> fragments = new ArrayList<>();

    private int currentPosition=0;
    private RadioButton[] navigationBars;
    private HouseListFragment houseListFragment;
    private GonzuotaiFragment gonzuotaiFragment;
    private HouseCommonListFragment houseCommonListFragment;
    private WodeFragment wodeFragment;
    private GetCustomersFragment getCustomersFragment;
    private ChaojiHomeFragment chaojiHomeFragment;
    private MessageCoreFragment easeConversationListFragment;
    private MarketingCustomersFragment marketingCustomersFragment;
    private KeyuanFragment keyuanFragment;
    @BindView(R.id.xiaoxi)
    RadioButton xiaoxi;

    @BindView(R.id.yuekan)
    RadioButton yuekan;

    @BindView(R.id.jiaoyi)
    RadioButton jiaoyi;

    @BindView(R.id.me)
    RadioButton me;
    @BindView(R.id.radiogroup_menu)
    RadioGroup radioGroupMenu;
    @BindView(R.id.id_news_spot)
    TextView idNewsSpot;
    private boolean isSecondBack=false;
    @BindView(R.id.fangyuan)
    RadioButton fangyuan;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_main);
        StatusBarCompat.setStatusBarColor(MainActivity.this, getResources().getColor(R.color.white),true);

        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        UserBean.nativeToken = user.getToken();
        if (TextUtils.isEmpty(UserBean.getNativeToken())) {
            UserBean.nativeToken = "";
        }
        PermissionHelper.storage(this);

        if (!user.isLogin()){
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
        }else {
            initFragment();
            initView();
            initFull();
            getUserInfo();
            getNewsWeidu();
            upAdd();
        }

    }

    /**
     * 版本检查更新
     */
    private void upAdd(){
        String phoneType=Build.MANUFACTURER;
        if (phoneType!=null&&phoneType.length()>0){
            phoneType=phoneType.toLowerCase();
        }else {
            phoneType="";
        }
        Api.getInstance().checkversion(phoneType)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkversionBean -> {
                    if (checkversionBean.getCode() == 0) {
                        examineVersion(checkversionBean.getData());
                    }
                }, throwable -> {
                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });
    }

    private void examineVersion(CheckversionBean.DataBean dataBean){
        String appVersion=dataBean.getApp_version().replace(".","");
        String version=dataBean.getVersion().replace(".","");
        try {
            int appVersionInt=Integer.parseInt(appVersion);
            int versionInt=Integer.parseInt(version);
            if (appVersionInt<versionInt){
                if (dataBean.getStatus().equals("0")){
                    UpLoadAppUtils.newInstance().load(MainActivity.this,MainActivity.this,dataBean.getDownload_url(),dataBean.getContent());
                }else {
                    NormalDialog dialog = new NormalDialog(this);
                    dialog.builder()
                            .setTitle("提示")
                            .setMsg("发现需要更新的版本，现在去更新?")
                            .setNegativeButton("取消",  view -> {
                            })
                            .setPositiveButton("确定", view -> {
                                MarketToolsUtils.getTools().startMarket(this);
                            })
                            .show();

                }

            }

        }catch (NumberFormatException e){
            Log.e(TAG,e.toString());
        }

    }

    /**
     * 获取消息未读数
     */
    private void getNewsWeidu(){
        Api.getInstance().getMessageWeidu()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageWeiduBean -> {
                    if (messageWeiduBean.getCode() == 0) {
                        MessageWeiduBean.weiduCount=messageWeiduBean.getData().getNum();
                        //华为桌面角标
                        try{
                            Bundle bunlde = new Bundle();
                            bunlde.putString("package", "veldetor.agent.room.store");
                            bunlde.putString("class", this.getPackageManager().getLaunchIntentForPackage(this.getPackageName()).getComponent().getClassName());
                            bunlde.putInt("badgenumber", MessageWeiduBean.weiduCount);
                            this.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
                        }catch (Exception e){
                            Log.e(TAG,e.toString());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
                    }
                });
    }

    private void initFull(){
        FullActivityUtils.setStatusBarFullTransparent(MainActivity.this);
        FullActivityUtils.setAndroidNativeLightStatusBar(MainActivity.this,true);
    }

    /**
     * 创建Fragment
     */
    private void initFragment() {
        getCustomersFragment = GetCustomersFragment.newInstance();
        fragments.add(getCustomersFragment);
        houseListFragment = HouseListFragment.newInstance();
        fragments.add(houseListFragment);
        gonzuotaiFragment = GonzuotaiFragment.newInstance();
        fragments.add(gonzuotaiFragment);
        easeConversationListFragment = MessageCoreFragment.newInstance();
        fragments.add(easeConversationListFragment);

        wodeFragment = WodeFragment.newInstance();
        fragments.add(wodeFragment);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container, fragments.get(0))
                .commit();
    }

    /**
     * 初始化UI
     */
    private void initView() {
        navigationBars = new RadioButton[radioGroupMenu.getChildCount()];
        for (int i = 0; i < radioGroupMenu.getChildCount(); i++) {
            navigationBars[i] = (RadioButton) radioGroupMenu.getChildAt(i);
        }
        navigationBars[0].setTextColor(getResources().getColor(R.color.character_dark));
        navigationBars[0].setSelected(true);

        radioGroupMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (fangyuan.getId() == checkedId) {
                    replaceFragment(0);
                }
                if (xiaoxi.getId() == checkedId) {
                    replaceFragment(1);
                }

                if (yuekan.getId() == checkedId) {
                    replaceFragment(2);
                }

                if (jiaoyi.getId() == checkedId) {
                    replaceFragment(3);
                }
                if (me.getId() == checkedId) {
                    replaceFragment(4);
                }
            }
        });
    }

    public void replaceFragment(int position) {
        radioGroupMenu.check(position);
        if (fragments.get(position) != null) {
            for (int i = 0; i < navigationBars.length; i++) {
                navigationBars[i].setTextColor(getResources().getColor(R.color.hint));
                navigationBars[i].setSelected(false);
            }
            navigationBars[position].setTextColor(getResources().getColor(R.color.origin));
            navigationBars[position].setSelected(true);

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Fragment from = fragments.get(currentPosition);
            Fragment to = fragments.get(position);
            if (!to.isAdded()) {
                // 隐藏当前的Fragment，添加下一个到Activity中
                transaction.add(R.id.frame_container, to).hide(from).commit();
            } else {
                // 隐藏当前的Fragment，显示下一个
                transaction.hide(from).show(to).commit();
            }
            currentPosition = position;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SeekActivity.XINGFANG) {
            houseListFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK && requestCode == SeekActivity.ERSHOUFANG) {
            houseListFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK && requestCode == SeekActivity.ZU_FANG) {
            houseListFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK && requestCode == SeekActivity.RESIDENCE) {
            houseListFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK && requestCode == GonzuotaiFragment.ADD_KEYUAN) {
            gonzuotaiFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK && requestCode == WodeFragment.REQUEST_CHANGE_MING_PIAN_CODE) {
            wodeFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK && requestCode == IntentUtils.REQUEST_CAMERA) {
            wodeFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK && requestCode == IntentUtils.REQUEST_ALBUM) {
            wodeFragment.onActivityResult(requestCode, resultCode, data);
        }

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        Api.getInstance().getUserInfo()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetUserInfoBean>() {
                    @Override
                    public void accept(GetUserInfoBean getUserInfoBean) throws Exception {
                        if (getUserInfoBean.getCode() == 0) {
                            //企业没有信息先完善企业信息
                            if (getUserInfoBean.getData().getModule_info()==null||getUserInfoBean.getData().getModule_info().size()==0){
                                Intent intent=new Intent(MainActivity.this, PerfectInformationActivity.class);
                                startActivity(intent);
                                MainActivity.this.finish();
                                return;
                            }
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < getUserInfoBean.getData().getZhuying().size(); i++) {
                                stringBuffer.append(getUserInfoBean.getData().getZhuying().get(i).getHouse_name() + " ");
                            }

                            user.setModule_info(getUserInfoBean.getData().getModule_info());
                            user.setShop_serial_number(getUserInfoBean.getData().getShop_serial_number());
                            user.setPersonnel_serial_number(getUserInfoBean.getData().getPersonnel_serial_number());
                            user.setMobile(getUserInfoBean.getData().getMobile());
                            user.setName(getUserInfoBean.getData().getName());
                            user.setTouxiang_image(getUserInfoBean.getData().getTouxiang_image());
                            user.setShop_name(getUserInfoBean.getData().getShop_name());
                            user.setJuese(getUserInfoBean.getData().getJuese());
                            user.setStore_serial_number(getUserInfoBean.getData().getStore_serial_number());
                            user.setMingpian_muban_image(getUserInfoBean.getData().getMingpian_muban_image());
                            user.setMainHouse(stringBuffer.toString());
                            user.setLogo_image(getUserInfoBean.getData().getLogo_image());
                            user.setStore_name(getUserInfoBean.getData().getStore_name());
                            SharedPreUtils.getInstance(MainActivity.this).saveUser(new Gson().toJson(user));
                            if (wodeFragment.isAdded()) {
                                wodeFragment.refreshView();
                            }
                            if (gonzuotaiFragment.isAdded()) {
                                gonzuotaiFragment.refreshView();
                            }
                            if (getCustomersFragment.isAdded()){
                                getCustomersFragment.refreshView();
                            }

                        } else {
                            StateUtils.codeAnalysis(MainActivity.this, getUserInfoBean.getCode(), getUserInfoBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
                    }
                });
    }

    @Override
    public void showLoadingDialog(String hint) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String hint) {
        closeProgressDialog();
        hint.length();
    }

    @Override
    public void onBackPressed() {
        if (isSecondBack){
            finish();
        }else {
            isSecondBack=true;
            ToastUtils.show("再按一次退出");
            handler.sendEmptyMessageDelayed(WHEN,2000);
        }
    }

    private Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what==WHEN){
                isSecondBack=false;
            }
        }
    };
    private static int WHEN = 100;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeMessages(WHEN);
            handler = null;
        }
    }

    @Subscribe
    public void loginResult(CommonBean commonBean) {
        if (commonBean.getCode() == 0) {
            Log.e(TAG, "登录后刷新view");
            Gson gson = new Gson();
            SharedPreUtils sharedPreUtils = SharedPreUtils.getInstance(this);
            String userString = sharedPreUtils.getUser();
            user = gson.fromJson(userString, UserBean.class);
        }
    }

}
