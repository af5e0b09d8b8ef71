/*
 * Shows one rental listing's summary card, three viewing counts and a paged list of per-person
 * activity rows, all from getRentDaikanContent keyed by the serial_number intent extra. onCreate
 * binds the views, sets the toolbar, builds the adapter over the shared stateList and requests
 * page 1. Each load-more scroll increments page and calls the same fetch, which appends rows to
 * stateList, refreshes the counts and card, and tells the adapter whether more pages remain. A
 * failed page rolls page back so a retry asks for the same page again. Tapping a row's
 * tv_daikan_num opens RentDaikanNumActivity for that row.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.rent_house.RentDaikanNumActivity;
import veldetor.agent.room.store.ui.activity.second_house.adapter.HouseStateAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.DaikanContentBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.HouseLabaleChildAdapter;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AllRentHouseStateActitity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_gongxiang)
    ImageView ivGongxiang;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;
    @BindView(R.id.tv_jiangli)
    TextView tvJiangli;
    @BindView(R.id.rv_house_state)
    RecyclerView rvHouseState;
    @BindView(R.id.tv_qitian_num)
    TextView tvQitianNum;
    @BindView(R.id.tv_sanshitian_num)
    TextView tvSanshitianNum;
    @BindView(R.id.tv_zon_num)
    TextView tvZonNum;
    private HouseStateAdapter houseStateAdapter;
    /**
     * The adapter is given this same list object, so rows appended here are what it displays; it
     * only grows across pages and is never cleared in this class.
     */
    List<DaikanContentBean.DataBean.ListBean> stateList = new ArrayList<>();
    private String serial_number;
    /**
     * Pages are numbered from 1; limit is the page size sent to the server, and any page holding
     * fewer than limit rows is treated as the last one.
     */
    int page = 1;
    int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_all_house_state);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come after setContentView, because the view fields are looked up in the
        // inflated layout; the returned Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        // The serial number identifies the listing for every request here and is forwarded to the
        // next screen; it is null if the launching intent omitted it.
        serial_number = getIntent().getStringExtra("serial_number");
        initToolbar();
        initRecycle();
        // The first fetch uses page 1; every later one comes from the load-more listener.
        getDaikanListData();

    }

    private void initRecycle() {
        rvHouseState.setLayoutManager(new LinearLayoutManager(this));
        houseStateAdapter = new HouseStateAdapter(R.layout.item_house_state, stateList);
        rvHouseState.setAdapter(houseStateAdapter);
        houseStateAdapter.setLoadMoreView(new CustomLoadMoreView());
        // page is incremented before fetching, and the failure branches of getDaikanListData
        // decrement it again, so page always names the last page that loaded successfully or the
        // one being requested.
        houseStateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getDaikanListData();
            }
        }, rvHouseState);
        // Only the tv_daikan_num child is handled; position indexes stateList directly because the
        // adapter displays that list.
        houseStateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_daikan_num:
                        //跳转到带看人数页
                        Intent intent_daikan = new Intent(AllRentHouseStateActitity.this, RentDaikanNumActivity.class);
                        intent_daikan.putExtra("serial_number", serial_number);
                        intent_daikan.putExtra("mobile", stateList.get(position).getReal_mobile());
                        intent_daikan.putExtra("personnel_serial_number", stateList.get(position).getPersonnel_serial_number());
                        startActivity(intent_daikan);

                        break;
                }
            }
        });
        // Shown by the adapter while stateList is empty, for example when page 1 returns no rows.
        View viewEmpty = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView empty_text = viewEmpty.findViewById(R.id.id_msg);
        empty_text.setText("暂无发布人");
        houseStateAdapter.setEmptyView(viewEmpty);


    }

    @SuppressLint("CheckResult")
    private void getDaikanListData() {
        Api.getInstance().getRentDaikanContent(serial_number, page, limit)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 0 means success; any other code is passed to StateUtils.codeAnalysis
                    // below.
                    if (bean.getCode() == 0) {
                        // Concatenating with an empty string turns each count into text; were an
                        // int passed to setText on its own, it would be read as a string resource
                        // id.
                        tvQitianNum.setText(bean.getData().getWeek_number() + "");
                        tvSanshitianNum.setText(bean.getData().getMonth_number() + "");
                        tvZonNum.setText(bean.getData().getAll_number() + "");
                        List<DaikanContentBean.DataBean.ListBean> daikanList = bean.getData().getList();
                        if (daikanList != null && daikanList.size() > 0) {
                            // Example with limit 10: a page of 7 rows is appended and loadMoreEnd
                            // stops further requests; a page of 10 calls loadMoreComplete, so the
                            // next scroll asks for page 2; if page 2 then returns no rows, the
                            // else branch ends loading.
                            if (daikanList.size() < limit) {
                                stateList.addAll(daikanList);
                                houseStateAdapter.setNewData(stateList);
                                houseStateAdapter.loadMoreEnd();
                            } else {
                                stateList.addAll(daikanList);
                                houseStateAdapter.setNewData(stateList);
                                houseStateAdapter.loadMoreComplete();
                            }
                        } else {
                            houseStateAdapter.setNewData(stateList);
                            houseStateAdapter.loadMoreEnd();
                        }
                        // The card is rebuilt from every response, including load-more pages, so
                        // it always shows the latest listing data.
                        initHouseView(bean.getData().getHouse());

                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                        // Only pages after the first are rolled back: a failed page 3 resets page
                        // to 2 and loadMoreFail lets the user retry, which requests page 3 again.
                        // A failed first page leaves page at 1.
                        if (page > 1) {
                            page--;
                            houseStateAdapter.loadMoreFail();
                        }
                    }
                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                    if (page > 1) {
                        page--;
                        houseStateAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Fills the card from the response's house object; the rent string already carries its unit,
     * so the separate unit view is hidden while still taking up its space. Tag objects are reduced
     * to their text1 strings and shown in a new horizontal adapter built on each call.
     */
    private void initHouseView(DaikanContentBean.DataBean.HouseBean houseBean) {

        Glide.with(this).load(houseBean.getImage()).into(ivImg);
        tvTitle.setText(houseBean.getHouse_title());
        tvPrice.setText(houseBean.getZujin() + "元/月");
        tvPriceUnit.setVisibility(View.INVISIBLE);
        tvLocation.setText(houseBean.getHouse_name() + " | " + houseBean.getHuxing() + " | " + houseBean.getOrientation());
        rvLable.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<SecondHouseListBean.DataBean.ListBean.HouseTagBean> house_tag = houseBean.getHouse_tag();
        List<String> lable_list = new ArrayList<>();
        for (int i = 0; i < house_tag.size(); i++) {
            lable_list.add(house_tag.get(i).getText1());
        }
        HouseLabaleChildAdapter houseLabaleChildAdapter = new HouseLabaleChildAdapter(R.layout.item_house_lable, lable_list);
        rvLable.setAdapter(houseLabaleChildAdapter);
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("全部房源动态");
    }


    /**
     * The message argument is not used; only the shared progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        msg.length();
    }
}
