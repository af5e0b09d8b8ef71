/*
 * Shows a paged list of houses from getSecondHouseList and lets the user pick up to a
 * type-dependent number of them, then hands the picks to another screen or back to the caller.
 * onCreateView binds views, reads the type argument, builds every list and filter panel, and then
 * loads the city list. The first city then drives refreshData, which loads the filter labels, the
 * area and subway tree, and page 1. Four drop-down panels (area or subway, total price, room type,
 * more) write their choices into shared fields. getHouseData packs those fields into allParameter
 * on every request. Picks are held in listSelectedHouse and listPosition, and tv_submit routes
 * them by the type argument.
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
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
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
import veldetor.agent.room.store.ui.fragment.houselist.adapter.ShareSecondHouseListAdapter;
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
import java.util.Map;

public class ShareSecondHouseListFragment extends BaseFragment {

    /**
     * Values stored in isDistrict. DITIE is chosen when the column-one label is anything other
     * than "区域".
     */
    public static final int DITIE = 1;
    public static final int QUYU = 0;
    private static final String TAG = "NewHouseListFragment";
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Last area response. flushArea3 reads its district and subway lists with position - 1,
     * because column two carries a leading 不限 entry at index 0.
     */
    AreaContentBean  areaBean;
    @BindView(R.id.id_drop1)
    TextView         idDrop1;
    @BindView(R.id.iv_drop1)
    ImageView        ivDrop1;
    @BindView(R.id.id_drop2)
    TextView         idDrop2;
    @BindView(R.id.iv_drop2)
    ImageView        ivDrop2;
    @BindView(R.id.id_drop3)
    TextView         idDrop3;
    @BindView(R.id.iv_drop3)
    ImageView        ivDrop3;
    @BindView(R.id.id_drop4)
    TextView         idDrop4;
    @BindView(R.id.iv_drop4)
    ImageView        ivDrop4;
    @BindView(R.id.id_myview)
    View             idMyview;
    @BindView(R.id.id_room_recycle)
    RecyclerView     idRoomRecycle;
    @BindView(R.id.id_framelayout)
    FrameLayout      idFramelayout;
    @BindView(R.id.tv_search)
    TextView         tvSearch;
    /**
     * Rebuilt from each area response in server order. flushArea2 copies one of them after 不限 into
     * column two, which keeps column-two indexes one ahead of the response lists.
     */
    List<AreaCommon> listDistrict;
    List<AreaCommon> listSubway;
    /**
     * Both start with id 0, which getHouseData sends as "0" when nothing is chosen. flushArea3
     * puts the column-two pick into exactly one of them and resets the other to id 0.
     */
    AreaCommon district = new AreaCommon(0, "0");
    AreaCommon subway   = new AreaCommon(0, "0");
    /**
     * station collects subway station ids and area collects district child names, both as strings.
     * Each column-three click clears the other list, so at most one is non-empty.
     */
    List<String> station = new ArrayList<>();
    List<String> area    = new ArrayList<>();
    @BindView(R.id.tv_submit)
    TextView        tvSubmit;
    @BindView(R.id.id_recycle_area1)
    RecyclerView    idRecycleArea1;
    @BindView(R.id.id_recycle_area2)
    RecyclerView    idRecycleArea2;
    @BindView(R.id.id_recycle_area3)
    RecyclerView    idRecycleArea3;
    @BindView(R.id.id_linear1)
    LinearLayout    idLinear1;
    @BindView(R.id.id_first_price)
    EditText        idFirstPrice;
    @BindView(R.id.id_last_price)
    EditText        idLastPrice;
    @BindView(R.id.id_recycle_price)
    RecyclerView    idRecyclePrice;
    @BindView(R.id.id_linear2)
    LinearLayout    idLinear2;
    @BindView(R.id.id_recycle_house)
    RecyclerView    idRecycleHouse;
    @BindView(R.id.id_linear3)
    LinearLayout    idLinear3;
    @BindView(R.id.id_recycle_other)
    RecyclerView    idRecycleOther;
    @BindView(R.id.id_linear4)
    LinearLayout    idLinear4;
    private int                               cityId;
    private AreaContent1Adapter               areaContent1Adapter;
    private AreaContent2Adapter               areaContent2Adapter;
    private AreaContent3Adapter               areaContent3Adapter;
    /**
     * Backing lists handed to the three column adapters, so they are cleared and refilled in place
     * and never reassigned. areaList1 holds "区域" and/or "地铁". areaList2 and areaList3 each begin
     * with a 不限 entry.
     */
    List<String>                              areaList1         = new ArrayList<>();
    List<AreaCommon>                          areaList2         = new ArrayList<>();
    List<AreaCommon>                          areaList3         = new ArrayList<>();
    /**
     * Set from the label text of column one.
     */
    private int                               isDistrict        = QUYU;// 0 区域，1 地铁
    private SecondScreenPriceAdapter          priceAdapter;
    /**
     * Ids of the picked total-price labels. They are dropped whenever either custom price box
     * changes.
     */
    List<String>                              price             = new ArrayList<>();
    private ArrayList<HouseSeekLableBean>     priceListData;
    private SecondScreenPriceAdapter          houseAdapter;
    /**
     * Ids of the picked room-type labels. They are toggled in step with each label's show flag.
     */
    List<String>                              house             = new ArrayList<>();
    private ArrayList<HouseSeekLableBean>     houseListData;
    /**
     * Rows of the "more" panel, replaced by each condition response. Both span-size lookups read
     * this field by position, so they follow the replacement.
     */
    private List<HouseSeekOtherLableBean>     homeRentFourItem;
    private SecondScreenOtherAdapter          otherAdapter;
    /**
     * Picked "more" ids grouped by each label's item tag. Keys are only added, and clearing a
     * group empties its list in place. A cleared group is therefore still sent under its key, as
     * the joined empty list.
     */
    private HashMap<String, List<String>>     allOtherList      = new HashMap<>();
    /**
     * Reused for every request. The fixed keys are overwritten each time, and "more" keys
     * accumulate as tags are first used.
     */
    private HashMap<String, String>           allParameter      = new HashMap<>();
    /**
     * page is 1-based. Load-more increments it before calling getHouseData, and a failed load-more
     * rolls it back.
     */
    private int                               page              = 1;
    private int                               limit             = 10;
    /**
     * 1 restricts results to the user's own houses and 0 shows all. tv_search toggles it.
     */
    private int                               is_me             = 0;
    /**
     * Keyword sent as "keywords". Only onActivityResult changes it.
     */
    private String                            search            = "";
    /**
     * Backing list of the house adapter. Pages are appended to it, and it is cleared only by a
     * load-0 reset.
     */
    private List<SecondHouseListBean.DataBean.ListBean> houseList = new ArrayList<>();
    private ShareSecondHouseListAdapter houseListAdapter;
    /**
     * Serial numbers and beans of the picked houses, kept in step by the row click listener. The
     * size of listPosition is what is compared with selectCount and shown in tv_submit.
     */
    List<String>  listPosition   = new ArrayList<>();
    List<SecondHouseListBean.DataBean.ListBean> listSelectedHouse = new ArrayList<>();
    /**
     * Default of 2, which getIntentData overrides: 1 for the single-pick types and 20 for
     * "jinxuan". Any other type keeps 2.
     */
    private int   selectCount    = 2;
    /**
     * Index of the panel last opened by showIdFramelayout, or -1 before any. It is compared only
     * while the panel container is visible.
     */
    private int   itemClick      = -1;
    private String liebianType;
    private int    newPosition;

    /**
     * The type must not be null. getIntentData switches on it, and a switch on a null String
     * throws NullPointerException.
     */
    public static ShareSecondHouseListFragment newInstance(String type) {

        ShareSecondHouseListFragment fragment = new ShareSecondHouseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LiebianFlag.LIEBIAN_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Binding must come first, because every init method and getIntentData touch bound views.
        // getCityData runs last because its callback reaches getHouseData and the panel loaders,
        // which use adapters created by the init calls.
        View view = inflater.inflate(R.layout.fragment_second_house_list_share, null);
        this.unbinder = ButterKnife.bind(this, view);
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
     * Sets selectCount and the initial tv_submit counter from the type. Types without a case keep
     * the default limit of 2 and the layout's own tv_submit text.
     */
    private void getIntentData() {

        liebianType = getArguments().getString(LiebianFlag.LIEBIAN_TYPE);
        switch (liebianType) {
            case "synthetic_video":
            case "jiugongge":
            case "duanpin":
            case "daikan":
            case "rili":
            case "information":
            case "tigonfangyuan":
                // These types accept exactly one house. The submit branches for them read only
                // index 0 of the pick lists.
                selectCount = 1;
                tvSubmit.setText("已选好房（0/1），点击完成");
                break;
            case "jinxuan":
                selectCount = 20;
                tvSubmit.setText("已选好房（0/20），点击完成");
                break;
            default:
                break;
        }
    }

    /**
     * Fires three independent requests, and their responses may arrive in any order.
     * getHouseData(0) also clears the current picks. The district, subway, area and station
     * choices are not reset here, so they are sent with the new city's first page.
     */
    public void refreshData(int cityId) {

        this.cityId = cityId;
        // 通过城市初始化全体的内容
        getInitsearchcondition();
        getAreaContent();
        getHouseData(0);
    }

    /**
     * Takes the first city of the response as the current one and loads everything for it. An
     * empty or null city list leaves the screen without data. A non-zero code is passed to
     * StateUtils.codeAnalysis, and a failed request only closes the dialog with a toast.
     */
    private void getCityData() {

        Api.getInstance().city_list().compose(RxScheduler.<CityListBean> observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                        showLoadingDialog("全部跟进");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The empty message closes the progress dialog without showing a toast.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<CityListBean.DataBean.CityBean> city = bean.getData().getCity();
                        if (city != null && city.size() > 0) {
                            cityId = city.get(0).getId();
                            refreshData(cityId);
                        }
                    }
                    else {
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
     * Builds the request from every filter field and fetches one page. Load 0 means a fresh
     * search: picks and rows are cleared and page goes back to 1. Any other value appends the page
     * the caller has already incremented.
     */
    private void getHouseData(int load) {

        if (load == 0) {
            listSelectedHouse.clear();
            listPosition.clear();
            houseList.clear();
            houseListAdapter.notifyDataSetChanged();
            tvSubmit.setText("已选好房（" + listPosition.size() + "/ " + selectCount + "），点击完成");
            page = 1;
        }
        // Every value is a string. List filters are joined by Utils.getListToString, and unset ids
        // are sent as "0".
        allParameter.put("page", "" + page);
        allParameter.put("limit", "" + limit);
        allParameter.put("city_id", "" + cityId);
        allParameter.put("keywords", search);
        allParameter.put("district_id", "" + district.getId());
        allParameter.put("area_text", Utils.getListToString(area));// 区域
        allParameter.put("subway_id", "" + subway.getId());
        allParameter.put("station_text", Utils.getListToString(station));// 站点
        allParameter.put("total_price", Utils.getListToString(price));// 选中的总价标签的id
        // The custom bounds are read trimmed at request time and sent even when the boxes are
        // empty.
        allParameter.put("total_price_min", idFirstPrice.getText().toString().trim());// 自定义价格的最小值
        allParameter.put("total_price_max", idLastPrice.getText().toString().trim());// 自定义价格的最大值
        allParameter.put("room", Utils.getListToString(house));// 户型选择
        allParameter.put("is_me", "" + is_me);
        allParameter.put("is_xiajia", "0");
        // Copies each "more" group under its own tag as the parameter name.
        for (String key : allOtherList.keySet()) { // 更多筛选

            allParameter.put(key, Utils.getListToString(allOtherList.get(key)));
        }
        Api.getInstance().getSecondHouseList(allParameter).compose(RxScheduler.<SecondHouseListBean> observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                        showLoadingDialog("新房列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    List<SecondHouseListBean.DataBean.ListBean> list = bean.getData().getList();
                    // A null or empty page re-attaches the current rows and ends paging. After a
                    // load-0 reset houseList is empty, so the adapter's empty view shows.
                    if (list != null && list.size() > 0) {
                        // A page shorter than limit rows counts as the last one,
                        // and loadMoreEnd stops further load-more calls. With 23 houses the pages
                        // hold 10, 10 and 3 rows, and the third response ends paging.
                        if (list.size() < limit) {
                            houseList.addAll(list);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreEnd();
                        }
                        else {
                            houseList.addAll(list);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreComplete();
                        }
                    }
                    else {
                        houseListAdapter.setNewData(houseList);
                        houseListAdapter.loadMoreEnd();
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    if (load != 0) {
                        page--;
                        houseListAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Sets up the house list, its pick toggling, load-more paging, the empty view and
     * pull-to-refresh.
     */
    private void initRoomRecycle() {

        idRoomRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        houseListAdapter = new ShareSecondHouseListAdapter(R.layout.item_house_new_share, houseList);
        idRoomRecycle.setAdapter(houseListAdapter);
        // Tapping a row toggles its pick. A picked row is removed from both pick lists. An
        // unpicked row is added unless the limit is reached: with selectCount 1 and one house
        // picked, tapping another row only shows the toast, and tapping the picked row clears it.
        houseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (houseList.get(position).isShow()) {
                // Removal relies on the beans' equals, and on the serial number, to find the
                // entries added for this row.
                listSelectedHouse.remove(houseList.get(position));
                listPosition.remove(houseList.get(position).getSerial_number());
                houseList.get(position).setShow(false);
            }
            else if (!houseList.get(position).isShow() && listPosition.size() >= selectCount) {
                ToastUtils.show("最多选择" + selectCount + "套房源");
            }
            else {
                listSelectedHouse.add(houseList.get(position));
                listPosition.add(houseList.get(position).getSerial_number());
                houseList.get(position).setShow(true);
            }
            tvSubmit.setText("已选好房（" + listPosition.size() + "/ " + selectCount + "），点击完成");
            newPosition = position;
            adapter.notifyItemChanged(position);
        });
        houseListAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The listener is attached with idRoomRecycle so the adapter can trigger it when the list
        // nears its end.
        houseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                page++;
                getHouseData(1);// 1标志是加载
            }
        }, idRoomRecycle);
        // Shown by the adapter whenever houseList is empty, for example after a filter returns
        // nothing.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView idMsg = view.findViewById(R.id.id_msg);
        idMsg.setText("未筛选到指定信息");
        houseListAdapter.setEmptyView(view);
        // finishRefresh runs right after the request starts, without waiting for the response. The
        // progress dialog shown by getHouseData covers the wait.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getHouseData(0);
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
    }

    /**
     * Each cancel button resets one panel's choices without sending a request. Each confirm button
     * requests page 1 and calls showIdFramelayout with its own index, which closes the panel
     * because it is open and itemClick matches that index.
     */
    @OnClick({
            R.id.ll_drop1, R.id.ll_drop2, R.id.ll_drop3, R.id.ll_drop4, R.id.id_myview,
            R.id.id_cancle_area, R.id.id_cancle_house, R.id.id_true_house, R.id.id_true_pirce,
            R.id.id_cancle_pirce, R.id.id_true_area, R.id.id_true_other, R.id.id_cancle_other,
            R.id.tv_submit, R.id.tv_search})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Going back to the first column-one entry puts both ids back to 0 and hides column
            // three. Before the area content has loaded, areaList1 is empty and there is no entry.
            case R.id.id_cancle_area: {
                // The names are empty but only the ids reach the request, so both go back to "0".
                subway = new AreaCommon(0, "");
                district = new AreaCommon(0, "");
                area.clear();
                station.clear();
                ivDrop1.setSelected(false);
                // Resets the first tab's arrow and text colour to the unselected look.
                idDrop1.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                if (areaList1.isEmpty()) {
                    break;
                }
                areaContent1Adapter.selectItem(0);
                flushArea2(0);
                idRecycleArea3.setVisibility(View.GONE);
                // Matches the rule in the column-one click listener, so the type follows whichever
                // label is now first.
                isDistrict = "区域".equals(areaList1.get(0)) ? QUYU : DITIE;
            }
            break;
            case R.id.id_true_area:
                getHouseData(0);
                showIdFramelayout(0, ivDrop1);
                break;
            case R.id.id_cancle_pirce: {
                // Clearing the boxes fires the text watcher, which also unpicks every price label.
                // The loop below repeats that for the case where the boxes were already empty.
                idFirstPrice.setText("");
                idLastPrice.setText("");
                price.clear();
                // Before the condition response arrives, priceListData is empty and this loop does
                // nothing.
                for (int i = 0; i < priceListData.size(); i++) {
                    priceListData.get(i).setShow(false);
                }
                priceAdapter.setNewData(priceListData);
            }
            break;
            case R.id.id_true_pirce:
                getHouseData(0);
                showIdFramelayout(1, ivDrop2);
                break;
            case R.id.id_cancle_house: {
                // Unpicks every room label and empties house. The next confirm sends an empty room
                // filter.
                for (int i = 0; i < houseListData.size(); i++) {
                    houseListData.get(i).setShow(false);
                }
                houseAdapter.setNewData(houseListData);
                house.clear();
            }
            break;
            case R.id.id_true_house: {
                getHouseData(0);
                showIdFramelayout(2, ivDrop3);
            }
            break;
            case R.id.id_cancle_other: {
                // Unpicks every "more" label. The group lists are emptied in place, so their keys
                // stay in allOtherList.
                for (int i = 0; i < homeRentFourItem.size(); i++) {
                    HouseSeekOtherLableBean homeRentOtherLableBean = homeRentFourItem.get(i);
                    homeRentOtherLableBean.setShow(false);
                }
                otherAdapter.notifyDataSetChanged();
                for (String key : allOtherList.keySet()) {
                    allOtherList.get(key).clear();
                }
            }
            break;
            case R.id.id_true_other: {
                // The panel is closed before the request here, while the other confirm buttons
                // close it after. Both calls happen either way.
                showIdFramelayout(3, ivDrop4);
                getHouseData(0);
            }
            break;
            case R.id.id_myview: {
                // id_myview closes every panel and resets all four tabs. The filters chosen so far
                // are kept.
                cooseMenu();
            }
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
            case R.id.tv_search: {
                // The label text itself holds the toggle state. While it reads "查看全部", is_me is 1.
                // Each toggle reloads page 1 and drops the current picks.
                if (tvSearch.getText().toString().trim().equals("筛选与我有关的房源")) {
                    is_me = 1;
                    tvSearch.setText("查看全部");
                    getHouseData(0);
                }
                else {
                    is_me = 0;
                    tvSearch.setText("筛选与我有关的房源");
                    getHouseData(0);
                }
            }
            break;
            case R.id.tv_submit: {
                // Nothing is sent until at least one house is picked.
                if(listPosition.size()<=0){ToastUtils.show("请先选择房源");return;}
                // Types with a case either start a screen with the joined serial numbers and
                // house_flag, or return a result to the calling activity and finish it. A type
                // with no case does nothing on submit.
                switch (liebianType) {
                    case "rili":
                        startActivity(new Intent(getContext(), RiliHouseCheckedActivity.class)
                                .putExtra("jingxuanfangyuan", Utils.getListToString(listPosition))
                                .putExtra("house_flag","ershoufang"));
                        break;
                    case "jinxuan":
                        startActivity(new Intent(getContext(), ChoicenessHouseCheckedActivity.class)
                                .putExtra("jingxuanfangyuan", Utils.getListToString(listPosition))
                                .putExtra("house_flag","ershoufang"));
                        break;
                    case "duanpin":
                        if (VideoHelper.isVIdeoHouse) {
                            // In video mode the first picked house is sent; this type allows a
                            // single pick.
                            GlobalObserverHelper.video_house.notifyObservers(listSelectedHouse.get(0));
                            getActivity().finish();
                        }
                        else {
                            startActivity(new Intent(getContext(), DuanpinHouseCheckedActivity.class)
                                    .putExtra("jingxuanfangyuan", Utils.getListToString(listPosition))
                                    .putExtra("house_flag","ershoufang"));
                        }
                        break;
                    case "jiugongge":
                        startActivity(new Intent(getContext(), JiugonggeHouseCheckActivity.class)
                                .putExtra("jingxuanfangyuan", Utils.getListToString(listPosition))
                                .putExtra("house_flag","ershoufang"));
                        break;
                    case "tigonfangyuan":
                        Intent data = new Intent();
                        data.putExtra("jingxuanfangyuan", Utils.getListToString(listPosition));
                        data.putExtra("house_flag", "ershoufang");
                        getActivity().setResult(Activity.RESULT_OK, data);
                        getActivity().finish();
                        break;
                    case "synthetic_video":
                        // Sends the first pick three ways: as a Gson JSON object, by its serial
                        // number, and by its house name.
                        String str = new Gson().toJson(listSelectedHouse.get(0));
                        startActivity(new Intent(getContext(), SyntheticVideoActivity.class)
                                .putExtra("serial_number_quarters",
                                        listPosition.get(0))
                                .putExtra("house_flag", "ershoufang")
                                .putExtra("select_house_synthetic_video", str)
                                .putExtra("select_house_name", listSelectedHouse.get(0)
                                        .getHouse_name()));
                        break;
                    case "daikan":
                        Intent dat = new Intent();
                        // This type returns the serial numbers as a Gson JSON array rather than a
                        // joined string.
                        dat.putExtra("houseList", new Gson().toJson(listPosition));
                        getActivity().setResult(Activity.RESULT_OK, dat);
                        getActivity().finish();
                        break;
                    case "information":
                        Intent data1 = new Intent();
                        // Returns the whole first picked bean as JSON together with the house
                        // flag.
                        data1.putExtra("select_house", new Gson().toJson(listSelectedHouse.get(0)));
                        data1.putExtra("house_flag", "ershoufang");
                        getActivity().setResult(Activity.RESULT_OK, data1);
                        getActivity().finish();
                        break;
                    }
            } break;
            default:
                break;
        }
    }

    /**
     * The text is ignored, and the base progress dialog is always shown.
     */
    @Override
    public void showLoadingDialog(String s) {

        super.showProgressDialog();
    }

    /**
     * A non-empty message is treated as an error description and shown with the "请求失败" prefix.
     * Success paths pass "" to close the dialog silently.
     */
    @Override
    public void dismissLoadingDialog(String s) {

        super.closeProgressDialog();
        if (s.length() > 0) {
            ToastUtils.show("请求失败" + s);
        }
    }

    /**
     * 获取区域初始化内容
     */
    private void getAreaContent() {

        Api.getInstance().getAreaContent(cityId).compose(RxScheduler.<AreaContentBean> observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean) -> {
                    // Column three is refilled later from this object, so it must be set before
                    // any column-two click.
                    areaBean = bean;
                    areaList1.clear();
                    areaList2.clear();
                    areaList3.clear();
                    AreaContentBean.DataBean data = bean.getData();
                    if (data.getDistrict_list() != null) {
                        areaList1.add("区域");
                    }
                    if (data.getSubway_list() != null && data.getSubway_list().size() > 0) {
                        areaList1.add("地铁");
                    }
                    areaContent1Adapter.notifyDataSetChanged();
                    // 初始化listDistrict
                    List<AreaContentBean.DataBean.DistrictListBean> district_list = data.getDistrict_list();
                    listDistrict = new ArrayList<>();
                    if (district_list != null) {
                        for (int i = 0; i < district_list.size(); i++) {
                            listDistrict.add(new AreaCommon(district_list.get(i).getId(), district_list.get(i).getName()));
                        }
                    }
                    List<AreaContentBean.DataBean.SubwayListBean> subway_list = data.getSubway_list();
                    listSubway = new ArrayList<>();
                    if (subway_list != null) {
                        for (int i = 0; i < subway_list.size(); i++) {
                            listSubway.add(new AreaCommon(subway_list.get(i).getId(), subway_list.get(i).getName()));
                        }
                    }
                    if (data.getDistrict_list() != null && data.getDistrict_list().size() > 0) {
                        areaList2.add(new AreaCommon(0, "不限"));
                        areaList2.addAll(listDistrict);
                        areaContent2Adapter.notifyDataSetChanged();
                    }
                }, (e) -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * Wires the three-column cascade. A column-one click chooses districts or subway lines,
     * refills column two and hides column three. A column-two click shows column three and refills
     * it with that entry's children. Column three allows several picks.
     */
    private void initArea() {

        idRecycleArea1.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent1Adapter = new AreaContent1Adapter(R.layout.item_recycle_area1, areaList1);
        idRecycleArea1.setAdapter(areaContent1Adapter);
        areaContent1Adapter.setOnItemClickListener((adapter, view, position) -> {
            // 通知改变item颜色
            areaContent1Adapter.selectItem(position);
            flushArea2(position);
            idRecycleArea3.setVisibility(View.GONE);
            isDistrict = "区域".equals(areaList1.get(position)) ? QUYU : DITIE;
        });
        idRecycleArea2.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent2Adapter = new AreaContent2Adapter(R.layout.item_recycle_area1, areaList2);
        idRecycleArea2.setAdapter(areaContent2Adapter);
        // Column three becomes visible only after a column-two pick, because its contents depend
        // on that pick.
        areaContent2Adapter.setOnItemClickListener((adapter, view, position) -> {
            // 通知改变item颜色
            areaContent2Adapter.selectItem(position);
            idRecycleArea3.setVisibility(View.VISIBLE);
            flushArea3(position);
        });
        idRecycleArea3.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent3Adapter = new AreaContent3Adapter(R.layout.item_recycle_area3, areaList3);
        idRecycleArea3.setAdapter(areaContent3Adapter);
        // The adapter's isSelected state after selectItem decides whether the entry is added to
        // the filter or removed from it. District picks store names in area, and subway picks
        // store ids in station.
        areaContent3Adapter.setOnItemClickListener((adapter, view, position) -> {
            areaContent3Adapter.selectItem(position);
            if (isDistrict == QUYU) { // 点击区域
                if (areaContent3Adapter.isSelected.get(position)) {
                    area.add("" + areaList3.get(position).getName());
                }
                else {
                    area.remove("" + areaList3.get(position).getName());
                }
                // Picking 不限 empties area, so the request carries no district child names.
                if ("不限".equals(areaList3.get(position).getName())) {
                    areaContent3Adapter.selectItem(-1);
                    area.clear();
                } else if (areaContent3Adapter.getItemSelect(0)) {
                    areaContent3Adapter.selectItem(0);
                }
                // Only one kind of column-three filter is kept, so a district pick drops any
                // station ids.
                station.clear();
            }
            else { // 点击地铁
                if (areaContent3Adapter.isSelected.get(position)) {
                    station.add("" + areaList3.get(position).getId());
                }
                else {
                    station.remove("" + areaList3.get(position).getId());
                }
                // Picking 不限 empties station, so the request carries no station ids.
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
     * position indexes areaList2. Index 0 is 不限, so column three then holds only 不限 and the stored
     * id stays 0. Any other position reads the response list at position - 1. For example,
     * position 3 takes the children of district_list index 2, since both lists share server order.
     */
    private void flushArea3(int position) {

        // Earlier column-three picks belonged to the previous column-two entry, so they are
        // dropped.
        area.clear();
        station.clear();
        areaList3.clear();
        areaList3.add(new AreaCommon(0, "不限"));
        // 这里是判断 areaList2和 areaList3数据的
        if (isDistrict == QUYU) {
            // The column-two pick becomes the district or the subway line, chosen by isDistrict.
            // The other is reset to id 0.
            subway = new AreaCommon(0, "");
            district = areaList2.get(position);
        }
        else {
            district = new AreaCommon(0, "");
            subway = areaList2.get(position);
        }
        // 真正数据
        if (position == 0) {
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
        }
        else {
            areaList3.clear();
            areaList3.add(new AreaCommon(0, "不限"));
            if (isDistrict == QUYU) {
                List<AreaContentBean.DataBean.DistrictListBean.ChildBean> list = areaBean.getData()
                        .getDistrict_list()
                        .get(position - 1)
                        .get_child();
                for (int i = 0; i < list.size(); i++) {
                    areaList3.add(new AreaCommon(list.get(i).getId(), list.get(i).getName()));
                }
            }
            else {
                List<AreaContentBean.DataBean.SubwayListBean.ChildBeanX> list = areaBean.getData()
                        .getSubway_list()
                        .get(position - 1)
                        .get_child();
                for (int i = 0; i < list.size(); i++) {
                    areaList3.add(new AreaCommon(list.get(i).getId(), list.get(i).getName()));
                }
            }
            areaContent3Adapter.setData(areaList3);
            areaContent3Adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新地区，地铁的第二数据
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

        }
        else {
            areaList2.addAll(listSubway);
        }
        areaContent2Adapter.selectItem(0);
    }

    /**
     * Closes the panel container and every panel and resets all four tabs. itemClick is left as it
     * is, which matters only while the container is visible.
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
     * 切换筛选下拉面板的显示，再次点击同一项时收起
     */
    public void showIdFramelayout(int pos, View v) {

        if (idFramelayout.getVisibility() == View.GONE) {
            idFramelayout.setVisibility(View.VISIBLE);
        }
        else {
            if (pos == itemClick) {
                idFramelayout.setVisibility(View.GONE);
                v.setSelected(false);
                return;
            }
        }
        switch (pos) {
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
        itemClick = pos;
    }

    /**
     * 获取进行更多的初始化数据
     */
    private void getInitsearchcondition() {

        Api.getInstance().initsearchcondition(cityId, "house_scope").compose(RxScheduler.<ScreenLableBean> observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean) -> {
                    // 初始化更多
                    homeRentFourItem = DataServer.getSecondRoomOtherItem(bean.getData().getMore());
                    otherAdapter.setNewData(homeRentFourItem);
                    // 初始化总价
                    priceListData.clear();
                    ScreenLableBean.DataBean.TotalPriceBean total_price = bean.getData()
                            .getTotal_price();
                    // Each label row is built from the attribute's display text and its value.
                    for (int i = 0; i < total_price.getAttr().size(); i++) {
                        priceListData.add(new HouseSeekLableBean(total_price.getAttr()
                                .get(i)
                                .getShow_value(),
                                total_price.getAttr().get(i).getValue()));
                    }
                    priceAdapter.setNewData(priceListData);
                    // 初始化房型
                    houseListData.clear();
                    ScreenLableBean.DataBean.RoomBean room = bean.getData().getRoom();
                    for (int i = 0; i < room.getAttr().size(); i++) {
                        houseListData.add(new HouseSeekLableBean(room.getAttr()
                                .get(i)
                                .getShow_value(),
                                room.getAttr().get(i).getValue()));
                    }
                    houseAdapter.setNewData(houseListData);
                }, (e) -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * 更多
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
        Map<String, List<String>> map = new HashMap<>();
        // Toggles the tapped label and records its id under its item tag, creating the group list
        // on first use. For example, with a tag X, tapping id 5 gives X = ["5"], and tapping it
        // again gives X = [].
        otherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HouseSeekOtherLableBean homeRentOtherLableBean = homeRentFourItem.get(position);
            homeRentOtherLableBean.setShow(!homeRentOtherLableBean.isShow());
            otherAdapter.notifyDataSetChanged();
            List<String> value = allOtherList.get(homeRentOtherLableBean.getItemTag());
            if (value == null) value = new ArrayList<>();
            if (homeRentOtherLableBean.isShow()) {
                value.add("" + homeRentOtherLableBean.getId());
            }
            else {
                value.remove("" + homeRentOtherLableBean.getId());
            }
            allOtherList.put(homeRentOtherLableBean.getItemTag(), value);
        });
    }

    /**
     * 更多-房型
     */
    private void initItemHouseRecycle() {

        idRecycleHouse.setLayoutManager(new GridLayoutManager(getContext(), 3));
        houseListData = new ArrayList<>();
        houseAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, houseListData);
        idRecycleHouse.setAdapter(houseAdapter);
        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (houseListData.get(position).isShow()) {
                house.remove("" + houseListData.get(position).getId());
            }
            else {
                house.add("" + houseListData.get(position).getId());
            }
            houseListData.get(position).setShow(!houseListData.get(position).isShow());
            houseAdapter.setNewData(houseListData);
        });
    }

    /**
     * 更多-总价
     */
    private void initItemPriceRecycle() {

        idRecyclePrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        priceListData = new ArrayList<>();
        priceAdapter = new SecondScreenPriceAdapter(R.layout.item_search_lable, priceListData);
        idRecyclePrice.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击标签，就把输入的值，清除
            String firstPrice = idFirstPrice.getText().toString();
            String lastPrice = idLastPrice.getText().toString();
            // Clearing a box fires the watcher, which unpicks every label and empties price before
            // this tap is handled. If a box held text, tapping any label, even one already picked,
            // leaves just that label picked. If both boxes are empty, nothing fires, and labels
            // combine.
            if (!"".equals(firstPrice)) idFirstPrice.setText("");
            if (!"".equals(lastPrice)) idLastPrice.setText("");
            if (priceListData.get(position).isShow()) {
                price.remove("" + priceListData.get(position).getId());
            }
            else {
                price.add("" + priceListData.get(position).getId());
            }
            priceListData.get(position).setShow(!priceListData.get(position).isShow());
            priceAdapter.notifyDataSetChanged();
        });
        setWatchListener(idFirstPrice);
        setWatchListener(idLastPrice);
    }

    /**
     * Any edit, including clearing, unpicks all price labels and empties price. After typing a
     * bound, only the typed minimum and maximum are sent.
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
     * search is replaced only when a result Intent is returned. getStringExtra gives null if that
     * Intent lacks "search". Every result, including a cancel, reloads page 1 and drops the
     * current picks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            search = data.getStringExtra("search");
        }
        getHouseData(0);
    }
}
