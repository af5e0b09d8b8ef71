/*
 * Shows the detail screen for one listed house, keyed by the "serial_number" intent extra.
 * onCreate binds the views and builds the banner, tab, map, nearby-facility, related-people and
 * follow-up lists. It then starts five RxJava requests, and each one fills its part of the screen
 * on the main thread. The house-info response sets is_gongfang, recentres the map and starts a
 * Baidu POI nearby search; tab selections repeat that search with their own keyword, and the
 * listener keeps at most three results. The toolbar action, favourite button and floating button
 * send further requests, and the last two change the screen state on success.
 */
package veldetor.agent.room.store.ui.fragment.gongfang_gongke;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.gonfangchi.GonfangchiBiliActivity;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseBannerAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseZhoubiansheshiAdapter;
import veldetor.agent.room.store.ui.activity.new_house.model.BannerImageBean;
import veldetor.agent.room.store.ui.activity.new_house.model.HouseStatusBean;
import veldetor.agent.room.store.ui.activity.new_house.model.ItemAboutPeopleBean;
import veldetor.agent.room.store.ui.activity.second_house.GenjinListActivity;
import veldetor.agent.room.store.ui.activity.second_house.adapter.GroupPeopleAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.GenjinListBean;
import veldetor.agent.room.store.ui.activity.second_house.model.SecondAboutPeopleBean;
import veldetor.agent.room.store.ui.activity.second_house.model.SecondHouseInfo;
import veldetor.agent.room.store.ui.activity.second_house.model.XiajiaBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses unbinder and initToolbarNav without declaring them, so both are inherited from
 * BaseActivity; the two loading-dialog methods near the end override it with empty bodies.
 */
