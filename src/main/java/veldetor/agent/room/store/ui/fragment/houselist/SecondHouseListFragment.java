/*
 * Lists second-hand houses for one city, with four drop-down filter panels (area, total price,
 * room layout and extra tags), load-more paging and pull-to-refresh. onCreateView binds the views,
 * registers for search-text notifications and builds every recycler. It then calls getCityData,
 * which takes the first city and calls refreshData to load the filter labels, the area tree and
 * page 1. Filter clicks only change shared fields (district, subway, area, station, price, house,
 * allOtherList, is_me, search). A confirm button, the toggle, a refresh or a notification then
 * calls getHouseData, which copies all of those fields into allParameter for the request. The
 * adapters and their backing lists are created in onCreateView before any request starts, and the
 * response handlers fill those same lists.
 */
package veldetor.agent.room.store.ui.fragment.houselist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.CityListBean;
import veldetor.agent.room.store.ui.activity.gongfang_gongke.GongFang_Gongke_Activity;
import veldetor.agent.room.store.ui.activity.houselist.SecondHouseListActivity;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent1Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent2Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent3Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondHouseListAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondScreenOtherAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondScreenPriceAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.model.AreaCommon;
import veldetor.agent.room.store.ui.fragment.houselist.model.AreaContentBean;
import veldetor.agent.room.store.ui.fragment.houselist.model.HouseSeekLableBean;
import veldetor.agent.room.store.ui.fragment.houselist.model.HouseSeekOtherLableBean;
import veldetor.agent.room.store.ui.fragment.houselist.model.ScreenLableBean;
import veldetor.agent.room.store.ui.fragment.houselist.utils.DataServer;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.MyClassicsHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements java.util.Observer so that GlobalObserverHelper.two_house notifications can push a
 * new search keyword into update(), which reloads the list from page 1.
 */
public class SecondHouseListFragment extends BaseFragment implements Observer {

    private static final String TAG = "NewHouseListFragment";

    @BindView(R.id.id_drop1)
    TextView idDrop1;
    @BindView(R.id.iv_drop1)
    ImageView ivDrop1;
    @BindView(R.id.id_drop2)
    TextView idDrop2;
    @BindView(R.id.iv_drop2)
    ImageView ivDrop2;
    @BindView(R.id.id_drop3)
    TextView idDrop3;
    @BindView(R.id.iv_drop3)
    ImageView ivDrop3;
    @BindView(R.id.id_drop4)
    TextView idDrop4;
    @BindView(R.id.iv_drop4)
    ImageView ivDrop4;
    @BindView(R.id.id_linear1)
    LinearLayout idLinear1;
    @BindView(R.id.id_recycle_area1)
    RecyclerView idRecycleArea1;
    @BindView(R.id.id_recycle_area2)
    RecyclerView idRecycleArea2;
    @BindView(R.id.id_recycle_area3)
    RecyclerView idRecycleArea3;
    @BindView(R.id.id_linear2)
    LinearLayout idLinear2;
    @BindView(R.id.id_recycle_price)
    RecyclerView idRecyclePrice;
    @BindView(R.id.id_linear3)
    LinearLayout idLinear3;
    @BindView(R.id.id_recycle_house)
    RecyclerView idRecycleHouse;
    @BindView(R.id.id_linear4)
    LinearLayout idLinear4;
    @BindView(R.id.id_recycle_other)
    RecyclerView idRecycleOther;
    @BindView(R.id.id_myview)
    View idMyview;
    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
    @BindView(R.id.id_framelayout)
    FrameLayout idFramelayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;//列表刷新
    @BindView(R.id.id_first_price)
    EditText idFirstPrice;
    @BindView(R.id.id_last_price)
    EditText idLastPrice;
    @BindView(R.id.residence_layout_add)
    RelativeLayout residence_layout_add;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Set from the first city returned by getCityData. The house list, the area tree and the
     * filter-label request all send this id.
     */
    private int cityId;
    /**
     * The last area response. flushArea3 reads district or subway children from it by index
     * position - 1, because level 2 starts with an extra 不限 entry.
     */
    AreaContentBean areaBean;

