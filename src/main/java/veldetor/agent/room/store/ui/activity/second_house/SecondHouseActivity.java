/*
 * Shows one second-hand house listing, chosen by the serial_number intent extra, and the actions a
 * user can take on it. onCreate first builds the toolbar popup, photo banner, static map,
 * nearby-place tabs and the lists for people and follow-up images. It then starts several
 * independent Rx requests, and their main-thread callbacks fill those views. The house-info
 * callback runs initView, which picks the visible buttons from is_xiajia, status, is_me and
 * is_gongfang, the entry type and the user's role; it also recentres the map and starts the first
 * nearby search. Fields written there (houseStatus, is_guanlian, is_gongfang, isXiajia, reason,
 * latLng) are read later by click handlers, so an action taken before that response arrives sees
 * their earlier values. Editing chains two requests and stores the merged result as JSON before
 * opening the publish screen, while sharing checks authorized apps before opening a share board.
 */
package veldetor.agent.room.store.ui.activity.second_house;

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
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.JingjirenCardActivity;
import veldetor.agent.room.store.ui.activity.flow.model.author.DockingAppInfo;
import veldetor.agent.room.store.ui.activity.flow.service.FlowMatrixAuthorizationService;
import veldetor.agent.room.store.ui.activity.gonfangchi.GonfangchiBiliActivity;
import veldetor.agent.room.store.ui.activity.liebian.DuanpinHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.RiliHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.model.ShareBean;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseBannerAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseZhoubiansheshiAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.NewHouseBannerAdapter;
import veldetor.agent.room.store.ui.activity.new_house.model.BannerImageBean;
import veldetor.agent.room.store.ui.activity.new_house.model.ItemAboutPeopleBean;
import veldetor.agent.room.store.ui.activity.pushhouse.PushErshoufangActivity1;
import veldetor.agent.room.store.ui.activity.pushhouse.model.EditHouseData1;
import veldetor.agent.room.store.ui.activity.pushhouse.model.EditHouseData2;
import veldetor.agent.room.store.ui.activity.pushhouse.model.GetImgGroupBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushErshoufangContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;
import veldetor.agent.room.store.ui.activity.recommend.ui.MeRecommendHouseDetailsActivity;
import veldetor.agent.room.store.ui.activity.second_house.adapter.GroupPeopleAdapter;
import veldetor.agent.room.store.ui.activity.second_house.adapter.HouseStateAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.DaikanContentBean;
import veldetor.agent.room.store.ui.activity.second_house.model.GenjinListBean;
import veldetor.agent.room.store.ui.activity.second_house.model.SecondAboutPeopleBean;
import veldetor.agent.room.store.ui.activity.second_house.model.SecondHouseInfo;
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
import veldetor.agent.room.store.view.PupSecondHouseOperation;
import veldetor.agent.room.store.view.TakeOrderDialog;
import veldetor.agent.room.store.view.VideoSourceDialog;
import veldetor.agent.room.store.model.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * user, unbinder, initToolbarNav and the progress-dialog helpers are not declared here, so they
 * come from BaseActivity. Every network callback below runs on the main thread because of
 * observeOn(AndroidSchedulers.mainThread()), which is why they can touch views directly.
 */
public class SecondHouseActivity extends BaseActivity {


    @BindView(R.id.id_house_area)
    TextView idHouseArea;
    @BindView(R.id.id_price_utit)
    TextView idPriceUtit;
    @BindView(R.id.id_selling_price)
    TextView idSellingPrice;
    @BindView(R.id.id_hall_room)
    TextView idHallRoom;
    @BindView(R.id.house_desc)
    TextView houseDesc;


