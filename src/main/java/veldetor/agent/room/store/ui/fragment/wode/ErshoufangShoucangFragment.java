/*
 * Shows the saved second-hand houses from secibdSCList page by page, using the same
 * append-and-load-more scheme as the other lists. visibilityView toggles an edit mode, shown by
 * the llShoucangControl bar. In edit mode a tap flips an item's isShow selection flag; otherwise a
 * tap opens the house. The bar's two buttons, after a confirmation dialog, either remove every
 * saved item through cancelSCAll or remove the selected c_id values through cancelSC. Either
 * removal, once it succeeds, calls getHouseData(0), which empties the list and reloads from page
 * 1.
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
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.ui.fragment.wode.adapter.SecondHouseShoucangAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.SecondSCListBean;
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
 * 二手房收藏窗口
 */
public class ErshoufangShoucangFragment extends BaseFragment {
    /**
     * Log tag for the step markers written in the list response handler.
     */
    private static final String TAG = "ErshoufangShoucangFragm";

    @BindView(R.id.rv_shoucang_house)
    RecyclerView rvShoucangHouse;
    /**
     * Its visibility is the edit-mode flag: VISIBLE means taps select items, GONE means taps open
     * the house and long presses are reported as handled.
     */
    @BindView(R.id.ll_shoucang_control)
    LinearLayout llShoucangControl;
    private int page = 1;
    private int limit = 10;
    /**
     * Also holds the selection state, since each item's isShow flag marks it for deletion.
     */
    private List<SecondSCListBean.DataBean.ListBean> shoucangList;//收藏列表
    private SecondHouseShoucangAdapter houseShoucangAdapter;
    /**
     * Rebuilt from the selected rows each time the delete-selected button is pressed.
     */
    private List<Integer> cidList = new ArrayList<>();
    /**
     * Only the latest list request is kept here, so that onDestroyView can dispose it. The removal
     * requests are not stored.
     */
    private Disposable houseDisposable;


    /**
     * @return a new instance of fragment ErshoufangShoucangFragment.
     */
    public static ErshoufangShoucangFragment newInstance() {
        return new ErshoufangShoucangFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_shoucang_ershoufang, null);

        // Must precede initShoucangRecycle, which reads rvShoucangHouse.
        unbinder = ButterKnife.bind(this, root);

        initShoucangRecycle();
        // Type 1 keeps the current list and page number, so this loads the page field's current
        // value into an empty list.
        getHouseData(1);

