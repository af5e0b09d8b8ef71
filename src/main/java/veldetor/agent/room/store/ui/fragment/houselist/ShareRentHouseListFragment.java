/*
 * Lists rental houses page by page, lets the user narrow them through four drop-down panels (area
 * or subway, rent, room layout, extra tags), and lets the user pick a limited number of houses to
 * pass on. onCreateView binds the views, builds every list with its click handlers, then requests
 * the city list. The first city's id drives refreshData, which loads the filter options, the area
 * tree and page one of houses. The panels only change shared fields (district, subway, area,
 * station, price, house, allOtherList and the two price boxes), and getHouseData reads all of them
 * on every request. The picks live in listSelectedHouse and listPosition plus each row's show
 * flag, and a fresh query clears all three.
 */
package veldetor.agent.room.store.ui.fragment.houselist;

import android.app.Activity;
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
import veldetor.agent.room.store.ui.activity.flow.helper.VideoHelper;
import veldetor.agent.room.store.ui.activity.flow.ui.SyntheticVideoActivity;
import veldetor.agent.room.store.ui.activity.houselist.RentHouseListActivity;
import veldetor.agent.room.store.ui.activity.liebian.ChoicenessHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.DuanpinHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.JiugonggeHouseCheckActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.liebian.RiliHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent1Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent2Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent3Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondScreenOtherAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondScreenPriceAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.ShareRentHouseListAdapter;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareRentHouseListFragment extends BaseFragment {


    private static final String TAG = "RentHouseListFragment";
    @BindView(R.id.iv_drop1)
    ImageView ivDrop1;
    @BindView(R.id.id_drop1)
    TextView idDrop1;
    @BindView(R.id.iv_drop2)
    ImageView ivDrop2;
    @BindView(R.id.id_drop2)
    TextView idDrop2;
    @BindView(R.id.iv_drop3)
    ImageView ivDrop3;
    @BindView(R.id.id_drop3)
    TextView idDrop3;
    @BindView(R.id.iv_drop4)
    ImageView ivDrop4;
    @BindView(R.id.id_drop4)
    TextView idDrop4;
    @BindView(R.id.id_framelayout)
    FrameLayout idFramelayout;
    @BindView(R.id.id_recycle_area1)
    RecyclerView idRecycleArea1;
    @BindView(R.id.id_recycle_area2)
    RecyclerView idRecycleArea2;
    @BindView(R.id.id_recycle_area3)
    RecyclerView idRecycleArea3;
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
    @BindView(R.id.id_linear1)
    LinearLayout idLinear1;
    @BindView(R.id.id_linear2)
    LinearLayout idLinear2;
    @BindView(R.id.id_linear3)
    LinearLayout idLinear3;
    @BindView(R.id.id_linear4)
    LinearLayout idLinear4;
    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.id_myview)
    View idMyview;
    /**
     * Last area response; flushArea3 reads its district and subway lists at position - 1, because
     * row 0 of the second level is the added "不限" entry.
     */
    AreaContentBean areaBean;
    private ShareRentHouseListAdapter houseListAdapter;//租房列表
    //区域规则
    AreaCommon district = new AreaCommon(0, "0");
    AreaCommon subway = new AreaCommon(0, "0");
    /**
     * Third-level subway picks are held as station ids, while area holds third-level district
     * picks as names. Each third-level tap clears the list of the other tree, so the two lists are
     * never filled together.
     */
    List<String> station = new ArrayList<>();
    List<String> area = new ArrayList<>();
    /**
     * Built by getAreaContent and null until it succeeds; flushArea2 appends one of them to
     * areaList2 after a leading "不限" entry.
     */
    List<AreaCommon> listDistrict;
    List<AreaCommon> listSubway;
    //区域第一级
    List<String> areaList1 = new ArrayList<>();
    private AreaContent1Adapter areaContent1Adapter;
    //区域第二级  一般
    List<AreaCommon> areaList2 = new ArrayList<>();
    private AreaContent2Adapter areaContent2Adapter;
    //第三级
    List<AreaCommon> areaList3 = new ArrayList<>();
    private AreaContent3Adapter areaContent3Adapter;
    /**
     * Chooses which tree the second and third levels show. cityId comes from the first city in the
     * city list and is sent with the list, area and filter requests.
     */
    private int isDistrict = QUYU, cityId;//0,表示行政划分;1.表示地铁线路
    public static final int QUYU = 0, DITIE = 1;
    //====================================租金价格数据=================================
    List<String> price = new ArrayList<>();
    private SecondScreenPriceAdapter priceAdapter;
    //===============户型信息数据=====================
    List<String> house = new ArrayList<>();
    private SecondScreenPriceAdapter houseAdapter;
    //===========================亮点标签===========================
    private SecondScreenOtherAdapter otherAdapter;
    /**
     * Extra-tag picks keyed by each item's tag, and each key becomes its own request parameter.
     * allParameter is reused between requests, so each put overwrites the value stored under the
     * same key by the last request.
     */
    private HashMap<String, List<String>> allOtherList = new HashMap<>();
    private HashMap<String, String> allParameter = new HashMap<>();
    //============================筛选数据====================================
    private int page = 1, limit = 10, is_me = 0;
    private String search = "";
    private List<RentHouseListBean.DataBean.ListBean> houseList = new ArrayList<>();
    /**
     * Read from the arguments; it decides selectCount, the submit label and what tv_submit does.
     * selectCount stays 2 for types that getIntentData does not list.
     */
    private String liebianType;
    private int selectCount = 2;
    /**
     * Serial numbers of the picked houses, kept in step with listSelectedHouse; its size drives
     * the counter label, the limit check and the empty check on submit.
     */
    List<String> listPosition = new ArrayList<>();
    private List<RentHouseListBean.DataBean.ListBean> listSelectedHouse = new ArrayList<>();
    private ArrayList<HouseSeekLableBean> houseListData;
    private ArrayList<HouseSeekLableBean> priceListData;
    private List<HouseSeekOtherLableBean> homeRentFourItem;
    /**
     * Index of the last panel opened by showIdFramelayout, -1 before any. Tapping the same header
     * while the frame is visible closes the frame.
     */
    private int itemClick = -1;

    /**
     * Stores the type under LiebianFlag.LIEBIAN_TYPE; getIntentData reads it back during
     * onCreateView.
     */
    public static ShareRentHouseListFragment newInstance(String type) {
        ShareRentHouseListFragment fragment = new ShareRentHouseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LiebianFlag.LIEBIAN_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_new_house_list_share, null);
        unbinder = ButterKnife.bind(this, view);
        // The order matters. getIntentData writes to tvSubmit, so it must run after bind. Every
        // adapter exists before getCityData starts the chain of requests whose callbacks fill
        // them.
        getIntentData();
        initRoomRecycle();
        initArea();
        initItemPriceRecycle();
        initItemHouseRecycle();
        initItemOtherRecycle();
        // Inside RentHouseListActivity the list starts with is_me = 1 and the toggle button is
        // hidden. is_me is set before getCityData, so the first list request already carries it.
        if (getActivity() instanceof RentHouseListActivity) {
            is_me = 1;
            tvSearch.setVisibility(View.GONE);
        }
        getCityData();
        return view;
    }

    /**
     * Maps the type to a pick limit and its starting label: 1 for the seven single-pick types and
     * 20 for "jinxuan". Any other type keeps selectCount at 2 and the label from the layout.
     */
    private void getIntentData() {
        liebianType = getArguments().getString(LiebianFlag.LIEBIAN_TYPE);
        switch (liebianType) {
            case "daikan":
            case "duanpin":
            case "rili":
            case "jiugongge":
            case "tigonfangyuan":
            case "synthetic_video":
            case "information":
                selectCount = 1;
                tvSubmit.setText("已选好房（0/1），点击完成");
                break;
            case "jinxuan":
                selectCount = 20;
                tvSubmit.setText("已选好房（0/20），点击完成");
                break;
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
     * Public entry for a city change. It starts three independent requests whose results land in
     * separate fields, so they may finish in any order; getHouseData(0) also drops the current
     * picks and restarts at page 1.
     */
    public void refreshData(int cityId) {
        Log.e(TAG, "cityid:" + cityId);
        this.cityId = cityId;
        getInitsearchcondition();//高级筛选条件
        getAreaContent();//地铁,区域
        getHouseData(0);//租房列表
    }

    //获取城市列表
    public void getCityData() {
        // Only the first city is used. A null or empty city list leaves cityId unchanged and loads
        // nothing further; a non-zero code is passed to StateUtils.codeAnalysis instead.
        Api.getInstance().city_list()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // The text passed here is ignored by this class's showLoadingDialog
                        // override.
                        showLoadingDialog("全部跟进");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        //证明请求成功了
                        List<CityListBean.DataBean.CityBean> city = bean.getData().getCity();
                        if (city != null && city.size() > 0) {
                            cityId = city.get(0).getId();
                            refreshData(cityId);
                        }
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        String msg = ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog(msg);
                        ToastUtils.show("请求异常:" + msg);
                    }
                });
    }

    //获取租房列表
    private void getHouseData(int type) {
        // type 0 is a fresh query: it drops the picks and the loaded rows and restarts at page 1.
        // Any other type appends the next page, which the caller has already incremented.
        if (0 == type) {
            listSelectedHouse.clear();
            listPosition.clear();
            houseList.clear();
            page = 1;
        }
        // Every filter is read from the fields at call time. Choices changed in a panel without
        // pressing its confirm button still apply to the next request, such as a pull to refresh.
        allParameter.put("keywords", search);
        allParameter.put("page", page + "");
        allParameter.put("limit", limit + "");
        allParameter.put("city_id", cityId + "");
        allParameter.put("district_id", district.getId() + "");
        allParameter.put("area_text", Utils.getListToString(area));
        allParameter.put("subway_id", subway.getId() + "");
        allParameter.put("station_text", Utils.getListToString(station));
        allParameter.put("zujin", Utils.getListToString(price));
        // The typed bounds are sent trimmed and unparsed, so an empty box sends an empty string.
        allParameter.put("zujin_min", idFirstPrice.getText().toString().trim());
        allParameter.put("zujin_max", idLastPrice.getText().toString().trim());
        allParameter.put("room", Utils.getListToString(house));
        allParameter.put("is_me", is_me + "");
        allParameter.put("is_xiajia", "0");
        // Adds one parameter for each tag key that has ever been tapped, including keys whose
        // lists are now empty.
        for (String key : allOtherList.keySet()) {
            allParameter.put(key, Utils.getListToString(allOtherList.get(key)));
        }
        Api.getInstance().getRentHouseList(allParameter)
                .compose(RxScheduler.observableTransformer())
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
                    List<RentHouseListBean.DataBean.ListBean> houseLists = rentHouseListBean.getData().getList();
                    if (houseLists != null && houseLists.size() > 0) {
                        // A page shorter than limit is taken as the last one. Example: 7
                        // rows end loading, while 10 rows allow another request for page + 1.
                        if (houseLists.size() < limit) {
                            houseList.addAll(houseLists);
                            // houseList is the same list the adapter was built with; setNewData is
                            // handed the grown list, so every page loaded so far stays on screen.
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreEnd();
                        } else {
                            houseList.addAll(houseLists);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreComplete();
                        }
                    } else {
                        // An empty page still refreshes the adapter; after a type 0 clear this
                        // shows the empty view set in initRoomRecycle.
                        houseListAdapter.setNewData(houseList);
                        houseListAdapter.loadMoreEnd();
                    }
                }, throwable -> {
                    String msg = ExceptionHelper.handleException(throwable);
                    dismissLoadingDialog(msg);
                    ToastUtils.show("请求异常:" + msg);
                    // Only a failed load-more rolls page back, so a retry asks for the same page.
                    // A failed fresh query keeps page at 1 and the cleared list.
                    if (0 != type) {
                        page--;
                        houseListAdapter.loadMoreFail();
                    }
                });
    }


    /**
     * Wires the house list: a tap toggles a row's pick, the adapter asks for further pages, and a
     * pull refreshes from page 1. A removal takes the row from listSelectedHouse and its serial
     * number from listPosition, keeping the two lists the same size.
     */
    private void initRoomRecycle() {
        idRoomRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        houseListAdapter = new ShareRentHouseListAdapter(R.layout.item_house_new_share, houseList);
        idRoomRecycle.setAdapter(houseListAdapter);
        houseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (houseList.get(position).isShow()) {//点击取消
                listSelectedHouse.remove(houseList.get(position));
                listPosition.remove(houseList.get(position).getSerial_number());
                houseList.get(position).setShow(false);
            } else {
                // A tap on an unpicked row is refused once listPosition holds selectCount entries.
                // For example, with selectCount 1 a second pick only shows the toast and changes
                // nothing.
                if (!houseList.get(position).isShow() && listPosition.size() >= selectCount) {
                    ToastUtils.show("最多选择" + selectCount + "套房源");
                } else {
                    listSelectedHouse.add(houseList.get(position));
                    listPosition.add(houseList.get(position).getSerial_number());
                    houseList.get(position).setShow(true);
                }
            }
            // Example: with selectCount 20 and three picks, the label shows 3/ 20.
            tvSubmit.setText("已选好房（" + listPosition.size() + "/ " + selectCount + "），点击完成");
            // Records the row tapped last, whether that tap selected or deselected it. The duanpin
            // video path sends the selected house, not the house at this position.
            newPosition = position;
            adapter.notifyItemChanged(position);
        });
        houseListAdapter.setLoadMoreView(new CustomLoadMoreView());
        houseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page rises before the request, and getHouseData(1) lowers it again if the
                // request fails.
                page++;
                getHouseData(1);
            }
        }, idRoomRecycle);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView emptyText = emptyView.findViewById(R.id.id_msg);
        emptyText.setText("未筛选到指定信息");
        houseListAdapter.setEmptyView(emptyView);

        //***********智能刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh runs straight away, so the header closes while the request is
                // still running; the loading dialog covers the wait.
                getHouseData(0);
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
    }

    private int newPosition;

    @OnClick({R.id.ll_drop1, R.id.ll_drop2, R.id.ll_drop3, R.id.ll_drop4, R.id.id_cancle_area, R.id.id_true_area,
            R.id.id_true_pirce, R.id.id_cancle_pirce, R.id.id_true_house, R.id.id_cancle_house, R.id.id_true_other,
            R.id.id_cancle_other, R.id.id_myview, R.id.tv_search, R.id.tv_submit})
    public void onViewClicked(View view) {
        // One handler for submit, the search toggle, the four headers and the panel buttons. Each
        // cancel resets only its own panel's state without reloading. Each confirm reloads page 1
        // and passes the same index to showIdFramelayout, which closes the open panel.
        switch (view.getId()) {
            case R.id.tv_submit:
                if (listPosition.size() <= 0) {
                    ToastUtils.show("请先选择房源");
                    return;
                }
                // Three patterns follow. Some types open a check screen with the joined serial
                // numbers and house_flag "zufang". Some return a result to the caller and finish.
                // Others use the first picked house. A type not listed here does nothing.
                switch (liebianType) {
                    case "duanpin":
                        if (VideoHelper.isVIdeoHouse) {
                            //视频编辑页面进入的,发送一个事件,携带一个房源信息,视频编辑界面可以执行添加房源
                            GlobalObserverHelper.video_house.notifyObservers(listSelectedHouse.get(0));
                            getActivity().finish();
                        } else {
                            startActivity(new Intent(getContext(), DuanpinHouseCheckedActivity.class)
                                    .putExtra("jingxuanfangyuan", Utils.getListToString(listPosition))
                                    .putExtra("house_flag", "zufang"));
                        }
                        break;
                    case "rili":
                        startActivity(new Intent(getContext(), RiliHouseCheckedActivity.class)
                                .putExtra("jingxuanfangyuan", Utils.getListToString(listPosition))
                                .putExtra("house_flag", "zufang"));
                        break;
                    case "jiugongge":
                        startActivity(new Intent(getContext(), JiugonggeHouseCheckActivity.class)
                                .putExtra("jingxuanfangyuan", Utils.getListToString(listPosition))
                                .putExtra("house_flag", "zufang"));
                        break;
                    case "jinxuan":
                        startActivity(new Intent(getContext(), ChoicenessHouseCheckedActivity.class)
                                .putExtra("jingxuanfangyuan", Utils.getListToString(listPosition))
                                .putExtra("house_flag", "zufang"));
                        break;
                    // "tigonfangyuan" returns the joined serial numbers, "daikan" returns them as
                    // a JSON array under houseList, and "information" returns the whole first
                    // house as JSON.
                    case "tigonfangyuan":
                        Intent intent1 = new Intent();
                        intent1.putExtra("jingxuanfangyuan", Utils.getListToString(listPosition));
                        intent1.putExtra("house_flag", "zufang");
                        getActivity().setResult(Activity.RESULT_OK, intent1);
                        getActivity().finish();
                        break;
                    case "daikan":
                        Intent intent = new Intent();
                        intent.putExtra("houseList", new Gson().toJson(listPosition));
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        break;
                    case "synthetic_video":
                        // get(0) finds an element because listPosition was checked non-empty above
                        // and the two lists grow and shrink together.
                        String select_house_synthetic_video = new Gson().toJson(listSelectedHouse.get(0));
                        startActivity(new Intent(getContext(), SyntheticVideoActivity.class)
                                .putExtra("serial_number_quarters", listPosition.get(0))
                                .putExtra("house_flag", "zufang")
                                .putExtra("select_house_synthetic_video", select_house_synthetic_video)
                                .putExtra("select_house_name", listSelectedHouse.get(0).getHouse_name()));
                        break;
                    case "information":
                        Intent intent2 = new Intent();
                        intent2.putExtra("select_house", new Gson().toJson(listSelectedHouse.get(0)));
                        intent2.putExtra("house_flag", "zufang");
                        getActivity().setResult(Activity.RESULT_OK, intent2);
                        getActivity().finish();
                        break;
                }
                break;
            case R.id.tv_search:
                // The branch depends on the button's current text: "筛选与我有关的房源" switches is_me to 1
                // and changes the text, and any other text switches it back to 0. Both branches
                // reload page 1.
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
            case R.id.ll_drop1:
                // Headers one to four map to panel indexes 0 to 3 in showIdFramelayout.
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

            case R.id.id_cancle_area:
                // Both ids become 0, so the next request sends district_id and subway_id as 0 with
                // empty area and station lists. The panel stays open, and only header one's arrow
                // and text colour are reset.
                subway = new AreaCommon(0, "");
                district = new AreaCommon(0, "");
                area.clear();
                station.clear();

                ivDrop1.setSelected(false);
                idDrop1.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                // Before the area content has loaded, areaList1 is empty and there is no tab to go
                // back to.
                if (areaList1.isEmpty()) {
                    break;
                }
                flushArea2(0);
                idRecycleArea3.setVisibility(View.GONE);
                // isDistrict is reset to match the tab that flushArea2(0) rebuilt.
                if ("区域".equals(areaList1.get(0))) {//判断是行政划分还是地铁划分
                    isDistrict = QUYU;
                } else {
                    isDistrict = DITIE;
                }
                break;
            case R.id.id_true_area:
                getHouseData(0);
                showIdFramelayout(0, ivDrop1);
                break;


            case R.id.id_cancle_pirce:
                idFirstPrice.setText("");
                idLastPrice.setText("");
                price.clear();
                // Emptying the boxes above already fires the watcher, which clears the chips and
                // the price list; the loop and setNewData make the panel's reset explicit.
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
                // Clears the room chips and the ids in house; nothing is requested until a confirm
                // or a refresh.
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
                // The tag lists are emptied in place and their keys stay, so later requests still
                // send one parameter per tag.
                for (int i = 0; i < homeRentFourItem.size(); i++) {
                    homeRentFourItem.get(i).setShow(false);
                }
                otherAdapter.notifyDataSetChanged();
                for (String key : allOtherList.keySet()) {
                    allOtherList.get(key).clear();
                }
                break;
            case R.id.id_true_other:
                // Here the panel closes before the request, unlike the other confirms.
                // getHouseData only reads fields, so the order does not change what is sent.
                showIdFramelayout(3, ivDrop4);
                getHouseData(0);
                break;
            case R.id.id_myview:
                // A tap on idMyview closes every panel and resets the headers without reloading.
                // itemClick is left as it is, and the hidden frame makes the next header tap open
                // its panel.
                cooseMenu();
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
        msg.length();
    }

    /**
     * Rebuilds the first-level tabs and, from the district list, the second level, which is then
     * shown under the first tab. isDistrict and the district and subway picks are not changed
     * here.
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
                    areaBean = areaContentBean;
                    areaList1.clear();
                    areaList2.clear();
                    areaList3.clear();
                    AreaContentBean.DataBean bean1 = areaContentBean.getData();
                    if (bean1.getDistrict_list() != null) {
                        areaList1.add("区域");
                    }
                    // The subway tab needs a non-empty list, while the district tab only needs a
                    // non-null one.
                    if (bean1.getSubway_list() != null && bean1.getSubway_list().size() > 0) {
                        areaList1.add("地铁");
                    }
                    areaContent1Adapter.notifyDataSetChanged();

                    List<AreaContentBean.DataBean.DistrictListBean> district_list = bean1.getDistrict_list();
                    listDistrict = new ArrayList<>();
                    for (int i = 0; i < district_list.size(); i++) {
                        listDistrict.add(new AreaCommon(district_list.get(i).getId(), district_list.get(i).getName()));
                    }
                    List<AreaContentBean.DataBean.SubwayListBean> subway_list = bean1.getSubway_list();
                    listSubway = new ArrayList<>();
                    if (subway_list != null) {
                        for (int i = 0; i < subway_list.size(); i++) {
                            listSubway.add(new AreaCommon(subway_list.get(i).getId(), subway_list.get(i).getName()));
                        }
                    }
                    // The second level starts as "不限" followed by the districts in server order,
                    // which is the layout flushArea3's position - 1 lookup expects.
                    if (bean1.getDistrict_list() != null && bean1.getDistrict_list().size() > 0) {

                        areaList2.add(new AreaCommon(0, "不限"));
                        areaList2.addAll(listDistrict);
                        areaContent2Adapter.notifyDataSetChanged();

                    }
                }, throwable -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * Three-level picker. Level one chooses the district or subway tree, level two chooses one
     * district or line and fills level three, and level three toggles several sub-areas or
     * stations.
     */
    private void initArea() {
        //***************第一级********************
        idRecycleArea1.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent1Adapter = new AreaContent1Adapter(R.layout.item_recycle_area1, areaList1);
        idRecycleArea1.setAdapter(areaContent1Adapter);
        areaContent1Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent1Adapter.selectItem(position);
            flushArea2(position);
            idRecycleArea3.setVisibility(View.GONE);
            if ("区域".equals(areaList1.get(position))) {//判断是行政划分还是地铁划分
                isDistrict = QUYU;
            } else {
                isDistrict = DITIE;
            }
        });

        //***************第二级********************
        idRecycleArea2.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent2Adapter = new AreaContent2Adapter(R.layout.item_recycle_area1, areaList2);
        idRecycleArea2.setAdapter(areaContent2Adapter);
        areaContent2Adapter.setOnItemClickListener((adapter, view, position) -> {
            // flushArea3 sets district or subway to this row and rebuilds level three, clearing
            // the earlier level-three picks.
            areaContent2Adapter.selectItem(position);
            idRecycleArea3.setVisibility(View.VISIBLE);
            flushArea3(position);
        });

        //***************第三级********************
        idRecycleArea3.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent3Adapter = new AreaContent3Adapter(R.layout.item_recycle_area3, areaList3);
        idRecycleArea3.setAdapter(areaContent3Adapter);
        areaContent3Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent3Adapter.selectItem(position);
            // isSelected is read after selectItem(position), and its value decides whether the
            // name is added to area or removed from it. District picks are stored by name, subway
            // picks (below) by id.
            if (isDistrict == QUYU) {
                if (areaContent3Adapter.isSelected.get(position)) {
                    area.add("" + areaList3.get(position).getName());
                } else {
                    area.remove("" + areaList3.get(position).getName());
                }
                // A tap on "不限" calls selectItem(-1) and empties the list. Any other tap calls
                // selectItem(0) when getItemSelect(0) reports the "不限" row at index 0 as selected.
                if ("不限".equals(areaList3.get(position).getName())) {
                    areaContent3Adapter.selectItem(-1);
                    area.clear();
                } else {
                    if (areaContent3Adapter.getItemSelect(0)) {
                        areaContent3Adapter.selectItem(0);
                    }
                }
                // The other tree's list is cleared, so only one of area_text and station_text
                // carries picks.
                station.clear();
            } else {
                if (areaContent3Adapter.isSelected.get(position)) {
                    station.add("" + areaList3.get(position).getId());
                } else {
                    station.remove("" + areaList3.get(position).getId());
                }
                if ("不限".equals(areaList3.get(position).getName())) {
                    areaContent3Adapter.selectItem(-1);
                    station.clear();
                } else {
                    if (areaContent3Adapter.getItemSelect(0)) {
                        areaContent3Adapter.selectItem(0);
                    }
                }
                area.clear();
            }
        });
    }

    /**
     * Example: with districts A and B, level two is [不限, A, B]. Tapping B (position 2) sets
     * district to B and lists the children of district_list entry 1 after a leading "不限". Position
     * 0 keeps the chosen tree at id 0 with only "不限" at level three.
     */
    private void flushArea3(int position) {
        area.clear();
        station.clear();
        areaList3.clear();
        areaList3.add(new AreaCommon(0, "不限"));
        // The other tree's id is set to 0, so at most one of district_id and subway_id is
        // non-zero.
        if (isDistrict == QUYU) {//行政
            subway = new AreaCommon(0, "");
            district = areaList2.get(position);
        } else {
            district = new AreaCommon(0, "");
            subway = areaList2.get(position);
        }
        if (position == 0) {
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
        } else {
            areaList3.clear();
            areaList3.add(new AreaCommon(0, "不限"));
            if (isDistrict == QUYU) {//是行政
                List<AreaContentBean.DataBean.DistrictListBean.ChildBean>
                        xingZheng = areaBean.getData().getDistrict_list().get(position - 1).get_child();
                for (int i = 0; i < xingZheng.size(); i++) {
                    areaList3.add(new AreaCommon(xingZheng.get(i).getId(), xingZheng.get(i).getName()));
                }
            } else {//是地铁
                List<AreaContentBean.DataBean.SubwayListBean.ChildBeanX>
                        ditie = areaBean.getData().getSubway_list().get(position - 1).get_child();
                for (int i = 0; i < ditie.size(); i++) {
                    areaList3.add(new AreaCommon(ditie.get(i).getId(), ditie.get(i).getName()));
                }
            }
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets both ids and every level-three pick, refills level two from the tapped tab's label,
     * then calls selectItem(0) on the level-two adapter. Callers hide level three afterwards.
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

    //打开关闭筛选界面
    public void showIdFramelayout(int tableType, View view) {
        if (idFramelayout.getVisibility() == View.GONE) {
            idFramelayout.setVisibility(View.VISIBLE);
        } else {
            if (tableType == itemClick) {
                idFramelayout.setVisibility(View.GONE);
                view.setSelected(false);
                return;
            }
        }
        switch (tableType) {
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
        itemClick = tableType;
    }

    /**
     * Hides the frame and every panel, deselects all arrows and resets all header colours; the
     * filter fields are left unchanged.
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

    //获取筛选条件:更多、租金、户型
    private void getInitsearchcondition() {
        Api.getInstance().initsearchcondition3(cityId, "house_scope")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(initsearchconditionBean -> {
                    // The field gets a new list here. The span lookups and the click handler read
                    // the field on each call, so they follow the new list once setNewData hands it
                    // to the adapter.
                    homeRentFourItem = DataServer.getSecondRoomOtherItem(initsearchconditionBean.getData().getMore());
                    otherAdapter.setNewData(homeRentFourItem);
                    //租金
                    priceListData.clear();
                    ScreenLableBean.DataBean.TotalPriceBean price = initsearchconditionBean.getData().getZujin();
                    for (int i = 0; i < price.getAttr().size(); i++) {
                        priceListData.add(new HouseSeekLableBean(price.getAttr().get(i).getShow_value(), price.getAttr().get(i).getValue()));
                    }
                    priceAdapter.setNewData(priceListData);
                    //************************************************户型
                    houseListData.clear();
                    ScreenLableBean.DataBean.RoomBean room = initsearchconditionBean.getData().getRoom();
                    for (int i = 0; i < room.getAttr().size(); i++) {
                        houseListData.add(new HouseSeekLableBean(room.getAttr().get(i).getShow_value(), room.getAttr().get(i).getValue()));
                    }
                    houseAdapter.setNewData(houseListData);
                }, throwable -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * Three-column grid in which each item gives its own span through both the layout manager and
     * the adapter lookup. Child clicks toggle an item's show flag and add or remove its id in the
     * list for its tag.
     */
    private void initItemOtherRecycle() {
        homeRentFourItem = new ArrayList<>();
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 3);
        manager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return homeRentFourItem.get(position).getSpanSize();
            }
        });
        idRecycleOther.setLayoutManager(manager1);
        otherAdapter = new SecondScreenOtherAdapter(getContext(), homeRentFourItem);
        otherAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager manager, int position) {
                return homeRentFourItem.get(position).getSpanSize();
            }
        });
        idRecycleOther.setAdapter(otherAdapter);
        new HashMap<String, ArrayList<String>>();
        otherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HouseSeekOtherLableBean itemData = homeRentFourItem.get(position);
            itemData.setShow(!itemData.isShow());
            otherAdapter.notifyDataSetChanged();
            List<String> list = allOtherList.get(itemData.getItemTag());
            // The first pick under a tag creates its list; put stores the list back in both cases.
            if (list == null) {
                list = new ArrayList<>();
            }
            if (itemData.isShow()) {
                list.add("" + itemData.getId());
            } else {
                list.remove("" + itemData.getId());
            }
            allOtherList.put(itemData.getItemTag(), list);
        });
    }

    /**
     * Room chips: the id is added when a chip turns on and removed when it turns off, and the flag
     * is flipped after the list changes.
     */
    private void initItemHouseRecycle() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        idRecycleHouse.setLayoutManager(manager);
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


    private void initItemPriceRecycle() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        idRecyclePrice.setLayoutManager(manager);
        priceListData = new ArrayList<>();
        priceAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, priceListData);
        idRecyclePrice.setAdapter(priceAdapter);
        // A chip tap toggles its id in price the same way the room chips toggle theirs in house.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            String firstPrice = idFirstPrice.getText().toString();
            String lastPrice = idLastPrice.getText().toString();
            // The empty checks matter. setText fires the watcher, which clears every chip and the
            // price list, so the checks keep earlier chip picks when the boxes are already empty.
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
        // Both boxes share the same behaviour: any edit clears the rent chips and the price list,
        // so the chips and the typed range are never filled together.
        setWatchListener(idFirstPrice);
        setWatchListener(idLastPrice);
    }

    /**
     * Only afterTextChanged acts, and it runs for code-driven setText as well as typing, as the
     * cancel button and chip taps rely on.
     */
    private void setWatchListener(EditText text) {
        text.addTextChangedListener(new TextWatcher() {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        search = data.getStringExtra("search");
        getHouseData(0);
    }

    /**
     * Hides the is_me toggle button for hosts that want it gone; is_me keeps its current value.
     */
    public void hideView() {
        tvSearch.setVisibility(View.GONE);
    }
}
