/*
 * Lets the user filter a paged list of new-home listings, pick up to a set number of them, and
 * pass the picks to the next step named by the type argument. On view creation it binds views and
 * builds the listing list and the four filter panels, then loads the city list. The first city's
 * id then drives three requests that run at the same time: filter options, area and subway data,
 * and the first page of listings. Filter panels write into shared fields, and getHouseData copies
 * all of them into one parameter map on each query. A query with argument 0 starts over at page 1
 * and drops every selection, while load-more appends pages. Submit sends the selection on by type,
 * either to an activity, to an observer or back as an activity result.
 */
package veldetor.agent.room.store.ui.fragment.houselist;

import android.app.Activity;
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
import veldetor.agent.room.store.ui.activity.flow.helper.VideoHelper;
import veldetor.agent.room.store.ui.activity.flow.ui.SyntheticVideoActivity;
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.activity.liebian.ChoicenessHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.DuanpinHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.JiugonggeHouseCheckActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.liebian.RiliHouseCheckedActivity;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent1Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent2Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent3Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondScreenOtherAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondScreenPriceAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.ShareNewHouseListAdapter;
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
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.MyClassicsHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享流程使用的新房房源查询与选择页面
 */
public class ShareNewHouseListFragment extends BaseFragment {

    /**
     * ButterKnife fills these views in onCreateView, so no method below may run before that bind
     * call.
     */
    @BindView(R.id.id_recycle_area1)
    RecyclerView idRecycleArea1;
    @BindView(R.id.id_recycle_area2)
    RecyclerView idRecycleArea2;
    @BindView(R.id.id_recycle_area3)
    RecyclerView idRecycleArea3;
    @BindView(R.id.id_linear1)
    LinearLayout idLinear1;
    @BindView(R.id.id_first_price)
    EditText idFirstPrice;
    @BindView(R.id.id_last_price)
    EditText idLastPrice;
    @BindView(R.id.id_recycle_price)
    RecyclerView idRecyclePrice;
    @BindView(R.id.id_recycle_house)
    RecyclerView idRecycleHouse;
    @BindView(R.id.id_recycle_other)
    RecyclerView idRecycleOther;
    @BindView(R.id.id_framelayout)
    FrameLayout idFramelayout;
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
    @BindView(R.id.id_myview)
    View idMyview;
    @BindView(R.id.id_linear2)
    LinearLayout idLinear2;
    @BindView(R.id.id_linear3)
    LinearLayout idLinear3;
    @BindView(R.id.id_linear4)
    LinearLayout idLinear4;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private static final String TAG = "NewHouseListFragment";

    /**
     * The three area adapters hold the areaList1, areaList2 and areaList3 lists themselves, so
     * those lists are changed in place and never replaced.
     */
    private AreaContent1Adapter areaContent1Adapter;
    private AreaContent2Adapter areaContent2Adapter;
    private AreaContent3Adapter areaContent3Adapter;
    /**
     * Set from the first city in the city-list response and sent as city_id; it also keys the area
     * and filter-option requests.
     */
    private int cityId;

    //最后要上传的区域参数
    AreaCommon district = new AreaCommon(0, "0");
    AreaCommon subway = new AreaCommon(0, "0");
    /**
     * Stations hold subway child ids and area holds district child names. The column-3 handler
     * clears one whenever it fills the other, so at most one of them is non-empty.
     */
    List<String> station = new ArrayList<>();
    List<String> area = new ArrayList<>();

    /**
     * Column-1 labels, at most two: "区域" when the response has a district list and "地铁" when it
     * has a non-empty subway list. The label text picks which list column 2 shows.
     */
    List<String> areaList1 = new ArrayList<>();
    /**
     * Column-2 rows always start with a "不限" entry of id 0, so row n maps to index n-1 of the raw
     * district or subway list.
     */
    List<AreaCommon> areaList2 = new ArrayList<>();
    List<AreaCommon> areaList3 = new ArrayList<>();

