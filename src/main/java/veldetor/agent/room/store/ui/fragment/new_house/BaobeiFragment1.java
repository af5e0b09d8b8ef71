/*
 * Shows a paged, pull-to-refresh list of ItemBaobeiBean records from Api.getBaobeiList, sent with
 * type 1, the user's juese code and the host activity's serial number. onCreateView binds the
 * views and sets up the adapter, refresh header and empty view, then fetches page 1. Load-more and
 * refresh both adjust page and call getDaikanListData, which appends each response to daikanList,
 * the list the adapter shows. The isFlush flag links a pull-to-refresh to the next response, so
 * the refresh header is finished once, as success or failure.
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

public class BaobeiFragment1 extends BaseFragment {

    @BindView(R.id.rv_daikan)
    RecyclerView rvDaikan;
    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;


    private BaobeiListAdapter myBaobeiAdapter;
    /**
     * 1-based page index sent to the server; it is raised before each load-more and lowered again
     * when that load fails, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Page size sent as limit, and also the threshold for deciding whether a response was the last
     * page.
     */
    private int limit = 10;
    /**
     * Holds every page received since the last refresh; the adapter displays this list, and item
     * clicks index into it by position.
     */
    List<ItemBaobeiBean> daikanList = new ArrayList<>();
    /**
     * True from a pull-to-refresh until flushIsComplete finishes the refresh header; it stays
     * false for the first load and for load-more.
     */
    private boolean isFlush;


    /**
     * Creates the fragment with no arguments; all state is set up in onCreateView.
     */
    public static BaobeiFragment1 newInstance() {
        BaobeiFragment1 fragment = new BaobeiFragment1();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_house_baobei, null);
        unbinder = ButterKnife.bind(this, view);
        // The adapter must exist before the first request, because the response handlers call
        // methods on myBaobeiAdapter.
        initDaikanRecycle();

        getDaikanListData();
        return view;
    }


    /**
     * Requests the current page and merges it into daikanList on the main thread; the host must be
     * a NewHouseBaobeiListActivity, because getActivity() is cast to it to read the serial number.
     */
    private void getDaikanListData() {
        // Sends 2 when the user's juese is CHAOJI, otherwise 1.
        int juese = (user.getJuese()==UserBean.CHAOJI)?2:1;
        // Type 1 selects this fragment's list; BaobeiFragment2 sends the same request with type 3.
        int type = 1;
        NewHouseBaobeiListActivity activity = (NewHouseBaobeiListActivity) getActivity();
        String serial_number = activity.getSerial_number_quarters();
        Api.getInstance().getBaobeiList(type, juese, page, limit,serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on subscription, so the progress dialog is shown before the network
                        // call starts.
                        showLoadingDialog("我的报备");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // An empty message closes the dialog without touching the refresh header; the
                    // branches below settle the refresh instead.
                    dismissLoadingDialog("");
                        if (baseResponse.getCode() == 0) {
                            // A pending refresh ends as a success whenever the server returns code
                            // 0, before the list is examined.
                            flushIsComplete(true);
                            List<ItemBaobeiBean> daikans = baseResponse.getData().getList();
                            if (daikans != null && daikans.size() > 0) {
                                // A page shorter than limit items counts as the last one: 7 items
                                // ends load-more, while 10 items keeps it open so the next scroll
                                // asks for page 2.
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
                                // No items: daikanList is kept as it is and load-more is ended;
                                // after a refresh the list is empty, so the empty view set in
                                // initDaikanRecycle can appear.
                                flushIsComplete(false);
                                myBaobeiAdapter.setNewData(daikanList);
                                myBaobeiAdapter.loadMoreEnd();
                            }


                        } else {

                            // A non-zero code goes to StateUtils.codeAnalysis with the server
                            // message; the refresh is finished as failed, and load-more shows its
                            // failure state.
                            StateUtils.codeAnalysis(getContext(), baseResponse.getCode(), baseResponse.getMsg());
                            flushIsComplete(false);
                            myBaobeiAdapter.loadMoreFail();
                            // Undoes the page++ from onLoadMoreRequested so a retry requests the
                            // same page; page never drops below 1, so a failed first load leaves
                            // it at 1.
                            if (page > 1) {
                                page--;
                            }

                        }

                },
                        e -> {
                            // On an error, the text from ExceptionHelper goes to
                            // dismissLoadingDialog, which finishes a pending refresh as failed
                            // when that text is non-empty.
                            dismissLoadingDialog(ExceptionHelper.handleException(e));
                            myBaobeiAdapter.loadMoreFail();
                            if (page > 1) {
                                page--;
                            }

                        });

    }

    /**
     * Wires the list, its click and load-more listeners, the refresh header and the empty view;
     * onCreateView calls it once, before the first fetch.
     */
    private void initDaikanRecycle() {
        rvDaikan.setLayoutManager(new LinearLayoutManager(getContext()));
        myBaobeiAdapter = new BaobeiListAdapter(R.layout.item_baobei_child, daikanList);
        rvDaikan.setAdapter(myBaobeiAdapter);
        myBaobeiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tv_start_details child open BaobeiDetailsActivity, which
                // receives the clicked item's id under the "id" extra.
                if (view.getId() == R.id.tv_start_details) {
                    startActivity(new Intent(getActivity(), BaobeiDetailsActivity.class).putExtra("id",daikanList.get(position).getId()));
                }
            }
        });

        myBaobeiAdapter.setLoadMoreView(new CustomLoadMoreView());
        myBaobeiAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the fetch, and the response is appended, so a second
                // full page of 10 items brings the list to 20 rows.
                page++;
                getDaikanListData();
            }
        }, rvDaikan);

        id_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; the list is emptied and the adapter notified before
                // the request, so old rows are not shown while page 1 loads.
                isFlush = true;
                page = 1;
                daikanList.clear();
                myBaobeiAdapter.notifyDataSetChanged();
                getDaikanListData();
            }
        });
        id_smart_refresh.setRefreshHeader(new MyClassicsHeader(getContext()));
        // The empty view carries a fixed message in its id_msg text view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView id_msg = (TextView) view.findViewById(R.id.id_msg);
        id_msg.setText("暂无报备信息");
        myBaobeiAdapter.setEmptyView(view);


    }

    @Override
    public void showLoadingDialog(String msg) {
        // The message is ignored; only the base progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // Always closes the progress dialog; a non-empty message counts as an error and finishes a
        // pending refresh as failed.
        this.closeProgressDialog();
        if (msg.length()>0) {
            if (isFlush){
                flushIsComplete(false);
            }
        }
    }
    /**
     * Does nothing unless isFlush is set, and clears isFlush before finishing, so later calls for
     * the same response are ignored; success uses finishRefresh() and failure uses
     * finishRefresh(false).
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
