/*
 * Shows a paged list of recommended customers, ten per request, and appends each page to
 * listBeans, which the adapter uses as its data. onViewCreated sets up the adapter, empty view and
 * load-more footer, then requests page 1; the load-more listener bumps page and requests again. On
 * success, page 1 clears the list before appending, and a short or empty page ends load-more. A
 * failure rolls page back and marks load-more as failed only when page is above 1. Tapping a row
 * opens the customer details screen.
 */
package veldetor.agent.room.store.ui.activity.recommend.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.google.gson.Gson;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.recommend.adapter.MeRecommendPassengerAdapter;
import veldetor.agent.room.store.ui.activity.recommend.model.MeRecommendPassengerResponse;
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

public class MeRecommendPassengerFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MeRecommendPassengerAdapter meRecommendPassengerAdapter;
    /**
     * Handed to the adapter at construction and again through setNewData; item clicks index into
     * it by adapter position.
     */
    private List<MeRecommendPassengerResponse.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * One-based page number sent with each request; a failed load-more steps it back, so page 1
     * is requested just once, on first load.
     */
    private int page = 1;

    /**
     * Creates the fragment with an empty argument bundle; this class reads no arguments.
     */
    public static MeRecommendPassengerFragment newInstance() {
        Bundle args = new Bundle();
        MeRecommendPassengerFragment fragment = new MeRecommendPassengerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife fills recyclerView from the inflated view, so recyclerView is ready before
        // onViewCreated uses it.
        View view = inflater.inflate(R.layout.fragment_me_reommend_passenger, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives listBeans itself, so later addAll calls on the list change the
        // adapter's data.
        meRecommendPassengerAdapter = new MeRecommendPassengerAdapter(R.layout.recommend_item_keyuan, listBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(meRecommendPassengerAdapter);

        // The adapter shows this view while its data list is empty, for example after a first page
        // with no items.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_recycle_empty, null);
        TextView textView = emptyView.findViewById(R.id.id_msg);
        textView.setText("暂无数据");
        meRecommendPassengerAdapter.setEmptyView(emptyView);

        meRecommendPassengerAdapter.setLoadMoreView(new CustomLoadMoreView());
        meRecommendPassengerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request so getRecommendList sends the next page; a failed
                // request steps the counter back.
                page++;
                getRecommendList();
            }
        }, recyclerView);

        meRecommendPassengerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's yixiang value is sent as money_type, which the details screen compares
                // against two literals to choose its price label.
                startActivity(new Intent(getActivity(), MeRecommendPassengerDetailsActivity.class)
                        .putExtra("customer_number", listBeans.get(position).getCustomer_number())
                        .putExtra("money_type", listBeans.get(position).getYixiang()));
            }
        });
        // First load: page is still 1 here, so the response replaces any existing list content.
        getRecommendList();
    }

    private void getRecommendList() {
        // Requests the current page with a page size of 10. The subscription is not kept in a
        // field, so this class does not dispose it.
        Api.getInstance().getRecommendPassenger(page, 10)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Logs each whole response, serialized as JSON, at error level under a fixed
                    // tag.
                    Log.e("dasdad",new Gson().toJson(response));
                    // Clearing only for page 1 lets later pages append; a reload from page 1 does
                    // not duplicate rows.
                    if (page == 1) {
                        listBeans.clear();
                    }
                    if (response != null && response.getData().getList().size() > 0) {
                        // A page shorter than the page size is the last one.
                        if (response.getData().getList().size() < 10) {
                            listBeans.addAll(response.getData().getList());
                            meRecommendPassengerAdapter.setNewData(listBeans);
                            // Example: 4 items on page 2 are appended after the first 10, giving
                            // 14 rows, and no further load-more is requested.
                            meRecommendPassengerAdapter.loadMoreEnd();
                        } else {
                            listBeans.addAll(response.getData().getList());
                            meRecommendPassengerAdapter.setNewData(listBeans);
                            // A full page of 10 leaves load-more enabled, so scrolling to the end
                            // requests the next page.
                            meRecommendPassengerAdapter.loadMoreComplete();
                        }
                    }else {
                        // Empty or null response: the rows already loaded stay and load-more ends;
                        // on page 1 the list is empty, so the empty view appears.
                        meRecommendPassengerAdapter.setNewData(listBeans);
                        meRecommendPassengerAdapter.loadMoreEnd();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        ExceptionHelper.handleException(e);
                        // Example: a failure on page 2 returns page to 1 and marks load-more
                        // failed so the footer can retry. A failure on page 1 only reports the
                        // error and leaves the footer state as it was.
                        if (page > 1) {
                            page--;
                            meRecommendPassengerAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void showLoadingDialog(String info) {

    }

    @Override
    public void dismissLoadingDialog(String info) {

    }
}
