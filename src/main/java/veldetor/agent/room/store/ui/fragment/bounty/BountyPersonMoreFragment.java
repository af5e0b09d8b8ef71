/*
 * Shows a paged list of BountyPersonListBean entries for one bounty_id and state_str, fetched ten
 * at a time from Api.getBountyPersonFlowList. onCreateView binds the views, reads the arguments,
 * builds the adapter and requests the first page. Scrolling to the end advances page and requests
 * the next one. Each page is appended to bountyPersonList, which the adapter displays and which
 * click positions index into. Every request is held in a CompositeDisposable that is cleared when
 * the view is destroyed.
 */
package veldetor.agent.room.store.ui.fragment.bounty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.bounty.BountyPersonDetailActivty;
import veldetor.agent.room.store.ui.activity.bounty.adapter.BountyPersonAdapter;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyPersonListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BountyPersonMoreFragment extends BaseFragment {

    @BindView(R.id.rv_bounty_person_more)
    RecyclerView rvBountyPersonMore;
    /**
     * Built on bountyPersonList in initTuijianRenRecycle and updated by every response.
     */
    private BountyPersonAdapter bountyPersonAdapter;
    /**
     * Next page to request. The load-more listener advances it and onLoadFailed steps it back.
     */
    private int page = 1;
    /**
     * Page size of each request, and the size below which a page ends paging.
     */
    private int limit = 10;
    /**
     * Shared with the adapter, so an item position from a click is also an index into this list.
     */
    List<BountyPersonListBean.DataBean.ListBean> bountyPersonList = new ArrayList<>();
    /**
     * Passed with bounty_id to every request. Both are read from the arguments in onCreateView.
     */
    private String state_str;
    private String bounty_id;
    /**
     * Collects each request's subscription so onDestroyView can cancel any that are still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stores state_str and bounty_id in the arguments Bundle, which onCreateView reads back.
     */
    public static BountyPersonMoreFragment newInstance(String state_str,String bounty_id) {
        BountyPersonMoreFragment fragment = new BountyPersonMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state_str", state_str);
        bundle.putString("bounty_id", bounty_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_person_more, null);
        // The returned Unbinder is kept in the unbinder field inherited from BaseFragment.
        unbinder = ButterKnife.bind(this, inflate);
        // Both arguments must be read before the first request, which sends them. getArguments()
        // is null unless newInstance was used.
        bounty_id = getArguments().getString("bounty_id");
        state_str = getArguments().getString("state_str");
        // The adapter is built first because the response callbacks update it.
        initTuijianRenRecycle();
        // Flag 1 keeps the current list and page, so this first request uses page 1 from the field
        // initializer.
        getGenjinListData(1);
        return inflate;
    }

    private void initTuijianRenRecycle() {
        rvBountyPersonMore.setLayoutManager(new LinearLayoutManager(getContext()));
        bountyPersonAdapter = new BountyPersonAdapter(R.layout.item_bounty_personnel, bountyPersonList);
        rvBountyPersonMore.setAdapter(bountyPersonAdapter);
        bountyPersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_start_details child opens the detail screen; other child ids do
                // nothing.
                switch (view.getId()) {
                    case R.id.tv_start_details:
                        // Sends the item at the clicked position as person_data, along with the
                        // fixed selfPersonnelSerialNumber value self.
                        startActivity(new Intent(getContext(), BountyPersonDetailActivty.class)
                                .putExtra("selfPersonnelSerialNumber",
                                        "self").putExtra("person_data", bountyPersonList.get(position)));
                        break;
                }
            }
        });
        bountyPersonAdapter.setLoadMoreView(new CustomLoadMoreView());
        bountyPersonAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request and is rolled back on failure.
                ++page;
                // Flag 1 appends the next page instead of reloading from page 1.
                getGenjinListData(1);
            }
        }, rvBountyPersonMore);
        // The adapter shows this view while bountyPersonList is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView textView = emptyView.findViewById(R.id.id_msg);
        textView.setText("暂无推荐人");
        bountyPersonAdapter.setEmptyView(emptyView);
    }

    /**
     * Requests page with limit and the stored bounty_id and state_str. A flag of 0 first clears
     * the list and resets page to 1 for a full reload; any other value appends to what is already
     * loaded.
     */
    private void getGenjinListData(int flag) {
        if (flag == 0) {
            bountyPersonList.clear();
            page = 1;
        }
        // Adding the subscription lets onDestroyView cancel it before a late response reaches a
        // destroyed view.
        disposables.add(Api.getInstance().getBountyPersonFlowList(page, limit, bounty_id,state_str)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The message is ignored; only the progress dialog appears.
                        showLoadingDialog("跟进列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                            // An empty string closes the dialog without a toast.
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                List<BountyPersonListBean.DataBean.ListBean> list = bean.getData().getList();
                                // An empty or null page keeps the loaded items and stops paging.
                                if (null == list || list.size() <= 0) {
                                    bountyPersonAdapter.setNewData(bountyPersonList);
                                    bountyPersonAdapter.loadMoreEnd();
                                    return;
                                }
                                // Fewer than limit items marks the last page. A full page keeps
                                // load-more on, so an exact multiple of limit needs one more empty
                                // request to stop.
                                if (list.size() < limit) {
                                    bountyPersonList.addAll(list);
                                    bountyPersonAdapter.setNewData(bountyPersonList);
                                    bountyPersonAdapter.loadMoreEnd();
                                } else {
                                    bountyPersonList.addAll(list);
                                    bountyPersonAdapter.setNewData(bountyPersonList);
                                    bountyPersonAdapter.loadMoreComplete();
                                }
                            } else {
                                // A non-zero code is handed to StateUtils; the list is kept and
                                // a load-more request is marked failed.
                                StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                                onLoadFailed();
                            }
                        },
                        e -> {
                                // A non-empty message from ExceptionHelper is shown as a failure
                                // toast.
                                dismissLoadingDialog(ExceptionHelper.handleException(e));
                                onLoadFailed();
                        }
                ));
    }

    /**
     * Acts only when a load-more page failed: page steps back and the footer shows failure, so a
     * retry asks for the same page. If page 2 fails, page returns to 1 and the next load-more
     * requests 2 again. A failed first page changes nothing here.
     */
    private void onLoadFailed() {
        if (page > 1) {
            --page;
            bountyPersonAdapter.loadMoreFail();
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending requests but, unlike dispose, leaves the container usable for
        // requests made later.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }
}
