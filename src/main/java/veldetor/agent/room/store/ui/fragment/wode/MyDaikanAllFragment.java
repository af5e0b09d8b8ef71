/*
 * Lists daikan rows from Api.allDaikanList, filtered by the wancheng tab, with pull-to-refresh and
 * load-more paging, and opens one of three detail activities depending on a row's type. page,
 * wancheng and daikanList are shared state: load-more increments page and appends rows, while
 * refresh and tab switches reset page to 1, empty the list and fetch again. Every fetch goes
 * through getDaikanListData, which compares each page's size with limit to decide whether more
 * pages remain. isFlush marks a running pull-to-refresh so flushIsComplete ends its animation
 * once.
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
import veldetor.agent.room.store.ui.activity.wode.RentYuekanDetailsActivity;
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

public class MyDaikanAllFragment extends BaseFragment {


    @BindView(R.id.rv_daikan)
    RecyclerView rvDaikan;
    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;
    @BindView(R.id.tv_wwc)
    TextView tvWwc;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;

    private MyDaikanAdapter myDaikanAdapter;
    private boolean isFlush;

    private int page = 1;//页数 默认第一页
    private int limit = 10;//页长度
    /**
     * Passed as the third argument of every request; onViewClicked sets it to 2 for tv_wwc and to
     * 1 for tv_ywc.
     */
    private int wancheng = 2;//1已完成 2未完成

    /**
     * Rows loaded so far; the adapter gets this list when it is built and on each setNewData, and
     * the click listener indexes it directly.
     */
    List<DaikanListBean.DataBean.ListBean> daikanList = new ArrayList<>();
    /**
     * Holds the subscription of the most recent request, which onDestroyView disposes.
     */
    private Disposable daikanDisposable;


    public static MyDaikanAllFragment newInstance() {
        return new MyDaikanAllFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_daikan_all, null);
        unbinder = ButterKnife.bind(this, view);

        // The adapter must exist before the first fetch, because the fetch callback writes to it.
        initDaikanRecycle();

        // Loads page 1 with the default wancheng of 2.
        getDaikanListData();

        return view;
    }

    @Override
    public void onDestroyView() {
        if (daikanDisposable != null) {
            // Cancels the latest request so its callback doesn't reach views after they are
            // unbound.
            daikanDisposable.dispose();
        }
        super.onDestroyView();
    }

    private void getDaikanListData() {
        // Reads page, limit and wancheng at call time, so callers must set those fields before
        // calling.
        daikanDisposable = Api.getInstance().allDaikanList(page,limit,wancheng)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("全部待看");

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean) -> {
                    // An empty message means success: the dialog closes without a toast.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // Only a zero code ends a pending refresh as successful, and isFlush is
                        // cleared here.
                        flushIsComplete(true);
                        List<DaikanListBean.DataBean.ListBean> list = bean.getData().getList();
                        if (list != null && list.size()>0){
                            // Fewer than limit rows marks the last page. For example, 4
                            // rows ends load-more, while 10 rows allows another request.
                            if (list.size()<limit){
                                daikanList.addAll(list);
                                myDaikanAdapter.setNewData(daikanList);
                                myDaikanAdapter.loadMoreEnd();
                            } else {
                                daikanList.addAll(list);
                                myDaikanAdapter.setNewData(daikanList);
                                myDaikanAdapter.loadMoreComplete();

                            }

                        }else {
                            flushIsComplete(false);
                            // An empty page keeps the rows already shown and stops load-more.
                            myDaikanAdapter.setNewData(daikanList);
                            myDaikanAdapter.loadMoreEnd();
                        }

                    } else {
                        // A non-zero code ends a pending refresh as failed.
                        flushIsComplete(false);
                        // A failed load-more undoes its increment so the next scroll asks for the
                        // same page; for example, a failed page 2 sets page back to 1, and the
                        // next load-more requests 2 again.
                        if (page > 1) {
                            page--;
                            myDaikanAdapter.loadMoreFail();
                        }
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }


                }, (e) -> {
                    // The error text is non-empty, so dismissLoadingDialog shows a toast and ends
                    // any pending refresh as failed.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    if (page > 1) {
                        page--;
                        myDaikanAdapter.loadMoreFail();
                    }
                });

    }

    private void initDaikanRecycle() {

        rvDaikan.setLayoutManager(new LinearLayoutManager(getContext()));

        myDaikanAdapter = new MyDaikanAdapter(R.layout.item_my_daikan, daikanList);

        rvDaikan.setAdapter(myDaikanAdapter);

        myDaikanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Types 1, 2 and 3 each open a different detail activity with the row's
                // yuekan_serial_number; any other type does nothing on tap.
                if (daikanList.get(position).getType() == 1){
                    Intent intent = new Intent(getContext(), NewYuekanDetailsActivity.class);
                    intent.putExtra("yuekan_serial_number",daikanList.get(position).getYuekan_serial_number());
                    startActivity(intent);

                }else if (daikanList.get(position).getType() == 2){
                    Intent intent = new Intent(getContext(), SecondYuekanDetailsActivity.class);

                    intent.putExtra("yuekan_serial_number",daikanList.get(position).getYuekan_serial_number());

                    startActivity(intent);

                }else if (daikanList.get(position).getType() == 3){
                    Intent intent = new Intent(getContext(), RentYuekanDetailsActivity.class);

                    intent.putExtra("yuekan_serial_number",daikanList.get(position).getYuekan_serial_number());

                    startActivity(intent);

                }
            }
        });

        myDaikanAdapter.setLoadMoreView(new CustomLoadMoreView());
        myDaikanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increments before fetching; if the request fails, page is rolled back.
                page++;
                getDaikanListData();
            }
        }, rvDaikan);

        id_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isFlush = true;
                // page is reset and the rows cleared before the fetch, so the new first page
                // replaces the list instead of extending it.
                page = 1;
                daikanList.clear();
                myDaikanAdapter.setNewData(daikanList);
                getDaikanListData();
            }
        });

        id_smart_refresh.setRefreshHeader(new MyClassicsHeader(getContext()));

        //空页面占位
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView idMsg = (TextView) view.findViewById(R.id.id_msg);
        idMsg.setText("暂无带看");
        // The adapter shows this view while it holds no rows.
        myDaikanAdapter.setEmptyView(view);
    }

    @Override
    public void showLoadingDialog(String strMsg) {
        // Uses the base class progress dialog, which dismissLoadingDialog closes.
        showProgressDialog();
    }

    /**
     * Receives an empty string on success and error text on failure; only the failure case shows a
     * toast and ends a pending refresh as failed.
     */
    @Override
    public void dismissLoadingDialog(String strMsg) {
        closeProgressDialog();
        if (strMsg.length() > 0) {
            ToastUtils.show("请求失败" + strMsg);
            if (isFlush) {
                flushIsComplete(false);
            }
        }
    }

    /**
     * Acts only while isFlush is set and clears it, so each pull-to-refresh is finished once; true
     * finishes it normally, false marks it failed.
     */
    public void flushIsComplete(boolean isComptlete) {
        if (isFlush) {
            isFlush = false;
            if (isComptlete) {
                id_smart_refresh.finishRefresh();
            } else {
                id_smart_refresh.finishRefresh(isComptlete);//传入false表示刷新失败

            }
        }
    }

    /**
     * Switches the wancheng filter. Tapping the tab already selected returns early, so the list
     * isn't reloaded; otherwise the chosen tab takes the origin color, the other takes
     * user_othermessage_text, and the list restarts from page 1.
     */
    @OnClick({R.id.tv_wwc, R.id.tv_ywc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wwc:
                if (wancheng == 2){
                    return;
                }else {
                    wancheng = 2;
                    tvWwc.setTextColor(getResources().getColor(R.color.origin));
                    tvYwc.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                    page = 1;
                    daikanList.clear();
                    myDaikanAdapter.setNewData(daikanList);
                    getDaikanListData();
                }
                break;
            case R.id.tv_ywc:
                if (wancheng == 1){
                    return;
                }else {
                    wancheng = 1;
                    tvYwc.setTextColor(getResources().getColor(R.color.origin));
                    tvWwc.setTextColor(getResources().getColor(R.color.user_othermessage_text));
                    page = 1;
                    daikanList.clear();
                    myDaikanAdapter.setNewData(daikanList);
                    getDaikanListData();
                }
                break;
        }
    }
}
