/*
 * Shows a paged list of second-hand-house viewing records, filtered by completion state, with
 * pull-to-refresh and load-more. onCreateView binds the views, wires the adapter and listeners in
 * initDaikanRecycle, then fetches the first page through getDaikanListData. The state lives in
 * page, wancheng and the shared daikanList. Refresh and both filter tabs reset page to 1 and clear
 * the list before fetching, while load-more increments page and appends. isFlush marks a pending
 * pull-to-refresh so that flushIsComplete closes the refresh header once the request ends.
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
import veldetor.agent.room.store.ui.activity.wode.SecondYuekanDetailsActivity;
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

/**
 * 二手房 全部带看
 */
public class MyDaikanSecondFragment extends BaseFragment {


    /**
     * These four views are assigned by ButterKnife.bind in onCreateView and must not be used
     * before that call.
     */
    @BindView(R.id.rv_daikan)
    RecyclerView rvDaikan;
    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;
    @BindView(R.id.tv_wwc)
    TextView tvWwc;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;

    private MyDaikanAdapter myDaikanAdapter;

    /**
     * Sent as the third argument of secondDaikanList and changed only in onViewClicked, which also
     * recolours the two tabs; the default 2 matches the tv_wwc tab.
     */
    private int wancheng = 2; // 1：已完成  2：未完成
    /**
     * page is 1-based and limit is the page size; any response shorter than limit is treated as
     * the last page.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * This same list object is handed to the adapter and to every setNewData call, so clear and
     * addAll change what is shown, and item clicks index into it by position.
     */
    List<DaikanListBean.DataBean.ListBean> daikanList = new ArrayList<>();
    /**
     * Set true only in onRefresh and cleared by flushIsComplete, so the header is finished once
     * per refresh.
     */
    private boolean isFlush;
    /**
     * Holds only the most recent request, which onDestroyView disposes.
     */
    private Disposable daikanDisposable;

    public MyDaikanSecondFragment() {
    }

