/*
 * Loads the viewing records from the all_daikan endpoint one page at a time and shows them in a
 * RecyclerView. Each response is appended to daikanList, which is the same list object the adapter
 * displays. The adapter's load-more listener advances page and calls getDaikanData again. A click
 * on an item's iv_chakan view opens one of three detail activities, chosen by the item's type.
 * onCreateView must set up the adapter before the first request, because the response handler
 * writes to daikanList and daikanAdapter.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.wode.NewYuekanDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.RentYuekanDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.SecondYuekanDetailsActivity;
import veldetor.agent.room.store.ui.fragment.wode.adapter.DaikanOrderAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.AllDaikanBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋带看fragment
 */
public class DaikanOrderFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView through DaikanOrderFragment_ViewBinding, and set
     * back to null when that binding is unbound.
     */
    @BindView(R.id.rv_daikan_order)
    RecyclerView rvDaikanOrder;
    private DaikanOrderAdapter daikanAdapter;
    /**
     * Page number sent to all_daikan, starting at 1. Only the load-more listener advances it;
     * onCreateView resets it to 1 and a failed request steps it back.
     */
    private int page = 1;
    /**
     * Page size sent to the server. The response handler compares each page's size with it to
     * decide when paging stops.
     */
    private int limit = 10;
    /**
     * Created in initDaikanOrderRecycle and handed to the adapter. Responses only append to it, so
     * rows from earlier pages stay in place.
     */
    private List<AllDaikanBean.DataBean.ListBean> daikanList;

    /**
     * @return a new instance of fragment DaikanOrderFragment.
     */
    public static DaikanOrderFragment newInstance() {
        return new DaikanOrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_daikan_order, null);
        // The Unbinder is kept in the inherited unbinder field. Binding has to happen before
        // initDaikanOrderRecycle, which reads rvDaikanOrder.
        unbinder = ButterKnife.bind(this, root);

        // A recreated view starts a new, empty list, so paging restarts from the first page even
        // if this fragment instance still holds a later page number.
        page = 1;
        // Must run before getDaikanData: the response handler appends to daikanList and calls
        // daikanAdapter, and both are created here.
        initDaikanOrderRecycle();
        getDaikanData();
        return root;
    }

    /**
     * Requests page `page` with `limit` rows. The request runs on the io scheduler and the result
     * is handled on the main thread. A progress dialog is shown on subscribe and closed on both
     * success and error. On a failed request the page counter is stepped back and the footer is
     * marked as failed.
     */
    private void getDaikanData() {
        Api.getInstance().all_daikan(page, limit)
                .compose(RxScheduler.<AllDaikanBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // The text is ignored, because this class's showLoadingDialog only opens
                        // the progress dialog.
                        showLoadingDialog("全部带看");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            // An empty message closes the dialog without showing a toast.
                            dismissLoadingDialog("");

                            if (bean.getCode() == 0) {
                                List<AllDaikanBean.DataBean.ListBean> list = bean.getData().getList();
                                if (list != null && list.size() > 0) {
                                    // A page with fewer than limit rows is treated as the last one,
                                    // and loadMoreEnd stops further load-more calls. Example: 23
                                    // rows arrive as 10, 10, 3, so the third response ends paging.
                                    if (list.size() < limit) {
                                        daikanList.addAll(list);
                                        daikanAdapter.setNewData(daikanList);
                                        daikanAdapter.loadMoreEnd();
                                    } else {
                                        daikanList.addAll(list);
                                        daikanAdapter.setNewData(daikanList);
                                        daikanAdapter.loadMoreComplete();

                                    }
                                } else {
                                    // An empty or null page keeps the existing rows and ends
                                    // load-more. Example: 20 rows arrive as 10, then 10, and the
                                    // third request returns nothing.
                                    daikanAdapter.setNewData(daikanList);
                                    daikanAdapter.loadMoreEnd();
                                }
                            } else {
                                // A non-zero code is passed to StateUtils with the server message.
                                // The page counter is never decremented below 1. Example: a failed
                                // page 3 sets page to 2, and the next load-more request asks for
                                // page 3 again.
                                StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                                if (page > 1) {
                                    page = page - 1;
                                }
                                // Puts the adapter's load-more footer into its failed state
                                // instead of ending paging.
                                daikanAdapter.loadMoreFail();
                            }
                        }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                // On a network or parse failure, the text from ExceptionHelper is
                                // shown as a toast by dismissLoadingDialog. The page counter is
                                // stepped back so a retry requests the same page.
                                String s = ExceptionHelper.handleException(e);
                                dismissLoadingDialog(s);
                                if (page > 1) {
                                    page = page - 1;
                                }
                                daikanAdapter.loadMoreFail();
                            }
                        }
                );
    }

    /**
     * Sets up the vertical list, the adapter that shares daikanList, the custom load-more footer,
     * the load-more listener and the child-click handler.
     */
    private void initDaikanOrderRecycle() {
        rvDaikanOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        daikanList = new ArrayList<>();
        daikanAdapter = new DaikanOrderAdapter(R.layout.item_daikan_order, daikanList);
        rvDaikanOrder.setAdapter(daikanAdapter);
        daikanAdapter.setLoadMoreView(new CustomLoadMoreView());
        //加载更多数据
        daikanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is advanced before the request, and both failure paths in
                // getDaikanData undo this step.
                page = page + 1;
                getDaikanData();
            }
        }, rvDaikanOrder);
//点击按钮
        daikanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_chakan:

                        // position indexes daikanList, which is the adapter's data. Types 1, 2 and
                        // 3 each open a different detail activity with the yuekan_serial_number
                        // extra, and any other type does nothing.
                        if (daikanList.get(position).getType() == 1) {
                            startActivity(new Intent(getContext(), NewYuekanDetailsActivity.class)
                                    .putExtra("yuekan_serial_number", daikanList.get(position).getYuekan_serial_number()));

                        } else if (daikanList.get(position).getType() == 2) {
                            startActivity(new Intent(getContext(), SecondYuekanDetailsActivity.class)
                                    .putExtra("yuekan_serial_number", daikanList.get(position).getYuekan_serial_number()));

                        } else if (daikanList.get(position).getType() == 3) {
                            startActivity(new Intent(getContext(), RentYuekanDetailsActivity.class)
                                    .putExtra("yuekan_serial_number", daikanList.get(position).getYuekan_serial_number()));

                        }
                        break;
                }
            }
        });

    }

    @Override
    public void showLoadingDialog(String e) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String errorMsg) {
        closeProgressDialog();
        // The message must not be null. A success passes an empty string and gets no toast; any
        // error text is shown after a fixed failure prefix.
        if (errorMsg.length() > 0) {
            ToastUtils.show("请求失败" + errorMsg);
        }
    }
}
