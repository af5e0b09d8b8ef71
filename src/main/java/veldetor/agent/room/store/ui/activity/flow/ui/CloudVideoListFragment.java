/*
 * Shows a short preview of the cloud video list. It requests page 1 with a page size of 10, shows
 * only four entries when five or more arrive, and opens VideoDetailsActivity for a tapped entry.
 * While its view exists, it observes video_upload and reloads page 1 on each notification. After
 * each successful load it notifies the Call given to setCall. The see_all button opens
 * CloudVideoListActivity for the full list.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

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
import butterknife.OnClick;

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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class CloudVideoListFragment extends BaseFragment implements Observer {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CloudVideoListAdapter cloudVideoListAdapter;
    /**
     * Holds the entries of the last successful response. Each response clears it before adding,
     * and update also empties it before reloading.
     */
    private List<CloudVideoListReponse.DataBean.ListBean> listBean = new ArrayList<>();
    /**
     * Listener told after each successful response; it is assigned through setCall.
     */
    public Call call;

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
        // From here until onDestroyView, every video_upload notification reloads page 1 through update.
        ObservableUtil.addObserver(GlobalObserverHelper.video_upload, this);
        cloudVideoListAdapter = new CloudVideoListAdapter(R.layout.cloud_video_list_item, listBean);
        cloudVideoListAdapter.enableLoadMoreEndClick(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(cloudVideoListAdapter);
        cloudVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes listBean, and it matches the tapped row. The adapter shows
                // either the whole list or a copy of its first four entries, and both keep the
                // same order.
                startActivity(new Intent(getActivity(), VideoDetailsActivity.class).putExtra("video_id", listBean.get(position).getId()));
            }
        });
        // Initial load of page 1. It runs after the adapter exists, because the success handler
        // writes into that adapter.
        getVideoList(1, null);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so later video_upload notifications no longer
        // trigger reloads here.
        GlobalObserverHelper.video_upload.deleteObserver(this);
        super.onDestroyView();
    }

    /**
     * 获取视频列表
     */
    public void getVideoList(int page, FlowMatrixAuthorizationService.VideoCallback callback) {
        // Requests the given page with a page size of 10; the result replaces listBean instead of
        // being appended to it.
        Api.getInstance().getVideoList(page, 10)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reponse -> {
                    // Clearing first makes each response replace the previous entries, so rows
                    // never repeat across reloads.
                    listBean.clear();
                    listBean.addAll(reponse.getData().getList());
                    // Worked case: page 1 with 7 entries shows entries 0 to 3. Page 1 with 4
                    // entries, or any other page, shows all of them.
                    if (page == 1 && reponse.getData().getList().size() >= 5) {
                        // A copy of the first four, so a later clear of listBean leaves it intact.
                        cloudVideoListAdapter.setNewData(new ArrayList<>(listBean.subList(0, 4)));
                    } else {
                        // Fewer than five entries, or a page other than 1, shows the whole
                        // response.
                        cloudVideoListAdapter.setNewData(listBean);
                    }
                    // Runs only after the adapter has received the new data, so the listener sees
                    // the updated list.
                    call.onSuccess();
                }, e -> {

                });
    }

    @OnClick({R.id.see_all})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.see_all:
                // Opens the full list screen; this fragment only previews entries.
                startActivity(new Intent(getActivity(), CloudVideoListActivity.class));
                break;

        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The reload always asks for page 1, whatever page was shown before.
        listBean.clear();
        getVideoList(1, null);
    }

    public void setCall(Call call) {
        this.call = call;
    }

    /**
     * Single-method listener for a finished load. It carries no data, so a listener reads any
     * state it needs elsewhere.
     */
    public interface Call {
        public void onSuccess();
    }

    /**
     * Both loading hooks are empty here, and getVideoList in this fragment never calls them.
     */
    @Override
    public void dismissLoadingDialog(String msg) {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }
}
