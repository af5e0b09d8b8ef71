/*
 * Shows the user's saved rental listings in a paged RecyclerView and lets them remove some or all
 * of them. onCreateView binds the views, builds the adapter over the shared shoucangList and loads
 * page 1. Scrolling to the footer advances page and appends the next page, and a failed load steps
 * page back. visibilityView toggles an edit bar: while it shows, taps flip each item's selection
 * flag instead of opening details, and the bar's buttons delete the selected items or all of them.
 * Each successful delete reloads the list from page 1.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.rent_house.RentHouseDetails;
import veldetor.agent.room.store.ui.fragment.wode.adapter.RentHouseShoucangAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.RentSCListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ZufangfangShoucangFragment extends BaseFragment {

    @BindView(R.id.rv_shoucang_house)
    RecyclerView rvShoucangHouse;
    @BindView(R.id.ll_shoucang_control)
    LinearLayout llShoucangControl;


    /**
     * Backing list shared with the adapter; pages are appended to it, and it is cleared only when
     * getHouseData is called with 0.
     */
    private List<RentSCListBean.DataBean.ListBean> shoucangList;
    private RentHouseShoucangAdapter houseShoucangAdapter;
    /**
     * Page of the request in flight or last loaded; it starts at 1, goes up before each load-more
     * and goes back down when that load fails.
     */
    private int page = 1;
    /**
     * Page size; it is also used below to decide whether the last page has been reached.
     */
    private int limit = 10;
    /**
     * Scratch list of c_id values for the selected rows, rebuilt on each delete tap.
     */
    private List<Integer> cidList = new ArrayList<>();
    private static final String TAG = "XingfangShoucangFragmen";

    public static ZufangfangShoucangFragment newInstance() {
        return new ZufangfangShoucangFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shoucang_xingfang,null);
        // Views must be bound before initShoucangRecycle, which uses rvShoucangHouse and
        // llShoucangControl.
        unbinder = ButterKnife.bind(this, view);

        // The list and adapter are created here, so this must come before getHouseData, which
        // touches both.
        initShoucangRecycle();
        // Type 1 with page still at 1 loads the first page without clearing anything.
        getHouseData(1);

        return view;
    }

    /**
     * 获取房源数据
     *
     * @param type 0 清空列表并从第一页重新加载，其他值加载当前页
     */
    private void getHouseData(int type) {
        // Clearing before the request removes the old rows at once, and resetting page makes the
        // reload start at the first page.
        if (type == 0) {
            shoucangList.clear();
            houseShoucangAdapter.notifyDataSetChanged();
            page = 1;
        }
        // The loading dialog opens on subscribe and every outcome closes it; the success path
        // passes an empty string so no error toast appears.
        Api.getInstance().rentSCList(page, limit)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("租房列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // A page shorter than limit rows means nothing follows; for example, 7 rows
                        // on page 3 ends load-more.
                        List<RentSCListBean.DataBean.ListBean> list = bean.getData().getList();
                        Log.e(TAG, "1");
                        if (list != null && list.size() > 0) {
                            Log.e(TAG, "2");
                            // Both branches append the page to the shared list and hand the same
                            // list back to the adapter; only the footer state differs.
                            if (list.size() < limit) {
                                Log.e(TAG, "3");
                                shoucangList.addAll(list);
                                houseShoucangAdapter.setNewData(shoucangList);
                                houseShoucangAdapter.loadMoreEnd();
                            } else {
                                Log.e(TAG, "4");
                                shoucangList.addAll(list);
                                houseShoucangAdapter.setNewData(shoucangList);
                                houseShoucangAdapter.loadMoreComplete();
                            }
                        } else {
                            // An empty page ends paging without adding rows; if nothing was loaded
                            // before, the list stays empty and the empty view set in
                            // initShoucangRecycle applies.
                            Log.e(TAG, "5");
                            houseShoucangAdapter.setNewData(shoucangList);
                            houseShoucangAdapter.loadMoreEnd();
                        }
                    } else {
                        // A nonzero code is reported through StateUtils and then handled like a
                        // network error, undoing the page advance.
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                        onPageLoadFailed();
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    onPageLoadFailed();
                });
    }

    /**
     * Steps back to the previous page after a failed load-more request and lets the footer offer
     * a retry.
     */
    private void onPageLoadFailed() {
        // On page 1 there is no advance to undo, so the footer is left as it is.
        if (page > 1) {
            page--;
            houseShoucangAdapter.loadMoreFail();
        }
    }

    public void visibilityView() {
        // Toggles the edit bar, then tells the adapter whether the bar is showing; the full
        // refresh redraws every row in the new mode. If the adapter is null, only the bar changes.
        llShoucangControl.setVisibility(llShoucangControl.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        if (houseShoucangAdapter != null) {
            houseShoucangAdapter.setShow(llShoucangControl.getVisibility() != View.GONE);
            houseShoucangAdapter.notifyDataSetChanged();
        }
    }

    private void initShoucangRecycle() {
        rvShoucangHouse.setLayoutManager(new LinearLayoutManager(getContext()));

        shoucangList = new ArrayList<>();
        houseShoucangAdapter = new RentHouseShoucangAdapter(R.layout.item_house_new_share, shoucangList);
        rvShoucangHouse.setAdapter(houseShoucangAdapter);

        houseShoucangAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns true only while the edit bar is hidden, reporting the long press as
                // handled in that mode.
                return llShoucangControl.getVisibility() == View.GONE;
            }
        });
        houseShoucangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode a tap flips the row's selection flag, which the delete button reads
                // later; otherwise it opens the detail screen keyed by the row's serial_number.
                if (llShoucangControl.getVisibility() == View.VISIBLE) {
                    shoucangList.get(position).setShow(!shoucangList.get(position).isShow());
                    adapter.notifyDataSetChanged();
                } else {
                    startActivity(new Intent(getContext(), RentHouseDetails.class)
                            .putExtra("serial_number", shoucangList.get(position).getSerial_number()));
                }

            }
        });
        houseShoucangAdapter.setLoadMoreView(new CustomLoadMoreView());
        houseShoucangAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page goes up before the request so getHouseData fetches the next page, and
                // onPageLoadFailed undoes this on failure; for example, after page 2 loads,
                // scrolling requests page 3. Type 1 keeps the rows already loaded.
                page++;
                getHouseData(1);
            }
        }, rvShoucangHouse);

        // The adapter shows this view while the list holds no rows.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView id_msg = (TextView) emptyView.findViewById(R.id.id_msg);
        id_msg.setText("暂无收藏");
        houseShoucangAdapter.setEmptyView(emptyView);
    }

    @OnClick({R.id.ll_cancle, R.id.ll_commint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle:
                // Clearing all is confirmed first; only the positive button calls the no-argument
                // quxiaoshouchang.
                new TakeOrderDialog(getContext()).builder()
                        .setTitle("清空后将永久无法找回，请谨慎操作 确认要清空吗？")
                        .setNegativeButton()
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                quxiaoshouchang();
                            }
                        }).show();
                break;
            case R.id.ll_commint:
                // Collects c_id from each row whose selection flag is set; for example, rows 0 and
                // 2 selected give a two-entry list and a dialog that asks about 2 items.
                cidList.clear();
                for (int i = 0; i < shoucangList.size(); i++) {
                    if (shoucangList.get(i).isShow()) {
                        cidList.add(shoucangList.get(i).getC_id());
                    }
                }
                // With nothing selected, the user is prompted and neither a dialog nor a request
                // follows.
                if (cidList.size() <= 0) {
                    ToastUtils.show("请选择房源");
                    return;
                }
                new TakeOrderDialog(getContext()).builder()
                        .setTitle("确认删除" + cidList.size() + "条收藏吗？")
                        .setNegativeButton()
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                quxiaoshouchang(Utils.getListToString2(cidList));
                            }
                        }).show();
                break;

        }
    }

    /**
     * Cancels the saved listings named in ids; on success getHouseData(0) reloads from page 1, so
     * the removed rows vanish and paging restarts.
     */
    public void quxiaoshouchang(String ids) {
        Api.getInstance().cancelSC(ids)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("新房列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        ToastUtils.show("成功取消收藏");
                        getHouseData(0);
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    /**
     * Clears all saved listings in one request, then reloads from page 1 as the id-based version
     * does.
     */
    public void quxiaoshouchang() {
        Api.getInstance().cancelSCAll(3)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("新房列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        ToastUtils.show("成功取消收藏");
                        getHouseData(0);
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String error) {
        closeProgressDialog();
        if (error.length() > 0) {
            ToastUtils.show("请求失败" + error);
        }
    }
}
