/*
 * Shows a paged list of rental houses that the user narrows with four drop-down panels (area or
 * subway, rent, room type, more) plus a keyword and a "mine only" switch. onCreateView binds the
 * views, registers for keyword broadcasts, builds the result list and each panel's RecyclerView,
 * then asks for the city list; the first city's id goes to refreshData, which loads the panel
 * options and the first page. Panel clicks change shared selection fields (district, subway, area,
 * station, price, house, allOtherList, the two rent inputs, is_me, search). getHouseData copies
 * all of them into allParameter on every request. Flag 0 restarts at page 1, and the load-more
 * callback raises page and appends with flag 1.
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
import veldetor.agent.room.store.ui.activity.gongfang_gongke.GongFang_Gongke_Activity;
import veldetor.agent.room.store.ui.activity.houselist.RentHouseListActivity;
import veldetor.agent.room.store.ui.activity.rent_house.RentHouseDetails;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent1Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent2Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent3Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.RentHouseListAdapter;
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
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as a java.util.Observer of GlobalObserverHelper.rent_house: each broadcast carries a new
 * search keyword and reloads the first page.
 */
public class RentHouseListFragment extends BaseFragment implements Observer {

    /**
     * Values for isDistrict. In DITIE mode the second column lists subway lines and the third
     * column's picks are stored as station ids in station.
     */
    public static final int DITIE = 1;
    /**
     * In QUYU mode the second column lists districts and the third column's picks are stored as
     * area names in area.
     */
    public static final int QUYU = 0;
    private static final String TAG = "RentHouseListFragment";

    /**
     * Set from the first city in getCityData or by an outside call to refreshData. It is sent as
     * city_id and selects which area and search-condition data get loaded.
     */
    private int cityId;

    /**
     * The keyword is kept only in the field. It becomes the keywords parameter of every list
     * request until update or onActivityResult replaces it.
     */
    public static RentHouseListFragment newInstance(String search) {
        RentHouseListFragment myFragment = new RentHouseListFragment();
        myFragment.search = search;
        return myFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Log.e("RentHouseListFragment", "onCreateView");
        View view = inflater.inflate(R.layout.fragment_rent_house_list, null);
        // Binding must come before the init calls below, because they all use @BindView fields.
        unbinder = ButterKnife.bind(this, view);
        // Paired with deleteObserver in onDestroyView, so broadcasts reach this fragment only
        // while its view exists.
        ObservableUtil.addObserver(GlobalObserverHelper.rent_house, RentHouseListFragment.this);
        residence_layout_add.setVisibility(View.GONE);

        // These calls create the adapters and their backing lists. The network callbacks started
        // by getCityData fill those lists later, so this setup has to run first.
        initRoomRecycle();
        initArea();//区域地铁那一块的内容区域
        initItemPriceRecycle();
        initItemHouseRecycle();
        initItemOtherRecycle();

        // Inside RentHouseListActivity every request is sent with is_me 1, and the toggle button
        // is hidden so it cannot switch back.
        if (getActivity() instanceof RentHouseListActivity) {//自己经纪人的列表
            is_me = 1;
            tvSearch.setVisibility(View.GONE);
        }
        getCityData();
        return view;
    }

