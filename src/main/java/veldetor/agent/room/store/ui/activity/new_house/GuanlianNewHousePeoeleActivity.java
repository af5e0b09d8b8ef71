/*
 * Shows the paged list of maintainers linked to one new-house listing, whose serial number arrives
 * as the "serial_number_quarters" intent extra, and lets the user filter it by store, pull to
 * refresh, load more pages and remove a maintainer after confirming. onCreate binds the views,
 * sets up the list, loads the first page and separately loads the store data that builds the
 * filter popup. Every list request goes through getWeihurenData, which reads the shared page
 * counter and the selected store ids and fills weihurenList, the same list object the adapter
 * displays. A reload with type 0 resets paging, while type 1 appends the current page.
 * Pull-to-refresh sets isFlush so that flushIsComplete ends the refresh animation exactly once per
 * request.
 */
package veldetor.agent.room.store.ui.activity.new_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.new_house.model.WeihurenSaixuanBean;
import veldetor.agent.room.store.ui.activity.second_house.adapter.PeopleAdapter2;
import veldetor.agent.room.store.ui.activity.second_house.model.FaburenBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.MyClassicsHeader;
import veldetor.agent.room.store.view.PupMySelectWeihurenPupwiodow;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GuanlianNewHousePeoeleActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_weihuren)
    RecyclerView ivFaburen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.id_drop)
    LinearLayout idDrop;
    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;
    private PeopleAdapter2 myDaikanAdapter;
    /**
     * Passed to the adapter at construction and again through every setNewData call, so adding to
     * or clearing this list changes what the adapter holds.
     */
    List<FaburenBean.DataBean> weihurenList = new ArrayList<>();
    /**
     * Stays null until the store-filter request succeeds, so every use has to check for null
     * first.
     */
    PupMySelectWeihurenPupwiodow mWindowType;
    /**
     * One-based page index sent with each list request: load-more raises it before asking,
     * loadMoreFailed lowers it again, and a type 0 reload sets it back to 1.
     */
    private int page = 1;
    private String serial_number_quarters;
    /**
     * True only while a pull-to-refresh is waiting for its reply; flushIsComplete clears it.
     */
    private boolean isFlush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_new_house_guanlian_people);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");
        initToolbar();
        initDaikanRecycle();
        // Type 1 here does not clear anything, but the list is empty and page is already 1, so
        // this fetches the first page.
        getWeihurenData(1);
        initNewHouseWeihuren();
    }

    /**
     * Store ids chosen in the filter popup, joined by Utils.getListToString into the list request;
     * it stays empty until the user picks a filter.
     */
    List<String> storeIdList = new ArrayList<>();

    private void initNewHouseWeihuren() {
        // Loads the stores shown in the filter popup. Nothing happens before subscription, so no
        // loading dialog appears for this call.
        Api.getInstance().initNewHouseWeihuren()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception { //请求之前的操作

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        List<WeihurenSaixuanBean.DataBean.StoreBean> store = bean.getData().getStore();
                        // The popup is created only on a successful reply, so on an error code or
                        // failure the drop-down click does nothing.
                        mWindowType = new PupMySelectWeihurenPupwiodow(this, store, new PupMySelectWeihurenPupwiodow.Order() {
                            @Override
                            public void order(List<String> list) {
                                mWindowType.dismiss();
                                // Clearing before adding replaces the earlier selection instead of
                                // adding to it; the type 0 reload then starts again from page 1
                                // with the new store ids.
                                storeIdList.clear();
                                storeIdList.addAll(list);
                                getWeihurenData(0);
                            }
                        });
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }

                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });

    }

    /**
     * 关联维护人
     */
    private void initDaikanRecycle() {
        ivFaburen.setLayoutManager(new LinearLayoutManager(this));
        myDaikanAdapter = new PeopleAdapter2(R.layout.item_related_personnel2, weihurenList);
        ivFaburen.setAdapter(myDaikanAdapter);
        myDaikanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        new TakeOrderDialog(GuanlianNewHousePeoeleActivity.this)
                                .builder()
                                .setTitle("确认移除维护人")
                                .setNegativeButton()
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Uses the position captured when the item was clicked;
                                        // delWeihuren removes that same position from the adapter
                                        // once the server confirms.
                                        delWeihuren(weihurenList.get(position).getPersonnel_serial_number(), position);
                                    }
                                }).show();

                        break;
                }
            }
        });
        myDaikanAdapter.setLoadMoreView(new CustomLoadMoreView());
        myDaikanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; if it fails, loadMoreFailed lowers it so
                // the next attempt asks for the same page again.
                page++;
                getWeihurenData(1);
            }
        }, ivFaburen);
        View view = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView id_msg = view.findViewById(R.id.id_msg);
        id_msg.setText("暂无维护人");
        myDaikanAdapter.setEmptyView(view);
        id_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // isFlush must be set before the reload so its reply can finish the refresh
                // header.
                isFlush = true;
                weihurenList.clear();
                getWeihurenData(0);
            }
        });
        id_smart_refresh.setRefreshHeader(new MyClassicsHeader(this));
    }

    /**
     * 删除关联维护人
     */
    private void delWeihuren(String personnel_serial_number, final int position) {
        // Sends the listing serial number and the chosen person's serial number; the final
        // argument is passed as it stands.
        Api.getInstance().newHouseDelWeihuren(serial_number_quarters, personnel_serial_number, 2)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception { //请求之前的操作
                        showLoadingDialog("维护人");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                        // Removing through the adapter also removes the entry from weihurenList,
                        // since both hold the same list.
                        myDaikanAdapter.remove(position);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("关联维护人");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * @param type 0 清空列表并重新加载第一页，1 追加加载当前页
     */
    final void getWeihurenData(final int type) {
        // Type 0 empties the list and refreshes the view at once, so stale rows are gone while the
        // first page loads.
        if (type == 0) {
            weihurenList.clear();
            myDaikanAdapter.notifyDataSetChanged();
            page = 1;
        }
        Api.getInstance().getNewHouseWeihuren(serial_number_quarters, Utils.getListToString(storeIdList), page)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception { //请求之前的操作
                        showLoadingDialog("维护人");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // This must run before dismissLoadingDialog, which calls
                    // flushIsComplete(false). Because the first call clears isFlush, the refresh
                    // is reported with the real result and the later call does nothing.
                    flushIsComplete(bean.getCode() == 0);
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<FaburenBean.DataBean> list = bean.getData().getList();
                        if (list != null && list.size() > 0) {
                            // A page with fewer than 10 entries is treated as the last one. For
                            // example, a page of 4 calls loadMoreEnd, while a page of 10 calls
                            // loadMoreComplete, so scrolling can ask for the next page.
                            if (list.size() < 10) {
                                weihurenList.addAll(list);
                                myDaikanAdapter.setNewData(weihurenList);
                                myDaikanAdapter.loadMoreEnd();
                            } else {
                                weihurenList.addAll(list);
                                myDaikanAdapter.setNewData(weihurenList);
                                myDaikanAdapter.loadMoreComplete();
                            }
                        } else {
                            // An empty page ends paging. The rows already loaded stay, or the
                            // "暂无维护人" empty view shows if there are none.
                            myDaikanAdapter.setNewData(weihurenList);
                            myDaikanAdapter.loadMoreEnd();
                        }
                    } else {
                        flushIsComplete(false);
                        loadMoreFailed(type);
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }

                }, e -> {
                    // A failed request shows the error text as a toast and, through
                    // dismissLoadingDialog, ends any pending refresh as failed.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    loadMoreFailed(type);
                });


    }

    /**
     * Only append loads past page 1 roll the counter back. For example, if load-more raised it to
     * 3 and the call failed, it returns to 2, and the next load-more asks for 3 again.
     */
    private void loadMoreFailed(int type) {
        if (type == 1 && page > 1) {
            page--;
        }
        myDaikanAdapter.loadMoreFail();
    }


    @Override
    public void showLoadingDialog(String message) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String errorMessage) {
        closeProgressDialog();
        flushIsComplete(false);
        if (errorMessage.length() > 0) {
            ToastUtils.show("请求失败" + errorMessage);
        }
    }

    @OnClick({R.id.ll_drop1, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_drop1:
                // 筛选弹窗在门店数据加载成功后才创建
                if (mWindowType != null) {
                    mWindowType.showAsDropDown(idDrop);
                }
                break;
            case R.id.tv_submit:
                startActivity(new Intent(this, ChangeNewHouseWeihurenActivity.class)
                        .putExtra("serial_number_quarters", serial_number_quarters));
                break;
        }

    }

    /**
     * Acts only while a pull-to-refresh is pending and clears the flag first, so repeated calls
     * during one reply have no effect. A true value finishes the refresh normally; false calls
     * finishRefresh(false), marking it as failed.
     */
    public void flushIsComplete(boolean isComplete) {
        if (isFlush) {
            isFlush = false;
            if (isComplete) id_smart_refresh.finishRefresh();
            else id_smart_refresh.finishRefresh(isComplete);
        }
    }
}
