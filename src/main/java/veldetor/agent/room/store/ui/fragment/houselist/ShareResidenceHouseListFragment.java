/*
 * A fragment that shows a paged list of residence listings from the server, narrowed by four
 * drop-down filter panels (area or subway, price or range, layout, other tags), in which the user
 * ticks houses and submits them. onCreateView binds the views, reads the mode string from the
 * arguments, wires every adapter and then requests the city list; the first city's id feeds
 * refreshData, which loads the filter options, the area tree and page one. The filter choices live
 * in shared fields that getHouseData copies into allParameter on each request. Row taps toggle a
 * selection capped by selectCount, and the submit button either opens a follow-up screen or
 * returns the selection to the calling activity, depending on the mode.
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
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent1Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent2Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.AreaContent3Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondScreenOtherAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondScreenPriceAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.ShareResidenceHouseListAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.model.AreaCommon;
import veldetor.agent.room.store.ui.fragment.houselist.model.AreaContentBean;
import veldetor.agent.room.store.ui.fragment.houselist.model.HouseSeekLableBean;
import veldetor.agent.room.store.ui.fragment.houselist.model.HouseSeekOtherLableBean;
import veldetor.agent.room.store.ui.fragment.houselist.model.ScreenLableBean;
import veldetor.agent.room.store.ui.fragment.houselist.utils.DataServer;
import veldetor.agent.room.store.ui.fragment.residence.model.AllResidenceListResponse;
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
import java.util.Set;

/**
 * Every network result is observed on the main thread and every listener is a UI callback, so the
 * fields below are only read and written from UI callbacks. Selection state and filter state are
 * kept apart: a fresh query wipes the selection but keeps the filters.
 */
public class ShareResidenceHouseListFragment extends BaseFragment {
    private static final String TAG = "RentHouseListFragment";

