/*
 * Shows the details of one listing named by the "serial_number" extra, and offers the owner's
 * actions on it. onCreate binds the views and builds the adapters, map, tabs and POI search first,
 * then starts four independent requests (details, banner images, maintainers, latest follow-up)
 * whose results fill their own sections on the main thread. The details result runs initView,
 * which decides which bottom buttons and toolbar action are visible, sets is_guanlian, recenters
 * the map and starts the nearby POI search whose listener fills the surroundings list. Later taps
 * reuse the state that initView and the requests leave behind (serial_number, latLng, houseStatus,
 * isXiajia, is_guanlian and the button labels) to edit, list or delist, link, follow up or share.
 * The map view's lifecycle is forwarded from onResume, onPause and onDestroy, and onNewIntent
 * swaps serial_number and reloads the details and banner.
 */
package veldetor.agent.room.store.ui.fragment.residence.details;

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
import veldetor.agent.room.store.ui.activity.liebian.DuanpinHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.RiliHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.model.ShareBean;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseBannerAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseZhoubiansheshiAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.NewHouseBannerAdapter;
import veldetor.agent.room.store.ui.activity.rent_house.ResidenceGenjinListActivity;
import veldetor.agent.room.store.ui.activity.rent_house.adapter.RentHouseFacilityAdapter;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseFacilityBean;
import veldetor.agent.room.store.ui.activity.second_house.AllRentHouseStateActitity;
import veldetor.agent.room.store.ui.activity.second_house.model.GenjinListBean;
import veldetor.agent.room.store.ui.fragment.residence.adapter.ResidenceMaintainRelevantPersonnelAdapter;
import veldetor.agent.room.store.ui.fragment.residence.add_residence.AddResidenceEssentialInformationActivity;
import veldetor.agent.room.store.ui.fragment.residence.add_residence.RelationActivity;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceBannerResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceDetailsResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceMaintainRelevantPersonnelListResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceSwitchResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.UpdateResidenceResponse;
import veldetor.agent.room.store.utils.DownFileUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;
import veldetor.agent.room.store.view.FlowMatrixAuthorizationDialog;
import veldetor.agent.room.store.view.PupResidenceOperation;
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
 * Relies on BaseActivity for the logged-in user, the unbinder field, initToolbarNav and the
 * progress dialog calls used below.
 */
