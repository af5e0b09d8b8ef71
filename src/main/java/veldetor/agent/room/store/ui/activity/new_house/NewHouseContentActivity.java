/*
 * Shows the details of one new-housing project. onCreate reads the project serial number and name
 * from the Intent, builds the toolbar, five tabs, the scroll listener and two lists, then requests
 * the details once. The Rx request shows a progress dialog when it subscribes. On the main thread
 * it fills each text field, falling back to "暂无" when a value is empty, and passes the
 * opening-time and sale-number lists to their adapters. Tabs and the five section layouts are kept
 * in step both ways: picking a tab scrolls to its section, and scrolling selects the tab of the
 * first section that passes isVisibleLocal.
 */
package veldetor.agent.room.store.ui.activity.new_house;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.new_house.model.NewHouseContentBean;
import veldetor.agent.room.store.ui.activity.push_new_house.adapter.KaipanTimeAdapter2;
import veldetor.agent.room.store.ui.activity.push_new_house.adapter.XiaoshouNumAdapter2;
import veldetor.agent.room.store.ui.activity.push_new_house.model.KaipanTimeBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.XiaoshouNumBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewHouseContentActivity extends BaseActivity {

    private static final String TAG = "NewHouseContentActivity";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.tv_as_name)
    TextView tvAsName;
    @BindView(R.id.tv_house_msg)
    TextView tvHouseMsg;
    @BindView(R.id.ll_layout_1)
    LinearLayout llLayout1;
    @BindView(R.id.tv_lvhualv)
    TextView tvLvhualv;
    @BindView(R.id.tv_nadi_time)
    TextView tvNadiTime;
    @BindView(R.id.tv_jianzhu_leixing)
    TextView tvJianzhuLeixing;
    @BindView(R.id.tv_chanquannianxian)
    TextView tvChanquannianxian;
    @BindView(R.id.tv_rongjilv)
    TextView tvRongjilv;
    @BindView(R.id.tv_chewei_msg)
    TextView tvCheweiMsg;
    @BindView(R.id.tv_zhandi_area)
    TextView tvZhandiArea;
    @BindView(R.id.tv_dianti)
    TextView tvDianti;
    @BindView(R.id.tv_hu_num)
    TextView tvHuNum;
    @BindView(R.id.ll_layout_2)
    LinearLayout llLayout2;
    @BindView(R.id.tv_gongshui)
    TextView tvGongshui;
    @BindView(R.id.tv_gongdian)
    TextView tvGongdian;
    @BindView(R.id.tv_gongnuan)
    TextView tvGongnuan;
    @BindView(R.id.tv_ranqi)
    TextView tvRanqi;
    @BindView(R.id.tv_wuye)
    TextView tvWuye;
    @BindView(R.id.tv_wuyefei)
    TextView tvWuyefei;
    @BindView(R.id.ll_layout_3)
    LinearLayout llLayout3;
    @BindView(R.id.rv_kaipan_time)
    RecyclerView rvKaipanTime;
    @BindView(R.id.ll_layout_4)
    LinearLayout llLayout4;
    @BindView(R.id.rv_yushou)
    RecyclerView rvYushou;
    @BindView(R.id.ll_layout_5)
    LinearLayout llLayout5;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Key sent to getNewHouseContent, read from the "serial_number_quarters" extra; it is null if
     * the caller did not put that extra.
     */
    private String serial_number_quarters;
    /**
     * Backing list shared with kaipanTimeAdapter from initRecycle; the response's opening times
     * are appended to it and it is then passed back through setNewData.
     */
    List<KaipanTimeBean> kaipanTimeList=new ArrayList<>();
    private KaipanTimeAdapter2 kaipanTimeAdapter;
    /**
     * Backing list shared with xiaoshouNumAdapter the same way, filled from the response's sale
     * numbers.
     */
    List<XiaoshouNumBean> xiaoshouzhenghaoList=new ArrayList<>();
    private XiaoshouNumAdapter2 xiaoshouNumAdapter;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_zuizao)
    TextView tvZuizao;
    /**
     * Toolbar title from the "house_name" extra; it has to be read before initToolbar runs.
     */
    private String house_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_new_house_content);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white),true);
        // Views are bound here, so every init step below has to come after this line; the returned
        // Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        serial_number_quarters=getIntent().getStringExtra("serial_number_quarters");
        house_name=getIntent().getStringExtra("house_name");
        initToolbar();
        initTabLayout();
        initLinserner();
        // initRecycle runs before the request so that both adapters exist when the response
        // callback calls setNewData on them.
        initRecycle();
        getHouseContentData();
    }

    //获取楼盘内容详情页
    private void getHouseContentData() {
        // Requests the details for serial_number_quarters. The loading dialog opens when
        // subscription starts, and results are handled on the main thread because they touch
        // views. Errors go to dismissLoadingDialog with the text from ExceptionHelper, which is
        // then toasted.
        Api.getInstance().getNewHouseContent(serial_number_quarters)
                .compose(RxScheduler.<NewHouseContentBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("新房更多数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Passing an empty message closes the dialog without showing a toast.
                    dismissLoadingDialog("");
                    // Code 0 means success. Any other code goes, with its message, to
                    // StateUtils.codeAnalysis, and no field is filled.
                    if (bean.getCode() == 0) {
                        NewHouseContentBean.DataBean.InfoBean info = bean.getData().getInfo();
                        // Each text field shows the server value, or "暂无" when that value is null
                        // or empty, the two cases TextUtils.isEmpty accepts.
                        tvAsName.setText(TextUtils.isEmpty(info.getAlias_name())?"暂无":info.getAlias_name());
                        tvHouseMsg.setText(TextUtils.isEmpty(info.getIntroduce())?"暂无":info.getIntroduce());
                        tvLvhualv.setText(TextUtils.isEmpty(info.getLvhualv())?"暂无":info.getLvhualv());
                        tvNadiTime.setText(TextUtils.isEmpty(info.getNadi_time())?"暂无":info.getNadi_time());
                        // Building types arrive as objects, so their names are collected and
                        // joined by Utils.getListToString. The joined string, not the list,
                        // decides between the text and "暂无".
                        List<String> list=new ArrayList<>();
                        for (int i = 0; i < info.getZhuzhaileixing().size(); i++) {
                            list.add(info.getZhuzhaileixing().get(i).getName());
                        }
                        tvJianzhuLeixing.setText(TextUtils.isEmpty(Utils.getListToString(list))?"暂无":Utils.getListToString(list));
                        tvRongjilv.setText(TextUtils.isEmpty(info.getRongjilv())?"暂无":info.getRongjilv());
                        tvCheweiMsg.setText(TextUtils.isEmpty(info.getCheweimiaoshu())?"暂无":info.getCheweimiaoshu());
                        tvZhandiArea.setText(TextUtils.isEmpty(info.getZhandi_area())?"暂无":info.getZhandi_area());
                        tvDianti.setText(TextUtils.isEmpty(info.getIs_dianti())?"暂无":info.getIs_dianti());
                        tvHuNum.setText(TextUtils.isEmpty(info.getZonghushu())?"暂无":info.getZonghushu());
                        tvGongshui.setText(TextUtils.isEmpty(info.getYongshui())?"暂无":info.getYongshui());
                        tvGongdian.setText(TextUtils.isEmpty(info.getYongdian())?"暂无":info.getYongdian());
                        tvGongnuan.setText(TextUtils.isEmpty(info.getGongnuanfangshi())?"暂无":info.getGongnuanfangshi());
                        tvRanqi.setText(TextUtils.isEmpty(info.getRanqi())?"暂无":info.getRanqi());
                        tvWuye.setText(TextUtils.isEmpty(info.getWuyegongsi())?"暂无":info.getWuyegongsi());
                        tvWuyefei.setText(TextUtils.isEmpty(info.getWuyefei())?"暂无":info.getWuyefei());
                        // The year suffix is added only to a real value: "70" shows as "70年",
                        // while an empty value shows "暂无" without it.
                        tvChanquannianxian.setText(TextUtils.isEmpty(info.getChanquannianxian())?"暂无":info.getChanquannianxian()+"年");
                        tvYouhui.setText(TextUtils.isEmpty(info.getYouhuixinxi())?"暂无":info.getYouhuixinxi());
                        tvZuizao.setText(TextUtils.isEmpty(info.getZuizaojiaofang())?"暂无":info.getZuizaojiaofang());
                        // This appends rather than replaces, so each list holds one response's
                        // items only as long as the request runs once, as onCreate does.
                        kaipanTimeList.addAll(info.getOpening_time());
                        kaipanTimeAdapter.setNewData(kaipanTimeList);
                        xiaoshouzhenghaoList.addAll(info.getSale_no());
                        xiaoshouNumAdapter.setNewData(xiaoshouzhenghaoList);
                    } else {
                        StateUtils.codeAnalysis(NewHouseContentActivity.this,bean.getCode(),bean.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    private void initRecycle() {
        rvKaipanTime.setLayoutManager(new LinearLayoutManager(NewHouseContentActivity.this));
        kaipanTimeAdapter = new KaipanTimeAdapter2(R.layout.item_kaipan_time2, kaipanTimeList);
        rvKaipanTime.setAdapter(kaipanTimeAdapter);
        // Each list gets its own small view, inflated with a null parent and labelled with its own
        // message, which is handed to the adapter's setEmptyView.
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_recycle_little_empty, null);
        ((TextView) inflate.findViewById(R.id.id_msg)).setText("暂无开盘信息");
        kaipanTimeAdapter.setEmptyView(inflate);

        rvYushou.setLayoutManager(new LinearLayoutManager(NewHouseContentActivity.this));
        xiaoshouNumAdapter = new XiaoshouNumAdapter2(R.layout.item_xiaoshou_num2, xiaoshouzhenghaoList);
        rvYushou.setAdapter(xiaoshouNumAdapter);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.view_recycle_little_empty, null);
        ((TextView) inflate1.findViewById(R.id.id_msg)).setText("暂无销售信息");
        xiaoshouNumAdapter.setEmptyView(inflate1);
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        // If the "house_name" extra was absent, house_name is null and the title stays blank.
        toolbarTitle.setText(house_name);
    }

    private void initLinserner() {
        // On every scroll, the sections are tested in order from 1 to 5, and the tab of the first
        // one that isVisibleLocal accepts is selected. An earlier section that still passes keeps
        // its tab even when a later one is also on screen. If none passes, the tab is left
        // unchanged.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (isVisibleLocal(llLayout1, false)){
                    tablayout.setScrollPosition(0,0,true);
                } else if (isVisibleLocal(llLayout2, false)){
                    tablayout.setScrollPosition(1,0,true);
                } else if (isVisibleLocal(llLayout3, false)){
                    tablayout.setScrollPosition(2,0,true);
                } else if (isVisibleLocal(llLayout4, false)){
                    tablayout.setScrollPosition(3,0,true);
                }else if (isVisibleLocal(llLayout5, false)){
                    tablayout.setScrollPosition(4,0,true);
                }
            }
        });
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getAction();
                // Returning false leaves the touch unconsumed, so the scroll view still handles it
                // and scrolls normally.
                return false;
            }
        });

    }
    /**
     * Shared by every isVisibleLocal call, so its contents reflect only the view tested most
     * recently.
     */
    Rect rect=new Rect();
    /**
     * Fills rect with the visible part of view in the view's own coordinates and tests its top
     * edge. rect.top is 0 while the view's top edge is on screen and grows as the top scrolls out
     * of sight. With canPartiallyVisible true, only top == 0 passes; with false, any top of 0 or
     * more passes.
     */
    public boolean isVisibleLocal(View view, boolean canPartiallyVisible) {
        view.getLocalVisibleRect(rect);
        if (canPartiallyVisible){
            return rect.top == 0;
        }else {
            return rect.top >= 0;
        }
    }

    /**
     * Tab order has to match the section order used in onTabSelected and in the scroll listener,
     * since both map tab indexes 0 to 4 onto llLayout1 to llLayout5.
     */
    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("基本信息"));
        tablayout.addTab(tablayout.newTab().setText("建筑信息"));
        tablayout.addTab(tablayout.newTab().setText("物业信息"));
        tablayout.addTab(tablayout.newTab().setText("销售信息"));
        tablayout.addTab(tablayout.newTab().setText("预售许可证"));
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position){
                    case 0://基本信息
                        // getTop is the section's offset within its parent, and it is used here
                        // directly as the vertical scroll target.
                        scrollView.scrollTo(0,llLayout1.getTop());
                        break;
                    case 1://建筑信息
                        scrollView.scrollTo(0,llLayout2.getTop());
                        break;
                    case 2://物业信息
                        scrollView.scrollTo(0,llLayout3.getTop());
                        break;
                    case 3://销售信息
                        scrollView.scrollTo(0,llLayout4.getTop());
                        break;
                    case 4://预售许可证
                        scrollView.scrollTo(0,llLayout5.getTop());
                        break;
                }
            }

            // Unselecting and reselecting a tab do nothing here.
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void showLoadingDialog(String msg) {
        // The msg argument is ignored; only the base class's plain progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // Always closes the dialog. A non-empty msg is error text and is toasted after the "请求失败"
        // prefix, while the success path passes "" to skip the toast.
        closeProgressDialog();
        if (msg.length()>0)
            ToastUtils.show("请求失败"+msg);
    }
}
