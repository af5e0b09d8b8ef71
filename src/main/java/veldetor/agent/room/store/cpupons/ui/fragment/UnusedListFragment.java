/*
 * Lists the user's own "unused" coupons, fetched page by page through
 * CouponsService.getMeCouponsUseList, with pull-to-refresh and load-more. getNotUseList is the
 * single load path: it requests the current page and registers a callback that either resets or
 * extends listBeans, then ends or continues load-more. Each row can be marked invalid or used, and
 * after either action succeeds the list reloads from page 1. Refreshes, load-more requests and
 * successful actions each notify GlobalObserverHelper.used_load observers.
 */
package veldetor.agent.room.store.cpupons.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.cpupons.adapter.MeCouponsListAdapter;
import veldetor.agent.room.store.cpupons.model.UnusedListResponse;
import veldetor.agent.room.store.cpupons.service.CouponsService;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.MyClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class UnusedListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Last requested page, starting at 1; the success handler treats page 1 as a full reload.
     */
    private  int page = 1;
    private CouponsService couponsService;
    /**
     * Shared between this fragment and the adapter, so setNewData(listBeans) hands over the same
     * accumulated rows.
     */
    private List<UnusedListResponse.DataBean.ListBean> listBeans = new ArrayList<>();
    private MeCouponsListAdapter meCouponsListAdapter;

    /**
     * Creates the fragment with an empty Bundle; no arguments are read back here.
     */
    public static UnusedListFragment newInstance() {
        Bundle args = new Bundle();
        UnusedListFragment fragment = new UnusedListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both dialog hooks are no-ops, so loads show only the refresh header and load-more footer.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.not_use_list_fragment, container, false);
        // Binding here fills the two view fields before onViewCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        couponsService = new CouponsService();

        meCouponsListAdapter = new MeCouponsListAdapter(R.layout.me_coupons_layout_item, listBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(meCouponsListAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page to 1 before loading makes the callback clear old rows before adding
                // the new first page.
                page = 1;
                getNotUseList();
                smartRefreshLayout.finishRefresh();
                // The argument is the anonymous refresh listener, because that is what this refers
                // to here.
                GlobalObserverHelper.used_load.notifyObservers(this);
            }
        });

        View e = LayoutInflater.from(getActivity())
                .inflate(R.layout.view_recycle_empty, null);
        ((TextView)e.findViewById(R.id.id_msg)).setText("暂无数据");
        meCouponsListAdapter.setEmptyView(e);

        meCouponsListAdapter.setLoadMoreView(new CustomLoadMoreView());
        meCouponsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {


                // Incremented before loading, so the request asks for the next page; a failure
                // decrements it again.
                page++;

                getNotUseList();
                GlobalObserverHelper.used_load.notifyObservers(this);

            }
        }, recyclerView);

        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getActivity()));

        meCouponsListAdapter.setItemClick(new MeCouponsListAdapter.ItemClick() {
            @Override
            public void onInvalid(String ids) {

                // The action posts the ids and then registers the success handler that shows a
                // toast and reloads page 1.
                couponsService.postCouponsInvalid(ids);
                couponsService.setCouponsInvalidCall(new CouponsService.CouponsInvalidCall() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("操作成功！");
                        page = 1;
                        getNotUseList();
                        GlobalObserverHelper.used_load.notifyObservers(this);
                    }
                });

            }

            @Override
            public void onUsed(String ids) {

                couponsService.postCouponsUsed(ids);
                // Shares the CouponsInvalidCall setter with invalidation, so a used-mark success
                // takes the same reload path.
                couponsService.setCouponsInvalidCall(new CouponsService.CouponsInvalidCall() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("操作成功！");
                        page = 1;
                        getNotUseList();
                        GlobalObserverHelper.used_load.notifyObservers(this);
                    }
                });

            }
        });


        // Initial load while page is still 1.
        getNotUseList();

    }

    private void getNotUseList() {

        // Requests the caller's own coupon list for the current page with the "unused" status.
        couponsService.getMeCouponsUseList(page, "unused");
        couponsService.setMeCouponsListCall(new CouponsService.MeCouponsListCall() {
            @Override
            public void onSuccess(List<UnusedListResponse.DataBean.ListBean> notuseListBeans) {

                if (page == 1){
                    listBeans.clear();
                }

                if(notuseListBeans != null && notuseListBeans.size()>0) {

                    // Fewer than 10 rows marks the final page: with 7 rows, the list gains 7 and
                    // loadMoreEnd hides further loading; with 10 rows, loadMoreComplete lets
                    // another scroll request the next page.
                    if(notuseListBeans.size() < 10) {

                        listBeans.addAll(notuseListBeans);

                        meCouponsListAdapter.setNewData(listBeans);

                        meCouponsListAdapter.loadMoreEnd();
                    }else {

                        listBeans.addAll(notuseListBeans);

                        meCouponsListAdapter.setNewData(listBeans);

                        meCouponsListAdapter.loadMoreComplete();
                    }
                }else {

                    // On a null or empty result the adapter keeps the current rows and stops
                    // load-more, so the empty view appears only if page 1 was just cleared.
                    meCouponsListAdapter.setNewData(listBeans);

                    meCouponsListAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail() {
                // Only later pages are rolled back; a page-1 failure keeps the old rows and the
                // page at 1.
                if (page > 1) {
                    page--;
                    meCouponsListAdapter.loadMoreFail();
                }
            }
        });

    }
}