    /**
     * Built again from each area response, in the same order as the raw lists, which keeps the n-1
     * mapping in flushArea3 valid.
     */
    List<AreaCommon> listDistrict;
    List<AreaCommon> listSubway;
    /**
     * Decides whether column-3 taps write to area or station, and whether flushArea3 reads
     * district or subway children.
     */
    private int isDistrict = QUYU;//1是地铁列表显示
    private SecondScreenPriceAdapter priceAdapter;
    private ArrayList<HouseSeekLableBean> priceListData;
    /**
     * Holds the ids of ticked total-price chips. Typing in either unit-price field empties it, so
     * chips and typed prices are never sent together.
     */
    List<String> price = new ArrayList<>();
    private SecondScreenPriceAdapter houseAdapter;
    private ArrayList<HouseSeekLableBean> houseListData;
    List<String> house = new ArrayList<>();
    private SecondScreenOtherAdapter otherAdapter;
    /**
     * Replaced as a whole when filter options arrive. The span lookups read this field on each
     * call, so they always follow the current list.
     */
    private List<HouseSeekOtherLableBean> homeRentFourItem;
    /**
     * Maps each item tag of the "other" panel to its ticked ids. Each key becomes its own request
     * parameter.
     */
    private HashMap<String, List<String>> allOtherList = new HashMap<>();
    /**
     * Reused across requests: keys are overwritten and never removed, so a tag key stays in the
     * map once it has been added.
     */
    private HashMap<String, String> allParameter = new HashMap<>();
    /**
     * One-based page index. Load-more raises it before the request, and a failed load-more lowers
     * it again.
     */
    private int page = 1;
    private int limit = 10;
    private int is_me = 0;
    private String search = "";
    public static final int QUYU = 0;
    public static final int DITIE = 1;
    private ShareNewHouseListAdapter houseListAdapter;
    private List<NewHouseListBean.DataBean.HousesBean> houseList = new ArrayList<>();
    /**
     * Cap on picked listings. It defaults to 2 and getIntentData sets it to 20 or 1 by type; any
     * other type keeps 2.
     */
    private int selectCount = 2;
    /**
     * Kept in step with listSelectedHouse: the same tap adds or removes the serial number here and
     * the bean there. Submit reads serials from this list and beans from the other.
     */
    List<String> listPosition = new ArrayList<>();
    List<NewHouseListBean.DataBean.HousesBean> listSelectedHouse = new ArrayList<>();
    /**
     * Last area response. flushArea3 reads child lists from it, which only happens after column 2
     * has been filled from the same response.
     */
    AreaContentBean areaBean;
    private int newPosition;
    /**
     * Holds every request subscription so onDestroyView can drop their callbacks together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stores the type under LiebianFlag.LIEBIAN_TYPE, where getIntentData reads it to set the cap
     * and the submit route.
     */
    public static ShareNewHouseListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(LiebianFlag.LIEBIAN_TYPE, type);
        ShareNewHouseListFragment fragment = new ShareNewHouseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The order of the calls below matters. Views must be bound before getIntentData writes
        // tvSubmit. The adapters and chip lists must exist before getCityData starts the requests
        // whose callbacks fill them.
        View view = inflater.inflate(R.layout.fragment_new_house_list_share, null);
        unbinder = ButterKnife.bind(this, view);
        getIntentData();
        initRoomRecycle();
        initArea();
        initItemPriceRecycle();
        initItemHouseRecycle();
        initItemOtherRecycle();
        getCityData();

