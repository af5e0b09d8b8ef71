/*
 * Shows one user's visit records, fetched with getMyFangwenData ten at a time for the openid
 * passed in through the arguments. Binding views, reading openid, building the adapter and loading
 * page 1 all happen in onCreateView. Load-more appends the next page, and setSort reloads from
 * page 1 with new time_sort and fangwen_sort values. Each request runs behind a progress dialog,
 * and failures are reported with a toast.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.fragment.wode.adapter.MyShareRecordAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.MyShareRecordBean;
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

public class MyVisitRecordFragment extends BaseFragment {
    @BindView(R.id.rv_gongfang)
    RecyclerView rvVisitRecord;
    private MyShareRecordAdapter adapter;
    /**
     * The adapter's backing list: successful pages are appended in order, and setSort clears it.
     */
    List<MyShareRecordBean.DataBean.ListBean> shareList = new ArrayList<>();
    /**
     * 排序关键字
     */
    String time_sort = "";

    /**
     * 访问关键字
     **/
    String fangwen_sort = "";

    /**
     * 设置排序并从第一页重新加载
     */
    public void setSort(String time_sort, String fangwen_sort) {
        // Resetting page and clearing rows first means the next response fills the list from page
        // 1 in the new order; the null check allows a call before onCreateView has built the
        // adapter.
        this.time_sort = time_sort;
        this.fangwen_sort = fangwen_sort;
        page = 1;
        shareList.clear();
        if (adapter != null) {
            adapter.setNewData(shareList);
        }
        getShareData();
    }

    /**
     * The current 1-based page: load-more raises it, and a failed request lowers it again but
     * never below 1.
     */
    private int page = 1;
    private int limit = 10;
    private String openid;

    /**
     * openid travels in the arguments Bundle, so onCreateView can read it back.
     */
    public static MyVisitRecordFragment newInstance(String openid) {
        MyVisitRecordFragment fragment = new MyVisitRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("openid", openid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_my_gongkechi, null);
        unbinder = ButterKnife.bind(this, inflate);
        // This depends on newInstance having set the arguments; without them getArguments() is
        // null.
        openid = getArguments().getString("openid");
        // The adapter is created before the first request, because the request callbacks use it.
        initRecycle();
        getShareData();
        return inflate;
    }

    private void getShareData() {
        // The current page, limit, openid and both sort keys go out on every call, including
        // load-more calls.
        Api.getInstance().getMyFangwenData(page, limit, openid, time_sort, fangwen_sort)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The title is unused; the progress dialog is shown on subscribe and
                        // closed in each callback.
                        showLoadingDialog("我的访问列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<MyShareRecordBean.DataBean.ListBean> list = bean.getData().getList();
                        // An empty or null page appends nothing and ends load-more; a non-empty
                        // page shorter than limit is appended and also ends it.
                        if (list != null && list.size() > 0) {
                            // Fewer than limit items marks the last page and stops load-more; a full
                            // page keeps it open.
                            if (list.size() < limit) {
                                shareList.addAll(list);
                                adapter.setNewData(shareList);
                                adapter.loadMoreEnd();
                            } else {
                                shareList.addAll(list);
                                adapter.setNewData(shareList);
                                adapter.loadMoreComplete();
                            }
                        } else {
                            adapter.setNewData(shareList);
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // Rolling page back means a failed page 4 leaves page at 3, so the next
                        // load-more requests 4 again.
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                        if (page > 1) page--;
                        adapter.loadMoreFail();
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    if (page > 1) page--;
                    adapter.loadMoreFail();
                });
    }

    /**
     * 记录列表初始化
     */
    private void initRecycle() {
        rvVisitRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyShareRecordAdapter(shareList);
        rvVisitRecord.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // page is raised before getShareData, so the request asks for the following page and its
        // rows are appended.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getShareData();
            }
        }, rvVisitRecord);
    }

    @Override
    public void showLoadingDialog(String title) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String message) {
        closeProgressDialog();
        if (message.length() > 0) {
            ToastUtils.show("请求失败" + message);
        }
    }
}
