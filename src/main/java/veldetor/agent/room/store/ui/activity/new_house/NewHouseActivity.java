/*
 * Shows the detail screen of one new-house listing, keyed by the serial_number_quarters extra, and
 * offers the actions available on it. onCreate binds the views and builds every list adapter, the
 * gesture-free map and the POI search. It then requests banner images, listing info, news, related
 * people and collect status, and onResume requests house types. Each response is applied on the
 * main thread to lists the adapters were built with, so the init methods must run before any
 * request returns. The info response decides which buttons and menu show, centres the map and
 * starts a nearby search. Menu codes, button clicks and the share board lead to editing, listing
 * changes, collecting, sharing or other screens, each passed the same serial number.
 */
package veldetor.agent.room.store.ui.activity.new_house;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.githang.statusbar.StatusBarTools;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.flow.model.author.DockingAppInfo;
import veldetor.agent.room.store.ui.activity.flow.service.FlowMatrixAuthorizationService;
import veldetor.agent.room.store.ui.activity.liebian.DuanpinHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.H5JingxuanHouseActivity;
import veldetor.agent.room.store.ui.activity.liebian.RiliHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.model.ShareBean;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseLableAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseZhoubiansheshiAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HuxinAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HuxingTypeAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.NewHouseBannerAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.RecommendAdapter;
import veldetor.agent.room.store.ui.activity.new_house.model.BannerImageBean;
import veldetor.agent.room.store.ui.activity.new_house.model.HouseZixunListBean;
import veldetor.agent.room.store.ui.activity.new_house.model.HuxingJiesaoBean;
import veldetor.agent.room.store.ui.activity.new_house.model.HuxingTabBean;
import veldetor.agent.room.store.ui.activity.new_house.model.ItemAboutPeopleBean;
import veldetor.agent.room.store.ui.activity.new_house.model.NewHouseInfoBean;
import veldetor.agent.room.store.ui.activity.push_new_house.EditHouseTypeActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.PushNewHouseActivity1;
import veldetor.agent.room.store.ui.activity.push_new_house.SupplementNewHouseDataActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.model.EditNewHouseBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PushNewHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.GetImgGroupBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;
import veldetor.agent.room.store.ui.activity.second_house.adapter.GroupPeopleAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.utils.BuriedPointUtils;
import veldetor.agent.room.store.utils.DownFileUtils;
import veldetor.agent.room.store.utils.GsonUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.FlowMatrixAuthorizationDialog;
import veldetor.agent.room.store.view.PupNewHouseOperation;
import veldetor.agent.room.store.view.ShowImgDialog;
import veldetor.agent.room.store.view.TakeOrderDialog;
import veldetor.agent.room.store.view.VideoSourceDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of BaseActivity whose inherited user field supplies getJuese() for the role checks in
 * initView and the toolbar menu, and whose showProgressDialog and closeProgressDialog back the
 * loading-dialog overrides further down.
 */
public class NewHouseActivity extends BaseActivity {
    public enum SHARE {
        LIU_LIANG,
    }

    /**
     * Tag for the Log.e calls in the people-pager scroll listener and in the POI result callback.
     */
    private static final String TAG = "NewHouseActivity";

    /**
     * These views are bound by ButterKnife.bind in onCreate and stay null until that call, so
     * every init method and response handler depends on binding having happened first.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.id_mapview)
    FrameLayout idMapview;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_kaipan_time)
    TextView tvKaipanTime;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;
    @BindView(R.id.tv_loaction)
    TextView tvLoaction;
    @BindView(R.id.tv_addres)
    TextView tvAddres;
    @BindView(R.id.rv_dituzhoubian)
    RecyclerView rvDituzhoubian;
    @BindView(R.id.rv_houser_type)
    RecyclerView rvHouserType;
    @BindView(R.id.rv_house_type_explain)
    RecyclerView rvHouseTypeExplain;
    @BindView(R.id.rv_related_personnel)
    RecyclerView rvRelatedPersonnel;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.tv_xiajia)
    TextView tvXiajia;
    @BindView(R.id.tv_shouchang)
    TextView tvShouchang;
    @BindView(R.id.ll_about_people)
    LinearLayout llAboutPeople;
    @BindView(R.id.rv_consult)
    RecyclerView rvConsult;
    @BindView(R.id.ll_view_group)
    LinearLayout llViewGroup;
    @BindView(R.id.ll_xiajia)
    LinearLayout llXiajia;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;
    @BindView(R.id.ll_shouchang)
    LinearLayout llShouchang;
    @BindView(R.id.ll_to_edit)
    LinearLayout llToEdit;
    @BindView(R.id.ll_zixun)
    LinearLayout llZixun;
    @BindView(R.id.tv_to_edit)
    TextView tvToEdit;
    @BindView(R.id.ll_double_btn)
    LinearLayout llDoubleBtn;
    /**
     * Menu opened from the toolbar's "更多操作" text. It is built once in initToolbar, and its
     * callback receives an int code that the callback maps to one action.
     */
    private PupNewHouseOperation pupSecondHouseOperation;

    //周边设施
    private List<PoiInfo> zhoubiansheshiList = new ArrayList<>();
    //相关资讯
    private List<HouseZixunListBean.DataBean.NewsBean> newsListData = new ArrayList<>();
    //banner数据
    private List<String> bannerList = new ArrayList<>();
    //标签数据
    private List<String> lableList = new ArrayList<>();
    //户型标题数据
    private List<HuxingTabBean> huxingTitleList = new ArrayList<>();
    //户型详情数据
    private List<HuxingJiesaoBean.DataBean.HousetypeBean.InfoBean> houseTypeDetailsList = new ArrayList<>();
    //户型列表
    private List<HuxingJiesaoBean.DataBean.HousetypeBean> housetype = new ArrayList<>();
    //房源Banner图数据
    private List<BannerImageBean.DataBean.ImagesBean> images = new ArrayList<>();
    //相关人员数据
    List<List<ItemAboutPeopleBean.ListBean>> peopleBeans = new ArrayList<>();
    /**
     * Page-indicator dots for the related-people pager. There is one view per page, in page order,
     * so dot index i matches adapter position i in rvRelatedPersonnel.
     */
    List<View> viewList = new ArrayList<>();
    /**
     * First visible people page already reflected in the dots. It starts at 0 to match the first
     * dot, which getAboutPeopleData colours orange.
     */
    private int viewPosition = 0;

    /**
     * Each adapter below is created in its init method around the matching list field above. Later
     * responses refill that same list and pass it back through setNewData.
     */
    private RecommendAdapter newsAdapter;
    private HuxingTypeAdapter huxingTitleTypeAdapter;
    private HuxinAdapter huxinDeatilsAdapter;
    private GroupPeopleAdapter peopleAdapter;
    private HouseZhoubiansheshiAdapter houseZhoubiansheshiAdapter;
    private NewHouseBannerAdapter houseBannerAdapter;
    private HouseLableAdapter houseLableAdapter;

