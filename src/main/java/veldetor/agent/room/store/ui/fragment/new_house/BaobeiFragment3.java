/*
 * Shows a paged list of report items for the serial number held by the host
 * NewHouseBaobeiListActivity, using Api.getBaobeiList with a fixed first argument of 2, a role
 * code, the current page and the page size. A pull-to-refresh clears the list and reloads page 1,
 * and load-more asks for the next page. Both use getDaikanListData, and its result callback
 * appends to daikanList, which is also the adapter's backing list. The fields page and isFlush are
 * shared between these paths, so a failed load-more can roll page back while a failed refresh
 * leaves it at 1.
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

public class BaobeiFragment3 extends BaseFragment {

    /**
     * One-based page to request. Load-more raises it before the request, refresh resets it to 1,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Page size sent to the server. A page with fewer rows than this, such as 7 of 10, ends
     * load-more.
     */
    private int limit = 10;
    /**
     * True only while a pull-to-refresh request is in flight. flushIsComplete clears it, and
     * onLoadFailed reads it to tell a failed refresh from a failed load-more.
     */
    private boolean isFlush;
    private BaobeiListAdapter myBaobeiAdapter;

    @BindView(R.id.rv_daikan)
    RecyclerView rvDaikan;

    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;

    /**
     * Rows from every page loaded since the last refresh. The adapter is built on this list and
     * given it again on each result, and item clicks read ids from it by position.
     */
    List<ItemBaobeiBean> daikanList = new ArrayList<>();

    public static BaobeiFragment3 newInstance() {
        return new BaobeiFragment3();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_house_baobei, null);
        unbinder = ButterKnife.bind(this, view);
        // The adapter must exist before the first request, because the result callbacks call into
        // myBaobeiAdapter.
        initDaikanRecycle();
        getDaikanListData();
        return view;
    }

    private void getDaikanListData() {
        int juese;
        // A juese of CHAOJI on the user is sent as 2. Any other value is sent as 1.
        if (user.getJuese()==UserBean.CHAOJI){
            juese = 2;
        }else {
            juese = 1;
        }
        // The host must be a NewHouseBaobeiListActivity, or this cast throws ClassCastException.
        NewHouseBaobeiListActivity activity = (NewHouseBaobeiListActivity)getActivity();
        Api.getInstance().getBaobeiList(2, juese, page, limit, activity.getSerial_number_quarters())
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The title is ignored by the override below, which only shows the base
                        // progress dialog.
                        showLoadingDialog("我的报备");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An empty title closes the dialog without touching the refresh state. The
                    // refresh header is finished by flushIsComplete instead.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // A successful response finishes any pending refresh as a success before
                        // the rows are handled. This clears isFlush.
                        flushIsComplete(true);
                        List<ItemBaobeiBean> baobeiBean = bean.getData().getList();
                        if (baobeiBean != null && baobeiBean.size() > 0) {
                            // A page with fewer than `limit` items is treated as the last one, so
                            // load-more is ended.
                            if (baobeiBean.size() < limit) {
                                daikanList.addAll(baobeiBean);
                                // The same accumulated list is handed back each time. Page 2's
                                // rows are shown after page 1's, not instead of them.
                                myBaobeiAdapter.setNewData(daikanList);
                                myBaobeiAdapter.loadMoreEnd();
                            } else {
                                daikanList.addAll(baobeiBean);
                                myBaobeiAdapter.setNewData(daikanList);
                                myBaobeiAdapter.loadMoreComplete();
                            }
                        } else {
                            flushIsComplete(false);
                            // An empty page ends load-more. If nothing has been loaded at all, the
                            // adapter shows the empty view set in initDaikanRecycle.
                            myBaobeiAdapter.setNewData(daikanList);
                            myBaobeiAdapter.loadMoreEnd();
                        }
                    } else {
                        // A non-zero code is handed with its message to StateUtils.codeAnalysis
                        // and then treated like a failed load.
                        StateUtils.codeAnalysis(getContext(),bean.getCode(),bean.getMsg());
                        onLoadFailed();
                    }
                }, throwable -> {
                    // isFlush is reset here first, so the dismiss call that follows cannot finish
                    // the refresh a second time.
                    onLoadFailed();
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * Undoes the page increment only for a failed load-more, so the next load-more asks for the
     * same page again. For example, if page 3 fails, page returns to 2 and the next load-more
     * requests 3. After a refresh, page is 1 and stays 1.
     */
    private void onLoadFailed() {
        if (!isFlush && page > 1) {
            page = page - 1;
        }
        flushIsComplete(false);
        myBaobeiAdapter.loadMoreFail();
    }

    private void initDaikanRecycle() {
        rvDaikan.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares daikanList, so clearing that list empties the adapter's rows too.
        myBaobeiAdapter = new BaobeiListAdapter(R.layout.item_baobei_child, daikanList);
        rvDaikan.setAdapter(myBaobeiAdapter);
        myBaobeiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_start_details:
                        // Opens the detail screen with the id of the row at the clicked position.
                        startActivity(new Intent(getActivity(), BaobeiDetailsActivity.class)
                                        .putExtra("id",daikanList.get(position).getId())
                        );
                        break;
                }
            }
        });
        myBaobeiAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Each load-more request moves to the next page before fetching. Failures are undone by
        // onLoadFailed.
        myBaobeiAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page = page + 1;
                getDaikanListData();
            }
        }, rvDaikan);
        id_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // isFlush is set before the request so that a failure does not roll page back. The
                // list is cleared and redrawn first, so old rows disappear before page 1 is
                // appended.
                isFlush = true;
                page = 1;
                daikanList.clear();
                myBaobeiAdapter.notifyDataSetChanged();
                getDaikanListData();
            }
        });
        id_smart_refresh.setRefreshHeader(new MyClassicsHeader(getContext()));
        // The message shown when the adapter has no rows.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView tv_title = emptyView.findViewById(R.id.id_msg);
        tv_title.setText("暂无报备信息");
        myBaobeiAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showLoadingDialog(String title) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String title) {
        closeProgressDialog();
        if (title.length() > 0) {
            if (isFlush) {
                flushIsComplete(false);
            }
        }
    }

    /**
     * Acts only while a refresh is pending and clears the flag first, so repeated calls do
     * nothing. An argument of true calls finishRefresh(); false calls finishRefresh(false), which
     * reports the refresh as failed.
     */
    public void flushIsComplete(boolean type) {
        if (isFlush) {
            isFlush = false;
            if (type) {
                id_smart_refresh.finishRefresh();
            } else {
                id_smart_refresh.finishRefresh(type);
            }
        }
    }

}