    private AreaContent1Adapter areaContent1Adapter;
    private AreaContent2Adapter areaContent2Adapter;
    private AreaContent3Adapter areaContent3Adapter;
    /**
     * The chosen level-2 district and subway line, whose ids are sent as district_id and
     * subway_id. Id 0 means nothing is chosen, and flushArea3 sets the unused one back to id 0, so
     * at most one of them is non-zero.
     */
    AreaCommon district = new AreaCommon(0, "0");
    AreaCommon subway = new AreaCommon(0, "0");
    /**
     * Built in getAreaContent and null until the first area response arrives. flushArea2 copies
     * one of them into level 2, so a level-1 pick only works after area content has loaded.
     */
    List<AreaCommon> listDistrict;
    List<AreaCommon> listSubway;
    /**
     * Level-3 picks stored as strings: area holds district child names and station holds subway
     * station ids. Every level-3 click empties the other list, so only one of them carries values.
     */
    List<String> station = new ArrayList<>();
    List<String> area = new ArrayList<>();

    /**
     * Backing lists shared with the three area adapters. They are cleared and refilled in place
     * and never reassigned, so each adapter keeps pointing at the same list object.
     */
    List<String> areaList1 = new ArrayList<>();
    List<AreaCommon> areaList2 = new ArrayList<>();
    List<AreaCommon> areaList3 = new ArrayList<>();

    /**
     * Price brackets and room layouts use the same adapter class. The show flag on each item marks
     * it as picked.
     */
    private SecondScreenPriceAdapter priceAdapter;
    private ArrayList<HouseSeekLableBean> priceListData;

    private SecondScreenPriceAdapter houseAdapter;
    private ArrayList<HouseSeekLableBean> houseListData;

    private SecondScreenOtherAdapter otherAdapter;
    /**
     * Reassigned by getInitsearchcondition. The span-size lookups read this field each time they
     * run, so they follow the new list rather than the first empty one.
     */
    private List<HouseSeekOtherLableBean> homeRentFourItem;

    public static final int QUYU = 0;
    public static final int DITIE = 1;//1为地铁；0为区域
    /**
     * Tells the level-2 and level-3 handlers whether picks are districts or subway lines. It is
     * set from the label of the level-1 entry that was clicked.
     */
    private int isDistrict = QUYU;

    /**
     * Picked price-bracket ids and room ids as strings. Each list is sent joined through
     * Utils.getListToString as total_price and room.
     */
    List<String> price = new ArrayList<>();
    List<String> house = new ArrayList<>();

    /**
     * Maps each extra-tag group (getItemTag) to the ids picked in it. getHouseData sends every key
     * as its own request parameter.
     */
    private HashMap<String, List<String>> allOtherList = new HashMap<>();

    /**
     * Reused across requests. Keys are overwritten on each call and never removed, so an
     * allOtherList key stays in the request once it has been added.
     */
    private HashMap<String, String> allParameter = new HashMap<>();//搜索条件集合

    /**
     * page counts from 1. The load-more listener increments it before requesting, and a failed
     * load-more decrements it again.
     */
    private int page = 1;
    private int limit = 10;

    private int is_me = 0;//0查全部;1查自已的房源
    /**
     * Index of the panel opened last, or -1 before any panel has opened. showIdFramelayout
     * compares against it so that a second tap on the same tab closes the overlay.
     */
    private int itemClick = -1;

    /**
     * The keyword sent as the search parameter. newInstance, onActivityResult and update set it.
     */
    private String search = "";

    private SecondHouseListAdapter houseListAdapter;
    /**
     * The only list given to houseListAdapter. Pages are appended to it, and it is cleared when a
     * fresh query starts.
     */
    private List<SecondHouseListBean.DataBean.ListBean> houseList = new ArrayList<>();//房源列表数据