    @BindView(R.id.id_house_floor)
    TextView idHouseFloor;
    @BindView(R.id.id_house_orientation)
    TextView idHouseOrientation;
    @BindView(R.id.id_house_eleovtor)
    TextView idHouseEleovtor;
    @BindView(R.id.id_house_decorate)
    TextView idHouseDecorate;
    @BindView(R.id.id_house_age)
    TextView idHouseAge;
    @BindView(R.id.id_house_use)
    TextView idHouseUse;
    @BindView(R.id.id_house_sell_time)
    TextView idHouseSellTime;
    @BindView(R.id.id_house_area_small)
    TextView idHouseAreaSmall;
    @BindView(R.id.id_house_tihu)
    TextView idHouseTihu;
    @BindView(R.id.id_house_canquan)
    TextView idHouseCanquan;
    @BindView(R.id.id_house_building_age)
    TextView idHouseBuildingAge;
    @BindView(R.id.tv_loaction)
    TextView tvLoaction;
    @BindView(R.id.tv_shouchang)
    TextView tvShouchang;
    @BindView(R.id.ll_shouchang)
    LinearLayout llShouchang;
    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.rv_dituzhoubian)
    RecyclerView rvDituzhoubian;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.id_mapview)
    FrameLayout idMapview;
    @BindView(R.id.rv_related_personnel)
    RecyclerView rvRelatedPersonnel;

    @BindView(R.id.rv_genjin_img)
    RecyclerView rvGenjinImg;
    @BindView(R.id.iv_mingpian)
    ImageView ivMingpian;
    @BindView(R.id.tv_fangwudontai_start)
    TextView tvFangwudontaiStart;
    @BindView(R.id.tv_qitian_num)
    TextView tvQitianNum;
    @BindView(R.id.tv_sanshitian_num)
    TextView tvSanshitianNum;
    @BindView(R.id.tv_zon_num)
    TextView tvZonNum;
    @BindView(R.id.rv_house_state)
    RecyclerView rvHouseState;
    @BindView(R.id.tv_genjin_start)
    TextView tvGenjinStart;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.tv_gengjin_fangshi)
    TextView tvGengjinFangshi;
    @BindView(R.id.tv_genjinneiron)
    TextView tvGenjinneiron;
    @BindView(R.id.tv_gj_next_time)
    TextView tvGjNextTime;
    @BindView(R.id.tv_gj_time)
    TextView tvGjTime;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_msg_xqjs)
    TextView tvMsgXqjs;
    @BindView(R.id.tv_msg_fjxx)
    TextView tvMsgFjxx;
    @BindView(R.id.tv_msg_fyys)
    TextView tvMsgFyys;
    @BindView(R.id.tv_msg_yzxt)
    TextView tvMsgYzxt;
    @BindView(R.id.tv_msg_sfxq)
    TextView tvMsgSfxq;
    @BindView(R.id.ll_view_group)
    LinearLayout llViewGroup;
    @BindView(R.id.tv_jiangli)
    TextView tvJiangli;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.ll_genjinjilu)
    LinearLayout llGenjinjilu;
    @BindView(R.id.ll_about_people)
    LinearLayout llAboutPeople;
    @BindView(R.id.ll_fangwudongtai)
    LinearLayout llFangwudongtai;
    @BindView(R.id.iv_fab)
    ImageView ivFab;
    @BindView(R.id.tv_to_edit)
    TextView tvToEdit;
    @BindView(R.id.ll_to_edit)
    LinearLayout llToEdit;
    @BindView(R.id.tv_xiajia)
    TextView tvXiajia;
    @BindView(R.id.ll_xiajia)
    LinearLayout llXiajia;
    @BindView(R.id.ll_double_btn)
    LinearLayout llDoubleBtn;
    private int caozuo;
    /**
     * Copy of is_xiajia from the latest house info, passed to PushErshoufangActivity1 as the
     * "off_the_shelf" extra when editing starts.
     */
    private int offTheShelf;
    /**
     * Read from the "public_house_type" extra, defaulting to 0. Only the value 1 changes
     * behaviour: in initView it can relabel the share button and the toolbar action.
     */
    private int publicHouseType;
    /**
     * Text for the ll_xiajia dialog. getSecondHouseInfoData fills it with bohui_reason when that
     * is non-empty, otherwise with xiajia_reason; if both are empty it keeps its previous value,
     * which starts as null.
     */
    private String reason;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;

    /**
     * Popup behind the "更多操作" toolbar action. Its callback receives a type from 0 to 3, and each
     * type maps to one branch in initToolbar.
     */
    private PupSecondHouseOperation pupSecondHouseOperation;

    private static final String TAG = "NewHouseActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    /**
     * Built in code by creatMap instead of the layout so the gesture options can be passed in. The
     * activity's onResume, onPause and onDestroy are forwarded to it.
     */
    private MapView mMapView;
    private NewHouseBannerAdapter houseBannerAdapter;
    private HouseZhoubiansheshiAdapter houseZhoubiansheshiAdapter;
    /**
     * Backing list of houseZhoubiansheshiAdapter. The POI listener clears and refills it and keeps
     * no more than three entries.
     */
    List<PoiInfo> zhoubiansheshiList = new ArrayList<>();
    private PoiSearch mPoiSearch;
    /**
     * Set to a fixed starting point by creatMap and replaced with the house coordinates in
     * initView. Tab searches read the current value, so a tab picked before the info response
     * arrives searches around the starting point.
     */
    private LatLng latLng;//经纬度
    /**
     * Backing list of houseBannerAdapter. It is refilled from the image groups on each banner
     * response.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * Overwritten in onCreate and onNewIntent by the "serial_number" extra, which is null if the
     * extra is missing.
     */
    String serial_number = "";
    private GroupPeopleAdapter peopleAdapter;
    private HouseBannerAdapter genjinImgAdapter;
    /**
     * Images of the newest follow-up record, shared with genjinImgAdapter. Its size also decides
     * whether rvGenjinImg is shown.
     */
    List<String> genjinImgList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is translucent under the status bar from the
        // first layout. The status bar colour is then set to white with dark icons.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_second_house);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        // A missing extra gives 0, the ordinary listing mode.
        publicHouseType = getIntent().getIntExtra("public_house_type",0);

        // The init calls must run before the requests below. Their callbacks use the adapters,
        // mPoiSearch and mMapView these calls create, and initView would fail on a null adapter or
        // map otherwise.
        initToolbar();

        initBannerRecycle();

        initTabLayout();

        creatMap();

        initDituzhoubianRecycle();

        initPoi();

        initPeopleRecycle();

        initGenjingRecycle();

        // The three requests below run independently, and no order is guaranteed between their
        // responses.
        getSecondHouseInfoData();

        getSecondBannerData();

        getAboutPeopleData();
        // The follow-up record is requested only when the role is not CHAOJI. Otherwise llGenjinjilu
        // keeps its layout state.
        if (user.getJuese() != UserBean.CHAOJI){
            getGenjinListData();
        }
        getHouseDongtaiData();
    }


    /**
     * Loads viewing activity with the arguments 1 and 3. It fills the 7-day, 30-day and total
     * counters and lists the returned rows in rvHouseState.
     */
    private void getHouseDongtaiData() {
        Api.getInstance().getDaikanContent(serial_number, 1, 3).
                compose(RxScheduler.<DaikanContentBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        tvQitianNum.setText(bean.getData().getWeek_number() + "");
                        tvSanshitianNum.setText(bean.getData().getMonth_number() + "");
                        tvZonNum.setText(bean.getData().getAll_number() + "");
                        List<DaikanContentBean.DataBean.ListBean> list = bean.getData().getList();
                        if (list != null && list.size() > 0) {
                            // The layout manager and adapter are created on each response, and
                            // only when the list has entries. An empty list leaves rvHouseState
                            // without an adapter.
                            rvHouseState.setLayoutManager(new LinearLayoutManager(this));
                            HouseStateAdapter adapter = new HouseStateAdapter(R.layout.item_house_state, list);
                            rvHouseState.setAdapter(adapter);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only a tap on a row's tv_daikan_num opens DaikanNumActivity.
                                    // That row's real mobile and personnel serial number go along
                                    // with the house serial number.
                                    if (view.getId() == R.id.tv_daikan_num) {
                                        startActivity(new Intent(SecondHouseActivity.this, DaikanNumActivity.class)
                                                .putExtra("serial_number", serial_number)
                                                .putExtra("mobile", list.get(position).getReal_mobile())
                                                .putExtra("personnel_serial_number", list.get(position).getPersonnel_serial_number())
                                        );
                                    }
                                }
                            });
                        }

                        // The "all activity" link appears only when the response lists three or
                        // more rows. For example, 2 rows hide it and 3 rows show it; a null list
                        // also hides it.
                        if (bean.getData().getList() != null && bean.getData().getList().size() >= 3) {
                            tvFangwudontaiStart.setVisibility(View.VISIBLE);
                        } else {
                            tvFangwudontaiStart.setVisibility(View.GONE);
                        }

                        // An empty list hides the whole activity section. A null list leaves the
                        // section as the layout set it.
                        if (bean.getData().getList() != null && bean.getData().getList().size() == 0) {
                            llFangwudongtai.setVisibility(View.GONE);
                        }

                    } else {
                        // Any non-zero code is handed to StateUtils.codeAnalysis together with the
                        // server message.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // Request failures become a toast whose text comes from ExceptionHelper.
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * Called from initView only when the house is not the user's own. It sets the collect button's
     * look, and the button's selected flag is what onViewClicked reads to decide between
     * collecting and uncollecting.
     */
    private void getHouseStatus() {
        Api.getInstance().getSecondHouseStatus(serial_number).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // isCollect 0 gives the unselected "收藏" state, and any other value gives
                        // the selected "已收藏" state.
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
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * Loads the follow-up records, passing "" for both filters, and shows only the first record in
     * the list. An empty list leaves llGenjinjilu in its layout state.
     */
    private void getGenjinListData() {
        Api.getInstance().getGenjinList(serial_number, "", "").
                compose(RxScheduler.<GenjinListBean>observableTransformer())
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
                            GenjinListBean.DataBean.ListBean listBean = list.get(0);
                            Glide.with(this).load(listBean.getShop_personnel_info().getTouxiang_image()).into(ivHead);
                            tvMendian.setText("门店：" + listBean.getShop_personnel_info().getShop_name());
                            tvName.setText(listBean.getShop_personnel_info().getName());
                            tvGengjinFangshi.setText("跟进方式：" + listBean.getType());
                            tvGenjinneiron.setText("跟进内容：" + listBean.getRemarks());
                            tvGjNextTime.setText("下次跟进时间：" + listBean.getNext_time());
                            tvGjTime.setText("跟进时间：" + listBean.getCreate_time());
                            // Images are added to the existing list instead of replacing it, and
                            // then handed to the adapter.
                            genjinImgList.addAll(listBean.getImages());
                            genjinImgAdapter.setNewData(genjinImgList);
                            rvGenjinImg.setVisibility(genjinImgList.size() > 0 ? View.VISIBLE : View.GONE);
                            // The call and card listeners are set only when a record exists.
                            // Before that, taps on ivCall or ivMingpian do nothing from this code.
                            ivCall.setOnClickListener(v -> {
                                new TakeOrderDialog(SecondHouseActivity.this).builder()
                                        .setTitle(listBean.getShop_personnel_info().getMobile())
                                        .setNegativeButton()
                                        .setPositiveButton("拨打", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // ACTION_DIAL opens the dialer with the number
                                                // filled in but does not place the call, so no call
                                                // permission is needed.
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                Uri data = Uri.parse("tel:" + listBean.getShop_personnel_info().getMobile());
                                                intent.setData(data);
                                                startActivity(intent);
                                            }
                                        }).show();
                            });

                            // The card icon shows whether this agent has a card image, and the
                            // click handler below checks the same field again before opening
                            // JingjirenCardActivity.
                            if (StringUtil.isEmpty(listBean.getShop_personnel_info().getJingjiren_image())) {
                                ivMingpian.setImageResource(R.drawable.no_agent_card);
                            } else {
                                ivMingpian.setImageResource(R.drawable.mingpian);
                            }
                            ivMingpian.setOnClickListener(v -> {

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


    /**
     * Pages of related people, each with at most three entries, backing peopleAdapter. Each page
     * gets exactly one indicator view in viewList, added in the same step, so page index and
     * indicator index match.
     */
    List<List<ItemAboutPeopleBean.ListBean>> peopleBeans = new ArrayList<>();

    private void getAboutPeopleData() {
        Api.getInstance().getSecondAboutPeople(serial_number).compose(RxScheduler.<SecondAboutPeopleBean>observableTransformer())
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
                            // Splits the people into pages of three. For example, 7 people give
                            // pages [0,1,2], [3,4,5] and [6], with three indicators and only the
                            // first one orange; 6 people give exactly two pages.
                            List list = bean.getData().getList();
                            List group = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                // A new page starts at every index divisible by 3, so group always
                                // refers to the page being filled.
                                if (i % 3 == 0) {
                                    group = new ArrayList<>();
                                    group.add(list.get(i));
                                } else {
                                    group.add(list.get(i));
                                }
                                //添加小圆点
                                if (i % 3 == 2) {//每三个人一组，最后一个加入list,再把list加入到集合，完成分组
                                    peopleBeans.add(group);
                                    View view = new View(this);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) this.getResources().getDimension(R.dimen.dp_16), (int) this.getResources().getDimension(R.dimen.dp_4));
                                    layoutParams.setMargins((int) this.getResources().getDimension(R.dimen.dp_4), 0, (int) this.getResources().getDimension(R.dimen.dp_4), 0);
                                    view.setLayoutParams(layoutParams);
                                    llViewGroup.addView(view);
                                    // Only the first indicator ever added starts orange, and all
                                    // the others start gray. viewRefresh later moves the orange
                                    // colour as pages scroll.
                                    if (viewList.size() == 0) {
                                        view.setBackgroundColor(getResources().getColor(R.color.origin));
                                        viewList.add(view);
                                    } else {
                                        view.setBackgroundColor(getResources().getColor(R.color.gray));
                                        viewList.add(view);
                                    }

                                } else if (i == list.size() - 1) {//最后不足三人的一组
                                    peopleBeans.add(group);
                                    View view = new View(this);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) this.getResources().getDimension(R.dimen.dp_16), (int) this.getResources().getDimension(R.dimen.dp_4));
                                    layoutParams.setMargins((int) this.getResources().getDimension(R.dimen.dp_4), 0, (int) this.getResources().getDimension(R.dimen.dp_4), 0);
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
                            peopleAdapter.setNewData(peopleBeans);
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * Flattens the url lists of all image groups into bannerList. For example, groups of 2 and 3
     * urls give 5 banner entries in group order.
     */
    private void getSecondBannerData() {
        Api.getInstance().getSecondImageinfo(serial_number).compose(RxScheduler.<BannerImageBean>observableTransformer())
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
                        // Cleared first so a reload from onNewIntent replaces the previous house's
                        // photos instead of appending to them.
                        bannerList.clear();
                        for (int i = 0; i < images.size(); i++) {
                            bannerList.addAll(images.get(i).getUrl());
                            houseBannerAdapter.setNewData(bannerList);
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    private int is_me;
    /**
     * Link state from the house info, passed to the popup's setGuanlian unless the user has the
     * CHAOJI role.
     */
    private int is_guanlian;
    /**
     * Drives both the floating button icon and the branch taken in addGongfangchi; only 0, 1 and 2
     * have meaning there.
     */
    private int is_gongfang;

    /**
     * Status from the house info, updated again by shangjiaXiajia. The popup label and the confirm
     * title both test it against 9.
     */
    private int houseStatus;
    /**
     * When it is 1, the ll_xiajia click handler returns at once.
     */
    private int isXiajia;

    /**
     * Applies one house-info response to the screen. It first decides which controls show, then
     * fills the fields, moves the map and starts the nearby search. Several visibility settings
     * made early in the method are overwritten by later blocks.
     */
    private void initView(SecondHouseInfo.DataBean data) {
        houseStatus = data.getStatus();
        is_gongfang = data.getIs_gongfang();
        // Each of the values 0, 1 and 2 picks its own icon. Any other value keeps whatever icon
        // ivFab showed before.
        if (is_gongfang == 0) {
            ivFab.setImageResource(R.drawable.ico_fab_gonfangchi);
        }
        if (is_gongfang == 1) {
            ivFab.setImageResource(R.drawable.ico_fab_shenhe);
        }
        if (is_gongfang == 2) {
            ivFab.setImageResource(R.drawable.ico_fab_yichu);
        }

        //公共房源，点他人的，变为提供客源
        if (publicHouseType == 1){
            if (data.getIs_me()==1){


            }else {
                if (data.getIs_gongfang()==2){
                    tvFenxiang.setText("提供意向客源");
                    tvFenxiang.setCompoundDrawables(null,null,null,null);
                }
            }
        }


        offTheShelf = data.getIs_xiajia();
        isXiajia = data.getIs_xiajia();
        //下架中
        if (data.getIs_xiajia() == 1) {
            //我的
            if (data.getIs_me() == 1) {
                llShouchang.setVisibility(View.GONE);
                llXiajia.setVisibility(View.VISIBLE);
                llXiajia.setEnabled(false);
                tvXiajia.setText("审核中");
            } else {
                llShouchang.setVisibility(View.GONE);
            }
            tvToolbarOther.setVisibility(View.INVISIBLE);
            llToEdit.setVisibility(View.GONE);
            llFenxiang.setVisibility(View.GONE);
            ivFab.setVisibility(View.GONE);

            //已失效/已下架
        } else if (data.getIs_xiajia() == 2) {
            llShouchang.setVisibility(View.GONE);
            llFenxiang.setVisibility(View.GONE);
            ivFab.setVisibility(View.GONE);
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
        } else if (data.getStatus() == 9) {
            ivFab.setVisibility(View.GONE);
            llFenxiang.setVisibility(View.GONE);
            if (data.getIs_me() == 1) {
                llToEdit.setVisibility(View.VISIBLE);
            } else {
                tvToolbarOther.setVisibility(View.INVISIBLE);
                llToEdit.setVisibility(View.GONE);
            }
        } else if (data.getIs_xiajia() == 0 && data.getStatus() != 9) {
            Log.e(TAG, "2");
            if (data.getIs_me() == 1) {
                ivFab.setVisibility(View.VISIBLE);
            } else {
                ivFab.setVisibility(View.GONE);
            }
        }

        //更多操作
        if (publicHouseType == 1){
            if (!TextUtils.equals(data.getYiru_personnel_serial_number(),user.getPersonnel_serial_number())){
                tvToolbarOther.setText("查看我的推荐");
                tvToolbarOther.setVisibility(View.VISIBLE);
            }else {
                if (data.getCaozuo() == 1 || user.getJuese() == UserBean.CHAOJI){
                    tvToolbarOther.setVisibility(View.VISIBLE);
                }else {
                    tvToolbarOther.setVisibility(View.GONE);
                }
            }
        }else {
            if (data.getCaozuo() == 1 || user.getJuese() == UserBean.CHAOJI){
                tvToolbarOther.setVisibility(View.VISIBLE);
            }else {
                tvToolbarOther.setVisibility(View.GONE);
            }
        }

        //操作栏
        if (data.getIs_me() == 1) {
            llShouchang.setVisibility(View.VISIBLE);
            tvShouchang.setText("编辑跟进记录");
            Drawable drawable = getResources().getDrawable(R.drawable.ico_bianji);
            // setCompoundDrawables draws the drawable within its own bounds, so without setBounds
            // the icon would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvShouchang.setCompoundDrawables(drawable, null, null, null);
        } else {
            llShouchang.setVisibility(View.VISIBLE);
            getHouseStatus();

        }

        is_guanlian = data.getIs_guanlian();
        Log.e(TAG, "3");
        tvHouseTitle.setText(data.getHouse_title());
        // The total price is shown with the unit "万" and no empty check, so a missing value prints
        // as "null万".
        idSellingPrice.setText(data.getTotal_price() + "万");
        idHallRoom.setText(TextUtils.isEmpty(data.getApartment()) ? "-" : data.getApartment());
        idHouseArea.setText(TextUtils.isEmpty(data.getJianzhu_area()) ? "-" : data.getJianzhu_area() + "㎡");
        idPriceUtit.setText(TextUtils.isEmpty(data.getUnit_price()) ? "-" : data.getUnit_price() + "元/㎡");
        // Both parts fall back to "-". For example, an empty floor text with total_floor "18"
        // shows "-/18层".
        String floor_text = TextUtils.isEmpty(data.getFloor_type().getFloor_type_text()) ? "-" : data.getFloor_type().getFloor_type_text();//楼层
        String total = TextUtils.isEmpty(data.getTotal_floor()) ? "-" : data.getTotal_floor() + "层";
        idHouseFloor.setText(floor_text + "/" + total);
        idHouseOrientation.setText(TextUtils.isEmpty(data.getOrientation()) ? "-" : data.getOrientation());//朝向
        idHouseEleovtor.setText(TextUtils.isEmpty(data.getDianti()) ? "-" : data.getDianti());
        Log.e(TAG, "4");
        idHouseDecorate.setText(TextUtils.isEmpty(data.getZhuangxiuleixing()) ? "-" : data.getZhuangxiuleixing());
        idHouseAge.setText(TextUtils.isEmpty(data.getBuilingYear()) ? "-" : data.getBuilingYear() + "年");
        idHouseUse.setText(TextUtils.isEmpty(data.getFangwuyongtu()) ? "-" : data.getFangwuyongtu());
        idHouseSellTime.setText(TextUtils.isEmpty(data.getGuapaishijian()) ? "-" : data.getGuapaishijian());
        // A zero inner area, written as "0" or "0.00", shows "--", while an empty one shows "-".
        if ("0".equals(data.getTaonei_area()) || "0.00".equals(data.getTaonei_area())) {
            idHouseAreaSmall.setText("--");
        } else {
            idHouseAreaSmall.setText(TextUtils.isEmpty(data.getTaonei_area()) ? "-" : data.getTaonei_area() + "㎡");
        }
        Log.e(TAG, "5");
        idHouseTihu.setText(TextUtils.isEmpty(data.getElevator()) ? "-" : data.getElevator());
        idHouseCanquan.setText(TextUtils.isEmpty(data.getChanquannianxian()) ? "-" : data.getChanquannianxian());
        idHouseBuildingAge.setText(TextUtils.isEmpty(data.getJianzhuniandai()) ? "-" : data.getJianzhuniandai() + "年");

        tvLoaction.setText(TextUtils.isEmpty(data.getHouse_name()) ? "-" : data.getHouse_name());
        Log.e(TAG, "6");
        //佣金奖励
        if (!TextUtils.isEmpty(data.getBili_keyuan())) {
            tvJiangli.setVisibility(View.VISIBLE);
            tvJiangli.setText("获" + data.getBili_keyuan() + "%佣金奖励");
        }
        if (!TextUtils.isEmpty(data.getJine_keyuan())) {
            tvJiangli.setVisibility(View.VISIBLE);
            tvJiangli.setText("获" + data.getJine_keyuan() + "元佣金奖励");
        }

        Log.e(TAG, "7");
        // Double.parseDouble throws on a null or non-numeric lat or lng. That would end initView
        // here and leave the map, the nearby search and the description fields below unfilled.
        latLng = new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng()));
        // Gives the nearby-places adapter the house point along with an empty name.
        houseZhoubiansheshiAdapter.setPoint(latLng, "");

        // Recentres the map on the house at zoom 15 and adds a marker there.
        initMap(latLng, "name");
        // The first search uses the same keyword that the "交通" tab maps to, with a 3000 radius, 10
        // results per page and page 0. Results arrive in the listener field, which keeps the first
        // three.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(latLng)
                .radius(3000)
                .keyword("地铁$公交")
                .pageCapacity(10)
                .pageNum(0)
        );

        // Each description line is hidden when its source is empty, so the "-" fallback in the
        // text is never shown.
        tvMsg.setText("房屋介绍:" + (TextUtils.isEmpty(data.getFangdongzishu()) ? "-" : data.getFangdongzishu()));
        tvMsg.setVisibility(StringUtil.isEmpty(data.getFangdongzishu()) ? View.GONE : View.VISIBLE);

        Log.e(TAG, "8");
        tvMsgXqjs.setText("小区介绍:" + (TextUtils.isEmpty(data.getXiaoqujieshao()) ? "-" : data.getXiaoqujieshao()));
        tvMsgXqjs.setVisibility(TextUtils.isEmpty(data.getXiaoqujieshao()) ? View.GONE : View.VISIBLE);

        tvMsgFjxx.setText("附近学校:" + (TextUtils.isEmpty(data.getFujinxuexiao()) ? "-" : data.getFujinxuexiao()));
        tvMsgFjxx.setVisibility(TextUtils.isEmpty(data.getFujinxuexiao()) ? View.GONE : View.VISIBLE);

        tvMsgFyys.setText("房源优势:" + (TextUtils.isEmpty(data.getFangyuanyoushi()) ? "-" : data.getFangyuanyoushi()));
        tvMsgFyys.setVisibility(TextUtils.isEmpty(data.getFangyuanyoushi()) ? View.GONE : View.VISIBLE);

        tvMsgYzxt.setText("业主心态:" + (TextUtils.isEmpty(data.getYezhuxintai()) ? "-" : data.getYezhuxintai()));
        tvMsgYzxt.setVisibility(TextUtils.isEmpty(data.getYezhuxintai()) ? View.GONE : View.VISIBLE);

        tvMsgSfxq.setText("税费详情:" + (TextUtils.isEmpty(data.getShuifeixiangqing()) ? "-" : data.getShuifeixiangqing()));
        tvMsgSfxq.setVisibility(TextUtils.isEmpty(data.getShuifeixiangqing()) ? View.GONE : View.VISIBLE);
        // The section heading hides only when all six description lines are hidden. If any one is
        // visible, the heading shows.
        if (tvMsg.getVisibility() == View.GONE &&
                tvMsgXqjs.getVisibility() == View.GONE &&
                tvMsgFjxx.getVisibility() == View.GONE &&
                tvMsgFyys.getVisibility() == View.GONE &&
                tvMsgYzxt.getVisibility() == View.GONE &&
                tvMsgSfxq.getVisibility() == View.GONE) {
            houseDesc.setVisibility(View.GONE);
        } else {
            houseDesc.setVisibility(View.VISIBLE);
        }
    }

    private SecondHouseInfo.DataBean secondHouseInfo;

    /**
     * Loads the house info, keeps the rejection or removal reason, and hands the data to initView.
     * It runs from onCreate, after a successful public-pool change, from onActivityResult and from
     * onNewIntent, so each run redraws the screen from fresh data.
     */
    private void getSecondHouseInfoData() {
        Api.getInstance().getSecondHouseInfo(serial_number).compose(RxScheduler.<SecondHouseInfo>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        SecondHouseInfo.DataBean data = bean.getData();

                        // bohui_reason takes precedence, and xiajia_reason is used only when
                        // bohui_reason is empty.
                        if (!StringUtil.isEmpty(data.getBohui_reason())) {
                            reason = data.getBohui_reason();
                        } else {
                            if (!StringUtil.isEmpty(data.getXiajia_reason())) {
                                reason = data.getXiajia_reason();
                            }
                        }

                        secondHouseInfo = bean.getData();
                        initView(data);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    private void initGenjingRecycle() {
        // Horizontal strip of follow-up images, backed by genjinImgList, which getGenjinListData
        // fills.
        rvGenjinImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        genjinImgAdapter = new HouseBannerAdapter(R.layout.item_genjin_img, genjinImgList);
        rvGenjinImg.setAdapter(genjinImgAdapter);

    }

    /**
     * Page indicators, one per people page, in page order. getAboutPeopleData fills it and
     * viewRefresh recolours it.
     */
    List<View> viewList = new ArrayList<>();
    /**
     * Last first-visible page seen by the scroll listener, used so indicators are recoloured only
     * when the page actually changes.
     */
    private int viewPosition = 0;

    private void initPeopleRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvRelatedPersonnel.setLayoutManager(linearLayoutManager);
        peopleAdapter = new GroupPeopleAdapter(R.layout.item_related_personnel_group, peopleBeans);
        rvRelatedPersonnel.setAdapter(peopleAdapter);

        // Snaps the horizontal list to one page of up to three people per swipe, which keeps the
        // first visible position in step with a single indicator.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvRelatedPersonnel);

        rvRelatedPersonnel.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Scroll events fire many times per swipe, and the comparison with viewPosition
                // limits the indicator work to real page changes.
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != viewPosition) {
                    viewPosition = firstVisibleItemPosition;
                    viewRefresh(viewPosition);
                }
                Log.e(TAG, "firstVisibleItemPosition：" + firstVisibleItemPosition);
            }
        });

    }

    /**
     * Paints every indicator gray and then the given page's indicator orange. The position indexes
     * viewList directly, so it must be within the number of pages built.
     */
    private void viewRefresh(int firstVisibleItemPosition) {
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setBackgroundColor(getResources().getColor(R.color.gray));
        }
        viewList.get(firstVisibleItemPosition).setBackgroundColor(getResources().getColor(R.color.origin));
    }

    private void initDituzhoubianRecycle() {
        rvDituzhoubian.setLayoutManager(new LinearLayoutManager(this));
        houseZhoubiansheshiAdapter = new HouseZhoubiansheshiAdapter(R.layout.item_house_zhoubiansheshi, zhoubiansheshiList);
        rvDituzhoubian.setAdapter(houseZhoubiansheshiAdapter);
    }

    /**
     * Builds a map with every gesture and control turned off, so it acts as a fixed preview. It is
     * centred on a fixed starting point until initView moves it to the house.
     */
    private void creatMap() {
        // 1. 设置地图的禁止缩放
        BaiduMapOptions options = new BaiduMapOptions();
        options.rotateGesturesEnabled(false);
        options.scrollGesturesEnabled(false);
        options.overlookingGesturesEnabled(false);
        options.zoomControlsEnabled(false);
        options.zoomGesturesEnabled(false);
        options.scaleControlEnabled(false);
        mMapView = new MapView(SecondHouseActivity.this, options);
        idMapview.addView(mMapView);
        latLng = new LatLng(40.625114, 109.936541);
        initMap(latLng, "name");
    }

    /**
     * Sets the camera to the given point at zoom 15 and adds a property_point marker there. The
     * address argument is not used, and both click callbacks are empty, so taps on the map do
     * nothing.
     */
    private void initMap(LatLng latLng, String address) {
        // 3. 初始化BaiduMap
        BaiduMap baiduMap = mMapView.getMap();
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(15.0f);
        builder.target(latLng);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //添加覆盖物
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.property_point);
        OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmap);
        baiduMap.addOverlay(option);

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
     * Horizontal photo banner backed by bannerList.
     */
    private void initBannerRecycle() {
        rvBanner.setLayoutManager(new LinearLayoutManager(SecondHouseActivity.this, LinearLayoutManager.HORIZONTAL, false));
        houseBannerAdapter = new NewHouseBannerAdapter(R.layout.item_house_banner_image, bannerList);
        rvBanner.setAdapter(houseBannerAdapter);
    }

    /**
     * Sets up the "更多操作" popup and the toolbar action. The popup callback dismisses the popup
     * first and then runs the action for its type.
     */
    private void initToolbar() {

        pupSecondHouseOperation = new PupSecondHouseOperation(this, new PupSecondHouseOperation.Order() {
            @Override
            public void order(int type) {
                pupSecondHouseOperation.dismiss();
                if (type == 0) {//编辑
                    editHouse();
                } else if (type == 1) {//上架下架
                    // The confirm title reads houseStatus at the time of the tap, so status 9 asks
                    // "确认上架" and any other status asks "确认下架".
                    new TakeOrderDialog(SecondHouseActivity.this).builder().setTitle(houseStatus == 9 ? "确认上架" : "确认下架")
                            .setNegativeButton()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shangjiaXiajia();
                                }
                            }).show();

                } else if (type == 2) {//关联
                    // Request code 28. onActivityResult reloads the house info whatever code or
                    // result comes back.
                    startActivityForResult(new Intent(SecondHouseActivity.this, GuanlianPeoeleActivity.class)
                            .putExtra("serial_number", serial_number), 28);
                } else if (type == 3) {//添加共有人
                    startActivity(new Intent(SecondHouseActivity.this, AddSecondOwnerActivity.class)
                            .putExtra("serial_number", serial_number)
                            .putExtra("title", tvHouseTitle.getText().toString()));
                }
            }
        });

        toolbarTitle.setText("房源详情");
        initToolbarNav(toolbar);
        // Initial label. initView may replace it with "查看我的推荐", and the click handler below
        // chooses its action by the label shown at the time of the tap.
        tvToolbarOther.setText("更多操作");
        tvToolbarOther.setOnClickListener(v -> {
            if ("更多操作".equals(tvToolbarOther.getText().toString())) {
                if (pupSecondHouseOperation != null) {
                    pupSecondHouseOperation.setTvXj(houseStatus);
                    // CHAOJI always opens the popup with link state 2, whatever is_guanlian holds.
                    if (user.getJuese() == UserBean.CHAOJI){
                        // Users with the CHAOJI role always get link state 2, whatever is_guanlian
                        // holds.
                        pupSecondHouseOperation.setGuanlian(2);
                    }else {
                        pupSecondHouseOperation.setGuanlian(is_guanlian);
                    }

                    // Anchors the popup at the top right, offset dp_12 from the edge and dropped
                    // by the toolbar title height plus the status-bar height so it appears just
                    // under the toolbar.
                    pupSecondHouseOperation.showAtLocation(toolbar,
                            Gravity.TOP | Gravity.RIGHT, (int) this.getResources().getDimension(R.dimen.dp_12),
                            toolbarTitle.getHeight() + StatusBarTools.getStatusBarHeight(this));
                }
            } else {//查看我的推荐
                Intent intent = new Intent(this,MeRecommendHouseDetailsActivity.class);
                intent.putExtra("serial_number",serial_number);
                intent.putExtra("house_type",1);
                startActivity(intent);
            }
        });
    }

    /**
     * Editing needs two responses. This request fetches the first part and passes it to
     * getEditHouse2, which fetches the second, so initEditData runs only after both succeed. A
     * loading dialog shows during each request, and an error dismisses it with the exception text
     * as a toast.
     */
    private void editHouse() {
        Api.getInstance().getEaitData1(serial_number).compose(RxScheduler.<EditHouseData1>observableTransformer())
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
                        getEditHouse2(data.getData());
                    } else {
                        StateUtils.codeAnalysis(this, data.getCode(), data.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void getEditHouse2(EditHouseData1.DataBean data1) {
        Api.getInstance().getEaitData2(serial_number).compose(RxScheduler.<EditHouseData2>observableTransformer())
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
                        initEditData(data1, data.getData());
                    } else {
                        StateUtils.codeAnalysis(this, data.getCode(), data.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    /**
     * Merges both edit responses into a PushErshoufangContentBean, saves it as JSON in
     * SharedPreUtils and opens the publish screen. That screen receives only off_the_shelf as an
     * extra.
     */
    private void initEditData(EditHouseData1.DataBean data, EditHouseData2.DataBean data2) {
        PushErshoufangContentBean contentFix = new PushErshoufangContentBean();
        EditHouseData2.DataBean.HouseBean house = data2.getHouse();
        // Parsed from strings, so a null or non-numeric lat or lng throws here before the publish
        // screen opens.
        Double LAT = Double.parseDouble(house.getLat());
        Double LON = Double.parseDouble(house.getLng());
        List<EditHouseData2.DataBean.HouseBean.HousePremisesPermitImagesBean> imagesBeans = house.getHouse_premises_permit_images();
        String pic1 = "";
        String pic1_id = "";
        String pic2 = "";
        String pic2_id = "";
        String pic3 = "";
        String pic3_id = "";
        String pic4 = "";
        String pic4_id = "";
        // Picks one permit image for each of the types 1 to 4. When a type appears more than once,
        // the last one wins, and a missing type stays as "" for both image and id.
        for (int i = 0; i < imagesBeans.size(); i++) {
            if (imagesBeans.get(i).getType() == 1) {
                pic1 = imagesBeans.get(i).getImage();
                pic1_id = imagesBeans.get(i).getId();
            }
            if (imagesBeans.get(i).getType() == 2) {
                pic2 = imagesBeans.get(i).getImage();
                pic2_id = imagesBeans.get(i).getId();
            }
            if (imagesBeans.get(i).getType() == 3) {
                pic3 = imagesBeans.get(i).getImage();
                pic3_id = imagesBeans.get(i).getId();
            }
            if (imagesBeans.get(i).getType() == 4) {
                pic4 = imagesBeans.get(i).getImage();
                pic4_id = imagesBeans.get(i).getId();
            }
        }

        List<UploadimgBean.DataBean> weituoxieyi_images = data2.getHouse().getWeituoxieyi_images();
        // An empty ("", "") entry is appended after the existing agreement images before they go
        // into setBasics1. The list returned by getWeituoxieyi_images is changed in place.
        weituoxieyi_images.add(new UploadimgBean.DataBean("", ""));

        contentFix.setBasics1(false, house.getProvince_name(), house.getProvince_id(), house.getCity_name(), house.getCity_id()
                , house.getDistrict_name(), house.getDistrict_id(), house.getHouse_name(), house.getFloor(), house.getTotal_floor()
                , house.getRoom(), house.getHall(), house.getToilet(), house.getOrientation(), house.getJianzhuniandai()
                , house.getUnit(), house.getDianti(), house.getBuilding_no(), house.getHouse_number(), house.getTaonei_area()
                , house.getJianzhu_area(), house.getXiaoqu_uid(), LON, LAT, pic1, pic1_id, pic2, pic2_id, pic3, pic3_id, pic4, pic4_id
                , "", house.getElevator(), "", house.getDoor(), house.getFangwuyongtu(),
                weituoxieyi_images);

        EditHouseData1.DataBean.ContractBean contractBean = data.getContract();
        contentFix.setBasics2(contractBean.getHouse_title(), contractBean.getTotal_price(),
                contractBean.getZhuangxiuleixing(), contractBean.getHuoququdao(),
                contractBean.getHouse_tag(), house.getQuanlixingzhi(),
                house.getChanquannianxian(), contractBean.getFangwunianxian(),
                contractBean.getShifouweiyi(), contractBean.getFangdongzishu(),
                contractBean.getXiaoqujieshao(), contractBean.getFujinxuexiao(),
                contractBean.getFangyuanyoushi(), contractBean.getYezhuxintai(),
                contractBean.getShuifeixiangqing()
        );

        // Fills the upload groups from the contract's image sets. Groups and sets are matched by
        // title, and each matched group's list is cleared and rebuilt.
        List<EditHouseData1.DataBean.ContractBean.ImageBean> imageBeans = contractBean.getImage();
        List<UploadImgGoupBean> gropu = GetImgGroupBean.getGropu();

        for (int i = 0; i < imageBeans.size(); i++) {
            for (int j = 0; j < gropu.size(); j++) {
                // Matching is by substring: a group whose title contains the set's title matches.
                // One set can therefore fill more than one group, and a set that matches no group
                // is dropped.
                if (gropu.get(j).getTitle().indexOf(imageBeans.get(i).getTitle()) != -1) {
                    List<EditHouseData1.DataBean.ContractBean.ImageBean.ImglistBean> imglist = imageBeans.get(i).getImglist();
                    List<UploadimgBean.DataBean> list = gropu.get(j).getmImgSmall();
                    list.clear();
                    for (int k = 0; k < imglist.size(); k++) {
                        list.add(new UploadimgBean.DataBean(imglist.get(k).getId(), imglist.get(k).getImage()));
                    }
                    // An empty entry is appended when a group has fewer than 4 images, except for
                    // the "主图图片" set. For example, 3 images give 4 entries, while 4 or more images
                    // get no empty entry.
                    if (imglist.size() < 4 && !TextUtils.equals(imageBeans.get(i).getTitle(), "主图图片")) {
                        list.add(new UploadimgBean.DataBean("", ""));
                    }
                }
            }
        }

        contentFix.setSerial_number(serial_number);
        contentFix.setImgListData(gropu);

        // The edit state goes to the publish screen through SharedPreUtils as JSON, not through
        // the intent, so that screen reads it from there.
        SharedPreUtils.getInstance(this).saveHouseSell(new Gson().toJson(contentFix));
        startActivity(new Intent(this, PushErshoufangActivity1.class).putExtra("off_the_shelf", offTheShelf));

    }


    /**
     * Toggles listing status on the server and stores the returned status in houseStatus, so the
     * next popup shows the matching label and confirm title. initView is not run again, so the
     * other controls keep their current state.
     */
    private void shangjiaXiajia() {
        Api.getInstance().shangjia_xiajia(serial_number).compose(RxScheduler.observableTransformer())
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
     * The message is ignored and only the base progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * Callers pass "" on success and the error text on failure. Only a non-empty message produces
     * the "请求失败" toast.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show("请求失败, " + msg);
        }
    }

    /**
     * The listener field is set in its field initializer, which runs at construction before
     * onCreate, so it is already non-null here.
     */
    private void initPoi() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
    }

    /**
     * Adds five category tabs. Picking a tab starts a nearby search around the current latLng with
     * the same radius and page settings as initView.
     */
    private void initTabLayout() {
        //实例化Tab对象
        tablayout.addTab(tablayout.newTab().setText("交通"));
        tablayout.addTab(tablayout.newTab().setText("银行"));
        tablayout.addTab(tablayout.newTab().setText("学校"));
        tablayout.addTab(tablayout.newTab().setText("医院"));
        tablayout.addTab(tablayout.newTab().setText("美食"));
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                String serch = tab.getText().toString().trim();
                // The "交通" tab searches with the keyword "地铁$公交", the same one initView uses.
                // Every other tab searches with its own title.
                if (serch.equals("交通")) serch = "地铁$公交";
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(latLng)
                        .radius(3000)
                        .keyword(serch)
                        .pageCapacity(10)
                        .pageNum(0)
                );
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            // Reselecting the current tab does nothing, so tapping it again does not repeat the
            // search.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * Handles nearby-search results for both the initial search and the tab searches. It shows at
     * most the first three places: 10 results show places 0 to 2, and 2 results show both.
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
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
                // With no results, a new empty view is inflated with its image hidden and a
                // message, and the list is cleared so that view appears.
                View inflate = LayoutInflater.from(SecondHouseActivity.this).inflate(R.layout.view_recycle_empty, null);
                View view = inflate.findViewById(R.id.id_empty_iv);
                view.setVisibility(View.GONE);
                TextView tv = inflate.findViewById(R.id.id_msg);
                tv.setText("暂无相关信息");
                houseZhoubiansheshiAdapter.setEmptyView(inflate);
                zhoubiansheshiList.clear();
                houseZhoubiansheshiAdapter.setNewData(zhoubiansheshiList);
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called without a null check. mMapView is set by creatMap in onCreate.
        mMapView.onDestroy();
        if (mPoiSearch != null) {
            // Released here so no search result can arrive after the activity is gone.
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
     * One ButterKnife handler for seven views. Several cases choose their action by the label text
     * or the selected flag that the network callbacks set.
     */
    @OnClick({R.id.iv_fab, R.id.ll_fenxiang, R.id.ll_shouchang, R.id.ll_to_edit, R.id.ll_xiajia, R.id.tv_fangwudontai_start, R.id.tv_genjin_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fab:
                addGongfangchi();
                break;
            case R.id.ll_fenxiang:
                // The label decides the action. "提供意向客源" sends the intent request, "分享获客" starts
                // sharing, and any other label does nothing.
                if ("提供意向客源".equals(tvFenxiang.getText().toString())){

                    Api.getInstance().tigongKeyuan(serial_number).compose(RxScheduler.<CommonBean>observableTransformer())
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

                }
                else if ("分享获客".equals(tvFenxiang.getText().toString())){
                    // Fetches share data for the "ershoufang_details" page, then checks authorized
                    // apps with the response's short code before opening the share board.
                    Api.getInstance().getShare(serial_number, "ershoufang_details").compose(RxScheduler.<ShareBean>observableTransformer())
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
            case R.id.ll_shouchang:
                // The owner's button label opens the follow-up list. The house name goes in under
                // the "hosue_name" key, the same key used by the tv_genjin_start case.
                if (tvShouchang.getText().toString().equals("编辑跟进记录")) {
                    startActivity(new Intent(this, GenjinListActivity.class)
                            .putExtra("serial_number", serial_number)
                            .putExtra("hosue_name", tvLoaction.getText().toString())
                    );
                } else {
                    // A selected button, meaning already collected, sends type 2, and an
                    // unselected one sends type 1. On success the state is flipped locally without
                    // asking the server again.
                    int collect_type = tvShouchang.isSelected() ? 2 : 1;
                    Api.getInstance().secondHouseShouchang(serial_number, collect_type)
                            .compose(RxScheduler.observableTransformer())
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
                                    if (tvShouchang.isSelected()) {//有选中状态
                                        tvShouchang.setText("收藏");
                                        ToastUtils.show("已取消收藏");
                                        tvShouchang.setTextColor(getResources().getColor(R.color.origin));
                                        tvShouchang.setSelected(false);
                                        llShouchang.setBackground(getResources().getDrawable(R.drawable.pink_btn_bg));
                                    } else {//无选中状态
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
            case R.id.ll_to_edit://去编辑
                editHouse();
                break;
            case R.id.ll_xiajia://查看原因
                // Returns at once while the house is under review (isXiajia 1); initView also
                // disables the button in that state.
                if (isXiajia == 1) return;
                FlowMatrixAuthorizationDialog flowMatrixAuthorizationDialog = new FlowMatrixAuthorizationDialog(this);
                flowMatrixAuthorizationDialog.show();
                flowMatrixAuthorizationDialog.setTitle("温馨提示");
                flowMatrixAuthorizationDialog.setCancel("取消");
                flowMatrixAuthorizationDialog.setDefine("去编辑");
                // Shows the stored reason, which may be null if neither reason field had text. The
                // "去编辑" button starts the same two-step edit as ll_to_edit.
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
            case R.id.tv_fangwudontai_start://全部动态
                startActivity(new Intent(this, AllHouseStateActitity.class).putExtra("serial_number", serial_number));
                break;
            case R.id.tv_genjin_start://全部跟进
                // Same destination and extras as the owner's "编辑跟进记录" button.
                startActivity(new Intent(this, GenjinListActivity.class)
                        .putExtra("serial_number", serial_number)
                        .putExtra("hosue_name", tvLoaction.getText().toString())
                );
                break;
        }
    }

    /**
     * Checks authorized apps. A null or empty result opens the share board without the "短视频"
     * button, and a non-empty one includes it. The onRequest callback does nothing, and an error
     * dismisses the loading dialog with the message as a toast.
     */
    private void getAuthList(ShareBean.DataBean data, String code) {

        new FlowMatrixAuthorizationService().getAuthList(new FlowMatrixAuthorizationService.CallBack() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(List<DockingAppInfo> result) {
                if (result == null || result.size() == 0) {
                    fenxiang(data, true, code);
                } else {
                    fenxiang(data, false, code);
                }

            }

            @Override
            public void onError(String msg) {
                dismissLoadingDialog(msg);
            }
        });
    }

    /**
     * Opens a share board for the two SHARE_MEDIA.WEIXIN platforms plus custom buttons. When b is
     * true the "短视频" button is left out.
     */
    private void fenxiang(ShareBean.DataBean data, boolean b, String code) {


        ShareAction shareAction = new ShareAction(this)
                .withText("hello")//分享内容
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        // Both fixed paths are deleted on every board tap, before the chosen
                        // action runs.
                        DownFileUtils.deleteSingleFile("/storage/emulated/0/video.mp4");
                        DownFileUtils.deleteDirectory("/storage/emulated/0/fdt/img/images");

                        // Custom buttons come back with share_media null and are told apart by the
                        // keyword given to addButton: "liuliang", "rili" or "duanping".
                        if (share_media == null) {
                            if (snsPlatform.mKeyword.equals("liuliang")) {
                                new VideoSourceDialog(SecondHouseActivity.this).builder().setData(serial_number, "ershoufang", tvHouseTitle.getText().toString(),
                                        getIntent().getStringExtra("sec_data"))
                                        .show();
                            } else if (snsPlatform.mKeyword.equals("rili")) {
                                startActivity(new Intent(SecondHouseActivity.this, RiliHouseCheckedActivity.class)
                                        .putExtra("jingxuanfangyuan", serial_number)
                                        .putExtra("house_flag", "ershoufang")
                                );
                            } else if (snsPlatform.mKeyword.equals("duanping")) {
                                startActivity(new Intent(SecondHouseActivity.this, DuanpinHouseCheckedActivity.class)
                                        .putExtra("jingxuanfangyuan", serial_number)
                                        .putExtra("house_flag", "ershoufang")
                                );
                            }
                        } else {
                            // The buried point is recorded with the share short code only for
                            // platform shares, not for the custom buttons.
                            BuriedPointUtils.getInstance().executeBuriedPoint(code);
                            // A mini-program card is sent only to SHARE_MEDIA.WEIXIN and only when
                            // xcx_origin_id is non-empty. It uses image_200 as the thumbnail,
                            // while every other case sends a web card with image.
                            if (share_media == SHARE_MEDIA.WEIXIN
                                    && !TextUtils.isEmpty(data.getXcx_origin_id())) {
                                UMImage thumb = new UMImage(SecondHouseActivity.this, data.getImage_200());
                                UMMin umMin = new UMMin(data.getH5_url());
                                umMin.setThumb(thumb);
                                umMin.setTitle(data.getTitle());
                                // A single space stands in for an empty introduction, so the
                                // description is never empty.
                                umMin.setDescription(!TextUtils.isEmpty(data.getIntroduce()) ? data.getIntroduce() : " ");
                                umMin.setPath(data.getXcx_url());
                                //原始ID
                                umMin.setUserName(data.getXcx_origin_id());
                                new ShareAction(SecondHouseActivity.this)
                                        .withMedia(umMin)
                                        .setPlatform(share_media)
                                        .share();
                            } else {
                                //网页分享
                                UMImage image = new UMImage(SecondHouseActivity.this, data.getImage());
                                UMWeb web = new UMWeb(data.getH5_url());
                                web.setTitle(data.getTitle());
                                web.setThumb(image);
                                web.setDescription(!TextUtils.isEmpty(data.getIntroduce()) ? data.getIntroduce() : " ");
                                new ShareAction(SecondHouseActivity.this)
                                        .withMedia(web)
                                        .setPlatform(share_media)
                                        .share();
                            }
                        }
                    }
                });
        // Custom buttons are added in the order "短视频", "房产日历", "房产短评", which is the order they
        // appear on the board.
        if (!b) {
            shareAction.addButton("短视频", "liuliang", "icon_video", "icon_video");
        }
        shareAction.addButton("房产日历", "rili", "home_rili", "home_rili");
        shareAction.addButton("房产短评", "duanping", "home_duanping", "home_duanping");
        shareAction.open();
    }

    /**
     * Operation code sent with addGongfangchi. It is reset to -1 on each call and set to 2 only
     * when is_gongfang is 2, so any other value reaching the dialog sends -1.
     */
    int gongfangChaozuo = -1;

    /**
     * Acts on is_gongfang. A value of 1 does nothing. A value of 0 opens the commission settings
     * (request ACTIVITI_INTENT), and the page refreshes through onActivityResult. Any other value reaches
     * the confirmation dialog.
     */
    private void addGongfangchi() {
        gongfangChaozuo = -1;
        if (is_gongfang == 1) return;
        if (is_gongfang == 0) {//去设置分佣
            startActivityForResult(new Intent(this, GonfangchiBiliActivity.class)
                    .putExtra("serial_number", serial_number), GonfangchiBiliActivity.ACTIVITI_INTENT);
            return;
        }
        if (is_gongfang == 2) {
            gongfangChaozuo = 2;
        }
        // Reached for is_gongfang 2 and for any value outside 0 to 2. The dialog sends the request
        // only when confirmed.
        new TakeOrderDialog(this).builder()
                .setTitle("确认移出公房池")
                .setNegativeButton()
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // gongfangChaozuo is read when the button is pressed, not when the dialog
                        // opens. The four empty strings fill the remaining request arguments.
                        Api.getInstance().addGongfangchi(serial_number, gongfangChaozuo, "", "", "", "")
                                .compose(RxScheduler.<CommonBean>observableTransformer()).subscribeOn(Schedulers.io())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bean -> {
                                    if (bean.getCode() == 0) {
                                        ToastUtils.show("操作成功");
                                        // On success the house info is reloaded, which updates
                                        // is_gongfang, the floating button icon and the other
                                        // controls.
                                        getSecondHouseInfoData();
                                    } else {
                                        StateUtils.codeAnalysis(SecondHouseActivity.this, bean.getCode(), bean.getMsg());
                                    }
                                }, e -> {

                                });
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the house info for every returned activity, whatever the request code or result,
        // which covers both the link screen and the commission settings.
        getSecondHouseInfoData();
    }

    /**
     * Keeps the new intent and reloads the info and banner for the house it names.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "singletask");
        // Replacing the stored intent matters because fenxiang later reads "sec_data" from
        // getIntent().
        setIntent(intent);
        serial_number = intent.getStringExtra("serial_number");
        publicHouseType = intent.getIntExtra("public_house_type",0);
        // Only the info and banner are reloaded. The people, follow-up and activity sections keep
        // the data of the previously shown house.
        getSecondHouseInfoData();
        getSecondBannerData();
    }
}
