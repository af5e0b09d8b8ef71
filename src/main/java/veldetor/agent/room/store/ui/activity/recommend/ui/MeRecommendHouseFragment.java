/*
 * Shows a paged list of recommended houses, ten items per request, and appends each page to
 * listBeans, which the adapter uses as its data. onViewCreated builds the adapter, its empty view
 * and its load-more footer, then requests page 1. Each load-more callback bumps page and requests
 * again. The success handler clears the list only for page 1 and tells the adapter whether more
 * pages may follow; the failure handler rolls page back. Tapping a row opens the house details
 * screen, and the latest request is disposed when the view is torn down.
 */
package veldetor.agent.room.store.ui.activity.recommend.ui;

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

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.recommend.adapter.MeRecommendHouseAdapter;
import veldetor.agent.room.store.ui.activity.recommend.model.MeRecommendHouseResponse;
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

public class MeRecommendHouseFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MeRecommendHouseAdapter meRecommendHouseAdapter;
    /**
     * Handed to the adapter at construction and again through setNewData. Item clicks index into
     * it by adapter position, so it must stay in step with what the adapter shows.
     */
    private List<MeRecommendHouseResponse.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * One-based page number sent with each request; it grows with each load-more and steps back
     * when a load-more request fails.
     */
    private int page = 1;
    /**
     * Holds only the subscription from the most recent getRecommendList call, because each call
     * overwrites it; onDestroyView therefore disposes just the latest request.
     */
    private Disposable disposable;

    /**
     * Creates the fragment with an empty argument bundle; this class reads no arguments.
     */
    public static MeRecommendHouseFragment newInstance() {
        Bundle args = new Bundle();
        MeRecommendHouseFragment fragment = new MeRecommendHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, and ButterKnife then fills
        // recyclerView from it, so recyclerView is ready before onViewCreated uses it.
        View view = inflater.inflate(R.layout.fragment_me_reommend_house, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives listBeans itself, so later addAll calls on the list change the
        // adapter's data.
        meRecommendHouseAdapter = new MeRecommendHouseAdapter(R.layout.me_recommend_house_item, listBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(meRecommendHouseAdapter);

        // The adapter shows this view while its data list has no items, for example after a first
        // page that comes back empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_recycle_empty, null);
        TextView textView = emptyView.findViewById(R.id.id_msg);
        textView.setText("暂无数据");
        meRecommendHouseAdapter.setEmptyView(emptyView);

        meRecommendHouseAdapter.setLoadMoreView(new CustomLoadMoreView());
        meRecommendHouseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request so getRecommendList sends the next page; a failed
                // request steps the counter back.
                page++;
                getRecommendList();
            }
        }, recyclerView);

        meRecommendHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listBeans directly; the row's status value is sent under the
                // key house_type.
                startActivity(new Intent(getActivity(), MeRecommendHouseDetailsActivity.class)
                        .putExtra("serial_number", listBeans.get(position).getSerial_number())
                        .putExtra("house_type", listBeans.get(position).getStatus()));

            }
        });
        // First load: page is still 1 here, so the response replaces any existing list content.
        getRecommendList();
    }

    /**
     * Requests the current page with a page size of 10 and stores the subscription in disposable.
     * For page 1, listBeans is cleared first so a reload does not duplicate rows. A null response
     * or an empty list adds nothing: if page 3 returns 0 items, the 20 rows already shown stay and
     * load-more ends.
     */
    private void getRecommendList() {
        disposable = Api.getInstance().getRecommendHouse(page, 10)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (page == 1) {
                        listBeans.clear();
                    }
                    if (response != null && response.getData().getList().size() > 0) {
                        // A page shorter than the page size is the last one.
                        if (response.getData().getList().size() < 10) {
                            listBeans.addAll(response.getData().getList());
                            meRecommendHouseAdapter.setNewData(listBeans);
                            // Example: 7 items on page 3 are appended after the first 20, giving
                            // 27 rows, and no further load-more is requested.
                            meRecommendHouseAdapter.loadMoreEnd();
                        } else {
                            listBeans.addAll(response.getData().getList());
                            meRecommendHouseAdapter.setNewData(listBeans);
                            // A full page of 10 leaves load-more enabled, so scrolling to the end
                            // requests the next page.
                            meRecommendHouseAdapter.loadMoreComplete();
                        }
                    }else {
                        // Setting the same list again keeps the rows already loaded; on page 1 the
                        // list is empty, so the empty view appears.
                        meRecommendHouseAdapter.setNewData(listBeans);
                        meRecommendHouseAdapter.loadMoreEnd();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        ExceptionHelper.handleException(e);
                        // Example: a failure on page 3 returns page to 2, and the next load-more
                        // asks for page 3 again. A failed first load stays at 1, and loadMoreFail
                        // runs either way.
                        if (page > 1) {
                            page--;
                        }
                        meRecommendHouseAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing keeps a late response from touching the adapter after the view is gone; the
        // null check covers a view destroyed before any request was stored.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoadingDialog(String info) {

    }

    @Override
    public void dismissLoadingDialog(String info) {

    }
}
