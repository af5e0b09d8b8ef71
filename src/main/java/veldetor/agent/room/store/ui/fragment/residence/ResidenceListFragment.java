/*
 * Shows a filterable, paged list of residence listings, with four drop-down filter panels: area,
 * price, floor area and other options. On view creation it fetches the city list and takes the
 * first city. It then loads the filter options, the cascading district and subway tree, and page 1
 * of listings, each through Api on an RxJava chain that is delivered on the main thread. Every
 * list request rebuilds one parameter map from the current filter state, which is held in fields
 * that the click handlers change. Notifications from two GlobalObserverHelper observables can
 * replace the keyword or city id, and each one triggers a reload.
 */
package veldetor.agent.room.store.ui.fragment.residence;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.CityListBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent1Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent2Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent3Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondScreenOtherAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondScreenPriceAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.model.AreaCommon;
import veldetor.agent.room.store.ui.fragment.houselist.model.AreaContentBean;
import veldetor.agent.room.store.ui.fragment.houselist.model.HouseSeekLableBean;
import veldetor.agent.room.store.ui.fragment.houselist.model.HouseSeekOtherLableBean;
import veldetor.agent.room.store.ui.fragment.houselist.utils.DataServer;
import veldetor.agent.room.store.ui.fragment.residence.adapter.ResidenceListAdapter;
import veldetor.agent.room.store.ui.fragment.residence.details.ResidenceDetailsActivity;
import veldetor.agent.room.store.ui.fragment.residence.model.AllResidenceListResponse;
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
import java.util.Set;

/**
 * Registered as a java.util.Observer in onViewCreated, so update() is called whenever
 * residence_list or residence_house notifies.
 */
public class ResidenceListFragment extends BaseFragment implements Observer {

