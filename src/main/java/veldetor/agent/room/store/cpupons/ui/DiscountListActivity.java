/*
 * Lists time-limited discounts in a RecyclerView, reusing the coupon list layout, with
 * pull-to-refresh and scroll-triggered load-more. Pages of ten come from
 * CouponsService.getDiscountList. The page counter is shared by refresh (back to 1), load-more
 * (plus one) and failure (minus one). Each response either replaces the rows (page 1) or extends
 * them, then tells the adapter whether another page may exist.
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
import veldetor.agent.room.store.cpupons.adapter.DiscountListAdapter;
import veldetor.agent.room.store.cpupons.model.DiscountListResponse;
import veldetor.agent.room.store.cpupons.service.CouponsService;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.MyClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class DiscountListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    private DiscountListAdapter discountListAdapter;
    /**
     * Shared by reference with the adapter, so clearing or extending it changes the displayed
     * rows.
     */
    private List<DiscountListResponse.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private CouponsService couponsService;
    /**
     * The page that the next request asks for, starting at 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Uses the same layout as the coupon list, which supplies the four view ids bound above.
        setContentView(R.layout.activity_coupons_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding has to follow setContentView and come before initToolbar and initView, which
        // read the bound fields.
        ButterKnife.bind(this);
        // This screen's own service instance, so the discount listener set below belongs to it
        // alone.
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
        discountListAdapter = new DiscountListAdapter(R.layout.discount_list_layout_item, dataBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(discountListAdapter);
        //设置刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 tells onSuccess to drop the old rows before adding new ones.
                page = 1;
                getListDiscountList();
                // The refresh header is closed immediately; the new rows arrive later through
                // onSuccess.
                smartRefreshLayout.finishRefresh();
            }
        });
        discountListAdapter.setLoadMoreView(new CustomLoadMoreView());
        discountListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request and decremented by onFail if it fails. Example:
                // page 4 fails, drops back to 3, and the next scroll requests 4 again.
                page = page + 1;
                getListDiscountList();
            }
        }, recyclerView);
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(this));
        View emptyView = LayoutInflater.from(DiscountListActivity.this).inflate(R.layout.view_recycle_empty, null);
        TextView errorMsg = emptyView.findViewById(R.id.id_msg);

        // For a CHAOJI user the empty message adds a hint that other users do not see.
        if (user.getJuese() == UserBean.CHAOJI) {
            errorMsg.setText("暂无数据，您可以去电脑端店铺后台创建折扣券");
        } else {
            errorMsg.setText("暂无数据");
        }
        // Installed before the first fetch so that an empty first page shows this message.
        discountListAdapter.setEmptyView(emptyView);
        getListDiscountList();

    }

    private void getListDiscountList() {
        couponsService.getDiscountList(page);
        // Registered right after the request starts. The result is posted to the main thread, so
        // it cannot arrive before this listener is in place.
        couponsService.setDiscountListCall(new CouponsService.DiscountListCall() {
            @Override
            public void onSuccess(List<DiscountListResponse.DataBean.ListBean> list) {
                if (page == 1) {
                    dataBeanList.clear();
                }
                if (list != null && list.size() > 0) {
                    // Fewer than ten rows marks the last page. With 4 rows on page 2, they are
                    // appended and loadMoreEnd stops further requests. A full page of 10 calls
                    // loadMoreComplete so scrolling can request page 3.
                    if (list.size() < 10) {
                        dataBeanList.addAll(list);
                        discountListAdapter.setNewData(dataBeanList);
                        discountListAdapter.loadMoreEnd();
                    } else {
                        dataBeanList.addAll(list);
                        discountListAdapter.setNewData(dataBeanList);
                        discountListAdapter.loadMoreComplete();
                    }
                } else {
                    // An empty page keeps the current rows, or none on page 1 so the empty view
                    // appears, and ends load-more.
                    discountListAdapter.setNewData(dataBeanList);
                    discountListAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail() {
                // On page 1 a failure changes nothing. On later pages the counter steps back and
                // the adapter shows its load-more failure state.
                if (page > 1) {
                    page--;
                    discountListAdapter.loadMoreFail();
                }
            }

        });
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("限时折扣");
    }
}