public class ResidenceDetailsActivity extends BaseActivity {
    /**
     * Tag for the debug logs written on personnel scrolling, on POI results and in onNewIntent.
     */
    private static final String TAG = "NewHouseActivity";


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.house_desc)
    TextView houseDesc;
    @BindView(R.id.floor_height)
    TextView floorHeight;
    @BindView(R.id.residence_eleovtor)
    TextView residenceEleovtor;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.registered_company)
    TextView registeredCompany;
    @BindView(R.id.property_rating)
    TextView propertyRating;
    @BindView(R.id.id_house_facility)
    RecyclerView idHouseFacility;
    @BindView(R.id.tv_selling_type)
    TextView tvSellingType;
    @BindView(R.id.free_rent_day)
    TextView freeRentDay;
    @BindView(R.id.workstation_number)
    TextView workstationNumber;
    @BindView(R.id.rv_house_state)
    RecyclerView rvHouseState;
    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.rv_dituzhoubian)
    RecyclerView rvDituzhoubian;
    @BindView(R.id.rv_related_personnel)
    RecyclerView rvRelatedPersonnel;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.tv_loaction)
    TextView tvLoaction;
    @BindView(R.id.id_mapview)
    FrameLayout idMapview;
    @BindView(R.id.tv_shouchang)
    TextView tvShouchang;
    @BindView(R.id.ll_shouchang)
    LinearLayout llShouchang;
    @BindView(R.id.day_rent_money)
    TextView dayRentMoney;
    @BindView(R.id.month_rent_money)
    TextView monthRentMoney;
    @BindView(R.id.residence_category)
    TextView residenceCategory;
    @BindView(R.id.renovation_category)
    TextView renovationCategory;
    @BindView(R.id.residence_orientation)
    TextView residenceOrientation;
    @BindView(R.id.residence_property_fee)
    TextView residencePropertyFee;
    @BindView(R.id.id_residence_area)
    TextView residenceArea;
    @BindView(R.id.tv_to_edit)
    TextView tvToEdit;
    @BindView(R.id.ll_to_edit)
    LinearLayout llToEdit;
    @BindView(R.id.tv_xiajia)
    TextView tvXiajia;
    @BindView(R.id.ll_xiajia)
    LinearLayout llXiajia;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;
    @BindView(R.id.ll_double_btn)
    LinearLayout llDoubleBtn;
    @BindView(R.id.tv_fangwudontai_start)
    TextView tvFangwudontaiStart;
    @BindView(R.id.text3)
    LinearLayout text3;
    @BindView(R.id.text10)
    LinearLayout text10;
    @BindView(R.id.text1)
    LinearLayout text1;
    @BindView(R.id.text2)
    LinearLayout text2;
    @BindView(R.id.text4)
    LinearLayout text4;
    @BindView(R.id.text5)
    LinearLayout text5;
    @BindView(R.id.text6)
    LinearLayout text6;
    @BindView(R.id.text7)
    LinearLayout text7;
    @BindView(R.id.residence_floor)
    TextView residence_floor;
    @BindView(R.id.text8)
    LinearLayout text8;
    @BindView(R.id.text9)
    LinearLayout text9;
    @BindView(R.id.tv_residence_title)
    TextView residenceTitle;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_mingpian)
    ImageView ivMingpian;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.text0)
    LinearLayout tihuLayout;
    @BindView(R.id.ll_genjinjilu)
    LinearLayout llGenjinjilu;
    @BindView(R.id.tv_zon_num)
    TextView tvZonNum;
    @BindView(R.id.tv_sanshitian_num)
    TextView tvSanshitianNum;
    @BindView(R.id.tv_qitian_num)
    TextView tvQitianNum;
    @BindView(R.id.ll_fangwudongtai)
    LinearLayout llFangwudongtai;
    @BindView(R.id.tv_genjin_start)
    TextView tvGenjinStart;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gengjin_fangshi)
    TextView tvGengjinFangshi;
    @BindView(R.id.tv_gj_time)
    TextView tvGjTime;
    @BindView(R.id.tv_gj_next_time)
    TextView tvGjNextTime;
    @BindView(R.id.tv_genjinneiron)
    TextView tvGenjinneiron;
    @BindView(R.id.rv_genjin_img)
    RecyclerView rvGenjinImg;
    @BindView(R.id.ll_view_group)
    LinearLayout llViewGroup;
    @BindView(R.id.ll_about_people)
    LinearLayout llAboutPeople;

    /**
     * Backing list of the surroundings adapter; onGetPoiResult clears it and refills it with at
     * most three POIs per search.
     */
    List<PoiInfo> zhoubiansheshiList = new ArrayList<>();
    /**
     * Created in initPoi, used by initView and by every tab selection, and released in onDestroy.
     */
    private PoiSearch mPoiSearch;
    /**
     * Shows the nearby POIs; initView gives it the house position through setPoint before the
     * first search is sent.
     */
    private HouseZhoubiansheshiAdapter houseZhoubiansheshiAdapter;
    /**
     * Banner adapter bound to bannerList, so refilling that list and calling setNewData updates
     * the banner strip.
     */
    private NewHouseBannerAdapter houseBannerAdapter;
    /**
     * Holds the fixed coordinate set in creatMap until initView replaces it with the house
     * position; tab searches always use whatever value is current.
     */
    private LatLng latLng;
    private MapView mMapView;
    /**
     * Toolbar "more" popup; its option callback is wired in initToolbar and it is shown from the
     * toolbar action.
     */
    private PupResidenceOperation pupRentHouseOperation;
    private int caozuo;
    /**
     * Flat list of every banner image URL, rebuilt from scratch on each getRentBannerData
     * response.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * Set from the details response and again from the list/delist response, so the confirm title
     * in the popup follows the latest server value.
     */
    private int houseStatus;//房屋当前状态，9：已下架
    /**
     * Key sent with every request and passed on in the extras of each screen opened here; it is
     * null if the starting intent has no such extra.
     */
    private String serial_number = "";

    /**
     * Images of the newest follow-up record, shown in the horizontal strip built by
     * initGenjingRecycle.
     */
    List<String> genjinImgList = new ArrayList<>();
    HouseBannerAdapter genjinImgAdapter;

    /**
     * Read only in initView, where the value 2 together with a house that is not the user's own
     * switches the share button to the intent-customer action.
     */
    private int publicHouseType = 0;


    /**
     * Backing list of the maintainers adapter; getAboutPeopleData appends the returned people to
     * it.
     */
    List<ResidenceMaintainRelevantPersonnelListResponse.DataBean.ListBean> peopleBeans = new ArrayList<>();

    private ResidenceMaintainRelevantPersonnelAdapter residenceMaintainRelevantPersonnelAdapter;
    /**
     * Last details payload, kept after initView has drawn it.
     */
    private ResidenceDetailsResponse.DataBean residenceInfo;

    private int is_me;

    /**
     * Set in initView to 1 or 2 and passed to the popup's setGuanlian unless the user's role is
     * CHAOJI.
     */
    private int is_guanlian;//是否有关联

    /**
     * Indicator views recolored by viewRefresh; the entry at the current personnel page is
     * highlighted.
     */
    List<View> viewList = new ArrayList<>();
    /**
     * First visible personnel position seen so far; starts at 0 so the first scroll to another
     * item triggers viewRefresh.
     */
    private int viewPosition = 0;
    /**
     * The twelve fixed facility entries built in initFacilityRecycle; initView marks the ones the
     * house has.
     */
    private List<RentHouseFacilityBean> sheshiList;
    private RentHouseFacilityAdapter rentHouseFacilityAdapter;
    /**
     * Copy of sysctl_status; the value 1 makes the ll_xiajia tap do nothing.
     */
    private int isXiajia;
    private String reason;
    private int is_gongfang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag and the white status bar color are applied before the views
        // are used so the layout draws under a white status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_residence_details);

        StatusBarCompat
                .setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Must follow setContentView, otherwise the @BindView fields and @OnClick handlers have no
        // views to attach to.
        unbinder = ButterKnife.bind(this);
        // Read before any request is built, because every loader below sends this number.
        serial_number = getIntent().getStringExtra("serial_number");

        // Adapters, map and POI search are all created before the requests start, since the
        // response callbacks write straight into them.
        initToolbar();
        initBannerRecycle();
        initTabLayout();
        creatMap();
        initDituzhoubianRecycle();
        initPoi();
        initPeopleRecycle();
        initFacilityRecycle();
        initGenjingRecycle();

        // The four requests run concurrently and may finish in any order; each one only touches
        // its own section of the screen.
        getResidenceHouseInfoData();
        getRentBannerData();
        getAboutPeopleData();
        getGenjinListData();
    }


    /**
     * 房屋设施
     */
    private void initFacilityRecycle() {
        // Five columns, so the twelve facilities below lay out as rows of 5, 5 and 2.
        idHouseFacility.setLayoutManager(new GridLayoutManager(this, 5));
        sheshiList = new ArrayList<>();
        // The first argument is the title that initView compares with the names in
        // data.getFacilities(); each entry starts with -1 as its third argument until a match
        // calls setIsSelector(1).
        sheshiList.add(new RentHouseFacilityBean("宽带", getResources().getDrawable(R.drawable.selector_rent_kd), -1, "宽带"));
        sheshiList.add(new RentHouseFacilityBean("有线电视", getResources().getDrawable(R.drawable.selector_rent_dianshi), -1, "有线电视"));
        sheshiList.add(new RentHouseFacilityBean("水", getResources().getDrawable(R.drawable.selector_rent_shui), -1, "水"));
        sheshiList.add(new RentHouseFacilityBean("电", getResources().getDrawable(R.drawable.selector_rent_dian), -1, "电"));
        sheshiList.add(new RentHouseFacilityBean("电话", getResources().getDrawable(R.drawable.selector_rent_dianhua), -1, "电话"));
        sheshiList.add(new RentHouseFacilityBean("中央空调", getResources().getDrawable(R.drawable.selector_rent_kongtiao), -1, "中央空调"));
        sheshiList.add(new RentHouseFacilityBean("集中供暖", getResources().getDrawable(R.drawable.selector_rent_gongnuan), -1, "集中供暖"));
        sheshiList.add(new RentHouseFacilityBean("办公家具", getResources().getDrawable(R.drawable.selector_rent_jiaju), -1, "办公家具"));
        sheshiList.add(new RentHouseFacilityBean("免费车位", getResources().getDrawable(R.drawable.selector_rent_chewei), -1, "免费车位"));
        sheshiList.add(new RentHouseFacilityBean("员工餐厅", getResources().getDrawable(R.drawable.selector_rent_yoncan), -1, "员工餐厅"));
        sheshiList.add(new RentHouseFacilityBean("安全监控", getResources().getDrawable(R.drawable.selector_rent_jiankong), -1, "安全监控"));
        sheshiList.add(new RentHouseFacilityBean("电梯", getResources().getDrawable(R.drawable.selector_rent_dianti), -1, "电梯"));


        // The adapter keeps sheshiList as its data, which is why initView can mark items through
        // getData() and then refresh the grid.
        rentHouseFacilityAdapter = new RentHouseFacilityAdapter(R.layout.item_recycle_facility, sheshiList);
        idHouseFacility.setAdapter(rentHouseFacilityAdapter);

        // Keeps the grid from taking focus when it is laid out inside the page.
        idHouseFacility.setFocusable(false);


    }

    /**
     * 房屋跟进
     */
    private void initGenjingRecycle() {
        // Horizontal, non-reversed strip for the images attached to the newest follow-up record.
        rvGenjinImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        genjinImgAdapter = new HouseBannerAdapter(R.layout.item_genjin_img, genjinImgList);

        rvGenjinImg.setAdapter(genjinImgAdapter);


    }

    /**
     * Loads the follow-up records for this listing and shows only the first one returned, together
     * with its person's avatar, shop, contact and card actions.
     */
    private void getGenjinListData() {
        // The two empty strings are sent as the remaining query arguments, so the request is
        // narrowed by serial_number only.
        Api.getInstance().getResidenceGenjinList(serial_number, "", "")
                .compose(RxScheduler.<GenjinListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 0 means success; any other code is handed to StateUtils.codeAnalysis
                    // with the server message.
                    if (bean.getCode() == 0) {
                        List<GenjinListBean.DataBean.ListBean> list = bean.getData().getList();
                        // With an empty list the follow-up block keeps the visibility it has in
                        // the layout and no listeners are attached.
                        if (list.size() > 0) {
                            llGenjinjilu.setVisibility(View.VISIBLE);

                            // Only the record at index 0 is displayed; the others in the list are
                            // ignored.
                            GenjinListBean.DataBean.ListBean bean1 = list.get(0);
                            Glide.with(this).load(bean1.getShop_personnel_info().getTouxiang_image()).into(ivHead);
                            tvMendian.setText("门店：" + bean1.getShop_personnel_info().getShop_name());
                            tvName.setText(bean1.getShop_personnel_info().getName());
                            tvGengjinFangshi.setText("跟进方式：" + bean1.getType());
                            tvGenjinneiron.setText("跟进内容：" + bean1.getRemarks());
                            tvGjNextTime.setText("下次跟进时间：" + bean1.getNext_time());
                            tvGjTime.setText("跟进时间：" + bean1.getCreate_time());

                            // The images are appended to the shared list, and the strip is hidden
                            // when the record has none.
                            genjinImgList.addAll(bean1.getImages());
                            genjinImgAdapter.setNewData(genjinImgList);
                            rvGenjinImg.setVisibility(genjinImgList.size() > 0 ? View.VISIBLE : View.GONE);

                            // The listeners capture bean1, so the call dialog and the card screen
                            // always use the person of the displayed record.
                            ivCall.setOnClickListener((View view) -> {
                                new TakeOrderDialog(this)
                                        .builder()
                                        .setTitle(bean1.getShop_personnel_info().getMobile())
                                        .setNegativeButton()
                                        .setPositiveButton("拨打", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // ACTION_DIAL only opens the dialer with the number
                                                // filled in; the user still has to place the call.
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                Uri data = Uri.parse("tel:" + bean1.getShop_personnel_info().getMobile());
                                                intent.setData(data);
                                                startActivity(intent);
                                            }
                                        })
                                        .show();
                            });
                            ivMingpian.setOnClickListener(view -> {
                                // An empty card image means there is no card to show, so a toast
                                // replaces the card screen.
                                if (TextUtils.isEmpty(bean1.getShop_personnel_info().getJingjiren_image())) {
                                    ToastUtils.show("该经纪人未上传经纪人信息卡");
                                } else {
                                    Intent intent = new Intent(this, JingjirenCardActivity.class);
                                    intent.putExtra("jingjirenKapian", bean1.getShop_personnel_info().getJingjiren_image());
                                    startActivity(intent);
                                }
                            });

                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, (Throwable e) -> {
                    // Network or parsing failures end here and are reported as a toast with the
                    // text from ExceptionHelper.
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }


    /**
     * 维护联系人
     */
    private void getAboutPeopleData() {

        // Unlike the other loaders this subscriber does not look at getCode; it reveals the
        // section only when the returned list is non-null and has at least one entry.
        Api.getInstance().getResidenceMaintainRelevantPersonnelList(serial_number)
                .compose(RxScheduler.<ResidenceMaintainRelevantPersonnelListResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                        llAboutPeople.setVisibility(View.VISIBLE);
                        peopleBeans.addAll(response.getData().getList());
                        // The adapter is handed the same peopleBeans list it was built with, now
                        // holding the appended people.
                        residenceMaintainRelevantPersonnelAdapter.setNewData(peopleBeans);
                    }
                }, (Throwable e) -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });

    }


    private void getRentBannerData() {
        // Banner images arrive grouped; each group has its own list of URLs, and all of them are
        // flattened into one strip.
        Api.getInstance().getResidenceDetailsBanner(serial_number)
                .compose(RxScheduler.<ResidenceBannerResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // Clearing first keeps a reload from onNewIntent from stacking the new
                        // images after the old ones.
                        bannerList.clear();
                        // Example: groups [[a, b], [c]] give bannerList [a, b, c]; the adapter is
                        // refreshed after each group, so it ends with the full list.
                        for (int j = 0; j < response.getData().getImages().size(); j++) {
                            List<String> pics = new ArrayList<>();
                            for (String p : response.getData().getImages().get(j).getUrl()) {
                                pics.add(p);
                            }
                            bannerList.addAll(pics);
                            houseBannerAdapter.setNewData(bannerList);
                        }

                    } else {
                        // Non-zero codes go to the shared code handler and the banner keeps its
                        // previous images.
                        StateUtils.codeAnalysis(this, response.getCode(), response.getMsg());
                    }
                }, (Throwable e) -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });

    }


    /**
     * Draws the details response: first the button visibility for the review and listing state,
     * then each info row, the map and nearby search, the description text and the facility grid.
     */
    private void initView(ResidenceDetailsResponse.DataBean data) {
        houseStatus = data.getStatus();
        // The new label matters later, because onViewClicked picks the request to send by
        // comparing this text.
        if (publicHouseType == 2 && data.getIs_me() != 1) {
            tvFenxiang.setText("提供意向客源");
            tvFenxiang.setCompoundDrawables(null, null, null, null);
        }


        isXiajia = data.getSysctl_status();

        // The branches are tested in order, so sysctl_status 1 or 2 wins over status 9; for
        // example sysctl_status 0 with status 9 reaches the delisted branch.
        if (data.getSysctl_status() == 1) {//房屋审核中
            if (data.getIs_me() == 1) {
                llShouchang.setVisibility(View.GONE);
                llXiajia.setVisibility(View.VISIBLE);
                // Disabled as well as relabeled; the tap handler also returns early while isXiajia
                // is 1.
                llXiajia.setEnabled(false);
                tvXiajia.setText("审核中");
            } else {
                llShouchang.setVisibility(View.GONE);
            }
            tvToolbarOther.setVisibility(View.INVISIBLE);
            llToEdit.setVisibility(View.GONE);
            llFenxiang.setVisibility(View.GONE);
        } else if (data.getSysctl_status() == 2) {
            llShouchang.setVisibility(View.GONE);
            llFenxiang.setVisibility(View.GONE);
            if (data.getIs_me() == 1) {
                llXiajia.setVisibility(View.VISIBLE);
                llToEdit.setVisibility(View.VISIBLE);
                // Relabels the same button that shows the under-review text for status 1, now to
                // lead to the reason dialog.
                tvXiajia.setText("查看原因");
            } else {
                tvToolbarOther.setVisibility(View.INVISIBLE);
                llXiajia.setVisibility(View.GONE);
                llToEdit.setVisibility(View.GONE);
            }
        } else if (data.getStatus() == 9) {//已下架
            llShouchang.setVisibility(View.GONE);
            llFenxiang.setVisibility(View.GONE);
            if (data.getIs_me() == 1) {
                llToEdit.setVisibility(View.VISIBLE);
            } else {
                tvToolbarOther.setVisibility(View.INVISIBLE);
                llToEdit.setVisibility(View.GONE);
            }
        }

        // Runs after the status branches, so for the user's own house it shows llShouchang again
        // even when a branch hid it.
        if (data.getIs_me() == 1) {
            llShouchang.setVisibility(View.VISIBLE);
            // This exact label is what the ll_shouchang tap checks before opening the follow-up
            // list.
            tvShouchang.setText("编辑跟进记录");
            Drawable drawable = getResources().getDrawable(R.drawable.ico_bianji);
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvShouchang.setCompoundDrawables(drawable, null, null, null);
        } else {
            llShouchang.setVisibility(View.GONE);
        }

        //判读房屋是不是自己的
        if (data.getIs_me() == 1 || user.getJuese() == UserBean.CHAOJI) {
            tvToolbarOther.setVisibility(View.VISIBLE);
        } else {
            tvToolbarOther.setVisibility(View.GONE);
        }

        // is_guanlian is 1 only when sysctl_status is 0, the house is the user's own and juese is
        // not CHAOJI. Every other combination gives 2. The toolbar click forces 2 for CHAOJI as well.
        if (data.getSysctl_status() == 0 && data.getIs_me() == 1) {
            if (user.getJuese() == UserBean.CHAOJI) {
                is_guanlian = 2;
            } else {
                is_guanlian = 1;
            }
        } else {
            is_guanlian = 2;
        }

        //房源标题
        residenceTitle.setText(data.getHouse_title());

        //租金
        dayRentMoney.setText(data.getRent_daily() + "元/㎡/天");
        monthRentMoney.setText(data.getRent_monthly() + "万元/月");

        //建筑面积
        residenceArea.setText(data.getJianzhu_area() + "㎡");

        //建筑类型
        if (StringUtil.isEmpty(data.getBuilding_type())) {
            // Each optional row is hidden when its value is empty and filled otherwise; a hidden
            // row stays hidden for the rest of the screen's life.
            text1.setVisibility(View.GONE);
        } else {
            residenceCategory.setText(data.getBuilding_type());
        }
        //免租天数
        if (StringUtil.isEmpty(data.getFree_days())) {
            text2.setVisibility(View.GONE);
        } else {
            freeRentDay.setText(data.getFree_days());
        }
        //所在楼层
        if (StringUtil.isEmpty(data.getFloor()) && StringUtil.isEmpty(data.getTotal_floor())) {
            text3.setVisibility(View.GONE);
        }
        if (StringUtil.isEmpty(data.getFloor()) && !StringUtil.isEmpty(data.getTotal_floor())) {
            residence_floor.setText(data.getTotal_floor());
        }
        if (!StringUtil.isEmpty(data.getFloor()) && StringUtil.isEmpty(data.getTotal_floor())) {
            residence_floor.setText(data.getFloor());
        }
        if (!StringUtil.isEmpty(data.getFloor()) && !StringUtil.isEmpty(data.getTotal_floor())) {
            residence_floor.setText(data.getFloor() + "/" + data.getTotal_floor());
        }

        //朝向
        if (StringUtil.isEmpty(data.getOrientation())) {
            text4.setVisibility(View.GONE);
        } else {
            residenceOrientation.setText(data.getOrientation());
        }

        //物业费
        if (StringUtil.isEmpty(data.getService_charge())) {
            text6.setVisibility(View.GONE);
        } else {
            residencePropertyFee.setText(data.getService_charge() + "元/㎡");
        }

        //有无电梯
        if (StringUtil.isEmpty(data.getElevator())) {
            text5.setVisibility(View.GONE);
        } else {
            residenceEleovtor.setText(data.getElevator());

        }

        if (StringUtil.isEmpty(data.getOffice_level())) {
            text7.setVisibility(View.GONE);
        } else {
            propertyRating.setText(data.getOffice_level());
        }

        if (StringUtil.isEmpty(data.getStorey_height())) {
            text9.setVisibility(View.GONE);
        } else {
            floorHeight.setText(data.getStorey_height());
        }


        tvLoaction.setText(data.getHouse_name());

        if (StringUtil.isEmpty(data.getEnrollment())) {
            text8.setVisibility(View.GONE);
        } else {
            registeredCompany.setText(data.getEnrollment());
        }

        if (StringUtil.isEmpty(data.getDecoration())) {
            text10.setVisibility(View.GONE);
        } else {
            renovationCategory.setText(data.getDecoration());
        }

        // Payment type is shown as returned, without the empty check the other rows use.
        tvSellingType.setText(data.getPayment_type());

        if (StringUtil.isEmpty(data.getSeat_number())) {
            tihuLayout.setVisibility(View.GONE);
        } else {
            workstationNumber.setText(data.getSeat_number());
        }


        // The house coordinates come as strings and are parsed into the point that the map, the
        // surroundings adapter and every later POI search use.
        latLng = new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng()));
        houseZhoubiansheshiAdapter.setPoint(latLng, "");
        // Recenters the map on the house and drops a marker there.
        initMap(latLng, "name");

        // The first search matches the default transport tab: keyword "地铁$公交", 3000 m around the
        // house, ten results on the first page; results arrive in the listener field.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(latLng)
                .radius(3000)
                .keyword("地铁$公交")
                .pageCapacity(10)
                .pageNum(0));

        // Builds the description from up to five sections, each a heading line followed by the
        // indented text; for example only a highlight "近地铁" gives "房屋介绍\n       近地铁\n".
        String msg = "";
        if (!StringUtil.isEmpty(data.getHighlight())) {
            msg += "房屋介绍\n" + "       " + data.getHighlight() + "\n";
        }

        if (!StringUtil.isEmpty(data.getSupporting_around())) {
            msg += "配套设施\n" + "       " + data.getSupporting_around() + "\n";
        }

        if (!StringUtil.isEmpty(data.getOffice_superiority())) {
            msg += "项目优势\n" + "       " + data.getOffice_superiority() + "\n";
        }

        if (!StringUtil.isEmpty(data.getService_introduction())) {
            msg += "服务介绍\n" + "       " + data.getService_introduction() + "\n";
        }

        if (!StringUtil.isEmpty(data.getParking_desc())) {
            msg += "车位介绍\n" + "       " + data.getParking_desc();
        }

        // When every section is empty both the heading and the text are hidden instead of showing
        // a blank block.
        if (StringUtil.isEmpty(msg)) {
            houseDesc.setVisibility(View.GONE);
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setText(msg);
        }

        // Each facility name is compared with each grid title; for example ["水", "电梯"] selects the
        // third and the twelfth item, and names not in the grid are ignored.
        List<String> facilities = data.getFacilities();
        for (int i = 0; i < facilities.size(); i++) {
            for (int j = 0; j < rentHouseFacilityAdapter.getData().size(); j++) {

                if (facilities.get(i).equals(rentHouseFacilityAdapter.getData().get(j).getTitle())) {
                    rentHouseFacilityAdapter.getData().get(j).setIsSelector(1);
                }
            }
        }
        // The items were changed in place through getData(), so the adapter has to be told to
        // redraw the grid.
        rentHouseFacilityAdapter.notifyDataSetChanged();

    }

    //获取房屋信息
    private void getResidenceHouseInfoData() {
        Api.getInstance().getResidenceDetails(serial_number)
                .compose(RxScheduler.<ResidenceDetailsResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response code is not checked here, and the error callback does nothing,
                    // so a failed load leaves the screen as it was laid out.
                    residenceInfo = response.getData();
                    initView(residenceInfo);
                }, (Throwable e) -> {
                });
    }


    private void initPeopleRecycle() {
        // Vertical list of maintainers; the PagerSnapHelper below makes a scroll settle on one
        // item at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRelatedPersonnel.setLayoutManager(linearLayoutManager);
        residenceMaintainRelevantPersonnelAdapter = new ResidenceMaintainRelevantPersonnelAdapter(R.layout.item_related_personnel, peopleBeans);
        rvRelatedPersonnel.setAdapter(residenceMaintainRelevantPersonnelAdapter);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvRelatedPersonnel);

        // Each scroll callback compares the first visible item with viewPosition and only recolors
        // the indicators when the page has changed.
        rvRelatedPersonnel.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != viewPosition) {
                    viewPosition = firstVisibleItemPosition;
                    viewRefresh(viewPosition);
                }
                // Logs on every scroll callback, including those that do not change the page.
                Log.e(TAG, "firstVisibleItemPosition：" + firstVisibleItemPosition);
            }
        });

    }

    /**
     * Paints every indicator gray, then the one at position in the highlight color; for example
     * size 3 and position 1 highlight the middle one, while position 5 leaves all gray.
     */
    private void viewRefresh(int position) {
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setBackgroundColor(getResources().getColor(R.color.gray));
        }
        // 指示器可能为空，越界时不高亮
        if (position >= 0 && position < viewList.size()) {
            viewList.get(position).setBackgroundColor(getResources().getColor(R.color.origin));
        }
    }

    private void initDituzhoubianRecycle() {
        // Vertical list of the nearby POIs, backed by zhoubiansheshiList.
        rvDituzhoubian.setLayoutManager(new LinearLayoutManager(this));
        houseZhoubiansheshiAdapter = new HouseZhoubiansheshiAdapter(R.layout.item_house_zhoubiansheshi, zhoubiansheshiList);
        rvDituzhoubian.setAdapter(houseZhoubiansheshiAdapter);
    }

    private void creatMap() {
        // Every gesture and control is turned off, so the map is a static picture that the user
        // cannot pan, zoom, tilt or rotate.
        BaiduMapOptions baiduMapOptions = new BaiduMapOptions();
        //关闭旋转手势
        baiduMapOptions.rotateGesturesEnabled(false);
        //关闭l拖动手势
        baiduMapOptions.scrollGesturesEnabled(false);
        //关闭俯视手势
        baiduMapOptions.overlookingGesturesEnabled(false);
        //关闭缩放按钮
        baiduMapOptions.zoomControlsEnabled(false);
        //关闭缩放手势
        baiduMapOptions.zoomGesturesEnabled(false);
        //关闭比例尺控件
        baiduMapOptions.scaleControlEnabled(false);

        // The map view is built in code with these options and placed in the container, which is
        // why its lifecycle calls are forwarded by hand in this activity.
        mMapView = new MapView(this, baiduMapOptions);
        idMapview.addView(mMapView);
        // The map starts on this fixed coordinate until the details response moves it to the
        // house.
        latLng = new LatLng(40.625114, 109.936541);
        initMap(latLng, "name");//初始化地图

    }

    /**
     * Moves the camera to latLng at zoom 15 and adds a marker with the property icon there; each
     * call adds one more marker.
     */
    private void initMap(LatLng latLng, String name) {//标记坐标点的地图

        BaiduMap mBaiduMap = mMapView.getMap();
        //设置地图中心点以及缩放级别
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(15.0f);
        builder.target(latLng);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //在地图上标记
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.property_point);
        OverlayOptions options = new MarkerOptions().position(latLng).icon(bitmap);
        // addOverlay is what actually puts the marker on the map; the options object alone draws
        // nothing.
        mBaiduMap.addOverlay(options);//在地图上添加标记

        //设置地图监听
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
    }

    private void initBannerRecycle() {
        // Horizontal, non-reversed strip showing every URL in bannerList.
        rvBanner.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        houseBannerAdapter = new NewHouseBannerAdapter(R.layout.item_house_banner_image, bannerList);
        rvBanner.setAdapter(houseBannerAdapter);

    }

    private void initToolbar() {
        // Popup option codes: 0 opens the edit flow, 1 asks to list or delist, 2 opens the link
        // screen; the popup is dismissed before any of them runs.
        pupRentHouseOperation = new PupResidenceOperation(this, new PupSecondHouseOperation.Order() {
            @Override
            public void order(int option) {
                pupRentHouseOperation.dismiss();
                if (option == 0) {//编辑
                    editHouse();
                }

                if (option == 2) {//房源关联
                    // Started for a result with request code 28; onActivityResult reloads the
                    // details when the link screen returns.
                    startActivityForResult(new Intent(ResidenceDetailsActivity.this, RelationActivity.class).putExtra("serial_number", serial_number), 28);
                }

                if (option == 1) {
                    new TakeOrderDialog(ResidenceDetailsActivity.this)
                            .builder()
                            .setTitle(houseStatus == 9 ? "确认上架" : "确认下架")
                            .setNegativeButton()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //执行上架/下架
                                    shangjiaXiajia();

                                }
                            })
                            .show();
                }
            }
        });

        toolbarTitle.setText("房源详情");
        initToolbarNav(toolbar);
        tvToolbarOther.setText("更多操作");
        tvToolbarOther.setOnClickListener(view -> {
            // The handler acts only while the action shows the "更多操作" text set just above.
            if ("更多操作".equals(tvToolbarOther.getText().toString())) {
                if (pupRentHouseOperation != null) {
                    // The popup receives the current status and the link value; a CHAOJI user
                    // always gets 2, whatever is_guanlian holds.
                    pupRentHouseOperation.setTvXj(houseStatus);
                    if (user.getJuese() == UserBean.CHAOJI) {
                        pupRentHouseOperation.setGuanlian(2);
                    } else {
                        pupRentHouseOperation.setGuanlian(is_guanlian);
                    }
                    // Anchored top-right with a dp_12 horizontal offset and a vertical offset of
                    // the title height plus the status bar height, so it opens just below the
                    // toolbar title.
                    pupRentHouseOperation.showAtLocation(toolbar, Gravity.TOP | Gravity.RIGHT, (int) getResources().getDimension(R.dimen.dp_12), toolbarTitle.getHeight() + StatusBarTools.getStatusBarHeight(this));
                }
            }

        });

    }


    /**
     * 编辑房源
     */
    private void editHouse() {
        Api.getInstance().upadteRsidence(serial_number)
                .compose(RxScheduler.<UpdateResidenceResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("发布房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response code is not checked; whatever arrives is stored for the edit
                    // screen.
                    dismissLoadingDialog("");
                    initEditData(response);

                }, (Throwable e) -> {
                    // On failure the dialog is closed and the handled error text is shown as a
                    // toast.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }


    private void initEditData(UpdateResidenceResponse response) {
        // The edit screen gets only the location text and a type_details flag as extras; the whole
        // response travels as JSON in shared preferences under "residence_details".
        SharedPreUtils.getInstance(this).putString("residence_details", new Gson().toJson(response));
        startActivity(new Intent(ResidenceDetailsActivity.this, AddResidenceEssentialInformationActivity.class).putExtra("loaction", tvLoaction.getText().toString()).putExtra("type_details", true));
    }

    /**
     * 上架/下架
     */
    private void shangjiaXiajia() {
        Api.getInstance().residenceSwitchStatus(serial_number).compose(RxScheduler.<ResidenceSwitchResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoadingDialog("");
                    if (response.getCode() == 0) {

                        // The server returns the new status, which becomes houseStatus so the next
                        // confirm dialog shows the opposite action.
                        houseStatus = response.getData().getStatus();

                        ToastUtils.show("操作成功");
                    } else {
                        // Non-zero codes leave houseStatus unchanged and go to the shared code
                        // handler.
                        StateUtils.codeAnalysis(this, response.getCode(), response.getMsg());
                    }

                }, (Throwable e) -> {
                    dismissLoadingDialog("请求异常:" + ExceptionHelper.handleException(e));
                });


    }


    /**
     * The message is ignored here; only the plain progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    /**
     * The listener field is set by its field initializer when the activity is constructed, so it
     * already exists when it is registered here.
     */
    private void initPoi() {
        // 初始化
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);

    }

    /**
     * Handles nearby search results from both the first search in initView and every tab
     * selection.
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        public void onGetPoiResult(PoiResult poiResult) {
            // getAllPoi can be null as well as empty; both cases fall through to the empty view.
            List<PoiInfo> list = poiResult.getAllPoi();

            if (list != null && list.size() > 0) {
                Log.e(TAG, new Gson().toJson(list));
                zhoubiansheshiList.clear();
                // Keeps at most the first three results: ten results show items 0 to 2, two
                // results show both.
                if (list.size() >= 3) {
                    zhoubiansheshiList.add(list.get(0));
                    zhoubiansheshiList.add(list.get(1));
                    zhoubiansheshiList.add(list.get(2));
                } else {
                    zhoubiansheshiList.addAll(list);
                }
                houseZhoubiansheshiAdapter.setNewData(zhoubiansheshiList);
            } else {
                // The empty layout is inflated with its image hidden and the text "暂无相关信息", and
                // set as the adapter's empty view.
                View inflate = LayoutInflater.from(ResidenceDetailsActivity.this).inflate(R.layout.view_recycle_empty, null);
                View emptyView = inflate.findViewById(R.id.id_empty_iv);
                emptyView.setVisibility(View.GONE);
                TextView msg = inflate.findViewById(R.id.id_msg);
                msg.setText("暂无相关信息");
                houseZhoubiansheshiAdapter.setEmptyView(inflate);
            }
        }

        // The detail and indoor callbacks are left empty; only nearby results are used on this
        // screen.
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        public void onGetPoiDetailResult(PoiDetailSearchResult result) {
        }

        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };

    private void initTabLayout() {
        // Five tabs; the first, transport, is the one whose search initView already runs.
        tablayout.addTab(tablayout.newTab().setText("交通"));
        tablayout.addTab(tablayout.newTab().setText("银行"));
        tablayout.addTab(tablayout.newTab().setText("学校"));
        tablayout.addTab(tablayout.newTab().setText("医院"));
        tablayout.addTab(tablayout.newTab().setText("美食"));
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab text is the search keyword, except transport, which is sent as "地铁$公交";
                // searches use the same 3000 m radius, ten results and first page as initView.
                String text = tab.getText().toString().trim();
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(latLng)
                        .radius(3000)
                        .keyword(text.equals("交通") ? "地铁$公交" : text)
                        .pageCapacity(10)
                        .pageNum(0));
            }

            // Reselecting the current tab sends no new search.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view was created in code, so it has to be destroyed here along with the POI
        // search.
        mMapView.onDestroy();
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the map view pauses and resumes with the activity.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * ButterKnife routes taps on these six views here once bind has run in onCreate.
     */
    @OnClick({R.id.ll_shouchang, R.id.tv_fangwudontai_start, R.id.ll_to_edit, R.id.ll_xiajia, R.id.ll_fenxiang, R.id.tv_genjin_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_fangwudontai_start://房屋动态
                // Opens the listing activity screen for this serial number.
                startActivity(new Intent(this, AllRentHouseStateActitity.class).putExtra("serial_number", serial_number));
                break;
            case R.id.ll_shouchang://编辑跟进记录
                // Acts only when initView has set the edit label for the user's own house; any
                // other label makes the tap do nothing.
                if (tvShouchang.getText().toString().equals("编辑跟进记录")) {
                    // The "hosue_name" extra carries a fixed title here, while the follow-up
                    // button below sends the location text under the same key.
                    startActivity(new Intent(this, ResidenceGenjinListActivity.class).putExtra("serial_number", serial_number).putExtra("hosue_name", "写字楼跟进"));
                }
                break;

            case R.id.tv_genjin_start://房源跟进
                startActivity(new Intent(this, ResidenceGenjinListActivity.class).putExtra("serial_number", serial_number).putExtra("hosue_name", tvLoaction.getText().toString()));

                break;
            case R.id.ll_to_edit:
                editHouse();
                break;
            case R.id.ll_xiajia:
                // isXiajia 1 means the house is under review, so the tap returns before any dialog
                // is built.
                if (isXiajia == 1) {
                    return;
                }
                // The dialog is shown before its texts and callback are set; its confirm button
                // leads into the same edit flow as the edit button.
                FlowMatrixAuthorizationDialog flowMatrixAuthorizationDialog = new FlowMatrixAuthorizationDialog(ResidenceDetailsActivity.this);
                flowMatrixAuthorizationDialog.show();
                flowMatrixAuthorizationDialog.setTitle("温馨提示");
                flowMatrixAuthorizationDialog.setCancel("取消");
                flowMatrixAuthorizationDialog.setDefine("去编辑");
                // The message shown is whatever the reason field holds at the time of the tap.
                flowMatrixAuthorizationDialog.setMsg(reason);
                flowMatrixAuthorizationDialog.setCallBack(new FlowMatrixAuthorizationDialog.CallBack() {
                    @Override
                    public void cancel() {
                        flowMatrixAuthorizationDialog.dismiss();
                    }

                    @Override
                    public void define() {
                        //编辑
                        editHouse();
                        flowMatrixAuthorizationDialog.dismiss();
                    }
                });

                break;

            case R.id.ll_fenxiang:
                // The label set by initView picks the request: the intent-customer label sends
                // tigongKeyuan, the share label fetches share data, and any other label does
                // nothing.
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
                                    // Success only shows a toast; the screen itself is not
                                    // reloaded.
                                    ToastUtils.show("提供客源成功");
                                } else {
                                    StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                                }

                            }, e -> {
                                dismissLoadingDialog(ExceptionHelper.handleException(e));
                            });
                } else if ("分享获客".equals(tvFenxiang.getText().toString())) {
                    //分享
                    Api.getInstance().getShare(serial_number, "office_building_details")
                            .compose(RxScheduler.<ShareBean>observableTransformer())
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
                                    // The share data is passed on to getAuthList, which decides
                                    // which buttons the share board gets.
                                    getAuthList(bean.getData());
                                } else {
                                    StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                                }

                            }, e -> {
                                dismissLoadingDialog(ExceptionHelper.handleException(e));
                            });
                }

                break;
        }
    }

    /**
     * Asks FlowMatrixAuthorizationService for the authorized apps and opens the share board; a
     * null or empty list passes true to fenxiang, any entry passes false.
     */
    private void getAuthList(ShareBean.DataBean data) {
        new FlowMatrixAuthorizationService().getAuthList(new FlowMatrixAuthorizationService.CallBack() {
            @Override
            public void onSuccess(List<DockingAppInfo> dockingAppInfoList) {
                if (dockingAppInfoList == null || dockingAppInfoList.size() == 0) {
                    fenxiang(data, true);
                } else {
                    fenxiang(data, false);
                }
            }

            @Override
            public void onError(String msg) {
                // On failure the progress dialog is closed again and the service's message is
                // shown as a toast.
                dismissLoadingDialog(msg);
            }

            @Override
            public void onRequest() {

            }
        });
    }


    //吊起分享
    private void fenxiang(ShareBean.DataBean data, boolean isTencentAuthorization) {
        // The board lists WeChat and WeChat Moments plus the custom buttons added below; the click
        // callback handles both kinds.
        ShareAction shareAction = new ShareAction(ResidenceDetailsActivity.this)
                .withText("hello")//分享内容
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        // Before any share is handled, a video file and an image directory at
                        // fixed external-storage paths are deleted.
                        DownFileUtils.deleteSingleFile("/storage/emulated/0/video.mp4");

                        //删除图片目录
                        DownFileUtils.deleteDirectory("/storage/emulated/0/fdt/img/images");

                        // A null platform means one of the custom buttons was pressed, told apart
                        // by the keyword given in addButton.
                        if (share_media == null) {

                            if (snsPlatform.mKeyword.equals("liuliang")) {
                                //房产短视频
                                new VideoSourceDialog(ResidenceDetailsActivity.this)
                                        .builder()
                                        .setData(serial_number, "office_building", tvName.getText().toString(), getIntent().getStringExtra("residence_data"))
                                        .show();
                            } else if (snsPlatform.mKeyword.equals("rili")) {
                                startActivity(new Intent(ResidenceDetailsActivity.this, RiliHouseCheckedActivity.class).putExtra("jingxuanfangyuan", serial_number).putExtra("house_flag", "office_building"));
                            } else if (snsPlatform.mKeyword.equals("duanping")) {
                                startActivity(new Intent(ResidenceDetailsActivity.this, DuanpinHouseCheckedActivity.class).putExtra("jingxuanfangyuan", serial_number).putExtra("house_flag", "office_building"));                           //房产短评
                            }
                        } else {
                            // WeChat with a non-empty mini-program id shares a mini-program card;
                            // any other platform or an empty id falls through to a web link card.
                            if (share_media == SHARE_MEDIA.WEIXIN && !TextUtils.isEmpty(data.getXcx_origin_id())) {

                                ShareAction shareAction1 = new ShareAction(ResidenceDetailsActivity.this);

                                String image = data.getImage_200();
                                UMImage itemImage = new UMImage(ResidenceDetailsActivity.this, image);

                                String h5_url = data.getH5_url();
                                UMMin umMin = new UMMin(h5_url);
                                umMin.setThumb(itemImage);
                                umMin.setTitle(data.getTitle());
                                // An empty introduction is replaced by a single space, the same
                                // fallback the web card uses.
                                umMin.setDescription(TextUtils.isEmpty(data.getIntroduce()) ? " " : data.getIntroduce());
                                umMin.setPath(data.getXcx_url());
                                umMin.setUserName(data.getXcx_origin_id());
                                shareAction1.withMedia(umMin).setPlatform(share_media).share();
                                // Returns so the web-link branch below does not also share.
                                return;
                            }

                            ShareAction shareAction1 = new ShareAction(ResidenceDetailsActivity.this);
                            String image = data.getImage();
                            UMImage itemImage = new UMImage(ResidenceDetailsActivity.this, image);
                            String h5_url = data.getH5_url();

                            // The web card uses the normal image, the title, the H5 URL and the
                            // introduction with the same single-space fallback.
                            UMWeb web = new UMWeb(h5_url);
                            web.setTitle(data.getTitle());
                            web.setThumb(itemImage);
                            web.setDescription(TextUtils.isEmpty(data.getIntroduce()) ? " " : data.getIntroduce());
                            shareAction1.withMedia(web).setPlatform(share_media).share();
                        }
                    }
                });

        // The short-video button is added only when isTencentAuthorization is false, that is when
        // the app list had at least one entry, and it comes first on the board.
        if (!isTencentAuthorization) {

            shareAction.addButton("短视频", "liuliang", "icon_video", "icon_video");
        }

        shareAction.addButton("房产日历", "rili", "home_rili", "home_rili");
        shareAction.addButton("房产短评", "duanping", "home_duanping", "home_duanping");

        // Opens the board; nothing is shared until the user picks an entry.
        shareAction.open();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the details for any request and result code, so initView runs again after the
        // link screen or any other started activity returns.
        getResidenceHouseInfoData();

    }

    /**
     * Keeps the new intent and reloads only the details and the banner of the house it names. The
     * personnel and follow-up sections are not requested again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "singletask");
        // setIntent makes later getIntent calls, such as the "residence_data" lookup when sharing,
        // read the new intent instead of the first one.
        setIntent(intent);
        // The new serial number replaces the old one before the two reloads, so both requests ask
        // for the new house.
        serial_number = intent.getStringExtra("serial_number");
        getResidenceHouseInfoData();
        getRentBannerData();

    }
}