    public static MyDaikanSecondFragment newInstance() {
        return new MyDaikanSecondFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_daikan_all, null);
        // Binding must come before initDaikanRecycle, which uses rvDaikan and id_smart_refresh.
        unbinder = ButterKnife.bind(this, view);
        initDaikanRecycle();
        // The adapter must already exist here, because the response handlers call myDaikanAdapter.
        getDaikanListData();
        return view;
    }

    /**
     * 二手房带看
     */
    private void getDaikanListData() {
        // The progress dialog opens when the request is subscribed, and the result is handled on
        // the main thread.
        daikanDisposable = Api.getInstance().secondDaikanList(page, limit, wancheng)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("全部待看");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(daikanListBean -> {
                    // An empty message closes the dialog without a toast.
                    dismissLoadingDialog("");
                    if (daikanListBean.getCode() == 0) {
                        // Any zero code ends a pending refresh as successful before the page is
                        // examined.
                        flushIsComplete(true);
                        List<DaikanListBean.DataBean.ListBean> listBeans = daikanListBean.getData().getList();
                        if (listBeans != null && listBeans.size() > 0) {
                            // A short page is the last one. For example, with limit 10 and 4
                            // items, the items are appended and loadMoreEnd stops further
                            // load-more.
                            if (listBeans.size() < limit) {
                                daikanList.addAll(listBeans);
                                myDaikanAdapter.setNewData(daikanList);
                                myDaikanAdapter.loadMoreEnd();
                            } else {
                                // A full page of 10 means more may follow; loadMoreComplete lets
                                // the next scroll to the bottom trigger onLoadMoreRequested.
                                daikanList.addAll(listBeans);
                                myDaikanAdapter.setNewData(daikanList);
                                myDaikanAdapter.loadMoreComplete();
                            }
                        } else {
                            flushIsComplete(false);
                            // An empty page ends paging; if daikanList is also empty, the adapter
                            // shows the empty view.
                            myDaikanAdapter.setNewData(daikanList);
                            myDaikanAdapter.loadMoreEnd();
                        }

                    } else {
                        // For a non-zero code the server message goes to StateUtils, the list
                        // stays as it was, and a load-more request steps back and is marked failed.
                        StateUtils.codeAnalysis(getContext(), daikanListBean.getCode(), daikanListBean.getMsg());
                        // Finishes a pending refresh header as failed.
                        flushIsComplete(false);
                        // The first page has no load-more state to undo. For later pages, stepping
                        // back lets the next load-more retry the same number, e.g. page 3 fails,
                        // becomes 2, and the next request increments it back to 3.
                        if (page > 1) {
                            page--;
                            myDaikanAdapter.loadMoreFail();
                        }
                    }
                }, throwable -> {
                    // A non-empty error text is shown as a toast, and dismissLoadingDialog ends
                    // any pending refresh as failed.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    if (page > 1) {
                        page--;
                        myDaikanAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 待看列表Recycle
     */
    private void initDaikanRecycle() {
        rvDaikan.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps daikanList itself rather than a copy, so later changes to the list
        // reach the adapter.
        myDaikanAdapter = new MyDaikanAdapter(R.layout.item_my_daikan, daikanList);
        rvDaikan.setAdapter(myDaikanAdapter);
        myDaikanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped record, passing its serial number under
                // the extra key "yuekan_serial_number".
                startActivity(new Intent(getContext(), SecondYuekanDetailsActivity.class).putExtra("yuekan_serial_number", daikanList.get(position).getYuekan_serial_number()));
            }
        });

        myDaikanAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The page is incremented before fetching; the failure branches in getDaikanListData undo
        // this.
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
                // isFlush is set before the request so its completion can close the header; the
                // list is cleared and page reset so the reload starts over from page 1.
                isFlush = true;
                daikanList.clear();
                myDaikanAdapter.setNewData(daikanList);
                page = 1;
                getDaikanListData();
            }

        });
        id_smart_refresh.setRefreshHeader(new MyClassicsHeader(getContext()));

        // The adapter shows this view whenever its list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView idMsg = (TextView) emptyView.findViewById(R.id.id_msg);
        idMsg.setText("暂无带看");
        myDaikanAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The message is not used; only the progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // An empty message means success. Any other text is an error, shown after the prefix
        // "请求失败", and a pending refresh is finished as failed.
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
            if (isFlush) {
                flushIsComplete(false);
            }
        }

    }
    /**
     * 判断下拉刷新是否完成
     */
    public void flushIsComplete(boolean isSuccess) {
        // Does nothing unless a refresh is pending. Clearing the flag first means later calls for
        // the same request have no effect.
        if (isFlush) {
            isFlush = false;
            if (isSuccess) {
                id_smart_refresh.finishRefresh();
            } else {
                // finishRefresh(false) reports the refresh to SmartRefreshLayout as failed.
                id_smart_refresh.finishRefresh(isSuccess);
            }

        }
    }

    @Override
    public void onDestroyView() {
        // Disposing a pending request stops its callbacks from touching views after they are gone,
        // and closes the dialog that doOnSubscribe opened.
        if (daikanDisposable != null && !daikanDisposable.isDisposed()) {
            daikanDisposable.dispose();
            closeProgressDialog();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.tv_wwc, R.id.tv_ywc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wwc://未完成
                // Tapping the tab that is already active does nothing, so the same data is not
                // reloaded.
                if (wancheng == 2) return;
                wancheng = 2;
                // The active tab uses the origin colour and the other tab uses
                // user_othermessage_text.
                tvWwc.setTextColor(getResources().getColor(R.color.origin));
                tvYwc.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                // Switching filter restarts from page 1 with an empty list.
                page = 1;
                daikanList.clear();
                myDaikanAdapter.setNewData(daikanList);
                getDaikanListData();
                break;
            // Mirrors the tv_wwc branch with the roles of the two tabs swapped.
            case R.id.tv_ywc://已完成
                if (wancheng == 1) return;
                wancheng = 1;
                tvYwc.setTextColor(getResources().getColor(R.color.origin));
                tvWwc.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                page = 1;
                daikanList.clear();
                myDaikanAdapter.setNewData(daikanList);
                getDaikanListData();
                break;
        }
    }
}
