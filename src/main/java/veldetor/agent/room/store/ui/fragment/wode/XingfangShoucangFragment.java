/*
 * Lists entries fetched from newSCList in a paged RecyclerView and lets the user remove the
 * selected ones or all of them. onCreateView binds the views, builds the list and adapter in
 * initShoucangRecycle, then requests the first page. Load-more requests increment page and append
 * results, and a failed request rolls page back. visibilityView toggles a control bar. While the
 * bar is shown, taps select items instead of opening NewHouseActivity. The bar's two buttons
 * confirm through a dialog, call a cancel API, and on success reload from page 1.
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
import veldetor.agent.room.store.ui.activity.new_house.NewHouseActivity;
import veldetor.agent.room.store.ui.fragment.wode.adapter.NewHouseShoucangAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.NewSCListBean;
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

/**
 * @descriptions 新房收藏页面
 */
public class XingfangShoucangFragment extends BaseFragment {

    /**
     * Kept at 23 characters, the length Android's Log traditionally allowed for tags.
     */
    private static final String TAG = "XingfangShoucangFragmen";


    @BindView(R.id.rv_shoucang_house)
    RecyclerView rvShoucangHouse;
    @BindView(R.id.ll_shoucang_control)
    LinearLayout llShoucangControl;

    /**
     * shoucangList is the adapter's backing list. getHouseData appends pages to it or clears it on
     * refresh, and item clicks index into it by position.
     */
    private NewHouseShoucangAdapter houseShoucangAdapter;
    private List<NewSCListBean.DataBean.ListBean> shoucangList;
    /**
     * page is the 1-based page last requested. limit is the page size and also the threshold for
     * deciding whether more pages exist.
     */
    private int page = 1;
    private int limit = 10;
    public static XingfangShoucangFragment newInstance() {
        return new XingfangShoucangFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initShoucangRecycle, which uses rvShoucangHouse.
        // initShoucangRecycle must come before getHouseData, which needs shoucangList and the
        // adapter. Type 1 means append, which on the fresh empty list with page 1 loads the first
        // page.
        View view = inflater.inflate(R.layout.fragment_shoucang_xingfang, null);
        unbinder = ButterKnife.bind(this, view);
        initShoucangRecycle();
        getHouseData(1);
        return view;
    }