    /**
     * The keyword is kept in a plain field, and the first list request reads it from there.
     */
    public static SecondHouseListFragment newInstance(String search) {
        SecondHouseListFragment fragment = new SecondHouseListFragment();
        fragment.search = search;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding must come first, because every init method below uses bound views.
        // The adapters must exist before getCityData starts requests whose handlers fill them.
        View inflate = inflater.inflate(R.layout.fragment_second_house_list, null);
        unbinder = ButterKnife.bind(this, inflate);
        // onDestroyView removes this registration, so update only runs while the views are bound.
        ObservableUtil.addObserver(GlobalObserverHelper.two_house, this);
        residence_layout_add.setVisibility(View.GONE);
        initRoomRecycle();
        initArea();
        initItemPriceRecycle();
        initItemHouseRecycle();
        initItemOtherRecycle();
        // When the host is SecondHouseListActivity, the list is fixed to the user's own houses
        // (is_me = 1) and the mine/all toggle is hidden.
        if (getActivity() != null && getActivity() instanceof SecondHouseListActivity) {
            is_me = 1;
            tvSearch.setVisibility(View.GONE);
        }
        // The list loads only after a city is known, through getCityData and then refreshData.
        getCityData();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are released, because update calls getHouseData, and
        // getHouseData reads the bound price boxes.
        GlobalObserverHelper.two_house.deleteObserver(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Closes any open filter panel when the page becomes visible again. A null getView means
        // the views are not bound yet, so the overlay field cannot be used.
        if (isVisibleToUser && getView() != null) {
            idFramelayout.setVisibility(View.GONE);
        }
    }

    /**
     * Starts three requests (filter labels, area tree, page 1) that do not wait for each other.
     * Filter fields such as district, area and price are not cleared here, so they go into the
     * first request as they stand.
     */
    public void refreshData(int id) {
        cityId = id;
        getInitsearchcondition();
        getAreaContent();
        getHouseData(0);
    }

    public void getCityData() {
        // Only the first city in the response is used. An empty or missing city list ends the
        // chain without a list request, and a non-zero code is passed to StateUtils.codeAnalysis.
        Api.getInstance().city_list()
                .compose(RxScheduler.<CityListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("全部跟进");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityListBean -> {
                    // The dialog is closed before the code is checked, so it closes whichever
                    // branch runs.
                    dismissLoadingDialog("");
                    if (cityListBean.getCode() == 0) {
                        List<CityListBean.DataBean.CityBean> city = cityListBean.getData().getCity();
                        if (city != null && city.size() > 0) {
                            cityId = city.get(0).getId();
                            refreshData(cityId);
                        }
                    } else {
                        StateUtils.codeAnalysis(getContext(), cityListBean.getCode(), cityListBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        String msg = ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog(msg);
                    }
                });
    }

    /**
     * type == 0 starts over: it clears the list and resets to page 1. Any other value appends the
     * page the caller already advanced, as the load-more listener does with page++ first.
     */
    private void getHouseData(int type) {
        if (type == 0) {
            houseList.clear();
            page = 1;
        }
        // Every request sends the complete filter state. Only page changes between a fresh query
        // and a load-more.
        allParameter.put("page", "" + page);
        allParameter.put("limit", "" + limit);
        allParameter.put("city_id", "" + cityId);
        allParameter.put("search", search);
        // Both ids are always sent. flushArea3 zeroes the unused one, so a district pick sends
        // subway_id 0, and a line pick sends district_id 0.
        allParameter.put("district_id", "" + district.getId());
        allParameter.put("area_text", Utils.getListToString(area));
        allParameter.put("subway_id", "" + subway.getId());
        allParameter.put("station_text", Utils.getListToString(station));
        // Brackets and the typed range are both sent. Picking a bracket clears the boxes, and
        // typing in a box clears the brackets, so usually only one of them is set.
        allParameter.put("total_price", Utils.getListToString(price));
        allParameter.put("total_price_min", idFirstPrice.getText().toString().trim());
        allParameter.put("total_price_max", idLastPrice.getText().toString().trim());
        allParameter.put("room", Utils.getListToString(house));
        allParameter.put("is_me", "" + is_me);
        // Each extra-tag group is sent under its own tag key. For example, a tag with picked ids 3
        // and 5 is sent as that key with "3" and "5" joined by Utils.getListToString.
        for (String key : allOtherList.keySet()) {
            allParameter.put(key, Utils.getListToString(allOtherList.get(key)));
        }
        Api.getInstance().getSecondHouseList(allParameter)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("新房列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(secondHouseListBean -> {
                    dismissLoadingDialog("");
                    if (houseList == null || houseListAdapter == null) {
                        return;
                    }
                    List<SecondHouseListBean.DataBean.ListBean> listData = secondHouseListBean.getData().getList();
                    if (listData != null && listData.size() > 0) {
                        // A page shorter than limit items is the last one, e.g. 7 items ends
                        // loading. A full page of exactly limit items leaves
                        // loading open, and the next request then lands in the empty branch below.
                        if (listData.size() < limit) {//判断是否已经没有数据了
                            houseList.addAll(listData);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreEnd();//显示没有更多数据
                        } else {//非最后一页
                            houseList.addAll(listData);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreComplete();//刷新数据
                        }
                    } else {
                        // Even with no items, the list is passed to the adapter again, so a fresh
                        // query with no results shows the cleared list and its empty view.
                        houseListAdapter.setNewData(houseList);
                        houseListAdapter.loadMoreEnd();//显示没有更多数据
                    }
                }, throwable -> {
                    String msg = ExceptionHelper.handleException(throwable);
                    dismissLoadingDialog(msg);
                    // A failed fresh query leaves the list cleared with page at 1. A failed
                    // load-more rolls page back so the retry asks for the same page: page 3 fails,
                    // page returns to 2, and the next load-more asks for 3 again.
                    if (type != 0) {
                        page--;
                        if (houseListAdapter != null) houseListAdapter.loadMoreFail();
                    }
                });
    }

    private void initRoomRecycle() {//初始化房屋列表RecycleView
        idRoomRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives houseList itself, and getHouseData later passes that same list back
        // through setNewData.
        houseListAdapter = new SecondHouseListAdapter(R.layout.item_house_new, houseList, false);
        idRoomRecycle.setAdapter(houseListAdapter);
        houseListAdapter.setOnItemClickListener((adapter, view, position) -> {//条目点击事件
            Intent intent = new Intent(getContext(), SecondHouseActivity.class);
            // The detail screen receives both the serial number and the whole list item serialized
            // to JSON with Gson.
            intent.putExtra("serial_number", houseList.get(position).getSerial_number());
            intent.putExtra("sec_data", new Gson().toJson(houseList.get(position)));
            startActivity(intent);
        });
        houseListAdapter.setLoadMoreView(new CustomLoadMoreView());
        houseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {//加载更多
            @Override
            public void onLoadMoreRequested() {
                // Increment first, because getHouseData(1) reads page, and its error handler
                // undoes this step.
                page++;
                getHouseData(1);
            }
        }, idRoomRecycle);
        // Shown by the adapter whenever houseList is empty, including after a filtered query with
        // no matches.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView tv = view.findViewById(R.id.id_msg);
        tv.setText("未筛选到指定信息");
        houseListAdapter.setEmptyView(view);
        //列表下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh runs right after the request starts, so the pull header closes at
                // once, and the loading dialog covers the wait for the response.
                getHouseData(0);
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
    }

