/*
 * Shows one house's summary card, three count figures and a paged list of daikan entries, all
 * taken from getDaikanContent and keyed by the serial_number extra. onCreate binds the views, sets
 * up the list adapter with load-more and an empty view, and then asks for page 1; each load-more
 * request raises page and asks again. Every successful page appends its rows to stateList, the
 * same list the adapter holds, and redraws the counts and the house card. Tapping a row's count
 * view opens DaikanNumActivity for that row's person.
 */
package veldetor.agent.room.store.ui.activity.second_house;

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

public class AllHouseStateActitity extends BaseActivity {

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
     * Backing list shared with houseStateAdapter; pages are appended to it and it is never
     * cleared, so adapter positions index straight into it.
     */
    List<DaikanContentBean.DataBean.ListBean> stateList = new ArrayList<>();

    /**
     * page is the 1-based page that the next fetch asks for; limit is both the page size sent to
     * the server and the threshold for spotting the last page.
     */
    int page = 1;
    int limit = 10;
    private String serial_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_all_house_state);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        initToolbar();
        // The adapter must exist before getDaikanListData runs, because the response handler calls
        // it.
        initRecycle();
        getDaikanListData();
    }

    private void initRecycle() {
        rvHouseState.setLayoutManager(new LinearLayoutManager(this));
        houseStateAdapter = new HouseStateAdapter(R.layout.item_house_state, stateList);
        rvHouseState.setAdapter(houseStateAdapter);
        houseStateAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter fires this when the list reaches its end while load-more is still enabled;
        // page is raised before the request, so the fetch asks for the next page.
        houseStateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getDaikanListData();
            }
        }, rvHouseState);

        houseStateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the count view inside a row reacts; the adapter holds stateList, so
                // stateList.get(position) is the tapped row.
                switch (view.getId()) {
                    case R.id.tv_daikan_num:
                        startActivity(new Intent(AllHouseStateActitity.this, DaikanNumActivity.class)
                                .putExtra("serial_number", serial_number)
                                .putExtra("mobile", stateList.get(position).getReal_mobile())
                                .putExtra("personnel_serial_number",stateList.get(position).getPersonnel_serial_number()));
                        break;
                }
            }
        });


        // Inflated with no parent; the adapter shows it whenever stateList is empty, for example
        // when the first page returns no rows.
        View noDataView = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView id_msg = noDataView.findViewById(R.id.id_msg);
        id_msg.setText("暂无发布人");
        houseStateAdapter.setEmptyView(noDataView);
    }

    private void getDaikanListData() {
        Api.getInstance().getDaikanContent(serial_number, page, limit)
                .compose(RxScheduler.<DaikanContentBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Each total is appended to an empty string so setText gets text and not
                        // an int, which TextView would read as a resource id.
                        tvQitianNum.setText(bean.getData().getWeek_number()+"");
                        tvSanshitianNum.setText(bean.getData().getMonth_number()+"");
                        tvZonNum.setText(bean.getData().getAll_number()+"");

                        List<DaikanContentBean.DataBean.ListBean> list = bean.getData().getList();
                        if (list != null && list.size() > 0) {
                            // A page with fewer than limit rows is treated as the last one and
                            // load-more is switched off. For example, 25 rows arrive as 10, 10 and
                            // 5, and paging ends on page 3.
                            if (list.size() < limit) {
                                stateList.addAll(list);
                                houseStateAdapter.setNewData(stateList);
                                houseStateAdapter.loadMoreEnd();
                            } else {
                                stateList.addAll(list);
                                houseStateAdapter.setNewData(stateList);
                                houseStateAdapter.loadMoreComplete();
                            }
                        } else {
                            // A null or empty page ends paging without adding rows; if nothing has
                            // been loaded yet, the empty view appears.
                            houseStateAdapter.setNewData(stateList);
                            houseStateAdapter.loadMoreEnd();
                        }
                        // The house card is redrawn from every successful page, not only from the
                        // first.
                        DaikanContentBean.DataBean.HouseBean houseBean = bean.getData().getHouse();
                        initHouseView(houseBean);

                    } else {
                        // A non-zero code is handed, with the server's message, to
                        // StateUtils.codeAnalysis.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }

                }, throwable -> {
                    // Failures show a toast; a failed load-more steps page back so it can be retried.
                    // Rows already loaded stay in the list.
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
                    if (page > 1) {
                        page--;
                        houseStateAdapter.loadMoreFail();
                    }
                });
    }

    private void initHouseView(DaikanContentBean.DataBean.HouseBean houseBean) {

        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(houseBean.getImage()).into(ivImg);

        tvTitle.setText(houseBean.getHouse_title());
        // Prices get their unit suffix here: a total of 120 shows as 120万元, and a unit price of
        // 15000 shows as 15000元/m².
        tvPrice.setText(houseBean.getTotal_price() + "万元");
        tvPriceUnit.setText(houseBean.getUnit_price() + "元/m²");
        // The three fields are joined with " | " in the order house_name, huxing, orientation.
        tvLocation.setText(houseBean.getHouse_name() + " | " + houseBean.getHuxing() + " | " + houseBean.getOrientation());

        rvLable.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Only each tag's text1 reaches the label list, and a new adapter replaces the previous
        // one on every call.
        List<SecondHouseListBean.DataBean.ListBean.HouseTagBean> lables = houseBean.getHouse_tag();
        List<String> lableLists = new ArrayList<>();
        for (int i = 0; i < lables.size(); i++) {
            lableLists.add(lables.get(i).getText1());
        }
        HouseLabaleChildAdapter houseLabaleAdapter = new HouseLabaleChildAdapter(R.layout.item_house_lable, lableLists);
        rvLable.setAdapter(houseLabaleAdapter);

    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("全部房源动态");
    }

    /**
     * Routes the loading hooks to the base class progress dialog; the list request on this screen
     * does not call them, so it shows no dialog.
     */
    @Override
    public void showLoadingDialog(String loadTitle) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String loadTitle) {
        closeProgressDialog();
        loadTitle.length();
    }
}