    /**
     * 获取房源新房收藏
     *
     * @param type 0刷新 其他加载更多
     */
    private void getHouseData(int type) {
        // Type 0 resets to page 1 and empties the list before the request. The adapter is
        // notified of the emptied list at once.
        if (type == 0) {
            shoucangList.clear();
            houseShoucangAdapter.notifyDataSetChanged();
            page=1;
        }
        Api.getInstance().newSCList(page,limit)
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
                    // A non-zero code is treated as a failure even though the request itself
                    // completed.
                    if (bean.getCode() == 0) {
                        List<NewSCListBean.DataBean.ListBean> list = bean.getData().getList();
                        Log.e(TAG, "1");
                        if (list != null && list.size() > 0) {
                            Log.e(TAG, "2");
                            // A short page means no more data. With limit 10, a response of 7
                            // items is appended and load-more is ended. Exactly 10 items leaves
                            // load-more open for the next page.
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
                            Log.e(TAG, "5");
                            // A null or empty page ends load-more. If shoucangList is still empty,
                            // the adapter can show the empty view set in initShoucangRecycle.
                            houseShoucangAdapter.setNewData(shoucangList);
                            houseShoucangAdapter.loadMoreEnd();
                        }
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                        // Rolling page back undoes the increment made in onLoadMoreRequested, so
                        // the next load-more asks for the same page. A failed request for page 3
                        // leaves page at 2, and the next attempt raises it to 3 again. Page 1 is
                        // never decremented.
                        if (page > 1) page--;
                        houseShoucangAdapter.loadMoreFail();
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    if (page > 1) page--;
                    houseShoucangAdapter.loadMoreFail();
                });

    }

    /**
     * Toggles the control bar, passes its new visibility to the adapter's setShow and redraws all
     * items. The null check covers a call before initShoucangRecycle has run.
     */
    public void visibilityView() {
        llShoucangControl.setVisibility(llShoucangControl.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        if (houseShoucangAdapter != null) {
            houseShoucangAdapter.setShow(llShoucangControl.getVisibility() != View.GONE);
            houseShoucangAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化房源收藏
     */

    private void initShoucangRecycle() {
        rvShoucangHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        shoucangList = new ArrayList<>();
        houseShoucangAdapter = new NewHouseShoucangAdapter(R.layout.item_house_new_share, shoucangList);
        rvShoucangHouse.setAdapter(houseShoucangAdapter);
        // Returning true consumes the long press only while the control bar is hidden.
        houseShoucangAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                return llShoucangControl.getVisibility() == View.GONE;
            }
        });


        houseShoucangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With the control bar visible, a tap flips the item's show flag, which is what
                // ll_commint later collects. Otherwise the tap opens NewHouseActivity with that
                // item's serial_number_quarters.
                if (llShoucangControl.getVisibility() == View.VISIBLE) {
                    shoucangList.get(position).setShow(!shoucangList.get(position).isShow());
                    adapter.notifyDataSetChanged();
                } else {
                    startActivity(new Intent(getContext(), NewHouseActivity.class)
                            .putExtra("serial_number_quarters",shoucangList.get(position).getSerial_number_quarters()));
                }
            }
        });
        houseShoucangAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls this when the list reaches its end. Incrementing page before the
        // append request fetches the next page, and getHouseData undoes the increment on failure.
        houseShoucangAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getHouseData(1);
            }
        }, rvShoucangHouse);
        // Inflated without a parent. The message appears when the adapter has no items.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        ((TextView) view.findViewById(R.id.id_msg)).setText("暂无收藏");
        houseShoucangAdapter.setEmptyView(view);
    }


    @OnClick({R.id.ll_cancle, R.id.ll_commint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing everything needs only confirmation, not a selection, and calls the
            // no-argument quxiaoshouchang, which uses cancelSCAll.
            case R.id.ll_cancle:
                new TakeOrderDialog(getContext())
                        .builder()
                        .setTitle("清空后将永久无法找回，请谨慎操作 确认要清空吗？")
                        .setNegativeButton()
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quxiaoshouchang();
                            }
                        })
                        .show();
                break;
            case R.id.ll_commint:
                // cidList is reused across clicks, so it is cleared before collecting the c_id of
                // every item whose show flag is set.
                cidList.clear();
                for (int i = 0; i < shoucangList.size(); i++) {
                    if (shoucangList.get(i).isShow()) {
                        cidList.add(shoucangList.get(i).getC_id());
                    }
                }
                // With nothing selected, the user gets a toast and no dialog or request is made.
                if (cidList.size() <= 0) {
                    ToastUtils.show("请选择房源");
                    return;
                }
                new TakeOrderDialog(getContext())
                        .builder()
                        .setTitle("确认删除" + cidList.size() + "条收藏吗？")
                        .setNegativeButton()
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The selected ids are joined into one string by
                                // Utils.getListToString2 for cancelSC.
                                quxiaoshouchang(Utils.getListToString2(cidList));
                            }
                        })
                        .show();
                break;
        }
    }

    private List<Integer> cidList = new ArrayList<>();

    /**
     * 取消收藏
     */
    public void quxiaoshouchang(String cids) {
        Api.getInstance().cancelSC(cids)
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
                    // On success the list is reloaded from page 1 via getHouseData(0) so removed
                    // entries disappear. On failure the list is left unchanged.
                    if (bean.getCode() == 0) {
                        ToastUtils.show("成功取消收藏");
                        getHouseData(0);
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    /**
     * 清空新房收藏
     */
    public void quxiaoshouchang() {
        // Removes all entries in one request. The success path reloads from page 1, like the
        // selected-items variant.
        Api.getInstance().cancelSCAll(1)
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
     * The message argument is ignored. Only a progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // An empty message marks success. Success paths pass an empty string, so only error paths,
        // which pass the handled exception text, show a toast.
        if (msg.length() > 0) ToastUtils.show("请求失败" + msg);
    }
}