    @OnClick({R.id.ll_drop1, R.id.ll_drop2, R.id.ll_drop3, R.id.ll_drop4, R.id.id_myview, R.id.id_cancle_area, R.id.tv_search, R.id.id_cancle_house, R.id.id_true_house, R.id.id_true_pirce, R.id.id_cancle_pirce, R.id.id_true_area, R.id.id_true_other, R.id.id_cancle_other, R.id.ll_start_gfc})
    public void onViewClicked(View view) {
        // The four tabs open panels 0 to 3 through showIdFramelayout. Each confirm button queries
        // page 1 and calls showIdFramelayout with its own panel, which closes it. Cancel buttons
        // only reset picks and do not query.
        switch (view.getId()) {
            case R.id.ll_drop1:
                showIdFramelayout(0, ivDrop1);
                break;
            case R.id.ll_drop2:
                showIdFramelayout(1, ivDrop2);
                break;
            case R.id.ll_drop3:
                showIdFramelayout(2, ivDrop3);
                break;
            case R.id.ll_drop4:
                showIdFramelayout(3, ivDrop4);
                break;
            case R.id.id_myview:
                // Tapping the dim area closes every panel without querying. itemClick keeps its
                // value.
                cooseMenu();
                break;
            case R.id.id_cancle_area:
                //0回复默认
                subway = new AreaCommon(0, "");
                district = new AreaCommon(0, "");
                area.clear();
                station.clear();
                ivDrop1.setSelected(false);
                idDrop1.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                idRecycleArea3.setVisibility(View.GONE);
                // flushArea2(0) loaded the first level-1 branch, so the mode follows that entry.
                // This only runs once area content has filled areaList1.
                if (!areaList1.isEmpty()) {
                    flushArea2(0);
                    isDistrict = "区域".equals(areaList1.get(0)) ? QUYU : DITIE;
                }
                break;
            case R.id.id_true_area:
                getHouseData(0);
                showIdFramelayout(0, ivDrop1);
                break;
            case R.id.id_cancle_pirce:
                // Clearing the boxes also fires the text watchers, which unselect the brackets.
                // The loop below covers the case where both boxes were already empty.
                idFirstPrice.setText("");
                idLastPrice.setText("");
                price.clear();
                for (int i = 0; i < priceListData.size(); i++) {
                    priceListData.get(i).setShow(false);
                }
                priceAdapter.setNewData(priceListData);
                break;
            case R.id.id_true_pirce:
                getHouseData(0);
                showIdFramelayout(1, ivDrop2);
                break;
            case R.id.id_cancle_house:
                for (int i = 0; i < houseListData.size(); i++) {
                    houseListData.get(i).setShow(false);
                }
                houseAdapter.setNewData(houseListData);
                house.clear();
                break;
            case R.id.id_true_house:
                getHouseData(0);
                showIdFramelayout(2, ivDrop3);
                break;
            case R.id.id_cancle_other:
                for (int i = 0; i < homeRentFourItem.size(); i++) {
                    homeRentFourItem.get(i).setShow(false);
                }
                otherAdapter.notifyDataSetChanged();
                // The lists are emptied but the keys stay, so the next request still sends each
                // tag, with no ids.
                for (String key : allOtherList.keySet()) {
                    allOtherList.get(key).clear();
                }
                break;
            case R.id.id_true_other:
                showIdFramelayout(3, ivDrop4);
                getHouseData(0);
                break;
            case R.id.ll_start_gfc:
                startActivity(new Intent(getContext(), GongFang_Gongke_Activity.class));
                break;
            case R.id.tv_search:
                // The mode is chosen from the button's own text, so the label and is_me always
                // change together before page 1 reloads.
                if (tvSearch.getText().toString().trim().equals("筛选与我有关的房源")) {
                    is_me = 1;
                    tvSearch.setText("查看全部");
                    getHouseData(0);
                } else {
                    is_me = 0;
                    tvSearch.setText("筛选与我有关的房源");
                    getHouseData(0);
                }
                break;
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // Closes the base progress dialog. The message has no visible effect.
        closeProgressDialog();
        if (msg.length() > 0) {
        }
    }

    /**
     * Level 1 gets "区域" whenever a district list exists, even an empty one, but "地铁" only for a
     * non-empty subway list. Failures show a toast, leaving the previous entries.
     */
    private void getAreaContent() {
        Api.getInstance().getAreaContent(cityId)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areaContentBean -> {
                    // areaBean is kept for flushArea3. All three levels are cleared before the new
                    // data is read, so entries from an earlier city do not remain.
                    areaBean = areaContentBean;
                    areaList1.clear();
                    areaList2.clear();
                    areaList3.clear();
                    AreaContentBean.DataBean dataBean = areaContentBean.getData();
                    if (dataBean.getDistrict_list() != null) {
                        areaList1.add("区域");
                    }
                    if (dataBean.getSubway_list() != null && dataBean.getSubway_list().size() > 0) {
                        areaList1.add("地铁");
                    }
                    areaContent1Adapter.notifyDataSetChanged();
                    List<AreaContentBean.DataBean.DistrictListBean> listBeanDistrict = dataBean.getDistrict_list();
                    listDistrict = new ArrayList<>();
                    for (int i = 0; listBeanDistrict != null && i < listBeanDistrict.size(); i++) {
                        listDistrict.add(new AreaCommon(listBeanDistrict.get(i).getId(), listBeanDistrict.get(i).getName()));
                    }
                    List<AreaContentBean.DataBean.SubwayListBean> listBeanSubway = dataBean.getSubway_list();
                    listSubway = new ArrayList<>();
                    for (int i = 0; listBeanSubway != null && i < listBeanSubway.size(); i++) {
                        listSubway.add(new AreaCommon(listBeanSubway.get(i).getId(), listBeanSubway.get(i).getName()));
                    }
                    // Level 2 is filled with 不限 plus the districts without a level-1 click, to
                    // match 区域 as level 1's first entry. If there are only subway lines, level 2
                    // stays empty until 地铁 is clicked.
                    if (dataBean.getDistrict_list() != null && dataBean.getDistrict_list().size() > 0) {
                        areaList2.add(new AreaCommon(0, "不限"));
                        areaList2.addAll(listDistrict);
                        areaContent2Adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    String msg = ExceptionHelper.handleException(throwable);
                    ToastUtils.show("请求异常:" + msg);
                });
    }

    /**
     * Three columns: level 1 chooses district or subway mode, level 2 picks one district or line,
     * and level 3 picks any number of its children.
     */
    private void initArea() {
        idRecycleArea1.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent1Adapter = new AreaContent1Adapter(R.layout.item_recycle_area1, areaList1);
        idRecycleArea1.setAdapter(areaContent1Adapter);
        areaContent1Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent1Adapter.selectItem(position);
            flushArea2(position);
            idRecycleArea3.setVisibility(View.GONE);
            // The mode follows the label, not the position, because 区域 can be missing, and then 地铁
            // sits at position 0.
            isDistrict = "区域".equals(areaList1.get(position)) ? QUYU : DITIE;
        });

