/*
 * Shows a paged list of viewing records for the current user, filtered by the wancheng value
 * picked with two tab labels. onCreateView binds the views, wires the list, the refresh handler
 * and the tabs, then requests page 1. Load-more, pull-to-refresh and tab switches each change page
 * or wancheng and call getDaikanListData again. Every successful response appends to daikanList,
 * the same list the adapter and the item click read, so that list must be cleared before any
 * reload that starts from page 1. isFlush marks a pending pull-to-refresh so that only that path
 * closes the refresh header.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.content.Intent;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.wode.NewYuekanDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.model.DaikanListBean;
import veldetor.agent.room.store.ui.fragment.wode.adapter.MyDaikanAdapter;
import veldetor.agent.room.store.utils.StateUtils;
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
import java.util.List;

public class MyDaikanNewFragment extends BaseFragment {


    @BindView(R.id.rv_daikan)
    RecyclerView rvDaikan;
    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;
    @BindView(R.id.tv_wwc)
    TextView tvWwc;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;

    /**
     * Sent as the filter on each request; it starts as 2, the value the tv_wwc tab selects, while
     * tv_ywc selects 1.
     */
    private int wancheng = 2;  //1-已完成 2-未完成
    /**
     * The page number starts at 1; load-more raises it before requesting, and a failure lowers it
     * again so the same page is asked for next time.
     */
    private int page = 1;
    /**
     * Page size, and also the threshold getDaikanListData uses to decide that a page is the last
     * one.
     */
    private int limit = 10;
    /**
     * True only between a pull-to-refresh and its response, so flushIsComplete ends the refresh
     * header for that path alone.
     */
    private boolean isFlush;
    private MyDaikanAdapter myDaikanAdapter;
    /**
     * Shared with myDaikanAdapter and the item click handler, so an adapter position indexes
     * straight into it.
     */
    List<DaikanListBean.DataBean.ListBean> daikanList = new ArrayList<>();
    /**
     * Holds the latest request so that onDestroyView can cancel it.
     */
    private Disposable daikanDisposable;

    public static MyDaikanNewFragment newInstance() {
        return new MyDaikanNewFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_daikan_all, null);
        // Fills the bound fields and the click handler, which initDaikanRecycle needs first;
        // unbinder keeps the binding so it can be released later.
        unbinder = ButterKnife.bind(this, view);

        initDaikanRecycle();

        // The first load uses page 1 and wancheng 2.
        getDaikanListData();

        return view;

    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a late response from touching the adapter and the refresh views
        // after they are gone.
        if (daikanDisposable != null) {
            daikanDisposable.dispose();
        }
        super.onDestroyView();
    }


    /**
     * 获取带看数据接口
     */
    private void getDaikanListData() {
        // Requests one page with the current page, limit and wancheng; the progress dialog opens
        // on subscribe, and the result is handled on the main thread.
        daikanDisposable = Api.getInstance().newDaikanList(page, limit, wancheng)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("全部待看");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                    // An empty message closes the dialog without showing a toast.
                    dismissLoadingDialog("");

                    // Only a code of 0 counts as success; any other code is reported through
                    // StateUtils and handled as a failed page.
                    if (baseResult.getCode() == 0) {
                        // A pending pull-to-refresh is finished as successful before the rows are
                        // added.
                        flushIsComplete(true);
                        List<DaikanListBean.DataBean.ListBean> listData = baseResult.getData().getList();
                        if (listData != null && listData.size() > 0) {
                            // A page shorter than limit is taken as the
                            // last one and ends load-more. For example, 23 rows arrive as 10, 10
                            // and 3, and the third page stops paging.
                            if (listData.size() < limit) {
                                daikanList.addAll(listData);
                                myDaikanAdapter.setNewData(daikanList);
                                myDaikanAdapter.loadMoreEnd();
                            } else {
                                daikanList.addAll(listData);
                                myDaikanAdapter.setNewData(daikanList);
                                myDaikanAdapter.loadMoreComplete();
                            }
                        } else {
                            // An empty page ends paging; on page 1 the cleared list stays empty,
                            // so the adapter shows the empty view.
                            flushIsComplete(false);
                            myDaikanAdapter.setNewData(daikanList);
                            myDaikanAdapter.loadMoreEnd();
                        }

                    } else {
                        StateUtils.codeAnalysis(getContext(), baseResult.getCode(), baseResult.getMsg());
                        flushIsComplete(false);
                        // Rolls back the page that load-more raised so that the next attempt
                        // retries it, and page 1 is never lowered. For example, if page 3 fails,
                        // page drops back to 2 and the next load-more asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        myDaikanAdapter.loadMoreFail();
                    }
                }, throwable -> {
                    // A non-empty message from ExceptionHelper makes dismissLoadingDialog show a
                    // toast and fail any pending refresh.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    if (page > 1) {
                        page--;
                    }
                    myDaikanAdapter.loadMoreFail();
                });
    }

    /**
     * 初始化带看列表
     */
    private void initDaikanRecycle() {
        rvDaikan.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps daikanList itself, so later addAll and clear calls on that list change
        // what it shows.
        myDaikanAdapter = new MyDaikanAdapter(R.layout.item_my_daikan, daikanList);
        rvDaikan.setAdapter(myDaikanAdapter);
        myDaikanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen for the tapped row, passing that row's serial number.
                startActivity(new Intent(getContext(), NewYuekanDetailsActivity.class).
                        putExtra("yuekan_serial_number", daikanList.get(position).getYuekan_serial_number()));
            }
        });
        myDaikanAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Runs when the list scrolls near its end; passing rvDaikan attaches load-more to this
        // RecyclerView.
        myDaikanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getDaikanListData();
            }
        }, rvDaikan);
        id_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The order matters: isFlush is set before the request so the response can close
                // the header, and page is reset and the list cleared so old rows are not kept.
                isFlush = true;
                page = 1;
                daikanList.clear();
                myDaikanAdapter.setNewData(daikanList);
                getDaikanListData();

            }
        });
        id_smart_refresh.setRefreshHeader(new MyClassicsHeader(getContext()));
        // The adapter shows this view whenever daikanList is empty.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView empty_text = view.findViewById(R.id.id_msg);
        empty_text.setText("暂无带看");
        myDaikanAdapter.setEmptyView(view);
    }


    @Override
    public void showLoadingDialog(String hint) {
        // The hint is ignored; only the shared progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String errorMessage) {
        closeProgressDialog();
        // Only an error message gets past this check: it shows a toast and finishes any pending
        // pull-to-refresh as failed.
        if (errorMessage.length() > 0) {
            ToastUtils.show("请求失败" + errorMessage);
            if (isFlush) {
                flushIsComplete(false);
            }
        }
    }

    /**
     * 刷新完成
     */
    public void flushIsComplete(boolean flag) {
        // Does nothing unless a refresh is pending, and it clears the flag, so a second call for
        // the same response has no effect.
        if (isFlush) {
            isFlush = false;
            if (flag) {
                id_smart_refresh.finishRefresh();
            } else {
                id_smart_refresh.finishRefresh(flag);
            }
        }
    }

    @OnClick({R.id.tv_wwc, R.id.tv_ywc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wwc:
                // Tapping the tab that is already selected does not reload.
                if (wancheng == 2) {
                    return;
                }
                wancheng = 2;
                // Highlights the chosen tab and dims the other one, then reloads from page 1 with
                // the list cleared.
                tvWwc.setTextColor(getResources().getColor(R.color.origin));
                tvYwc.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                page = 1;
                daikanList.clear();
                myDaikanAdapter.setNewData(daikanList);
                getDaikanListData();
                break;
            case R.id.tv_ywc:
                if (wancheng == 1) {
                    return;
                }
                wancheng = 1;
                tvYwc.setTextColor(getResources().getColor(R.color.origin));
                tvWwc.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                page = 1;
                daikanList.clear();
                myDaikanAdapter.setNewData(daikanList);
                getDaikanListData();
                break;
            default:
                break;
        }
    }
}
