/*
 * Shows the full cloud video list with paging. It hides the title row of the shared layout, loads
 * pages of 10 into listBean, and requests the next page when the adapter's load-more view
 * triggers. A page with fewer than 10 entries, or none, ends load-more. A failed later page steps
 * the counter back, so the next trigger asks for the same page again. Each video_upload
 * notification cancels the pending request, empties the list and reloads page 1, and a tap opens
 * VideoDetailsActivity.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.flow.adapter.CloudVideoListAdapter;
import veldetor.agent.room.store.ui.activity.flow.model.cloud_video.CloudVideoListReponse;
import veldetor.agent.room.store.ui.activity.flow.service.FlowMatrixAuthorizationService;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;
import veldetor.agent.room.store.view.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class CloudVideoListFragment2 extends BaseFragment implements Observer {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.video_tab_title)
    LinearLayout videoTabTitle;
    private CloudVideoListAdapter cloudVideoListAdapter;
    /**
     * Accumulates every loaded page and is the list passed to the adapter on each response, so an
     * adapter position indexes it directly.
     */
    private List<CloudVideoListReponse.DataBean.ListBean> listBean = new ArrayList<>();
    /**
     * Handle of the latest request, kept so update can cancel it before reloading; each new
     * request overwrites the previous handle.
     */
    private Disposable videoListDisposable;
    /**
     * Page number of the most recent pending or successful request. It starts at 1 and update resets it to 1.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cloud_video_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CloudVideoListFragment inflates the same layout, so its title row is hidden here.
        videoTabTitle.setVisibility(View.GONE);
        ObservableUtil.addObserver(GlobalObserverHelper.video_upload, this);
        cloudVideoListAdapter = new CloudVideoListAdapter(R.layout.cloud_video_list_item, listBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(cloudVideoListAdapter);
        cloudVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), VideoDetailsActivity.class).putExtra("video_id", listBean.get(position).getId()));
            }
        });
        cloudVideoListAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Bound to recyclerView. Each trigger advances page before requesting, so after page 2 has
        // loaded, the next trigger asks for page 3.
        cloudVideoListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, which lets the error handler step it back by one
                // on failure.
                page++;
                getVideoList(page, null);
            }
        }, recyclerView);
        // Initial request, using the starting page value of 1.
        getVideoList(page, null);
    }

    @Override
    public void onDestroyView() {
        GlobalObserverHelper.video_upload.deleteObserver(this);
        super.onDestroyView();
    }

    /**
     * 获取视频列表
     */
    public void getVideoList(int page, FlowMatrixAuthorizationService.VideoCallback callback) {
        // Stored so update can cancel a request still in flight; only the most recent request can
        // be cancelled this way.
        videoListDisposable = Api.getInstance().getVideoList(page, 10)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Calls the empty override, so no indicator actually appears.
                        showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reponse -> {
                    dismissLoadingDialog("");
                    // A null list adds nothing. Entries are appended, so pages accumulate: pages 1
                    // and 2 with 10 entries each give 20 rows.
                    if (reponse.getData().getList() != null) {
                        listBean.addAll(reponse.getData().getList());
                    }
                    if (reponse.getData().getList() != null && reponse.getData().getList().size() > 0) {
                        // A full page of 10 keeps load-more open. A page of 1 to 9 entries is
                        // taken as the last one, so load-more ends.
                        if (reponse.getData().getList().size() < 10) {
                            cloudVideoListAdapter.setNewData(listBean);
                            cloudVideoListAdapter.loadMoreEnd();
                        } else {
                            cloudVideoListAdapter.setNewData(listBean);
                            cloudVideoListAdapter.loadMoreComplete();
                        }
                    } else {
                        // A null or empty list leaves listBean unchanged and ends load-more.
                        cloudVideoListAdapter.setNewData(listBean);
                        cloudVideoListAdapter.loadMoreEnd();
                    }

                }, e -> {
                    dismissLoadingDialog(e.getMessage());
                    // The parameter page shadows the field, so this.page is used to write the
                    // field. A failure on page 3 sets the field back to 2, so the next trigger
                    // asks for page 3 again. A page 1 failure changes nothing and does not signal
                    // the adapter.
                    if (page > 1) {
                        this.page = page - 1;
                        cloudVideoListAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void update(Observable o, Object arg) {
        // Reload from the first page
        if (videoListDisposable != null) {
            // Cancels the pending request, so a late result cannot append to the list that is
            // about to be cleared.
            videoListDisposable.dispose();
        }
        listBean.clear();
        // Reset together with the list, so the first load-more after the reload asks for page 2.
        page = 1;
        getVideoList(1, null);
    }

    /**
     * Both loading hooks are empty, so the calls in getVideoList show and hide nothing.
     */
    @Override
    public void dismissLoadingDialog(String msg) {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }
}
