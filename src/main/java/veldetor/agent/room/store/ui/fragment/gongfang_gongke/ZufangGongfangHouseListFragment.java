/*
 * Shows a paged, filterable list of rental listings with four drop-down filter panels: area or
 * subway, rent, room type and more. On view creation the adapters and listeners are wired first,
 * then getCityData takes the first city and refreshData loads the filter labels, the area tree and
 * page one. Filter choices build up in fields (price, house, allOtherList, the typed rent range,
 * is_me, search), and getHouseData copies them into the shared allParameter map on each request. A
 * fresh load restarts at page 1, while load-more bumps page first and rolls it back on failure.
 * showIdFramelayout and itemClick keep at most one panel open and let a second tap on the same
 * drop-down close it.
 */
package veldetor.agent.room.store.ui.fragment.gongfang_gongke;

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
import veldetor.agent.room.store.ui.activity.houselist.RentHouseListActivity;
import veldetor.agent.room.store.ui.activity.rent_house.RentHouseDetails;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.ui.fragment.houselist.RentHouseListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent1Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent2Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent3Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.GonfangchiRentHouseListAdapter;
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
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.MyClassicsHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZufangGongfangHouseListFragment extends BaseFragment{
    private static final String TAG = "RentHouseListFragment";
    /**
     * QUYU and DITIE are passed to showIdFramelayout as panel positions, and DITIE+1 and DITIE+2
     * stand for the room-type and more panels, so the four drop-downs map to 0..3. QUYU is also
     * compared with isDistrict to tell the district branch from the subway branch.
     */
    public static final int QUYU = 0;
    public static final int DITIE = 1;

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
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.id_framelayout)
    FrameLayout idFramelayout;
    @BindView(R.id.id_recycle_area1)
    RecyclerView idRecycleArea1;
    @BindView(R.id.id_recycle_area2)
    RecyclerView idRecycleArea2;
    @BindView(R.id.id_recycle_area3)
    RecyclerView idRecycleArea3;
    @BindView(R.id.id_recycle_price)
    RecyclerView idRecyclePrice;
    @BindView(R.id.id_first_price)
    EditText idFirstPrice;
    @BindView(R.id.id_last_price)
    EditText idLastPrice;
    @BindView(R.id.id_myview)
    View idMyview;
    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
    @BindView(R.id.id_recycle_house)
    RecyclerView idRecycleHouse;
    @BindView(R.id.id_recycle_other)
    RecyclerView idRecycleOther;
    @BindView(R.id.id_second_rent_distinction)
    TextView idSecondRentDistinction;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.id_linear1)
    LinearLayout idLinear1;
    @BindView(R.id.id_linear2)
    LinearLayout idLinear2;
    @BindView(R.id.ll_start_gfc)
    LinearLayout llStartGfc;
    @BindView(R.id.id_linear3)
    LinearLayout idLinear3;
    @BindView(R.id.id_linear4)
    LinearLayout idLinear4;
    private GonfangchiRentHouseListAdapter houseListAdapter;

    /**
     * district and subway hold the level-two pick from the area picker. flushArea3 sets one and
     * resets the other to id 0 with an empty name, so only one is held at a time.
     */
    AreaCommon district=new AreaCommon(0,"0");//选中的行政区
    AreaCommon subway=new AreaCommon(0,"0");//选中的地铁线
    /**
     * station holds ids of the chosen level-three subway stations, and area holds names of the
     * chosen level-three sub-areas. The level-three click handler clears one whenever it writes to
     * the other.
     */
    List<String> station=new ArrayList<>();
    List<String> area=new ArrayList<>();
    /**
     * These are the backing lists of the three area adapters. They are changed in place and then
     * refreshed, so reassigning them would detach the adapters.
     */
    List<String> areaList1 = new ArrayList<>();
    List<AreaCommon> areaList2=new ArrayList<>();
    List<AreaCommon> areaList3=new ArrayList<>();
    private AreaContent1Adapter areaContent1Adapter;
    private AreaContent2Adapter areaContent2Adapter;
    private AreaContent3Adapter areaContent3Adapter;
    /**
     * 0 when level one is on "区域" and 1 otherwise. It decides which raw list level three reads and
     * whether level-three picks go to area or station.
     */
    private int isDistrict = 0;
    List<AreaCommon> listDistrict;
    List<AreaCommon> listSubway;
    private SecondScreenPriceAdapter  priceAdapter;
    private SecondScreenOtherAdapter otherAdapter;
    private SecondScreenPriceAdapter houseAdapter;
    /**
     * Created in the init methods and refilled in place by getInitsearchcondition, so each adapter
     * keeps working on the same list object.
     */
    private ArrayList<HouseSeekLableBean> priceListData;
    private ArrayList<HouseSeekLableBean> houseListData;
    List<String> price = new ArrayList<>();//价格区间
    List<String> house  = new ArrayList<>();//房型
    private List<HouseSeekOtherLableBean> homeRentFourItem;
    /**
     * Maps each more-filter tag to the ids picked under it. Every key becomes its own request
     * parameter in getHouseData.
     */
    private HashMap<String, List<String>> allOtherList = new HashMap<>();
    /**
     * One map reused across requests, so entries put by earlier calls stay in it and each call
     * overwrites the same keys.
     */
    private HashMap<String, String> allParameter = new HashMap<>();
    /**
     * page is bumped by onLoadMoreRequested before a load-more request and rolled back if that
     * request fails.
     */
    private int page=1;//页码
    private int limit=10;//每页数量
    /**
     * Sent to the server as the "type" parameter.
     */
    private int is_me=0;//“1”筛选与我相关的房源，“0”查看全部
    AreaContentBean areaBean;
    private int cityId;
    /**
     * Sent as house_name. It is empty until onActivityResult receives a "search" extra.
     */
    private String search="";

    /**
     * The single list shared with houseListAdapter: pages are appended to it, and a fresh load
     * empties it.
     */
    private List<RentHouseListBean.DataBean.ListBean> houseList = new ArrayList<>();

    public static RentHouseListFragment newInstance() {
        return new RentHouseListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG,"onCreateView");
        View view = inflater.inflate(R.layout.fragment_rent_house_list, null);
        unbinder = ButterKnife.bind(this, view);
        idSecondRentDistinction.setText("价格区间（月）");
        llStartGfc.setVisibility(View.GONE);
        // Adapters are built before getCityData starts, so the response callbacks can find the
        // adapters already set up when they call setNewData or notifyDataSetChanged.
        initRoomRecycle();
        initArea();
        initItemPriceRecycle();
        initItemHouseRecycle();
        initItemOtherRecycle();
        // When hosted by RentHouseListActivity, the list starts filtered to the user's own
        // listings and the mine/all toggle is hidden, so it cannot be switched.
        if (getActivity() instanceof RentHouseListActivity){
            is_me=1;
            tvSearch.setVisibility(View.GONE);
        }
        getCityData();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG,"onCreate");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e(TAG,"onActivityCreated");
    }

    /**
     * Entry point for a city change. The three requests run independently, so the list may arrive
     * before the filter labels or the area tree.
     */
    public void refreshData(int cityId) {
        Log.e(TAG,"cityid:"+cityId);
        this.cityId = cityId;
        getInitsearchcondition();
        getAreaContent();
        getHouseData(0);
    }

    /**
     * Loads the city list and takes the first city. Nothing else loads if the code is non-zero or
     * the city list is empty.
     */
    public void getCityData() {
        Api.getInstance().city_list()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // The overridden showLoadingDialog ignores its text, so this string is
                        // never shown.
                        showLoadingDialog("全部跟进");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Passing "" closes the dialog without a toast.
                    dismissLoadingDialog("");
                    if (bean.getCode()==0){
                        List<CityListBean.DataBean.CityBean> city = bean.getData().getCity();
                        if (city!=null&&city.size()>0){
                            cityId = city.get(0).getId();
                            refreshData(cityId);
                        }
                    }else{
                        StateUtils.codeAnalysis(getContext(),bean.getCode(),bean.getMsg());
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
     * isDown 0 means a fresh load: the list is emptied and page goes back to 1. Any other value
     * appends the current page, which onLoadMoreRequested has already incremented.
     */
    private void getHouseData(int isDown) {
        if (isDown==0){
            houseList.clear();
            page=1;
        }
        allParameter.put("page",""+page);
        allParameter.put("limit",""+limit);
        // The typed range is sent twice, under total_price_* and zujin_*, trimmed. Empty fields go
        // out as empty strings.
        allParameter.put("total_price_min",idFirstPrice.getText().toString().trim());
        allParameter.put("total_price_max",idLastPrice.getText().toString().trim());
        // price and house are lists of id strings, joined into one value by Utils.getListToString.
        allParameter.put("zujin",Utils.getListToString(price));
        allParameter.put("room",Utils.getListToString(house));
        allParameter.put("zujin_min",idFirstPrice.getText().toString().trim());
        allParameter.put("zujin_max",idLastPrice.getText().toString().trim());
        allParameter.put("type",""+is_me);
        allParameter.put("city_id",""+cityId);
        allParameter.put("house_name",search);
        // Each more-filter tag becomes a parameter. Tags cleared by the reset button are still
        // sent, carrying their now-empty lists.
        for (String s : allOtherList.keySet()) {
            allParameter.put(s,Utils.getListToString(allOtherList.get(s)));
        }
        Api.getInstance().getZufangGongfangHouseList(allParameter)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("租房列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // Example with limit 10: page 1 returns 10 rows, so loadMoreComplete runs and
                    // scrolling asks for page 2. If page 2 returns 4 rows, they are appended (14
                    // in all) and load-more ends.
                    List<RentHouseListBean.DataBean.ListBean> list = bean.getData().getList();
                    if (list!=null&&list.size()>0){
                        // A page shorter than limit items is taken as the last one, so load-more
                        // stops. A full page leaves load-more open.
                        if (list.size()<limit){
                            houseList.addAll(list);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreEnd();
                        }else{
                            houseList.addAll(list);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreComplete();
                        }
                    }else{
                        // An empty page still re-sets the list, so a fresh load with no results
                        // shows the empty view set up in initRoomRecycle.
                        houseListAdapter.setNewData(houseList);
                        houseListAdapter.loadMoreEnd();
                    }
                }, e -> {
                    // Only a load-more failure undoes the page++ and marks the footer as failed.
                    // After a failed fresh load, page stays at 1.
                    if (isDown!=0){
                        page--;
                        houseListAdapter.loadMoreFail();
                    }
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void initRoomRecycle() {
        idRoomRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        houseListAdapter = new GonfangchiRentHouseListAdapter(R.layout.item_house_new, houseList);
        idRoomRecycle.setAdapter(houseListAdapter);
        houseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is passed to the detail screen as JSON together with its serial number, and
            // public_house_type is fixed at 2.
            startActivity(new Intent(getContext(), RentHouseDetails.class)
                    .putExtra("serial_number",houseList.get(position).getSerial_number())
                    .putExtra("ren_data", new Gson().toJson(houseList.get(position)))
                    .putExtra("public_house_type",2)
            );
        });
        houseListAdapter.setLoadMoreView(new CustomLoadMoreView());
        houseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is incremented before the request. getHouseData(1) keeps houseList and
                // rolls page back on error.
                page++;
                getHouseData(1);
            }
        }, idRoomRecycle);
        View viewEmpty = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        ((TextView)viewEmpty.findViewById(R.id.id_msg)).setText("未筛选到指定信息");
        houseListAdapter.setEmptyView(viewEmpty);

        // finishRefresh runs as soon as the request starts, so the pull header closes before data
        // arrives and the loading dialog covers the wait.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHouseData(0);
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new  MyClassicsHeader(getContext()));
    }

    @OnClick({R.id.id_cancle_area, R.id.id_cancle_house, R.id.id_cancle_other, R.id.id_cancle_pirce, R.id.id_myview, R.id.id_true_area, R.id.id_true_house, R.id.id_true_other, R.id.id_true_pirce, R.id.ll_drop1, R.id.ll_drop2, R.id.ll_drop3, R.id.ll_drop4, R.id.ll_start_gfc, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_cancle_area:{
                //重置
                subway=new AreaCommon(0,"");
                district=new AreaCommon(0,"");
                area.clear();
                station.clear();
                ivDrop1.setSelected(false);
                idDrop1.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                // These guards keep the reset from indexing into an empty areaList1, or from
                // adding a null listDistrict, before getAreaContent has answered.
                if (!areaList1.isEmpty() && listDistrict != null) {
                    flushArea2(0);
                }
                idRecycleArea3.setVisibility(View.GONE);
                // Reset goes back to the first level-one label when one has been loaded.
                if (!areaList1.isEmpty()) {
                    isDistrict = "区域".equals(areaList1.get(0))?0:1;
                }
            }break;
            case R.id.id_cancle_house:
                // Unticks every room chip and empties house. No request is sent until a confirm
                // button is tapped.
                for (int i = 0; i < houseListData.size(); i++) {
                    houseListData.get(i).setShow(false);
                }
                houseAdapter.setNewData(houseListData);
                house.clear();
                break;
            case R.id.id_cancle_other:
                // Unticks the more-filter items and empties each tag's list in place, while the
                // keys themselves stay in allOtherList.
                for (int i = 0; i < homeRentFourItem.size(); i++) {
                    homeRentFourItem.get(i).setShow(false);
                }
                otherAdapter.notifyDataSetChanged();
                for (String key : allOtherList.keySet()) {
                    allOtherList.get(key).clear();
                }
                break;
            case R.id.id_cancle_pirce:
                // Clearing the fields also fires their text watchers, which already untick the
                // chips and clear price; the loop below repeats that work.
                idFirstPrice.setText("");
                idLastPrice.setText("");
                price.clear();
                for (int i = 0; i < priceListData.size(); i++) {
                    priceListData.get(i).setShow(false);
                }
                priceAdapter.setNewData(priceListData);
                break;
            case R.id.id_myview:
                // Tapping the dimmed area outside the panels closes every panel.
                cooseMenu();
                break;
            case R.id.id_true_area:
                // Each confirm button reloads page one, then calls showIdFramelayout with its own
                // panel's position. While that panel is the open one, itemClick matches, so the
                // call closes it.
                getHouseData(0);
                showIdFramelayout(QUYU, ivDrop1);
                break;
            case R.id.id_true_house:
                getHouseData(0);
                showIdFramelayout(DITIE + 1, ivDrop3);
                break;
            case R.id.id_true_other:
                showIdFramelayout(DITIE + 2, ivDrop4);
                getHouseData(0);
                break;
            case R.id.id_true_pirce:
                getHouseData(0);
                showIdFramelayout(DITIE, ivDrop2);
                break;
            case R.id.ll_drop1:
                showIdFramelayout(QUYU, ivDrop1);
                break;
            case R.id.ll_drop2:
                showIdFramelayout(DITIE, ivDrop2);
                break;
            case R.id.ll_drop3:
                showIdFramelayout(DITIE + 1, ivDrop3);
                break;
            case R.id.ll_drop4:
                showIdFramelayout(DITIE + 2, ivDrop4);
                break;
            case R.id.ll_start_gfc:
                startActivity(new Intent(getContext(),GongFang_Gongke_Activity.class).putExtra("GongFang_Gongke_Activity",0));
                break;
            case R.id.tv_search:
                // The mode is read back from the button's text. "筛选与我有关的房源" means the list
                // currently shows all, so a tap sets is_me to 1 and flips the text. Either branch
                // reloads from page one.
                if (tvSearch.getText().toString().trim().equals("筛选与我有关的房源")){
                    is_me=1;
                    tvSearch.setText("查看全部");
                    getHouseData(0);
                }else{
                    is_me=0;
                    tvSearch.setText("筛选与我有关的房源");
                    getHouseData(0);
                }
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // msg is ignored here.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // A non-empty msg, such as an error text from ExceptionHelper, is toasted after the dialog
        // closes; "" only closes the dialog.
        closeProgressDialog();
        if (msg.length() > 0) {
            ToastUtils.show(msg);
        } else {

        }
    }

    private void getAreaContent() {
        // Loads the area tree for cityId, then rebuilds the level-one labels, listDistrict,
        // listSubway and the default level two. Errors only raise a toast.
        Api.getInstance().getAreaContent(cityId)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areaBean -> {
                    // Kept in a field because flushArea3 reads children from the raw lists by
                    // index.
                    this.areaBean = areaBean;
                    areaList1.clear() ;
                    areaList2.clear();
                    areaList3.clear();
                    AreaContentBean.DataBean data = areaBean.getData();
                    // "区域" is added whenever the district list exists, even if it is empty, but
                    // "地铁" only when the subway list is non-empty. Level one can therefore hold
                    // zero, one or two labels.
                    if (data.getDistrict_list()!=null){
                        areaList1.add("区域");
                    }
                    if (data.getSubway_list()!=null&&data.getSubway_list().size()>0){
                        areaList1.add("地铁");
                    }
                    areaContent1Adapter.notifyDataSetChanged();

                    List<AreaContentBean.DataBean.DistrictListBean> district_list = data.getDistrict_list();
                    listDistrict = new ArrayList<>();
                    // listDistrict and listSubway keep the order of the raw lists; flushArea3
                    // relies on that order when mapping a level-two row back to a raw index.
                    for (int i = 0; i < district_list.size(); i++) {
                        listDistrict.add(new AreaCommon(district_list.get(i).getId(),district_list.get(i).getName()));
                    }
                    List<AreaContentBean.DataBean.SubwayListBean> subway_list = data.getSubway_list();
                    listSubway = new ArrayList<>();
                    for (int i = 0; subway_list != null && i < subway_list.size(); i++) {
                        listSubway.add(new AreaCommon(subway_list.get(i).getId(),subway_list.get(i).getName()));
                    }

                    // Level two starts on districts, with "不限" at index 0, which matches a level
                    // one whose first label is "区域".
                    if (data.getDistrict_list()!=null&&data.getDistrict_list().size()>0){
                        areaList2.add(new AreaCommon(0,"不限"));
                        areaList2.addAll(listDistrict);
                        areaContent2Adapter.notifyDataSetChanged();
                    }
                }, e -> ToastUtils.show("请求异常:" +ExceptionHelper.handleException(e)));
    }

    private void initArea() {
        idRecycleArea1.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent1Adapter = new AreaContent1Adapter(R.layout.item_recycle_area1, areaList1);
        idRecycleArea1.setAdapter(areaContent1Adapter);
        areaContent1Adapter.setOnItemClickListener((adapter, view, position) -> {
            // Picking a level-one label rebuilds level two for it, hides level three and sets
            // isDistrict from the label text.
            areaContent1Adapter.selectItem(position);
            flushArea2(position);
            idRecycleArea3.setVisibility(View.GONE);
            isDistrict = "区域".equals(areaList1.get(position))?0:1;
        });

        idRecycleArea2.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent2Adapter = new AreaContent2Adapter(R.layout.item_recycle_area1, areaList2);
        idRecycleArea2.setAdapter(areaContent2Adapter);
        areaContent2Adapter.setOnItemClickListener((adapter, view, position) -> {
            // Picking a level-two row shows level three and fills it with that row's children.
            areaContent2Adapter.selectItem(position);
            idRecycleArea3.setVisibility(View.VISIBLE);
            flushArea3(position);
        });

        idRecycleArea3.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent3Adapter = new AreaContent3Adapter(R.layout.item_recycle_area3, areaList3);
        idRecycleArea3.setAdapter(areaContent3Adapter);
        areaContent3Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent3Adapter.selectItem(position);
            // In district mode, the handler keeps sub-area names in area and empties station. In
            // subway mode, it keeps station ids in station and empties area, so at most one of the
            // two lists holds values.
            if (isDistrict==0){
                // isSelected is read after selectItem, so it tells whether this tap turned the row
                // on or off.
                if (areaContent3Adapter.isSelected.get(position)){
                    area.add(areaList3.get(position).getName()+"");
                }else{
                    area.remove(areaList3.get(position).getName()+"");
                }
                // Tapping "不限" clears every level-three selection and the list. Tapping another
                // row while index 0 ("不限") reads as selected calls selectItem(0).
                if ("不限".equals(areaList3.get(position).getName())){
                    areaContent3Adapter.selectItem(-1);
                    area.clear();
                }else if (areaContent3Adapter.getItemSelect(0)){
                    areaContent3Adapter.selectItem(0);
                }
                station.clear();
            }else{
                if (areaContent3Adapter.isSelected.get(position)){
                    station.add(areaList3.get(position).getId()+"");
                }else{
                    station.remove(areaList3.get(position).getId()+"");
                }
                if ("不限".equals(areaList3.get(position).getName())){
                    areaContent3Adapter.selectItem(-1);
                    station.clear();
                }else if (areaContent3Adapter.getItemSelect(0)){
                    areaContent3Adapter.selectItem(0);
                }
                area.clear();
            }
        });
    }

    /**
     * 刷新第三级列表（商圈或地铁站）
     * @param faterPostion 第二级列表中选中的位置
     */
    private void flushArea3(int faterPostion) {
        // Choosing a new level-two row drops any earlier level-three picks.
        area.clear() ;
        station.clear();
        areaList3.clear();
        areaList3.add(new AreaCommon(0,"不限"));
        // The level-two row goes to district or subway depending on isDistrict, and the other is
        // reset.
        if (isDistrict==QUYU){
            subway=new AreaCommon(0,"");
            district = areaList2.get(faterPostion);
        }else{
            district=new AreaCommon(0,"");
            subway = areaList2.get(faterPostion);
        }
        // Index 0 is "不限", which has no children, so level three shows only its own "不限" row.
        if (faterPostion==0){
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
            return;
        }
        areaList3.clear();
        areaList3.add(new AreaCommon(0,"不限"));
        // areaList2 has "不限" at index 0, so row faterPostion maps to raw index faterPostion-1. For
        // example, row 3 reads the children of the raw entry at index 2.
        if (isDistrict==QUYU){
            List<AreaContentBean.DataBean.DistrictListBean.ChildBean> child =areaBean.getData().getDistrict_list().get(faterPostion-1).get_child();
            for (int i = 0; i < child.size(); i++) {
                areaList3.add(new AreaCommon(child.get(i).getId(),child.get(i).getName()));
            }
        }else{
            List<AreaContentBean.DataBean.SubwayListBean.ChildBeanX> child = areaBean.getData().getSubway_list().get(faterPostion-1).get_child();
            for (int i = 0; i < child.size(); i++) {
                areaList3.add(new AreaCommon(child.get(i).getId(),child.get(i).getName()));
            }
        }
        areaContent3Adapter.setData(areaList3);
        areaContent3Adapter.notifyDataSetChanged();
    }

    /**
     * 刷新第二级列表（行政区或地铁线）
     * @param position 第一级列表（区域或地铁）中选中的位置
     */
    private void flushArea2(int position) {
        // Rebuilds level two with "不限" first, and drops both level-two picks and all level-three
        // picks.
        areaList2.clear();
        areaList2.add(new AreaCommon(0,"不限"));
        subway=new AreaCommon(0,"");
        district=new AreaCommon(0,"");
        area.clear() ;
        station.clear();
        // Any label other than "区域" is treated as subway.
        if ("区域".equals(areaList1.get(position))){
            areaList2.addAll(listDistrict);
        }else{
            areaList2.addAll(listSubway);
        }
        // Marks "不限", at index 0, as the current level-two row.
        areaContent2Adapter.selectItem(0);
    }

    private void cooseMenu() {
        // Hides the container and all four panels and resets every arrow and label. itemClick is
        // kept, but because the container is GONE, the next drop-down tap reopens whatever panel
        // it names.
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
     * Position of the panel last opened, so a second tap on the same drop-down can close it. It
     * starts at -1, which no position matches.
     */
    private int itemClick = -1;

    public void showIdFramelayout(int position, View view) {
        // Example: with the container hidden, tapping drop 2 shows idLinear2 and sets itemClick to
        // 1. Tapping drop 2 again hides the container and unsets ivDrop2. Tapping drop 3 instead
        // switches panels in place and sets itemClick to 2.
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
            case 0://区域
                idLinear1.setVisibility(View.VISIBLE);
                idLinear2.setVisibility(View.GONE);
                idLinear3.setVisibility(View.GONE);
                idLinear4.setVisibility(View.GONE);
                ivDrop1.setSelected(true);
                ivDrop2.setSelected(false);
                ivDrop3.setSelected(false);
                ivDrop4.setSelected(false);
                break;
            case 1://价格
                idLinear1.setVisibility(View.GONE);
                idLinear2.setVisibility(View.VISIBLE);
                idLinear3.setVisibility(View.GONE);
                idLinear4.setVisibility(View.GONE);
                ivDrop1.setSelected(false);
                ivDrop2.setSelected(true);
                ivDrop3.setSelected(false);
                ivDrop4.setSelected(false);
                break;
            case 2://房型
                idLinear1.setVisibility(View.GONE);
                idLinear2.setVisibility(View.GONE);
                idLinear3.setVisibility(View.VISIBLE);
                idLinear4.setVisibility(View.GONE);
                ivDrop1.setSelected(false);
                ivDrop2.setSelected(false);
                ivDrop3.setSelected(true);
                ivDrop4.setSelected(false);
                break;
            case 3://其他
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

    private void getInitsearchcondition() {
        // Fetches the filter labels for cityId under "house_scope" and refills the more, rent and
        // room lists. Errors only raise a toast.
        Api.getInstance().initsearchcondition3(cityId, "house_scope")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    ScreenLableBean.DataBean data = bean.getData();
                    // homeRentFourItem is replaced here. Both span-size lookups read the field
                    // rather than a captured list, so they follow the new one.
                    homeRentFourItem = DataServer.getSecondRoomOtherItem(data.getMore());
                    otherAdapter.setNewData(homeRentFourItem);

                    priceListData.clear();
                    ScreenLableBean.DataBean.TotalPriceBean zujin = data.getZujin();
                    // Each rent attr becomes a chip built from its show_value and value; room
                    // attrs below are built the same way.
                    for (int i = 0; i < zujin.getAttr().size(); i++) {
                        priceListData.add(new HouseSeekLableBean(zujin.getAttr().get(i).getShow_value(),zujin.getAttr().get(i).getValue()));
                    }
                    priceAdapter.setNewData(priceListData);

                    houseListData.clear();
                    ScreenLableBean.DataBean.RoomBean room = data.getRoom();
                    for (int i = 0; i < room.getAttr().size(); i++) {
                        houseListData.add(new HouseSeekLableBean(room.getAttr().get(i).getShow_value(),room.getAttr().get(i).getValue()));
                    }
                    houseAdapter.setNewData(houseListData);
                }, e -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e)));

    }

    private void initItemOtherRecycle() {
        homeRentFourItem = new ArrayList<>();
        // A three-column grid in which each item reports its own span. The layout manager and the
        // adapter both get a lookup, and both read homeRentFourItem.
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
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return homeRentFourItem.get(i).getSpanSize();
            }
        });
        idRecycleOther.setAdapter(otherAdapter);
        HashMap<String, String> allParameter = new HashMap<>();
        // Toggles the tapped item and adds or removes its id under its tag. A tag's list is
        // created on the first pick and put back into the map each time.
        otherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    HouseSeekOtherLableBean bean = homeRentFourItem.get(position);
                    bean.setShow(!bean.isShow());
                    otherAdapter.notifyDataSetChanged();
                    List<String> list = allOtherList.get(bean.getItemTag());
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (bean.isShow()) {
                        list.add("" + bean.getId());
                    } else {
                        list.remove("" + bean.getId());
                    }
                    allOtherList.put(bean.getItemTag(), list);
                }
        );
    }

    private void initItemHouseRecycle() {
        idRecycleHouse.setLayoutManager(new GridLayoutManager(getContext(), 3));
        houseListData = new ArrayList<>();
        houseAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, houseListData);
        idRecycleHouse.setAdapter(houseAdapter);
        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id list follows the chip's state before the flip: a shown chip has its id
            // removed, otherwise its id is added. Several room types can be picked at once.
            if (houseListData.get(position).isShow()) {
                house.remove("" + houseListData.get(position).getId());
            } else {
                house.add("" + houseListData.get(position).getId());
            }
            houseListData.get(position).setShow(!houseListData.get(position).isShow());
            houseAdapter.setNewData(houseListData);
        });
    }

    private void initItemPriceRecycle() {
        idRecyclePrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        priceListData = new ArrayList<>();
        priceAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, priceListData);
        idRecyclePrice.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Chips and the typed range exclude each other. Clearing a non-empty field fires the
            // watcher, which unticks all chips and empties price before the tap is applied, so the
            // tapped chip ends up the only one selected. When both fields are already empty, no
            // clear happens and chips accumulate.
            String firstPrice = idFirstPrice.getText().toString();
            String lastIPrice = idLastPrice.getText().toString();
            if (!"".equals(firstPrice)) {
                idFirstPrice.setText("");
            }
            if (!"".equals(lastIPrice)) {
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
        // Both fields get a watcher, so typing in either one drops the chip picks.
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
                // Runs on every change, including the setText("") calls made by the chip click and
                // by the price reset.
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
        // The "search" extra becomes house_name; when data is null, the previous search is kept.
        // The list reloads from page one on every result, whatever the request or result code.
        if (data != null) {
            search = data.getStringExtra("search");
        }
        getHouseData(0);
    }

    public void hideView() {
        // Hides the mine/all toggle; is_me keeps its current value.
        tvSearch.setVisibility(View.GONE);
    }
}
