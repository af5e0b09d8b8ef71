/*
 * Shows a paged, filterable list of customer entries from the server, with four drop-down filter
 * panels (area, price, size and tag options), pull-to-refresh, load-more paging and a button that
 * switches between all entries and those tied to the current user. onCreateView binds the views
 * and builds the three adapters, then requests the tag options, the area tree and the first page.
 * getData rebuilds one shared parameter map from the filter state (edit texts, cityNameList,
 * allOtherList, is_me, search) and either replaces or extends houseList. The area and tag click
 * listeners only change selection state; a new request is sent by a confirm button, the toggle
 * button, refresh, load-more or a returned search term. showIdFramelayout and cooseMenu decide
 * which panel is shown and which arrow is selected, and itemClick remembers the last panel opened.
 */
package veldetor.agent.room.store.ui.fragment.gongfang_gongke;

import android.content.Intent;
import android.os.Bundle;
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
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.CitySanjiBean;
import veldetor.agent.room.store.ui.activity.kehu.KehuDetailsActivity;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.adapter.CityContent1Adapter;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.adapter.CityContent2Adapter;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.adapter.GongkechiAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondScreenOtherAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.model.HouseSeekOtherLableBean;
import veldetor.agent.room.store.ui.fragment.houselist.utils.DataServer;
import veldetor.agent.room.store.ui.fragment.keyuan.model.AllKeyuanBean;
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

/**
 * Holds all filter state in fields, so a filter chosen in one panel stays in effect for every
 * later request, including refresh and load-more.
 */
public class GongkeUserListFragment extends BaseFragment {
    private static final String TAG = "NewHouseListFragment";
    @BindView(R.id.id_drop1)
    TextView idDrop1;
    @BindView(R.id.id_drop2)
    TextView idDrop2;
    @BindView(R.id.id_drop3)
    TextView idDrop3;
    @BindView(R.id.id_drop4)
    TextView idDrop4;

