/*
 * Shows a paged, filterable list of public housing listings and lets the user narrow it by area,
 * total price, building area and extra tags. onCreateView sets up the three RecyclerViews, then
 * starts three requests: filter options, the area tree, and page one of listings. The filter
 * widgets only record choices into shared state (cityNameList, allOtherList, the price and area
 * EditTexts, is_me, search), and getHouseData reads all of it into allParameter each time it runs.
 * Four drop-down panels share one FrameLayout overlay, and showIdFramelayout together with
 * itemClick decides which panel is open. Refresh, the confirm buttons, the is_me toggle and a
 * returned search restart from page one, while load-more appends.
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
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.adapter.CityContent1Adapter;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.adapter.CityContent2Adapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.GonfangchiSecondHouseListAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondScreenOtherAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.model.HouseSeekOtherLableBean;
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

public class GongfangHouseListFragment extends BaseFragment {

    private static final String TAG = "NewHouseListFragment";

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_drop1)
    ImageView ivDrop1;
    @BindView(R.id.id_drop1)
    TextView idDrop1;
    @BindView(R.id.id_drop2)
    TextView idDrop2;
    @BindView(R.id.iv_drop2)
    ImageView ivDrop2;
    @BindView(R.id.iv_drop3)
    ImageView ivDrop3;
    @BindView(R.id.id_drop3)
    TextView idDrop3;
    @BindView(R.id.iv_drop4)
    ImageView ivDrop4;
    @BindView(R.id.id_drop4)
    TextView idDrop4;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
    @BindView(R.id.id_myview)
    View idMyview;

    @BindView(R.id.id_recycle_area1)
    RecyclerView idRecycleArea1;
    @BindView(R.id.id_recycle_area2)
    RecyclerView idRecycleArea2;
    @BindView(R.id.id_linear1)
    LinearLayout idLinear1;
    @BindView(R.id.id_first_price)
    EditText idFirstPrice;
    @BindView(R.id.id_last_price)
    EditText idLastPrice;
    @BindView(R.id.id_linear2)
    LinearLayout idLinear2;
    @BindView(R.id.id_first_mj)
    EditText idFirstMj;
    @BindView(R.id.id_last_mj)
    EditText idLastMj;
    @BindView(R.id.id_linear3)
    LinearLayout idLinear3;
    @BindView(R.id.id_linear4)
    LinearLayout idLinear4;
    @BindView(R.id.id_recycle_other)
    RecyclerView idRecycleOther;
    @BindView(R.id.id_framelayout)
    FrameLayout idFramelayout;


    /**
     * Built on houseList itself, so the adapter and this fragment share one backing list, and
     * handlers can index houseList by adapter position.
     */
    private GonfangchiSecondHouseListAdapter houseListAdapter;
    /**
     * Starts empty in initItemOtherRecycle and is replaced wholesale once the filter options
     * arrive; both span lookups and the child-click handler read this field rather than a captured
     * list, so they follow the replacement.
     */
    private List<HouseSeekOtherLableBean> homeRentFourItem;//其他数据
    private SecondScreenOtherAdapter otherAdapter;

    private CityContent1Adapter areaContent1Adapter;//区域
    private CityContent2Adapter areaContent2Adapter;//区域明细
    /**
     * Area tree from citylistAll; the first-level click handler indexes it by the tapped position,
     * which lines up because the first-level adapter is handed this same list. It stays null until
     * that request succeeds.
     */
    private List<CitySanjiBean.DataBean.ContractBean> contract;

    List<CitySanjiBean.DataBean.ContractBean> areaList1 = new ArrayList<>();
    List<CitySanjiBean.DataBean.ContractBean.CityBean> areaList2 = new ArrayList<>();
    /**
     * Names of the districts ticked in the second-level list, all from a single first-level area,
     * since tapping another area clears it; sent as city_name.
     */
    List<String> cityNameList = new ArrayList<>();

    /**
     * Keyed by each option's itemTag and holding the string ids of its ticked options. Keys stay
     * once created and cancelling only empties their lists, so every key seen so far keeps being
     * sent.
     */
    private HashMap<String, List<String>> allOtherList = new HashMap<>();//其他条件
    /**
     * Reused across requests rather than rebuilt, so a key stays until overwritten; the fixed keys
     * are rewritten on every call.
     */
    private HashMap<String, String> allParameter = new HashMap<>();

    private int page = 1;//页数
    /**
     * Used both as the request size and as the threshold that marks the last page.
     */
    private int limit = 10;//一页10个数据
    /**
     * Sent as type: 1 limits the list to housing linked to the user, 0 shows all.
     */
    private int is_me = 0;//是否查看与我有关的公房

    /**
     * Sent as house_name; set only from onActivityResult.
     */
    private String search = "";


    public static GongfangHouseListFragment newInstance() {
        return new GongfangHouseListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gongfangchi_house_list, null);
        // Binding must precede everything below, because the init methods and getHouseData use the
        // bound views.
        unbinder = ButterKnife.bind(this, view);

        // Adapters are created before the requests start because every success callback calls
        // setNewData on one of them.
        initRoomRecycle();
        initArea();
        initItemOtherRecycle();

        getInitsearchcondition();
        getAreaContent();
        getHouseData(0);

        tvSearch.setText("筛选与我有关的公房");


        return view;
    }


    /**
     * 公房列表接口
     */
    private void getHouseData(int num) {
        // num 0 is a fresh first-page load that drops the current items; any other value is a
        // load-more whose page the caller has already advanced.
        if (num == 0) {
            houseList.clear();
            page = 1;
        }

        // Filters are read from the widgets at call time, so typed prices or areas take effect on
        // the next request of any kind. Example: after two successful load-mores page is 3, sent
        // as page 3 with limit 10.
        allParameter.put("page", "" + page);
        allParameter.put("limit", "" + limit);
        allParameter.put("total_price_min", idFirstPrice.getText().toString().trim());
        allParameter.put("total_price_max", idLastPrice.getText().toString().trim());
        allParameter.put("jianzhu_area_min", idFirstMj.getText().toString().trim());
        allParameter.put("jianzhu_area_max", idLastMj.getText().toString().trim());
        allParameter.put("type", "" + is_me);
        allParameter.put("city_name", Utils.getListToString(cityNameList));
        allParameter.put("house_name", search);
        // Copies every other-tag key, including those whose lists were emptied by the cancel
        // button.
        for (String key : allOtherList.keySet()) {
            allParameter.put(key, Utils.getListToString(allOtherList.get(key)));
        }

        Api.getInstance().getGongfangHouseList(allParameter)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The passed text is ignored by the override below; only the progress
                        // dialog is shown.
                        showLoadingDialog("新房列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An empty message tells dismissLoadingDialog that the call succeeded, so no
                    // toast appears.
                    dismissLoadingDialog("");
                    List<SecondHouseListBean.DataBean.ListBean> houseBeen = bean.getData().getList();

                    if (houseBeen != null && houseBeen.size() > 0) {
                        // A page with fewer than limit entries is taken as the last one, and
                        // loadMoreEnd stops further load-more calls. A full page leaves
                        // load-more armed for page + 1.
                        if (houseBeen.size() < limit) {
                            houseList.addAll(houseBeen);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreEnd();
                        } else {
                            houseList.addAll(houseBeen);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreComplete();
                        }
                    } else {
                        // Null or empty page: nothing is appended, the current list is re-set and
                        // load-more is ended, so a fresh load with no results shows an empty list.
                        houseListAdapter.setNewData(houseList);
                        houseListAdapter.loadMoreEnd();
                    }
                }, e -> {
                    // Errors close the dialog and toast the message; only a load-more failure
                    // rolls page back, undoing the increment in onLoadMoreRequested so a retry
                    // asks for the same page. Example: page 2 fails, page returns to 1, the next
                    // load-more asks for 2 again. A failed first-page load leaves houseList
                    // already cleared.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    if (num != 0) {
                        page = page - 1;
                        houseListAdapter.loadMoreFail();
                    }
                });
    }


    //---------------------------------------房源列表----------------------------------------------
    private List<SecondHouseListBean.DataBean.ListBean> houseList = new ArrayList<>();

    private void initRoomRecycle() {
        idRoomRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        houseListAdapter = new GonfangchiSecondHouseListAdapter(R.layout.item_house_new, houseList);
        idRoomRecycle.setAdapter(houseListAdapter);

        houseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen for the tapped listing's serial number, with
            // public_house_type 1; position indexes houseList directly because the adapter is
            // backed by it.
            startActivity(new Intent(getContext(), SecondHouseActivity.class).putExtra("serial_number", houseList.get(position).getSerial_number())
                    .putExtra("public_house_type", 1));
        });

        houseListAdapter.setLoadMoreView(new CustomLoadMoreView());
        houseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request; the error branch of getHouseData steps it back.
                page = page + 1;
                getHouseData(1);
            }
        }, idRoomRecycle);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getHouseData(0);
                // Called right after starting the request, so the pull header closes without
                // waiting for data; the loading dialog covers the request instead.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));

    }



    @OnClick({R.id.id_myview, R.id.id_true_area, R.id.ll_drop1, R.id.id_true_pirce, R.id.ll_drop2,
            R.id.id_true_mj, R.id.ll_drop3, R.id.id_true_other, R.id.ll_drop4,
            R.id.id_cancle_area, R.id.id_cancle_pirce, R.id.id_cancle_mj, R.id.id_cancle_other, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search://筛选与我有关的公房
                // The button's label doubles as the is_me state: its current text decides which
                // way to toggle, so the compared string and the two setText strings must stay
                // identical.
                if (tvSearch.getText().toString().trim().equals("筛选与我有关的公房")) {
                    is_me = 1;
                    tvSearch.setText("查看全部公房");
                    getHouseData(0);
                } else {
                    is_me = 0;
                    tvSearch.setText("筛选与我有关的公房");
                    getHouseData(0);
                }
                break;
            // The cancel buttons only reset a panel's inputs; the list is not refetched until a
            // confirm button is pressed.
            case R.id.id_cancle_area:
                for (int i = 0; i < areaContent1Adapter.getData().size(); i++) {
                    areaContent1Adapter.getData().get(i).setShow(false);
                }
                areaContent1Adapter.notifyDataSetChanged();
                cityNameList.clear();
                areaList2.clear();
                areaContent2Adapter.setNewData(areaList2);
                break;
            case R.id.id_cancle_pirce:
                idFirstPrice.setText("");
                idLastPrice.setText("");
                break;
            case R.id.id_cancle_mj:
                idFirstMj.setText("");
                idLastMj.setText("");
                break;
            case R.id.id_cancle_other:
                for (int i = 0; i < homeRentFourItem.size(); i++) {
                    homeRentFourItem.get(i).setShow(false);
                }
                otherAdapter.notifyDataSetChanged();

                // Lists are emptied but keys are kept; the show flags were cleared above so the
                // grid matches.
                for (String key : allOtherList.keySet()) {
                    allOtherList.get(key).clear();
                }
                break;
            case R.id.id_myview:
                cooseMenu();
                break;
            // Confirm refetches page one with the current filters, then calls showIdFramelayout
            // for the same tab; with that panel open and itemClick equal to the tab, it takes the
            // close branch, hiding the overlay and deselecting the arrow.
            case R.id.id_true_area:
                getHouseData(0);
                showIdFramelayout(0, ivDrop1);
                break;
            case R.id.id_true_pirce:
                getHouseData(0);
                showIdFramelayout(1, ivDrop2);
                break;
            case R.id.id_true_mj:
                getHouseData(0);
                showIdFramelayout(2, ivDrop3);
                break;
            case R.id.id_true_other:
                showIdFramelayout(3, ivDrop4);
                getHouseData(0);
                break;
            // Tab headers only open, switch or close panels; they do not request data.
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
        }
    }


    @Override
    public void showLoadingDialog(String text) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // A non-empty message is an error description from ExceptionHelper and is shown as a
        // toast.
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }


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
                    // Code 0 is success; other codes go to StateUtils.codeAnalysis. On failure
                    // contract stays null, and the first-level list stays empty, so its click
                    // handler cannot run.
                    if (bean.getCode() == 0) {
                        contract = bean.getData().getContract();
                        areaContent1Adapter.setNewData(contract);
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * 区域列表
     */
    private void initArea() {
        idRecycleArea1.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent1Adapter = new CityContent1Adapter(R.layout.item_recycle_area1, areaList1);
        idRecycleArea1.setAdapter(areaContent1Adapter);
        areaContent1Adapter.setOnItemClickListener(new CityContent1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every area flag is cleared, then only the tapped one is set.
                for (int i = 0; i < areaContent1Adapter.getData().size(); i++) {
                    areaContent1Adapter.getData().get(i).setShow(false);
                }
                areaContent1Adapter.getData().get(position).setShow(true);
                adapter.notifyDataSetChanged();
                List<CitySanjiBean.DataBean.ContractBean.CityBean> city = contract.get(position).getCity();
                // Child flags are cleared so that re-entering an area starts with nothing ticked,
                // matching the cleared cityNameList. Example: tick two districts in area A, tap
                // area B, then A again, and both the flags and the name list start empty.
                for (int i = 0; i < city.size(); i++) {
                    city.get(i).setShow(false);
                }

                cityNameList.clear();
                areaList2.clear();
                // areaList2 holds the same CityBean objects as contract, so flags changed here are
                // changed on contract's data too.
                areaList2.addAll(city);
                areaContent2Adapter.setNewData(areaList2);

            }
        });

        idRecycleArea2.setLayoutManager(new LinearLayoutManager(getContext()));
        areaContent2Adapter = new CityContent2Adapter(R.layout.item_recycle_area3, areaList2);
        idRecycleArea2.setAdapter(areaContent2Adapter);
        areaContent2Adapter.setOnItemClickListener(new CityContent2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the flag before flipping it: a ticked district's name is removed, an
                // unticked one's is added. With duplicate names, remove drops the first match
                // only.
                if (areaList2.get(position).isShow()) {
                    cityNameList.remove(areaList2.get(position).getName());
                } else {
                    cityNameList.add(areaList2.get(position).getName());
                }
                areaList2.get(position).setShow(!areaList2.get(position).isShow());
                adapter.notifyDataSetChanged();

            }
        });
    }


    //---------------------------------------弹出框处理---------------------------------------------

    /**
     * 关闭弹出筛选框
     */
    private void cooseMenu() {
        // Closes the overlay and every panel and resets arrows and tab text colours; itemClick is
        // left as is, so the next tab tap goes through the overlay-hidden branch and simply opens
        // that panel.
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
     * Index of the last panel opened, -1 before any; compared in showIdFramelayout to tell a
     * re-tap from a switch.
     */
    private int itemClick = -1;//默认第一次没有点击

    /**
     * 规划筛选条件视图
     */
    public void showIdFramelayout(int click, View view) {

        // Three cases: overlay hidden shows it and the requested panel; overlay visible with the
        // same tab closes it, deselects that arrow and keeps itemClick; overlay visible with
        // another tab switches panels and keeps it shown. Example: tap tab 1 to open it, tap 1
        // again to close, then tap 2, which takes the hidden branch and opens panel 2.
        if (idFramelayout.getVisibility() == View.GONE) {
            idFramelayout.setVisibility(View.VISIBLE);
        } else {
            if (click == itemClick) {
                idFramelayout.setVisibility(View.GONE);
                view.setSelected(false);
                return;
            }
        }


        // Values outside 0 to 3 change no panel but still update itemClick.
        switch (click) {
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

        itemClick = click;
    }

    /**
     * 初始化其他列表数据
     */
    private void getInitsearchcondition() {
        Api.getInstance().initsearchcondition()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // DataServer turns the more section into the label list; a new list replaces
                    // the field and setNewData points the adapter at it.
                    homeRentFourItem = DataServer.getSecondRoomOtherItem(bean.getData().getMore());
                    otherAdapter.setNewData(homeRentFourItem);
                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * 其他筛选条件
     */
    private void initItemOtherRecycle() {
        homeRentFourItem = new ArrayList<>();
        // Three columns; each item's getSpanSize sets its width, so an item with span 3 fills a
        // row and one with span 1 takes a third.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize = homeRentFourItem.get(position).getSpanSize();
                return spanSize;
            }
        });

        idRecycleOther.setLayoutManager(manager);

        otherAdapter = new SecondScreenOtherAdapter(getContext(), homeRentFourItem);
        // Reads the same field as the layout manager's lookup so both agree on every item's width.
        otherAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                int spanSize = homeRentFourItem.get(position).getSpanSize();
                return spanSize;
            }
        });
        idRecycleOther.setAdapter(otherAdapter);

        HashMap<String, List<String>> map = new HashMap<>();
        otherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped option, then syncs its id into allOtherList under its
                // itemTag, creating the list on first use. Ids are stored as strings, and removal
                // matches by equal string. Example: tapping an option with id 5 twice adds "5" and
                // then removes it, leaving an empty list under that tag.
                HouseSeekOtherLableBean houseOtherLableBean = homeRentFourItem.get(position);
                houseOtherLableBean.setShow(!houseOtherLableBean.isShow());
                otherAdapter.notifyDataSetChanged();
                List<String> stringList = allOtherList.get(houseOtherLableBean.getItemTag());
                if (stringList == null) {
                    stringList = new ArrayList<>();
                }

                if (houseOtherLableBean.isShow()) {
                    stringList.add("" + houseOtherLableBean.getId());
                } else {
                    stringList.remove("" + houseOtherLableBean.getId());
                }
                allOtherList.put(houseOtherLableBean.getItemTag(), stringList);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a cancelled result delivers no intent
        if (data == null) {
            return;
        }
        // Replaces the house_name filter with the returned extra, which is null if the extra is
        // absent, then reloads from page one.
        search = data.getStringExtra("search");
        getHouseData(0);
    }


    public void hideView() {
        // Only the toggle button is hidden; is_me keeps whatever value it had.
        tvSearch.setVisibility(View.GONE);
    }
}