    @BindView(R.id.id_linear1)
    LinearLayout idLinear1;
    @BindView(R.id.id_drop1)
    TextView idDrop1;
    @BindView(R.id.iv_drop1)
    ImageView ivDrop1;
    @BindView(R.id.id_linear2)
    LinearLayout idLinear2;
    @BindView(R.id.id_drop2)
    TextView idDrop2;
    @BindView(R.id.iv_drop2)
    ImageView ivDrop2;
    @BindView(R.id.id_linear3)
    LinearLayout idLinear3;
    @BindView(R.id.id_drop3)
    TextView idDrop3;
    @BindView(R.id.iv_drop3)
    ImageView ivDrop3;
    @BindView(R.id.id_linear4)
    LinearLayout idLinear4;
    @BindView(R.id.id_drop4)
    TextView idDrop4;
    @BindView(R.id.iv_drop4)
    ImageView ivDrop4;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.id_framelayout)
    FrameLayout idFramelayout;
    @BindView(R.id.id_myview)
    View idMyview;
    @BindView(R.id.id_first_price)
    EditText idFirstPrice;
    @BindView(R.id.id_last_price)
    EditText idLastPrice;

    @BindView(R.id.id_recycle_area1)
    RecyclerView idRecycleArea1;
    @BindView(R.id.id_recycle_area2)
    RecyclerView idRecycleArea2;
    @BindView(R.id.id_recycle_area3)
    RecyclerView idRecycleArea3;
    @BindView(R.id.id_recycle_price)
    RecyclerView idRecyclePrice;
    @BindView(R.id.id_recycle_house)
    RecyclerView idRecycleHouse;
    @BindView(R.id.id_recycle_other)
    RecyclerView idRecycleOther;
    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
    /**
     * Stays 0 until the city list arrives, and is then taken from the first city in that list.
     */
    private int cityId;
    /**
     * The last area response. flushArea3 reads child lists from it by index, so it must be set
     * before any second-column row is tapped.
     */
    AreaContentBean areaBean;
    /**
     * The mode string read from the arguments. It chooses selectCount, the submit text and the
     * submit branch in onViewClicked.
     */
    private String liebianType;

    private AreaContent1Adapter areaContent1Adapter;
    private AreaContent2Adapter areaContent2Adapter;
    private AreaContent3Adapter areaContent3Adapter;

    /**
     * The chosen second-column entries. An id of 0 means no restriction and is sent as-is in
     * district_id or subway_id. At most one of the two is non-zero, because flushArea3 blanks the
     * other.
     */
    AreaCommon district= new AreaCommon(0,"0");
    AreaCommon subway= new AreaCommon(0,"0");
    /**
     * In district mode area holds child names, while in subway mode station holds child ids. The
     * third-column handler clears the other list, so only one of them carries values.
     */
    List<String> station= new ArrayList();
    List<String> area= new ArrayList();
    /**
     * Index 0 of areaList2 and areaList3 is always an extra "不限" row, so row i of the second
     * column maps to index i-1 in the response's district or subway list.
     */
    List<String> areaList1=new ArrayList<>();
    List<AreaCommon> areaList2=new ArrayList<>();
    List<AreaCommon> areaList3=new ArrayList<>();
    /**
     * Built by getAreaContent from the response. flushArea2 copies from these when a tab is
     * tapped.
     */
    List<AreaCommon> listDistrict;
    List<AreaCommon> listSubway;
    /**
     * Either QUYU or DITIE. It decides whether third-column taps fill area or station, and whether
     * flushArea3 sets district or subway.
     */
    private int isDistrict=QUYU;
    public static final int QUYU = 0;
    public static final int DITIE =1;

    private SecondScreenPriceAdapter priceAdapter;
    /**
     * Each chip list doubles as the adapter's data list. Its isShow flags mirror the ids held in
     * price, house and allOtherList.
     */
    private ArrayList<HouseSeekLableBean> priceListData;
    private SecondScreenPriceAdapter houseAdapter;
    private ArrayList<HouseSeekLableBean> houseListData;
    private SecondScreenOtherAdapter otherAdapter;
    private List<HouseSeekOtherLableBean> homeRentFourItem;

    /**
     * Ids of the ticked price and layout chips. They are joined into jianzhu_area and room.
     */
    List<String> price= new ArrayList();
    List<String> house= new ArrayList();
    /**
     * Maps each other-tag to the ids ticked under it, and every key becomes a request parameter.
     * allParameter is reused across requests, and each call overwrites its keys.
     */
    private HashMap<String,List<String>> allOtherList=new HashMap<>();
    private HashMap<String,Object> allParameter=new HashMap<>();
    /**
     * page starts at 1. Load-more increments it before the request, and a failed load-more undoes
     * that.
     */
    private int page=1;
    private int limit=10;
    /**
     * When set to 1, the request sends suoshufangyuan "3" instead of "0". Inside
     * RentHouseListActivity it is forced to 1.
     */
    private int is_me=0;
    private String search="";
    /**
     * This same list instance is handed to the adapter. Pages are appended to it, and it is only
     * cleared by a fresh query.
     */
    private List<AllResidenceListResponse.DataBean.ListBean> houseList=new ArrayList<>();
    private ShareResidenceHouseListAdapter houseListAdapter;
    /**
     * Defaults to 2 and is overridden by getIntentData. A mode string that no case in
     * getIntentData matches keeps 2.
     */
    private int selectCount=2;
    /**
     * listPosition holds the serial numbers of the selected rows, and listSelectedHouse holds
     * their beans, both in tap order. The row-click handler keeps the two in step. The size of
     * listPosition is the count that is checked against selectCount and shown on the submit
     * button.
     */
    List<String> listPosition=new ArrayList<>();
    List<AllResidenceListResponse.DataBean.ListBean> listSelectedHouse=new ArrayList<>();
    private int newPosition;
    /**
     * The panel index last opened by showIdFramelayout, or -1 before any panel has opened. It lets
     * a second tap on the same drop-down close the panel.
     */
    private int itemClick=-1;
    public ShareResidenceHouseListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the mode under LiebianFlag.LIEBIAN_TYPE, where getIntentData reads it back. An
     * instance created without these arguments has no mode for getIntentData to read.
     */
    public static ShareResidenceHouseListFragment newInstance(String liebian_type) {
        ShareResidenceHouseListFragment fragment = new ShareResidenceHouseListFragment();
        Bundle args = new Bundle();
        args.putString(LiebianFlag.LIEBIAN_TYPE,liebian_type);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView" );
        View mView = inflater.inflate(R.layout.fragment_new_house_list_share, null);
        unbinder=ButterKnife.bind(this,mView);
        getIntentData();
        initRoomRecycle();
        initArea();
        initItemPriceRecycle();
        initItemHouseRecycle();
        initItemOtherRecycle();
        // When hosted in RentHouseListActivity, the list is fixed to the user's own houses and the
        // toggle that would switch this off is hidden.
        if (getActivity()instanceof RentHouseListActivity){
            is_me=1;
            tvSearch.setVisibility(View.GONE);
        }
        getCityData();
        return mView;
    }

    /**
     * For example, "jinxuan" allows 20 picks and the button reads 0/20, while each of the
     * single-pick modes allows 1. Any other value leaves the default of 2 and the layout's own
     * button text.
     */
    private void getIntentData() {
        liebianType = getArguments().getString(LiebianFlag.LIEBIAN_TYPE);
        switch (liebianType) {
            case "jinxuan"://精选
                selectCount=20;
                tvSubmit.setText("已选好房（0/20），点击完成");
                break;
            case "daikan":
            case "duanpin":
            case "rili":
            case "jiugongge":
            case "tigonfangyuan":
            case "synthetic_video"://合成视频
            case "information"://信息推送
                selectCount=1;
                tvSubmit.setText("已选好房（0/1），点击完成");
                break;
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate" );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e(TAG, "onActivityCreated" );
    }

    /**
     * Starts three independent requests with no ordering between them. getHouseData(0) also drops
     * the current selection and returns to page 1.
     */
    public void refreshData(int cityId){
        Log.e(TAG, "cityid:" + cityId );
        this.cityId=cityId;
        getInitsearchcondition();
        getAreaContent();
        getHouseData(0);
    }
    //获取城市列表
    public void getCityData() {
        // Only the first city is used. An empty or missing list leaves cityId unchanged and loads
        // nothing. A non-zero code goes to StateUtils, and a thrown error is passed to
        // dismissLoadingDialog, which toasts it.
        Api.getInstance().city_list()
                .compose(RxScheduler.<CityListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("全部跟进");
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe((bean) -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<CityListBean.DataBean.CityBean> city = bean.getData().getCity();
                        if (null != city && city.size() > 0) {
                            this.cityId=city.get(0).getId();
                            refreshData(this.cityId);
                        }
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        String s = ExceptionHelper.handleException(e);
                        dismissLoadingDialog(s);
                    }
                });
    }
    /**
     * flag 0 is a fresh query, which clears the selection and the list and restarts at page 1. Any
     * other flag appends the next page. Every filter field is read again on each call, so a change
     * to a field only takes effect at the next call.
     */
    private void getHouseData(int flag){
        if (flag==0){
            listSelectedHouse.clear();
            listPosition.clear();
            houseList.clear();
            page=1;
        }
        allParameter.put("keywords", search);
        allParameter.put("page", ""+page);
        allParameter.put("limit", ""+limit);
        allParameter.put("city_id",""+cityId);
        allParameter.put("district_id", "" + district.getId());
        allParameter.put("area_text", Utils.getListToString(area));
        allParameter.put("subway_id", "" + subway.getId());
        allParameter.put("station_text", Utils.getListToString(station));
        allParameter.put("room", Utils.getListToString(house));
        allParameter.put("jianzhu_area", Utils.getListToString(price));
        // The typed min and max are sent as typed, trimmed, even when empty. The chips and the
        // typed range exclude each other through the price listeners.
        allParameter.put("jianzhu_area_min", idFirstPrice.getText().toString().trim());
        allParameter.put("jianzhu_area_max", idLastPrice.getText().toString().trim());
        allParameter.put("status", "0");
        allParameter.put("suoshufangyuan", is_me == 1 ? "3" : "0");
        // Resets only empty the lists under each tag and keep the keys, so every tag that was ever
        // touched is sent again on later requests.
        Set<String> keys = allOtherList.keySet();
        for (String key : keys) {
            allParameter.put(key,Utils.getListToString(allOtherList.get(key)));
        }
        Api.getInstance().getAllResidenceList(allParameter).compose(RxScheduler.<AllResidenceListResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("租房列表数据");
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe((AllResidenceListResponse response) -> {
                    dismissLoadingDialog("");
                    // setNewData is given the same growing houseList on every branch, so the
                    // adapter always shows all pages loaded so far.
                    List<AllResidenceListResponse.DataBean.ListBean> list = response.getData().getList();
                    if (list!=null && list.size()>0){
                        // A page shorter than limit rows is taken as the last
                        // one and ends load-more; a full page keeps it enabled.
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

                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    // Only a failed load-more rolls page back, so the next scroll asks for the
                    // same page again. A failed fresh query stays on page 1.
                    if (flag != 0 && page > 1) {
                        page--;
                        houseListAdapter.loadMoreFail();
                    }
                });
    }
    /**
     * The adapter is built over houseList itself. Any change to that list only shows after a
     * notify call or setNewData.
     */
    private void initRoomRecycle() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        idRoomRecycle.setLayoutManager(layoutManager);
        houseListAdapter = new ShareResidenceHouseListAdapter(R.layout.item_house_new_share, houseList);
        idRoomRecycle.setAdapter(houseListAdapter);
        houseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A ticked row is unticked by removing both its bean and its serial number.
            if (houseList.get(position).isShow()){
                listSelectedHouse.remove(houseList.get(position));
                listPosition.remove(houseList.get(position).getSerial_number());
                houseList.get(position).setShow(false);
            }else {
                // An unticked row is only ticked while fewer than selectCount rows are ticked. For
                // example, with selectCount 1 and one house ticked, tapping another house only
                // shows the limit toast, and the first must be unticked before the second can be
                // picked.
                if (!houseList.get(position).isShow()&&(listPosition.size() >=selectCount)){
                    ToastUtils.show("最多选择"+selectCount+"套房源");
                }else {
                    listSelectedHouse.add(houseList.get(position));
                    listPosition.add(houseList.get(position).getSerial_number());
                    houseList.get(position).setShow(true);
                }
            }
            tvSubmit.setText("已选好房（" + (listPosition.size() )+"/ "+ selectCount +"），点击完成");
            // This records the last tapped row even when the tap deselected it.
            newPosition = position;
            adapter.notifyItemChanged(position);
        });
        houseListAdapter.setLoadMoreView(new CustomLoadMoreView());
        // page is raised before the request, and the error handler in getHouseData lowers it again
        // if the request fails.
        houseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getHouseData(1);
            }
        },idRoomRecycle);
        // Shown by the adapter whenever houseList is empty, for example after a filter that
        // matches nothing.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView tv=(TextView)emptyView.findViewById(R.id.id_msg);
        tv.setText("未筛选到指定信息");
        houseListAdapter.setEmptyView(emptyView);

        // finishRefresh is called as soon as the request starts, so the pull header closes before
        // the data arrives, and the loading dialog covers the wait.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHouseData(0);
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
    }
    @OnClick({R.id.ll_drop1, R.id.ll_drop2, R.id.ll_drop3, R.id.ll_drop4, R.id.tv_submit,
            R.id.id_cancle_area, R.id.id_true_area,
            R.id.id_cancle_pirce, R.id.id_true_pirce,
            R.id.id_cancle_house, R.id.id_true_house ,
            R.id.id_cancle_other, R.id.id_true_other ,R.id.tv_search,R.id.id_myview
    })
    public void onViewClicked(View v) {
        // A click on any drop-down or confirm button lands here. Confirm buttons run a fresh
        // query, and reset buttons only clear state without querying.
        switch (v.getId()) {
            case R.id.tv_search://筛选与我有关的房源
                // The button's own label holds the toggle state: the label is compared, flipped
                // and followed by a fresh query.
                if (tvSearch.getText().toString().trim().equals("筛选与我有关的房源")){
                    is_me=1;
                    tvSearch.setText("查看全部");
                    getHouseData(0);
                }else {
                    is_me=0;
                    tvSearch.setText("筛选与我有关的房源");
                    getHouseData(0);
                }
                break;
            case R.id.ll_drop1://区域
                // Each drop-down passes its panel index 0 to 3 and its arrow view. A second tap on
                // the same one closes the panel.
                showIdFramelayout(0,ivDrop1);
                break;
            case R.id.ll_drop2://价格
                showIdFramelayout(1,ivDrop2);
                break;
            case R.id.ll_drop3://格局
                showIdFramelayout(2,ivDrop3);
                break;

            case R.id.ll_drop4://其他
                showIdFramelayout(3,ivDrop4);
                break;
            case R.id.tv_submit://提交选择的房源
                // At least one house must be ticked before any mode acts.
                if (listPosition.size()<=0){
                    ToastUtils.show("请先选择房源");
                    return;
                }
                // The "jinxuan", "rili", "duanpin" and "jiugongge" modes open a follow-up screen
                // with the joined serial numbers and the ticked beans as JSON. "daikan",
                // "tigonfangyuan" and "information" return their data through setResult and close
                // the host activity.
                switch (liebianType){
                    case "jinxuan"://精选

                        startActivity(new Intent(getContext(), ChoicenessHouseCheckedActivity.class)
                                .putExtra("jingxuanfangyuan", Utils.getListToString(listPosition))
                                .putExtra("house_flag","office_building")
                                .putExtra("list",new Gson().toJson(listBeans()))
                        );
                        break;
                    case "daikan":
                        Intent intent = new Intent();
                        // Returns a JSON array of the serial numbers, in tap order, under
                        // "houseList".
                        intent.putExtra("houseList",new Gson().toJson(listPosition));
                        getActivity().setResult(Activity.RESULT_OK,intent);
                        getActivity().finish();
                        break;
                    case "rili":
                        startActivity(new Intent(getContext(), RiliHouseCheckedActivity.class)
                                .putExtra("jingxuanfangyuan", Utils.getListToString(listPosition))
                                .putExtra("house_flag","office_building")
                                .putExtra("list",new Gson().toJson(listBeans()))
                        );
                        break;
                    case "duanpin":
                        // With this static flag set, the selected house's bean is sent to the
                        // observers and the page closes without opening the duanpin page.
                        if (VideoHelper.isVIdeoHouse) {//从视频进来的，直接通知并关闭页面
                            GlobalObserverHelper.video_house.notifyObservers(listSelectedHouse.get(0));
                            getActivity().finish();
                            return;
                        }

                        startActivity(new Intent(getContext(), DuanpinHouseCheckedActivity.class)
                                .putExtra("jingxuanfangyuan", Utils.getListToString(listPosition))
                                .putExtra("house_flag","office_building")
                                .putExtra("list",new Gson().toJson(listBeans()))
                        );
                        break;
                    case "jiugongge":
                        startActivity(new Intent(getContext(), JiugonggeHouseCheckActivity.class)
                                .putExtra("jingxuanfangyuan", Utils.getListToString(listPosition))
                                .putExtra("house_flag","office_building")
                                .putExtra("list",new Gson().toJson(listBeans()))
                        );
                        break;
                    case "tigonfangyuan"://提供房源
                        Intent it = new Intent();
                        it.putExtra("jingxuanfangyuan", Utils.getListToString(listPosition));
                        it.putExtra("house_flag","office_building");
                        it.putExtra("list",new Gson().toJson(listBeans()));
                        getActivity().setResult(Activity.RESULT_OK,it);
                        getActivity().finish();
                        break;
                    case "synthetic_video"://合成视频
                        // Uses only the first ticked house, which is the first in tap order
                        // because listSelectedHouse appends on each tick.
                        String house = new Gson().toJson(listSelectedHouse.get(0));
                        startActivity(new Intent(getContext(), SyntheticVideoActivity.class)
                                .putExtra("serial_number_quarters",listPosition.get(0))
                                .putExtra("house_flag","office_building")
                                .putExtra("select_house_synthetic_video", house)
                                .putExtra("select_house_name",listSelectedHouse.get(0).getHouse_name())
                        );
                        break;
                    case "information"://信息推送
                        Intent intent11 = new Intent();
                        intent11.putExtra("select_house", new Gson().toJson(listSelectedHouse.get(0)));
                        intent11.putExtra("house_flag","office_building");

                        getActivity().setResult(Activity.RESULT_OK,intent11);
                        getActivity().finish();
                        break;
                }
                break;
            case R.id.id_myview://空白区域
                // Tapping the dimmed area outside the panels closes all of them.
                cooseMenu();
                break;
            case R.id.id_cancle_area://区域重置
                // Clears the chosen district, subway and third-column picks, and resets the first
                // arrow and its label colour, while the panel itself stays open.
                subway=new AreaCommon(0,"");
                district=new AreaCommon(0,"");
                area.clear();
                station.clear();
                ivDrop1.setSelected(false);
                idDrop1.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                // Before the area content has loaded, areaList1 is empty and there is no tab to go
                // back to.
                if (areaList1.isEmpty()) {
                    break;
                }
                // Rebuilds the second column from the first tab's list and hides the third column.
                // flushArea2 also clears district, subway, area and station again.
                flushArea2(0);
                idRecycleArea3.setVisibility(View.GONE);

                // The mode is reset to match the first tab, which flushArea2(0) just loaded.
                if (("区域").equals(areaList1.get(0))) {
                    isDistrict = QUYU;
                } else {
                    isDistrict = DITIE;
                }
                break;
            case R.id.id_true_area://区域确定
                // The panel is open at index 0 here, so showIdFramelayout(0, …) closes it after
                // the query starts.
                getHouseData(0);
                showIdFramelayout(0,ivDrop1);
                break;

            case R.id.id_cancle_pirce://价格重置
                // Clearing the range fields fires the TextWatcher, which already unticks every
                // chip and clears price. The loop that follows repeats that explicitly.
                idFirstPrice.setText("");
                idLastPrice.setText("");
                price.clear();
                for (int i = 0; i < priceListData.size(); i++) {
                    priceListData.get(i).setShow(false);
                }
                priceAdapter.setNewData(priceListData);
                break;
            case R.id.id_true_pirce://价格确定

                getHouseData(0);
                showIdFramelayout(1,ivDrop2);
               break;

            case R.id.id_cancle_house://格局重置
                // Unticks every layout chip and empties house, without a query.
                for (int i = 0; i < houseListData.size(); i++) {
                    houseListData.get(i).setShow(false);
                }
                houseAdapter.setNewData(houseListData);
                house.clear();
                break;

            case R.id.id_true_house://格局确定
              getHouseData(0);
                showIdFramelayout(2,ivDrop3);
                break;

            case R.id.id_cancle_other://其他重置
                // Unticks every other-tag chip. The lists are emptied in place, so their keys are
                // still sent as empty values.
                for (int i = 0; i < homeRentFourItem.size(); i++) {
                    homeRentFourItem.get(i).setShow(false);
                }

                otherAdapter.notifyDataSetChanged();
                Set<String> keys = allOtherList.keySet();
                for (String key : keys) {
                    allOtherList.get(key).clear();
                }
                break;

            case R.id.id_true_other://其他确定
                showIdFramelayout(3,ivDrop4);
                getHouseData(0);
                break;
        }
    }

    /**
     * Collects the ticked beans in list order rather than tap order, so the order can differ from
     * listPosition when rows were ticked out of list order.
     */
    private List<AllResidenceListResponse.DataBean.ListBean> listBeans() {
        List<AllResidenceListResponse.DataBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i <houseList.size() ; i++) {
            if (houseList.get(i).isShow()){
                list.add(houseList.get(i));
            }
        }
        return list;
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length()>0) {
            ToastUtils.show("请求失败"+msg);
        }
    }

    //获取区域和地铁筛选数据
    private void getAreaContent() {
        // Rebuilds the tab column. The district tab is added whenever the district list is
        // non-null, even if it is empty, while the subway tab needs at least one line. The second
        // column starts with the district list under a "不限" row.
        Api.getInstance().getAreaContent(cityId)
                .compose(RxScheduler.<AreaContentBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe((AreaContentBean bean) -> {
                    areaBean=bean;
                    areaList1.clear();
                    areaList2.clear();
                    areaList3.clear();

                    AreaContentBean.DataBean data = bean.getData();
                    if (data.getDistrict_list()!=null) {//区域
                        areaList1.add("区域");
                    }
                    if (null != data.getSubway_list()&&data.getSubway_list().size() > 0) {//地铁
                        areaList1.add("地铁");
                    }

                    areaContent1Adapter.notifyDataSetChanged();

                    // Copies id and name pairs for later use by flushArea2. The district list is
                    // iterated without a null check.
                    List<AreaContentBean.DataBean.DistrictListBean> district_list = data.getDistrict_list();
                    listDistrict=new ArrayList<>();
                    for (int i = 0; i < district_list.size(); i++) {
                        listDistrict.add(new AreaCommon(district_list.get(i).getId(),
                                district_list.get(i).getName()));
                    }

                    List<AreaContentBean.DataBean.SubwayListBean> subway_list = data.getSubway_list();
                    listSubway=new ArrayList<>();
                    for (int i = 0; subway_list != null && i < subway_list.size(); i++) {
                        listSubway.add(new AreaCommon(subway_list.get(i).getId(),
                                subway_list.get(i).getName()));
                    }

                    // Fills the second column only when districts exist. Otherwise areaList2 is
                    // left as cleared above.
                    if (null != data.getDistrict_list()&&data.getDistrict_list().size() > 0) {
                        areaList2.add(new AreaCommon(0,"不限"));
                        areaList2.addAll(listDistrict);
                        areaContent2Adapter.notifyDataSetChanged();
                    }
                }, (e) -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }
    /**
     * Wires the three linked area columns. A tab tap fills the second column, a second-column tap
     * fills the third, and third-column taps build the area or station list.
     */
    private void initArea() {
        idRecycleArea1.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent1Adapter = new AreaContent1Adapter(R.layout.item_recycle_area1,areaList1);
        idRecycleArea1.setAdapter(areaContent1Adapter);
        // flushArea2 picks its list from the tab label, and the mode is then set from the same
        // label, so the two always agree.
        areaContent1Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent1Adapter.selectItem(position);
            flushArea2(position);
            idRecycleArea3.setVisibility(View.GONE);
            if (("区域").equals(areaList1.get(position))) {
                isDistrict = QUYU;
            } else {
                isDistrict = DITIE;
            }
        });
        idRecycleArea2.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent2Adapter = new AreaContent2Adapter(R.layout.item_recycle_area1,areaList2);
        idRecycleArea2.setAdapter(areaContent2Adapter);
        // Shows the third column and fills it with the children of the tapped row. This also sets
        // district or subway from that row.
        areaContent2Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent2Adapter.selectItem(position);
            idRecycleArea3.setVisibility(View.VISIBLE);
            flushArea3(position);
        });
        idRecycleArea3.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent3Adapter = new AreaContent3Adapter(R.layout.item_recycle_area3,areaList3);
        idRecycleArea3.setAdapter(areaContent3Adapter);
        areaContent3Adapter.setOnItemClickListener((adapter, view, position) -> {

            // selectItem toggles the row's mark first, so isSelected then holds the new state that
            // decides add or remove. For example, tapping rows "A" then "B" gives area [A, B], and
            // tapping "不限" afterwards clears the marks and the list, leaving [].
            areaContent3Adapter.selectItem(position);
            if (isDistrict==QUYU){
                if (areaContent3Adapter.isSelected.get(position)){
                    area.add(""+areaList3.get(position).getName());
                }else {
                    area.remove(""+areaList3.get(position).getName());
                }
                if (("不限").equals(areaList3.get(position).getName())) {//条件为不限
                    areaContent3Adapter.selectItem(-1);//清空选择标记
                    area.clear();//清空集合
                }else {
                    // Ticking any real row while "不限" at index 0 is marked toggles that mark off,
                    // so "不限" and real picks are never marked together.
                    if (areaContent3Adapter.getItemSelect(0)){//选择条件的时候，如果区列表中有不限，取消不限标记
                        areaContent3Adapter.selectItem(0);
                    }
                }
                // Clearing station in district mode, like clearing area in subway mode below,
                // keeps only one kind of pick active.
                station.clear();
            }else{
                if (areaContent3Adapter.isSelected.get(position)){
                    station.add(""+areaList3.get(position).getId());
                }else {
                    station.remove(""+areaList3.get(position).getId());
                }
                if (("不限").equals(areaList3.get(position).getName())) {
                    areaContent3Adapter.selectItem(-1);
                    station.clear();
                }else {
                    if (areaContent3Adapter.getItemSelect(0)){//选择条件的时候，如果区列表中有不限，取消不限标记
                        areaContent3Adapter.selectItem(0);
                    }
                }
                area.clear();
            }
        });
    }
    /**
     * Row i of the second column becomes the chosen district or subway, according to the mode. Row
     * 0 is the "不限" entry with id 0, which means no restriction, and leaves the third column
     * holding only its own "不限" row.
     */
    private void flushArea3(int i) {
        area.clear();;
        station.clear();
        areaList3.clear();
        areaList3.add(new AreaCommon(0,"不限"));
        if (isDistrict==QUYU){
            subway=new AreaCommon(0,"");
            district=areaList2.get(i);
        }else {
            subway=areaList2.get(i);
            district=new AreaCommon(0,"");
        }
        if (i == 0) {
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
            return;
        }
        areaList3.clear();
        areaList3.add(new AreaCommon(0,"不限"));
        // For example, row i=2 reads the children of the second entry in the response list,
        // because row 0 is the extra "不限" row.
        if (isDistrict==QUYU){
            List<AreaContentBean.DataBean.DistrictListBean.ChildBean> list = areaBean.getData().getDistrict_list().get(i-1).get_child();
            for (int j = 0; j <list.size(); j++) {
                areaList3.add(new AreaCommon(list.get(j).getId(),list.get(j).getName()));
            }
        }else{
            List<AreaContentBean.DataBean.SubwayListBean.ChildBeanX> list = areaBean.getData().getSubway_list().get(i-1).get_child();
            for (int j = 0; j <list.size(); j++) {
                areaList3.add(new AreaCommon(list.get(j).getId(),list.get(j).getName()));
            }
        }
        areaContent3Adapter.setData(areaList3);
        areaContent3Adapter.notifyDataSetChanged();
    }
    /**
     * Switching tabs drops every area choice. The second column is rebuilt under a fresh "不限" row,
     * which is then marked as selected.
     */
    private void flushArea2(int i) {
        areaList2.clear();
        areaList2.add(new AreaCommon(0,"不限"));
        subway=new AreaCommon(0,"");
        district=new AreaCommon(0,"");
        area.clear();
        station.clear();
        if (("区域").equals(areaList1.get(i))){
            areaList2.addAll(listDistrict);
        }else {
            areaList2.addAll(listSubway);
        }
        areaContent2Adapter.selectItem(0);

    }
    /**
     * Hides the frame and all four panels, and resets every arrow and label colour. itemClick is
     * left as it was, but because the frame is hidden, the next drop-down tap reopens its panel.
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
     * When the frame is hidden, the tap opens it on the requested panel. When it is open on the
     * same panel, the tap closes it. When it is open on another panel, the tap switches panels.
     * For example, tapping 1 opens price, tapping 1 again closes it, and tapping 2 while price is
     * open shows the layout panel.
     */
    public void showIdFramelayout(int flag, View view) {
        if (idFramelayout.getVisibility() == View.GONE) {
            idFramelayout.setVisibility(View.VISIBLE);
        } else if (flag==itemClick){
            idFramelayout.setVisibility(View.GONE);
            view.setSelected(false);
            return;
        }

        switch (flag) {
            case 0://区域选择被点击
                idLinear1.setVisibility(View.VISIBLE);
                idLinear2.setVisibility(View.GONE);
                idLinear3.setVisibility(View.GONE);
                idLinear4.setVisibility(View.GONE);

                ivDrop1.setSelected(true);
                ivDrop2.setSelected(false);
                ivDrop3.setSelected(false);
                ivDrop4.setSelected(false);
                break;
            case 1://价格选择点击
                idLinear1.setVisibility(View.GONE);
                idLinear2.setVisibility(View.VISIBLE);
                idLinear3.setVisibility(View.GONE);
                idLinear4.setVisibility(View.GONE);

                ivDrop1.setSelected(false);
                ivDrop2.setSelected(true);
                ivDrop3.setSelected(false);
                ivDrop4.setSelected(false);
                break;
            case 2://格局选择点击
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
        // Only reached when a panel is shown, so itemClick always names the panel that is
        // currently open.
        itemClick = flag;
    }
    /**
     * Rebuilds the other, price and layout chips from the server's options. The price chips come
     * from the "zujin" attributes, and their ids end up in jianzhu_area.
     */
    private void getInitsearchcondition() {
        Api.getInstance().initsearchcondition3(cityId,"house_scope")
                .compose(RxScheduler.<ScreenLableBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe((ScreenLableBean bean) -> {
                    // A new list replaces homeRentFourItem. Both span lookups and the click
                    // handler read the field when they run, so they follow the new list.
                    homeRentFourItem = DataServer.getSecondRoomOtherItem(bean.getData().getMore());
                    otherAdapter.setNewData(homeRentFourItem);
                    priceListData.clear();
                    ScreenLableBean.DataBean.TotalPriceBean zujin = bean.getData().getZujin();
                    for (int i = 0; i < zujin.getAttr().size(); i++) {
                        priceListData.add(new HouseSeekLableBean(zujin.getAttr().get(i).getShow_value(), zujin.getAttr().get(i).getValue()));
                    }
                    priceAdapter.setNewData(priceListData);
                    houseListData.clear();
                    ScreenLableBean.DataBean.RoomBean room = bean.getData().getRoom();
                    for (int i = 0; i < room.getAttr().size(); i++) {
                        houseListData.add(new HouseSeekLableBean(room.getAttr().get(i).getShow_value(), room.getAttr().get(i).getValue()));
                    }
                    houseAdapter.setNewData(houseListData);
                }, (e) -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * A three-column grid in which each item supplies its own span size, so a wide item can fill a
     * whole row. The layout manager and the adapter read span sizes from the same list.
     */
    private  void initItemOtherRecycle() {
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

        otherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HouseSeekOtherLableBean houseSeekOtherLableBean = homeRentFourItem.get(position);
            houseSeekOtherLableBean.setShow(!houseSeekOtherLableBean.isShow());
            otherAdapter.notifyDataSetChanged();

            // The id list for this chip's tag is created on first use and put back into
            // allOtherList, so later taps add to or remove from the same list.
            List<String> stringList = allOtherList.get(houseSeekOtherLableBean.getItemTag());
            if (stringList==null){
                stringList=new ArrayList<>();
            }
            if (houseSeekOtherLableBean.isShow()) {
                stringList.add("" + houseSeekOtherLableBean.getId());
            } else {
                stringList.remove("" + houseSeekOtherLableBean.getId());
            }

            allOtherList.put(houseSeekOtherLableBean.getItemTag(),stringList);
        });
    }
    private void initItemHouseRecycle() {
        idRecycleHouse.setLayoutManager(new GridLayoutManager(getContext(), 3));
        houseListData = new ArrayList<>();
        houseAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, houseListData);
        idRecycleHouse.setAdapter(houseAdapter);
        // The add or remove decision is made on the flag before it is flipped, which keeps house
        // in step with the chips.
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
        idRecyclePrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        priceListData = new ArrayList<>();
        priceAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, priceListData);
        idRecyclePrice.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // When a range has been typed, clearing it fires the TextWatcher, which unticks every
            // chip before this tap is applied. So a tap after typing leaves only the tapped chip
            // ticked. The empty-string checks stop that reset on ordinary taps, which lets several
            // chips stay ticked.
            String firstPrice = idFirstPrice.getText().toString();
            String lastPrice = idLastPrice.getText().toString();
            if (!("").equals(firstPrice)) {
                idFirstPrice.setText("");
            }
            if (!("").equals(lastPrice)) {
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
    /**
     * Any edit to either range field, including clearing it, unticks all price chips and empties
     * price, so a typed range and ticked chips never apply together.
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
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        search=data.getStringExtra("search");
        getHouseData(0);
    }

    /**
     * 隐藏搜索按钮
     */
    public void hideView() {
        tvSearch.setVisibility(View.GONE);
    }


}
