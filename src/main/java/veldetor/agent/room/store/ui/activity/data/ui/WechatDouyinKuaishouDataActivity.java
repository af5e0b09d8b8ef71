/*
 * onCreate reads the person's serial number and name from the intent. initViewPager builds the
 * three tab fragments from them and then calls initToolbar. For a CHAOJI user, tapping the toolbar
 * action fetches the store list. The first successful response builds a popup, which is reused on
 * later taps. Picking a store posts its id as a String EventBus event. The chaoji request's
 * subscription is kept so onDestroy can cancel it.
 */
package veldetor.agent.room.store.ui.activity.data.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.data.model.MyDataInitializationBean;
import veldetor.agent.room.store.ui.fragment.chaojihome.view.SelectMendianLayout;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.WhiteGradualPopupWindow;
import veldetor.agent.room.store.model.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts three visitor-data tabs (WeChat, Kuaishou, Douyin) for one person. When the user's role is
 * CHAOJI, it also shows a store picker in the toolbar.
 */
public class WechatDouyinKuaishouDataActivity extends BaseActivity {

    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;
    /**
     * Created by the first successful store fetch and reused for every later tap. Its store list
     * is set only at that creation.
     */
    WhiteGradualPopupWindow whiteGradualPopupWindow;
    private List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Index of the tab last selected through the tab listener.
     */
    private int tabPosition;
    /**
     * Both values come from intent extras and are passed unchanged to every tab fragment. Each is
     * null when its extra is absent.
     */
    private String personnel_serial_number;
    private String name;
    /**
     * Only the chaoji request's subscription is stored here. Each new request overwrites it, so
     * onDestroy cancels only the most recent one.
     */
    private Disposable chaojiDisposable;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The status bar is first made translucent. StatusBarCompat then paints it white with the
        // light-bar flag set, so the status icons stay visible on white.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_wechat_douyin_kuaishou);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Views must be bound before initViewPager, which reads tablayout, vpHouseList and the
        // toolbar views.
        unbinder = ButterKnife.bind(this);
        personnel_serial_number = getIntent().getStringExtra("personnel_serial_number");
        name = getIntent().getStringExtra("name");
        initViewPager();
    }


    /**
     * Fetches the store list from dataInitialization and shows the store picker. Unlike the chaoji
     * variant, it leaves the toolbar text unchanged and does not keep its subscription.
     */
    private void getMendianIalization() {
        Api.getInstance().dataInitialization()
                .compose(RxScheduler.<MyDataInitializationBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown when the request is subscribed. Both the success path and the
                        // error path close it.
                        showLoadingDialog("店铺初始化");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Runs on the main thread because of observeOn, so views can be changed here.
                    // The dialog is closed before the result is checked.
                    dismissLoadingDialog("");
                    // A code of 0 means success. Any other code is passed, with its message, to
                    // StateUtils.codeAnalysis.
                    if (bean.getCode() == 0) {

                        // Built only once. Later successful fetches skip this block and show the
                        // existing popup with the store list from the first fetch.
                        if (whiteGradualPopupWindow == null) {
                            SelectMendianLayout selectMendianLayout = new SelectMendianLayout(this);
                            whiteGradualPopupWindow = new WhiteGradualPopupWindow(this);
                            whiteGradualPopupWindow.setContentView(selectMendianLayout);
                            selectMendianLayout.setData(bean.getData().getStore());
                            selectMendianLayout.setCallBack(new SelectMendianLayout.CallBack() {
                                @Override
                                public void onClick(String id, String name) {
                                    // A null id becomes an empty string before posting, so
                                    // subscribers to String events always receive a non-null id.
                                    if (id == null) {
                                        id = "";
                                    }
                                    // Every EventBus subscriber for String events receives the id,
                                    // and the popup then closes.
                                    EventBus.getDefault().post(id);
                                    whiteGradualPopupWindow.dismiss();
                                }

                                @Override
                                public void onClick() {
                                    // The no-argument callback only closes the popup and posts
                                    // nothing.
                                    whiteGradualPopupWindow.dismiss();
                                }
                            });
                        }


                        if (whiteGradualPopupWindow != null) {
                            whiteGradualPopupWindow.show(parent, 12, 0, 0);
                        }

                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    // ExceptionHelper turns the error into a message. dismissLoadingDialog in this
                    // class ignores its argument, so that message is not displayed.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }
    /**
     * Same as getMendianIalization, but it calls the CHAOJI endpoint. It also writes the chosen
     * store name into the toolbar.
     */
    private void getChaojiMendianIalization() {
        // Storing the subscription lets onDestroy dispose of it if the activity closes while the
        // request is still running.
        chaojiDisposable = Api.getInstance().chaojiDataInitialization()
                .compose(RxScheduler.<MyDataInitializationBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("店铺初始化");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {

                        if (whiteGradualPopupWindow == null) {
                            SelectMendianLayout selectMendianLayout = new SelectMendianLayout(this);
                            whiteGradualPopupWindow = new WhiteGradualPopupWindow(this);
                            whiteGradualPopupWindow.setContentView(selectMendianLayout);
                            selectMendianLayout.setData(bean.getData().getStore());
                            selectMendianLayout.setCallBack(new SelectMendianLayout.CallBack() {
                                @Override
                                public void onClick(String id, String name) {
                                    // A null, empty or "全部" name resets the label to "选择门店". Any
                                    // other name replaces it: choosing a store named A shows A. In
                                    // every case the id is still posted.
                                    if (name == null || TextUtils.equals(name, "全部") || TextUtils.equals(name, "")) {
                                        tvToolbarOther.setText("选择门店");
                                    } else {
                                        tvToolbarOther.setText(name);
                                    }
                                    if (id == null) {
                                        id = "";
                                    }
                                    EventBus.getDefault().post(id);
                                    whiteGradualPopupWindow.dismiss();
                                }

                                @Override
                                public void onClick() {
                                    whiteGradualPopupWindow.dismiss();
                                }
                            });
                        }


                        if (whiteGradualPopupWindow != null) {
                            whiteGradualPopupWindow.show(parent, 12, 0, 0);
                        }

                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * Titles and fragments are added in the same order: tab 0 is WeChat, tab 1 is Kuaishou and tab
     * 2 is Douyin. Each fragment is built with the same name and serial number.
     */
    private void initViewPager() {
        mTitlesList.add("微信访客");
        mTitlesList.add("快手访客");
        mTitlesList.add("抖音访客");
        mFragmentList.add(WechatDataFragment.newInstance(name, personnel_serial_number));
        mFragmentList.add(KuaishouDataFragment.newInstance(name, personnel_serial_number));
        mFragmentList.add(DouyinDataFragment.newInstance(name, personnel_serial_number));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList, mTitlesList);
        vpHouseList.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every tab alive. From any page the other two are
        // within two positions, so swiping never destroys a fragment.
        vpHouseList.setOffscreenPageLimit(2);
        // setupWithViewPager creates the tabs from the adapter. The listener set afterwards moves
        // the pager to the chosen index: tapping the third tab sets tabPosition to 2 and shows the
        // Douyin page.
        tablayout.setupWithViewPager(vpHouseList);
        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                vpHouseList.setCurrentItem(tabPosition);

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Runs last because it needs the bound toolbar views and the inherited user.
        initToolbar();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("私域数据");
        // The store picker exists only for CHAOJI. Other roles get the toolbar action hidden.
        if (user.getJuese() == UserBean.CHAOJI) {
            tvToolbarOther.setText("选择门店");
            tvToolbarOther.setTextSize(12);
            tvToolbarOther.setTextColor(getResources().getColor(R.color.hint));
            tvToolbarOther.setVisibility(View.VISIBLE);
            // The listener is attached only inside the CHAOJI branch. The role is read again at
            // click time to choose the endpoint.
            tvToolbarOther.setOnClickListener(v -> {
                if (user.getJuese() == UserBean.CHAOJI) {
                    getChaojiMendianIalization();
                }else {
                    getMendianIalization();
                }
            });
        } else {
            tvToolbarOther.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        // Null until the first store-picker tap. The check skips disposing when no chaoji request
        // was ever started.
        if (chaojiDisposable != null) {
            chaojiDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The message text is ignored, and only the base class's progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
    }
}