        return root;
    }

    /**
     * 收藏的二手房列表
     *
     * @param type 为0时清空列表并从第一页重新加载
     */
    private void getHouseData(int type) {
        // Old rows are cleared and redrawn before the request, so removed items disappear even if
        // the reload fails.
        if (type == 0) {
            shoucangList.clear();
            houseShoucangAdapter.notifyDataSetChanged();
            page = 1;
        }
        houseDisposable = Api.getInstance().secibdSCList(page, limit)
                .compose(RxScheduler.<SecondSCListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The text is ignored by this class's showLoadingDialog.
                        showLoadingDialog("新房列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<SecondSCListBean.DataBean.ListBean> list = bean.getData().getList();
                        Log.e(TAG, "1");
                        if (list != null && list.size() > 0) {
                            Log.e(TAG, "2");
                            // Same short-page rule as the other lists: fewer than limit rows ends
                            // load-more. Example: 12 favourites arrive as 10, then 2.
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
                            houseShoucangAdapter.setNewData(shoucangList);
                            houseShoucangAdapter.loadMoreEnd();
                        }
                    } else {
                        // The page counter and the footer change only when page is above 1. A
                        // failed first page leaves both as they are.
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                        if (page > 1) {
                            page--;
                            houseShoucangAdapter.loadMoreFail();
                        }
                    }
                }, e -> {
                    // ExceptionHelper turns the error into text, and dismissLoadingDialog shows
                    // that text as a toast.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    if (page > 1) {
                        page--;
                        houseShoucangAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Switches the control bar between shown and hidden, passes the new state to the adapter
     * through setShow, and redraws every row. The adapter check covers calls made before
     * initShoucangRecycle has run.
     */
    public void visibilityView() {
        llShoucangControl.setVisibility(llShoucangControl.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        if (houseShoucangAdapter != null) {
            houseShoucangAdapter.setShow(llShoucangControl.getVisibility() == View.GONE ? false : true);
            houseShoucangAdapter.notifyDataSetChanged();
        }
    }

    private void initShoucangRecycle() {
        rvShoucangHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        shoucangList = new ArrayList<>();
        houseShoucangAdapter = new SecondHouseShoucangAdapter(R.layout.item_house_new_share, shoucangList);
        rvShoucangHouse.setAdapter(houseShoucangAdapter);

        // Returns true while the bar is hidden, so the long press is reported as handled. In edit
        // mode it returns false.
        houseShoucangAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (llShoucangControl.getVisibility() == View.GONE) {
                    return true;
                } else {

                    return false;
                }
            }
        });

        houseShoucangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode the tapped item's isShow flag is flipped and the list redrawn.
                // Outside edit mode SecondHouseActivity is opened with the item's serial_number.
                if (llShoucangControl.getVisibility() == View.VISIBLE) {
                    shoucangList.get(position).setShow(!shoucangList.get(position).isShow());
                    adapter.notifyDataSetChanged();
                } else {
                    startActivity(new Intent(getContext(), SecondHouseActivity.class).putExtra("serial_number", shoucangList.get(position).getSerial_number()));
                }
            }

        });
        houseShoucangAdapter.setLoadMoreView(new CustomLoadMoreView());

        //加载更多数据
        houseShoucangAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page = page + 1;
                // Type 1 makes the request append the next page rather than clearing the list.
                getHouseData(1);
            }
        }, rvShoucangHouse);

        // The view is inflated without a parent and handed to the adapter, which shows it while
        // the list has no rows.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView tv = view.findViewById(R.id.id_msg);
        tv.setText("暂无收藏");
        houseShoucangAdapter.setEmptyView(view);
    }

    /**
     * Handler for the two control-bar buttons, which ButterKnife wires through the ViewBinding
     * class.
     */
    @OnClick({R.id.ll_cancle, R.id.ll_commint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //清空全部收藏
            case R.id.ll_cancle:
                // Asks for confirmation first. Only the positive button calls quxiaoshouchang(),
                // which removes every saved item.
                new TakeOrderDialog(getContext()).builder()
                        .setTitle("清空后将永久无法找回，请谨慎操作 确认要清空吗？")
                        .setNegativeButton()
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                quxiaoshouchang();
                            }
                        })
                        .show();
                break;
            //删除选中的收藏
            case R.id.ll_commint:
                // Collects the c_id of each item whose isShow flag is set. Example: rows 0 and 2
                // are selected with c_id 5 and 9, so cidList becomes [5, 9] and the dialog title
                // reports 2 items.
                cidList.clear();
                for (int i = 0; i < shoucangList.size(); i++) {
                    if (shoucangList.get(i).isShow()) {
                        cidList.add(shoucangList.get(i).getC_id());
                    }
                }
                if (cidList.size() > 0) {
                    new TakeOrderDialog(getContext()).builder()
                            .setTitle("确认删除" + cidList.size() + "条收藏吗？")
                            .setNegativeButton()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The ids are joined into one string by Utils.getListToString2
                                    // before the request is sent.
                                    quxiaoshouchang(Utils.getListToString2(cidList));
                                }
                            })
                            .show();

                } else {
                    // With nothing selected, only a toast is shown and no request is sent.
                    ToastUtils.show("请选择房源");
                }
                break;
        }
    }

    /**
     * 取消收藏全部
     */
    public void quxiaoshouchang() {
        // Sends cancelSCAll with argument 2. When the response code is 0 it shows a toast and
        // reloads from page 1; other codes go to StateUtils.
        Api.getInstance().cancelSCAll(2)
                .compose(RxScheduler.<CommonBean>observableTransformer())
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
                        // Type 0 empties the list and resets page to 1, so the reloaded list no
                        // longer contains the removed items.
                        getHouseData(0);
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));

                });
    }

    /**
     * 取消收藏
     *
     * @param cid 选中收藏的id列表
     */
    public void quxiaoshouchang(String cid) {
        // Sends the joined ids to cancelSC. When the response code is 0 the list is reloaded from
        // page 1; other codes go to StateUtils, and errors are shown as a toast.
        Api.getInstance().cancelSC(cid)
                .compose(RxScheduler.<CommonBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("新房列表数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                ToastUtils.show("成功取消收藏");
                                getHouseData(0);
                            } else {
                                StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                            }
                        },
                        e -> {
                            dismissLoadingDialog(ExceptionHelper.handleException(e));

                        }
                );
    }

    @Override
    public void onDestroyView() {
        // A pending list request is disposed so that its handler never runs against the adapter
        // and views after they are gone. This happens before super.onDestroyView.
        if (houseDisposable != null && !houseDisposable.isDisposed()) {
            houseDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoadingDialog(String e) {
        // Opens the progress dialog; the text argument is not used.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String errorMsg) {
        closeProgressDialog();
        // An empty message means success, so no toast is shown. Any error text follows a fixed
        // failure prefix.
        if (errorMsg.length() > 0) {
            ToastUtils.show("请求失败" + errorMsg);
        }
    }
}