        return view;
    }

    /**
     * Sets the pick cap for the type and shows it on the submit label. With one pick allowed, the
     * label reads "(0/1)" until a listing is ticked.
     */
    private void getIntentData() {
        liebianType = getArguments().getString(LiebianFlag.LIEBIAN_TYPE);
        switch (liebianType) {
            case "jinxuan":
                selectCount = 20;
                tvSubmit.setText("已选好房（" + listPosition.size() + "/" + selectCount + "），点击完成");
                break;
            //只能选择一套房源
            case "duanpin":
            case "rili":
            case "jiugongge":
            case "tigonfangyuan":
            case "daikan":
            case "synthetic_video":
            case "information":
                selectCount = 1;
                tvSubmit.setText("已选好房（" + listPosition.size() + "/" + selectCount + "），点击完成");
                break;
        }
    }

    /**
     * Starts three independent requests for the given city. Nothing orders their replies, so
     * listings can show before the area columns or chips fill.
     */
    public void refreshData(int cityId) {
        this.cityId = cityId;
        //2、获取城市筛选条件
        getInitsearchcondition();
        //3、获取区域、地铁信息
        getAreaContent();
        //4、获取房源列表
        getHouseData(0);
    }

    /**
     * Asks for cities and loads the screen for the first one. If the list is empty nothing else is
     * requested, and a non-zero code is passed to StateUtils instead.
     */
    private void getCityData() {
        disposables.add(Api.getInstance().city_list()
                .compose(RxScheduler.<CityListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("全部跟进");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An empty title closes the dialog without a toast. Only the error path passes
                    // a message to show.
                    dismissLoadingDialog("");
                    if (0 == bean.getCode()) {
                        List<CityListBean.DataBean.CityBean> city = bean.getData().getCity();
                        if (null != city && city.size() > 0) {
                            cityId = city.get(0).getId();
                            refreshData(cityId);
                        }
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        String massage = ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog(massage);
                    }
                }));
    }

    /**
     * Argument 0 starts a new query: it empties the shown rows and both selection lists and resets
     * the label and page. Any other value appends the next page. Each call then copies the current
     * state of every filter into allParameter.
     */
    private void getHouseData(int loadMore) {
        if (0 == loadMore) {
            listSelectedHouse.clear();
            listPosition.clear();
            houseList.clear();
            page = 1;
            // Selections are cleared here because the rows they pointed at are gone. The counter
            // therefore drops to "(0/n)" on every refresh or filter change.
            tvSubmit.setText("已选好房（" + listPosition.size() + "/" + selectCount + "），点击完成");
        }
        allParameter.put("page", page + "");
        allParameter.put("limit", limit + "");
        allParameter.put("city_id", cityId + "");
        allParameter.put("search", search);
        allParameter.put("district_id", district.getId() + "");
        allParameter.put("area", Utils.getListToString(area));
        allParameter.put("subway_id", subway.getId() + "");
        allParameter.put("station", Utils.getListToString(station));
        allParameter.put("total_price", Utils.getListToString(price));
        // Typed unit prices are sent as entered, trimmed; empty fields send empty strings.
        allParameter.put("unit_price_min", idFirstPrice.getText().toString().trim());
        allParameter.put("unit_price_max", idLastPrice.getText().toString().trim());
        allParameter.put("room", Utils.getListToString(house));
        allParameter.put("is_me", is_me + "");
        // These two flags are fixed for every query made from this screen.
        allParameter.put("is_yincang", "1");
        allParameter.put("is_xiajia", "0");
        // Each "other" tag becomes its own key. After defaultOther, a tag keeps its key and is
        // sent with an emptied list.
        for (String key : allOtherList.keySet()) {
            allParameter.put(key, Utils.getListToString(allOtherList.get(key)));
        }
        disposables.add(Api.getInstance().getNewHouseList(allParameter)
                .compose(RxScheduler.<NewHouseListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("新房列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    List<NewHouseListBean.DataBean.HousesBean> houses = bean.getData().getHouses();
                    if (houses != null && houses.size() > 0) {
                        // A page with fewer than limit rows is treated as the
                        // last and ends load-more; a full page leaves it open. An empty page also
                        // ends it and keeps the rows already shown.
                        if (houses.size() < limit) {
                            houseList.addAll(houses);
                            // houseList is the same list the adapter was built with, so setNewData
                            // shows the grown list and keeps earlier pages.
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreEnd();
                        } else {
                            houseList.addAll(houses);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreComplete();
                        }
                    } else {
                        houseListAdapter.setNewData(houseList);
                        houseListAdapter.loadMoreEnd();
                    }

                }, throwable -> {
                    String massage = ExceptionHelper.handleException(throwable);
                    dismissLoadingDialog(massage);
                    // Undoes the page++ from onLoadMoreRequested. For example, if loading page 3
                    // fails, page goes back to 2, and the next load-more asks for page 3 again.
                    if (0 != loadMore) {
                        page--;
                    }
                    houseListAdapter.loadMoreFail();
                }));
    }

    /**
     * Sets up the listing list with tap-to-pick, load-more paging, an empty view and
     * pull-to-refresh, all working on the shared houseList.
     */
    private void initRoomRecycle() {
        //设置RecyclerView是垂直布局还是横向布局
        idRoomRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        houseListAdapter = new ShareNewHouseListAdapter(R.layout.item_house_new_share, houseList);
        idRoomRecycle.setAdapter(houseListAdapter);
        houseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on a picked row always unpicks it. A tap on an unpicked row is refused with a
            // toast once the cap is reached: with a cap of 1 and one row picked, another row stays
            // unpicked until the first is cleared.
            if (houseList.get(position).isShow()) {
                listSelectedHouse.remove(houseList.get(position));
                // Removes by serial number, so the serial and the bean leave their two lists
                // together.
                listPosition.remove(houseList.get(position).getSerial_number_quarters());
                houseList.get(position).setShow(false);
            } else {
                if (!houseList.get(position).isShow() && listPosition.size() >= selectCount) {
                    ToastUtils.show("最多选择" + selectCount + "套房源");
                } else {
                    listSelectedHouse.add(houseList.get(position));
                    listPosition.add(houseList.get(position).getSerial_number_quarters());
                    houseList.get(position).setShow(true);
                }
            }
            tvSubmit.setText("已选好房（" + listPosition.size() + "/ " + selectCount + "），点击完成");
            newPosition = position;
            // Redraws only the tapped row so its tick state matches the bean's show flag.
            adapter.notifyItemChanged(position);
        });
        houseListAdapter.setLoadMoreView(new CustomLoadMoreView());
        houseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; getHouseData's error path lowers it if
                // this load fails.
                page++;
                getHouseData(1);
            }

        }, idRoomRecycle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView idMsg = view.findViewById(R.id.id_msg);
        idMsg.setText("未筛选到指定信息");
        houseListAdapter.setEmptyView(view);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header is closed right away rather than on the reply. The loading dialog
                // from getHouseData covers the wait.
                getHouseData(0);
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
    }

    @OnClick({R.id.id_cancle_other, R.id.id_cancle_pirce, R.id.id_cancle_house, R.id.id_cancle_area, R.id.id_true_other, R.id.id_true_pirce,
            R.id.id_true_house, R.id.id_true_area, R.id.ll_drop1, R.id.ll_drop2,
            R.id.ll_drop3, R.id.ll_drop4, R.id.id_myview, R.id.tv_search, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Handles the four filter tabs (tab, reset, confirm), the overlay, the "mine" toggle and
        // submit. Reset buttons only change local state; confirm buttons query again and then fold
        // the open panel.
        Intent intent;
        switch (view.getId()) {
            case R.id.id_myview:
                // The dimmed overlay hides every panel and clears the tab marks without querying.
                cooseMenu();
                break;
            //重置
            case R.id.id_cancle_area:
                defaultArea();
                break;
            case R.id.id_true_area:
                getHouseData(0);
                // The area panel is open and was the last one shown, so this call folds it.
                showIdFramelayout(0, ivDrop1);
                break;
            case R.id.ll_drop1:
                showIdFramelayout(0, ivDrop1);
                break;

            case R.id.id_cancle_pirce:
                defaultPrice();
                break;
            case R.id.id_true_pirce:
                getHouseData(0);
                showIdFramelayout(1, ivDrop2);
                break;
            case R.id.ll_drop2:
                showIdFramelayout(1, ivDrop2);
                break;
            case R.id.id_cancle_house:
                defaultHouse();
                break;
            case R.id.id_true_house:
                getHouseData(0);
                showIdFramelayout(2, ivDrop3);
                break;
            case R.id.ll_drop3:
                showIdFramelayout(2, ivDrop3);
                break;
            case R.id.id_cancle_other:
                defaultOther();
                break;
            case R.id.id_true_other:
                // Here the panel folds before the query starts, unlike the other confirm buttons;
                // the two calls do not depend on each other.
                showIdFramelayout(3, ivDrop4);
                getHouseData(0);
                break;
            case R.id.ll_drop4:
                showIdFramelayout(3, ivDrop4);
                break;
            case R.id.tv_search:
                // The button text doubles as the state. Showing "筛选与我有关的房源" means is_me is 0, so a
                // tap sets is_me to 1, swaps the text and queries again; a second tap reverses
                // both.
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
            case R.id.tv_submit:
                // Submit needs at least one pick. After that the type picks the target; most
                // routes pass the picked serials joined by Utils.getListToString with house_flag
                // "xinfang".
                if (0 >= listPosition.size()) {
                    ToastUtils.show("请先选择房源");
                    return;
                }
                switch (liebianType) {
                    case "jinxuan"://精选房源图文合成
                        intent = new Intent(getContext(), ChoicenessHouseCheckedActivity.class);
                        intent.putExtra("jingxuanfangyuan", Utils.getListToString(listPosition));
                        intent.putExtra("house_flag", "xinfang");
                        startActivity(intent);
                        break;
                    case "duanpin"://跳转段品
                        // When VideoHelper.isVIdeoHouse is set, the first picked bean goes to the
                        // video_house observers and the host closes instead of opening the duanpin
                        // screen.
                        if (VideoHelper.isVIdeoHouse) {
                            GlobalObserverHelper.video_house.notifyObservers(listSelectedHouse.get(0));
                            getActivity().finish();
                        } else {
                            intent = new Intent(getContext(), DuanpinHouseCheckedActivity.class);
                            intent.putExtra("jingxuanfangyuan", Utils.getListToString(listPosition));
                            intent.putExtra("house_flag", "xinfang");
                            startActivity(intent);
                        }
                        break;
                    case "rili"://跳转日历
                        intent = new Intent(getContext(), RiliHouseCheckedActivity.class);
                        intent.putExtra("jingxuanfangyuan", Utils.getListToString(listPosition));
                        intent.putExtra("house_flag", "xinfang");
                        startActivity(intent);
                        break;
                    case "jiugongge"://跳转九宫格
                        intent = new Intent(getContext(), JiugonggeHouseCheckActivity.class);
                        intent.putExtra("jingxuanfangyuan", Utils.getListToString(listPosition));
                        intent.putExtra("house_flag", "xinfang");
                        startActivity(intent);
                        break;
                    case "tigonfangyuan"://提供房源
                        intent = new Intent();
                        intent.putExtra("jingxuanfangyuan", Utils.getListToString(listPosition));
                        intent.putExtra("house_flag", "xinfang");
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        break;
                    case "daikan":
                        // Returns the picked serials to the caller as a JSON array under
                        // "houseList".
                        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("houseList", new Gson().toJson(listPosition)));
                        getActivity().finish();
                        break;
                    case "synthetic_video"://短视频生成获取单个房源数据
                        // Types capped at one pick read only index 0, which is then the single
                        // picked listing.
                        String descString = new Gson().toJson(listSelectedHouse.get(0));
                        intent = new Intent(getContext(), SyntheticVideoActivity.class);
                        intent.putExtra("serial_number_quarters", listPosition.get(0));
                        intent.putExtra("house_flag", "xinfang");
                        intent.putExtra("select_house_synthetic_video", descString);
                        intent.putExtra("select_house_name", listSelectedHouse.get(0).getName());
                        startActivity(intent);
                        break;
                    case "information"://资讯采编获取单个房源数据向上一个页面传值
                        intent = new Intent();
                        intent.putExtra("select_house", new Gson().toJson(listSelectedHouse.get(0)));
                        intent.putExtra("house_flag", "xinfang");
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        break;
                }
                break;
        }
    }

    @Override
    public void showLoadingDialog(String showTitle) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String title) {
        closeProgressDialog();
        // Success paths pass "", so only error messages from ExceptionHelper reach a toast.
        if (title.length() > 0) {
            ToastUtils.show(title);
        }
    }

    /**
     * Loads district and subway trees for cityId. It rebuilds column 1, the flat district and
     * subway lists, and column 2 with "不限" followed by the districts, which matches the default
     * QUYU mode.
     */
    private void getAreaContent() {
        disposables.add(Api.getInstance().getAreaContent(cityId)
                .compose(RxScheduler.<AreaContentBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areaBean -> {
                    // Saved for flushArea3, which takes child lists from this same response.
                    this.areaBean = areaBean;
                    areaList1.clear();
                    areaList2.clear();
                    areaList3.clear();
                    AreaContentBean.DataBean data = areaBean.getData();
                    List<AreaContentBean.DataBean.DistrictListBean> district_list = data.getDistrict_list();
                    // "区域" is added for any non-null district list, even an empty one, while "地铁"
                    // needs at least one subway line.
                    if (district_list != null) {
                        areaList1.add("区域");
                    }
                    if (data.getSubway_list() != null && data.getSubway_list().size() > 0) {
                        areaList1.add("地铁");
                    }
                    areaContent1Adapter.notifyDataSetChanged();
                    //区域列表
                    List<AreaContentBean.DataBean.DistrictListBean> districtlist = data.getDistrict_list();
                    listDistrict = new ArrayList<>();
                    for (int i = 0; i < districtlist.size(); i++) {
                        listDistrict.add(new AreaCommon(districtlist.get(i).getId(), districtlist.get(i).getName()));
                    }
                    //地铁列表
                    List<AreaContentBean.DataBean.SubwayListBean> subwaylist = data.getSubway_list();
                    listSubway = new ArrayList<>();
                    for (int i = 0; subwaylist != null && i < subwaylist.size(); i++) {
                        listSubway.add(new AreaCommon(subwaylist.get(i).getId(), subwaylist.get(i).getName()));
                    }
                    if (data.getDistrict_list() != null && data.getDistrict_list().size() > 0) {
                        areaList2.add(new AreaCommon(0, "不限"));
                        areaList2.addAll(listDistrict);
                        areaContent2Adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
                }));
    }

    /**
     * Wires the three area columns as a cascade. Column 1 picks the district or subway tree,
     * column 2 picks one parent, and column 3 multi-selects its children.
     */
    private void initArea() {
        idRecycleArea1.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent1Adapter = new AreaContent1Adapter(R.layout.item_recycle_area1, areaList1);
        idRecycleArea1.setAdapter(areaContent1Adapter);
        areaContent1Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent1Adapter.selectItem(position);
            // flushArea2 picks its list from the tapped label, and isDistrict is set just after
            // for the later column-2 and column-3 taps.
            flushArea2(position);
            // Column 3 is hidden until a parent is chosen, since its old children belong to the
            // previous tree.
            idRecycleArea3.setVisibility(View.GONE);
            isDistrict = "区域".equals(areaList1.get(position)) ? QUYU : DITIE;
        });

        idRecycleArea2.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent2Adapter = new AreaContent2Adapter(R.layout.item_recycle_area1, areaList2);
        idRecycleArea2.setAdapter(areaContent2Adapter);
        areaContent2Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent2Adapter.selectItem(position);
            idRecycleArea3.setVisibility(View.VISIBLE);
            flushArea3(position);
        });
        idRecycleArea3.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent3Adapter = new AreaContent3Adapter(R.layout.item_recycle_area3, areaList3);
        idRecycleArea3.setAdapter(areaContent3Adapter);
        areaContent3Adapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter's selection state, read right after selectItem, decides whether the
            // child is added or removed. District mode stores names and subway mode stores ids.
            areaContent3Adapter.selectItem(position);
            if (isDistrict == QUYU) {
                if (areaContent3Adapter.isSelected.get(position)) {
                    area.add(areaList3.get(position).getName() + "");
                } else {
                    area.remove(areaList3.get(position).getName() + "");
                }
                // "不限" clears every tick and the list, even though its own tap just added it.
                // Tapping any other child unticks "不限" if it was ticked.
                if ("不限".equals(areaList3.get(position).getName())) {
                    areaContent3Adapter.selectItem(-1);
                    area.clear();
                } else if (areaContent3Adapter.getItemSelect(0)) {
                    areaContent3Adapter.selectItem(0);
                }
                // Clears the other mode's list so only one kind of child filter is ever sent.
                station.clear();
            } else if (isDistrict == DITIE) {
                if (areaContent3Adapter.isSelected.get(position)) {
                    station.add(areaList3.get(position).getId() + "");
                } else {
                    station.remove(areaList3.get(position).getId() + "");
                }
                if ("不限".equals(areaList3.get(position).getName())) {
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
     * Resets the area filter to nothing chosen and clears the area tab's marks. If column 1
     * exists, it also shows the first tree in column 2 with "不限" selected and hides column 3. It
     * does not query; the confirm button does that.
     */
    private void defaultArea() {
        subway = new AreaCommon(0, "");
        district = new AreaCommon(0, "");
        area.clear();
        station.clear();

        ivDrop1.setSelected(false);
        idDrop1.setTextColor(getResources().getColor(R.color.user_othermessage_text));

        // If no area data has arrived, there is nothing to rebuild, and flushArea2(0) would fail
        // on an empty list.
        if (areaList1.isEmpty()) {
            return;
        }
        flushArea2(0);
        idRecycleArea3.setVisibility(View.GONE);
        isDistrict = "区域".equals(areaList1.get(0)) ? QUYU : DITIE;
    }

    /**
     * Makes column-2 row position the chosen parent and fills column 3 with its children, always
     * led by "不限". Choosing a parent empties the child filters and zeroes the other mode's parent.
     */
    private void flushArea3(int position) {
        area.clear();
        station.clear();
        areaList3.clear();
        areaList3.add(new AreaCommon(0, "不限"));
        //区域信息
        AreaContentBean.DataBean data = areaBean.getData();
        //选择区域
        if (isDistrict == QUYU) {
            subway = new AreaCommon(0, "");
            // Row 0 is the "不限" entry of id 0, so choosing it sends id 0, meaning no parent
            // filter.
            district = areaList2.get(position);

        } else {//选择地铁
            district = new AreaCommon(0, "");
            subway = areaList2.get(position);
        }
        if (position == 0) {
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
        } else {
            areaList3.clear();
            areaList3.add(new AreaCommon(0, "不限"));
            if (isDistrict == QUYU) {
                // Row positions are one ahead of the raw list because of the leading "不限". Tapping
                // row 3 reads the children of raw district 2.
                List<AreaContentBean.DataBean.DistrictListBean.ChildBean> childBeans = data.getDistrict_list().get(position - 1).get_child();
                for (int i = 0; i < childBeans.size(); i++) {
                    areaList3.add(new AreaCommon(childBeans.get(i).getId(), childBeans.get(i).getName()));
                }
            } else {
                List<AreaContentBean.DataBean.SubwayListBean.ChildBeanX> childBeanX = data.getSubway_list().get(position - 1).get_child();
                for (int i = 0; i < childBeanX.size(); i++) {
                    areaList3.add(new AreaCommon(childBeanX.get(i).getId(), childBeanX.get(i).getName()));
                }
            }
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills column 2 with "不限" plus either the district or subway parents, chosen by the column-1
     * label at position. It also drops any parent or child filter and marks row 0.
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
     * Empties both unit-price fields and all total-price ticks. Clearing the fields also fires
     * their watchers, which clear the same state again.
     */
    private void defaultPrice() {
        idFirstPrice.setText("");
        idLastPrice.setText("");
        price.clear();
        for (int i = 0; i < priceListData.size(); i++) {
            priceListData.get(i).setShow(false);
        }
        priceAdapter.setNewData(priceListData);
    }

    /**
     * Hides every panel and the container and greys all four tabs. itemClick is left as it is, so
     * the next tab tap simply opens its panel.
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

    private String liebianType;
    /**
     * Index of the last panel shown, or -1 before any; showIdFramelayout uses it to tell a repeat
     * tap from a switch.
     */
    private int itemClick = -1;

    //展开或收起对应的筛选面板
    public void showIdFramelayout(int position, View view) {
        if (idFramelayout.getVisibility() == View.GONE) {
            idFramelayout.setVisibility(View.VISIBLE);
        } else {//收起来
            if (position == itemClick) {
                idFramelayout.setVisibility(View.GONE);
                // Only the tapped tab's arrow is unmarked here; the text colours are left
                // unchanged.
                view.setSelected(false);
                return;
            }
        }
        switch (position) {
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
        itemClick = position;
    }

    /**
     * Loads the filter choices for the city. The "more" section becomes the grid of the "other"
     * panel, and the total_price and room attributes become chip lists.
     */
    private void getInitsearchcondition() {
        disposables.add(Api.getInstance().initsearchcondition2(cityId, "house_scope")
                .compose(RxScheduler.<ScreenLableBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // This replaces the list object the adapter and span lookups use, so it is
                    // handed to setNewData here.
                    homeRentFourItem = DataServer.getSecondRoomOtherItem(bean.getData().getMore());
                    otherAdapter.setNewData(homeRentFourItem);

                    // The chip lists are cleared and refilled in place because their adapters were
                    // built with these same list objects.
                    priceListData.clear();
                    ScreenLableBean.DataBean.TotalPriceBean totalPrice = bean.getData().getTotal_price();
                    for (int i = 0; i < totalPrice.getAttr().size(); i++) {
                        priceListData.add(new HouseSeekLableBean(totalPrice.getAttr().get(i).getShow_value(), totalPrice.getAttr().get(i).getValue()));
                    }
                    priceAdapter.setNewData(priceListData);

                    houseListData.clear();
                    ScreenLableBean.DataBean.RoomBean room = bean.getData().getRoom();
                    for (int i = 0; i < room.getAttr().size(); i++) {
                        houseListData.add(new HouseSeekLableBean(room.getAttr().get(i).getShow_value(), room.getAttr().get(i).getValue()));
                    }
                    houseAdapter.setNewData(houseListData);
                }, throwable -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
                }));
    }

    /**
     * Builds the three-column "other" grid. Each item sets how many columns it spans, and the
     * layout manager and the adapter read the same value.
     */
    private void initItemOtherRecycle() {
        homeRentFourItem = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return homeRentFourItem.get(position).getSpanSize();
            }
        });
        idRecycleOther.setLayoutManager(manager);
        otherAdapter = new SecondScreenOtherAdapter(getContext(), homeRentFourItem);
        otherAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return homeRentFourItem.get(position).getSpanSize();
            }
        });
        idRecycleOther.setAdapter(otherAdapter);
        Map<String, String> map = new HashMap<>();
        otherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseSeekOtherLableBean houseSeekOtherLableBean = homeRentFourItem.get(position);
                boolean show = houseSeekOtherLableBean.isShow();
                houseSeekOtherLableBean.setShow(!show);
                otherAdapter.notifyDataSetChanged();
                // Ids are grouped by item tag. Ticking an item whose tag has no list yet creates
                // that list, and unticking removes its id. For example, tapping an item with id 7
                // twice adds "7" and then removes it.
                List<String> stringList = allOtherList.get(houseSeekOtherLableBean.getItemTag());
                if (null == stringList) {
                    stringList = new ArrayList<>();
                }
                if (houseSeekOtherLableBean.isShow()) {
                    stringList.add(houseSeekOtherLableBean.getId() + "");
                } else {
                    stringList.remove(houseSeekOtherLableBean.getId() + "");
                }
                allOtherList.put(houseSeekOtherLableBean.getItemTag(), stringList);
            }
        });

    }

    /**
     * Room-type chips on three columns. Each tap flips the chip and adds or removes its id in
     * house, which is sent as room.
     */
    private void initItemHouseRecycle() {
        idRecycleHouse.setLayoutManager(new GridLayoutManager(getContext(), 3));
        houseListData = new ArrayList<>();
        houseAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, houseListData);
        idRecycleHouse.setAdapter(houseAdapter);
        houseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (houseListData.get(position).isShow()) {
                    house.remove(houseListData.get(position).getId() + "");
                } else {
                    house.add(houseListData.get(position).getId() + "");
                }
                houseListData.get(position).setShow(!houseListData.get(position).isShow());
                houseAdapter.setNewData(houseListData);
            }
        });
    }

    /**
     * Total-price chips on three columns. A chip tap first empties any typed unit price so the two
     * kinds of price filter are not sent together.
     */
    private void initItemPriceRecycle() {
        idRecyclePrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        priceListData = new ArrayList<>();
        priceAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, priceListData);
        idRecyclePrice.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                String firstPrice = idFirstPrice.getText().toString();
                String lastPrice = idLastPrice.getText().toString();
                if (!"".equals(firstPrice)) {
                    // setText fires the watcher at once, which unticks every chip and empties
                    // price before the toggle below. With "100" typed, tapping chip 2 leaves only
                    // chip 2 ticked; with empty fields, chips add up.
                    idFirstPrice.setText("");
                }
                if (!"".equals(lastPrice)) {
                    idLastPrice.setText("");
                }
                if (priceListData.get(position).isShow()) {
                    price.remove(priceListData.get(position).getId() + "");
                } else {
                    price.add(priceListData.get(position).getId() + "");
                }
                priceListData.get(position).setShow(!priceListData.get(position).isShow());
                priceAdapter.notifyDataSetChanged();
            }
        });
        setWatchListener(idFirstPrice);
        setWatchListener(idLastPrice);
    }

    /**
     * Any edit to a unit-price field, including clearing it by code, unticks every total-price
     * chip and empties price.
     */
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
                for (int i = 0; i < priceListData.size(); i++) {
                    priceListData.get(i).setShow(false);
                }
                priceAdapter.notifyDataSetChanged();
                price.clear();
            }
        });
    }

    /**
     * Unticks every "other" item and empties each tag's list in place. The keys stay, so later
     * queries still send those tags with empty lists.
     */
    private void defaultOther() {
        for (int i = 0; i < homeRentFourItem.size(); i++) {
            homeRentFourItem.get(i).setShow(false);
        }
        otherAdapter.notifyDataSetChanged();
        for (String key : allOtherList.keySet()) {
            allOtherList.get(key).clear();
        }

    }

    /**
     * Unticks all room chips and empties house without querying; the confirm button runs the new
     * query.
     */
    private void defaultHouse() {
        for (int i = 0; i < houseListData.size(); i++) {
            houseListData.get(i).setShow(false);
        }
        houseAdapter.setNewData(houseListData);
        house.clear();
    }

    /**
     * Any returned intent replaces the search text; getStringExtra gives null when "search" is
     * missing. The list is always reloaded from page 1, even when no intent comes back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            search = data.getStringExtra("search");
        }
        getHouseData(0);
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the running requests so their callbacks do not touch unbound views. The
        // container stays usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }
}
