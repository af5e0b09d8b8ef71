/*
 * Shows the baobei records of the type chosen by the baobeiType argument as a list with
 * pull-to-refresh and an empty view. newInstance stores the type in the arguments, and
 * onCreateView reads it, sets up the RecyclerView, refresh header and empty view, then loads. The
 * request carries no page, so each successful response replaces the whole list and ends load-more.
 * isFlush marks a pull-to-refresh in progress, and flushIsComplete closes the refresh header once
 * per refresh, as a success or a failure, from whichever result path reaches it first.
 */
package veldetor.agent.room.store.ui.fragment.wode;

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
import veldetor.agent.room.store.ui.fragment.wode.adapter.MyBaobeiGroupAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.MyBaobeiListBean;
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

public class MyBaobeiFragment extends BaseFragment {
    @BindView(R.id.rv_daikan)
    RecyclerView rvDaikan;
    /**
     * Shared by the adapter and the row click handler, and cleared before each successful response
     * is copied in.
     */
    List<MyBaobeiListBean.DataBean.ListBean> daikanList = new ArrayList<>();
    private MyBaobeiGroupAdapter myBaobeiAdapter;

    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;

    /**
     * Read from the arguments in onCreateView and sent unchanged with every request.
     */
    private int baobeiType;

    /**
     * Storing the index in the fragment arguments lets it survive the framework recreating the
     * fragment.
     */
    public static MyBaobeiFragment newInstance(int index) {
        MyBaobeiFragment fragment = new MyBaobeiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("baobeiType", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_house_baobei, null);
        unbinder = ButterKnife.bind(this, view);
        // Must be read before getDaikanListData runs, because that call sends baobeiType.
        baobeiType = getArguments().getInt("baobeiType");
        initDaikanRecycle();
        getDaikanListData();
        return view;
    }

    private void getDaikanListData() {
        Api.getInstance().getMyBaobeiList(baobeiType)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("我的报备");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // The list is cleared rather than appended to, because each response holds
                        // the full set for this type. flushIsComplete(true) then ends any pending
                        // refresh as successful.
                        daikanList.clear();
                        flushIsComplete(true);

                        List<MyBaobeiListBean.DataBean.ListBean> list = bean.getData().getList();
                        daikanList.addAll(list);
                        myBaobeiAdapter.setNewData(daikanList);
                        // With no paging, load-more is ended after every load so the footer stops
                        // asking for more.
                        myBaobeiAdapter.loadMoreEnd();
                    } else {
                        // A non-zero code leaves the old rows in place and ends any pending
                        // refresh as failed.
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                        flushIsComplete(false);
                    }
                }, e -> {
                    // The error text goes to dismissLoadingDialog. When that text is non-empty, it
                    // is shown and any pending refresh is ended as failed.
                    String error = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(error);
                });
    }

    private void initDaikanRecycle() {
        rvDaikan.setLayoutManager(new LinearLayoutManager(getContext()));
        myBaobeiAdapter = new MyBaobeiGroupAdapter(R.layout.item_baobei_group, daikanList);
        rvDaikan.setAdapter(myBaobeiAdapter);
        myBaobeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped row's show flag and redraws only that row.
                daikanList.get(position).setShow(!daikanList.get(position).isShow());
                adapter.notifyItemChanged(position);
            }
        });
        myBaobeiAdapter.setLoadMoreView(new CustomLoadMoreView());
        myBaobeiAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reloads the same full list, since there is no page value to advance.
                getDaikanListData();
            }
        }, rvDaikan);
        id_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // isFlush is set before the request so the result handler knows to finish the
                // refresh header. The list is emptied at once so old rows disappear while loading.
                isFlush = true;
                daikanList.clear();
                myBaobeiAdapter.notifyDataSetChanged();
                getDaikanListData();
            }
        });
        MyClassicsHeader myClassicsHeader = new MyClassicsHeader(getContext());
        id_smart_refresh.setRefreshHeader(myClassicsHeader);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView tv = emptyView.findViewById(R.id.id_msg);
        tv.setText("暂无报备信息");
        // The adapter displays this view while daikanList is empty.
        myBaobeiAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String error) {
        closeProgressDialog();
        if (error.length() > 0) {
            ToastUtils.show("请求失败" + error);
            if (isFlush) {
                flushIsComplete(false);
            }
        }
    }

    private boolean isFlush;

    /**
     * Does nothing unless a refresh is pending. It clears isFlush first so a later call in the
     * same request cannot finish the header twice. finishRefresh(false) reports the refresh to
     * SmartRefreshLayout as failed.
     */
    public void flushIsComplete(boolean complete) {
        if (isFlush) {
            isFlush = false;
            if (complete)
                id_smart_refresh.finishRefresh();
            else
                id_smart_refresh.finishRefresh(complete);
        }
    }
}
