/*
 * Shows one rental listing, named by the serial_number intent extra, and lets the agent act on it.
 * onCreate binds the views and builds the adapters, the map and the POI search, then fires
 * independent Rx requests for details, banner images, related people, follow-up records and
 * viewing stats; each callback fills its own section on the main thread. The details callback runs
 * initView, which sets button visibility from is_xiajia, status, is_me, is_gongfang and
 * publicHouseType, centres the Baidu map on the house and starts a nearby POI search whose
 * listener fills the surroundings list. The toolbar popup and the bottom buttons start editing,
 * shelf toggling, favourites, is_gongfang pool changes and Umeng sharing. onActivityResult and
 * onNewIntent reload the details.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.bumptech.glide.Glide;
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
import veldetor.agent.room.store.ui.activity.JingjirenCardActivity;
import veldetor.agent.room.store.ui.activity.flow.model.author.DockingAppInfo;
import veldetor.agent.room.store.ui.activity.flow.service.FlowMatrixAuthorizationService;
import veldetor.agent.room.store.ui.activity.gonfangchi.ZuGonfangchiBiliActivity;
import veldetor.agent.room.store.ui.activity.liebian.DuanpinHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.RiliHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.model.ShareBean;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseBannerAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseZhoubiansheshiAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.NewHouseBannerAdapter;
import veldetor.agent.room.store.ui.activity.new_house.model.BannerImageBean;
import veldetor.agent.room.store.ui.activity.new_house.model.ItemAboutPeopleBean;
import veldetor.agent.room.store.ui.activity.push_rent_house.PushRentHouseActivity1;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.EditRentHouseData1;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.EditRentHouseData2;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.PushRentHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.EditHouseData1;
import veldetor.agent.room.store.ui.activity.pushhouse.model.GetImgGroupBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;
import veldetor.agent.room.store.ui.activity.recommend.ui.MeRecommendHouseDetailsActivity;
import veldetor.agent.room.store.ui.activity.rent_house.adapter.RentHouseFacilityAdapter;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseFacilityBean;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseInfo;
import veldetor.agent.room.store.ui.activity.second_house.AllRentHouseStateActitity;
import veldetor.agent.room.store.ui.activity.second_house.adapter.GroupPeopleAdapter;
import veldetor.agent.room.store.ui.activity.second_house.adapter.HouseStateAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.DaikanContentBean;
import veldetor.agent.room.store.ui.activity.second_house.model.GenjinListBean;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.utils.BuriedPointUtils;
import veldetor.agent.room.store.utils.DownFileUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;
import veldetor.agent.room.store.view.FlowMatrixAuthorizationDialog;
import veldetor.agent.room.store.view.PupRentHouseOperation;
import veldetor.agent.room.store.view.PupSecondHouseOperation;
import veldetor.agent.room.store.view.TakeOrderDialog;
import veldetor.agent.room.store.view.VideoSourceDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the inherited unbinder, user, initToolbarNav, showProgressDialog and closeProgressDialog.
 * user.getJuese() and user.getPersonnel_serial_number() feed several visibility decisions, so user
 * must be set before any request callback runs.
 */