    @Override
    public void onDestroyView() {
        GlobalObserverHelper.rent_house.deleteObserver(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view is created. The getView check keeps idFramelayout
        // from being touched while it is unbound, and the open panel is closed whenever the page
        // becomes visible again.
        if (isVisibleToUser && getView() != null) {
            idFramelayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("RentHouseListFragment", "onCreate");

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("RentHouseListFragment", "onActivityCreated");
    }

    /**
     * Starts three independent requests whose responses can arrive in any order. The panel options
     * are reloaded for the new city, but the current selections (district, area, price, house,
     * more) are not cleared here, so they go out with the new city_id.
     */
    public void refreshData(int cityId) {
        Log.e("RentHouseListFragment", "cityid:" + cityId);
        this.cityId = cityId;
        getInitsearchcondition();//更多,租金,房型标签
        getAreaContent();//区域子选项和地铁子选项
        getHouseData(0);
    }

    /**
     * Fetches the city list with a progress dialog. Code 0 with at least one city continues to
     * refreshData. A non-zero code goes to StateUtils.codeAnalysis, and an empty city list loads
     * nothing further, so the panels and the list stay empty.
     */
    public void getCityData() {
        Api.getInstance().city_list()
                .compose(RxScheduler.<CityListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // The label is not used by this class's showLoadingDialog override.
                        showLoadingDialog("全部跟进");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CityListBean>() {
                               @Override
                               public void accept(@NonNull CityListBean cityListBean) throws Exception {
                                   // Passing "" closes the dialog without a toast. Only the error
                                   // branch passes text that gets shown.
                                   dismissLoadingDialog("");
                                   if (cityListBean.getCode() == 0) {
                                       List<CityListBean.DataBean.CityBean> city = cityListBean.getData().getCity();
                                       if (city != null && city.size() > 0) {
                                           // The field is set here and then set again to the same
                                           // value inside refreshData.
                                           cityId = city.get(0).getId();
                                           refreshData(cityId);
                                       }
                                   } else {
                                       StateUtils.codeAnalysis(getContext(), cityListBean.getCode(), cityListBean.getMsg());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // Network or parsing failures become a message that
                                // dismissLoadingDialog shows after its fixed prefix.
                                String error = ExceptionHelper.handleException(throwable);
                                dismissLoadingDialog(error);
                            }
                        });

    }

    /**
     * Ids of the selected preset rent ranges, joined into the zujin parameter. Typing in either
     * custom rent box empties it through setWatchListener.
     */
    List<String> price = new ArrayList<>();

    /**
     * Pages are 1-based. limit is sent as the page size, and getHouseData compares each page's
     * size with it.
     */
    private int page = 1, limit = 10;
    /**
     * Sent as is_me. The tv_search button toggles it, and hosting in RentHouseListActivity fixes
     * it at 1.
     */
    private int is_me = 0;//0 全部房源 1 与我有关的房源

    /**
     * Flag 0 starts a fresh query at page 1; any other value fetches the page already set by the
     * caller and appends it. Every call rebuilds allParameter from the current selection fields,
     * so panel changes only reach the server when this runs.
     */
    private void getHouseData(int flag) {
        if (flag == 0) {
            // The old rows are cleared and the adapter notified before the request, so stale
            // results are gone while the new page loads.
            houseList.clear();
            houseListAdapter.notifyDataSetChanged();
            page = 1;
        }
        allParameter.put("keywords", search);
        allParameter.put("page", "" + page);
        allParameter.put("limit", "" + limit);
        allParameter.put("city_id", "" + cityId);
        // An id of 0 means no district or line is chosen. That is the initial value, the value
        // after a reset, and the value of the "不限" entry in the second column.
        allParameter.put("district_id", "" + district.getId());
        // area holds district child names, while station (two lines below) holds subway station
        // ids. initArea leaves at most one of them non-empty after a third-column click.
        allParameter.put("area_text", Utils.getListToString(area));
        allParameter.put("subway_id", "" + subway.getId());
        allParameter.put("station_text", Utils.getListToString(station));

        allParameter.put("zujin", Utils.getListToString(price));
        // The custom bounds go out trimmed, exactly as typed, and empty when unused. Picking a
        // preset clears both boxes, and typing clears the presets.
        allParameter.put("zujin_min", idFirstPrice.getText().toString().trim());
        allParameter.put("zujin_max", idLastPrice.getText().toString().trim());

        allParameter.put("room", Utils.getListToString(house));

        allParameter.put("is_me", "" + is_me);
        //更多筛选参数
        for (String key : allOtherList.keySet()) {
            allParameter.put(key, Utils.getListToString(allOtherList.get(key)));
        }

        Api.getInstance().getRentHouseList(allParameter)
                .compose(RxScheduler.<RentHouseListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("租房列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rentHouseListBean -> {
                    dismissLoadingDialog("");
                    if (houseList == null || houseListAdapter == null) {
                        return;
                    }
                    List<RentHouseListBean.DataBean.ListBean> rentData = rentHouseListBean.getData().getList();
                    if (rentData != null && rentData.size() > 0) {
                        if (rentData.size() < limit) {
                            houseList.addAll(rentData);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreEnd();
                        } else {
                            houseList.addAll(rentData);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreComplete();
                        }
                    } else {
                        houseListAdapter.setNewData(houseList);
                        houseListAdapter.loadMoreEnd();
                    }
                }, e -> {
                    String error = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(error);
                    // Only a failed load-more rolls page back, so the retry asks for the same page
                    // again. A failed fresh query leaves the list empty with page still 1.
                    if (flag != 0) {
                        page--;
                        houseListAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Sets up the vertical result list. Tapping a row opens RentHouseDetails with that row's
     * serial_number and the whole row serialized with Gson under "ren_data".
     */
    private void initRoomRecycle() {
        idRoomRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        houseListAdapter = new RentHouseListAdapter(R.layout.item_house_new, houseList, false);
        idRoomRecycle.setAdapter(houseListAdapter);
        houseListAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getContext(), RentHouseDetails.class)
                .putExtra("serial_number", houseList.get(position).getSerial_number())
                .putExtra("ren_data", new Gson().toJson(houseList.get(position)))));
        houseListAdapter.setLoadMoreView(new CustomLoadMoreView());
        houseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {//加载下一页
                // page is raised before the request. getHouseData lowers it again if the request
                // fails.
                page = page + 1;
                getHouseData(1);
            }
        }, idRoomRecycle);
        // The adapter shows this view whenever its data list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        ((TextView) emptyView.findViewById(R.id.id_msg)).setText("未筛选到指定信息");
        houseListAdapter.setEmptyView(emptyView);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHouseData(0);
                // The refresh header is dismissed right after the request starts, not when the
                // response arrives. The loading dialog covers the wait.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
    }


    /**
     * Preset rent tags. Each bean's show flag marks it selected, and its id is what goes into
     * price.
     */
    private ArrayList<HouseSeekLableBean> priceListData;
    private SecondScreenPriceAdapter priceAdapter;
    private RentHouseListAdapter houseListAdapter;
    private AreaContent1Adapter areaContent1Adapter;
    private AreaContent2Adapter areaContent2Adapter;//区域或地铁线路列表
    private AreaContent3Adapter areaContent3Adapter;//子区域或地铁站点列表
    /**
     * Shares its adapter class with the rent panel but is backed by houseListData, the room-type
     * tags.
     */
    private SecondScreenPriceAdapter houseAdapter;
    private SecondScreenOtherAdapter otherAdapter;
    /**
     * Items in the More panel. getInitsearchcondition replaces the list object, and the span
     * lookups and click listener read this field each time, so they follow the new list.
     */
    private List<HouseSeekOtherLableBean> homeRentFourItem;


    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    //区域开始
    @BindView(R.id.iv_drop1)
    ImageView ivDrop1;
    @BindView(R.id.id_drop1)
    TextView idDrop1;//第一个区域
    @BindView(R.id.id_recycle_area1)
    RecyclerView idRecycleArea1;
    @BindView(R.id.id_recycle_area2)
    RecyclerView idRecycleArea2;
    @BindView(R.id.id_recycle_area3)
    RecyclerView idRecycleArea3;
    @BindView(R.id.id_linear1)
    LinearLayout idLinear1;
    /**
     * Holds "区域" and/or "地铁". When both are present "区域" comes first, so index 0 is the area mode.
     */
    List<String> areaList1 = new ArrayList<>();//区域/地铁选项
    /**
     * The second column. Entry 0 is "不限" with id 0, and entry i maps to entry i-1 of the raw
     * district or subway list, which flushArea3 relies on.
     */
    List<AreaCommon> areaList2 = new ArrayList<>();//区域
    /**
     * The third column: "不限" first, then the children of the chosen district or line.
     */
    List<AreaCommon> areaList3 = new ArrayList<>();

    /**
     * Cancel buttons only reset local selections and adapter state; they do not send a request.
     * Confirm buttons request page 1 and then call showIdFramelayout with the open panel's index.
     * Because the frame is visible and itemClick matches, that call closes the panel; for example,
     * confirming area with panel 0 open hides the frame and deselects ivDrop1.
     */
    @OnClick({R.id.id_cancle_area, R.id.id_true_area,
            R.id.id_cancle_pirce, R.id.id_true_pirce,
            R.id.id_cancle_house, R.id.id_true_house,
            R.id.id_cancle_other, R.id.id_true_other,
            R.id.id_myview,
            R.id.ll_drop1, R.id.ll_drop2, R.id.ll_drop3, R.id.ll_drop4,
            R.id.tv_search, R.id.ll_start_gfc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_cancle_area://重置清空
                // Only the ids are sent, so the empty names here match the "0" names of the
                // initial values in effect.
                district = new AreaCommon(0, "");
                subway = new AreaCommon(0, "");
                area.clear();
                station.clear();
                ivDrop1.setSelected(false);
                idDrop1.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                idRecycleArea3.setVisibility(View.GONE);
                // areaList1 is empty until getAreaContent succeeds. flushArea2 reads areaList1 by
                // index, so it is skipped until then.
                if (!areaList1.isEmpty()) {
                    flushArea2(0);//初始化ArrayList2选项,重置了area和station
                    isDistrict = !"区域".equals(areaList1.get(0)) ? DITIE : QUYU;
                }
                break;
            case R.id.id_true_area://内容区域3有没有数据都显示
                getHouseData(0);
                showIdFramelayout(0, ivDrop1);
                break;
            case R.id.id_cancle_pirce://清空租金
                idFirstPrice.setText("");
                idLastPrice.setText("");//自定义租金区间输入框
                price.clear();
                // Clearing the two boxes above already fires the watcher, which clears these same
                // flags and the price list.
                for (int i = 0; i < priceListData.size(); i++) {
                    priceListData.get(i).setShow(false);
                }
                priceAdapter.setNewData(priceListData);
                break;
            case R.id.id_true_pirce:
                getHouseData(0);
                showIdFramelayout(1, ivDrop2);
                break;
            case R.id.id_cancle_house://清空户型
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
                // The lists are emptied in place and their keys stay, so getHouseData keeps
                // sending each category with an empty value.
                for (String key : allOtherList.keySet()) {
                    allOtherList.get(key).clear();
                }
                break;
            case R.id.id_true_other:
                showIdFramelayout(3, ivDrop4);
                getHouseData(0);
                break;
            case R.id.id_myview:
                // Tapping the dimmed area closes every panel without requesting or changing any
                // selection.
                cooseMenu();
                break;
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
            case R.id.ll_start_gfc://公房公客
                // Opens GongFang_Gongke_Activity with an int extra of 0 under a key equal to the
                // class name.
                Intent intent = new Intent(getContext(), GongFang_Gongke_Activity.class);
                intent.putExtra("GongFang_Gongke_Activity", 0);
                startActivity(intent);
                break;
            case R.id.tv_search://筛选自己的房源
                // The button's current text is the toggle state. Each tap flips is_me and the
                // label together and reloads from page 1.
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
    public void showLoadingDialog(String text) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String text) {
        closeProgressDialog();
        if (text.length() > 0) {
            ToastUtils.show("请求失败" + text);
        }
    }


    /**
     * Rebuilds the three area columns for cityId and keeps the raw response in areaBean for
     * flushArea3. It does not reset isDistrict, district, subway, area or station.
     */
    private void getAreaContent() {

        Api.getInstance().getAreaContent(cityId)
                .compose(RxScheduler.<AreaContentBean>observableTransformer())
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
                    // "区域" is offered whenever the district list exists, even if it is empty, but
                    // "地铁" needs at least one line. A city with a null district list therefore
                    // gets ["地铁"] alone at index 0.
                    if (data.getDistrict_list() != null) {
                        areaList1.add("区域");
                    }
                    if (data.getSubway_list() != null && data.getSubway_list().size() > 0) {
                        areaList1.add("地铁");
                    }
                    areaContent1Adapter.notifyDataSetChanged();

                    List<AreaContentBean.DataBean.DistrictListBean> district_list = data.getDistrict_list();
                    // Both lists are rebuilt as empty lists even when the source is null, so
                    // flushArea2 can add them without a check.
                    listDistrict = new ArrayList<>();//区域 先转为公共的AreaCommon的id和name
                    if (district_list != null) {
                        for (int i = 0; i < district_list.size(); i++) {
                            listDistrict.add(new AreaCommon(district_list.get(i).getId(), district_list.get(i).getName()));
                        }
                    }
                    List<AreaContentBean.DataBean.SubwayListBean> SubwayBeans = data.getSubway_list();
                    listSubway = new ArrayList<>();//地铁线路
                    if (SubwayBeans != null) {
                        for (int i = 0; i < SubwayBeans.size(); i++) {
                            listSubway.add(new AreaCommon(SubwayBeans.get(i).getId(), SubwayBeans.get(i).getName()));
                        }
                    }

                    // Only a non-empty district list pre-fills the second column. Otherwise it
                    // stays empty until a first-column tap runs flushArea2.
                    if (data.getDistrict_list() != null) {
                        if (data.getDistrict_list().size() > 0) {
                            areaList2.add(new AreaCommon(0, "不限"));//第一项不限
                            areaList2.addAll(listDistrict);
                            areaContent2Adapter.notifyDataSetChanged();
                        }
                    }
                }, throwable -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable)));

    }

    /**
     * Three linked columns: the first picks area or subway mode, the second picks one district or
     * line and shows the third, and the third multi-selects children.
     */
    private void initArea() {
        idRecycleArea1.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent1Adapter = new AreaContent1Adapter(R.layout.item_recycle_area1, areaList1);//点击切换区域/地铁
        idRecycleArea1.setAdapter(areaContent1Adapter);
        areaContent1Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent1Adapter.selectItem(position);//区域地铁那一部分的
            flushArea2(position);//subway和district和area和station清空
            idRecycleArea3.setVisibility(View.GONE);
            // flushArea2 only reads the label text, so isDistrict can be set after it. It must be
            // set before any second-column tap, because flushArea3 branches on it.
            isDistrict = !"区域".equals(areaList1.get(position)) ? DITIE : QUYU;//flush的条件
        });

        idRecycleArea2.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent2Adapter = new AreaContent2Adapter(R.layout.item_recycle_area1, areaList2);//点击区域下面的项目,开始刷新
        idRecycleArea2.setAdapter(areaContent2Adapter);
        areaContent2Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent2Adapter.selectItem(position);
            idRecycleArea3.setVisibility(View.VISIBLE);
            // flushArea3 reads isDistrict, set by the last first-column tap or area reset, to
            // decide whether this position is a district or a line.
            flushArea3(position);
        });

        idRecycleArea3.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent3Adapter = new AreaContent3Adapter(R.layout.item_recycle_area3, areaList3);//点击地铁/区域下面的项目,再地铁/区域下面显示
        idRecycleArea3.setAdapter(areaContent3Adapter);
        // isSelected is read after selectItem has run, so the add or remove follows the new state.
        // Picking "不限" first adds its own value and then clears the list: for example, in area
        // mode area becomes ["不限"] and then [].
        areaContent3Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent3Adapter.selectItem(position);//切换选中状态
            if (isDistrict == QUYU) {//区域
                if (areaContent3Adapter.isSelected.get(position)) {
                    area.add("" + areaList3.get(position).getName());//存入area区域
                } else {
                    area.remove("" + areaList3.get(position).getName());
                }
                if ("不限".equals(areaList3.get(position).getName())) {//不限项联动
                    areaContent3Adapter.selectItem(-1);
                    area.clear();
                } else if (areaContent3Adapter.getItemSelect(0)) {
                    areaContent3Adapter.selectItem(0);
                }
                // Clearing the other mode's list keeps district picks and station picks from being
                // sent together.
                station.clear();
            } else {//地铁
                if (areaContent3Adapter.isSelected.get(position)) {
                    station.add("" + areaList3.get(position).getId());//存入station地铁
                } else {
                    station.remove("" + areaList3.get(position).getId());
                }
                if ("不限".equals(areaList3.get(position).getName())) {//不限项联动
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
     * Picks the second-column entry at position for the current mode, resets the other mode to id
     * 0, and refills the third column. Example: areaList2 = [不限, A, B], position 2 selects B and
     * reads children from raw index 1. Position 0 leaves only "不限" in the third column.
     */
    private void flushArea3(int position) {
        area.clear();//区域
        station.clear();//地铁
        areaList3.clear();
        areaList3.add(new AreaCommon(0, "不限"));
        if (isDistrict == QUYU) {//0 表示区域,1 表示地铁
            subway = new AreaCommon(0, "");
            // At position 0 this stores the "不限" entry, whose id is 0, so no district is sent.
            district = areaList2.get(position);
        } else {
            district = new AreaCommon(0, "");
            subway = areaList2.get(position);
        }
        if (position == 0) {//选中不限
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
            return;
        }
        areaList3.clear();
        areaList3.add(new AreaCommon(0, "不限"));
        if (isDistrict == QUYU) {//点击区域以下的数据变换
            // get_child() is read without a null check, so each listed district is expected to
            // carry a child list.
            List<AreaContentBean.DataBean.DistrictListBean.ChildBean> child = areaBean.getData().getDistrict_list().
                    get(position - 1).get_child();
            for (int i = 0; i < child.size(); i++) {
                areaList3.add(new AreaCommon(child.get(i).getId(), child.get(i).getName()));
            }
        } else {//点击地铁以下的数据变换
            List<AreaContentBean.DataBean.SubwayListBean.ChildBeanX> child =
                    areaBean.getData().getSubway_list().get(position - 1).get_child();
            for (int i = 0; i < child.size(); i++) {
                areaList3.add(new AreaCommon(child.get(i).getId(), child.get(i).getName()));
            }
        }
        areaContent3Adapter.setData(areaList3);
        areaContent3Adapter.notifyDataSetChanged();
    }

    /**
     * Refills the second column for the mode at position in areaList1 and drops every location
     * selection. areaList1 only has entries once getAreaContent has built listDistrict and
     * listSubway, so both lists exist here.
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
        // Marks the new "不限" entry as the current second-column choice.
        areaContent2Adapter.selectItem(0);//刷新完了,第一项不限选中
    }

    //区域结束

    private HashMap<String, List<String>> allOtherList = new HashMap<>();//更多筛选的选中项
    /**
     * Reused across requests. Fixed keys are overwritten on each call, and More keys accumulate as
     * categories are touched.
     */
    private HashMap<String, String> allParameter = new HashMap<>();//请求参数的Map,包括搜索

    @BindView(R.id.id_first_price)
    EditText idFirstPrice;
    @BindView(R.id.id_last_price)
    EditText idLastPrice;
    @BindView(R.id.id_recycle_price)
    RecyclerView idRecyclePrice;
    @BindView(R.id.id_linear2)
    LinearLayout idLinear2;
    @BindView(R.id.iv_drop2)
    ImageView ivDrop2;
    @BindView(R.id.id_drop2)
    TextView idDrop2;//第二个租金

    //户型开始
    @BindView(R.id.id_recycle_house)
    RecyclerView idRecycleHouse;
    @BindView(R.id.id_linear3)
    LinearLayout idLinear3;
    @BindView(R.id.iv_drop3)
    ImageView ivDrop3;
    @BindView(R.id.id_drop3)
    TextView idDrop3;//第三个户型

    @BindView(R.id.id_recycle_other)
    RecyclerView idRecycleOther;
    @BindView(R.id.id_linear4)
    LinearLayout idLinear4;
    @BindView(R.id.iv_drop4)
    ImageView ivDrop4;
    @BindView(R.id.id_drop4)
    TextView idDrop4;//第四个更多
    @BindView(R.id.id_framelayout)
    FrameLayout idFramelayout;
    @BindView(R.id.id_myview)
    View idMyview;


    @BindView(R.id.residence_layout_add)
    RelativeLayout residence_layout_add;

    private ArrayList<HouseSeekLableBean> houseListData;


    /**
     * Starts empty, so a fragment created without newInstance searches with no keyword.
     */
    private String search = "";

    /**
     * Index of the last panel opened, or -1 before any. cooseMenu does not reset it.
     */
    private int itemClick = -1;

    /**
     * Works as a toggle per panel. With the frame hidden it opens panel item. With the frame open
     * on the same item it closes and deselects view. With the frame open on another item it
     * switches panels. Example: tapping ll_drop2 twice opens idLinear2 with itemClick 1, then
     * hides the frame.
     */
    public void showIdFramelayout(int item, View view) {
        if (idFramelayout.getVisibility() == View.GONE) {
            idFramelayout.setVisibility(View.VISIBLE);
        } else {
            if (item == itemClick) {
                idFramelayout.setVisibility(View.GONE);
                view.setSelected(false);
                return;
            }
        }

        switch (item) {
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
        // Only reached when a panel was opened or switched, so itemClick always names the visible
        // panel.
        itemClick = item;
    }

    /**
     * Closes the frame and all four panels, deselects the arrows and resets the label colors.
     * Selections, itemClick and the list are untouched.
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
     * Any returned Intent, whatever requestCode or resultCode, replaces search with its "search"
     * extra and reloads page 1. A null Intent changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        search = data.getStringExtra("search");
        getHouseData(0);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Broadcasts stop at onDestroyView. Without a context they are ignored, so no request is
        // made without one.
        if (getActivity() == null || getContext() == null) {
            return;
        }
        // Broadcasters on rent_house must send a String keyword, because the argument is cast
        // directly.
        search = (String) arg;
        getHouseData(0);
    }

    /**
     * Only hides the toggle button; is_me keeps its value.
     */
    public void hideView() {//隐藏
        tvSearch.setVisibility(View.GONE);
    }


    /**
     * Null until the first successful getAreaContent, which rebuilds both lists.
     */
    List<AreaCommon> listDistrict;//区域列表
    List<AreaCommon> listSubway;

    /**
     * Set on first-column taps and on area reset from the chosen label. flushArea3 and the
     * third-column listener branch on it.
     */
    private int isDistrict = QUYU;//0 区域 1 地铁


    /**
     * flushArea3 indexes its district and subway lists with second-column positions minus one.
     */
    AreaContentBean areaBean;
    /**
     * Only getId() of district and subway is sent. Id 0 means no choice, and the name is never
     * read.
     */
    AreaCommon district = new AreaCommon(0, "0");
    AreaCommon subway = new AreaCommon(0, "0");
    List<String> station = new ArrayList<>();//选中的地铁站点
    List<String> area = new ArrayList<>();//选中的区域名称


    /**
     * Loads the tag options for the More, rent and room-type panels of cityId. The More list is
     * replaced with a new object, while the rent and room lists are refilled in place because
     * their adapters hold them. Existing selections in price, house and allOtherList are kept.
     */
    private void getInitsearchcondition() {
        Api.getInstance().initsearchcondition3(cityId, "house_scope,house_status")
                .compose(RxScheduler.<ScreenLableBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(screenLableBean -> {

                    homeRentFourItem = (DataServer.getSecondRoomOtherItem(screenLableBean.getData().getMore()));
                    otherAdapter.setNewData(homeRentFourItem);//更多选

                    priceListData.clear();//给租金和房型设值
                    ScreenLableBean.DataBean.TotalPriceBean totalPrice = screenLableBean.getData().getZujin();
                    for (int i = 0; i < totalPrice.getAttr().size(); i++) {
                        priceListData.add(new HouseSeekLableBean(totalPrice.getAttr().get(i).getShow_value(), totalPrice.getAttr().get(i).getValue()));
                    }
                    priceAdapter.setNewData(priceListData);

                    houseListData.clear();
                    ScreenLableBean.DataBean.RoomBean room = screenLableBean.getData().getRoom();
                    for (int i = 0; i < room.getAttr().size(); i++) {
                        houseListData.add(new HouseSeekLableBean(room.getAttr().get(i).getShow_value(), room.getAttr().get(i).getValue()));
                    }
                    houseAdapter.setNewData(houseListData);

                }, throwable -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable)));


    }

    private void initItemOtherRecycle() {//更多筛选,可多选和整行选择
        homeRentFourItem = new ArrayList<>();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The grid has 3 spans, so an item reporting 1 sits three to a row and one
                // reporting 3 takes a full row. The adapter below uses the same lookup.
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
        Map<String, List<String>> otherMap = new HashMap<>();
        // Toggles the tapped item and adds or removes its id in the list kept under the item's
        // tag. Tapping the same item twice leaves an empty list under that tag.
        otherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HouseSeekOtherLableBean houseSeekOtherLableBean = homeRentFourItem.get(position);
            houseSeekOtherLableBean.setShow(!houseSeekOtherLableBean.isShow());
            otherAdapter.notifyDataSetChanged();
            List<String> list = allOtherList.get(houseSeekOtherLableBean.getItemTag());
            // The first tap in a category creates its list, and the put below stores it.
            if (list == null)
                list = new ArrayList<>();
            if (houseSeekOtherLableBean.isShow()) {
                list.add("" + houseSeekOtherLableBean.getId());
            } else {
                list.remove("" + houseSeekOtherLableBean.getId());
            }
            allOtherList.put(houseSeekOtherLableBean.getItemTag(), list);
        });
    }

    /**
     * Room-type multi-select. The tag's id is removed from or added to house based on its current
     * flag, and then the flag is flipped, so the two stay in step.
     */
    private void initItemHouseRecycle() {//房型,几室几厅
        idRecycleHouse.setLayoutManager(new GridLayoutManager(getContext(), 3));
        houseListData = new ArrayList<>();
        houseAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, houseListData);
        idRecycleHouse.setAdapter(houseAdapter);
        houseAdapter.setOnItemClickListener((adapter, view, position) -> {//房型
            if (houseListData.get(position).isShow()) {
                house.remove("" + houseListData.get(position).getId());
            } else {
                house.add("" + houseListData.get(position).getId());
            }
            houseListData.get(position).setShow(!houseListData.get(position).isShow());
            houseAdapter.setNewData(houseListData);//房型多选
        });
    }

    /**
     * Ids of the selected room-type tags, joined into the room parameter.
     */
    List<String> house = new ArrayList<>();

    /**
     * Rent presets are multi-select, but they exclude the custom range. If either box has text,
     * setText("") fires the watcher, which clears every preset first, so the tapped preset ends up
     * the only one selected. With both boxes empty, taps toggle normally.
     */
    private void initItemPriceRecycle() {//租金
        idRecyclePrice.setLayoutManager(new GridLayoutManager(getContext(), 3));

        priceListData = new ArrayList<>();
        priceAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, priceListData);
        idRecyclePrice.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {//自定义选项中的租金
            String first = idFirstPrice.getText().toString();
            String last = idLastPrice.getText().toString();
            if (!"".equals(first)) {//清空自定义租金
                idFirstPrice.setText("");
            }
            if (!"".equals(last)) {
                idLastPrice.setText("");
            }
            if (priceListData.get(position).isShow()) {
                price.remove("" + priceListData.get(position).getId());
            } else {
                price.add("" + priceListData.get(position).getId());
            }
            priceListData.get(position).setShow(!priceListData.get(position).isShow());
            priceAdapter.notifyDataSetChanged();
            //多选
        });
        setWatchListener(idFirstPrice);//去掉自定义租金
        setWatchListener(idLastPrice);
    }

    /**
     * Runs on every change to either rent box, including programmatic setText(""), and drops all
     * preset rent selections.
     */
    private void setWatchListener(EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < priceListData.size(); i++) {//只要上面的输入就把下面的的租金清空
                    priceListData.get(i).setShow(false);
                }
                priceAdapter.notifyDataSetChanged();
                price.clear();
            }
        });
    }

    /**
     * Field initialization runs before onCreateView, so initRoomRecycle hands this non-null list
     * to the adapter. getHouseData and the item-click handler then work on that same list.
     */
    private List<RentHouseListBean.DataBean.ListBean> houseList = new ArrayList<>();

}
