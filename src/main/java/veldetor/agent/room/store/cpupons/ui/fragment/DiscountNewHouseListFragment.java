/*
 * Lists new-house entries linked to one discount serial number, ten per page, with pull-to-refresh
 * and load-more. The owner supplies the serial number through setDiscountSerialNumber, which
 * triggers the first fetch; nothing loads before that call. getHouseData appends each page to
 * houseList, which the adapter also holds, and clears the list first for page 1. page records the
 * last page requested: load-more increments it, refresh resets it to 1, and a failed load-more
 * steps it back. Tapping a row opens NewHouseActivity with that house's serial number, image and
 * the whole entry as JSON.
 */
package veldetor.agent.room.store.cpupons.ui.fragment;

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
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.activity.new_house.NewHouseActivity;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.NewHouseListAdapter;
import veldetor.agent.room.store.utils.StringUtil;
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

public class DiscountNewHouseListFragment extends BaseFragment {
    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Last page requested, starting at 1.
     */
    private int page = 1;

    private NewHouseListAdapter houseListAdapter;
    /**
     * The same list instance is handed to the adapter, so adding to or clearing it changes what
     * the adapter shows.
     */
    private List<NewHouseListBean.DataBean.HousesBean> houseList = new ArrayList<>();

    public static DiscountNewHouseListFragment newInstance() {
        return new DiscountNewHouseListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, and the bind result is stored in unbinder so the
        // bindings can be released later.
        View contentView = inflater.inflate(R.layout.fragment_discount_list_house,null);
        unbinder = ButterKnife.bind(this,contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRoomRecycle();
    }

    /**
     * Null until setDiscountSerialNumber runs; refresh and load-more both reuse whatever value was
     * stored last.
     */
    private String discountSerialNumber;

    /**
     * The page argument is the page this request is for, while this.page may move on before the
     * reply arrives.
     */
    private void getHouseData(int page,String discountSerialNumber) {
        Api.getInstance().getDiscountListHouse(page,10,discountSerialNumber)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("新房列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean) -> {
                    dismissLoadingDialog("");

                    List<NewHouseListBean.DataBean.HousesBean> data = bean.getData().getData();
                    // Page 1 replaces the list instead of appending, so a refresh does not
                    // duplicate earlier rows.
                    if (page ==1){
                        houseList.clear();
                    }

                    if (data != null && data.size() > 0) {
                        // A short page is taken as the last one: 7 rows end loading, exactly 10
                        // rows allow another load-more, and an empty reply also ends it, showing
                        // the empty view on page 1.
                        if (data.size() < 10) {
                            houseList.addAll(data);
                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreEnd();
                        } else {
                            houseList.addAll(data);

                            houseListAdapter.setNewData(houseList);
                            houseListAdapter.loadMoreComplete();
                        }
                    } else {
                        houseListAdapter.setNewData(houseList);
                        houseListAdapter.loadMoreEnd();
                    }

                }, (e) -> {
                    // The error text is passed on so that dismissLoadingDialog shows it in a
                    // toast.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    // A failed load-more returns to the previous page so the same page is retried.
                    if (page > 1) {
                        // Example: if loading page 3 fails, this.page goes back to 2 and the next
                        // load-more requests 3 again. If a refresh has already reset it to 1, it
                        // is left alone.
                        if (this.page == page) this.page--;
                        houseListAdapter.loadMoreFail();
                    }
                });
    }




    private void initRoomRecycle() {
        idRoomRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        houseListAdapter = new NewHouseListAdapter(R.layout.item_house_new, houseList,false);
        idRoomRecycle.setAdapter(houseListAdapter);
        // position indexes houseList directly, which matches because the adapter was given that
        // same list.
        houseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getContext(), NewHouseActivity.class)
                    .putExtra("serial_number_quarters", houseList.get(position).getSerial_number_quarters())
                    .putExtra("image_path", houseList.get(position).getImage())
                    .putExtra("new_data", new Gson().toJson(houseList.get(position))));
        });
        houseListAdapter.setLoadMoreView(new CustomLoadMoreView());
        houseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is advanced before fetching, so the error path in getHouseData is
                // what undoes it on failure.
                page++;
                getHouseData(page,discountSerialNumber);
            }
        }, idRoomRecycle);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView idMsg = (TextView) emptyView.findViewById(R.id.id_msg);
        idMsg.setText("暂无数据");
        houseListAdapter.setEmptyView(emptyView);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh runs right after the request starts, so the pull header closes at
                // once and the progress dialog covers the wait.
                page = 1;
                getHouseData(1,discountSerialNumber);
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // An empty message marks success with no toast; a non-empty one is the error text shown
        // after 请求失败.
        if (msg.length() > 0) ToastUtils.show("请求失败" + msg);
    }

    /**
     * Must be called after onViewCreated, since the reply uses houseListAdapter.
     */
    public void setDiscountSerialNumber(String discountSerialNumber){
        this.discountSerialNumber = discountSerialNumber;
        // An empty serial number is stored but not fetched; otherwise the current page is fetched,
        // which is 1 until load-more has run.
        if (!StringUtil.isEmpty(discountSerialNumber)){
            getHouseData(page,discountSerialNumber);
        }
    }
}
