/*
 * Shows a paged, pull-to-refresh list of ItemBaobeiBean records from Api.getBaobeiList, sent with
 * type 3, the user's juese code and the host activity's serial number. onCreateView binds the
 * views and configures the adapter, refresh header and empty view, then loads page 1. Load-more
 * and refresh both change page and call getDaikanListData, whose response is appended to
 * daikanList, the list behind the adapter. The isFlush flag marks a pull-to-refresh in progress,
 * so the next response finishes the refresh header once, as success or failure.
 */
package veldetor.agent.room.store.ui.fragment.new_house;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.new_house.BaobeiDetailsActivity;
import veldetor.agent.room.store.ui.activity.new_house.NewHouseBaobeiListActivity;
import veldetor.agent.room.store.ui.activity.new_house.adapter.BaobeiListAdapter;
import veldetor.agent.room.store.ui.activity.new_house.model.ItemBaobeiBean;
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

public class BaobeiFragment2 extends BaseFragment {

    @BindView(R.id.rv_daikan)
    RecyclerView rvDaikan;
    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;

    private BaobeiListAdapter myBaobeiAdapter;
    /**
     * 1-based page number for the request; load-more raises it first, and a failed load lowers it
     * again, so a retry fetches the same page.
     */
    private int page = 1;
    /**
     * Sent as the page size, and also compared with the response size to detect the last page.
     */
    private int limit = 10;
    /**
     * Collects all pages loaded since the last refresh; the adapter shows it, and item clicks read
     * from it by adapter position.
     */
    List<ItemBaobeiBean> daikanList = new ArrayList<>();
    /**
     * Set by a pull-to-refresh and cleared by flushIsComplete; the first load and load-more leave
     * it false.
     */
    private boolean isFlush;
    /**
     * Builds the fragment with no arguments; setup happens in onCreateView.
     */
    public static BaobeiFragment2 newInstance() {
        BaobeiFragment2 fragment = new BaobeiFragment2();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_house_baobei, null);
        unbinder = ButterKnife.bind(this, view);
        // The adapter is created here before the first fetch, because the response handlers use
        // myBaobeiAdapter.
        initDaikanRecycle();

        getDaikanListData();
        return view;
    }


    /**
     * Fetches the current page and merges it into daikanList on the main thread; the host must be
     * a NewHouseBaobeiListActivity, since getActivity() is cast to it for the serial number.
     */
    private void getDaikanListData() {
        // Sends 2 when the user's juese is CHAOJI, otherwise 1.
        int juese = (user.getJuese()==UserBean.CHAOJI)?2:1;
        // Type 3 picks this fragment's list; BaobeiFragment1 issues the same request with type 1.
        int type = 3;
        NewHouseBaobeiListActivity activity = (NewHouseBaobeiListActivity) getActivity();
        String serial_number = activity.getSerial_number_quarters();
        Api.getInstance().getBaobeiList(type, juese, page, limit,serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Called on subscription, so the progress dialog appears before the
                        // request runs.
                        showLoadingDialog("我的报备");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // The empty message only closes the dialog; the refresh header is handled by
                    // the branches below.
                    dismissLoadingDialog("");
                    if (baseResponse.getCode() == 0) {
                        // A code of 0 finishes a pending refresh as a success, before the list is
                        // checked.
                        flushIsComplete(true);
                        List<ItemBaobeiBean> daikans = baseResponse.getData().getList();
                        if (daikans != null && daikans.size() > 0) {
                            // Fewer than limit items marks the last page: 4 items ends load-more,
                            // while a full 10 leaves it on so the next scroll fetches page 2.
                            if (daikans.size() < limit) {
                                daikanList.addAll(daikans);
                                myBaobeiAdapter.setNewData(daikanList);
                                myBaobeiAdapter.loadMoreEnd();

                            } else {
                                daikanList.addAll(daikans);
                                myBaobeiAdapter.setNewData(daikanList);
                                myBaobeiAdapter.loadMoreComplete();
                            }
                        } else {
                            // An empty page leaves daikanList unchanged and ends load-more; after
                            // a refresh the list is empty, so the empty view from
                            // initDaikanRecycle can show.
                            flushIsComplete(false);
                            myBaobeiAdapter.setNewData(daikanList);
                            myBaobeiAdapter.loadMoreEnd();
                        }


                    } else {

                        // For a non-zero code, StateUtils.codeAnalysis receives the code and
                        // message, the refresh is finished as failed, and load-more enters its
                        // failure state.
                        StateUtils.codeAnalysis(getContext(), baseResponse.getCode(), baseResponse.getMsg());
                        flushIsComplete(false);
                        myBaobeiAdapter.loadMoreFail();
                        // Reverses the increment from onLoadMoreRequested; page stays at least 1,
                        // so a failed page 3 goes back to 2 and the next scroll asks for 3 again.
                        if (page > 1) {
                            page--;
                        }

                    }

                },
                        e -> {
                            // Errors pass ExceptionHelper's text to dismissLoadingDialog, which
                            // ends a pending refresh as failed if that text is non-empty.
                            dismissLoadingDialog(ExceptionHelper.handleException(e));
                            myBaobeiAdapter.loadMoreFail();
                            if (page > 1) {
                                page--;
                            }

                        });

    }

    /**
     * Sets up the list, its listeners, the refresh header and the empty view; onCreateView runs it
     * once, before the first request.
     */
    private void initDaikanRecycle() {
        rvDaikan.setLayoutManager(new LinearLayoutManager(getContext()));
        myBaobeiAdapter = new BaobeiListAdapter(R.layout.item_baobei_child, daikanList);
        rvDaikan.setAdapter(myBaobeiAdapter);
        myBaobeiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_start_details child opens BaobeiDetailsActivity, passing the item's
                // id as the "id" extra.
                if (view.getId() == R.id.tv_start_details) {
                    startActivity(new Intent(getActivity(), BaobeiDetailsActivity.class).putExtra("id",daikanList.get(position).getId()));
                }
            }
        });

        myBaobeiAdapter.setLoadMoreView(new CustomLoadMoreView());
        myBaobeiAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances page and fetches; results are appended, so after pages 1 and 2 of 10
                // items each, the list holds 20 rows.
                page++;
                getDaikanListData();
            }
        }, rvDaikan);

        id_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets to page 1 and clears the list with an adapter notify before
                // fetching, so stale rows disappear at once.
                isFlush = true;
                page = 1;
                daikanList.clear();
                myBaobeiAdapter.notifyDataSetChanged();
                getDaikanListData();
            }
        });
        id_smart_refresh.setRefreshHeader(new MyClassicsHeader(getContext()));
        // Builds the empty view and sets its id_msg text to a fixed message.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView id_msg = (TextView) view.findViewById(R.id.id_msg);
        id_msg.setText("暂无报备信息");
        myBaobeiAdapter.setEmptyView(view);

    }

    @Override
    public void showLoadingDialog(String msg) {
        // The message argument is unused; this only shows the base progress dialog.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String message) {
        // Always closes the progress dialog; a non-empty message is treated as an error and
        // finishes a pending refresh as failed.
        this.closeProgressDialog();
        if (message.length()>0) {
            if (isFlush){
                flushIsComplete(false);
            }
        }
    }
    /**
     * Acts only while isFlush is set, clearing it first so later calls are ignored; success calls
     * finishRefresh() and failure calls finishRefresh(false).
     */
    public void flushIsComplete(boolean isSuccess){
        if(isFlush){
            isFlush = false;
            if (isSuccess){
                id_smart_refresh.finishRefresh();
            }else {
                id_smart_refresh.finishRefresh(isSuccess);
            }
        }
    }
}
