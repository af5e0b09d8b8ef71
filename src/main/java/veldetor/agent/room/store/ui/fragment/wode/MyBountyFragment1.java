/*
 * Shows the bounties returned by getBountyList with type set to me, as a paged list with
 * load-more, pull-to-refresh and an empty view. Tapping a row opens BountyDetailsActivity with
 * that bounty's id. onViewCreated sets up the list and calls getBountyData(0); load-more calls it
 * with 1 after raising page, and pull-to-refresh calls it with 0. Each request is added to
 * disposables, which onDestroyView clears, so results arriving after the view is gone are dropped.
 * A result for request code 123 starts a new refresh.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.bounty.BountyDetailsActivity;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyBean;
import veldetor.agent.room.store.ui.fragment.wode.adapter.MyBountyListAdapter;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.MyClassicsHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBountyFragment1 extends BaseFragment {
    private static final String TAG = "XingfangShoucangFragmen";
    @BindView(R.id.rv_bounty)
    RecyclerView rvBounty;

    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;

    /**
     * Holds every loaded bounty in order. The adapter and the row click handler both use it, and
     * getBountyData(0) empties it.
     */
    private List<BountyBean> shoucangList;
    private MyBountyListAdapter bountyListAdapter;
    /**
     * Starts at 1, rises by one per load-more, and drops back if that request fails. limit is sent
     * as the page size.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Rebuilt on each getBountyData call from type, limit and page, so it matches the request
     * being sent.
     */
    private HashMap<String, String> map;
    /**
     * Collects every request's subscription so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static MyBountyFragment1 newInstance() {
        return new MyBountyFragment1();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_bounty, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBountyRecycle();
        // Loading starts here, after onCreateView has bound rvBounty and id_smart_refresh, because
        // initBountyRecycle needs both.
        getBountyData(0);
    }

    /**
     * 获取悬赏列表
     * model 为 0 时清空列表并从第一页重新加载
     */
    private void getBountyData(int model) {
        if (model == 0) {
            shoucangList.clear();
            page = 1;
        }
        // Example: the third load-more after the first page sends type me, limit 10 and page 4.
        map = new HashMap<>();
        map.put("type", "me");
        map.put("limit", "" + limit);
        map.put("page", "" + page);
        disposables.add(Api.getInstance().getBountyList(map)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("悬赏列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // Runs before the code check, so once any response arrives, a pending refresh
                    // is finished as successful whatever its code.
                    flushIsComplete(true);
                    if (bean.getCode() == 0) {
                        List<BountyBean> list = bean.getData().getList();
                        if (null != list && list.size() > 0) {
                            // A page shorter than limit is taken as the last and ends load-more.
                            // Example: with 23 bounties the pages are 10, 10 and 3, and the third
                            // stops loading.
                            if (list.size() < limit) {
                                shoucangList.addAll(list);
                                bountyListAdapter.setNewData(shoucangList);
                                bountyListAdapter.loadMoreEnd();
                            } else {
                                shoucangList.addAll(list);
                                bountyListAdapter.setNewData(shoucangList);
                                bountyListAdapter.loadMoreComplete();
                            }
                        } else {
                            // A null or empty page keeps the rows gathered so far and stops
                            // load-more.
                            bountyListAdapter.setNewData(shoucangList);
                            bountyListAdapter.loadMoreEnd();
                        }
                    } else {
                        flushIsComplete(false);
                        // Only load-more calls (model 1) undo their page increment and mark the
                        // footer failed, so the same page is requested on retry. A failed first
                        // load or refresh stays at page 1.
                        if (model != 0) {
                            page--;
                            bountyListAdapter.loadMoreFail();
                        }
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // The error text reaches dismissLoadingDialog, which toasts it and ends a
                    // pending refresh as failed. model decides the page step-back, as in the code
                    // branch above.
                    String error = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(error);
                    if (model != 0) {
                        page--;
                        bountyListAdapter.loadMoreFail();
                    }
                }));
    }

    private void initBountyRecycle() {
        rvBounty.setLayoutManager(new LinearLayoutManager(getContext()));
        shoucangList = new ArrayList<>();
        bountyListAdapter = new MyBountyListAdapter(R.layout.item_my_bounty, shoucangList, true);
        rvBounty.setAdapter(bountyListAdapter);
        bountyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id is sent to BountyDetailsActivity under the key bounty_id.
                BountyBean bountyBean = shoucangList.get(position);
                startActivity(new Intent(getContext(), BountyDetailsActivity.class)
                        .putExtra("bounty_id", bountyBean.getId()));
            }
        });
        bountyListAdapter.setLoadMoreView(new CustomLoadMoreView());
        bountyListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raising page first makes getBountyData(1) request the next page without clearing
                // the list.
                page++;
                map.put("page", "" + page);
                getBountyData(1);
            }
        }, rvBounty);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView tv = emptyView.findViewById(R.id.id_msg);
        tv.setText("暂无悬赏内容");
        bountyListAdapter.setEmptyView(emptyView);

        id_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // isFlush is set so the result handler finishes the header. The list is emptied
                // and redrawn at once, and getBountyData(0) also clears it and resets page to 1.
                isFlush = true;
                shoucangList.clear();
                bountyListAdapter.notifyDataSetChanged();
                page = 1;
                getBountyData(0);
            }
        });
        MyClassicsHeader myClassicsHeader = new MyClassicsHeader(getContext());
        id_smart_refresh.setRefreshHeader(myClassicsHeader);
    }


    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String error) {
        closeProgressDialog();
        // An empty string means success and shows nothing. Otherwise the text is toasted after a
        // fixed prefix, and any pending refresh ends as failed.
        if (error.length() > 0) {
            ToastUtils.show("请求失败" + error);
            if (isFlush) {
                flushIsComplete(false);
            }
        }

    }

    private boolean isFlush;

    /**
     * Acts only while a refresh is pending and clears isFlush first, so the header is finished
     * once even when several result paths call it.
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

    @Override
    public void onDestroyView() {
        // Disposing the pending requests here keeps their handlers from touching the adapter or
        // the refresh layout after the view is destroyed.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returning result with request code 123 calls autoRefresh, which fires the refresh
        // listener and reloads from page 1.
        if (requestCode == 123) {
            id_smart_refresh.autoRefresh();
        }
    }
}
