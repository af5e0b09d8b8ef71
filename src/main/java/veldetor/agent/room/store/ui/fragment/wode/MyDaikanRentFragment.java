/*
 * Lists rental viewing records page by page through rentDaikanList, filtered by the wancheng value
 * picked on two tab labels. onCreateView wires the list, pull-to-refresh and the tabs, then loads
 * page 1. Every later load changes page or wancheng before calling getDaikanListData. Rows build
 * up in daikanList, which the adapter and the click handler share, and isFlush lets only a
 * pull-to-refresh response close the refresh header. Tapping a row opens the rental details
 * screen.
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
import veldetor.agent.room.store.ui.activity.wode.RentYuekanDetailsActivity;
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

public class MyDaikanRentFragment extends BaseFragment {

    @BindView(R.id.rv_daikan)
    RecyclerView rvDaikan;
    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;
    @BindView(R.id.tv_wwc)
    TextView tvWwc;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;

    /**
     * Starts as 2, the value the tv_wwc tab sets; the tv_ywc tab sets 1.
     */
    private int wancheng = 2;  //1-已完成 2-未完成
    /**
     * The page number starts at 1; it is raised by load-more and lowered after a failed load-more
     * so the page is retried.
     */
    private int page = 1;
    /**
     * Rows requested per page; a shorter reply is taken as the end of the list.
     */
    private int limit = 10;
    /**
     * Set only by pull-to-refresh and cleared by flushIsComplete.
     */
    private boolean isFlush;
    private MyDaikanAdapter myDaikanAdapter;
    /**
     * The adapter displays this very list, and item clicks index into it by position.
     */
    List<DaikanListBean.DataBean.ListBean> daikanList = new ArrayList<>();
    private Disposable daikanDisposable;

    public static MyDaikanRentFragment newInstance() {
        return new MyDaikanRentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_daikan_all, null);
        // The bound views must exist before initDaikanRecycle uses them; unbinder keeps the
        // binding for release.
        unbinder = ButterKnife.bind(this, view);

        initDaikanRecycle();

        getDaikanListData();

        return view;

    }

    @Override
    public void onDestroyView() {
        // Cancels the request still in flight so that its result does not reach views that have
        // already been released.
        if (daikanDisposable != null) {
            daikanDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * 获取租房带看数据接口
     */
    private void getDaikanListData() {
        // Fetches one page of rental records; the dialog opens on subscribe, and the callbacks run
        // on the main thread.
        daikanDisposable = Api.getInstance().rentDaikanList(page, limit, wancheng)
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
                    // An empty message only closes the dialog.
                    dismissLoadingDialog("");

                    if (baseResult.getCode() == 0) {
                        // A pending refresh is closed as successful for any code-0 reply,
                        // including an empty one.
                        flushIsComplete(true);
                        List<DaikanListBean.DataBean.ListBean> listData = baseResult.getData().getList();
                        if (listData != null && listData.size() > 0) {
                            // Fewer than limit rows marks the last page.
                            // For example, 14 rows arrive as 10 then 4, and the second response
                            // ends load-more.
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
                            // No rows ends paging; when page 1 is empty, the adapter falls back to
                            // its empty view.
                            myDaikanAdapter.setNewData(daikanList);
                            myDaikanAdapter.loadMoreEnd();
                        }
                    } else {
                        // A non-zero code fails a pending refresh; page is rolled back and
                        // load-more is marked failed only when a load-more was in progress, that
                        // is, page above 1.
                        flushIsComplete(false);
                        if (page > 1) {
                            // For example, if page 2 fails, page returns to 1 and the next
                            // load-more requests 2 again.
                            page--;
                            myDaikanAdapter.loadMoreFail();
                        }
                        StateUtils.codeAnalysis(getContext(), baseResult.getCode(), baseResult.getMsg());
                    }
                }, throwable -> {
                    // Passes the exception text on, so a non-empty message shows a toast and fails
                    // a pending refresh.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    if (page > 1) {
                        page--;
                        myDaikanAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 初始化带看列表
     */
    private void initDaikanRecycle() {
        rvDaikan.setLayoutManager(new LinearLayoutManager(getContext()));
        // Wraps daikanList directly, so clearing or appending to it changes the displayed rows.
        myDaikanAdapter = new MyDaikanAdapter(R.layout.item_my_daikan, daikanList);
        rvDaikan.setAdapter(myDaikanAdapter);
        myDaikanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the tapped row's serial number to the rental details screen.
                startActivity(new Intent(getContext(), RentYuekanDetailsActivity.class)
                        .putExtra("yuekan_serial_number", daikanList.get(position).getYuekan_serial_number()));
            }
        });
        myDaikanAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Fires near the end of the list, which is attached through rvDaikan.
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
                // isFlush must be set before the request so the reply can close the header; the
                // list is cleared and the adapter notified so the old rows disappear at once.
                isFlush = true;
                page = 1;
                daikanList.clear();
                myDaikanAdapter.notifyDataSetChanged();
                getDaikanListData();
            }
        });
        id_smart_refresh.setRefreshHeader(new MyClassicsHeader(getContext()));
        // The adapter shows this view while the list holds no rows.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView empty_text = view.findViewById(R.id.id_msg);
        empty_text.setText("暂无带看");
        myDaikanAdapter.setEmptyView(view);
    }

    @Override
    public void showLoadingDialog(String hint) {
        // The hint is not used; the shared progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String errorMessage) {
        closeProgressDialog();
        // Only a non-empty error message shows a toast and fails an open pull-to-refresh.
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
        // Acts only while a refresh is pending and clears the flag, so later calls do nothing
        // until the next pull.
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
                // Selecting the current tab again leaves the list as it is.
                if (wancheng == 2) {
                    return;
                }
                wancheng = 2;
                // Swaps the highlight colours between the tabs, then restarts paging at page 1 on
                // an empty list.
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