public class RentHouseDetails extends BaseActivity {
    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.id_selling_price)
    TextView idSellingPrice;
    @BindView(R.id.tv_selling_type)
    TextView tvSellingType;
    @BindView(R.id.id_hall_room)
    TextView idHallRoom;
    @BindView(R.id.id_house_area)
    TextView idHouseArea;
    @BindView(R.id.id_house_floor)
    TextView idHouseFloor;
    @BindView(R.id.id_house_eleovtor)
    TextView idHouseEleovtor;
    @BindView(R.id.id_mapview)
    FrameLayout idMapview;
    @BindView(R.id.rv_dituzhoubian)
    RecyclerView rvDituzhoubian;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_fab)
    ImageView ivFab;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.id_wuyeleixing)
    TextView idWuyeleixing;
    @BindView(R.id.id_taoneimianji)
    TextView idTaoneimianji;
    @BindView(R.id.id_oritation)
    TextView idOritation;
    @BindView(R.id.id_zhuangxiu)
    TextView idZhuangxiu;
    @BindView(R.id.id_tihubili)
    TextView idTihubili;
    @BindView(R.id.tihu_layout)
    LinearLayout tihuLayout;
    @BindView(R.id.id_zuqi)
    TextView idZuqi;
    @BindView(R.id.tv_loaction)
    TextView tvLoaction;
    @BindView(R.id.house_desc)
    TextView houseDesc;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll_to_edit)
    LinearLayout llToEdit;
    @BindView(R.id.ll_shouchang)
    LinearLayout llShouchang;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;
    @BindView(R.id.tv_shouchang)
    TextView tvShouchang;
    @BindView(R.id.ll_double_btn)
    LinearLayout llDoubleBtn;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.ll_xiajia)
    LinearLayout llXiajia;
    @BindView(R.id.tv_genjinneiron)
    TextView tvGenjinneiron;
    @BindView(R.id.ll_genjinjilu)
    LinearLayout llGenjinjilu;
    @BindView(R.id.tv_xiajia)
    TextView tvXiajia;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_mingpian)
    ImageView ivMingpian;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_to_edit)
    TextView tvToEdit;
    @BindView(R.id.tv_gengjin_fangshi)
    TextView tvGengjinFangshi;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.tv_gj_time)
    TextView tvGjTime;
    @BindView(R.id.tv_gj_next_time)
    TextView tvGjNextTime;
    @BindView(R.id.tv_qitian_num)
    TextView tvQitianNum;
    @BindView(R.id.tv_sanshitian_num)
    TextView tvSanshitianNum;
    @BindView(R.id.tv_zon_num)
    TextView tvZonNum;
    @BindView(R.id.rv_house_state)
    RecyclerView rvHouseState;
    @BindView(R.id.rv_related_personnel)
    RecyclerView rvRelatedPersonnel;
    @BindView(R.id.ll_about_people)
    LinearLayout llAboutPeople;
    @BindView(R.id.tv_fangwudontai_start)
    TextView tvFangwudontaiStart;
    @BindView(R.id.ll_fangwudongtai)
    LinearLayout llFangwudongtai;
    @BindView(R.id.tv_genjin_start)
    TextView tvGenjinStart;
    @BindView(R.id.ll_view_group)
    LinearLayout llViewGroup;
    @BindView(R.id.id_house_facility)
    RecyclerView idHouseFacility;
    @BindView(R.id.rv_genjin_img)
    RecyclerView rvGenjinImg;
    /**
     * The adapters and the lists they show are shared objects. Callbacks change bannerList,
     * zhoubiansheshiList, genjinImgList and peopleBeans in place and then hand the same list back
     * through setNewData, so a list must not be replaced with a new instance.
     */
    private NewHouseBannerAdapter houseBannerAdapter;
    private HouseZhoubiansheshiAdapter houseZhoubiansheshiAdapter;
    /**
     * Holds at most three POIs, the first hits of the latest nearby search, shown in
     * rvDituzhoubian.
     */
    List<PoiInfo> zhoubiansheshiList = new ArrayList<>();
    private List<String> bannerList = new ArrayList<>();
    private PupRentHouseOperation pupRentHouseOperation;
    private static final String TAG = "NewHouseActivity";
    private MapView mMapView;
    private PoiSearch mPoiSearch;
    private LatLng latLng;
    private GroupPeopleAdapter peopleAdapter;
    /**
     * Key of the house for every request and every screen opened from here. It is read from the
     * intent in onCreate and replaced in onNewIntent.
     */
    String serial_number = "";
    private RentHouseInfo.DataBean rentHouseInfo;
    HouseBannerAdapter genjinImgAdapter;
    List<String> genjinImgList = new ArrayList<>();
    /**
     * Status from the details payload, later replaced by the shelf toggle response. Status 9 picks
     * the confirm title '确认上架' instead of '确认下架', and the value is passed to the popup through
     * setTvXj.
     */
    private int houseStatus;
    /**
     * Copy of is_xiajia. When it is 1, a tap on ll_xiajia returns at once.
     */
    private int isXiajia;
    // 公房池
    private int is_gongfang;//0未放入1正在审核2已经移除
    // 关联经纪人
    private int is_guanlian;
    /**
     * Holds the same is_xiajia value as isXiajia. It is forwarded to the edit screen as the
     * off_the_shelf extra.
     */
    private int offTheShelf;
    private int caozuo;
    /**
     * Message for the ll_xiajia dialog. bohui_reason is taken first, xiajia_reason second, and the
     * old value is kept when both are empty.
     */
    private String reason;
    private int is_me;
    /**
     * Comes from the public_house_type extra and defaults to 0. Only the value 2 changes
     * behaviour, in initView.
     */
    private int publicHouseType = 0;
    private RentHouseFacilityAdapter rentHouseFacilityAdapter;
    private List<RentHouseFacilityBean> sheshiList;
    /**
     * Related people in groups of up to three. Each group is one page of rvRelatedPersonnel and
     * owns the indicator at the same index in viewList.
     */
    List<List<ItemAboutPeopleBean.ListBean>> peopleBeans = new ArrayList<>();
    List<View> viewList = new ArrayList<>();
    /**
     * Index of the group snapped into view. Each scroll event compares against it, so the
     * indicators are repainted only when the page changes.
     */
    private int viewPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent before the content view is set. StatusBarCompat then
        // colours it white with its light-status-bar flag set. Because the window now draws under
        // the status bar, the popup offset in initToolbar adds the status-bar height.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_rent_house_details);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding has to come first, because every init method below touches bound views.
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        publicHouseType = getIntent().getIntExtra("public_house_type", 0);
        // The init calls create the adapters, the MapView and the PoiSearch that the request
        // callbacks use, so they all run before any request starts. If a callback arrived before
        // its adapter existed, it would throw a NullPointerException.
        initToolbar();
        initBannerRecycle();
        initTabLayout();
        creatMap();
        initDituzhoubianRecycle();
        initPoi();
        initPeopleRecycle();
        initFacilityRecycle();
        initGenjingRecycle();
        // These requests are independent and may finish in any order. Each one writes only its own
        // section, except the details load, which also starts the map move and the POI search.
        getRentHouseInfoData();
        getRentBannerData();
        getAboutPeopleData();
        // CHAOJI users skip the follow-up record request, so that section keeps its layout
        // state.
        if (user.getJuese() != UserBean.CHAOJI) {
            getGenjinListData();
        }

        getHouseDongtaiData();
    }

    private void initFacilityRecycle() {
        // A grid of five columns. The fourteen facilities below fill rows of 5, 5 and 4.
        idHouseFacility.setLayoutManager(new GridLayoutManager(this, 5));
        sheshiList = new ArrayList<>();
        // The last constructor argument is the key that initView compares with the server's
        // peitaosheshi strings. Every entry starts with -1 as its third argument, and initView
        // calls setIsSelector(1) on each match.
        sheshiList.add(new RentHouseFacilityBean("电视", getResources().getDrawable(R.drawable.selector_rent_dianshi), -1, "dianshi"));
        sheshiList.add(new RentHouseFacilityBean("床", getResources().getDrawable(R.drawable.selector_rent_bed), -1, "chuang"));
        sheshiList.add(new RentHouseFacilityBean("衣柜", getResources().getDrawable(R.drawable.selector_rent_yigui), -1, "yigui"));
        sheshiList.add(new RentHouseFacilityBean("洗衣机", getResources().getDrawable(R.drawable.selector_rent_xiyiji), -1, "xiyiji"));
        sheshiList.add(new RentHouseFacilityBean("热水器", getResources().getDrawable(R.drawable.selector_rent_reshuiqi), -1, "reshuiqi"));
        sheshiList.add(new RentHouseFacilityBean("空调", getResources().getDrawable(R.drawable.selector_rent_kontiao), -1, "kongtiao"));
        sheshiList.add(new RentHouseFacilityBean("WI-FI", getResources().getDrawable(R.drawable.selector_rent_wifi), -1, "wifi"));
        sheshiList.add(new RentHouseFacilityBean("天然气", getResources().getDrawable(R.drawable.selector_rent_ranqi), -1, "tianranqi"));
        sheshiList.add(new RentHouseFacilityBean("冰箱", getResources().getDrawable(R.drawable.selector_rent_bingxiang), -1, "bingxiang"));
        sheshiList.add(new RentHouseFacilityBean("暖气", getResources().getDrawable(R.drawable.selector_rent_nuanqi), -1, "nuanqi"));
        sheshiList.add(new RentHouseFacilityBean("阳台", getResources().getDrawable(R.drawable.selector_rent_yangtai), -1, "yangtai"));
        sheshiList.add(new RentHouseFacilityBean("卫生间", getResources().getDrawable(R.drawable.selector_rent_weishengjian), -1, "duliweishengjian"));
        sheshiList.add(new RentHouseFacilityBean("地毯", getResources().getDrawable(R.drawable.selector_rent_ditan), -1, "ditan"));
        sheshiList.add(new RentHouseFacilityBean("厨房", getResources().getDrawable(R.drawable.selector_rent_chufang), -1, "chufang"));

        rentHouseFacilityAdapter = new RentHouseFacilityAdapter(R.layout.item_recycle_facility, sheshiList);
        idHouseFacility.setAdapter(rentHouseFacilityAdapter);
        idHouseFacility.setFocusable(false);
    }

    private void getHouseDongtaiData() {
        // Requests the viewing summary for this house, passing 1 and 3. The callback writes the
        // week, month and all-time counts and lists the returned entries. The error handler is
        // empty, so a failed request leaves the section as it was inflated.
        Api.getInstance().getRentDaikanContent(serial_number, 1, 3).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The counts are concatenated with "" so that setText gets a String. An
                        // int would be read as a resource id and could throw
                        // Resources.NotFoundException.
                        tvQitianNum.setText("" + bean.getData().getWeek_number());
                        tvSanshitianNum.setText("" + bean.getData().getMonth_number());
                        tvZonNum.setText("" + bean.getData().getAll_number());
                        final List<DaikanContentBean.DataBean.ListBean> list = bean.getData().getList();
                        if (list != null && list.size() > 0) {
                            // The layout manager and adapter are set only when entries exist. The
                            // adapter click reads the final list captured here, so each row passes
                            // its own real mobile and personnel serial number.
                            rvHouseState.setLayoutManager(new LinearLayoutManager(this));
                            HouseStateAdapter adapter = new HouseStateAdapter(R.layout.item_house_state, list);
                            rvHouseState.setAdapter(adapter);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only the tv_daikan_num child opens RentDaikanNumActivity.
                                    // Clicks on any other child are ignored.
                                    if (view.getId() == R.id.tv_daikan_num) {
                                        startActivity(new Intent(RentHouseDetails.this, RentDaikanNumActivity.class)
                                                .putExtra("serial_number", serial_number)
                                                .putExtra("mobile", list.get(position).getReal_mobile())
                                                .putExtra("personnel_serial_number", list.get(position).getPersonnel_serial_number())
                                        );
                                    }
                                }
                            });
                        }

                        // The link to the full list shows once three or more entries come back.
                        // For example, 3 entries make it VISIBLE and 2 entries make it GONE.
                        if (bean.getData().getList() != null && bean.getData().getList().size() >= 3) {
                            tvFangwudontaiStart.setVisibility(View.VISIBLE);
                        } else {
                            tvFangwudontaiStart.setVisibility(View.GONE);
                        }

                        // The whole section is hidden only for a non-null empty list. A null list
                        // leaves the section visible with no rows.
                        if(bean.getData().getList() != null && bean.getData().getList().size() == 0 ){
                            llFangwudongtai.setVisibility(View.GONE);
                        }
                    } else {
                        // Any non-zero code goes to StateUtils.codeAnalysis, and the counts keep
                        // their layout values.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                });

    }

    private void initGenjingRecycle() {
        // A horizontal strip of follow-up images. It is backed by genjinImgList, which
        // getGenjinListData fills.
        rvGenjinImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        genjinImgAdapter = new HouseBannerAdapter(R.layout.item_genjin_img, genjinImgList);
        rvGenjinImg.setAdapter(genjinImgAdapter);
    }

    private void getGenjinListData() {
        // Asks for this house's follow-up records with empty strings as the last two arguments.
        // onCreate skips this call for CHAOJI users. The record card is made visible only when at
        // least one record arrives.
        Api.getInstance().getRentGenjinList(serial_number, "", "").compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        List<GenjinListBean.DataBean.ListBean> list = bean.getData().getList();
                        if (list.size() > 0) {
                            llGenjinjilu.setVisibility(View.VISIBLE);
                            // Only the first record is shown. listBean is captured by the call and
                            // card lambdas below, so they always act on the agent of this record.
                            final GenjinListBean.DataBean.ListBean listBean = list.get(0);
                            Glide.with(this).load(listBean.getShop_personnel_info().getTouxiang_image()).into(ivHead);
                            tvMendian.setText("门店：" + listBean.getShop_personnel_info().getShop_name());
                            tvName.setText(listBean.getShop_personnel_info().getName());
                            tvGengjinFangshi.setText("跟进方式：" + listBean.getType());
                            tvGenjinneiron.setText("跟进内容：" + listBean.getRemarks());
                            tvGjNextTime.setText("下次跟进时间：" + listBean.getNext_time());
                            tvGjTime.setText("跟进时间：" + listBean.getCreate_time());
                            // The images are appended to the list the adapter already holds, and
                            // the list is never cleared. The strip is hidden when the list is
                            // still empty afterwards.
                            genjinImgList.addAll(listBean.getImages());
                            genjinImgAdapter.setNewData(genjinImgList);
                            rvGenjinImg.setVisibility(genjinImgList.size() <= 0 ? View.GONE : View.VISIBLE);

                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call, so no call permission is needed. The confirm dialog
                            // shows the mobile number as its title.
                            ivCall.setOnClickListener(view -> {
                                new TakeOrderDialog(RentHouseDetails.this).builder()
                                        .setTitle(listBean.getShop_personnel_info().getMobile())
                                        .setNegativeButton().setPositiveButton("拨打", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + listBean.getShop_personnel_info().getMobile());
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                }).show();
                            });
                            ivMingpian.setOnClickListener(view -> {
                                // An empty jingjiren_image means there is no card to open, so a
                                // toast is shown and nothing is started.
                                if (TextUtils.isEmpty(listBean.getShop_personnel_info().getJingjiren_image())) {
                                    ToastUtils.show("该经纪人未上传经纪人信息卡");
                                } else {
                                    Intent intent = new Intent(this, JingjirenCardActivity.class);
                                    intent.putExtra("jingjirenKapian", listBean.getShop_personnel_info().getJingjiren_image());
                                    startActivity(intent);
                                }
                            });
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    private void getHouseStatus() {
        // Fetches only the favourite flag. initView calls it for houses where is_me is not 1.
        // isCollect 0 gives '收藏' in orange, unselected, on the pink background. Any other value
        // gives '已收藏' in gray, selected, on the gray background. The selected state is what the
        // ll_shouchang click later reads to decide between adding and removing.
        Api.getInstance().getRentHouseStatus(serial_number).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData().getIsCollect() == 0) {
                            tvShouchang.setText("收藏");
                            tvShouchang.setTextColor(getResources().getColor(R.color.origin));
                            tvShouchang.setSelected(false);
                            llShouchang.setBackground(getResources().getDrawable(R.drawable.pink_btn_bg));
                        } else {
                            tvShouchang.setText("已收藏");
                            tvShouchang.setTextColor(getResources().getColor(R.color.gray));
                            tvShouchang.setSelected(true);
                            llShouchang.setBackground(getResources().getDrawable(R.drawable.gray_btn_bg));
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {

                });
    }

    private void getAboutPeopleData() {
        // Loads the related people, splits them into pages of three and builds one indicator bar
        // per page in llViewGroup. The section is made visible only when the list is non-empty.
        // Request errors show a toast.
        Api.getInstance().getRentAboutPeople(serial_number).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            llAboutPeople.setVisibility(View.VISIBLE);
                            final List list = bean.getData().getList();
                            // 每三人一组，每组对应一个指示条
                            List group = new ArrayList<>();
                            // Worked example with 7 people. At i = 0, 3 and 6 a new group starts.
                            // At i = 2 and i = 5 the groups [0..2] and [3..5] close. At i = 6, the
                            // last index, [6] closes, which gives 3 groups and 3 indicators. With
                            // exactly 3 people, i = 2 closes the group, and the else-if keeps it
                            // from being added a second time.
                            for (int i = 0; i < list.size(); i++) {
                                if (i % 3 == 0) {
                                    group = new ArrayList<>();
                                    group.add(list.get(i));
                                } else {
                                    group.add(list.get(i));
                                }

                                if (i % 3 == 2) {
                                    peopleBeans.add(group);
                                    View view = new View(this);
                                    // Each indicator is dp_16 by dp_4 with dp_4 margins left and
                                    // right. The dimensions are converted to int pixels by
                                    // truncation.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) this.getResources().getDimension(R.dimen.dp_16), (int) this.getResources().getDimension(R.dimen.dp_4));
                                    params.setMargins((int) this.getResources().getDimension(R.dimen.dp_4), 0, (int) this.getResources().getDimension(R.dimen.dp_4), 0);
                                    view.setLayoutParams(params);
                                    llViewGroup.addView(view);
                                    // The first indicator ever created is orange, to match page 0.
                                    // All later ones start gray until viewRefresh repaints them.
                                    if (viewList.size() == 0) {
                                        view.setBackgroundColor(getResources().getColor(R.color.origin));
                                        viewList.add(view);
                                    } else {
                                        view.setBackgroundColor(getResources().getColor(R.color.gray));
                                        viewList.add(view);
                                    }

                                } else if (i == list.size() - 1) {
                                    peopleBeans.add(group);
                                    View view = new View(this);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) this.getResources().getDimension(R.dimen.dp_16), (int) this.getResources().getDimension(R.dimen.dp_4));
                                    params.setMargins((int) this.getResources().getDimension(R.dimen.dp_4), 0, (int) this.getResources().getDimension(R.dimen.dp_4), 0);
                                    view.setLayoutParams(params);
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

                            // This method runs only from onCreate. peopleBeans, viewList and
                            // llViewGroup are never cleared, so a second call would add new groups
                            // and indicators after the existing ones.
                            peopleAdapter.setNewData(peopleBeans);
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    private void getRentBannerData() {
        // Flattens the url lists of all image groups into bannerList in group order. For example,
        // groups with 2 and 3 urls give 5 banner images. The error handler is empty, so a failed
        // load keeps the previous images.
        Api.getInstance().getRemtImageinfo(serial_number).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        List<BannerImageBean.DataBean.ImagesBean> images = bean.getData().getImages();
                        // Cleared first so that a reload from onNewIntent replaces the images
                        // instead of appending to them.
                        bannerList.clear();
                        for (int i = 0; i < images.size(); i++) {
                            bannerList.addAll(images.get(i).getUrl());
                            houseBannerAdapter.setNewData(bannerList);

                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {

                });
    }

    /**
     * Applies one details payload to the screen. It runs on every successful getRentHouseInfoData,
     * which is called at start, after any onActivityResult, after a pool removal and in
     * onNewIntent. Fields that are set only inside some branches keep their earlier state on a
     * reload.
     */
    private void initView(final RentHouseInfo.DataBean bean) {
        houseStatus = bean.getDetails().getStatus();
        is_gongfang = bean.getDetails().getIs_gongfang();

        // The pool icon follows is_gongfang 0, 1 or 2. Any other value leaves the icon that was
        // there before.
        if (is_gongfang == 0) {
            ivFab.setImageResource(R.drawable.ico_fab_gonfangchi);
        }
        if (is_gongfang == 1) {
            ivFab.setImageResource(R.drawable.ico_fab_shenhe);
        }
        if (is_gongfang == 2) {
            ivFab.setImageResource(R.drawable.ico_fab_yichu);
        }
        // 公共房源中不属于自己的房源,将分享变为提供意向客源
        if (publicHouseType == 2) {
            // All three conditions must hold: publicHouseType is 2, is_me is not 1 and is_gongfang
            // is 2. The share button then reads '提供意向客源' without its icon, and the ll_fenxiang
            // click sends tigongKeyuan instead of opening the share board.
            if (bean.getDetails().getIs_me() != 1) {
                if (bean.getDetails().getIs_gongfang() == 2) {
                    tvFenxiang.setText("提供意向客源");
                    tvFenxiang.setCompoundDrawables(null, null, null, null);
                }
            }
        }

        offTheShelf = bean.getDetails().getIs_xiajia();
        isXiajia = bean.getDetails().getIs_xiajia();
        // The branches are checked in this order: is_xiajia 1, then 2, then status 9, then
        // is_xiajia 0. Status 9 therefore counts only when is_xiajia is neither 1 nor 2. The
        // visibility of llShouchang and tvToolbarOther set here is overwritten further down,
        // because the is_me block and the publicHouseType block both set them in every case.
        if (bean.getDetails().getIs_xiajia() == 1) {
            if (bean.getDetails().getIs_me() == 1) {
                llShouchang.setVisibility(View.GONE);
                llXiajia.setVisibility(View.VISIBLE);
                // The label reads '审核中', but a tap does nothing while isXiajia is 1 (see
                // onViewClicked).
                tvXiajia.setText("审核中");
            } else {
                llShouchang.setVisibility(View.GONE);
            }
            tvToolbarOther.setVisibility(View.INVISIBLE);
            llToEdit.setVisibility(View.GONE);
            llFenxiang.setVisibility(View.GONE);
            ivFab.setVisibility(View.GONE);
        } else if (bean.getDetails().getIs_xiajia() == 2) {
            llShouchang.setVisibility(View.GONE);
            llFenxiang.setVisibility(View.GONE);
            tvToolbarOther.setVisibility(View.INVISIBLE);
            ivFab.setVisibility(View.GONE);
            if (bean.getDetails().getIs_me() == 1) {
                llXiajia.setVisibility(View.VISIBLE);
                llToEdit.setVisibility(View.VISIBLE);
                // A tap here opens the dialog that shows reason and offers '去编辑', which starts
                // editHouse.
                tvXiajia.setText("查看原因");
            } else {
                tvToolbarOther.setVisibility(View.INVISIBLE);
                llXiajia.setVisibility(View.GONE);
                llToEdit.setVisibility(View.GONE);
            }
        } else if (bean.getDetails().getStatus() == 9) {
            llShouchang.setVisibility(View.GONE);
            llFenxiang.setVisibility(View.GONE);
            tvToolbarOther.setVisibility(View.INVISIBLE);
            ivFab.setVisibility(View.GONE);
            if (bean.getDetails().getIs_me() == 1) {
                llToEdit.setVisibility(View.VISIBLE);
            } else {
                tvToolbarOther.setVisibility(View.INVISIBLE);
                llToEdit.setVisibility(View.GONE);
            }
        } else if (bean.getDetails().getIs_xiajia() == 0) { //上架
            if (bean.getDetails().getIs_me() == 1) {  //是自己的房源
                ivFab.setVisibility(View.VISIBLE);
            } else {
                ivFab.setVisibility(View.GONE);
            }
        }
        // 自己的房源显示编辑跟进记录，否则显示收藏
        if (bean.getDetails().getIs_me() == 1) {
            // Both branches show the button, and its label decides what a tap does. '编辑跟进记录' opens
            // the follow-up list; any other label toggles the favourite.
            llShouchang.setVisibility(View.VISIBLE);
            tvShouchang.setText("编辑跟进记录");
            Drawable drawable = getResources().getDrawable(R.drawable.ico_bianji);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置图标大小
            // setCompoundDrawables draws the drawable with the bounds it already has. That is why
            // the bounds are set on the line above; with empty bounds the icon would not appear.
            tvShouchang.setCompoundDrawables(drawable, null, null, null);
        } else {
            llShouchang.setVisibility(View.VISIBLE);
            // The favourite state is fetched only for houses the user does not own.
            getHouseStatus();
        }

        if (publicHouseType == 2) {
            // When the house was moved in by someone else (yiru_personnel_serial_number differs
            // from the user's), the toolbar text becomes '查看我的推荐'. The click handler dispatches on
            // that text, so the button then opens the recommendation screen instead of the popup.
            if (!TextUtils.equals(bean.getDetails().getYiru_personnel_serial_number(), user.getPersonnel_serial_number())) {
                tvToolbarOther.setText("查看我的推荐");
                tvToolbarOther.setVisibility(View.VISIBLE);
            } else {
                // Otherwise the menu shows when the server sets caozuo to 1 or when the user's
                // role is CHAOJI.
                if (bean.getDetails().getCaozuo() == 1 || user.getJuese() == UserBean.CHAOJI) {
                    tvToolbarOther.setVisibility(View.VISIBLE);
                } else {
                    tvToolbarOther.setVisibility(View.GONE);
                }
            }

        } else {
            // The same caozuo or CHAOJI rule, applied for every publicHouseType other than 2.
            if (bean.getDetails().getCaozuo() == 1 || user.getJuese() == UserBean.CHAOJI) {
                tvToolbarOther.setVisibility(View.VISIBLE);
            } else {
                tvToolbarOther.setVisibility(View.GONE);
            }
        }

        // Kept for the popup. For users who are not CHAOJI it is passed to setGuanlian when the
        // menu opens.
        is_guanlian = bean.getDetails().getIs_guanlian();
        tvHouseTitle.setText(bean.getDetails().getHouse_title());
        // The price is the zujin string followed by '元/月', so '2500' becomes '2500元/月'. Areas get
        // '㎡', and every empty text field shows '-'.
        idSellingPrice.setText(bean.getDetails().getZujin() + "元/月");
        tvSellingType.setText(bean.getDetails().getZhifufangshi());
        idHallRoom.setText(TextUtils.isEmpty(bean.getDetails().getApartment()) ? "-" : bean.getDetails().getApartment());
        idHouseArea.setText(TextUtils.isEmpty(bean.getDetails().getJianzhu_area()) ? "-" : bean.getDetails().getJianzhu_area() + "㎡");
        // Floor and total are joined with '/', and '层' is added only after a non-empty total. For
        // example, floor_type 'X' with total '18' gives 'X/18层', and two empty fields give '-/-'.
        idHouseFloor.setText((TextUtils.isEmpty(bean.getDetails().getFloor_type()) ? "-" : (bean.getDetails().getFloor_type())) + "/"
                + (TextUtils.isEmpty(bean.getDetails().getTotal_floor()) ? "-" : (bean.getDetails().getTotal_floor() + "层")));
        idHouseEleovtor.setText(TextUtils.isEmpty(bean.getDetails().getDianti()) ? "-" : bean.getDetails().getDianti());
        tvLoaction.setText(TextUtils.isEmpty(bean.getDetails().getHouse_name()) ? "-" : bean.getDetails().getHouse_name());
        idWuyeleixing.setText(TextUtils.isEmpty(bean.getDetails().getFangwuleixing()) ? "-" : bean.getDetails().getFangwuleixing());
        idTaoneimianji.setText(TextUtils.isEmpty(bean.getDetails().getTaonei_area()) ? "-" : bean.getDetails().getTaonei_area() + "㎡");
        idZuqi.setText(TextUtils.isEmpty(bean.getDetails().getZuqishichang()) ? "-" : bean.getDetails().getZuqishichang());
        idOritation.setText(TextUtils.isEmpty(bean.getDetails().getOrientation()) ? "-" : bean.getDetails().getOrientation());
        idZhuangxiu.setText(TextUtils.isEmpty(bean.getDetails().getZhuangxiuleixing()) ? "-" : bean.getDetails().getZhuangxiuleixing());
        // The literal '0梯0户' hides the whole row. equals is called on getElevator(), so the server
        // value has to be non-null here.
        if (bean.getDetails().getElevator().equals("0梯0户")) {
            tihuLayout.setVisibility(View.GONE);
        } else {
            idTihubili.setText(bean.getDetails().getElevator());
        }

        // Lat and lng arrive as strings, and Double.parseDouble throws on null or non-numeric
        // text. The tab listener reads this same latLng field, so category searches follow the
        // house from here on.
        latLng = new LatLng(Double.parseDouble(bean.getDetails().getLat()), Double.parseDouble(bean.getDetails().getLng()));
        houseZhoubiansheshiAdapter.setPoint(latLng, "");
        // initMap adds one marker per call and nothing here removes overlays, so the marker from
        // creatMap stays alongside the house marker.
        initMap(latLng, "name");
        // The first search uses the same keyword that initTabLayout maps from '交通', with radius
        // 3000, 10 results per page and page 0.
        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(latLng)
                .radius(3000).keyword("地铁$公交")
                .pageCapacity(10).pageNum(0));

        // When fangdongzishu is empty, both the heading and the text are hidden, not just emptied.
        if (!StringUtil.isEmpty(bean.getDetails().getFangdongzishu())) {
            tvMsg.setText("房屋介绍:" + bean.getDetails().getFangdongzishu());
        } else {
            houseDesc.setVisibility(View.GONE);
            tvMsg.setVisibility(View.GONE);
        }

        // Selects every facility whose key equals one of the server's strings. For example,
        // ['wifi', 'chuang'] selects WI-FI and 床. sheshiList is built once, so selections from an
        // earlier load are never reset to -1.
        List<String> peitaosheshi = bean.getDetails().getPeitaosheshi();
        for (int i = 0; i < peitaosheshi.size(); i++) {
            for (int j = 0; j < sheshiList.size(); j++) {
                if (peitaosheshi.get(i).equals(sheshiList.get(j).getValue())) {
                    sheshiList.get(j).setIsSelector(1);
                }
            }
        }
        rentHouseFacilityAdapter.setNewData(sheshiList);
    }

    private void getRentHouseInfoData() {
        // Loads the house details, keeps the payload in rentHouseInfo, picks reason and hands the
        // data to initView. Request errors show a toast with the text from ExceptionHelper.
        Api.getInstance().getRentHouseInfo(serial_number).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        final RentHouseInfo.DataBean data = bean.getData();
                        rentHouseInfo = bean.getData();
                        // bohui_reason wins when both are present. For example, bohui 'A' with
                        // xiajia 'B' gives 'A', and an empty bohui with xiajia 'B' gives 'B'.
                        if (!StringUtil.isEmpty(data.getDetails().getBohui_reason())) {
                            reason = data.getDetails().getBohui_reason();
                        } else if (!StringUtil.isEmpty(data.getDetails().getXiajia_reason())) {
                            reason = data.getDetails().getXiajia_reason();
                        }
                        initView(data);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    private void initPeopleRecycle() {
        // PagerSnapHelper settles on one group per swipe. The first visible position therefore
        // equals the group index, which is also the indicator index in viewList.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvRelatedPersonnel.setLayoutManager(linearLayoutManager);
        peopleAdapter = new GroupPeopleAdapter(R.layout.item_related_personnel_group, peopleBeans);
        rvRelatedPersonnel.setAdapter(peopleAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvRelatedPersonnel);
        rvRelatedPersonnel.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // Runs on every scroll step. Comparing with viewPosition limits repaints to real
                // page changes.
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != viewPosition) {
                    viewPosition = firstVisibleItemPosition;
                    viewRefresh(viewPosition);
                }
                Log.e(TAG, "firstVisibleItemPosition：" + firstVisibleItemPosition);
            }
        });
    }

    // view根据position刷新界面
    private void viewRefresh(int position) {
        // Paints every indicator gray and then the one at position orange. position has to be
        // below viewList.size(), and that holds because each adapter item was given exactly one
        // indicator.
        for (int j = 0; j < viewList.size(); j++) {
            viewList.get(j).setBackgroundColor(getResources().getColor(R.color.gray));
        }
        viewList.get(position).setBackgroundColor(getResources().getColor(R.color.origin));

    }

    private void initDituzhoubianRecycle() {
        // A vertical list backed by zhoubiansheshiList, which the POI listener refills and hands
        // back with setNewData.
        rvDituzhoubian.setLayoutManager(new LinearLayoutManager(this));
        houseZhoubiansheshiAdapter = new HouseZhoubiansheshiAdapter(R.layout.item_house_zhoubiansheshi, zhoubiansheshiList);
        rvDituzhoubian.setAdapter(houseZhoubiansheshiAdapter);
    }

    private void creatMap() {
        // Every gesture and control is turned off, so the map works as a static preview. MapView
        // takes the options in its constructor, so it is built here and added to the idMapview
        // container.
        BaiduMapOptions options = new BaiduMapOptions();
        options.rotateGesturesEnabled(false);
        options.scrollGesturesEnabled(false);
        options.overlookingGesturesEnabled(false);
        options.zoomControlsEnabled(false);
        options.zoomGesturesEnabled(false);
        options.scaleControlEnabled(false);

        mMapView = new MapView(this, options);

        idMapview.addView(mMapView);

        // The map starts at a fixed coordinate, and the tab searches use it until initView
        // replaces latLng with the house position.
        latLng = new LatLng(Double.parseDouble("40.625114"), Double.parseDouble("109.936541"));
        initMap(latLng, "name");

    }

    private void initMap(LatLng latLng, String name) {
        // Centres the map on latLng at zoom 15 and adds a property_point marker there. The click
        // callbacks registered below do nothing.
        BaiduMap baiduMap = mMapView.getMap();

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(15.0f);
        builder.target(latLng);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.property_point);
        OverlayOptions overlayOptions = new MarkerOptions()
                .position(latLng) //设置marker的位置
                .icon(bitmapDescriptor); //设置marker图标
        baiduMap.addOverlay(overlayOptions); //在地图上添加marker


        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }

        });
    }

    /**
     * 轮播图
     */
    private void initBannerRecycle() {
        // A horizontal list backed by bannerList, which getRentBannerData fills.
        rvBanner.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        houseBannerAdapter = new NewHouseBannerAdapter(R.layout.item_house_banner_image, bannerList);
        rvBanner.setAdapter(houseBannerAdapter);
    }


    private void initToolbar() {
        // The popup reports a menu index. 0 starts editing, 1 asks to confirm and then toggles the
        // shelf state, 2 opens agent linking with request code 28, and 3 opens the owner-info
        // screen with the current title. Any other index only closes the popup.
        pupRentHouseOperation = new PupRentHouseOperation(this, new PupSecondHouseOperation.Order() {
            @Override
            public void order(int i) {
                // The popup is dismissed before anything is done, so it is gone before a dialog or
                // a new screen opens.
                pupRentHouseOperation.dismiss();
                if (i == 0) {
                    editHouse();
                }
                if (i == 1) {
                    new TakeOrderDialog(RentHouseDetails.this).builder()
                            .setTitle(houseStatus == 9 ? "确认上架" : "确认下架")
                            .setNegativeButton()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    shangjiaXiajia();
                                }
                            }).show();
                }
                if (i == 2) {  //关联经纪人
                    // Request code 28. onActivityResult reloads the details for any result, so a
                    // changed is_guanlian appears on screen.
                    startActivityForResult(new Intent(RentHouseDetails.this, RentHouseGuanlianPeoeleActivity.class)
                            .putExtra("serial_number", serial_number), 28);
                }
                if (i == 3) {
                    // 添加房东信息
                    startActivity(new Intent(RentHouseDetails.this, AddRentOwnerActivity.class)
                            .putExtra("serial_number", serial_number)
                            .putExtra("title", tvHouseTitle.getText().toString()));
                }
            }
        });
        toolbarTitle.setText("房源详情");
        initToolbarNav(toolbar);

        tvToolbarOther.setText("更多操作");
        tvToolbarOther.setOnClickListener(view -> {
            // The text works as the switch. initView may replace '更多操作' with '查看我的推荐', and the
            // same button then opens MeRecommendHouseDetailsActivity with house_type 2.
            if ("更多操作".equals(tvToolbarOther.getText().toString())) {
                if (pupRentHouseOperation != null) {
                    pupRentHouseOperation.setTvXj(houseStatus);//上架下架
                    // CHAOJI always gets link state 2 in the menu. Other users get is_guanlian
                    // from the details.
                    if (user.getJuese() == UserBean.CHAOJI) {
                        pupRentHouseOperation.setGuanlian(2);   //关联联系人
                    } else {
                        pupRentHouseOperation.setGuanlian(is_guanlian);   //关联联系人
                    }

                    // The popup is anchored at the top right: x is offset by dp_12, and y by the
                    // title height plus the status-bar height, because the translucent status bar
                    // set in onCreate lets the window start under it.
                    pupRentHouseOperation.showAtLocation(toolbar, Gravity.TOP | Gravity.RIGHT,
                            (int) (getResources().getDimension(R.dimen.dp_12)),
                            (int) (toolbarTitle.getHeight() + StatusBarTools.getStatusBarHeight(this)));
                }
            } else { //查看我的推荐
                startActivity(new Intent(this, MeRecommendHouseDetailsActivity.class)
                        .putExtra("serial_number", serial_number)
                        .putExtra("house_type", 2));
            }

        });
    }

    private void editHouse() {
        // Starts a chain: edit data part 1 here, then part 2 in getEditHouse2, then initEditData
        // builds the form. Each step continues only on code 0, and a failure ends the chain with a
        // toast or StateUtils handling. Each request shows its own progress dialog, and
        // dismissLoadingDialog("") closes it without a toast.
        Api.getInstance().getRentHouseEaitData1(serial_number).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("发布房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    dismissLoadingDialog("");
                    if (data.getCode() == 0) {
                        // Part 1 is carried along so that both parts reach initEditData together.
                        getEditHouse2(data.getData());
                    } else {
                        StateUtils.codeAnalysis(this, data.getCode(), data.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void getEditHouse2(EditRentHouseData1.DataBean bean1) {
        Api.getInstance().getRentHouseEaitData2(serial_number).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("发布房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    dismissLoadingDialog("");
                    if (data.getCode() == 0) {
                        initEditData(bean1, data.getData());
                    } else {
                        StateUtils.codeAnalysis(this, data.getCode(), data.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });

    }

    /**
     * Turns both edit payloads into one PushRentHouseContentBean, saves it as JSON through
     * SharedPreUtils.saveHouseRent and opens PushRentHouseActivity1. The intent carries only
     * off_the_shelf; the form content travels through the saved preference alone, so the save has
     * to happen before startActivity.
     */
    private void initEditData(EditRentHouseData1.DataBean dataBean1, EditRentHouseData2.DataBean dataBean2) {
        PushRentHouseContentBean pushRentHouseContentBean = new PushRentHouseContentBean();
        EditRentHouseData1.DataBean.HouseBean houseBean = dataBean1.getHouse();
        double lng = Double.parseDouble(houseBean.getLat());
        double lat = Double.parseDouble(houseBean.getLng());
        List<EditRentHouseData1.DataBean.HouseBean.HousePremisesPermitImagesBean> house_premises_permit_images = houseBean.getHouse_premises_permit_images();
        String houseImgUrl1 = "";
        String houseImgId1 = "";
        String houseImgUrl2 = "";
        String houseImgId2 = "";
        String houseImgUrl3 = "";
        String houseImgId3 = "";
        String houseImgUrl4 = "";
        String houseImgId4 = "";
        // Permit images are sorted into four slots by type 1 to 4, and any other type is ignored.
        // When two images share a type, the later one wins. Slots with no image stay "".
        for (int i = 0; i < house_premises_permit_images.size(); i++) {
            if (house_premises_permit_images.get(i).getType() == 1) {
                houseImgUrl1 = house_premises_permit_images.get(i).getImage();
                houseImgId1 = house_premises_permit_images.get(i).getId();
            }
            if (house_premises_permit_images.get(i).getType() == 2) {
                houseImgUrl2 = house_premises_permit_images.get(i).getImage();
                houseImgId2 = house_premises_permit_images.get(i).getId();
            }
            if (house_premises_permit_images.get(i).getType() == 3) {
                houseImgUrl3 = house_premises_permit_images.get(i).getImage();
                houseImgId3 = house_premises_permit_images.get(i).getId();
            }
            if (house_premises_permit_images.get(i).getType() == 4) {
                houseImgUrl4 = house_premises_permit_images.get(i).getImage();
                houseImgId4 = house_premises_permit_images.get(i).getId();
            }
        }

        List<UploadimgBean.DataBean> weituoxieyi_images = dataBean1.getHouse().getWeituoxieyi_images();
        // An empty ("", "") entry is appended after the real agreement images, the same empty form
        // the group loop below adds as its add slot.
        weituoxieyi_images.add(new UploadimgBean.DataBean("", ""));

        // All arguments are positional and many are Strings. Two swapped String arguments would
        // still compile, so their order has to follow setBasics1's parameter list exactly.
        pushRentHouseContentBean.setBasics1(false,
                houseBean.getProvince_name(),//省
                houseBean.getProvince_id(),
                houseBean.getCity_name(),
                houseBean.getCity_id(),
                houseBean.getDistrict_name(),
                houseBean.getDistrict_id(),
                houseBean.getHouse_name(),
                houseBean.getFloor(),
                houseBean.getTotal_floor(),
                houseBean.getRoom(),
                houseBean.getHall(),
                houseBean.getToilet(),
                houseBean.getOrientation(),
                houseBean.getUnit(),
                houseBean.getDianti(),
                houseBean.getBuilding_no(),
                houseBean.getHouse_number(),
                houseBean.getTaonei_area(),
                houseBean.getJianzhu_area(),
                houseBean.getXiaoqu_uid(),
                lat,
                lng,
                houseImgUrl1,
                houseImgId1,
                houseImgUrl2,
                houseImgId2,
                houseImgUrl3,
                houseImgId3,
                houseImgUrl4,
                houseImgId4,
                "",
                houseBean.getElevator(),//梯户
                "",
                houseBean.getDoor(),//门
                houseBean.getFangwuleixing(),
                weituoxieyi_images
        );
        EditRentHouseData2.DataBean.ContractBean contractBean = dataBean2.getContract();

        pushRentHouseContentBean.setBasics2(
                contractBean.getHouse_title(),  //标题
                contractBean.getZujin(),  //租金
                contractBean.getZhuangxiuleixing(),   //装修类型
                contractBean.getHouse_tag(),   //标签
                contractBean.getPeitaosheshi(),  //配套设施
                contractBean.getFangdongzishu(),  //房东自述
                contractBean.getZhifufangshi(),   //支付方式
                contractBean.getZuqishichang()   //租期时长
        );

        List<EditHouseData1.DataBean.ContractBean.ImageBean> contractImage = contractBean.getImage();
        // Each server image group is matched to template groups from GetImgGroupBean.getGropu. A
        // matched template's small-image list is replaced by the server images and its title set
        // to the server title. One empty add slot is appended when there are fewer than 4 images
        // and the title is not '主图图片'. For example, 2 images give 3 entries and 4 images give 4.
        List<UploadImgGoupBean> goupList = GetImgGroupBean.getGropu();
        for (int i = 0; i < contractImage.size(); i++) {
            for (int j = 0; j < goupList.size(); j++) {
                // indexOf != -1 is a containment test. A server title that is a substring of
                // several template titles fills every one of them.
                if (goupList.get(j).getTitle().indexOf(contractImage.get(i).getTitle()) != -1) {

                    List<EditHouseData1.DataBean.ContractBean.ImageBean.ImglistBean> imglist = contractImage.get(i).getImglist();  //数据
                    List<UploadimgBean.DataBean> mImgSmall = goupList.get(j).getmImgSmall();  //图片组中的子集合
                    mImgSmall.clear();
                    for (int k = 0; k < imglist.size(); k++) {
                        mImgSmall.add(new UploadimgBean.DataBean(imglist.get(k).getId(), imglist.get(k).getImage()));
                    }
                    goupList.get(j).setTitle(contractImage.get(i).getTitle());
                    if (imglist.size() < 4 && !TextUtils.equals(contractImage.get(i).getTitle(), "主图图片")) {
                        mImgSmall.add(new UploadimgBean.DataBean("", "")); // addImg
                    }
                }
            }
        }
        pushRentHouseContentBean.setSerial_number(serial_number);
        pushRentHouseContentBean.setImgListData(goupList);
        // Gson serialises the whole bean, image groups included, so everything the edit screen
        // needs must be set on the bean before this line.
        SharedPreUtils.getInstance(this).saveHouseRent(new Gson().toJson(pushRentHouseContentBean));

        startActivity(new Intent(this, PushRentHouseActivity1.class)
                .putExtra("off_the_shelf", offTheShelf)
        );
    }

    private void shangjiaXiajia() {
        // Toggles the listing with one request. On success houseStatus takes the returned status,
        // which changes the next confirm title and setTvXj, but the rest of the screen is not
        // reloaded.
        Api.getInstance().rent_shangjia_xiajia(serial_number).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        houseStatus = bean.getData().getStatus();
                        ToastUtils.show("操作成功");
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    /**
     * Overrides the base method and ignores text. Every caller gets the same progress dialog.
     */
    @Override
    public void showLoadingDialog(String text) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String message) {
        // An empty message closes the dialog quietly; callers pass it on success or after
        // StateUtils handled a non-zero code. A non-empty message is error text and is shown after
        // '请求失败, '.
        closeProgressDialog();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show("请求失败, " + message);
        }
    }

    private void initPoi() {
        // Has to run before initView and before any tab change, because both call
        // mPoiSearch.searchNearby. Results arrive in the listener field below.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
    }

    /**
     * Only onGetPoiResult is used. It keeps the first three hits, so 10 results give items 0 to 2
     * and 2 results give both. With null or no hits it installs an empty view reading '暂无相关信息' and
     * leaves zhoubiansheshiList as it was.
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        //获取POI检索结果
        @Override
        public void onGetPoiResult(PoiResult result) {
            List<PoiInfo> allPoi = result.getAllPoi();
            if (allPoi != null && allPoi.size() > 0) {
                Log.e(TAG, new Gson().toJson(allPoi));
                zhoubiansheshiList.clear();
                if (allPoi.size() >= 3) {
                    zhoubiansheshiList.add(allPoi.get(0));
                    zhoubiansheshiList.add(allPoi.get(1));
                    zhoubiansheshiList.add(allPoi.get(2));
                } else {
                    zhoubiansheshiList.addAll(allPoi);
                }
                houseZhoubiansheshiAdapter.setNewData(zhoubiansheshiList);

            } else {
                View inflate = LayoutInflater.from(RentHouseDetails.this).inflate(R.layout.view_recycle_empty, null);
                inflate.findViewById(R.id.id_empty_iv).setVisibility(View.GONE);
                ((TextView) inflate.findViewById(R.id.id_msg)).setText("暂无相关信息");
                houseZhoubiansheshiAdapter.setEmptyView(inflate);
            }
        }

        //获取POI室内检索结果
        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiCitySearchOption) {

        }

        //获取Place详情页检索结果
        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

    };

    /**
     * Five category tabs. Selecting one reruns searchNearby around the current latLng with the tab
     * text as the keyword, except '交通', which is sent as '地铁$公交' like the first search in
     * initView. Reselecting a tab does nothing.
     */
    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("交通"));
        tablayout.addTab(tablayout.newTab().setText("银行"));
        tablayout.addTab(tablayout.newTab().setText("学校"));
        tablayout.addTab(tablayout.newTab().setText("医院"));
        tablayout.addTab(tablayout.newTab().setText("美食"));
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The text is trimmed and compared as a literal, so the '交通' label and the keyword
                // mapping have to stay in step.
                String trim = tab.getText().toString().trim();
                mPoiSearch.searchNearby(new PoiNearbySearchOption().location(latLng)
                        .radius(3000).keyword(trim.equals("交通") ? "地铁$公交" : trim)
                        .pageCapacity(10).pageNum(0));
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView is created in code, so its lifecycle is forwarded by hand here and in
        // onPause and onResume. PoiSearch is released after it.
        mMapView.onDestroy();
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }


    @OnClick({R.id.ll_to_edit, R.id.ll_shouchang, R.id.ll_fenxiang, R.id.tv_fangwudontai_start, R.id.ll_xiajia, R.id.tv_genjin_start, R.id.iv_fab})
    public void onViewClicked(View view) {
        // ButterKnife sends the seven listed ids here, and each case starts one action. iv_fab
        // goes to addGongfangchi, whose behaviour depends on is_gongfang.
        switch (view.getId()) {
            case R.id.iv_fab:
                addGongfangchi();
                break;
            case R.id.ll_to_edit:
                editHouse();
                break;
            case R.id.ll_shouchang:
                // The label set in initView picks the mode. For toggling, state 2 is sent when the
                // button is already selected and 1 otherwise; the success branch treats 2 as
                // removal and 1 as adding.
                if (tvShouchang.getText().toString().equals("编辑跟进记录")) {
                    startActivity(new Intent(RentHouseDetails.this, RentGenjinListActivity.class)
                            .putExtra("serial_number", serial_number)
                            .putExtra("hosue_name", tvLoaction.getText().toString()));
                } else {
                    int state;
                    if (tvShouchang.isSelected()) {
                        state = 2;
                    } else {
                        state = 1;
                    }

                    Api.getInstance().rentHouseShouchang(serial_number, state).compose(RxScheduler.observableTransformer())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog("");
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bean -> {
                                dismissLoadingDialog("");
                                if (bean.getCode() == 0) {
                                    // The label flips from the same isSelected value that chose
                                    // state, so the shown state matches the request that was sent.
                                    if (tvShouchang.isSelected()) {
                                        tvShouchang.setText("收藏");
                                        ToastUtils.show("已取消收藏");
                                        tvShouchang.setTextColor(getResources().getColor(R.color.origin));
                                        tvShouchang.setSelected(false);
                                        llShouchang.setBackground(getResources().getDrawable(R.drawable.pink_btn_bg));
                                    } else {
                                        tvShouchang.setText("已收藏");
                                        ToastUtils.show("收藏成功");
                                        tvShouchang.setTextColor(getResources().getColor(R.color.gray));
                                        tvShouchang.setSelected(true);
                                        llShouchang.setBackground(getResources().getDrawable(R.drawable.gray_btn_bg));
                                    }
                                } else {
                                    StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                                }


                            }, e -> {
                                dismissLoadingDialog(ExceptionHelper.handleException(e));
                            });
                }

                break;
            case R.id.ll_fenxiang:
                // The share button's label picks the action. '提供意向客源' sends tigongKeyuan. '分享获客'
                // fetches the share data with type zufang_details and then checks authorisations
                // before opening the share board. Any other label does nothing.
                if ("提供意向客源".equals(tvFenxiang.getText().toString())) {
                    Api.getInstance().tigongKeyuan(serial_number).compose(RxScheduler.observableTransformer())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog("分享");
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bean -> {
                                dismissLoadingDialog("");
                                if (bean.getCode() == 0) {
                                    ToastUtils.show("提供客源成功");
                                } else {
                                    StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                                }
                            }, e -> {
                                dismissLoadingDialog(ExceptionHelper.handleException(e));
                            });


                } else if ("分享获客".equals(tvFenxiang.getText().toString())) {

                    Api.getInstance().getShare(serial_number, "zufang_details").compose(RxScheduler.observableTransformer())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog("分享");
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bean -> {
                                dismissLoadingDialog("");
                                if (bean.getCode() == 0) {
                                    getAuthList(bean.getData(), bean.getData().getShort_code());
                                } else {
                                    StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                                }
                            }, e -> {
                                dismissLoadingDialog(ExceptionHelper.handleException(e));
                            });

                }
                break;
            case R.id.ll_xiajia:
                // While isXiajia is 1 a tap returns at once. Otherwise a dialog shows reason,
                // which is still null if no load has given a bohui or xiajia reason, with '去编辑'
                // starting editHouse.
                if (isXiajia == 1) {
                    return;
                }
                final FlowMatrixAuthorizationDialog dialog = new FlowMatrixAuthorizationDialog(this);
                dialog.show();
                dialog.setTitle("温馨提示");
                dialog.setCancel("取消");
                dialog.setDefine("去编辑");
                dialog.setMsg(reason);
                dialog.setCallBack(new FlowMatrixAuthorizationDialog.CallBack() {
                    @Override
                    public void cancel() {   //取消
                        dialog.dismiss();
                    }

                    @Override
                    public void define() {   //去编辑
                        editHouse();
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_fangwudontai_start:
                // Opens the full viewing list for this house. The link is visible only when the
                // summary returned three or more entries.
                startActivity(new Intent(this, AllRentHouseStateActitity.class)
                        .putExtra("serial_number", serial_number)
                );
                break;
            case R.id.tv_genjin_start:
                startActivity(new Intent(RentHouseDetails.this, RentGenjinListActivity.class)
                        .putExtra("serial_number", serial_number)
                        .putExtra("hosue_name", tvLoaction.getText().toString()));

                break;

            default:
                break;
        }
    }

    // 分享获客：有可用授权时才显示短视频入口
    private void getAuthList(ShareBean.DataBean dataBean, String shortCode) {
        // Decides whether the share board gets a short-video button. A null or empty auth list
        // means no button. On error the message is shown as a failure toast and no share board
        // opens.
        final FlowMatrixAuthorizationService flowMatrixAuthorizationService = new FlowMatrixAuthorizationService();
        flowMatrixAuthorizationService.getAuthList(new FlowMatrixAuthorizationService.CallBack() {
            @Override
            public void onSuccess(List<DockingAppInfo> authListBeans) {
                if (authListBeans == null || authListBeans.size() == 0) {
                    fenxiang(dataBean, false, shortCode);
                } else {
                    fenxiang(dataBean, true, shortCode);
                }
            }

            @Override
            public void onError(String message) {
                dismissLoadingDialog(message);
            }

            @Override
            public void onRequest() {

            }
        });
    }

    private void fenxiang(final ShareBean.DataBean data, boolean isShowVideo, String shortCode) {
        // Builds the web card from the share data: image as thumbnail, h5_url as link and title as
        // heading. This card is used for every platform share except the WeChat mini program case.
        UMImage image = new UMImage(this, data.getImage());

        UMWeb web = new UMWeb(data.getH5_url());
        web.setTitle(data.getTitle());
        web.setThumb(image);
        String desc = "";
        // An empty or null introduce is replaced by a single space, so setDescription never
        // receives an empty string.
        if (TextUtils.isEmpty(data.getIntroduce())) {
            desc = " ";
        } else {
            desc = data.getIntroduce();
        }
        web.setDescription(desc);

        // The board lists WeChat and WeChat Moments plus the custom buttons added below. The outer
        // ShareAction only opens the board; each platform share builds its own ShareAction in the
        // callback.
        ShareAction shareAction = new ShareAction(this).withText("hello")
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // These fixed paths are deleted on every button tap, before any choice is
                        // acted on.
                        DownFileUtils.deleteSingleFile("/storage/emulated/0/video.mp4");
                        DownFileUtils.deleteDirectory("/storage/emulated/0/fdt/img/images");
                        // share_media is null for the custom buttons. Their keyword, the second
                        // argument of addButton, picks the target: liuliang opens
                        // VideoSourceDialog with the ren_data extra, rili opens the calendar
                        // picker and duanping the review picker, both with house_flag zufang.
                        if (share_media == null) {
                            if (snsPlatform.mKeyword.equals("liuliang")) {
                                new VideoSourceDialog(RentHouseDetails.this)
                                        .builder()
                                        .setData(serial_number, "zufang", tvHouseTitle.getText().toString(), getIntent().getStringExtra("ren_data"))
                                        .show();
                            } else if (snsPlatform.mKeyword.equals("rili")) {
                                startActivity(new Intent(RentHouseDetails.this, RiliHouseCheckedActivity.class)
                                        .putExtra("jingxuanfangyuan", serial_number)
                                        .putExtra("house_flag", "zufang")
                                );
                            } else if (snsPlatform.mKeyword.equals("duanping")) {
                                startActivity(new Intent(RentHouseDetails.this, DuanpinHouseCheckedActivity.class)
                                        .putExtra("jingxuanfangyuan", serial_number)
                                        .putExtra("house_flag", "zufang"));
                            }
                        } else {
                            // For platform shares, the short code is recorded through
                            // BuriedPointUtils before sharing.
                            BuriedPointUtils.getInstance().executeBuriedPoint(shortCode);

                            // WeChat with a non-empty xcx_origin_id sends a mini program card:
                            // image_200 as thumbnail, xcx_url as path, the origin id as user name
                            // and h5_url given to UMMin. Moments, or WeChat without the id, gets
                            // the web card.
                            if (share_media == SHARE_MEDIA.WEIXIN && !TextUtils.isEmpty(data.getXcx_origin_id())) {
                                UMImage image = new UMImage(RentHouseDetails.this, data.getImage_200());
                                UMMin umMin = new UMMin(data.getH5_url());
                                umMin.setThumb(image); //缩略图
                                umMin.setTitle(data.getTitle());
                                String desc = "";
                                if (TextUtils.isEmpty(data.getIntroduce())) {
                                    desc = " ";
                                } else {
                                    desc = data.getIntroduce();
                                }
                                umMin.setDescription(desc);
                                umMin.setPath(data.getXcx_url());
                                umMin.setUserName(data.getXcx_origin_id());
                                new ShareAction(RentHouseDetails.this)
                                        .withMedia(umMin)
                                        .setPlatform(share_media)//传入平台
                                        .share();
                            } else {
                                new ShareAction(RentHouseDetails.this)
                                        .withMedia(web)
                                        .setPlatform(share_media)
                                        .share();
                            }
                        }
                    }
                });
        // The board order is the two WeChat targets, then short video (only with authorisations),
        // then 房产日历 and 房产短评.
        if (isShowVideo) {
            shareAction.addButton("短视频", "liuliang", "icon_video", "icon_video");
        }
        shareAction.addButton("房产日历", "rili", "home_rili", "home_rili");
        shareAction.addButton("房产短评", "duanping", "home_duanping", "home_duanping");
        shareAction.open();
    }

    /**
     * Operation code sent with the pool removal request. Each tap resets it to -1, and it becomes
     * 2 only when is_gongfang is 2.
     */
    int gongfangChaozuo = -1;

    /**
     * is_gongfang 1 does nothing. 0 opens the pool ratio screen with request code ACTIVITI_INTENT. Any other
     * value asks to confirm removal.
     */
    private void addGongfangchi() {
        gongfangChaozuo = -1;
        if (is_gongfang == 1) {
            return;
        }
        if (is_gongfang == 0) {
            startActivityForResult(new Intent(this, ZuGonfangchiBiliActivity.class)
                    .putExtra("serial_number", serial_number), ZuGonfangchiBiliActivity.ACTIVITI_INTENT);
        } else {
            // An is_gongfang value other than 0, 1 or 2 also reaches the dialog, but sends -1.
            if (is_gongfang == 2) {
                gongfangChaozuo = 2;
            }
            new TakeOrderDialog(this).builder()
                    .setTitle("确认移出公房池")
                    .setNegativeButton()
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Api.getInstance().addRentGongfangchi(serial_number, gongfangChaozuo, "", "", "", "")
                                    .compose(RxScheduler.observableTransformer())
                                    .subscribeOn(Schedulers.io())
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {

                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(bean -> {
                                        if (bean.getCode() == 0) {
                                            ToastUtils.show("操作成功");
                                            // The details are reloaded so that initView swaps the
                                            // pool icon to the new is_gongfang state.
                                            getRentHouseInfoData();
                                        } else {
                                            StateUtils.codeAnalysis(RentHouseDetails.this, bean.getCode(), bean.getMsg());
                                        }

                                    }, e -> {
                                        ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                                    });
                        }
                    }).show();

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request code and every result, cancelled ones included. This covers
        // both 28 and ZuGonfangchiBiliActivity.ACTIVITI_INTENT.
        getRentHouseInfoData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "singletask");

        // The new intent is kept and names the house to show. Only the details and the banner are
        // refreshed.
        setIntent(intent);
        // public_house_type falls back to 0, so a new intent without it clears an earlier 2 before
        // the details reload.
        serial_number = intent.getStringExtra("serial_number");
        publicHouseType = intent.getIntExtra("public_house_type", 0);
        getRentHouseInfoData();
        getRentBannerData();
    }


}