    @BindView(R.id.id_linear1)
    LinearLayout idLinear1;
    @BindView(R.id.id_linear2)
    LinearLayout idLinear2;
    @BindView(R.id.id_linear3)
    LinearLayout idLinear3;
    @BindView(R.id.id_linear4)
    LinearLayout idLinear4;
    @BindView(R.id.id_myview)
    View idMyview;
    @BindView(R.id.id_framelayout)
    FrameLayout idFramelayout;
    @BindView(R.id.iv_drop1)
    ImageView ivDrop1;
    @BindView(R.id.iv_drop2)
    ImageView ivDrop2;
    @BindView(R.id.iv_drop3)
    ImageView ivDrop3;
    @BindView(R.id.iv_drop4)
    ImageView ivDrop4;


    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.id_recycle_area1)
    RecyclerView idRecycleArea1;
    @BindView(R.id.id_recycle_area2)
    RecyclerView idRecycleArea2;

    @BindView(R.id.id_first_mj)
    EditText idFirstMj;
    @BindView(R.id.id_last_mj)
    EditText idLastMj;

    @BindView(R.id.id_first_price)
    EditText idFirstPrice;
    @BindView(R.id.id_last_price)
    EditText idLastPrice;

    @BindView(R.id.id_recycle_other)
    RecyclerView idRecycleOther;
    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;

    private CityContent1Adapter areaContent1Adapter;
    private CityContent2Adapter areaContent2Adapter;
    /**
     * Only the first data the top-level area adapter gets; getAreaContent later swaps in the
     * server's contract list.
     */
    List<CitySanjiBean.DataBean.ContractBean> areaList1 = new ArrayList<>();
    /**
     * Backing list of the second-level area adapter, cleared and refilled in place whenever a
     * top-level area is chosen.
     */
    List<CitySanjiBean.DataBean.ContractBean.CityBean> areaList2 = new ArrayList<>();
    /**
     * Set as the top-level adapter's data, so a click position there indexes the same entry here.
     */
    private List<CitySanjiBean.DataBean.ContractBean> contract;
    /**
     * Names of the ticked second-level areas, joined and sent as yixiangquyu; emptied when the
     * top-level choice changes or the area panel is reset.
     */
    List<String> cityNameList = new ArrayList<>();

    private SecondScreenOtherAdapter otherAdapter;
    private List<HouseSeekOtherLableBean> homeRentFourItem;
    /**
     * Maps each tag group's item tag to the ids ticked in that group; each key becomes its own
     * request parameter.
     */
    private HashMap<String, List<String>> allOtherList = new HashMap<>();
    /**
     * Reused for every request, so a key put once stays in the map and is sent again on later
     * calls.
     */
    private HashMap<String, String> allParameter = new HashMap<>();

    /**
     * One-based page number sent with each request; limit is the page size and also the threshold
     * that ends paging.
     */
    private int page = 1;
    private int limit = 10;

    /**
     * Sent as the type parameter: 0 lists all entries, 1 only those tied to the user, switched by
     * the tv_search button.
     */
    private int is_me = 0;

    /**
     * Sent as xiaoqu_name; filled from the search screen's result in onActivityResult.
     */
    private String search = "";
    private List<AllKeyuanBean.DataBean.ListBean> houseList = new ArrayList<>();
    private GongkechiAdapter userAdapter;
    /**
     * Index of the last panel opened by showIdFramelayout, -1 before any panel has been opened.
     */
    private int itemClick = -1;

    public static GongkeUserListFragment newInstance() {
        return new GongkeUserListFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Adapters are created before any request starts, because the response callbacks call
        // setNewData on them.
        View view = inflater.inflate(R.layout.fragment_gongfangchi_house_list, null);
        unbinder = ButterKnife.bind(this, view);
        initRoomRecycle();
        initArea();
        initItemOtherRecycle();
        getInitsearchcondition();
        getAreaContent();
        // The first load reads the price and size fields while they are still empty, so those
        // bounds go out as empty strings.
        getData(0);
        tvSearch.setText("筛选与我有关的公客");

        return view;
    }

    /**
     * loadType 0 starts from page 1 and discards the current rows; any other value appends the
     * page already set in page, as the load-more listener does.
     */
    private void getData(int loadType) {
        if (loadType == 0) {
            houseList.clear();
            page = 1;
        }
        // All filter values are read afresh on each call; for a reload on page 1 with prices 100
        // and 300 typed, the map holds page "1", limit "10", zongjia_min "100" and zongjia_max
        // "300".
        allParameter.put("page", "" + page);
        allParameter.put("limit", "" + limit);
        allParameter.put("zongjia_min", idFirstPrice.getText().toString().trim());
        allParameter.put("zongjia_max", idLastPrice.getText().toString().trim());
        allParameter.put("area_min", idFirstMj.getText().toString().trim());
        allParameter.put("area_max", idLastMj.getText().toString().trim());
        allParameter.put("type", "" + is_me);
        allParameter.put("yixiangquyu",Utils.getListToString(cityNameList));
        allParameter.put("xiaoqu_name", search);
        // Adds one parameter per tag group ever touched; a group whose ticks were all removed
        // keeps its key with an empty list.
        for (String key : allOtherList.keySet()) {
            allParameter.put(key, Utils.getListToString(allOtherList.get(key)));
        }
        Api.getInstance().getGongkeUserList(allParameter)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The message is ignored by this class's showLoadingDialog, which only
                        // shows the progress dialog.
                        showLoadingDialog("公客");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            // An empty message closes the dialog without a toast.
                            dismissLoadingDialog("");
                            List<AllKeyuanBean.DataBean.ListBean> list = bean.getData().getList();
                            if (list != null && list.size() > 0) {
                                // A page shorter than limit rows is taken as the last one, so paging
                                // stops. With limit 10, a page 3 that returns 4 rows grows
                                // houseList by 4 and ends load-more.
                                if (list.size()<limit){
                                    houseList.addAll(list);
                                    // The same houseList object is handed back to the adapter each
                                    // time, so the appended rows are what it shows.
                                    userAdapter.setNewData(houseList);
                                    userAdapter.loadMoreEnd();
                                }else {
                                    houseList.addAll(list);
                                    userAdapter.setNewData(houseList);
                                    userAdapter.loadMoreComplete();
                                }
                            }else {
                                // An empty or missing page leaves the current rows and stops
                                // further load-more requests.
                                userAdapter.setNewData(houseList);
                                userAdapter.loadMoreEnd();
                            }
                        },
                        throwable -> {
                            // The dialog closes and the error text is shown as a toast.
                            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                            // Only a load-more failure rolls page back and lets the footer offer a
                            // retry; a failed reload keeps page at 1.
                            if (loadType != 0) {
                                page--;
                                userAdapter.loadMoreFail();
                            }
                        });
    }

    private void initRoomRecycle() {
        idRoomRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        userAdapter = new GongkechiAdapter(R.layout.item_keyuan, houseList);
        idRoomRecycle.setAdapter(userAdapter);
        // tigong 1 opens the GongkeDetailsActivity screen, any other value opens
        // KehuDetailsActivity; both get the row's customer_number.
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (houseList.get(position).getTigong() == 1) {
                startActivity(new Intent(getContext(), GongkeDetailsActivity.class).putExtra("customer_number", houseList.get(position).getCustomer_number()));
            } else {
                startActivity(new Intent(getContext(), KehuDetailsActivity.class).putExtra("customer_number", houseList.get(position).getCustomer_number()));
            }
        });
        userAdapter.setLoadMoreView(new CustomLoadMoreView());

        userAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request; if it fails, getData steps it back, so page
                // 2 becomes 3 and returns to 2.
                page++;
                getData(1);
            }
        }, idRoomRecycle);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(0);
                // The refresh header is closed right after the request starts, without waiting for
                // the response; the progress dialog covers the wait.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result data (e.g. the search screen was left with back)
        if (data == null) {
            return;
        }
        // The search term replaces the previous one and the list reloads from page 1.
        search = data.getStringExtra("search");
        getData(0);
    }

    @OnClick({R.id.id_cancle_area, R.id.id_cancle_mj, R.id.id_cancle_other, R.id.id_cancle_pirce,
            R.id.id_myview, R.id.id_true_area, R.id.id_true_mj, R.id.id_true_other, R.id.id_true_pirce,
            R.id.ll_drop1, R.id.ll_drop2, R.id.ll_drop3, R.id.ll_drop4,R.id.tv_search})
    public void onViewClicked(View view) {
        // Cancel buttons only clear that panel's inputs and send nothing; confirm buttons reload
        // and then call showIdFramelayout with the open panel's index, which closes it because
        // that index equals itemClick.
        switch (view.getId()) {
            case R.id.id_cancle_area:
                // Clears every top-level highlight, empties the ticked names and the second-level
                // list, so no area filter is sent next time.
                for (int i = 0; i < areaContent1Adapter.getData().size(); i++) {
                    areaContent1Adapter.getData().get(i).setShow(false);
                }
                areaContent1Adapter.notifyDataSetChanged();
                cityNameList.clear();
                areaList2.clear();
                areaContent2Adapter.setNewData(areaList2);
                break;
            case R.id.id_cancle_mj:
                idFirstMj.setText("");
                idLastMj.setText("");
                break;
            case R.id.id_cancle_other:
                // Unticks every tag and empties each group's id list while keeping the keys in
                // allOtherList.
                for (int i=0;i<homeRentFourItem.size();i++){
                    homeRentFourItem.get(i).setShow(false);
                }
                otherAdapter.notifyDataSetChanged();
                for (String key : allOtherList.keySet()) {
                    allOtherList.get(key).clear();
                }
                break;
            case R.id.id_cancle_pirce:
                idFirstPrice.setText("");
                idLastPrice.setText("");
                break;
            // The dimmed view behind the panels closes whichever panel is open.
            case R.id.id_myview:
                cooseMenu();
                break;
            case R.id.id_true_area:
                getData(0);
                showIdFramelayout(0, ivDrop1);
                break;
            case R.id.id_true_mj:
                getData(0);
                showIdFramelayout(2, ivDrop3);
                break;
            case R.id.id_true_other:
                showIdFramelayout(3, ivDrop4);
                getData(0);
                break;
            case R.id.id_true_pirce:
                getData(0);
                showIdFramelayout(1, ivDrop2);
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
            case R.id.tv_search:
                // The button text is the state flag: while it reads the "mine" prompt, a tap sets
                // is_me to 1 and relabels it, and the next tap reverses both.
                if (tvSearch.getText().toString().trim().equals("筛选与我有关的公客")){
                    is_me = 1;
                    tvSearch.setText("查看全部公客");
                    getData(0);
                }else {
                    is_me = 0;
                    tvSearch.setText("筛选与我有关的公客");
                    getData(0);
                }
                break;
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String errorMsg) {
        // Only a non-empty message gives a toast, prefixed with the failure text.
        closeProgressDialog();
        if (errorMsg.length()>0)
        ToastUtils.show("请求失败"+errorMsg);
    }

    /**
     * Loads the area tree that fills both area lists; a non-zero code goes to
     * StateUtils.codeAnalysis instead.
     */
    private void getAreaContent() {
        Api.getInstance().citylistAll()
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
                                contract = bean.getData().getContract();
                                areaContent1Adapter.setNewData(contract);
                            } else {
                                StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                            }
                        },
                        throwable -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable)));
    }

    private void initArea() {
        //area
        idRecycleArea1.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent1Adapter = new CityContent1Adapter(R.layout.item_recycle_area1, areaList1);
        idRecycleArea1.setAdapter(areaContent1Adapter);
        // Top-level areas are single-choice: all flags are cleared, the tapped one is set, and its
        // cities replace the second-level list with their flags reset.
        areaContent1Adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int j = 0; j < areaContent1Adapter.getData().size(); j++) {
                areaContent1Adapter.getData().get(j).setShow(false);
            }
            areaContent1Adapter.getData().get(position).setShow(true);
            adapter.notifyDataSetChanged();
            // Needs getAreaContent to have set contract; the adapter shows no rows before that, so
            // no click can reach here earlier.
            List<CitySanjiBean.DataBean.ContractBean.CityBean> city = contract.get(position).getCity();
            for (int j = 0; j < city.size(); j++) {
                city.get(j).setShow(false);
            }

            cityNameList.clear();
            areaList2.clear();
            areaList2.addAll(city);
            areaContent2Adapter.setNewData(areaList2);
        });

        idRecycleArea2.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent2Adapter = new CityContent2Adapter(R.layout.item_recycle_area3, areaList2);
        idRecycleArea2.setAdapter(areaContent2Adapter);
        // Second-level areas are multi-choice: a tap adds or removes the area's name in
        // cityNameList.
        areaContent2Adapter.setOnItemClickListener((adapter, view, position) -> {
            if (areaList2.get(position).isShow()) {
                cityNameList.remove(areaList2.get(position).getName());
            } else {
                cityNameList.add(areaList2.get(position).getName());
            }
            // The flag is flipped after the name list is updated, since the check above must read
            // the old flag; an unticked entry becomes ticked and its name is added.
            areaList2.get(position).setShow(areaList2.get(position).isShow() ? false : true);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Hides the overlay and all four panels, unselects every arrow and resets all four titles to
     * the same colour; itemClick is left unchanged.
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
     * itemId 0 to 3 picks the area, price, size or tag panel; dropId is that panel's arrow.
     */
    public void showIdFramelayout(int itemId, View dropId) {
        // A hidden overlay is always opened; an open one is closed only when the same panel is
        // tapped again.
        if (idFramelayout.getVisibility() == View.GONE) {
            idFramelayout.setVisibility(View.VISIBLE);
        } else {
            // With panel 1 open, tapping drop 2 again hides the overlay and unselects its arrow,
            // while tapping drop 1 falls through and switches to panel 0.
            if (itemId == itemClick) {
                idFramelayout.setVisibility(View.GONE);
                dropId.setSelected(false);
                return;
            }
        }
        switch (itemId) {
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
        // Recorded only when a panel is shown, so after a close the next tap on any drop opens its
        // panel.
        itemClick = itemId;
    }

    /**
     * Loads the tag options for the fourth panel and rebuilds homeRentFourItem from the data's
     * more field through DataServer.
     */
    private void getInitsearchcondition() {
        Api.getInstance().initsearchconditionUser()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Replacing the field is enough for the span lookups and the click listener,
                    // since they all read homeRentFourItem when they run.
                    homeRentFourItem = DataServer.getSecondRoomOtherItem(bean.getData().getMore());
                    otherAdapter.setNewData(homeRentFourItem);
                }, throwable -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable)));
    }

    /**
     * Lays the tag options out in a three-column grid where each item's span sets its width; an
     * item with span 3 fills a whole row.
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
        new HashMap<>();
        // Tapping a tag flips its tick and adds or removes its id under its item tag; ticking id 5
        // in group X gives X → ["5"], and unticking it leaves X → [].
        otherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HouseSeekOtherLableBean bean = homeRentFourItem.get(position);
            bean.setShow(!bean.isShow());
            otherAdapter.notifyDataSetChanged();
            List<String> list = allOtherList.get(bean.getItemTag());
            if (list == null) {
                // A group's id list is created on its first tap and stored back below.
                list = new ArrayList<>();
            }
            if (bean.isShow()) {
                list.add("" + bean.getId());
            } else {
                list.remove("" + bean.getId());
            }
            allOtherList.put(bean.getItemTag(), list);
        });
    }

    /**
     * Hides the toggle button, leaving is_me at whatever value it has.
     */
    public void hideView() {
        tvSearch.setVisibility(View.GONE);
    }
}