        idRecycleArea2.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent2Adapter = new AreaContent2Adapter(R.layout.item_recycle_area1, areaList2);
        idRecycleArea2.setAdapter(areaContent2Adapter);
        areaContent2Adapter.setOnItemClickListener((adapter, view, position) -> {
            // Any level-2 pick, even 不限 at position 0, opens level 3 and drops its earlier picks
            // through flushArea3.
            areaContent2Adapter.selectItem(position);
            idRecycleArea3.setVisibility(View.VISIBLE);
            flushArea3(position);
        });

        idRecycleArea3.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent3Adapter = new AreaContent3Adapter(R.layout.item_recycle_area3, areaList3);
        idRecycleArea3.setAdapter(areaContent3Adapter);
        areaContent3Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent3Adapter.selectItem(position);
            // isSelected is read after selectItem, so the add or remove follows the state this
            // click produced. District children are collected by name, and subway stations by id.
            if (isDistrict == QUYU) {//区域
                if (areaContent3Adapter.isSelected.get(position)) {
                    area.add("" + areaList3.get(position).getName());
                } else {
                    area.remove("" + areaList3.get(position).getName());
                }
                // Picking 不限 clears every level-3 pick. Picking any other child while 不限 is marked
                // calls selectItem(0) to change that entry.
                if ("不限".equals(areaList3.get(position).getName())) {//全选
                    areaContent3Adapter.selectItem(-1);
                    area.clear();
                } else if (areaContent3Adapter.getItemSelect(0)) {
                    areaContent3Adapter.selectItem(0);
                }
                // Emptying the other mode's list keeps only one of area_text and station_text
                // filled.
                station.clear();
            } else {//地铁
                if (areaContent3Adapter.isSelected.get(position)) {
                    station.add("" + areaList3.get(position).getId());
                } else {
                    station.remove("" + areaList3.get(position).getId());
                }
                if ("不限".equals(areaList3.get(position).getName())) {//全选
                    areaContent3Adapter.selectItem(-1);
                    station.clear();
                } else if (areaContent3Adapter.getItemSelect(0)) {
                    areaContent3Adapter.selectItem(0);
                }
                area.clear();
            }
        });
    }

    /**
     * Level 2 position p maps to source index p - 1 because of the leading 不限. For example,
     * position 2 reads the children of district_list.get(1). Position 0 picks the 不限 entry itself,
     * whose id is 0, and leaves level 3 with only 不限.
     */
    private void flushArea3(int position) {
        area.clear();
        station.clear();
        areaList3.clear();
        areaList3.add(new AreaCommon(0, "不限"));
        if (isDistrict == QUYU) {//区域
            subway = new AreaCommon(0, "");
            district = areaList2.get(position);
        } else {//地铁
            district = new AreaCommon(0, "");
            subway = areaList2.get(position);
        }
        if (position == 0) {
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
            return;
        }
        areaList3.clear();
        areaList3.add(new AreaCommon(0, "不限"));
        if (isDistrict == QUYU) {
            // listDistrict and listSubway were built from areaBean in the same order, which is why
            // the position - 1 lookup finds the district or line shown at that position.
            List<AreaContentBean.DataBean.DistrictListBean.ChildBean> list = areaBean.getData().getDistrict_list().get(position - 1).get_child();
            for (int i = 0; i < list.size(); i++) {
                areaList3.add(new AreaCommon(list.get(i).getId(), list.get(i).getName()));
            }
        } else {
            List<AreaContentBean.DataBean.SubwayListBean.ChildBeanX> list = areaBean.getData().getSubway_list().get(position - 1).get_child();
            for (int i = 0; i < list.size(); i++) {
                areaList3.add(new AreaCommon(list.get(i).getId(), list.get(i).getName()));
            }
        }
        areaContent3Adapter.setData(areaList3);
        areaContent3Adapter.notifyDataSetChanged();
    }

    /**
     * Runs on a level-1 pick, or on area cancel for entry 0. Level 2 becomes 不限 plus the items of
     * the chosen mode, and every district, line and level-3 pick is dropped.
     */
    private void flushArea2(int position) {
        areaList2.clear();
        areaList2.add(new AreaCommon(0, "不限"));
        subway = new AreaCommon(0, "");
        district = new AreaCommon(0, "");
        area.clear();
        station.clear();
        if ("区域".equals(areaList1.get(position))) {
            areaList2.addAll(listDistrict);
        } else {
            areaList2.addAll(listSubway);
        }
        areaContent2Adapter.selectItem(0);
    }

    /**
     * Hides the overlay and all four panels and resets every tab's arrow and text color. Filter
     * picks and itemClick are left as they are.
     */
    private void cooseMenu() {
        idFramelayout.setVisibility(View.GONE);
        idLinear1.setVisibility(View.GONE);
        idLinear2.setVisibility(View.GONE);
        idLinear3.setVisibility(View.GONE);
        idLinear4.setVisibility(View.GONE);
        ivDrop1.setSelected(false);
        ivDrop2.setSelected(false);
        ivDrop3.setSelected(false);
        ivDrop4.setSelected(false);
        idDrop1.setTextColor(getResources().getColor(R.color.user_othermessage_text));
        idDrop2.setTextColor(getResources().getColor(R.color.user_othermessage_text));
        idDrop3.setTextColor(getResources().getColor(R.color.user_othermessage_text));
        idDrop4.setTextColor(getResources().getColor(R.color.user_othermessage_text));
    }

    /**
     * Overlay hidden: show it with panel which. Overlay shown and which equals the last opened
     * panel: hide it and unselect the arrow. Overlay shown with a different panel: switch to
     * which. For example, tab 1 twice opens and then closes, while tab 1 then tab 2 switches
     * panels.
     */
    public void showIdFramelayout(int which, View ivDrop) {
        if (idFramelayout.getVisibility() == View.GONE) {
            idFramelayout.setVisibility(View.VISIBLE);
        } else if (which == itemClick) {
            idFramelayout.setVisibility(View.GONE);
            ivDrop.setSelected(false);
            return;
        }
        switch (which) {
            case 0:
                idLinear1.setVisibility(View.VISIBLE);
                idLinear2.setVisibility(View.GONE);
                idLinear3.setVisibility(View.GONE);
                idLinear4.setVisibility(View.GONE);
                ivDrop1.setSelected(true);
                ivDrop2.setSelected(false);
                ivDrop3.setSelected(false);
                ivDrop4.setSelected(false);
                break;
            case 1:
                idLinear1.setVisibility(View.GONE);
                idLinear2.setVisibility(View.VISIBLE);
                idLinear3.setVisibility(View.GONE);
                idLinear4.setVisibility(View.GONE);
                ivDrop1.setSelected(false);
                ivDrop2.setSelected(true);
                ivDrop3.setSelected(false);
                ivDrop4.setSelected(false);
                break;
            case 2:
                idLinear1.setVisibility(View.GONE);
                idLinear2.setVisibility(View.GONE);
                idLinear3.setVisibility(View.VISIBLE);
                idLinear4.setVisibility(View.GONE);
                ivDrop1.setSelected(false);
                ivDrop2.setSelected(false);
                ivDrop3.setSelected(true);
                ivDrop4.setSelected(false);
                break;
            case 3:
                idLinear1.setVisibility(View.GONE);
                idLinear2.setVisibility(View.GONE);
                idLinear3.setVisibility(View.GONE);
                idLinear4.setVisibility(View.VISIBLE);
                ivDrop1.setSelected(false);
                ivDrop2.setSelected(false);
                ivDrop3.setSelected(false);
                ivDrop4.setSelected(true);
                break;
        }
        // Recorded only when a panel is opened or switched. The early return on close skips it.
        itemClick = which;
    }

    /**
     * 初始化搜索条件
     */
    private void getInitsearchcondition() {
        // Replaces the extra-tag items and refills the price and room labels in place. Ids already
        // stored in price, house and allOtherList are not cleared here.
        Api.getInstance().initsearchcondition(cityId, "house_scope,house_status")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(screenLableBean -> {
                    ScreenLableBean.DataBean dataBean = screenLableBean.getData();
                    // The grid items, including each item's span size, come from DataServer built
                    // on the response's more data.
                    homeRentFourItem = DataServer.getSecondRoomOtherItem(dataBean.getMore());
                    otherAdapter.setNewData(homeRentFourItem);

                    priceListData.clear();
                    ScreenLableBean.DataBean.TotalPriceBean totalPriceListBean = dataBean.getTotal_price();
                    // Each price attr becomes one label built from its show_value and value. Room
                    // attrs are handled the same way below.
                    for (int i = 0; i < totalPriceListBean.getAttr().size(); i++) {
                        priceListData.add(new HouseSeekLableBean(totalPriceListBean.getAttr().get(i).getShow_value(), totalPriceListBean.getAttr().get(i).getValue()));
                    }
                    priceAdapter.setNewData(priceListData);

                    houseListData.clear();
                    ScreenLableBean.DataBean.RoomBean roomBean = dataBean.getRoom();
                    for (int i = 0; i < roomBean.getAttr().size(); i++) {
                        houseListData.add(new HouseSeekLableBean(roomBean.getAttr().get(i).getShow_value(), roomBean.getAttr().get(i).getValue()));
                    }
                    houseAdapter.setNewData(houseListData);
                }, throwable -> {
                    String msg = ExceptionHelper.handleException(throwable);
                    ToastUtils.show("请求异常:" + msg);
                });
    }

    /**
     * A three-column grid that takes each cell's span size from its item, so one item can fill a
     * whole row. The layout-manager lookup and the adapter lookup both read the current
     * homeRentFourItem.
     */
    private void initItemOtherRecycle() {
        homeRentFourItem = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return homeRentFourItem.get(position).getSpanSize();
            }
        });
        idRecycleOther.setLayoutManager(gridLayoutManager);
        otherAdapter = new SecondScreenOtherAdapter(getContext(), homeRentFourItem);
        otherAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return homeRentFourItem.get(position).getSpanSize();
            }
        });
        idRecycleOther.setAdapter(otherAdapter);
        HashMap<String, List<String>> hashMap = new HashMap<>();
        otherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HouseSeekOtherLableBean lableBean = homeRentFourItem.get(position);
            lableBean.setShow(!lableBean.isShow());
            otherAdapter.notifyDataSetChanged();
            // A tag's id list is created on its first pick and stored back under that tag. The ids
            // are strings, so remove(Object) removes by value, not by index.
            List<String> list = allOtherList.get(lableBean.getItemTag());
            if (list == null) list = new ArrayList<>();
            if (lableBean.isShow()) {
                list.add("" + lableBean.getId());
            } else {
                list.remove("" + lableBean.getId());
            }
            allOtherList.put(lableBean.getItemTag(), list);
        });
    }

    /**
     * Room labels toggle in a three-column grid. The id list is updated before the flag flips,
     * because the flag's old value decides between add and remove.
     */
    private void initItemHouseRecycle() {
        idRecycleHouse.setLayoutManager(new GridLayoutManager(getContext(), 3));
        houseListData = new ArrayList<>();
        houseAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, houseListData);
        idRecycleHouse.setAdapter(houseAdapter);
        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (houseListData.get(position).isShow()) {
                house.remove("" + houseListData.get(position).getId());
            } else {
                house.add("" + houseListData.get(position).getId());
            }
            houseListData.get(position).setShow(!houseListData.get(position).isShow());
            houseAdapter.setNewData(houseListData);
        });
    }

    /**
     * Picking a bracket first empties any non-empty range box. That setText fires the watchers,
     * which unselect every bracket and empty price, and only then is this click's bracket toggled,
     * so a typed range and brackets are never sent together.
     */
    private void initItemPriceRecycle() {
        idRecyclePrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        priceListData = new ArrayList<>();
        priceAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, priceListData);
        idRecyclePrice.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            String firstPrice = idFirstPrice.getText().toString();
            String lastPrice = idLastPrice.getText().toString();
            if (!"".equals(firstPrice)) {
                idFirstPrice.setText("");
            }
            if (!"".equals(lastPrice)) {
                idLastPrice.setText("");
            }
            if (priceListData.get(position).isShow()) {
                price.remove("" + priceListData.get(position).getId());
            } else {
                price.add("" + priceListData.get(position).getId());
            }
            priceListData.get(position).setShow(!priceListData.get(position).isShow());
            priceAdapter.notifyDataSetChanged();
        });
        setWatchListener(idFirstPrice);
        setWatchListener(idLastPrice);
    }

    private void setWatchListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit unselects every bracket and empties price, including the setText calls
                // from cancel or a bracket click. This means a typed range replaces the brackets.
                for (int i = 0; i < priceListData.size(); i++) {
                    priceListData.get(i).setShow(false);
                }
                priceAdapter.notifyDataSetChanged();
                price.clear();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the search extra whatever requestCode or resultCode is, then reloads page 1.
        search = data.getStringExtra("search");
        getHouseData(0);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Notifications stop at onDestroyView; without a context they are ignored. arg must be a
        // String or null.
        if (getActivity() == null || getContext() == null) {
            return;
        }
        search = (String) arg;
        getHouseData(0);
    }

    /**
     * Hides the mine/all toggle. is_me keeps its current value.
     */
    public void hideView() {
        tvSearch.setVisibility(View.GONE);
    }

}
