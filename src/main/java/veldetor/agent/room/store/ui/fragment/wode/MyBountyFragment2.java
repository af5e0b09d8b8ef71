/*
 * Shows a paged, pull-to-refresh list of bounties from Api.getBountyList and opens
 * BountyDetailsActivity for a tapped row. onCreateView binds the views, sets up the adapter with
 * its load-more and refresh listeners, fills the request parameter map and loads the first page.
 * The map, the page counter and shoucangList are shared state: load-more raises page and appends
 * rows, while refresh resets page to 1 and replaces the rows. isFlush marks a pull-to-refresh in
 * flight, so flushIsComplete ends the refresh animation once, whether the request succeeds or
 * fails.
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

public class MyBountyFragment2 extends BaseFragment {


    private static final String TAG = "XingfangShoucangFragmen";

    @BindView(R.id.rv_bounty)
    RecyclerView rvBounty;
    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;

    /**
     * Current page number, starting at 1, kept in step with the "page" entry of map, which is the
     * value the request actually sends.
     */
    private int page = 1;
    /**
     * Page size sent as "limit"; a response shorter than this ends load-more.
     */
    private int limit = 10;
    /**
     * Request parameters reused for every call; after onCreateView fills them, only "page"
     * changes.
     */
    private HashMap<String, String> map;
    /**
     * Rows loaded so far across pages; the adapter is handed this same list through setNewData.
     */
    private List<BountyBean> shoucangList;
    private MyBountyListAdapter bountyListAdapter;
    /**
     * True from the start of a pull-to-refresh until flushIsComplete ends it.
     */
    private boolean isFlush;
    /**
     * Collects every list request so onDestroyView can cancel the ones still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    public static MyBountyFragment2 newInstance() {
        return new MyBountyFragment2();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_bounty, null);
        unbinder = ButterKnife.bind(this, view);
        // The adapter and shoucangList must exist before getBountyData runs, because its callbacks
        // write to both.
        initBountyRecycle();
        map = new HashMap<>();
        map.put("type", "all");
        map.put("is_me", "2");
        map.put("limit", limit+"");
        map.put("page", page+"");
        // Flag 1 appends to the still-empty list and uses the page 1 already put in map.
        getBountyData(1);
        return view;
    }

    /**
     * When flag is 0, loading restarts from page 1 and the rows already loaded are dropped. Any other
     * value appends the response to the current rows.
     */
    private void getBountyData(int flag) {
        if (flag == 0){
            shoucangList.clear();
            page = 1;
            map.put("page", "" + page);
        }
        // Each call's subscription goes into disposables; the first lambda handles server replies
        // and the second handles thrown errors.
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
                .subscribe((bean) -> {
                    // An empty message tells dismissLoadingDialog the call succeeded, so no toast
                    // is shown.
                    dismissLoadingDialog("");
                    // Ends any pending pull-to-refresh as successful and clears isFlush.
                    flushIsComplete(true);
                    if (bean.getCode() == 0) {
                        List<BountyBean> list = bean.getData().getList();
                        if (list != null && list.size() > 0) {
                            // A page shorter than limit is taken as the last one. For
                            // example, 7 rows ends load-more, while 10 rows allows another
                            // request. If the total is an exact multiple of 10, the next request
                            // returns nothing and the else branch ends load-more.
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
                            // An empty page keeps the rows already shown and stops load-more.
                            bountyListAdapter.setNewData(shoucangList);
                            bountyListAdapter.loadMoreEnd();
                        }

                    } else {
                        flushIsComplete(false);
                        // Only a failed load-more (flag 1, past page 1) rolls the page back, so
                        // the next scroll retries the same page; for example, a failed page 3 sets
                        // page and map back to 2, and the next load-more asks for 3 again.
                        if (flag != 0 && page > 1) {
                            page--;
                            map.put("page", "" + page);
                            bountyListAdapter.loadMoreFail();
                        }
                        // Hands the non-zero code and its message to StateUtils for reporting.
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }


                }, (e) -> {
                    // ExceptionHelper turns the error into message text; because it is non-empty,
                    // dismissLoadingDialog shows a toast and fails any pending refresh.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    if (flag != 0 && page > 1) {
                        page--;
                        map.put("page", "" + page);
                        bountyListAdapter.loadMoreFail();
                    }
                }));


    }

    private void initBountyRecycle() {
        rvBounty.setLayoutManager(new LinearLayoutManager(getContext()));
        shoucangList = new ArrayList<>();
        bountyListAdapter = new MyBountyListAdapter(R.layout.item_my_bounty, shoucangList,false);
        rvBounty.setAdapter(bountyListAdapter);
        bountyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes shoucangList directly, which lines up with the adapter because
                // the adapter was given that list.
                startActivity(new Intent(getContext(), BountyDetailsActivity.class).putExtra("bounty_id",shoucangList.get(position).getId()));
            }
        });

        bountyListAdapter.setLoadMoreView(new CustomLoadMoreView());
        bountyListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page and map are advanced before the request; flag 1 appends the result, and a
                // failure undoes the increment.
                page++;
                map.put("page", "" + page);
                getBountyData(1);
            }
        }, rvBounty);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView idMsg = (TextView) view.findViewById(R.id.id_msg);
        idMsg.setText("暂无悬赏内容");
        // The adapter shows this view while it holds no rows.
        bountyListAdapter.setEmptyView(view);
        id_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isFlush = true;
                // Clearing and notifying at once removes the old rows while the refresh runs;
                // getBountyData(0) then resets page to 1.
                shoucangList.clear();
                bountyListAdapter.notifyDataSetChanged();
                getBountyData(0);
            }
        });
        id_smart_refresh.setRefreshHeader(new MyClassicsHeader(getContext()));
    }

    /**
     * Left empty, so no loading dialog appears for this list, though dismissLoadingDialog still
     * calls closeProgressDialog.
     */
    @Override
    public void showLoadingDialog(String strMsg) {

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

    @Override
    public void onDestroyView() {
        // clear() cancels pending requests so their callbacks don't reach the unbound views, and
        // unlike dispose() it leaves the container usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }



}
