/*
 * Shows the coupon list in a RecyclerView with pull-to-refresh and scroll-triggered load-more,
 * fetching pages of ten through CouponsService. The page field is shared state: refresh sets it to
 * 1, load-more increments it, and a failed load-more moves it back. getListCouponsList starts the
 * request and registers a listener that clears the rows on page 1, appends later pages, and tells
 * the adapter whether more may follow.
 */
package veldetor.agent.room.store.cpupons.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.cpupons.adapter.CouponsListAdapter;
import veldetor.agent.room.store.cpupons.model.CouponsListResponse;
import veldetor.agent.room.store.cpupons.service.CouponsService;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.MyClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */

public class CouponsListActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    private CouponsListAdapter couponsListAdapter;
    /**
     * The same list is given to the adapter and again to setNewData, so clear and addAll here
     * change what the adapter shows.
     */
    private List<CouponsListResponse.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private CouponsService couponsService;
    /**
     * The next page to request, starting at 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_coupons_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Must run after setContentView so the bound fields find their views, and before
        // initToolbar and initView, which use them.
        ButterKnife.bind(this);
        // One service per screen, so its listener fields serve only this activity.
        couponsService = new CouponsService();
        initToolbar();
        initView();
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    private void initView() {
        couponsListAdapter = new CouponsListAdapter(R.layout.coupons_layout_item, dataBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(couponsListAdapter);
        //设置刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the old rows instead of appending.
                page = 1;
                getListCouponsList();
                // The header closes at once; the rows change later, when onSuccess runs.
                smartRefreshLayout.finishRefresh();
            }
        });
        couponsListAdapter.setLoadMoreView(new CustomLoadMoreView());
        couponsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before the request. Example: page 2 becomes 3, the request fails,
                // onFail returns it to 2, and the next scroll asks for 3 again.
                page = page + 1;
                getListCouponsList();
            }
        }, recyclerView);
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(this));
        View emptyView = LayoutInflater.from(CouponsListActivity.this).inflate(R.layout.view_recycle_empty, null);
        TextView errorMsg = emptyView.findViewById(R.id.id_msg);

        // For a CHAOJI user the empty view shows a longer message than for other users.
        if (user.getJuese() == UserBean.CHAOJI) {
            errorMsg.setText("暂无数据，您可以去电脑端店铺后台创建优惠券");
        } else {
            errorMsg.setText("暂无数据");
        }
        // Set before the first request so that an empty first page shows this view.
        couponsListAdapter.setEmptyView(emptyView);
        getListCouponsList();
    }

    private void getListCouponsList() {
        couponsService.getCouponsList(page);
        // The listener is registered after the request starts. It still receives the result
        // because the service delivers it on the main thread, which cannot happen before this
        // method returns.
        couponsService.setCouponsListCall(new CouponsService.CouponsListCall() {
            @Override
            public void onSuccess(List<CouponsListResponse.DataBean.ListBean> list) {
                if (page == 1) {
                    dataBeanList.clear();
                }
                if (list != null && list.size() > 0) {
                    // A short page means no more rows. With ten per page, 7 rows on page 3 are
                    // appended and loadMoreEnd stops further requests. Exactly 10 rows calls
                    // loadMoreComplete, so the next scroll asks for page 4.
                    if (list.size() < 10) {
                        dataBeanList.addAll(list);
                        couponsListAdapter.setNewData(dataBeanList);
                        couponsListAdapter.loadMoreEnd();
                    } else {
                        dataBeanList.addAll(list);
                        couponsListAdapter.setNewData(dataBeanList);
                        couponsListAdapter.loadMoreComplete();
                    }
                } else {
                    // No rows came back. On page 1 the list was just cleared, so the empty view
                    // shows; in either case load-more stops.
                    couponsListAdapter.setNewData(dataBeanList);
                    couponsListAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail() {
                // A failed first page or refresh leaves page at 1 and the adapter untouched. Only
                // load-more failures step back and show the retry state.
                if (page > 1) {
                    page--;
                    couponsListAdapter.loadMoreFail();
                }
            }

        });
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("优惠券");
    }

}