    private static final String TAG = "RentHouseListFragment";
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
    @BindView(R.id.id_framelayout)
    FrameLayout idFramelayout;
    @BindView(R.id.id_recycle_area1)
    RecyclerView idRecycleArea1;
    @BindView(R.id.id_recycle_area2)
    RecyclerView idRecycleArea2;
    @BindView(R.id.id_recycle_area3)
    RecyclerView idRecycleArea3;
    @BindView(R.id.id_recycle_price_day)
    RecyclerView idRecyclePriceDay;
    @BindView(R.id.id_recycle_price_month)
    RecyclerView idRecyclePriceMonth;
    @BindView(R.id.id_recycle_house)
    RecyclerView idRecycleHouse;
    @BindView(R.id.id_recycle_other)
    RecyclerView idRecycleOther;
    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
    @BindView(R.id.id_linear1)
    LinearLayout idLinear1;
    @BindView(R.id.id_linear2)
    LinearLayout idLinear2;
    @BindView(R.id.id_linear3)
    LinearLayout idLinear3;
    @BindView(R.id.id_linear4)
    LinearLayout idLinear4;
    @BindView(R.id.tablayout_price)
    XTabLayout tablayoutPrice;
    @BindView(R.id.id_first_price)
    EditText idFirstPrice;
    @BindView(R.id.id_last_price)
    EditText idLastPrice;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.txt_house_type_title)
    TextView txtHouseTypeTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.jianzhu_area_min)
    EditText jianzhu_area_min;
    @BindView(R.id.jianzhu_area_max)
    EditText jianzhu_area_max;
    @BindView(R.id.residence_layout_add)
    RelativeLayout residence_layout_add;

    public static final int QUYU = 0,DITIE =1;
    /**
     * Index of the drop-down panel opened last, or -1 before any panel has opened;
     * showIdFramelayout compares against it so that tapping the same header twice closes the
     * panel.
     */
    private int itemClick = -1;
    /**
     * Level-2 candidates built by getAreaContent, in the same order as the response lists;
     * flushArea2 copies one of them into areaList2 after the "不限" entry.
     */
    private List<AreaCommon> listDistrict,listSubway;
    /**
     * 区域
     */
    private AreaCommon district= new AreaCommon(0,"0"),subway = new AreaCommon(0,"0");
    /**
     * Level-3 selections: area holds names of district children, and station holds ids of subway
     * children as strings. The level-3 click handler clears the other list, so at most one of them
     * is non-empty.
     */
    private List<String> station = new ArrayList<>(),area =new ArrayList<>();
    /**
     * Level-1 labels: "区域" and/or "地铁", depending on which lists the area response carried.
     */
    private List<String> areaList1 = new ArrayList<>();
    /**
     * Level-2 items, with "不限" always at index 0, so position p here maps to index p - 1 in the
     * areaBean lists.
     */
    private List<AreaCommon> areaList2 = new ArrayList<>();
    private List<AreaCommon> areaList3 = new ArrayList<>();
    private AreaContent1Adapter areaContent1Adapter;
    private AreaContent2Adapter areaContent2Adapter;
    private AreaContent3Adapter areaContent3Adapter;
    private AreaContentBean areaBean;
    /**
     * isDistrict is 0 while the level-1 "区域" branch is active and 1 for the other branch; it
     * decides how level-2 and level-3 clicks are read.
     */
    private int cityId,isDistrict =0;
    private ResidenceListAdapter houseListAdapter;
    /**
     * Ids of the selected price chips for each tab; getHouseData joins only the list that belongs
     * to the visible grid.
     */
    List<String> priceDayList = new ArrayList<>(),priceMonthList = new ArrayList<>();
    List<String> house = new ArrayList<>();
    private SecondScreenPriceAdapter priceForDayAdapter,priceForMonthAdapter,houseAdapter;
    private SecondScreenOtherAdapter otherAdapter;
    /**
     * Backing lists of the chip adapters, created in the init methods and refilled in place by
     * getInitsearchcondition, so each adapter keeps pointing at the same list object.
     */
    private ArrayList<HouseSeekLableBean> priceListDataForMonth,priceListDataForDay,houseListData;
    private List<HouseSeekOtherLableBean> homeRentFourItem;
    /**
     * Maps an option tag from the "other" panel to its selected ids. Each key becomes a request
     * parameter of the same name, written after the fixed keys, so a tag equal to one of them
     * replaces that value.
     */
    private HashMap<String,List<String>> allOtherList = new HashMap<>();
    /**
     * Reused for every list request and cleared at the start of getHouseData.
     */
    private HashMap<String,Object> allParameter = new HashMap<>();
    /**
     * page is 1-based and limit is the page size; is_me is sent as suoshufangyuan and is set to 0
     * or 3 by the code below.
     */
    private int page =1,limit=10,is_me = 0;
    private String search ="";
    /**
     * Rows accumulated across pages; the list adapter is constructed over this same list.
     */
    private List<AllResidenceListResponse.DataBean.ListBean> houseList=new ArrayList<>();
    /**
     * Ids picked in the "other" panel for four fixed tags; getHouseData sends each under the key
     * of the same name.
     */
    List<String> tags = new ArrayList<>(),payment_type = new ArrayList<>(),floor_type =new ArrayList<>()
            ,decoration = new ArrayList<>();

    /**
     * Stores the keyword straight in the field rather than in an arguments Bundle; it becomes the
     * keywords parameter of every list request.
     */
    public static ResidenceListFragment newInstance(String search){
        ResidenceListFragment residenceListFragment=new ResidenceListFragment();
        residenceListFragment.search = search;
        return residenceListFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.residence_list_fragment, null);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        residence_layout_add.setVisibility(View.VISIBLE);
        ObservableUtil.addObserver(GlobalObserverHelper.residence_list,this);
        ObservableUtil.addObserver(GlobalObserverHelper.residence_house,this);
        initTab();
        initRoomRecycle();
        initArea();
        initItemPriceRecycle();//价格
        initItemHouseRecycle();//面积
        initItemOtherRecycle();//其他
        // Inside MyResidenceActivity the list is fixed to is_me 3, and the toggle that would
        // switch it back is hidden.
        if (getActivity() instanceof MyResidenceActivity){
            is_me = 3;
            tvSearch.setVisibility(View.GONE);
        }
        getCityData();
    }

    @Override
    public void onDestroyView() {
        GlobalObserverHelper.residence_list.deleteObserver(this);
        GlobalObserverHelper.residence_house.deleteObserver(this);
        super.onDestroyView();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getView() != null) {
                idFramelayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e(TAG,"onActivityCreated");
    }

    /**
     * Sets the city and starts three independent requests (filter options, area tree, page 1 of
     * listings), so their callbacks may finish in any order.
     */
    public void refreshData(int cityid){
        Log.e(TAG,"cityid:"+cityid);
        cityId = cityid;
        getInitsearchcondition();//初始化筛选条件
        getAreaContent();//刷新区域
        getHouseData(0);//获取数据
    }


    /**
     * Loads the cities and uses the first one's id; a success code with no cities loads nothing
     * else, and a failure code is passed to StateUtils.codeAnalysis.
     */
    public void getCityData() {
        Api.getInstance().city_list()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("全部跟进");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityListBean -> {
                    dismissLoadingDialog("");
                    if (cityListBean.getCode()==0){
                        List<CityListBean.DataBean.CityBean> city=cityListBean.getData().getCity();
                        if (city!=null&&city.size()>0){
                            cityId=city.get(0).getId();
                            refreshData(cityId);//获取区域信息
                        }
                    }else {
                        StateUtils.codeAnalysis(getContext(), cityListBean.getCode(), cityListBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        String errorMessage = ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog(errorMessage);
                    }
                });
    }

    /**
     * type 0 starts over at page 1 with an empty list; any other value appends the page that the
     * load-more listener has already advanced to. All filter state is read at call time, so a
     * change takes effect only on the next call.
     */
    private void getHouseData(int type) {
        if (type==0){
            houseList.clear();
            page = 1;
        }
        // Floor-area ranges are taken from the chips' isShow flags rather than from a separate id
        // list.
        List<String> houseNumberList = new ArrayList<>();
        if (houseListData!=null&&houseListData.size()>0){
            for (int i = 0; i < houseListData.size(); i++) {
                if (houseListData.get(i).isShow()){
                    houseNumberList.add(houseListData.get(i).getId());
                }
            }
        }
        // Clearing first stops keys from a previous request lingering, such as rent_daily after
        // the user has switched to the monthly tab.
        allParameter.clear();
        allParameter.put("keywords",search);
        allParameter.put("page",""+page);
        allParameter.put("limit",""+limit);
        allParameter.put("city_id",""+cityId);//城市id
        allParameter.put("district_id",""+district.getId());
        allParameter.put("area_text",Utils.getListToString(area));
        allParameter.put("subway_id",""+subway.getId());
        allParameter.put("station_text",Utils.getListToString(station));
        allParameter.put("jianzhu_area_min",jianzhu_area_min.getText().toString());
        allParameter.put("jianzhu_area_max",jianzhu_area_max.getText().toString());
        // Only the visible grid's prices are sent, because grid visibility is the one record of
        // the selected tab. For example, priceDayList ["a","b"] builds "a,b," and the trailing
        // comma is cut to give "a,b".
        if (idRecyclePriceDay.getVisibility()==View.VISIBLE){
            String priceDay="";
            for (String id : priceDayList) {
                priceDay+=id+",";
            }
            allParameter.put("rent_daily",priceDay.length()>0?priceDay.substring(0,priceDay.length()-1):"");
            allParameter.put("rent_daily_min", idFirstPrice.getText().toString());
            allParameter.put("rent_daily_max", idLastPrice.getText().toString());
        }else {
            String priceDay="";
            for (String id : priceMonthList) {
                priceDay+=id+",";
            }
            allParameter.put("rent_monthly",priceDay.length()>0?priceDay.substring(0,priceDay.length()-1):"");
            allParameter.put("rent_monthly_min", idFirstPrice.getText().toString());
            allParameter.put("rent_monthly_max", idLastPrice.getText().toString());
        }
        allParameter.put("payment_type",Utils.getListToString(payment_type));
        allParameter.put("floor_type",Utils.getListToString(floor_type));
        allParameter.put("decoration",Utils.getListToString(decoration));
        allParameter.put("tags",Utils.getListToString(tags));
        allParameter.put("jianzhu_area",Utils.getListToString(houseNumberList));
        allParameter.put("suoshufangyuan",""+is_me);

        // Written last, so these entries override any earlier key with the same name.
        Set<String> set = allOtherList.keySet();
        for (String s : set) {
            allParameter.put(s,Utils.getListToString(allOtherList.get(s)));
        }

        Api.getInstance().getAllResidenceList(allParameter)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("写字楼列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeRoomListResponse -> {
                    dismissLoadingDialog("");
                    List<AllResidenceListResponse.DataBean.ListBean> list = homeRoomListResponse.getData().getList();
                    // A page shorter than limit, or an empty one, ends paging; an empty result
                    // with no earlier rows leaves the adapter showing its empty view.
                    if (list!=null&&list.size()>0){
                        // A page shorter than limit is taken as the last one, so load-more stops.
                        if (list.size()<limit){
                            houseList.addAll(list);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreEnd();
                        }else {
                            houseList.addAll(list);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreComplete();
                        }
                    }else {
                        houseListAdapter.setNewData(houseList);
                        houseListAdapter.loadMoreEnd();
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    // Steps page back after a failed load-more so a retry asks for the same page.
                    // For example, page 2 is loaded, load-more raises it to 3, the request fails,
                    // and page returns to 2. A failed type-0 load changes nothing here.
                    if (type != 0 && page > 1) {
                        page--;
                        houseListAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Tab 0 shows the daily price grid and tab 1 the monthly one. Switching tabs leaves both
     * selection lists as they are; getHouseData, the cancel button and the text watcher just read
     * whichever grid is visible.
     */
    private void initTab() {
        /****************tab*************/
        tablayoutPrice.addTab(tablayoutPrice.newTab().setText("单价(元/㎡/天)"));
        tablayoutPrice.addTab(tablayoutPrice.newTab().setText("总价(万元/月)"));
        tablayoutPrice.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    idRecyclePriceDay.setVisibility(View.VISIBLE);
                    idRecyclePriceMonth.setVisibility(View.GONE);
                }else {
                    idRecyclePriceDay.setVisibility(View.GONE);
                    idRecyclePriceMonth.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Sets up the listing list: a tap opens the details screen with the row's serial number and
     * the whole row as JSON, scrolling to the end asks for the next page, and a pull-down reloads
     * page 1.
     */
    private void initRoomRecycle(){
        idRoomRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        houseListAdapter = new ResidenceListAdapter(R.layout.item_residence,houseList);
        idRoomRecycle.setAdapter(houseListAdapter);
        houseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getContext(), ResidenceDetailsActivity.class)
                    .putExtra("serial_number",houseList.get(position).getSerial_number())
                    .putExtra("residence_data",new Gson().toJson(houseList.get(position))));
        });
        houseListAdapter.setLoadMoreView(new CustomLoadMoreView());
        houseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                /**加载更多*/
                page++;
                getHouseData(1);
            }
        },idRoomRecycle);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView view = emptyView.findViewById(R.id.id_msg);
        view.setText("未筛选到指定信息");
        houseListAdapter.setEmptyView(emptyView);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                /***下拉刷新*/
                getHouseData(0);
                // The refresh header is closed as soon as the request starts, without waiting for
                // the response.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
    }

    @OnClick({R.id.ll_drop1, R.id.ll_drop2, R.id.ll_drop3, R.id.ll_drop4, R.id.id_myview,R.id.tv_search,
            R.id.id_true_area,R.id.id_cancle_area,R.id.id_true_pirce,R.id.id_cancle_pirce,R.id.id_true_house,
            R.id.id_cancle_house,R.id.id_true_other,R.id.id_cancle_other})
    public void onViewClicked(View view) {
        // Each confirm button reloads page 1, then passes its own panel index to
        // showIdFramelayout; since that panel is open and matches itemClick, the call closes it.
        switch (view.getId()) {
            case R.id.tv_search:
                // Which state is active is decided by the button's current text, and the text is
                // flipped together with is_me.
                if (tvSearch.getText().toString().trim().equals("筛选与我有关的房源")){
                    is_me = 3;
                    tvSearch.setText("查看全部");
                    getHouseData(0);
                }else {
                    is_me = 0;
                    tvSearch.setText("筛选与我有关的房源");
                    getHouseData(0);
                }
                break;
            case R.id.ll_drop1:
                showIdFramelayout(0,ivDrop1);
                break;
            case R.id.ll_drop2:
                showIdFramelayout(1,ivDrop2);
                break;
            case R.id.ll_drop3:
                showIdFramelayout(2,ivDrop3);
                break;
            case R.id.ll_drop4:
                showIdFramelayout(3,ivDrop4);
                break;
            case R.id.id_myview:
                cooseMenu();
                break;
            case R.id.id_true_area:
                getHouseData(0);
                showIdFramelayout(0,ivDrop1);
                break;
            case R.id.id_cancle_area:
                // Id 0 on both resets the level-2 selection in the request parameters.
                subway = new AreaCommon(0,"");
                district = new AreaCommon(0,"");
                area.clear();
                station.clear();
                ivDrop1.setSelected(false);
                idDrop1.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                // Before the area content has loaded, areaList1 is empty and has no first label.
                if (areaList1.isEmpty()) {
                    break;
                }
                // Rebuilds level 2 from the first level-1 label and hides level 3, as a level-1
                // tap on item 0 would.
                flushArea2(0);
                idRecycleArea3.setVisibility(View.GONE);
                // isDistrict follows the first level-1 label, matching flushArea2(0).
                isDistrict =areaList1.get(0).equals("区域")?0:1;
                break;
            case R.id.id_true_pirce:
                getHouseData(0);
                showIdFramelayout(1,ivDrop2);
                break;
            case R.id.id_cancle_pirce:
                // setText fires the watchers, which already clear the visible grid's chips; the
                // explicit loop below does the same for the visible grid as well.
                idFirstPrice.setText("");
                idLastPrice.setText("");
                if (idRecyclePriceDay.getVisibility()==View.VISIBLE){
                    priceDayList.clear();
                    for (int i = 0; i < priceListDataForDay.size(); i++) {
                        priceListDataForDay.get(i).setShow(false);
                    }
                    priceForDayAdapter.setNewData(priceListDataForDay);
                }else {
                    priceMonthList.clear();
                    for (int i = 0; i < priceListDataForMonth.size(); i++) {
                        priceListDataForMonth.get(i).setShow(false);
                    }
                    priceForMonthAdapter.setNewData(priceListDataForMonth);
                }
                break;
            case R.id.id_true_house:
                getHouseData(0);
                showIdFramelayout(2,ivDrop3);
                break;
            // Only resets the chip flags; the list is not reloaded until a confirm button is
            // pressed.
            case R.id.id_cancle_house:
                for (int i = 0; i < houseListData.size(); i++) {
                    houseListData.get(i).setShow(false);
                }
                houseAdapter.setNewData(houseListData);
                house.clear();
                break;
            case R.id.id_true_other:
                showIdFramelayout(3,ivDrop4);
                getHouseData(0);
                break;
            case R.id.id_cancle_other:
                // Every list in allOtherList is emptied in place, so its keys stay in the map and
                // the next request still sends them with empty lists.
                for (int i = 0; i < homeRentFourItem.size(); i++) {
                    homeRentFourItem.get(i).setShow(false);
                }
                otherAdapter.notifyDataSetChanged();
                Set<String> set = allOtherList.keySet();
                for (String s : set) {
                    allOtherList.get(s).clear();
                }
                payment_type.clear();
                floor_type.clear();
                decoration.clear();
                tags.clear();
                break;
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() > 0 && getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the three area levels for cityId. "区域" is added when the district list is non-null,
     * even if it is empty, while "地铁" needs a non-empty subway list. The response is kept in
     * areaBean because flushArea3 later reads children from it.
     */
    private void getAreaContent(){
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
                    this.areaBean = areaContentBean;
                    areaList1.clear();
                    areaList2.clear();
                    areaList3.clear();
                    AreaContentBean.DataBean data = areaContentBean.getData();
                    if (data.getDistrict_list()!=null){//区域
                        areaList1.add("区域");
                    }
                    if (data.getSubway_list()!=null&&data.getSubway_list().size()>0){//地铁
                        areaList1.add("地铁");
                    }
                    areaContent1Adapter.notifyDataSetChanged();
                    List<AreaContentBean.DataBean.DistrictListBean> district_list = data.getDistrict_list();
                    listDistrict = new ArrayList<>();
                    // This requires district_list to be non-null in the response.
                    for (int i = 0; i < district_list.size(); i++) {
                        listDistrict.add(new AreaCommon(district_list.get(i).getId(),district_list.get(i).getName()));
                    }
                    List<AreaContentBean.DataBean.SubwayListBean> subway_list = data.getSubway_list();
                    listSubway = new ArrayList<>();
                    for (int i = 0; subway_list != null && i < subway_list.size(); i++) {
                        listSubway.add(new AreaCommon(subway_list.get(i).getId(),subway_list.get(i).getName()));
                    }
                    // Level 2 starts on the district items, matching isDistrict 0; with no
                    // districts, level 2 stays empty until a level-1 tap.
                    if (data.getDistrict_list()!=null&&data.getDistrict_list().size()>0){//区域
                        areaList2.add(new AreaCommon(0,"不限"));
                        areaList2.addAll(listDistrict);
                        areaContent2Adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), ExceptionHelper.handleException(throwable), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Wires the three cascading area lists: a level-1 tap chooses the branch, a level-2 tap
     * chooses a district or line and opens level 3, and level-3 taps are multi-select.
     */
    private void initArea(){
        idRecycleArea1.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent1Adapter = new AreaContent1Adapter(R.layout.item_recycle_area1, areaList1);
        idRecycleArea1.setAdapter(areaContent1Adapter);
        areaContent1Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent1Adapter.selectItem(position);
            flushArea2(position);
            idRecycleArea3.setVisibility(View.GONE);
            // Any label other than "区域" is treated as the subway branch.
            isDistrict = areaList1.get(position).equals("区域")?0:1;
        });
        /*二级菜单*/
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
            areaContent3Adapter.selectItem(position);
            // After selectItem, the adapter's isSelected flag for this position decides whether
            // the entry is added or removed. District children are stored by name in area, subway
            // children by id in station.
            if (isDistrict == 0){//区域

                if (areaContent3Adapter.isSelected.get(position)){
                    area.add(areaList3.get(position).getName() + "");
                }else {
                    area.remove(areaList3.get(position).getName() + "");
                }
                // Tapping "不限" clears every level-3 choice and the matching list; tapping another
                // item while index 0 reports selected calls selectItem(0) again.
                if ("不限".equals(areaList3.get(position).getName())) {
                    areaContent3Adapter.selectItem(-1);
                    area.clear();
                }else if (areaContent3Adapter.getItemSelect(0)) {
                    areaContent3Adapter.selectItem(0);
                }
                station.clear();
            }else {
                if (areaContent3Adapter.isSelected.get(position)){
                    station.add(areaList3.get(position).getId()+"");
                }else {
                    station.remove(areaList3.get(position).getId()+"");
                }
                if ("不限".equals(areaList3.get(position).getName())) {
                    areaContent3Adapter.selectItem(-1);
                    station.clear();
                }else if (areaContent3Adapter.getItemSelect(0)) {
                    areaContent3Adapter.selectItem(0);
                }
                area.clear();
            }
        });
    }

    /**
     * Makes areaList2[position] the chosen district or line and rebuilds level 3 with "不限" first.
     * Position 0 is level 2's "不限", so it sets an id-0 item and level 3 holds only "不限". Any other
     * position reads the children at position - 1 in areaBean; for example, position 3 uses
     * district_list.get(2).
     */
    private void flushArea3(int position) {
        area.clear();
        station.clear();
        areaList3.clear();
        areaList3.add(new AreaCommon(0,"不限"));
        if (isDistrict==0){//区域
            subway = new AreaCommon(0,"");
            district = areaList2.get(position);
        }else {
            district = new AreaCommon(0,"");
            subway = areaList2.get(position);
        }
        if (position == 0) {
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
        }else {
            areaList3.clear();
            areaList3.add(new AreaCommon(0,"不限"));
            if (isDistrict==0){//区域
                // This depends on areaList2 following the order of the areaBean lists after its
                // leading "不限", which holds because listDistrict and listSubway are built in
                // response order.
                List<AreaContentBean.DataBean.DistrictListBean.ChildBean> child = areaBean.getData().getDistrict_list().get(position - 1).get_child();
                for (int i = 0; i < child.size(); i++) {
                    areaList3.add(new AreaCommon(child.get(i).getId(),child.get(i).getName()));
                }
            }else {
                List<AreaContentBean.DataBean.SubwayListBean.ChildBeanX> child = areaBean.getData().getSubway_list().get(position - 1).get_child();
                for (int i = 0; i < child.size(); i++) {
                    areaList3.add(new AreaCommon(child.get(i).getId(),child.get(i).getName()));
                }
            }
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
        }
    }


    /**
     * Resets every area selection and refills level 2 for the level-1 label at position, then
     * marks its "不限" entry through selectItem(0).
     */
    private void flushArea2(int position) {
        areaList2.clear();
        areaList2.add(new AreaCommon(0,"不限"));
        subway = new AreaCommon(0,"");
        district = new AreaCommon(0,"");
        area.clear();
        station.clear();
        if (areaList1.get(position).equals("区域")) {
            areaList2.addAll(listDistrict);
        }else {
            areaList2.addAll(listSubway);
        }
        areaContent2Adapter.selectItem(0);
    }

    /**
     * Runs when the dimmed area is tapped: it hides the overlay and all four panels and resets
     * every header; itemClick is left as it is, but the hidden overlay makes the next header tap
     * open its panel.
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
     * A tap on the open panel's header closes it, and any other tap shows that panel alone. For
     * example, with panel 0 open, tapping header 2 keeps the overlay, shows idLinear3 and sets
     * itemClick to 2; tapping header 2 again hides it. view is used only when closing.
     */
    public void showIdFramelayout(int position,View view) {
        if (idFramelayout.getVisibility() == View.GONE) {
            idFramelayout.setVisibility(View.VISIBLE);
        } else {
            if (position == itemClick) {
                idFramelayout.setVisibility(View.GONE);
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
     * Refills the "other" options and the three chip grids from the condition response; each
     * attr's show_value becomes the label and its value, as a string, becomes the id. New chip
     * beans start unselected.
     */
    private void getInitsearchcondition() {
        Api.getInstance().initSearchCondition("house_scope,house_status")
        .compose(RxScheduler.observableTransformer())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(searchConditionResponse -> {
            homeRentFourItem = DataServer.getSecondResidencetherItem(searchConditionResponse.getData().getMore());
            otherAdapter.setNewData(homeRentFourItem);
            priceListDataForDay.clear();
            for (int i = 0; i < searchConditionResponse.getData().getRent_daily().getAttr().size(); i++) {
                priceListDataForDay.add(new HouseSeekLableBean(searchConditionResponse.getData().getRent_daily()
                        .getAttr().get(i).getShow_value(), searchConditionResponse.getData().getRent_daily().getAttr().get(i).getValue()+""));
            }
            priceForDayAdapter.setNewData(priceListDataForDay);
            priceListDataForMonth.clear();
            for (int i = 0; i < searchConditionResponse.getData().getRent_monthly().getAttr().size(); i++) {
                priceListDataForMonth.add(new HouseSeekLableBean(searchConditionResponse.getData().getRent_monthly()
                        .getAttr().get(i).getShow_value(), searchConditionResponse.getData().getRent_monthly().getAttr().get(i).getValue()+""));
            }
            priceForMonthAdapter.setNewData(priceListDataForMonth);
            houseListData.clear();
            for (int i = 0; i < searchConditionResponse.getData().getJianzhu_area().getAttr().size(); i++) {
                houseListData.add(new HouseSeekLableBean(searchConditionResponse.getData().getJianzhu_area()
                        .getAttr().get(i).getShow_value(), searchConditionResponse.getData().getJianzhu_area().getAttr().get(i).getValue()+""));
            }
            houseAdapter.setNewData(houseListData);
        }, throwable -> {
            if (getContext() != null) {
                Toast.makeText(getContext(), ExceptionHelper.handleException(throwable), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The "other" grid has three columns, and each item reports its own span size, so an item can
     * fill a whole row. The same lookup is set on both the layout manager and the adapter.
     */
    private void initItemOtherRecycle() {
        homeRentFourItem = new ArrayList<>();
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        //设置每一个条目占的格子数
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize = homeRentFourItem.get(position).getSpanSize();
                return spanSize;
            }
        });
        idRecycleOther.setLayoutManager(manager);
        otherAdapter = new SecondScreenOtherAdapter(getContext(), homeRentFourItem);
        otherAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                int spanSize = homeRentFourItem.get(position).getSpanSize();
                return spanSize;
            }
        });
        idRecycleOther.setAdapter(otherAdapter);
        HashMap<String, List<String>> secondItemsTags = new HashMap<>();
        otherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The isShow flag is flipped first, and the id is then added to or removed from
            // allOtherList under the item's tag, with the list created on first use.
            HouseSeekOtherLableBean item = homeRentFourItem.get(position);
            item.setShow(!item.isShow());
            otherAdapter.notifyDataSetChanged();
            // For these four tags the id is also appended to the matching list that getHouseData
            // sends under the fixed keys; the allOtherList entry for the same tag is written later
            // in the request and takes its place.
            if (homeRentFourItem.get(position).getItemTag().equals("tags")){
                tags.add(homeRentFourItem.get(position).getId());
            }
            if (homeRentFourItem.get(position).getItemTag().equals("floor_type")){
                floor_type.add(homeRentFourItem.get(position).getId());
            }
            if (homeRentFourItem.get(position).getItemTag().equals("decoration")){
                decoration.add(homeRentFourItem.get(position).getId());
            }
            if (homeRentFourItem.get(position).getItemTag().equals("payment_type")){
                payment_type.add(homeRentFourItem.get(position).getId());
            }
            List<String> strings = allOtherList.get(item.getItemTag());
            if (strings==null){
                strings = new ArrayList<>();
            }
            if (item.isShow()){
                strings.add(""+item.getId());
            }else {
                strings.remove(""+item.getId());
            }
            allOtherList.put(item.getItemTag(),strings);
        });
    }

    private void initItemHouseRecycle() {
        txtHouseTypeTitle.setText("面积选择");
        idRecycleHouse.setLayoutManager(new GridLayoutManager(getContext(), 3));
        houseListData = new ArrayList<>();
        houseAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, houseListData);
        idRecycleHouse.setAdapter(houseAdapter);
        // house is kept in step with the chip flags, but the request reads the flags from
        // houseListData directly.
        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (houseListData.get(position).isShow()) {
                house.remove("" + houseListData.get(position).getId());
            }else {
                house.add("" + houseListData.get(position).getId());
            }
            houseListData.get(position).setShow(!houseListData.get(position).isShow());
            houseAdapter.setNewData(houseListData);
        });
    }

    /**
     * Sets up both price grids the same way, then attaches watchers that tie the typed min/max
     * fields to the chips of the visible grid.
     */
    private void initItemPriceRecycle() {
        idRecyclePriceDay.setLayoutManager(new GridLayoutManager(getContext(), 3));
        priceListDataForDay = new ArrayList<>();
        priceForDayAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, priceListDataForDay);
        idRecyclePriceDay.setAdapter(priceForDayAdapter);
        priceForDayAdapter.setOnItemClickListener((adapter, view, position) -> {
            String priceFirst = idFirstPrice.getText().toString();
            String priceLast = idLastPrice.getText().toString();
            // setText("") fires the watcher, which clears every chip of the visible grid. Guarding
            // on non-empty text means that happens only when a typed range is being replaced, so
            // with empty fields several chips can stay selected together.
            if (!"".equals(priceFirst)) {
                idFirstPrice.setText("");
            }
            if (!"".equals(priceLast)) {
                idLastPrice.setText("");
            }
            // Toggled after the fields are cleared, so this chip survives the watcher's reset. For
            // example, with "100" typed and chip A on, tapping B clears the text, turns A off and
            // then turns B on.
            priceListDataForDay.get(position).setShow(!priceListDataForDay.get(position).isShow());
            priceForDayAdapter.notifyItemChanged(position);

            if (priceListDataForDay.get(position).isShow()) {
                priceDayList.add(priceListDataForDay.get(position).getId());
            } else {
                priceDayList.remove(priceListDataForDay.get(position).getId());
            }
        });
        idRecyclePriceMonth.setLayoutManager(new GridLayoutManager(getContext(), 3));
        priceListDataForMonth = new ArrayList<>();
        priceForMonthAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, priceListDataForMonth);
        idRecyclePriceMonth.setAdapter(priceForMonthAdapter);
        priceForMonthAdapter.setOnItemClickListener((adapter, view, position) -> {
            String priceFirst = idFirstPrice.getText().toString();
            String priceLast = idLastPrice.getText().toString();
            if (!"".equals(priceFirst)) {
                idFirstPrice.setText("");
            }
            if (!"".equals(priceLast)) {
                idLastPrice.setText("");
            }
            priceListDataForMonth.get(position).setShow(!priceListDataForMonth.get(position).isShow());
            priceForMonthAdapter.notifyItemChanged(position);

            if (priceListDataForMonth.get(position).isShow()) {
                priceMonthList.add(priceListDataForMonth.get(position).getId());
            } else {
                priceMonthList.remove(priceListDataForMonth.get(position).getId());
            }
        });
        setWatchListener(idFirstPrice);
        setWatchListener(idLastPrice);
    }

    /**
     * Any change to either price field, including one made by setText, unselects every chip of the
     * visible grid and empties its id list, so a typed range and chip choices are not kept
     * together for one tab.
     */
    private void setWatchListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (idRecyclePriceDay.getVisibility()==View.VISIBLE){
                    for (int i = 0; i < priceListDataForDay.size(); i++) {
                        priceListDataForDay.get(i).setShow(false);
                    }
                    priceForDayAdapter.notifyDataSetChanged();
                    priceDayList.clear();
                }else {
                    for (int i = 0; i < priceListDataForMonth.size(); i++) {
                        priceListDataForMonth.get(i).setShow(false);
                    }
                    priceForMonthAdapter.notifyDataSetChanged();
                    priceMonthList.clear();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        search = data.getStringExtra("search");
        getHouseData(0);
    }

    /**
     * Hides the toggle between all listings and related listings.
     */
    public void hideView(){
        tvSearch.setVisibility(View.GONE);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof String){
            search = (String)arg;
        }
        if (arg instanceof Integer){
            cityId = (int)arg;
        }
        if (arg instanceof Boolean){
            
        }
        getAreaContent();
        getHouseData(0);
    }
}
