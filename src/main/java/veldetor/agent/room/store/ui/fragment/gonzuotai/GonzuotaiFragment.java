/*
 * Drives a dashboard screen: when the view is created it binds views and builds three lists. These
 * are a to-do list, a fixed five-entry shortcut grid and a grid of data tiles chosen by
 * getJuese(). It then reads the stored user, asks once for the unread message count and decides
 * whether to show the step-by-step guide. Each onResume re-requests the four counters and the
 * to-do list, so those refresh on every return to the screen. Section visibility depends on
 * getJuese() and on the on/off entries of the user's module list. Clicks, and EventBus PushEvents,
 * mostly start detail screens or switch the hosting MainActivity's fragment.
 */
package veldetor.agent.room.store.ui.fragment.gonzuotai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.MainActivity;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.PushEvent;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.bounty.BountyDetailsActivity;
import veldetor.agent.room.store.ui.activity.bounty.BountyListActivity;
import veldetor.agent.room.store.ui.activity.caiji.CollectHouseActivity;
import veldetor.agent.room.store.ui.activity.data.DianpuDataActivity;
import veldetor.agent.room.store.ui.activity.data.MendianDataActivity;
import veldetor.agent.room.store.ui.activity.data.MyDataActivity;
import veldetor.agent.room.store.ui.activity.data.ui.WechatDouyinKuaishouDataActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.FlexibleEmploymentActivity;
import veldetor.agent.room.store.ui.activity.flow.FlowMatrixAuthorizationActivity;
import veldetor.agent.room.store.ui.activity.flow.model.author.DockingAppInfo;
import veldetor.agent.room.store.ui.activity.flow.service.FlowMatrixAuthorizationService;
import veldetor.agent.room.store.ui.activity.gongfang_gongke.GongFang_Gongke_Activity;
import veldetor.agent.room.store.ui.activity.kehu.KehuDetailsActivity;
import veldetor.agent.room.store.ui.activity.league.LeagueActivity;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.activity.marketing_customers.MarketingCustomersActivity;
import veldetor.agent.room.store.ui.activity.news.InformMessageDetailsActivity;
import veldetor.agent.room.store.ui.activity.news.XiaoxiCenterActivity;
import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.activity.recommend.ui.RecommendActivity;
import veldetor.agent.room.store.ui.activity.statistics.StatisticsActivity;
import veldetor.agent.room.store.ui.activity.wode.Daikandindan_GenjintixinActivity;
import veldetor.agent.room.store.ui.activity.wode.MyDaikanActivity;
import veldetor.agent.room.store.ui.activity.wode.MyGongfang_GongkeActivity;
import veldetor.agent.room.store.ui.activity.wode.MyHouseGenjin_KeyuanGenjinActivity;
import veldetor.agent.room.store.ui.activity.wode.NewYuekanDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.RentYuekanDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.SecondYuekanDetailsActivity;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.GongkeUserListActivity;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.MyGongkeListActivity;
import veldetor.agent.room.store.ui.fragment.gonzuotai.adapter.DaibanAdapter;
import veldetor.agent.room.store.ui.fragment.gonzuotai.adapter.DataAdapter;
import veldetor.agent.room.store.ui.fragment.gonzuotai.adapter.LableAdapter;
import veldetor.agent.room.store.ui.fragment.gonzuotai.model.DaibanBean;
import veldetor.agent.room.store.ui.fragment.gonzuotai.model.DataBean;
import veldetor.agent.room.store.ui.fragment.gonzuotai.model.LableBean;
import veldetor.agent.room.store.ui.fragment.liebian.KeyuanActivity;
import veldetor.agent.room.store.ui.fragment.wode.MyGenjinUserActivity;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.LoginUuDialog;
import veldetor.agent.room.store.view.PushHouseDialog;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GonzuotaiFragment extends BaseFragment {
    /**
     * Request code matched in onActivityResult; a RESULT_OK result carrying it switches
     * MainActivity to fragment index 3.
     */
    public static final int ADD_KEYUAN = 109;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.weixin_title)
    TextView weixinTitle;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.layout_house_input)
    LinearLayout layoutHouseInput;
    @BindView(R.id.img_guide_6)
    ImageView imgGuide6;
    @BindView(R.id.layout_guide_6)
    RelativeLayout layoutGuide6;
    @BindView(R.id.img_guide_7)
    ImageView imgGuide7;
    @BindView(R.id.layout_guide_7)
    RelativeLayout layoutGuide7;
    @BindView(R.id.rv_daiban)
    RecyclerView rvDaiban;
    @BindView(R.id.ll_daiban)
    LinearLayout llDaiban;
    @BindView(R.id.rl_lable)
    RecyclerView rlLable;
    @BindView(R.id.layout_caiji)
    LinearLayout layoutCaiji;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_xzgj)
    TextView tvXzgj;
    @BindView(R.id.tv_xzfy)
    TextView tvXzfy;
    @BindView(R.id.tv_xzky)
    TextView tvXzky;
    @BindView(R.id.tv_xzdk)
    TextView tvXzdk;
    @BindView(R.id.tv_daikan_more)
    TextView tvDaikanMore;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_gfc)
    LinearLayout llGfc;
    @BindView(R.id.layout_xzgj)
    LinearLayout layoutXzgj;
    @BindView(R.id.layout_xzdk)
    LinearLayout LayoutXzdk;
    @BindView(R.id.ll_my_service)
    LinearLayout llMyService;
    @BindView(R.id.layout_input)
    LinearLayout layoutInput;
    @BindView(R.id.layout_guide_5)
    RelativeLayout layoutGuide5;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.nv_scroll)
    NestedScrollView nvScroll;
    @BindView(R.id.layout_value_added_services)
    LinearLayout layoutValueAddedServices;
    private static final String TAG = "GonzuotaiFragment";
    /**
     * The same list instance is handed to DaibanAdapter, and the child-click handler indexes into
     * it by adapter position. It must therefore be changed in place (clear/addAll) rather than
     * replaced.
     */
    private List<DaibanBean.DataBean.ListBean> daibanList;
    private DaibanAdapter daibanAdapter;
    /**
     * Created eagerly because initDataRecycle gives this instance to DataAdapter before
     * refreshView fills it, and the tile click handler reads names from it by position.
     */
    private List<DataBean> dataList = new ArrayList<>();
    private DataAdapter dataAdapter;


    public static GonzuotaiFragment newInstance() {
        return new GonzuotaiFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gonzuotai, null);
        // EventBus throws if an already registered subscriber registers again. Unregistration
        // happens only in onDestroy, so a view recreated without the fragment being destroyed
        // would otherwise hit that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: views must be bound before the init methods touch them. initDataRecycle
        // must run before refreshView, because refreshView calls dataAdapter.setNewData and the
        // adapter would still be null.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initDaibanRecycle();
        initLableRecycle();
        initDataRecycle();
        getNewsWeidu();
        refreshView();
        initGuide();
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title text is set here rather than in initView, after onCreateView has returned the
        // bound view.
        weixinTitle.setText("获客工具");
    }

    /**
     * A stored value of 0, which is also the default when the key is absent, shows the first guide
     * layer. Only finishing the last step (tv_guide_7) writes 1, so stopping at step 5 or 6 shows
     * the guide again next time.
     */
    private void initGuide() {
        if (SharedPreUtils.getInstance(getActivity()).getInt("guide_gongzuotai_version", 0) == 0) {
            layoutGuide5.setVisibility(View.VISIBLE);
        } else {
            layoutGuide5.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // The header background starts fully transparent and fades in with scrolling.
        viewBg.setBackgroundColor(Color.argb(0xff, 0xf9, 0xf9, 0xf9));
        viewBg.setAlpha(0);
        nvScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly over the first 300 px of scroll. For example, scrollY 150
                // gives 0.5, and scrollY 600 gives 2, which is clamped to 1.
                float alpha = (float) scrollY / 300f;
                if (alpha <= 1) {
                    viewBg.setAlpha(alpha);
                } else {
                    viewBg.setAlpha(1);
                }
            }
        });
        //作用1：控制页面功能显示隐藏
        if (user.getModule_info() != null) {
            // Here a module missing from the list counts as hidden, because the flags start false.
            // refreshView starts its flags at true instead, so the same list can lead to different
            // results in the two methods.
            boolean isXinfangShow = false;
            boolean isZufangShow = false;
            boolean isErshoufangShow = false;
            boolean isOfficeBuildingShow = false;
            for (int i = 0; i < user.getModule_info().size(); i++) {
                //获取当前功能是否显示
                GetUserInfoBean.DataBean.ModuleInfo moduleInfo = user.getModule_info().get(i);
                // A switch on a String throws NullPointerException when getValue() is null. Values
                // other than the four listed are ignored, and a repeated value keeps the display
                // setting of its last occurrence.
                switch (moduleInfo.getValue()) {
                    case "xinfang":
                        isXinfangShow = TextUtils.equals(moduleInfo.getDisplay(), "on");
                        break;
                    case "ershoufang":
                        isErshoufangShow = TextUtils.equals(moduleInfo.getDisplay(), "on");
                        break;
                    case "zufang":
                        isZufangShow = TextUtils.equals(moduleInfo.getDisplay(), "on");
                        break;
                    case "office_building":
                        isOfficeBuildingShow = TextUtils.equals(moduleInfo.getDisplay(), "on");
                        break;
                }
            }
            //写字楼有  其他板块没有时去掉带看
            if (isOfficeBuildingShow) {
                if (!isXinfangShow && !isZufangShow && !isErshoufangShow) {
                    LayoutXzdk.setVisibility(View.GONE);
                }
            }
            //非写字楼  只有新房时去掉跟进
            if (!isOfficeBuildingShow) {
                if (isXinfangShow && !isZufangShow && !isErshoufangShow) {
                    layoutXzgj.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * The to-do list shows entries from getDaibanData; its child views open customer details, a
     * dial prompt or an appointment detail screen chosen by the entry's type.
     */
    private void initDaibanRecycle() {
        rvDaiban.setLayoutManager(new LinearLayoutManager(getContext()));
        daibanList = new ArrayList<>();
        daibanAdapter = new DaibanAdapter(daibanList);
        rvDaiban.setAdapter(daibanAdapter);
        // Disabled so the list scrolls as part of the surrounding NestedScrollView instead of
        // intercepting scroll itself.
        rvDaiban.setNestedScrollingEnabled(false);
        daibanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_start_user_detail:
                        // The position is read from daibanList, so it relies on that list matching
                        // what the adapter displays.
                        startActivity(new Intent(getContext(), KehuDetailsActivity.class).putExtra("customer_number", daibanList.get(position).getCustomer_number()));
                        break;
                    case R.id.iv_call:
                        // The confirmation dialog shows the mobile number as its title. Its
                        // positive button uses ACTION_DIAL, which only opens the dialer with the
                        // number filled in and does not place the call.
                        new TakeOrderDialog(getContext()).builder()
                                .setTitle(daibanList.get(position).getMobile())
                                .setNegativeButton()
                                .setPositiveButton("拨打", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + daibanList.get(position).getMobile());
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                }).show();
                        break;
                    case R.id.iv_chakan:
                        // Types 1, 2 and 3 each open a different appointment detail screen with
                        // the same extra key. Any other type does nothing.
                        if (daibanList.get(position).getType() == 1) {
                            startActivity(new Intent(getContext(), NewYuekanDetailsActivity.class).putExtra("yuekan_serial_number", daibanList.get(position).getYuekan_serial_number()));
                        } else if (daibanList.get(position).getType() == 2) {
                            startActivity(new Intent(getContext(), SecondYuekanDetailsActivity.class).putExtra("yuekan_serial_number", daibanList.get(position).getYuekan_serial_number()));
                        } else if (daibanList.get(position).getType() == 3){
                            startActivity(new Intent(getContext(), RentYuekanDetailsActivity.class).putExtra("yuekan_serial_number", daibanList.get(position).getYuekan_serial_number()));
                        }

                        break;
                }
            }
        });
    }


    /**
     * The shortcut grid has five columns and five fixed entries, so all of them sit on one row.
     */
    private void initLableRecycle() {
        rlLable.setLayoutManager(new GridLayoutManager(getContext(), 5));
        List<LableBean> data = new ArrayList<>();
        data.add(new LableBean(getContext().getResources().getDrawable(R.drawable.ic_gongzuo_fang), "房源"));
        data.add(new LableBean(getContext().getResources().getDrawable(R.drawable.ic_gongzuo_kehu), "客源"));
        data.add(new LableBean(getContext().getResources().getDrawable(R.drawable.ic_gongzuo_daikan), "带看"));
        data.add(new LableBean(getContext().getResources().getDrawable(R.drawable.ic_gongzuo_fangyuangenjin), "房源跟进"));
        data.add(new LableBean(getContext().getResources().getDrawable(R.drawable.ic_gongzuo_genjin), "客源跟进"));
        LableAdapter lableAdapter = new LableAdapter(R.layout.item_home_lable, data);
        rlLable.setAdapter(lableAdapter);
        lableAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Dispatch is by the display name, so each case string must match the text passed to
            // LableBean exactly, or the tap does nothing.
            switch (data.get(position).getName()) {
                case "房源":
                    ((MainActivity) getActivity()).replaceFragment(1);
                    break;
                case "客源":
                    startActivity(new Intent(getActivity(), KeyuanActivity.class));
                    break;
                case "带看":
                    startActivity(new Intent(getContext(), MyDaikanActivity.class));
                    break;
                case "房源跟进":
                    startActivity(new Intent(getContext(), MyHouseGenjin_KeyuanGenjinActivity.class));
                    break;
                case "客源跟进":
                    startActivity(new Intent(getContext(), MyGenjinUserActivity.class));
                    break;
            }
        });
        rlLable.setNestedScrollingEnabled(false);
    }

    /**
     * Fills the four counter text views from one response when its code is 0. Other codes go to
     * StateUtils.codeAnalysis, and transport errors are shown as a toast.
     */
    private void getTongjiData() {
        Api.getInstance().tongji()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        //请求前
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    //请求成功
                    if (bean.getCode() == 0) {

                        // setText is given the response values directly; if these getters returned
                        // an int, TextView would treat it as a string resource id.
                        tvXzfy.setText(bean.getData().getHouse());
                        tvXzky.setText(bean.getData().getKeyuan());
                        tvXzdk.setText(bean.getData().getYuekan());
                        tvXzgj.setText(bean.getData().getGenjin());
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));

                    }
                });


    }

    /**
     * Both requests repeat on every resume. The news icon is set from the static count
     * immediately, so it reflects the last value that getNewsWeidu stored, even before any new
     * response arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        getTongjiData();
        getDaibanData();
        if (MessageWeiduBean.weiduCount <= 0) {
            // The icon is selected when there are no unread messages (count 0 or below) and
            // unselected when there are some.
            ivNews.setSelected(true);
        } else {
            ivNews.setSelected(false);
        }
    }

    /**
     * Runs once per created view, from onCreateView. Its result is stored in the static
     * MessageWeiduBean.weiduCount, which onResume reads later.
     */
    private void getNewsWeidu() {
        Api.getInstance()
                .getMessageWeidu()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageWeiduBean>() {
                    @Override
                    public void accept(MessageWeiduBean bean) throws Exception {
                        if (bean.getCode() == 0) {
                            // Written only on code 0, so a failed or non-zero response leaves the
                            // previous static count and icon state unchanged.
                            MessageWeiduBean.weiduCount = bean.getData().getNum();
                            if (MessageWeiduBean.weiduCount <= 0) {
                                ivNews.setSelected(true);
                            } else {
                                ivNews.setSelected(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
                    }
                });
    }

    /**
     * Re-reads the user from the JSON kept by SharedPreUtils and replaces the user field. It then
     * rebuilds the data tiles and recomputes section visibility, so later clicks use this fresh
     * user.
     */
    public void refreshView() {
        Log.e(TAG, "工作台refreshView");
        Gson gson = new Gson();
        user = gson.fromJson(SharedPreUtils.getInstance(getContext()).getUser(), UserBean.class);
        // Resets the scroll to the top; the scroll listener then sets the header alpha for the new
        // position.
        nvScroll.scrollTo(0, 0);
        // Cleared first so that repeated calls rebuild the tiles instead of appending duplicates.
        dataList.clear();
        // CHAOJI gets six tiles, DIANZHANG gets four and DIANYUAN gets two. Any other role leaves the
        // tile list empty and the section visibilities as they were.
        if (user.getJuese() == UserBean.CHAOJI) {
            layoutValueAddedServices.setVisibility(View.VISIBLE);
            dataList.add(new DataBean("营销获客", R.drawable.chaoji_yinhxiao_icon));
            dataList.add(new DataBean("共享联盟数据", R.drawable.chaoji_mendian_icon));
            dataList.add(new DataBean("我的数据", R.drawable.home_fenzu_new_icon));
            dataList.add(new DataBean("门店数据", R.drawable.chaoji_gongxianglianmeng_icon));
            dataList.add(new DataBean("经纪人数据", R.drawable.chaoji_jingjiren_icon));
            dataList.add(new DataBean("私域数据", R.drawable.chaoji_tongji_new_icon));
            llMyService.setVisibility(View.VISIBLE);
            llShare.setVisibility(View.GONE);
            llDaiban.setVisibility(View.VISIBLE);
        } else if (user.getJuese() == UserBean.DIANZHANG) {
            layoutValueAddedServices.setVisibility(View.GONE);
            dataList.add(new DataBean("我的数据", R.drawable.home_fenzu_new_icon));
            dataList.add(new DataBean("分组数据", R.drawable.chaoji_gongxianglianmeng_icon));
            dataList.add(new DataBean("经纪人数据", R.drawable.chaoji_jingjiren_icon));
            dataList.add(new DataBean("私域数据", R.drawable.chaoji_tongji_new_icon));
            llMyService.setVisibility(View.VISIBLE);
            llShare.setVisibility(View.GONE);
            llDaiban.setVisibility(View.VISIBLE);
        } else if (user.getJuese() == UserBean.DIANYUAN) {
            layoutValueAddedServices.setVisibility(View.GONE);
            dataList.add(new DataBean("我的数据", R.drawable.home_fenzu_new_icon));
            dataList.add(new DataBean("私域数据", R.drawable.chaoji_tongji_new_icon));
            llMyService.setVisibility(View.VISIBLE);
            llShare.setVisibility(View.GONE);

            llDaiban.setVisibility(View.VISIBLE);

        }
        // The adapter is handed the same dataList it already holds, after the list has been
        // changed in place.
        dataAdapter.setNewData(dataList);

        //作用1：控制页面功能显示隐藏
        boolean isXinfangShow = true;
        boolean isZufangShow = true;
        boolean isErshoufangShow = true;
        if (user.getModule_info() != null) {
            for (int i = 0; i < user.getModule_info().size(); i++) {
                //获取当前功能是否显示
                GetUserInfoBean.DataBean.ModuleInfo moduleInfo = user.getModule_info().get(i);
                switch (moduleInfo.getValue()) {
                    case "xinfang":
                        isXinfangShow = TextUtils.equals(moduleInfo.getDisplay(), "on");
                        break;
                    case "ershoufang":
                        isErshoufangShow = TextUtils.equals(moduleInfo.getDisplay(), "on");
                        break;
                    case "zufang":
                        isZufangShow = TextUtils.equals(moduleInfo.getDisplay(), "on");
                        break;
                }
            }
        }

        // The llGfc section depends only on zufang and ershoufang; xinfang has no effect on it.
        if (isZufangShow || isErshoufangShow) {
            llGfc.setVisibility(View.VISIBLE);
        } else {
            llGfc.setVisibility(View.GONE);
        }

        // The 带看 row is hidden only when all three modules are off, and nothing here makes it
        // visible again.
        if (!isXinfangShow && !isZufangShow && !isErshoufangShow) {
            LayoutXzdk.setVisibility(View.GONE);
        }

        // Unlike the check in initView, this one ignores office_building. An xinfang-only
        // configuration hides the 跟进 row here even if office_building is on.
        if (isXinfangShow && !isZufangShow && !isErshoufangShow) {
            layoutXzgj.setVisibility(View.GONE);
        }

    }


    /**
     * Shows at most the first to-do entry. The section is hidden when the list is null or empty,
     * and the more link is revealed once there are two or more entries.
     */
    private void getDaibanData() {
        Api.getInstance().daiban()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        //请求前
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    //请求成功
                    if (bean.getCode() == 0) {
                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            llDaiban.setVisibility(View.VISIBLE);
                            daibanList.clear();
                            // The size check above guarantees subList(0, 1) is valid. Only that
                            // one element is copied into daibanList. Example: a list of 3 shows
                            // its first entry and makes tvDaikanMore visible.
                            daibanList.addAll(bean.getData().getList().subList(0, 1));
                            daibanAdapter.setNewData(daibanList);
                        } else {
                            llDaiban.setVisibility(View.GONE);
                        }
                        // This only sets the more link to visible. A later response with fewer
                        // than two entries leaves the link as it was.
                        if (bean.getData().getList() != null && bean.getData().getList().size() >= 2) {
                            tvDaikanMore.setVisibility(View.VISIBLE);
                        }
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));

                    }
                });

    }

    /**
     * The data tiles form a two-column grid over dataList. A tap is routed by the tile's name, and
     * a name matching none of the branches does nothing.
     */
    private void initDataRecycle() {
        rvData.setLayoutManager(new GridLayoutManager(getContext(), 2));
        dataAdapter = new DataAdapter(R.layout.item_gongzuotai_data, dataList);
        rvData.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Names are compared with equals, so getName() must not be null for any tile that is
            // tapped.
            if (dataList.get(position).getName().equals("我的数据")) {
                startActivity(new Intent(getContext(), MyDataActivity.class)
                        .putExtra("personnel_serial_number", user.getPersonnel_serial_number())
                        .putExtra("type", "home")
                        .putExtra("name", user.getName()));
            } else if (dataList.get(position).getName().equals("门店数据")) {
                // CHAOJI opens the statistics screen. Other roles open the store data screen with
                // their own store number and name.
                if (user.getJuese() == UserBean.CHAOJI) {
                    startActivity(new Intent(getContext(), StatisticsActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MendianDataActivity.class)
                            .putExtra("store_serial_number", user.getStore_serial_number())
                            .putExtra("name", user.getShop_name()));
                }
            } else if (dataList.get(position).getName().equals("店铺数据")) {
                // Opens DianpuDataActivity with no extras.
                startActivity(new Intent(getContext(), DianpuDataActivity.class));
            } else if (dataList.get(position).getName().equals("私域数据")) {
                startActivity(new Intent(getActivity(), WechatDouyinKuaishouDataActivity.class)
                        .putExtra("personnel_serial_number", user.getPersonnel_serial_number())
                        .putExtra("name", user.getName()));
            } else if (dataList.get(position).getName().equals("分组数据") ||
                    dataList.get(position).getName().equals("经纪人数据")) {
                startActivity(new Intent(getContext(), StatisticsActivity.class));
            } else if (dataList.get(position).getName().equals("营销获客")) {
                startActivity(new Intent(getActivity(), MarketingCustomersActivity.class));
            }else if (dataList.get(position).getName().equals("共享联盟数据")) {
                startActivity(new Intent(getActivity(), LeagueActivity.class));
            }
        });
    }


    @Override
    public void showLoadingDialog(String tag) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String tag) {
        closeProgressDialog();
        if (tag.length() > 0) {

        }
    }

    /**
     * A single click handler covers every listed view id; each case below either starts a screen,
     * advances the guide or opens a dialog.
     */
    @OnClick({R.id.txt_my_gongke, R.id.layout_caiji, R.id.layout_gfc,R.id.txt_my_gongke_recommended,
            R.id.layout_gkc, R.id.txt_my_gongfang, R.id.ll_sjlr, R.id.tv_guide_7, R.id.tv_guide_6, R.id.tv_guide_5,
            R.id.layout_input, R.id.ll_news, R.id.tv_daikan_more, R.id.tv_xzgj, R.id.tv_xzfy, R.id.tv_xzky, R.id.tv_xzdk, R.id.txt_my_gongfang_recommended, R.id.tv_start_more_data,R.id.home_liuliang_image,
    R.id.flexible_employment_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_liuliang_image:
                // CHAOJI opens the authorization screen directly. Other roles first fetch the
                // authorization list.
                if(user.getJuese() == UserBean.CHAOJI){
                    startActivity(new Intent(getActivity(), FlowMatrixAuthorizationActivity.class));
                    return;
                }

                // For other roles, a non-empty authorization list opens the authorization screen.
                // A null or empty list shows LoginUuDialog, whose confirm button opens the dialer
                // and whose cancel button only dismisses it.
                FlowMatrixAuthorizationService authService=new FlowMatrixAuthorizationService();
                authService.getAuthList(new FlowMatrixAuthorizationService.CallBack() {


                    @Override
                    public void onRequest() {

                    }

                    @Override
                    public void onSuccess(List<DockingAppInfo> dockingAppInfos) {
                        if(dockingAppInfos!=null&&dockingAppInfos.size()!=0){
                            startActivity(new Intent(getActivity(), FlowMatrixAuthorizationActivity.class));

                        }else {
                            // show() is called before setCallBack, so the dialog is already
                            // visible when its callback is attached.
                            LoginUuDialog loginUuDialog = new LoginUuDialog(getActivity());
                            loginUuDialog.show();
                            loginUuDialog.setCallBack(new LoginUuDialog.CallBack() {
                                @Override
                                public void cancel() {
                                    loginUuDialog.dismiss();
                                }

                                @Override
                                public void define() {
                                    loginUuDialog.dismiss();
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + Uri.parse("13000000000"));
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // On error the loading dialog is closed, and a non-null message is
                        // passed through as the tag and shown to the user.
                        dismissLoadingDialog(msg == null ? "" : msg);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }

                    }
                });

                break;
            case R.id.layout_caiji:
                startActivity(new Intent(getContext(), CollectHouseActivity.class));
                break;
            case R.id.ll_sjlr:
                startActivity(new Intent(getContext(), BountyListActivity.class));
                break;
            case R.id.layout_gfc:
                // The same extra key carries 0 here and 1 for layout_gkc below, although the two
                // cases start different activities.
                startActivity(new Intent(getContext(), GongFang_Gongke_Activity.class).putExtra("GongFang_Gongke_Activity", 0));
                break;
            case R.id.layout_gkc:
                startActivity(new Intent(getContext(), GongkeUserListActivity.class).putExtra("GongFang_Gongke_Activity", 1));
                break;
            case R.id.txt_my_gongfang:
                // Passes 0 under the extra key "defaulsPosition", spelled as the receiving screen
                // reads it.
                startActivity(new Intent(getContext(), MyGongfang_GongkeActivity.class).putExtra("defaulsPosition", 0));
                break;
            case R.id.txt_my_gongfang_recommended:
                // RecommendActivity is opened with index 0 here and index 1 from
                // txt_my_gongke_recommended.
                startActivity(new Intent(getActivity(), RecommendActivity.class).putExtra("index", 0));
                break;
            case R.id.txt_my_gongke:
                startActivity(new Intent(getActivity(), MyGongkeListActivity.class));
                break;
            case R.id.txt_my_gongke_recommended:
                startActivity(new Intent(getActivity(), RecommendActivity.class).putExtra("index", 1));
                break;
            // Guide steps advance by hiding one layer and showing the next: 5, then 6, then 7.
            case R.id.tv_guide_5:
                layoutGuide5.setVisibility(View.GONE);
                layoutGuide6.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_guide_6:
                layoutGuide6.setVisibility(View.GONE);
                layoutGuide7.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_guide_7:
                layoutGuide7.setVisibility(View.GONE);
                // Persisting 1 makes initGuide keep layoutGuide5 hidden on later view creations.
                SharedPreUtils.getInstance(getActivity()).putInt("guide_gongzuotai_version", 1);
                break;
            case R.id.layout_input:
                // The dialog receives the current user field, which is the value loaded by the
                // most recent refreshView.
                new PushHouseDialog(getActivity(), user).builder().show();
                break;
            case R.id.ll_news:
                startActivity(new Intent(getContext(), XiaoxiCenterActivity.class));
                break;
            case R.id.tv_daikan_more:
                startActivity(new Intent(getContext(), Daikandindan_GenjintixinActivity.class));
                break;
            case R.id.tv_xzgj:
                startActivity(new Intent(getContext(), MyHouseGenjin_KeyuanGenjinActivity.class));
                break;
            case R.id.tv_xzfy:
                //新增房源
                ((MainActivity) getActivity()).replaceFragment(1);
                break;
            case R.id.flexible_employment_layout:
                //灵活用工
                startActivity(new Intent(getActivity(), FlexibleEmploymentActivity.class));
                break;
            case R.id.tv_xzky:
                startActivity(new Intent(getActivity(), KeyuanActivity.class));
                break;
            case R.id.tv_xzdk:
                startActivity(new Intent(getContext(), MyDaikanActivity.class));
                break;
            case R.id.tv_start_more_data:
                // CHAOJI opens statistics without extras, DIANZHANG passes its store, and DIANYUAN
                // opens its own data screen. Other roles do nothing.
                if (user.getJuese() == UserBean.CHAOJI) {
                    startActivity(new Intent(getContext(), StatisticsActivity.class));
                } else if (user.getJuese() == UserBean.DIANZHANG) {
                    startActivity(new Intent(getContext(), StatisticsActivity.class)
                            .putExtra("store_serial_number", user.getStore_serial_number())
                            .putExtra("name", user.getShop_name()));
                } else if (user.getJuese() == UserBean.DIANYUAN) {
                    startActivity(new Intent(getContext(), MyDataActivity.class)
                            .putExtra("personnel_serial_number", user.getPersonnel_serial_number())
                            .putExtra("type", "home")
                            .putExtra("name", user.getName()));
                }
                break;
        }
    }

    /**
     * With EventBus's default POSTING mode this runs on whichever thread posted the event. Types 1
     * to 3 open appointment details, types 10 to 12 open message details by message id, type 20
     * opens bounty details, and any other type is ignored.
     */
    @Subscribe
    public void sendMessage(PushEvent event) {
        if (event.getType() == 1) {
            startActivity(new Intent(getContext(), NewYuekanDetailsActivity.class).putExtra("yuekan_serial_number", event.getYuekan_number()));
        } else if (event.getType() == 2) {
            startActivity(new Intent(getContext(), SecondYuekanDetailsActivity.class).putExtra("yuekan_serial_number", event.getYuekan_number()));
        }else if (event.getType() == 3) {
            startActivity(new Intent(getContext(), RentYuekanDetailsActivity.class).putExtra("yuekan_serial_number", event.getYuekan_number()));
        } else if (event.getType() == 10) {
            startActivity(new Intent(getContext(), InformMessageDetailsActivity.class).putExtra("id", event.getMessage_id()));
        } else if (event.getType() == 11) {
            startActivity(new Intent(getContext(), InformMessageDetailsActivity.class).putExtra("id", event.getMessage_id()));
        } else if (event.getType() == 12) {
            startActivity(new Intent(getContext(), InformMessageDetailsActivity.class).putExtra("id", event.getMessage_id()));
        } else if (event.getType() == 20) {
            // For type 20 the bounty id is taken from getYuekan_number(), the same getter used for
            // appointment numbers.
            startActivity(new Intent(getContext(), BountyDetailsActivity.class).putExtra("bounty_id", event.getYuekan_number()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the guarded register in onCreateView; the subscriber therefore stays
        // registered through view destruction until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; any other result is ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == ADD_KEYUAN) {
            ((MainActivity) getActivity()).replaceFragment(3);
        }
    }
}