public class GongfangHouseActivity extends BaseActivity {
    /**
     * Floating button whose icon initView sets from is_gongfang; its click goes through
     * onViewClicked to addGongfangchi.
     */
    @BindView(R.id.iv_fab)
    ImageView ivFab;
    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.id_selling_price)
    TextView idSellingPrice;
    @BindView(R.id.id_price_utit)
    TextView idPriceUtit;
    @BindView(R.id.id_hall_room)
    TextView idHallRoom;
    @BindView(R.id.id_house_area)
    TextView idHouseArea;
    @BindView(R.id.id_house_floor)
    TextView idHouseFloor;
    @BindView(R.id.id_house_orientation)
    TextView idHouseOrientation;
    @BindView(R.id.id_mapview)
    FrameLayout idMapview;
    @BindView(R.id.tv_loaction)
    TextView tvLoaction;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.rv_dituzhoubian)
    RecyclerView rvDituzhoubian;
    @BindView(R.id.id_house_eleovtor)
    TextView idHouseEleovtor;
    @BindView(R.id.id_house_decorate)
    TextView idHouseDecorate;
    @BindView(R.id.id_house_age)
    TextView idHouseAge;
    @BindView(R.id.id_house_type)
    TextView idHouseType;
    @BindView(R.id.id_house_ownership)
    TextView idHouseOwnership;
    @BindView(R.id.id_house_use)
    TextView idHouseUse;
    @BindView(R.id.id_house_sell_time)
    TextView idHouseSellTime;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_mingpian)
    ImageView ivMingpian;
    @BindView(R.id.id_house_area_small)
    TextView idHouseAreaSmall;
    @BindView(R.id.id_house_heating)
    TextView idHouseHeating;
    @BindView(R.id.id_house_tihu)
    TextView idHouseTihu;
    @BindView(R.id.id_house_canquan)
    TextView idHouseCanquan;
    @BindView(R.id.id_house_canquan_shu)
    TextView idHouseCanquanShu;
    @BindView(R.id.id_house_is_pledge)
    TextView idHouseIsPledge;
    @BindView(R.id.id_house_building_age)
    TextView idHouseBuildingAge;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_related_personnel)
    RecyclerView rvRelatedPersonnel;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll_about_people)
    LinearLayout llAboutPeople;
    @BindView(R.id.ll_shouchang)
    LinearLayout llShouchang;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;
    /**
     * Its selected flag stands for "already favourited": getHouseStatus sets it from the server,
     * and the favourite click reads it to choose the request code and which way to flip the UI.
     */
    @BindView(R.id.tv_shouchang)
    TextView tvShouchang;
    @BindView(R.id.tv_jiangli)
    TextView tvJiangli;
    @BindView(R.id.tv_genjin_start)
    TextView tvGenjinStart;
    @BindView(R.id.ll_genjinjilu)
    LinearLayout llGenjinjilu;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.tv_gengjin_fangshi)
    TextView tvGengjinFangshi;
    @BindView(R.id.tv_genjinneiron)
    TextView tvGenjinneiron;
    @BindView(R.id.tv_gj_next_time)
    TextView tvGjNextTime;
    @BindView(R.id.rv_genjin_img)
    RecyclerView rvGenjinImg;
    @BindView(R.id.tv_gj_time)
    TextView tvGjTime;
    /**
     * Container for the small page-indicator views that getAboutPeopleData adds, one per page of
     * related people.
     */
    @BindView(R.id.ll_view_group)
    LinearLayout llViewGroup;
    /**
     * Tag for the Log.e calls in the scroll listener and the POI listener.
     */
    private static final String TAG = "NewHouseActivity";

    /**
     * Created in initPoi, which onCreate calls before any request can finish, so initView and tab
     * clicks can call searchNearby on it; released in onDestroy.
     */
    private PoiSearch mPoiSearch;
    /**
     * Backing list shared with houseZhoubiansheshiAdapter; the POI listener clears and refills it
     * with at most three entries per search.
     */
    List<PoiInfo> zhoubiansheshiList = new ArrayList<>();
    private HouseZhoubiansheshiAdapter houseZhoubiansheshiAdapter;
    /**
     * Centre for the map and for every nearby search. creatMap sets a fixed default, and initView
     * replaces it with the house's own coordinates, so a tab tapped before the info arrives
     * searches around the default.
     */
    private LatLng latLng;
    /**
     * Built in creatMap and placed into idMapview; onResume, onPause and onDestroy forward the
     * activity lifecycle to it.
     */
    private MapView mMapView;
    /**
     * Shared with houseBannerAdapter; getSecondBannerData only appends to it.
     */
    private List<String> bannerList = new ArrayList<>();
    private HouseBannerAdapter houseBannerAdapter;
    /**
     * Replaced in onCreate by the intent extra, which is null if the extra is absent. Every
     * request below sends it as the house key.
     */
    private String serial_number = "";
    private GroupPeopleAdapter peopleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the status bar translucent so the layout can draw under it before the status bar
        // colour is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_gongfang_house);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Must follow setContentView, because ButterKnife looks the @BindView fields up in the
        // inflated layout; the unbinder it returns is kept in the inherited field.
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        // Setup order matters: creatMap must create mMapView before initView calls initMap, and
        // initPoi must run before any response can call searchNearby. The adapters must also exist
        // before the requests below deliver data.
        initToolbar();
        initBannerRecycle();
        initTabLayout();
        creatMap();
        initDituzhoubianRecycle();
        initPoi();
        initPeopleRecycle();
        initGenjingRecycle();
        // The five requests run independently, and their responses can arrive in any order; each
        // one updates only its own views.
        getSecondHouseInfoData();
        getSecondBannerData();
        getAboutPeopleData();
        getGenjinListData();
        getHouseStatus();
    }

    /**
     * 房源收藏状态
     */
    private void getHouseStatus() {
        // Fetches whether this house is already favourited; isCollect 0 shows the un-favourited
        // look (orange text, pink background, unselected), and any other value shows the gray
        // selected look.
        Api.getInstance().getSecondHouseStatus(serial_number)
                .compose(RxScheduler.<HouseStatusBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A code of 0 means success; any other code is handed to
                    // StateUtils.codeAnalysis with the server message.
                    if (bean.getCode() == 0) {
                        if (bean.getData().getIsCollect() == 0) {
                            tvShouchang.setTextColor(getResources().getColor(R.color.origin));
                            tvShouchang.setSelected(false);
                            llShouchang.setBackground(getResources().getDrawable(R.drawable.pink_btn_bg));
                        } else {
                            tvShouchang.setTextColor(getResources().getColor(R.color.gray));
                            tvShouchang.setSelected(true);
                            llShouchang.setBackground(getResources().getDrawable(R.drawable.gray_btn_bg));
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }

                }, (e) -> {
                    // Network or parsing failures only show a toast with the text from
                    // ExceptionHelper.
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * 跟进记录
     */
    private void getGenjinListData() {
        // Requests the follow-up records for this house, with the two other filters left empty;
        // only the first record in the list is shown.
        Api.getInstance().getGenjinList(serial_number, "", "")
                .compose(RxScheduler.<GenjinListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        List<GenjinListBean.DataBean.ListBean> genjinlist = bean.getData().getList();
                        // With an empty list, the record block stays as the layout defines it and
                        // ivCall gets no click listener.
                        if (genjinlist.size() > 0) {
                            llGenjinjilu.setVisibility(View.VISIBLE);
                            GenjinListBean.DataBean.ListBean item = genjinlist.get(0);
                            Glide.with(this).load(item.getShop_personnel_info().getTouxiang_image()).into(ivHead);
                            tvMendian.setText("门店：" + item.getShop_personnel_info().getShop_name());
                            tvName.setText(item.getShop_personnel_info().getName());
                            tvGengjinFangshi.setText("跟进方式：" + item.getType());
                            tvGenjinneiron.setText("跟进内容：" + item.getRemarks());
                            tvGjNextTime.setText("下次跟进时间：" + item.getNext_time());
                            tvGjTime.setText("跟进时间：" + item.getCreate_time());
                            // genjinImgList is the adapter's backing list, so the images are
                            // appended to it and then handed back to the adapter; the image row is
                            // hidden when the record has no images.
                            genjinImgList.addAll(item.getImages());
                            genjinImgAdapter.setNewData(genjinImgList);
                            rvGenjinImg.setVisibility(genjinImgList.size() > 0 ? View.VISIBLE : View.GONE);
                            // Tapping the call icon shows a dialog titled with the staff member's
                            // mobile number. Its positive button uses ACTION_DIAL, which opens the
                            // dialer with the number filled in and places no call itself.
                            ivCall.setOnClickListener(v -> new TakeOrderDialog(this)
                                    .builder()
                                    .setTitle(item.getShop_personnel_info().getMobile())
                                    .setNegativeButton()
                                    .setPositiveButton("拨打", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + item.getShop_personnel_info().getMobile());
                                            intent.setData(data);
                                            startActivity(intent);
                                        }
                                    })
                                    .show());
                        }


                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }

                }, (e) -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * 相关人员
     */
    private void getAboutPeopleData() {
        // Loads the related staff and splits them into pages of three for the horizontal pager,
        // adding one indicator view per page; an empty or null list leaves llAboutPeople as laid
        // out.
        Api.getInstance().getSecondAboutPeople(serial_number)
                .compose(RxScheduler.<SecondAboutPeopleBean>observableTransformer())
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
                            List<ItemAboutPeopleBean.ListBean> peopleDataBeans = bean.getData().getList();
                            List<ItemAboutPeopleBean.ListBean> list = new ArrayList<>();
                            // Example with 7 people: i=0..2 fill the first page, which is added at
                            // i=2; i=3..5 fill the second, added at i=5; i=6 starts a new list
                            // and, as the last index, is added as a one-person third page. That
                            // gives 3 pages and 3 indicator views.
                            for (int i = 0; i < peopleDataBeans.size(); i++) {
                                int type = i % 3;
                                if (type == 0) {
                                    list = new ArrayList<>();
                                    list.add(peopleDataBeans.get(i));

                                } else {
                                    list.add(peopleDataBeans.get(i));
                                }
                                // A full page of three gets an indicator 16dp by 4dp with 4dp side
                                // margins; the first indicator ever added is orange and the rest
                                // are gray, matching viewPosition 0.
                                if (type == 2) {
                                    peopleBeans.add(list);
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


                                } else if (i == peopleDataBeans.size() - 1) {
                                    peopleBeans.add(list);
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
                            peopleAdapter.setNewData(peopleBeans);
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, (e) -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * Loads the banner photos; each image entry carries a list of URLs, and all of them are
     * flattened in order into bannerList.
     */
    private void getSecondBannerData() {
        Api.getInstance().getSecondImageinfo(serial_number)
                .compose(RxScheduler.<BannerImageBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        List<BannerImageBean.DataBean.ImagesBean> dataBeans = bean.getData().getImages();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            // Appends rather than replaces, so the banner shows every URL from
                            // every entry.
                            bannerList.addAll(dataBeans.get(i).getUrl());
                            houseBannerAdapter.setNewData(bannerList);
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, (e) -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });

    }

    /**
     * 房源内容
     *
     * @param info
     */
    private void initView(SecondHouseInfo.DataBean info) {
        // A status of 0 makes the toolbar action read "下架" and any other value makes it read "上架";
        // shangjiaXiajia uses the same mapping.
        int shelfStatusCode = info.getStatus();
        // Stores the value that addGongfangchi later acts on; 0, 1 and 2 each choose a
        // floating-button icon, and any other value keeps the current icon.
        is_gongfang = info.getIs_gongfang();
        if (is_gongfang == 0) {
            ivFab.setImageResource(R.drawable.ico_fab_gonfangchi);
        }
        if (is_gongfang == 1) {
            ivFab.setImageResource(R.drawable.ico_fab_shenhe);
        }
        if (is_gongfang == 2) {
            ivFab.setImageResource(R.drawable.ico_fab_yichu);
        }

        tvToolbarOther.setText(shelfStatusCode == 0 ? "下架" : "上架");
        tvHouseTitle.setText(info.getHouse_title());
        // Adds units to the raw server values: total price in 万, areas in ㎡, unit price in 元/㎡,
        // and floor shown as "type/total层".
        idSellingPrice.setText(info.getTotal_price() + "万");
        idHallRoom.setText(info.getApartment());
        idHouseArea.setText(info.getJianzhu_area() + "㎡");
        idPriceUtit.setText(info.getUnit_price() + "元/㎡");
        idHouseFloor.setText(info.getFloor_type().getFloor_type() + "/" + info.getTotal_floor() + "层");
        idHouseOrientation.setText(info.getOrientation());
        idHouseEleovtor.setText(info.getDianti());
        idHouseDecorate.setText(info.getZhuangxiuleixing());
        idHouseAge.setText(info.getBuilingYear() + "年");
        idHouseType.setText(info.getJianzhuleixing());
        idHouseOwnership.setText(info.getFangwuchanquan());
        idHouseUse.setText(info.getFangwuyongtu());
        idHouseSellTime.setText(info.getGuapaishijian());
        idHouseAreaSmall.setText(info.getTaonei_area() + "㎡");
        idHouseHeating.setText(info.getGongnuanfangshi());
        idHouseTihu.setText(info.getElevator());
        idHouseCanquan.setText(info.getChanquannianxian());
        idHouseCanquanShu.setText(info.getChanquansuoshu());
        idHouseIsPledge.setText(info.getDiya());
        idHouseBuildingAge.setText(info.getJianzhuniandai() + "年");
        tvLoaction.setText(info.getHouse_name());
        tvMsg.setText(info.getFangdongzishu());

        // If both the percentage and the fixed-amount reward are non-empty, the amount text is set
        // second and is the one shown.
        if (!TextUtils.isEmpty(info.getBili_keyuan())) {
            tvJiangli.setVisibility(View.VISIBLE);
            tvJiangli.setText("获" + info.getBili_keyuan() + "%佣金奖励");
        }

        if (!TextUtils.isEmpty(info.getJine_keyuan())) {
            tvJiangli.setVisibility(View.VISIBLE);
            tvJiangli.setText("获" + info.getJine_keyuan() + "元佣金奖励");
        }
        // A null or non-numeric lat or lng makes parseDouble throw inside the subscriber. RxJava
        // then sends that to the error consumer, which shows a toast, and the map and nearby
        // search are skipped while the texts above are already set.
        latLng = new LatLng(Double.parseDouble(info.getLat()), Double.parseDouble(info.getLng()));
        initMap(latLng, "name");
        // The first nearby search matches the "交通" tab: keyword "地铁$公交", 3000 m radius, 10 results
        // on page 0. Results arrive in the POI listener, not here.
        mPoiSearch.searchNearby((new PoiNearbySearchOption()).
                location(latLng)
                .radius(3000)
                .keyword("地铁$公交")
                .pageCapacity(10)
                .pageNum(0));


    }


    /**
     * 房源详情
     */
    private void getSecondHouseInfoData() {
        // Loads the house details and passes them to initView; it runs again after a successful
        // addGongfangchi call and on every onActivityResult, so is_gongfang and the floating icon
        // refresh.
        Api.getInstance().getSecondHouseInfo(serial_number)
                .compose(RxScheduler.<SecondHouseInfo>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (info.getCode() == 0) {
                        SecondHouseInfo.DataBean data = info.getData();
                        initView(data);

                    } else {
                        StateUtils.codeAnalysis(this, info.getCode(), info.getMsg());
                    }
                }, (e) -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    //跟进照片
    List<String> genjinImgList = new ArrayList<>();
    /**
     * Reuses the banner adapter class with the smaller item_genjin_img layout to show follow-up
     * photos in a horizontal row.
     */
    private HouseBannerAdapter genjinImgAdapter;

    private void initGenjingRecycle() {

        rvGenjinImg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        genjinImgAdapter = new HouseBannerAdapter(R.layout.item_genjin_img, genjinImgList);
        rvGenjinImg.setAdapter(genjinImgAdapter);
    }

    /**
     * Pages of up to three people each, shared with peopleAdapter; an index here matches the same
     * index in viewList.
     */
    List<List<ItemAboutPeopleBean.ListBean>> peopleBeans = new ArrayList<>();

    /**
     * Indicator views in page order, so viewRefresh can highlight the one whose index equals the
     * visible page.
     */
    List<View> viewList = new ArrayList<>();
    /**
     * Page whose indicator is currently orange; it starts at 0 to match the first indicator being
     * created orange.
     */
    private int viewPosition = 0;

    private void initPeopleRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvRelatedPersonnel.setLayoutManager(manager);
        peopleAdapter = new GroupPeopleAdapter(R.layout.item_related_personnel_group, peopleBeans);

        rvRelatedPersonnel.setAdapter(peopleAdapter);

        // Snaps the horizontal list so one page of three people rests in view at a time.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvRelatedPersonnel);

        // Called on every scroll step; the indicators are repainted only when the first visible
        // page index changes, not on each pixel of movement.
        rvRelatedPersonnel.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != viewPosition) {
                    viewPosition = firstVisibleItemPosition;
                    viewRefresh(viewPosition);
                }
                Log.e(TAG, "firstVisibleItemPosition：" + firstVisibleItemPosition);
            }
        });
    }

    /**
     * Turns every indicator gray and then the one at position orange; position must be a valid
     * index into viewList.
     */
    private void viewRefresh(int position) {
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setBackgroundColor(getResources().getColor(R.color.gray));
        }
        viewList.get(position).setBackgroundColor(getResources().getColor(R.color.origin));
    }


    private void initDituzhoubianRecycle() {
        rvDituzhoubian.setLayoutManager(new LinearLayoutManager(this));
        houseZhoubiansheshiAdapter = new HouseZhoubiansheshiAdapter(R.layout.item_house_zhoubiansheshi, zhoubiansheshiList);
        rvDituzhoubian.setAdapter(houseZhoubiansheshiAdapter);

    }

    /**
     * Turns off all gestures and zoom or scale controls, so the map is a fixed preview that the
     * user cannot pan or zoom.
     */
    private void creatMap() {
        BaiduMapOptions mapOptions = new BaiduMapOptions();

        mapOptions.rotateGesturesEnabled(false);
        mapOptions.scrollGesturesEnabled(false);
        mapOptions.overlookingGesturesEnabled(false);
        mapOptions.zoomControlsEnabled(false);
        mapOptions.zoomGesturesEnabled(false);
        mapOptions.scaleControlEnabled(false);

        mMapView = new MapView(this, mapOptions);
        idMapview.addView(mMapView);
        // Fixed default centre used until the house coordinates arrive in initView.
        latLng = new LatLng(40.625114, 109.936541);
        initMap(latLng, "name");
    }

    /**
     * Centres the map on latLng at zoom 15 and adds a marker with the property_point icon; the
     * click handlers have empty bodies, so taps on the map do nothing.
     */
    private void initMap(LatLng latLng, String name) {
        BaiduMap map = mMapView.getMap();
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(15);
        builder.target(latLng);
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.property_point);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(descriptor);
        //在地图上添加Marker，并显示
        map.addOverlay(option);
        map.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {


            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });


    }

    private void initBannerRecycle() {
        rvBanner.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        houseBannerAdapter = new HouseBannerAdapter(R.layout.item_house_banner, bannerList);
        rvBanner.setAdapter(houseBannerAdapter);


    }

    /**
     * The confirmation text follows the button's current label. Confirming calls shangjiaXiajia,
     * and cancelling leaves the state unchanged.
     */
    private void initToolbar() {
        toolbarTitle.setText("房源详情");
        initToolbarNav(toolbar);
        tvToolbarOther.setOnClickListener(view -> {
            new TakeOrderDialog(this)
                    .builder()
                    .setTitle(tvToolbarOther.getText().toString().equals("上架") ? "确认上架" : "确认下架")
                    .setNegativeButton()
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shangjiaXiajia();

                        }
                    })
                    .show();
        });

    }

    /**
     * Sends only the serial number. The server returns the resulting status, and the toolbar label
     * is set from it with the same 0-means-"下架" rule as initView.
     */
    final void shangjiaXiajia() {
        Api.getInstance().shangjia_xiajia(serial_number)
                .compose(RxScheduler.<XiajiaBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        XiajiaBean.DataBean data = bean.getData();
                        int status = data.getStatus();
                        tvToolbarOther.setText(status == 0 ? "下架" : "上架");
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, (e) -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * Handles results for searches started from initView and from tab clicks; only onGetPoiResult
     * has a body.
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {

            // A null result list leaves the previous three facilities on screen; otherwise the
            // full list is logged as JSON.
            List<PoiInfo> allPoi = poiResult.getAllPoi();
            if (allPoi != null) {
                Log.e(TAG, new Gson().toJson(allPoi));
                // Clears first so the list shows only the newest search. For 10 results, entries
                // 0, 1 and 2 are kept; for 2 results, both are kept.
                zhoubiansheshiList.clear();
                if (allPoi.size() >= 3) {
                    zhoubiansheshiList.add(allPoi.get(0));
                    zhoubiansheshiList.add(allPoi.get(1));
                    zhoubiansheshiList.add(allPoi.get(2));
                } else {
                    zhoubiansheshiList.addAll(allPoi);
                }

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

    /**
     * Creates the search client and attaches the result listener before any search can be issued.
     */
    private void initPoi() {

        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);

    }

    /**
     * Adds five fixed tabs. The listener is attached after the tabs are added, so selecting the
     * first tab on add does not trigger a search; the first search comes from initView.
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
                String tabName = tab.getText().toString().trim();
                // Uses the tab text as the keyword, except that "交通" maps to "地铁$公交". The other
                // search settings match the initial search, and reselecting the current tab does
                // nothing.
                mPoiSearch.searchNearby((new PoiNearbySearchOption()).
                        location(latLng)
                        .radius(3000)
                        .keyword(tabName.equals("交通") ? "地铁$公交" : tabName)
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMapView is always created in onCreate, so it is called without a null check; mPoiSearch
        // is checked before it is destroyed.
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

    /**
     * Empty overrides: loading dialogs requested through BaseActivity show nothing on this screen.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    /**
     * Defaults to 0 until the house info arrives, so tapping the floating button earlier takes the
     * 0 path in addGongfangchi.
     */
    private int is_gongfang;

    /**
     * Dispatches the bound clicks by view id: floating button, favourite button and follow-up
     * link.
     */
    @OnClick({2131297135, 2131297093, 2131297635, 2131296930})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fab:
                //抢公客
                addGongfangchi();

                break;

            case R.id.ll_shouchang:
                // Sends 2 when the house is already favourited (selected), to cancel, and 1
                // otherwise, to add.
                int statusCode = tvShouchang.isSelected() ? 2 : 1;
                Api.getInstance().secondHouseShouchang(serial_number, statusCode)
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
                                // Reads the selected flag before flipping it, so on success the UI
                                // moves to the opposite state and shows the matching toast.
                                if (tvShouchang.isSelected()) {
                                    ToastUtils.show("已取消收藏");
                                    tvShouchang.setTextColor(getResources().getColor(R.color.origin));
                                    tvShouchang.setSelected(false);
                                    llShouchang.setBackground(getResources().getDrawable(R.drawable.pink_btn_bg));
                                } else {
                                    ToastUtils.show("收藏成功");
                                    tvShouchang.setTextColor(getResources().getColor(R.color.gray));
                                    tvShouchang.setSelected(true);
                                    llShouchang.setBackground(getResources().getDrawable(R.drawable.gray_btn_bg));
                                }
                            } else {
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }

                        }, (e) -> {
                            ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                        });

                break;
            case R.id.tv_genjin_start:
                // Opens the follow-up list for this house with the serial number and the shown
                // house name; GenjinListActivity has to read the extras under these exact keys.
                startActivity(new Intent(this, GenjinListActivity.class)
                        .putExtra("serial_number", serial_number)
                        .putExtra("hosue_name", tvLoaction.getText().toString()));
                break;
        }
    }

    /**
     * 抢公客
     */
    private void addGongfangchi() {
        // 1 does nothing. 0 opens GonfangchiBiliActivity with request code ACTIVITI_INTENT. Every other
        // value goes straight to the API call below.
        if (is_gongfang == 1) {
            return;
        }
        if (is_gongfang == 0) {//抢公客
            startActivityForResult(new Intent(this, GonfangchiBiliActivity.class).putExtra("serial_number", serial_number), GonfangchiBiliActivity.ACTIVITI_INTENT);
        } else {

            // For is_gongfang 2 the request carries id 2; any other value that reaches this point,
            // for example 3, keeps the initial -1.
            int id = -1;
            switch (is_gongfang) {
                case 1:
                    //已申请
                    id = -1;
                    break;
                case 2:
                    //已通过公盘池
                    id = 2;
                    break;
            }
            // The four trailing parameters are sent as empty strings on this path.
            Api.getInstance().addGongfangchi(serial_number, id, "", "", "", "")
                    .compose(RxScheduler.<CommonBean>observableTransformer())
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
                            // Reloads the house info so is_gongfang and the floating icon match
                            // the new server state.
                            getSecondHouseInfoData();
                        } else {
                            StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                        }

                    }, (e) -> {
                        ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the house info after any returning activity, whatever the request or result
        // code.
        getSecondHouseInfoData();

    }
}
