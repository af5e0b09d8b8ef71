/*
 * Shows a paged list of new houses that the user narrows with four drop-down filter panels: area
 * or subway, price, room type and other tags. On view creation the views are bound, the fragment
 * registers as an observer of GlobalObserverHelper.new_house, every list and panel adapter is
 * built, and the city list is requested. The first returned city id drives refreshData, which
 * loads the filter labels, the area tree and the first page. Panel clicks gather selections in
 * shared lists (area, station, price, house, allOtherList). getHouseData turns them into request
 * parameters and is called by confirm buttons, pull-to-refresh, load-more, the "related to me"
 * toggle, activity results and observer updates. page and houseList are shared between the
 * load-more listener and getHouseData.
 */
package veldetor.agent.room.store.ui.fragment.houselist;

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
import veldetor.agent.room.store.ui.activity.houselist.NewHouseListActivity;
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.activity.new_house.NewHouseActivity;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent1Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent2Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent3Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.NewHouseListAdapter;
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
 * 新房列表
 */
public class NewHouseListFragment extends BaseFragment implements Observer {
    private static final String TAG = "NewHouseListFragment";
    /**
     * These two values serve two purposes: the area panel's mode (district or subway) and the
     * panel indexes 0 and 1 in showIdFramelayout, where index 1 opens the price panel.
     */
    public static final int QUYU = 0;
    public static final int DITIE = 1;

    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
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
    @BindView(R.id.id_recycle_area1)
    RecyclerView idRecycleArea1;
    @BindView(R.id.id_recycle_area2)
    RecyclerView idRecycleArea2;
    @BindView(R.id.id_recycle_area3)
    RecyclerView idRecycleArea3;
    @BindView(R.id.id_linear1)
    LinearLayout idLinear1;
    @BindView(R.id.id_recycle_price)
    RecyclerView idRecyclePrice;
    @BindView(R.id.id_first_price)
    EditText idFirstPrice;
    @BindView(R.id.id_last_price)
    EditText idLastPrice;
    @BindView(R.id.id_linear2)
    LinearLayout idLinear2;
    @BindView(R.id.id_recycle_house)
    RecyclerView idRecycleHouse;
    @BindView(R.id.id_linear3)
    LinearLayout idLinear3;
    @BindView(R.id.id_recycle_other)
    RecyclerView idRecycleOther;
    @BindView(R.id.id_linear4)
    LinearLayout idLinear4;
    @BindView(R.id.id_framelayout)
    FrameLayout idFramelayout;
    @BindView(R.id.id_myview)
    View idMyview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.residence_layout_add)
    RelativeLayout residence_layout_add;

    /**
     * The chosen second-level district or subway line; an id of 0 means none is chosen, and the id
     * is sent as district_id or subway_id. Only one of the two is non-zero after any second-level
     * click.
     */
    AreaCommon district = new AreaCommon(0, "0");
    AreaCommon subway = new AreaCommon(0, "0");
    /**
     * Ids of the chosen subway stations as strings, joined into the "station" parameter.
     */
    List<String> station = new ArrayList<>();
    /**
     * Names of the chosen third-level regions, joined into "area_text". For each third-level
     * click, either this list or station is cleared, so only one is ever sent non-empty.
     */
    List<String> area = new ArrayList<>();
    /**
     * First-level labels, "区域" and/or "地铁" in that order. This is the backing list of
     * areaContent1Adapter, so it is emptied and refilled in place rather than replaced.
     */
    List<String> areaList1 = new ArrayList<>();
    /**
     * Second-level entries with "不限" always at index 0, so index n here matches entry n-1 of the
     * server's district or subway list.
     */
    List<AreaCommon> areaList2 = new ArrayList<>();
    /**
     * Third-level entries, again starting with "不限".
     */
    List<AreaCommon> areaList3 = new ArrayList<>();
    /**
     * With QUYU, third-level picks are region names kept in area. With DITIE, they are station ids
     * kept in station.
     */
    private int isDistrict = QUYU;
    /**
     * Built from the area response by getAreaContent and null until that request succeeds;
     * flushArea2 copies one of them into areaList2.
     */
    List<AreaCommon> listDistrict;
    List<AreaCommon> listSubway;
    AreaContentBean areaBean;  /* * 请求回来的区域数据 */
    /**
     * Values of the chosen total-price labels; this list and the two price fields are kept
     * mutually exclusive by the price click handler and the text watchers.
     */
    List<String> price = new ArrayList<>();
    List<String> house = new ArrayList<>();
    private AreaContent1Adapter areaContent1Adapter;
    private AreaContent2Adapter areaContent2Adapter;
    private AreaContent3Adapter areaContent3Adapter;
    private ArrayList<HouseSeekLableBean> priceListData;   /* * 价格标签数据 */
    private SecondScreenPriceAdapter priceAdapter;   /* * 价格标签数据 */
    private ArrayList<HouseSeekLableBean> houseListData;   /* * 居室标签数据 */
    private SecondScreenPriceAdapter houseAdapter;   /* * 居室标签数据 */
    /**
     * Replaced with a new list on every filter-condition response; both span-size lookups and the
     * click handler read whatever list this field currently holds.
     */
    private List<HouseSeekOtherLableBean> homeRentFourItem; //二四级列表数据
    private SecondScreenOtherAdapter otherAdapter;   //二四级列表数据
    /**
     * Maps each "other" item tag to the ids chosen under it; each key becomes its own request
     * parameter.
     */
    private HashMap<String, List<String>> allOtherList = new HashMap<>();  //全部其他数据
    /**
     * Reused across requests, so a key from allOtherList stays in it once added, with an empty
     * value after its selections are cleared.
     */
    private HashMap<String, String> allParameter = new HashMap<>();  //放置所有数据
    /**
     * Starts at 1, is incremented before a load-more request and decremented again if that request
     * fails.
     */
    private int page = 1;       //分页页码
    private int limit = 10;     //分页条数
    /**
     * Sent as is_me: 1 when hosted in NewHouseListActivity or after the toggle asks for the user's
     * own houses, otherwise 0.
     */
    private int is_me = 0;       //是否与我有关
    /**
     * Taken from the first city in the city-list response.
     */
    private int cityId;
    /**
     * Keyword sent as "search"; set by newInstance, onActivityResult and update.
     */
    private String search = "";

    /**
     * The adapter's backing list; pages are appended to it and it is cleared only on an initial
     * load.
     */
    private List<NewHouseListBean.DataBean.HousesBean> houseList = new ArrayList<>();

    private NewHouseListAdapter houseListAdapter;

    /**
     * Stores the keyword straight into the field as the initial search.
     */
    public static NewHouseListFragment newInstance(String param1) {
        NewHouseListFragment fragment = new NewHouseListFragment();
        fragment.search = param1;
        return fragment;
    }

    /**
     * Order matters: ButterKnife must bind before any view is touched, and all adapters must exist
     * before getCityData, because its response chain ends in code that uses them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");

        View view = inflater.inflate(R.layout.fragment_new_house_list, null);
        unbinder = ButterKnife.bind(this, view);
        // Registers for keyword broadcasts delivered to update; onDestroyView removes the
        // registration again.
        ObservableUtil.addObserver(GlobalObserverHelper.new_house, this);
        residence_layout_add.setVisibility(View.GONE);
        initRoomRecycle();
        initArea();
        initItemPriceRecycle();
        initItemHouseRecycle();
        initItemOtherRecycle();

        // In NewHouseListActivity the list is always limited to the user's own houses, so the
        // toggle is hidden.
        if (getActivity() instanceof NewHouseListActivity) {
            is_me = 1;
            tvSearch.setVisibility(View.GONE);
        }
        getCityData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters first so a broadcast can no longer reach a fragment whose views are gone.
        GlobalObserverHelper.new_house.deleteObserver(this);
        super.onDestroyView();
    }

    /**
     * Fragment显示的方法
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Collapses any open filter panel when this page becomes visible; the getView check skips
        // hints that arrive before the view exists, when idFramelayout is still unbound.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            idFramelayout.setVisibility(View.GONE);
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
        Log.e(TAG, "onActivityCreated");
    }

    /**
     * Filter labels, area tree and first page are requested independently; getHouseData(0) starts
     * from page 1 with an emptied list.
     */
    public void refreshData(int cityId){
        this.cityId = cityId;
        getInitsearchcondition();
        getAreaContent();
        getHouseData(0);
    }

    /**
     * Shows the progress dialog on subscribe. On code 0 it uses only the first city; an empty or
     * null list leaves nothing loaded. Any other code goes to StateUtils.codeAnalysis, and a
     * network error is shown as a toast.
     */
    public void getCityData(){
        Api.getInstance().city_list().compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("全部跟进");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    dismissLoadingDialog("");
                    if(bean.getCode()==0){
                        List<CityListBean.DataBean.CityBean> cityList = bean.getData().getCity();
                        if(cityList!=null && cityList.size()>0){
                            cityId = cityList.get(0).getId();
                            refreshData(cityId);
                        }
                    }else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        String msg = ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog(msg);
                        ToastUtils.show("请求异常:"+ msg);
                    }
                });
    }

    /**
     * Type 0 starts a fresh query from page 1; any other type fetches the page the caller has
     * already advanced to. For example, with limit 10, a response of 10 houses calls
     * loadMoreComplete so scrolling can ask for page 2, while 7 houses call loadMoreEnd.
     */
    private void getHouseData(int type){
        Log.i(TAG,"type = "+type);
        if(type==0){//初始化
            houseList.clear();
            page = 1;
        }
        // Values are written on every call, so each request reflects the current panel state
        // rather than the state at the last confirm.
        allParameter.put("page",""+page);
        allParameter.put("limit",""+limit);
        allParameter.put("city_id",""+cityId);
        allParameter.put("search",search);
        allParameter.put("district_id",""+district.getId()); //区域
        allParameter.put("area_text", Utils.getListToString(area)); //区域
        allParameter.put("subway_id",""+subway.getId());  //地铁
        allParameter.put("station", Utils.getListToString(station)); //地铁站点
        allParameter.put("total_price", Utils.getListToString(price)); //下拉价格数据
        // A missing EditText sends an empty bound instead of failing.
        allParameter.put("unit_price_min",idFirstPrice==null?"":idFirstPrice.getText().toString().trim()); //价格
        allParameter.put("unit_price_max", idLastPrice==null?"":idLastPrice.getText().toString().trim()); //价格
        allParameter.put("room",Utils.getListToString(house));//房型
        allParameter.put("is_me",""+is_me); //是不是我的
        // Each tag from the "other" panel becomes its own parameter name, with its ids joined as
        // the value.
        for (String tag: allOtherList.keySet()) {
            allParameter.put(tag,Utils.getListToString(allOtherList.get(tag)));
        }
        Api.getInstance().getNewHouseList(allParameter).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("新房列表数据");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean-> {
                    dismissLoadingDialog("");
                    // The response code is not checked here; only the houses list decides the
                    // outcome.
                    List<NewHouseListBean.DataBean.HousesBean> houses = bean.getData().getHouses();
                    if(houses != null && houses.size()>0){
                        if(houses.size()<limit){
                            houseList.addAll(houses);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreEnd();
                        }else {
                            houseList.addAll(houses);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreComplete();
                        }
                    }else {
                        houseListAdapter.setNewData(houseList);
                        houseListAdapter.loadMoreEnd();
                    }

                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    // Only a failed load-more rolls page back so the same page is asked for again;
                    // a failed initial load leaves page at 1.
                    if(type!=0){
                        page--;
                        houseListAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * The vertical house list. A row click passes that house's serial number, image and the whole
     * item as JSON to NewHouseActivity.
     */
    private void initRoomRecycle(){
        idRoomRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        houseListAdapter = new NewHouseListAdapter(R.layout.item_house_new, houseList,false);
        idRoomRecycle.setAdapter(houseListAdapter);
        houseListAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(getContext(), NewHouseActivity.class)
                        .putExtra("serial_number_quarters", houseList.get(position).getSerial_number_quarters())
                        .putExtra("image_path", houseList.get(position).getImage())
                        .putExtra("new_data", new Gson().toJson(houseList.get(position)))));
        //自定义加载更多界面
        houseListAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more advances page first, then requests with type 1 so the result is appended.
        houseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getHouseData(1);
            }
        },idRoomRecycle);

        // Shown by the adapter whenever houseList is empty.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView textView = view.findViewById(R.id.id_msg);
        textView.setText("未筛选到指定信息");
        houseListAdapter.setEmptyView(view);

        // Pull-to-refresh reloads page 1; the header is closed at once instead of after the
        // response.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHouseData(0);
                smartRefreshLayout.finishRefresh();
            }
        });
        //自定义下拉头部
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
    }

    /**
     * The drop headers open or close their panels. Cancel buttons only clear selections without
     * requesting. Confirm buttons request page 1 and then call showIdFramelayout with the panel's
     * own index, which hides the open panel.
     */
    @OnClick({R.id.ll_drop1, R.id.ll_drop2, R.id.ll_drop3, R.id.ll_drop4, R.id.id_cancle_area, R.id.id_true_area,
            R.id.id_cancle_pirce, R.id.id_true_pirce, R.id.id_cancle_house, R.id.id_true_house, R.id.id_cancle_other,
            R.id.id_true_other, R.id.id_myview,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_drop1:

                showIdFramelayout(QUYU, ivDrop1);
                break;
            case R.id.ll_drop2:
                // Index 1 here is the price panel; see showIdFramelayout.
                showIdFramelayout(1, ivDrop2);
                break;
            case R.id.ll_drop3:
                showIdFramelayout(2, ivDrop3);
                break;
            case R.id.ll_drop4:
                showIdFramelayout(3, ivDrop4);
                break;
            case R.id.id_cancle_area:
                // Clears both the district and the subway choice and all third-level picks, then
                // greys the first header.
                subway = new AreaCommon(0,"");
                district = new AreaCommon(0,"");
                area.clear();
                station.clear();
                ivDrop1.setSelected(false);
                idDrop1.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                // Before the area content has loaded there is no first entry to go back to.
                if (areaList1.isEmpty()) {
                    break;
                }
                // Rebuilds the second level from the first label with "不限" selected and hides the
                // third level, mirroring a click on the first first-level entry.
                flushArea2(0);
                idRecycleArea3.setVisibility(View.GONE);
                isDistrict = "区域".equals(areaList1.get(0)) ?QUYU: DITIE;
                break;
            case R.id.id_true_area:
                getHouseData(0);
                showIdFramelayout(QUYU,ivDrop1);
                break;
            case R.id.id_cancle_pirce:
                // Clearing the fields fires the text watchers, which also deselect every price
                // label.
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
            // The lists under each tag are emptied but the keys stay, so later requests send those
            // tags with empty values.
            case R.id.id_cancle_other:
                for (int i = 0; i < homeRentFourItem.size(); i++) {
                    homeRentFourItem.get(i).setShow(false);
                }
                otherAdapter.notifyDataSetChanged();
                //集合清空
                for (String s : allOtherList.keySet()) {
                    allOtherList.get(s).clear();
                }
                break;
            case R.id.id_true_other:
                showIdFramelayout(3, ivDrop4);
                getHouseData(0);
                break;
            // The dimmed area outside the panels closes whichever one is open.
            case R.id.id_myview:
                cooseMenu();
                break;
            case R.id.tv_search:
                // The button's own label holds the toggle state: "筛选与我有关的房源" switches to is_me 1,
                // and any other label switches back to 0.
                String text = tvSearch.getText().toString().trim();
                if (text.equals("筛选与我有关的房源")){
                    is_me=1;
                    tvSearch.setText("查看全部");
                    getHouseData(0);
                }else {
                    is_me=0;
                    tvSearch.setText("筛选与我有关的房源");
                    getHouseData(0);
                }
                break;
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Shows the progress dialog; the message is not shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // Closes the dialog opened by showLoadingDialog.
        closeProgressDialog();
        if (msg.length()>0){

        }
    }

    /**
     * Rebuilds the whole area tree for the current city, clearing all three levels first so
     * entries from a previous city never mix in. No loading dialog is shown for this request.
     */
    private void getAreaContent() {
        Api.getInstance().getAreaContent(cityId).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    areaBean = bean;
                    areaList1.clear();
                    areaList2.clear();
                    areaList3.clear();
                    AreaContentBean.DataBean data = bean.getData();
                    if (data.getDistrict_list() != null) {
                        // "区域" is offered whenever a district list is present, even an empty one,
                        // but "地铁" only when the subway list has entries.
                        areaList1.add("区域");
                    }
                    if (data.getSubway_list() != null && data.getSubway_list().size() > 0) {
                        areaList1.add("地铁");
                    }
                    areaContent1Adapter.notifyDataSetChanged();
                    //区域
                    List<AreaContentBean.DataBean.DistrictListBean> district_list = data.getDistrict_list();
                    listDistrict = new ArrayList<>();
                    for (int i = 0; district_list != null && i < district_list.size(); i++) {
                        listDistrict.add(new AreaCommon(district_list.get(i).getId(), district_list.get(i).getName()));
                    }

                    //地铁
                    List<AreaContentBean.DataBean.SubwayListBean> subway_list = data.getSubway_list();
                    listSubway = new ArrayList<>();
                    for (int i = 0; subway_list != null && i < subway_list.size(); i++) {
                        listSubway.add(new AreaCommon(subway_list.get(i).getId(), subway_list.get(i).getName()));
                    }
                    // The second level starts out filled with districts, led by "不限"; with no
                    // districts it stays empty until a first-level click.
                    if (data.getDistrict_list() != null && data.getDistrict_list().size()>0) {
                        areaList2.add(new AreaCommon(0, "不限"));
                        areaList2.addAll(listDistrict);
                        areaContent2Adapter.notifyDataSetChanged();
                    }
                }, e -> {
                    ToastUtils.show("请求异常:"+ ExceptionHelper.handleException(e));
                });
    }

    /**
     * Wires a three-level cascade: a first-level click picks district or subway mode, a
     * second-level click chooses the district or line, and third-level clicks toggle regions or
     * stations.
     */
    private void initArea(){
        idRecycleArea1.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent1Adapter = new AreaContent1Adapter(R.layout.item_recycle_area1, areaList1);
        idRecycleArea1.setAdapter(areaContent1Adapter);
        // Switching the first level resets every deeper selection through flushArea2 and sets
        // isDistrict from the clicked label.
        areaContent1Adapter.setOnItemClickListener((adapter, view, position) -> {
                areaContent1Adapter.selectItem(position);
                //刷新二级菜单
                flushArea2(position);
            idRecycleArea3.setVisibility(View.GONE);
            isDistrict = "区域".equals(areaList1.get(position)) ?QUYU: DITIE;
        });
        //二级地址
        idRecycleArea2.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent2Adapter = new AreaContent2Adapter(R.layout.item_recycle_area1, areaList2);
        idRecycleArea2.setAdapter(areaContent2Adapter);
        // Choosing a second-level entry also sets district or subway and fills the third level
        // from it.
        areaContent2Adapter.setOnItemClickListener((adapter, view, position) -> {
                areaContent2Adapter.selectItem(position);
                //显示三级
                idRecycleArea3.setVisibility(View.VISIBLE);
                flushArea3(position);
        });
        //三级地址
        idRecycleArea3.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent3Adapter = new AreaContent3Adapter(R.layout.item_recycle_area3, areaList3);
        idRecycleArea3.setAdapter(areaContent3Adapter);
        // After selectItem, the adapter's isSelected for the clicked row decides whether its value
        // is added or removed. Picking "不限" calls selectItem(-1) and empties the picks. Picking
        // any other row while row 0 ("不限") is selected calls selectItem(0) on it. For example,
        // choosing "不限" and then one region leaves only that region in area.
        areaContent3Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent3Adapter.selectItem(position);
            //选中的第一个数据若为不限，则清空站点  否则将其取消
            if (isDistrict == QUYU){//区域 string类型
                if (areaContent3Adapter.isSelected.get(position)){
                    area.add(""+areaList3.get(position).getName());
                }else {
                    area.remove(""+areaList3.get(position).getName());
                }

               if ("不限".equals(areaList3.get(position).getName())){
                   areaContent3Adapter.selectItem(-1);
                   area.clear();
              }else {
                   if (areaContent3Adapter.getItemSelect(0)){
                       areaContent3Adapter.selectItem(0);
                   }
                }
                 // Region mode never sends stations.
                 station.clear();
            }else { //地铁  int类型
                if (areaContent3Adapter.isSelected.get(position)){
                    // Stations are sent by id, regions by name.
                    station.add(""+areaList3.get(position).getId());
                }else {
                    station.remove(""+areaList3.get(position).getId());
                }
               if ("不限".equals(areaList3.get(position).getName())){
                   areaContent3Adapter.selectItem(-1);
                   station.clear();
              }else {
                   if(areaContent3Adapter.getItemSelect(0)){
                    areaContent3Adapter.selectItem(0);
                   }
                }
                 // Subway mode never sends region names.
                 area.clear();
            }
        });
    }

    /**
     * 刷新三级地址
     * @param position
     */
    private void flushArea3(int position) {           //绑定选择的哪个字段  地铁和区域
        // Sets district or subway to the chosen second-level entry and zeroes the other. Position
        // 0 ("不限") leaves just the "不限" row. Any other position reads the children of server entry
        // position-1; for example, position 3 in district mode lists the children of district_list
        // index 2.
        area.clear();
        station.clear();
        areaList3.clear();
        areaList3.add(new AreaCommon(0, "不限"));
        if (isDistrict == QUYU){
            subway = new AreaCommon(0,"");
            district = areaList2.get(position);
        }else {
            district = new AreaCommon(0,"");
            subway = areaList2.get(position);
        }
        if (position == 0) {
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
            return;
        } else {
            areaList3.clear();
            areaList3.add(new AreaCommon(0, "不限"));
            if (isDistrict == QUYU) {
                List<AreaContentBean.DataBean.DistrictListBean.ChildBean> bean = areaBean.getData().getDistrict_list().get(position - 1).get_child();
                for (int i = 0; i < bean.size(); i++) {
                    areaList3.add(new AreaCommon(bean.get(i).getId(), bean.get(i).getName()));
                }
            } else {
                List<AreaContentBean.DataBean.SubwayListBean.ChildBeanX> bean = areaBean.getData().getSubway_list().get(position - 1).get_child();
                for (int i = 0; i < bean.size(); i++) {
                    areaList3.add(new AreaCommon(bean.get(i).getId(), bean.get(i).getName()));
                }
            }
        }
        areaContent3Adapter.setData(areaList3);
        areaContent3Adapter.notifyDataSetChanged();
    }

    /**
     * 刷新二级地址列表
     * @param position
     */
    private void flushArea2(int position) {
        // Resets both ids and all third-level picks, then lists "不限" followed by districts or
        // subway lines, depending on the label at position; selectItem(0) marks "不限" as chosen.
        areaList2.clear();
        areaList2.add(new AreaCommon(0, "不限"));
        subway = new AreaCommon(0,"");
        district = new AreaCommon(0,"");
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
     * 菜单收起
     */
    private void cooseMenu() {
        // Hides the overlay and all four panels and returns every header arrow and text colour to
        // the unselected state.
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
     * Index of the panel opened last, -1 before any; compared in showIdFramelayout to tell a
     * second tap on the same header from a switch.
     */
    private int itemClick = -1;       //上一次的点击位置

    /**
     * Tapping a header while the overlay is hidden opens that panel. Tapping the same header again
     * hides the overlay and deselects its arrow. Tapping another header switches panels without
     * hiding. For example, with panel 0 open, tapping drop 2 passes type 1, which is not 0, so
     * panel 2 becomes visible and arrow 2 is selected.
     */
    public void showIdFramelayout(int type, View view) {
        if (idFramelayout.getVisibility() == View.GONE){
            idFramelayout.setVisibility(View.VISIBLE);
        }else {
            if (type==itemClick){
                idFramelayout.setVisibility(View.GONE);
                view.setSelected(false);
                return;
            }
        }
        switch (type) {
            case QUYU:
                idLinear1.setVisibility(View.VISIBLE);
                idLinear2.setVisibility(View.GONE);
                idLinear3.setVisibility(View.GONE);
                idLinear4.setVisibility(View.GONE);
                ivDrop1.setSelected(true);
                ivDrop2.setSelected(false);
                ivDrop3.setSelected(false);
                ivDrop4.setSelected(false);
                break;
            case DITIE:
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
        itemClick = type;
    }

    /**
     * 获取筛选条件
     */
    private void getInitsearchcondition(){
        // Asks for this city's filter labels, with "house_scope,house_status" selecting the extra
        // groups. The "other" list gets a new list object, while price and room labels are
        // refilled into the same lists that their adapters and click handlers hold.
        Api.getInstance().initsearchcondition2(cityId,"house_scope,house_status").compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean-> {
                    homeRentFourItem = DataServer.getSecondRoomOtherItem(bean.getData().getMore());
                    otherAdapter.setNewData(homeRentFourItem);
                    priceListData.clear();
                    ScreenLableBean.DataBean.TotalPriceBean total_price = bean.getData().getTotal_price();
                    for (int i = 0; i < total_price.getAttr().size(); i++) {
                        priceListData.add(new HouseSeekLableBean(total_price.getAttr().get(i).getShow_value(),
                                total_price.getAttr().get(i).getValue()));
                    }
                    priceAdapter.setNewData(priceListData);
                    
                    houseListData.clear();
                    ScreenLableBean.DataBean.RoomBean room = bean.getData().getRoom();
                    for (int i = 0; i < room.getAttr().size(); i++) {
                        houseListData.add(new HouseSeekLableBean(room.getAttr().get(i).getShow_value(),
                                room.getAttr().get(i).getValue()));
                    }
                    houseAdapter.setNewData(houseListData);
                }, e -> {
                    ToastUtils.show("请求异常:"+ ExceptionHelper.handleException(e));
                });
    }

    /**
     * A three-column grid where each item reports its own span size; both the layout manager and
     * the adapter read it from homeRentFourItem by position.
     */
    private void initItemOtherRecycle(){
        homeRentFourItem = new ArrayList<HouseSeekOtherLableBean>();
        GridLayoutManager mRightLayoutManager = new GridLayoutManager(getContext(), 3);
        mRightLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return homeRentFourItem.get(position).getSpanSize();
            }
        });
        idRecycleOther.setLayoutManager(mRightLayoutManager);

        otherAdapter = new SecondScreenOtherAdapter(getContext(), homeRentFourItem);
        otherAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return homeRentFourItem.get(position).getSpanSize();
            }
        });

        idRecycleOther.setAdapter(otherAdapter);
        HashMap<String, List<String>> allSeekOtherList = new HashMap<>();
        // Flips the item's shown flag, then adds or removes its id under its tag in allOtherList,
        // creating that tag's list on first use.
        otherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HouseSeekOtherLableBean houseSeekOtherLableBean = homeRentFourItem.get(position);
            houseSeekOtherLableBean.setShow(!houseSeekOtherLableBean.isShow());
            otherAdapter.notifyDataSetChanged();

            List<String> list = allOtherList.get(houseSeekOtherLableBean.getItemTag());
            if (list == null) {
                list = new ArrayList<>();
            }
            if (houseSeekOtherLableBean.isShow()) {
                list.add(houseSeekOtherLableBean.getId()+"");
            } else {
                list.remove(houseSeekOtherLableBean.getId()+"");
            }
            allOtherList.put(houseSeekOtherLableBean.getItemTag(),list);

        });

    }

    /**
     * 初始化房型数据
     */
    private void initItemHouseRecycle() {
        // Room-type labels in a three-column grid. A click reads the current flag to decide
        // between removal and addition, then flips it, so house mirrors the selected labels.
        idRecycleHouse.setLayoutManager(new GridLayoutManager(getContext(), 3));
        houseListData = new ArrayList<>();
        houseAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, houseListData);
        idRecycleHouse.setAdapter(houseAdapter);
        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (houseListData.get(position).isShow()) {
                house.remove(houseListData.get(position).getId()+"");
            } else {
                house.add(houseListData.get(position).getId()+"");
            }
            houseListData.get(position).setShow(!houseListData.get(position).isShow());
            houseAdapter.setNewData(houseListData);
        });

    }

    /**
     * 初始化价格数据
     */
    private void initItemPriceRecycle() {
        // A label click first empties any typed price bounds; the watcher on that field then
        // deselects every label and clears price. The tapped label is toggled after that. For
        // example, with "100" typed, tapping a label leaves only that label selected.
        idRecyclePrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        priceListData = new ArrayList<HouseSeekLableBean>();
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
                price.remove(priceListData.get(position).getId()+"");
            } else {
                price.add(priceListData.get(position).getId()+"");
            }
            priceListData.get(position).setShow(!priceListData.get(position).isShow());
            priceAdapter.notifyDataSetChanged();
        });
        // Both bound fields share one watcher behaviour.
        setWatchListener(idFirstPrice);
        setWatchListener(idLastPrice);
    }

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
                // Any edit to either bound, including clearing it in code, drops every price label
                // choice, so labels and a typed range are never sent together.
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
        // Takes the keyword returned in the "search" extra and reloads page 1.
        super.onActivityResult(requestCode, resultCode, data);
        search = data.getStringExtra("search");
        getHouseData(0);
    }

    /**
     * 隐藏视图
     */
    public void hideView() {
        // Hides the "related to me" toggle.
        tvSearch.setVisibility(View.GONE);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // The broadcast argument is used as the new keyword and must be a String; the list reloads
        // from page 1.
        search = (String) arg;
        getHouseData(0);
    }
}