    /**
     * 搜索类
     */
    private PoiSearch mPoiSearch;
    /**
     * 简单展示MapView类
     */
    private MapView mMapView;
    /**
     * House coordinates, null until the info response reaches initView. The tab listener returns
     * early while it is null, so no tab search runs before the house is located.
     */
    private LatLng latLng;
    /**
     * Copy of is_xiajia from the info response, with the values given in initView's comment. It
     * picks the house-type empty view and stops the ll_xiajia click when it is 1.
     */
    private int isXiajia;
    /**
     * Key for every request and screen started here. It is set from the launching intent in
     * onCreate and replaced in onNewIntent.
     */
    private String serial_number_quarters;
    /**
     * Text for the ll_xiajia dialog. getHouseInfoData prefers bohui_reason over xiajia_reason and
     * leaves the previous value when both are empty.
     */
    private String reason;
    /**
     * is_xiajia as last received. It is forwarded unchanged as the off_the_shelf extra when
     * initEditData opens PushNewHouseActivity1.
     */
    private int offTheShelf;
    /**
     * Set from the info response and flipped between 0 and 1 after a successful shangjiaXiajia. It
     * picks the menu label, the confirm-dialog title and the value sent in that request.
     */
    private int is_yincang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_new_house);
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white), true);
        // Binding must come before the init calls below, which all touch bound views.
        unbinder = ButterKnife.bind(this);
        // Every request and every screen launched from here is keyed by this extra. onNewIntent
        // reads it again from the new intent.
        serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");
        // Init methods run before any request is fired because the response handlers call
        // setNewData on these adapters, and initView uses mMapView and mPoiSearch.
        initToolbar();
        initBannerRecycle();
        initLableRecycle();
        initHouseTypeRecycle();
        initTabLayout();
        creatMap();
        initDituzhoubianRecycle();
        initPoi();
        initConsultRecycle();
        initPeopleRecycle();
        // The five requests run in parallel and may finish in any order. Only getHouseInfoData's
        // handler touches the map, the POI search and the house-type empty view, so those wait for
        // it.
        getBannerImgData();
        getHouseInfoData();
        getHouseZixunData();
        getAboutPeopleData();
        getHouseStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does not request house types, so the first resume makes the initial request.
        // Later resumes, such as a return from EditHouseTypeActivity, reload them.
        getHuxingData();
    }

    @Override
    protected void onDestroy() {
        // Both objects are created in onCreate, not from the layout, so they are released here
        // before the base class tears the activity down.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 获取房源收藏状态
     */
    private void getHouseStatus() {
        // Same pipeline as the other requests: the shared RxScheduler transformer, work on the io
        // scheduler, and results on the main thread. A failure reaches the empty error consumer,
        // so the button keeps its layout state with no toast.
        Api.getInstance().getNewHouseStatus(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // isCollect 0 means not collected: orange text on the pink background,
                        // unselected. Any other value shows the gray, selected "已收藏" state. The
                        // ll_shouchang click reads this selected flag to decide what to send.
                        if (bean.getData().getIsCollect() == 0) {
                            tvShouchang.setTextColor(getResources().getColor(R.color.origin));
                            tvShouchang.setSelected(false);
                            llShouchang.setBackground(getResources().getDrawable(R.drawable.pink_btn_bg));
                            tvShouchang.setText("收藏");
                        } else {
                            tvShouchang.setTextColor(getResources().getColor(R.color.gray));
                            tvShouchang.setSelected(true);
                            llShouchang.setBackground(getResources().getDrawable(R.drawable.gray_btn_bg));
                            tvShouchang.setText("已收藏");
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                });
    }

    /**
     * Keeps the response list itself in the housetype field, because the type-tab click indexes
     * into it. The two display lists are rebuilt from it, so positions in huxingTitleList match
     * positions in housetype one to one.
     */
    private void loadHuxinData(List<HuxingJiesaoBean.DataBean.HousetypeBean> housetype) {
        this.housetype = housetype;
        huxingTitleList.clear();
        houseTypeDetailsList.clear();
        // With a null or empty list only the cleared lists are pushed to their adapters.
        if (housetype != null && housetype.size() > 0) {
            // Only the first tab starts selected. Example: types [A, B, C] give tabs A (selected),
            // B and C, and the details list is filled with A's info.
            for (int i = 0; i < housetype.size(); i++) {
                if (i == 0) {
                    huxingTitleList.add(new HuxingTabBean(housetype.get(i).getType(), true));
                } else {
                    huxingTitleList.add(new HuxingTabBean(housetype.get(i).getType(), false));
                }
            }
            housetype.get(0).getInfo();
            houseTypeDetailsList.addAll(housetype.get(0).getInfo());
        }
        // Pushed even after a null or empty response, so a reload that returns no types empties
        // both rows and reveals the empty view set in initView.
        huxinDeatilsAdapter.setNewData(houseTypeDetailsList);
        huxingTitleTypeAdapter.setNewData(huxingTitleList);
    }

    /**
     * 获取户型
     */
    private void getHuxingData() {
        Api.getInstance().getNewHuxing(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // loadHuxinData clears before filling, so reloading on every resume
                        // replaces the tabs and details rather than appending to them.
                        loadHuxinData(bean.getData().getHousetype());
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e)));
    }

    /**
     * 获取相关人员
     */
    private void getAboutPeopleData() {
        // Groups people into pages of three for the horizontal pager and adds one indicator dot
        // per page to llViewGroup. Nothing here is cleared first, which fits because the method is
        // called only from onCreate, starting from empty lists.
        Api.getInstance().getNewAboutPeople(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            llAboutPeople.setVisibility(View.VISIBLE);
                            List<ItemAboutPeopleBean.ListBean> list = bean.getData().getList();
                            List<ItemAboutPeopleBean.ListBean> itemAboutPeopleBeans = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                // Position of this person within its page of three. 0 starts a new
                                // page list; 2 closes it.
                                int i1 = i % 3;
                                if (i1 == 0) {
                                    itemAboutPeopleBeans = new ArrayList<>();
                                    itemAboutPeopleBeans.add(list.get(i));
                                } else {
                                    itemAboutPeopleBeans.add(list.get(i));
                                }
                                // A page is stored when it is full (i1 == 2) or when the last
                                // person is reached. The else-if stops a full last page from being
                                // stored twice. Example with 7 people: pages close at i = 2, 5 and
                                // 6, giving 3, 3 and 1 people and three dots.
                                if (i1 == 2) {
                                    peopleBeans.add(itemAboutPeopleBeans);
                                    View view = new View(this);
                                    // Each dot is dp_16 wide and dp_4 high, with dp_4 margins on
                                    // the left and right.
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_16), (int) getResources().getDimension(R.dimen.dp_4));
                                    layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_4), 0, (int) getResources().getDimension(R.dimen.dp_4), 0);
                                    view.setLayoutParams(layoutParams);
                                    llViewGroup.addView(view);
                                    // Only the first dot created is orange, matching
                                    // viewPosition's starting value of 0. viewRefresh recolours
                                    // the dots as pages change.
                                    if (viewList.size() == 0) {
                                        view.setBackgroundColor(getResources().getColor(R.color.origin));
                                        viewList.add(view);
                                    } else {
                                        view.setBackgroundColor(getResources().getColor(R.color.gray));
                                        viewList.add(view);
                                    }
                                } else if (i == list.size() - 1) {
                                    // Closes a partial final page, of one or two people, with its
                                    // own dot, built the same way as a full page's dot.
                                    peopleBeans.add(itemAboutPeopleBeans);
                                    View view = new View(this);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_16), (int) getResources().getDimension(R.dimen.dp_4));
                                    layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_4), 0, (int) getResources().getDimension(R.dimen.dp_4), 0);
                                    view.setLayoutParams(layoutParams);
                                    llViewGroup.addView(view);
                                    if (viewList.size() == 0) {
                                        view.setBackgroundColor(getResources().getColor(R.color.origin));
                                        viewList.add(view);
                                    } else {
                                        view.setBackgroundColor(getResources().getColor(R.color.gray));
                                        viewList.add(view);
                                    }
                                }
                            }
                            // Only called when the list had at least one person. With none, the
                            // people section keeps the visibility it has in the layout.
                            peopleAdapter.setNewData(peopleBeans);
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e)));
    }

    /**
     * Applies the info response to the views. It sets the price, opening time, name, labels and
     * location, and chooses button visibility from is_xiajia, is_me and is_yincang. It then
     * centres the map, starts the first nearby search and builds the empty view for the house-type
     * details row. Each branch changes only the views it names, and all others keep their current
     * state.
     */
    private void initView(NewHouseInfoBean.DataBean.InfoBean data) {
        is_yincang = data.getIs_yincang();
        // A unit price of exactly "0" shows "价格待定". Any other value is shown with "元/m²" appended,
        // for example "12000" becomes "12000元/m²".
        tvPrice.setText((data.getDanjia().equals("0") ? "价格待定" : (data.getDanjia() + "元/m²")));
        // Both a missing opening_time object and an empty date show the "暂未开盘" text.
        if (data.getOpening_time() == null || TextUtils.isEmpty(data.getOpening_time().getOpening_time())) {
            tvKaipanTime.setText("开盘:暂未开盘");
        } else {
            tvKaipanTime.setText("开盘:" + data.getOpening_time().getOpening_time());
        }
        isXiajia = data.getIs_xiajia();
        //是否下架 0=>未操作 1=>审核中 2=>审核失败
        if (data.getIs_xiajia() == 1) {
            // Status 1: collecting is hidden for everyone. Only the owner (is_me 1) sees the
            // ll_xiajia button, labelled "审核中", and the ll_xiajia click does nothing in this
            // state. Menu, edit and share are hidden for all.
            if (data.getIs_me() == 1) {
                llShouchang.setVisibility(View.GONE);
                llXiajia.setVisibility(View.VISIBLE);
                tvXiajia.setText("审核中");
            } else {
                llShouchang.setVisibility(View.GONE);
            }
            tvToolbarOther.setVisibility(View.INVISIBLE);
            llToEdit.setVisibility(View.GONE);
            llFenxiang.setVisibility(View.GONE);
        } else if (data.getIs_xiajia() == 2) {
            // Status 2: collect, share and the toolbar menu are hidden. The owner sees "查看原因",
            // which opens the reason dialog, plus the edit button. Others see neither.
            llShouchang.setVisibility(View.GONE);
            llFenxiang.setVisibility(View.GONE);
            tvToolbarOther.setVisibility(View.INVISIBLE);
            if (data.getIs_me() == 1) {
                llXiajia.setVisibility(View.VISIBLE);
                llToEdit.setVisibility(View.VISIBLE);
                tvXiajia.setText("查看原因");
            } else {
                tvToolbarOther.setVisibility(View.INVISIBLE);
                llXiajia.setVisibility(View.GONE);
                llToEdit.setVisibility(View.GONE);
            }
        } else {
            // Other statuses with is_yincang 0 hide collect and share. The owner keeps the edit
            // button, and the menu is left as it is. Other users lose both.
            if (data.getIs_yincang() == 0) {
                llShouchang.setVisibility(View.GONE);
                llFenxiang.setVisibility(View.GONE);
                if (data.getIs_me() == 1) {
                    llToEdit.setVisibility(View.VISIBLE);
                } else {
                    tvToolbarOther.setVisibility(View.INVISIBLE);
                    llToEdit.setVisibility(View.GONE);
                }
            } else if (data.getIs_xiajia() != 0 || data.getIs_yincang() != 1) {
            } else {
                // Reached only with is_xiajia 0 and is_yincang 1. The owner or a CHAOJI user
                // gets the toolbar menu instead of collect; everyone gets share.
                if (data.getIs_me() == 1 || user.getJuese() == UserBean.CHAOJI) {
                    llShouchang.setVisibility(View.GONE);
                    tvToolbarOther.setVisibility(View.VISIBLE);
                    llFenxiang.setVisibility(View.VISIBLE);
                } else {
                    llShouchang.setVisibility(View.VISIBLE);
                    tvToolbarOther.setVisibility(View.GONE);
                    llFenxiang.setVisibility(View.VISIBLE);
                }
            }
        }
        // These fields are set whatever the status branch chose above.
        tvAddres.setText("地址:" + data.getAddress());
        tvHouseName.setText(data.getName());
        // The status name always comes first, then the community tags. Clearing first lets a
        // reload from onNewIntent replace the old labels.
        lableList.clear();
        lableList.add(data.getStatus_name());
        lableList.addAll(data.getXiaoqubiaoqian_name());
        houseLableAdapter.setNewData(lableList);

        tvLoaction.setText(data.getDistrict_name() + "-" + data.getAddress());
        // Both strings are parsed as doubles. A value that is not a number throws inside this
        // onNext lambda, and RxJava's lambda observer passes the error to the request's error
        // consumer, which shows the "请求异常" toast.
        latLng = new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng()));
        houseZhoubiansheshiAdapter.setPoint(latLng, "");
        // Re-centres the already created map on the house and adds its marker.
        initMap(latLng, "name");
        // First facility search, using the same keyword string the "交通" tab maps to, within 3000
        // m, 10 results per page, first page. The tabs are added before their listener is set, so
        // this call supplies the list for the first tab. Results arrive in
        // listener.onGetPoiResult.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(latLng)
                .radius(3000)
                .keyword("地铁$公交")
                .tag("交通设施")
                .pageCapacity(10)
                .pageNum(0));
        // The house-type row's empty view is built here, not in initHouseTypeRecycle, because its
        // text and click depend on isXiajia, which is only known now.
        View view = LayoutInflater.from(this).inflate(R.layout.view_recycle_little_empty, null);
        TextView viewById = view.findViewById(R.id.id_msg);
        /*
         * isXiajia 是否下架 0=>未操作 1=>审核中 2=>审核失败
         *  */
        if (isXiajia == 1 || isXiajia == 2) {
            // While under review or after a failed review the empty view is plain text with no
            // click handler.
            viewById.setText("暂无户型");
        } else {
            // Otherwise the empty view shows the HTML string resource and opens
            // EditHouseTypeActivity for this house, passing the displayed name, which was already
            // set above.
            viewById.setText(Html.fromHtml(getResources().getString(R.string.view_house)));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(NewHouseActivity.this, EditHouseTypeActivity.class)
                            .putExtra("serial_number_quarters", serial_number_quarters).putExtra("houseName", tvHouseName.getText().toString()));
                }
            });
        }
        huxinDeatilsAdapter.setEmptyView(view);
    }


    /**
     * 获取房源资讯
     */
    private void getHouseZixunData() {
        // Fetches news for this house. The three numeric arguments are passed through unchanged to
        // Api. The news section is made visible only when at least one item arrives.
        Api.getInstance().getNewHouseZixun(serial_number_quarters, 1, 3, 24)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData().getNews() != null && bean.getData().getNews().size() > 0) {
                            llZixun.setVisibility(View.VISIBLE);
                            List<HouseZixunListBean.DataBean.NewsBean> news = bean.getData().getNews();
                            // Appends without clearing, which fits because this method is called
                            // only from onCreate. The click handler reads items from this same
                            // list by position.
                            newsListData.addAll(news);
                            newsAdapter.setNewData(newsListData);
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e)));
    }

    /**
     * 获取房源信息
     */
    private void getHouseInfoData() {
        Api.getInstance().getNewHouseInfo(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The whole handler runs inside the onNext lambda, so an exception in it,
                    // including inside initView, ends at the error consumer's toast.
                    if (bean.getCode() == 0) {
                        NewHouseInfoBean.DataBean.InfoBean data = bean.getData().getInfo();
                        // bohui_reason wins when both reasons are present. When both are empty,
                        // reason is left as it was before.
                        if (!StringUtil.isEmpty(data.getBohui_reason())) {
                            reason = data.getBohui_reason();
                        } else if (!StringUtil.isEmpty(data.getXiajia_reason())) {
                            reason = data.getXiajia_reason();
                        }
                        // offTheShelf is stored before initView runs, so editHouse can forward it
                        // even if initView later throws.
                        offTheShelf = data.getIs_xiajia();
                        initView(data);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e)));
    }

    /**
     * 获取Banner数据
     */
    private void getBannerImgData() {
        Api.getInstance().getNewImageinfo(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        bannerList.clear();
                        // Keeps the grouped image list for the banner click, which serialises all
                        // of it rather than the tapped image.
                        images = bean.getData().getImages();
                        // Flattens each group's URL list into one banner list. Example: groups
                        // with 2 and 3 URLs give 5 banner pages, in group order.
                        for (int i = 0; i < images.size(); i++) {
                            bannerList.addAll(images.get(i).getUrl());
                        }
                        houseBannerAdapter.setNewData(bannerList);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e)));
    }

    /**
     * Horizontal people pager. PagerSnapHelper settles on one page at a time, and the scroll
     * listener keeps the indicator dots in step with the page shown.
     */
    private void initPeopleRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvRelatedPersonnel.setLayoutManager(linearLayoutManager);
        peopleAdapter = new GroupPeopleAdapter(R.layout.item_related_personnel_group, peopleBeans);
        rvRelatedPersonnel.setAdapter(peopleAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvRelatedPersonnel);
        rvRelatedPersonnel.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Recolours only when the first visible page changes, not on every scroll event.
                // NO_POSITION, returned while the list is empty, is skipped. Example: settling on
                // the second page gives position 1, and viewRefresh(1) turns dot 1 orange.
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition != viewPosition) {
                    viewPosition = firstVisibleItemPosition;
                    viewRefresh(viewPosition);
                }
                Log.e(TAG, "firstVisibleItemPosition：" + firstVisibleItemPosition);
            }
        });
    }

    private void viewRefresh(int viewPosition) {
        // Resets every dot to gray and then marks one orange. The index must be below
        // viewList.size(), which holds because each page got a dot when it was built.
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setBackgroundColor(getResources().getColor(R.color.gray));
        }
        viewList.get(viewPosition).setBackgroundColor(getResources().getColor(R.color.origin));
    }

    private void initConsultRecycle() {
        rvConsult.setLayoutManager(new LinearLayoutManager(this));
        newsAdapter = new RecommendAdapter(R.layout.item_recommend, newsListData);
        rvConsult.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped news item in H5JingxuanHouseActivity with its URL and id, a
                // fixed title and the type string "quarters_news_details".
                startActivity(
                        new Intent(NewHouseActivity.this, H5JingxuanHouseActivity.class)
                                .putExtra("pageUrl", newsListData.get(position).getH5_url())
                                .putExtra("serial_number", newsListData.get(position).getId())
                                .putExtra("title", "资讯详情")
                                .putExtra("type", "quarters_news_details")
                );
            }
        });
    }

    private void initDituzhoubianRecycle() {
        rvDituzhoubian.setLayoutManager(new LinearLayoutManager(this));
        // Holds at most three nearby places, which onGetPoiResult puts in zhoubiansheshiList.
        houseZhoubiansheshiAdapter = new HouseZhoubiansheshiAdapter(R.layout.item_house_zhoubiansheshi, zhoubiansheshiList);
        rvDituzhoubian.setAdapter(houseZhoubiansheshiAdapter);
    }

    private void creatMap() {
        BaiduMapOptions baiduMapOptions = new BaiduMapOptions();
        // Rotate, scroll, overlook and zoom gestures and the zoom and scale controls are all off,
        // so the map works as a fixed preview that only initMap moves.
        baiduMapOptions.rotateGesturesEnabled(false);
        baiduMapOptions.scrollGesturesEnabled(false);
        baiduMapOptions.overlookingGesturesEnabled(false);
        baiduMapOptions.zoomControlsEnabled(false);
        baiduMapOptions.zoomGesturesEnabled(false);
        baiduMapOptions.scaleControlEnabled(false);

        // The MapView is created in code with these options and put into the FrameLayout
        // placeholder. Because of that, onDestroy calls mMapView.onDestroy() itself.
        mMapView = new MapView(this, baiduMapOptions);
        idMapview.addView(mMapView);
    }

    private void initMap(LatLng latLng, String name) {
        BaiduMap mBaiduMap = mMapView.getMap();
        //设置展示的中心点
        MapStatus.Builder builder0 = new MapStatus.Builder();
        //缩放倍数
        builder0.zoom(15);
        // Zoom level 15 centred on the house.
        builder0.target(latLng);
        MapStatus mapStatus = builder0.build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.setMapStatus(mapStatusUpdate);
        //添加一个覆盖物
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.property_point);
        OverlayOptions overlayOptions = new MarkerOptions()
                .position(latLng)  //经纬度
                .icon(bitmapDescriptor);  //覆盖物的ICON

        // Adds a marker using the property_point drawable at the house position. Each call to
        // initMap adds one more overlay.
        mBaiduMap.addOverlay(overlayOptions);

        // Both callbacks have empty bodies, so taps on the map or its POIs do nothing.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    private void initHouseTypeRecycle() {
        rvHouserType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        huxingTitleTypeAdapter = new HuxingTypeAdapter(R.layout.item_huxin_text_select, huxingTitleList);
        rvHouserType.setAdapter(huxingTitleTypeAdapter);
        // Tab click: marks only the tapped type as selected and redraws the tabs. It then refills
        // the details with housetype.get(position).getInfo(), relying on the one-to-one positions
        // set up in loadHuxinData.
        huxingTitleTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < huxingTitleList.size(); i++) {
                huxingTitleList.get(i).setSelect(false);
            }
            huxingTitleList.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
            houseTypeDetailsList.clear();
            houseTypeDetailsList.addAll(housetype.get(position).getInfo());
            huxinDeatilsAdapter.setNewData(houseTypeDetailsList);
        });

        rvHouseTypeExplain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        huxinDeatilsAdapter = new HuxinAdapter(R.layout.item_huxin, houseTypeDetailsList);
        rvHouseTypeExplain.setAdapter(huxinDeatilsAdapter);
        huxinDeatilsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a house-type card shows that card's image in ShowImgDialog.
                new ShowImgDialog(NewHouseActivity.this, houseTypeDetailsList.get(position).getImage()).builder().show();
            }
        });
    }

    private void initLableRecycle() {
        rvLable.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        houseLableAdapter = new HouseLableAdapter(R.layout.item_house_lable, lableList);
        rvLable.setAdapter(houseLableAdapter);
    }

    private void initBannerRecycle() {
        rvBanner.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        houseBannerAdapter = new NewHouseBannerAdapter(R.layout.item_house_banner, bannerList);
        rvBanner.setAdapter(houseBannerAdapter);
        houseBannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The slideshow receives all image groups as JSON via GsonUtils. The tapped
                // position is not passed.
                startActivity(new Intent(NewHouseActivity.this, SlideshowRoomActivity.class)
                        .putExtra("image_data", GsonUtils.GsonString(images)));
            }
        });
    }

    private void initToolbar() {
        // Menu codes: 0 edits house types, 1 loads edit data (editHouse), 2 opens
        // SupplementNewHouseDataActivity, and 3 asks to confirm shangjiaXiajia. 4 opens
        // GuanlianNewHousePeoeleActivity with request code 28, and 5 opens
        // NewHouseBaobeiListActivity. The menu is dismissed before any action.
        pupSecondHouseOperation = new PupNewHouseOperation(this, new PupNewHouseOperation.Order() {
            @Override
            public void order(int code) {
                pupSecondHouseOperation.dismiss();
                if (code == 0) {
                    startActivity(new Intent(NewHouseActivity.this, EditHouseTypeActivity.class)
                            .putExtra("serial_number_quarters", serial_number_quarters).putExtra("houseName", tvHouseName.getText().toString()));
                }
                if (code == 1) {
                    editHouse();
                }
                if (code == 2) {
                    startActivity(new Intent(NewHouseActivity.this, SupplementNewHouseDataActivity.class)
                            .putExtra("serial_number_quarters", serial_number_quarters));
                }
                if (code == 3) {
                    // The dialog title follows is_yincang at the moment of the tap: "确认上架" when it
                    // is 0, "确认下架" otherwise.
                    new TakeOrderDialog(NewHouseActivity.this).builder().setTitle(is_yincang == 0 ? "确认上架" : "确认下架")
                            .setNegativeButton()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shangjiaXiajia();
                                }
                            }).show();
                }
                if (code == 4) {
                    startActivityForResult(new Intent(NewHouseActivity.this, GuanlianNewHousePeoeleActivity.class)
                                    .putExtra("serial_number_quarters", serial_number_quarters),
                            28);
                }
                if (code == 5) {
                    startActivity(new Intent(NewHouseActivity.this, NewHouseBaobeiListActivity.class)
                            .putExtra("serial_number_quarters", serial_number_quarters)
                            .putExtra("houseName", tvHouseName.getText().toString()));
                }
            }
        });
        toolbarTitle.setText("房源详情");
        initToolbarNav(toolbar);
        tvToolbarOther.setText("更多操作");
        tvToolbarOther.setOnClickListener(v -> {
            if (pupSecondHouseOperation != null) {
                // The menu is told the current is_yincang and user role on every open, so a flip
                // by shangjiaXiajia shows up the next time it opens.
                pupSecondHouseOperation.setTvXj(is_yincang);
                pupSecondHouseOperation.setUserShenfen(user.getJuese());
                // Anchored top-right, dp_12 from the edge and lowered by the toolbar title's
                // height plus the status-bar height. The translucent status bar set in onCreate
                // makes the status bar part of the window's top area.
                pupSecondHouseOperation.showAtLocation(toolbar, Gravity.RIGHT | Gravity.TOP, (int) getResources().getDimension(R.dimen.dp_12), toolbarTitle.getHeight() + StatusBarTools.getStatusBarHeight(this));
            }
        });
    }

    private void editHouse() {
        // Loads the listing's full edit data behind a progress dialog; the "发布房源" text is ignored
        // by showLoadingDialog. This is reached from menu code 1, the reason dialog's "去编辑" and
        // the ll_to_edit button.
        Api.getInstance().getNewHouseEaitData(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("发布房源"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The dialog is closed with an empty message before the code check, so a
                    // non-zero code gets StateUtils handling without a failure toast.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        EditNewHouseBean.DataBean data = bean.getData();
                        initEditData(data);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    /**
     * Converts edit data into a PushNewHouseContentBean. It fills the seven image groups, sets the
     * basic fields and the serial number, saves the bean as JSON through
     * SharedPreUtils.saveHouseNew, and only after that starts PushNewHouseActivity1.
     */
    private void initEditData(EditNewHouseBean.DataBean data) {
        PushNewHouseContentBean pushNewHouseContentBean = new PushNewHouseContentBean();
        EditNewHouseBean.DataBean.HouseBean house = data.getHouse();
        // Parsed as doubles. A value that is not a number throws inside editHouse's onNext lambda
        // and ends at its error consumer.
        double lat = Double.parseDouble(house.getLat());
        double lng = Double.parseDouble(house.getLng());
        String wuyeType = "";
        // Only the first property type is kept. An empty or null list leaves the blank string.
        if (house.getWuyeleixing() != null && house.getWuyeleixing().size() > 0) {
            wuyeType = house.getWuyeleixing().get(0);
        }
        List<EditNewHouseBean.DataBean.HouseBean.QuartersImageIdsBean> quarters_image_ids = house.getQuarters_image_ids();
        // The groups are used by fixed index 0 to 6, in the order main, community, environment,
        // traffic, show flat, real scene and certificate. Each group is expected to start with a
        // slot at index 0.
        List<UploadImgGoupBean> newHouseGropu = GetImgGroupBean.getNewHouseGropu();
        //主图图片
        List<EditNewHouseBean.DataBean.HouseBean.MainImageIdsBean> main_image_ids = house.getMain_image_ids();
        for (int i = 0; i < main_image_ids.size(); i++) {
            // The first image fills the group's slot 0 only when that slot has no id yet.
            // Otherwise every image, the first included, is appended as a new
            // UploadimgBean.DataBean.
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(0).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(0).getmImgSmall().get(0).setImage(main_image_ids.get(i).getImage());
                newHouseGropu.get(0).getmImgSmall().get(0).setId(main_image_ids.get(i).getId());
            } else {
                newHouseGropu.get(0).getmImgSmall().add(new UploadimgBean.DataBean(main_image_ids.get(i).getId(), main_image_ids.get(i).getImage()));
            }
            // On the last main image the title is set. A blank ("", "") slot is added only when
            // there was exactly one image (i is 0). An empty list skips the loop, so no title is
            // set.
            if (i == main_image_ids.size() - 1) {
                newHouseGropu.get(0).setTitle("主图图片");
                if (i <= 0) {
                    newHouseGropu.get(0).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }
        }
        //小区图片
        List<EditNewHouseBean.DataBean.HouseBean.QuartersImageIdsBean> quarters = house.getQuarters_image_ids();
        // The other six loops follow the same pattern as the main-image loop with a different
        // group index, source list and title.
        for (int i = 0; i < quarters.size(); i++) {
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(1).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(1).getmImgSmall().get(0).setImage(quarters.get(i).getImage());
                newHouseGropu.get(1).getmImgSmall().get(0).setId(quarters.get(i).getId());
            } else {
                newHouseGropu.get(1).getmImgSmall().add(new UploadimgBean.DataBean(quarters.get(i).getId(), quarters.get(i).getImage()));
            }
            if (i == house.getQuarters_image_ids().size() - 1) {
                newHouseGropu.get(1).setTitle("小区效果图");
                // For these groups a blank slot is added when the last index is below 3, that is
                // with one to three images. Example: 2 images give slot 0, one appended image and
                // one blank slot, so 3 entries.
                if (i < 3) {
                    newHouseGropu.get(1).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }
        }
        //环境图片
        List<EditNewHouseBean.DataBean.HouseBean.HuanjingImageIdsBean> huanjing = house.getHuanjing_image_ids();
        for (int i = 0; i < huanjing.size(); i++) {
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(2).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(2).getmImgSmall().get(0).setImage(huanjing.get(i).getImage());
                newHouseGropu.get(2).getmImgSmall().get(0).setId(huanjing.get(i).getId());
            } else {
                newHouseGropu.get(2).getmImgSmall().add(new UploadimgBean.DataBean(huanjing.get(i).getId(), huanjing.get(i).getImage()));
            }
            if (i == house.getHuanjing_image_ids().size() - 1) {
                newHouseGropu.get(2).setTitle("周边环境");
                if (i < 3) {
                    newHouseGropu.get(2).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }
        }
        //交通图片
        List<EditNewHouseBean.DataBean.HouseBean.MainImageIdsBean> jiaotong = house.getJiaotong_image_ids();
        for (int i = 0; i < jiaotong.size(); i++) {
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(3).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(3).getmImgSmall().get(0).setImage(jiaotong.get(i).getImage());
                newHouseGropu.get(3).getmImgSmall().get(0).setId(jiaotong.get(i).getId());
            } else {
                newHouseGropu.get(3).getmImgSmall().add(new UploadimgBean.DataBean(jiaotong.get(i).getId(), jiaotong.get(i).getImage()));
            }
            if (i == house.getJiaotong_image_ids().size() - 1) {
                newHouseGropu.get(3).setTitle("交通区位图");
                if (i < 3) {
                    newHouseGropu.get(3).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }
        }
        //样板间图片
        List<EditNewHouseBean.DataBean.HouseBean.MainImageIdsBean> yangban = house.getYangban_image_ids();
        for (int i = 0; i < yangban.size(); i++) {
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(4).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(4).getmImgSmall().get(0).setImage(yangban.get(i).getImage());
                newHouseGropu.get(4).getmImgSmall().get(0).setId(yangban.get(i).getId());
            } else {
                newHouseGropu.get(4).getmImgSmall().add(new UploadimgBean.DataBean(yangban.get(i).getId(), yangban.get(i).getImage()));
            }
            if (i == house.getYangban_image_ids().size() - 1) {
                newHouseGropu.get(4).setTitle("样板间");
                if (i < 3) {
                    newHouseGropu.get(4).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }
        }
        //实景图片
        List<EditNewHouseBean.DataBean.HouseBean.MainImageIdsBean> shijing = house.getShijing_image_ids();
        for (int i = 0; i < shijing.size(); i++) {
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(5).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(5).getmImgSmall().get(0).setImage(shijing.get(i).getImage());
                newHouseGropu.get(5).getmImgSmall().get(0).setId(shijing.get(i).getId());
            } else {
                newHouseGropu.get(5).getmImgSmall().add(new UploadimgBean.DataBean(shijing.get(i).getId(), shijing.get(i).getImage()));
            }
            if (i == house.getShijing_image_ids().size() - 1) {
                newHouseGropu.get(5).setTitle("实景图");
                if (i < 3) {
                    newHouseGropu.get(5).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }
        }
        //证件图片
        List<EditNewHouseBean.DataBean.HouseBean.SaleImageIdsBean> yingxiao = house.getSale_image_ids();
        for (int i = 0; i < yingxiao.size(); i++) {
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(6).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(6).getmImgSmall().get(0).setImage(yingxiao.get(i).getImage());
                newHouseGropu.get(6).getmImgSmall().get(0).setId(yingxiao.get(i).getId());
            } else {
                newHouseGropu.get(6).getmImgSmall().add(new UploadimgBean.DataBean(yingxiao.get(i).getId(), yingxiao.get(i).getImage()));
            }
            if (i == house.getSale_image_ids().size() - 1) {
                newHouseGropu.get(6).setTitle("证件照");
                if (i < 3) {
                    newHouseGropu.get(6).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }
        }
        // Copies the basic fields. lng is passed before lat, matching setBasics1's parameter
        // order, and the leading false is passed unchanged.
        pushNewHouseContentBean.setBasics1(false, house.getProvince_name(), house.getProvince_id(), house.getCity_name(), house.getCity_id(), house.getDistrict_name(), house.getDistrict_id(), house.getName(), house.getAddress(), lng, lat,
                wuyeType, house.getJianzhu_area(), house.getXiaoqubiaoqian(), house.getDanjia(), house.getZongjia(),
                house.getSuoshukaifashang(), house.getSale_no(), house.getStatus());
        pushNewHouseContentBean.setSerial_number_quarters(serial_number_quarters);
        pushNewHouseContentBean.setImgListData(newHouseGropu);
        // The bean is serialised with Gson and stored before the activity is started.
        SharedPreUtils.getInstance(this).saveHouseNew(new Gson().toJson(pushNewHouseContentBean));
        // Passes the is_xiajia value captured by getHouseInfoData as off_the_shelf.
        startActivity(new Intent(this, PushNewHouseActivity1.class).putExtra("off_the_shelf", offTheShelf));
    }

    private void shangjiaXiajia() {
        // Sends "1" when is_yincang is 0 and "0" otherwise, and shows a progress dialog while the
        // request runs.
        Api.getInstance().new_house_shangjia_xiajia(serial_number_quarters, is_yincang == 0 ? "1" : "0")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        ToastUtils.show("操作成功");
                        // On success only the local flag flips, from 0 to 1 or from 1 to 0. Other
                        // values are left unchanged. initView is not re-run, so button visibility
                        // stays as it was.
                        if (is_yincang == 0) {
                            is_yincang = 1;
                        } else if (is_yincang == 1) {
                            is_yincang = 0;
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }


    @Override
    public void showLoadingDialog(String msg) {
        // The message argument is ignored, and a plain progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // Callers pass an empty string on success and the handled exception text on failure. Only
        // a non-empty message adds the "请求失败，" toast.
        closeProgressDialog();
        if (msg.length() > 0) {
            ToastUtils.show("请求失败，" + msg);
        }
    }

    private void initPoi() {
        // 初始化POI检索模块
        mPoiSearch = PoiSearch.newInstance();

        // 设置POI检索监听者
        mPoiSearch.setOnGetPoiSearchResultListener(listener);

    }

    /**
     * 创建POI检索的监听者，并获得从该监听者中的结果
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {

        /**
         * 获得POI检索结果
         * @param poiResult 搜索的结果
         */
        @Override
        public void onGetPoiResult(PoiResult poiResult) {

            // Handles results from both the initial search and the tab searches, replacing the
            // displayed places each time results arrive. A failed search's result gives a null
            // list and takes the empty path.
            List<PoiInfo> allPoi = poiResult.getAllPoi();
            if (allPoi != null && allPoi.size() > 0) {
                Log.e(TAG, new Gson().toJson(allPoi));
                zhoubiansheshiList.clear();
                // Keeps at most the first three places. Example: 10 results show 3, and 2 results
                // show both.
                if (allPoi.size() >= 3) {
                    zhoubiansheshiList.add(allPoi.get(0));
                    zhoubiansheshiList.add(allPoi.get(1));
                    zhoubiansheshiList.add(allPoi.get(2));
                } else {
                    zhoubiansheshiList.addAll(allPoi);
                }
                houseZhoubiansheshiAdapter.setNewData(zhoubiansheshiList);
            } else {
                // With no results the adapter gets an empty view whose icon is hidden and whose
                // text reads "暂无相关信息". zhoubiansheshiList is not cleared on this path.
                View inflate = LayoutInflater.from(NewHouseActivity.this).inflate(R.layout.view_recycle_empty, null);
                View viewById = inflate.findViewById(R.id.id_empty_iv);
                TextView viewById1 = inflate.findViewById(R.id.id_msg);
                viewById.setVisibility(View.GONE);
                viewById1.setText("暂无相关信息");
                houseZhoubiansheshiAdapter.setEmptyView(inflate);
            }
        }

        // Detail and indoor results are not requested by this screen. These bodies only fill out
        // the listener interface.
        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }

    };

    private void initTabLayout() {
        // The five tab labels double as search keywords, except "交通", which is mapped to the same
        // keyword string as initView's first search.
        tablayout.addTab(tablayout.newTab().setText("交通"));
        tablayout.addTab(tablayout.newTab().setText("银行"));
        tablayout.addTab(tablayout.newTab().setText("学校"));
        tablayout.addTab(tablayout.newTab().setText("医院"));
        tablayout.addTab(tablayout.newTab().setText("美食"));
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A tap before the info response has set latLng starts no search.
                if (latLng == null) {
                    return;
                }
                String select = tab.getText().toString().trim();
                // Same 3000 m radius, 10 results and first page as the first search, without its
                // tag. Results go to the same listener and replace the shown places.
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(latLng)
                        .radius(3000)
                        .keyword(select.equals("交通") ? "地铁$公交" : select)
                        .pageCapacity(10)
                        .pageNum(0));
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.tv_start_content, R.id.ll_xiajia, R.id.ll_fenxiang, R.id.ll_shouchang, R.id.ll_to_edit})
    public void onViewClicked(View view) {
        // Handles the five bound clicks: the detail-content link, the review button, share,
        // collect and edit.
        switch (view.getId()) {
            case R.id.tv_start_content:
                startActivity(new Intent(this, NewHouseContentActivity.class)
                        .putExtra("serial_number_quarters", serial_number_quarters)
                        .putExtra("house_name", tvHouseName.getText().toString()));
                break;
            case R.id.ll_xiajia:
                // While the listing is under review the "审核中" button does nothing.
                if (isXiajia == 1) {
                    return;
                }
                // The dialog is shown before its texts and callback are set. It displays reason
                // and offers "去编辑", which runs editHouse and dismisses the dialog.
                FlowMatrixAuthorizationDialog flowMatrixAuthorizationDialog = new FlowMatrixAuthorizationDialog(this);
                flowMatrixAuthorizationDialog.show();
                flowMatrixAuthorizationDialog.setTitle("温馨提示");
                flowMatrixAuthorizationDialog.setCancel("取消");
                flowMatrixAuthorizationDialog.setDefine("去编辑");
                flowMatrixAuthorizationDialog.setMsg(reason);
                flowMatrixAuthorizationDialog.setCallBack(new FlowMatrixAuthorizationDialog.CallBack() {
                    @Override
                    public void cancel() {
                        flowMatrixAuthorizationDialog.dismiss();
                    }

                    @Override
                    public void define() {
                        editHouse();
                        flowMatrixAuthorizationDialog.dismiss();
                    }
                });
                break;

            case R.id.ll_fenxiang:
                // Gets share data for this house with the "xinfang_details" type. On success the
                // dialog is closed and the authorisation list is checked before the share board
                // opens.
                Api.getInstance().getShare(serial_number_quarters, "xinfang_details")
                        .compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> showLoadingDialog("分享"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                ShareBean.DataBean dataBean = bean.getData();
                                getAuthList(dataBean, bean.getData().getShort_code());
                            } else {
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }
                        }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
                break;
            case R.id.ll_shouchang:
                boolean selected = tvShouchang.isSelected();
                // The current selected state chooses the request value: 2 when already collected
                // and 1 when not.
                int cang = selected ? 2 : 1;
                Api.getInstance().newHouseShouchang(serial_number_quarters, cang)
                        .compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> showLoadingDialog(""))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                // The UI flips from the selected state as it is now, unchanged
                                // since the tap, so a success reverses whatever was shown.
                                if (tvShouchang.isSelected()) {
                                    tvShouchang.setText("收藏");
                                    ToastUtils.show("已取消收藏");
                                    tvShouchang.setTextColor(getResources().getColor(R.color.origin));
                                    tvShouchang.setSelected(false);
                                    llShouchang.setBackground(getResources().getDrawable(R.drawable.pink_btn_bg));
                                } else {
                                    tvShouchang.setText("已经收藏");
                                    ToastUtils.show("收藏成功");
                                    tvShouchang.setTextColor(getResources().getColor(R.color.gray));
                                    tvShouchang.setSelected(true);
                                    llShouchang.setBackground(getResources().getDrawable(R.drawable.gray_btn_bg));
                                }
                            } else {
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }
                        }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
                break;
            case R.id.ll_to_edit:
                // Goes straight to edit-data loading, with no reason dialog.
                editHouse();
                break;
        }
    }

    private void getAuthList(ShareBean.DataBean dataBean, String short_code) {
        // Fetches the authorised app list and opens the share board from its callback. An error
        // only closes the progress dialog with the message.
        FlowMatrixAuthorizationService flowMatrixAuthorizationService = new FlowMatrixAuthorizationService();
        flowMatrixAuthorizationService.getAuthList(new FlowMatrixAuthorizationService.CallBack() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String msg) {
                dismissLoadingDialog(msg);
            }

            @Override
            public void onSuccess(List<DockingAppInfo> list) {
                // A null or empty list opens the board without the short-video button. Any entry
                // adds it.
                if (list == null || list.size() == 0) {
                    fenxiang(dataBean, true, short_code);
                } else {
                    fenxiang(dataBean, false, short_code);
                }
            }
        });
    }

    private void fenxiang(ShareBean.DataBean dataBean, boolean isLiuliang, String short_code) {
        // The board lists the WEIXIN and WEIXIN_CIRCLE platforms plus custom buttons added below.
        // A custom button reaches the callback with a null share_media and is identified by its
        // keyword.
        ShareAction shareAction = new ShareAction(this).withText("hello")
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Every board tap first deletes the fixed video file and image directory
                        // under /storage/emulated/0, whichever entry was chosen.
                        DownFileUtils.deleteSingleFile("/storage/emulated/0/video.mp4");
                        DownFileUtils.deleteDirectory("/storage/emulated/0/fdt/img/images");
                        // Custom buttons: "liuliang" opens VideoSourceDialog with this house and
                        // the current intent's new_data extra, while "rili" and "duanping" open
                        // their checked-house screens tagged "xinfang".
                        if (share_media == null) {
                            if (snsPlatform.mKeyword.equals("liuliang")) {
                                new VideoSourceDialog(NewHouseActivity.this).builder()
                                        .setData(serial_number_quarters, "xinfang", tvHouseName.getText().toString(), getIntent().getStringExtra("new_data")).show();
                            } else if (snsPlatform.mKeyword.equals("rili")) {
                                startActivity(new Intent(NewHouseActivity.this, RiliHouseCheckedActivity.class)
                                        .putExtra("jingxuanfangyuan", serial_number_quarters)
                                        .putExtra("house_flag", "xinfang"));
                            } else if (snsPlatform.mKeyword.equals("duanping")) {
                                startActivity(new Intent(NewHouseActivity.this, DuanpinHouseCheckedActivity.class)
                                        .putExtra("jingxuanfangyuan", serial_number_quarters)
                                        .putExtra("house_flag", "xinfang"));
                            }
                        } else {
                            // Platform taps first report short_code through BuriedPointUtils.
                            BuriedPointUtils.getInstance().executeBuriedPoint(short_code);
                            if (share_media == SHARE_MEDIA.WEIXIN) {
                                // A WEIXIN share with a non-empty xcx_origin_id is sent as a
                                // mini-program card with the image_200 thumbnail and xcx_url path,
                                // and returns there. All other platform shares fall through to the
                                // web link.
                                if (!TextUtils.isEmpty(dataBean.getXcx_origin_id())) {
                                    UMImage umImage = new UMImage(NewHouseActivity.this, dataBean.getImage_200());
                                    UMMin umMin = new UMMin(dataBean.getH5_url());
                                    umMin.setThumb(umImage);
                                    umMin.setTitle(dataBean.getTitle());
                                    umMin.setDescription(TextUtils.isEmpty(dataBean.getIntroduce()) ? " " : dataBean.getIntroduce());
                                    umMin.setPath(dataBean.getXcx_url());
                                    umMin.setUserName(dataBean.getXcx_origin_id());
                                    new ShareAction(NewHouseActivity.this).withMedia(umMin).setPlatform(share_media).share();
                                    return;
                                }
                            }
                            // Web-link share with the image thumbnail, title and H5 URL. An empty
                            // introduction is replaced by a single space.
                            UMImage umImage = new UMImage(NewHouseActivity.this, dataBean.getImage());
                            //网页链接
                            UMWeb web = new UMWeb(dataBean.getH5_url());
                            web.setTitle(dataBean.getTitle());
                            web.setThumb(umImage);
                            web.setDescription(TextUtils.isEmpty(dataBean.getIntroduce()) ? " " : dataBean.getIntroduce());
                            new ShareAction(NewHouseActivity.this)
                                    .withMedia(web)
                                    .setPlatform(share_media)
                                    .share();
                        }

                    }
                });
        // When isLiuliang is true no short-video button is added. When false it is added first,
        // keyed "liuliang", the keyword the callback matches.
        if (isLiuliang) {

        } else {
            shareAction.addButton("短视频", "liuliang", "icon_video", "icon_video");
        }
        // The calendar and short-review buttons are always added, after the optional short-video
        // button.
        shareAction.addButton("房产日历", "rili", "home_rili", "home_rili");
        shareAction.addButton("房产短评", "duanping", "home_duanping", "home_duanping");

        // Opening the board is the last step, after all buttons are added.
        shareAction.open();
    }

    /**
     * When a new intent reaches this existing instance, it is kept and the info and banner are
     * reloaded for the serial_number_quarters it names.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() reads, such as new_data in the share
        // callback, use the new intent.
        setIntent(intent);
        serial_number_quarters = intent.getStringExtra("serial_number_quarters");
        // getBannerImgData clears bannerList first, so the URLs from this reload replace the ones
        // already shown.
        getHouseInfoData();
        getBannerImgData();
    }
}
