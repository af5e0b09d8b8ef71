/*
 * Shows a paged, filterable list of entries (each with a customer_number and a mobile), with
 * pull-to-refresh, load-more, a search screen and four drop-down filters. onCreateView sets up the
 * toolbar and adapter first, then requests the filter options and the first page. Every list load
 * goes through getKeyuanListData. Type 0 clears keyuanlist and restarts at page 1, and type 1
 * appends the current page. Filter popups, search results, refresh, refreshView and observer
 * notifications use type 0, while load-more uses type 1. page, search, the four id lists and
 * isFlush are state that every request reads or updates.
 */
package veldetor.agent.room.store.ui.fragment.keyuan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.SeekActivity;
import veldetor.agent.room.store.ui.activity.kehu.AddKeyuanActivity;
import veldetor.agent.room.store.ui.activity.kehu.KehuDetailsActivity;
import veldetor.agent.room.store.ui.activity.kehu.model.ItemKeyuanXuanxianBean;
import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.fragment.keyuan.adapter.KeyuanAdapter;
import veldetor.agent.room.store.ui.fragment.keyuan.model.AllKeyuanBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.MyClassicsHeader;
import veldetor.agent.room.store.view.PupMySelectKeyuanPupwiodow;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class WodeKeyuanFragment extends BaseFragment implements Observer {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_keyuan)
    RecyclerView rvKeyuan;
    @BindView(R.id.id_drop)
    LinearLayout idDrop;
    @BindView(R.id.iv_toolbar_other)
    ImageView ivToolbarOther;
    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * 下拉筛选框
     * */
    private PupMySelectKeyuanPupwiodow rankWindow;
    /**
     * These and rankWindow stay null until getKeyuanOptionData succeeds, so onViewClicked(View)
     * checks each one before showing it. A failed options request leaves the drop areas doing
     * nothing.
     */
    private PupMySelectKeyuanPupwiodow yixiangWindow;
    private PupMySelectKeyuanPupwiodow laiyuanWinodw;
    private PupMySelectKeyuanPupwiodow zhuangtaiWinodw;
    private KeyuanAdapter keyuanAdapter;

    /**
     * page is the 1-based page of the next request. Load-more increments it before requesting,
     * onListLoadFailed rolls it back, and type 0 reloads reset it to 1. limit is the page size and
     * also the threshold that decides whether more pages may follow.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Replaced by the "search" extra from SeekActivity (request KEYUAN) and sent with every list
     * request.
     */
    private String search = "";

    /**
     * Each list is replaced in full by its popup callback and passed through Utils.getListToString
     * on every list request, so the filters carry over to paging, search and refresh.
     */
    List<String> yixiangIdList = new ArrayList<>(),//意向
            dengjiIdList = new ArrayList<>(),//等级
            laiyuanIdList = new ArrayList<>(),//来源
            zhuangtaiIdList = new ArrayList<>();//状态

    /**
     * Backing list shared with keyuanAdapter (given to its constructor and to every setNewData).
     * The click handlers read it by position, so it must hold the rows in the order they are
     * shown.
     */
    List<AllKeyuanBean.DataBean.ListBean> keyuanlist = new ArrayList<>();

    /**
     * 标记是不是下拉刷新的操作
     */
    private boolean isFlush;

    public static WodeKeyuanFragment newInstance() {
        return new WodeKeyuanFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.new_fragment_keyuan, null);
        unbinder = ButterKnife.bind(this, mView);
        user.getPersonnel_serial_number();
        // Removed again in onDestroyView. Each notification triggers a full reload through update.
        ObservableUtil.addObserver(GlobalObserverHelper.me_source_customers, (Observer) this);
        initToolbar();
        // Must run before getKeyuanListData, because that method's callbacks use keyuanAdapter,
        // which is created here.
        initKeyuanRecycle();
        getKeyuanOptionData();
        // Type 1 with page still at 1 appends to the empty list, so the first load skips the
        // clear-and-notify step.
        getKeyuanListData(1);
        return mView;
    }

    /**
     * 获取客源筛选选项
     * */
    private void getKeyuanOptionData() {
        // On a zero code, builds one popup per filter group from the response data. Each popup's
        // callback copies the chosen ids into its list and reloads from page 1. A non-zero code
        // goes to StateUtils, and an error only closes the loading dialog with the handled
        // message.
        Api.getInstance().initKeyuanOptions()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The text is ignored, because showLoadingDialog only shows the progress
                        // dialog.
                        showLoadingDialog("客源选项内容");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoadingDialog("");
                    if (result.getCode() == 0) {
                        List<ItemKeyuanXuanxianBean> rankl = result.getData().getRank();
                        List<ItemKeyuanXuanxianBean> yixiangl = result.getData().getYixiang();
                        List<ItemKeyuanXuanxianBean> sourcel = result.getData().getSource();
                        List<ItemKeyuanXuanxianBean> customer_statusl = result.getData().getCustomer_status();

                        //客源等级
                        rankWindow = new PupMySelectKeyuanPupwiodow(getContext(), rankl, new PupMySelectKeyuanPupwiodow.Order() {
                            @Override
                            public void order(List<String> relList) {
                                // Clear then addAll keeps the same list object that each request
                                // reads, replacing the previous selection instead of merging with
                                // it.
                                dengjiIdList.clear();
                                dengjiIdList.addAll(relList);
                                getKeyuanListData(0);
                            }
                        });
                        //意向
                        yixiangWindow = new PupMySelectKeyuanPupwiodow(getContext(), yixiangl, new PupMySelectKeyuanPupwiodow.Order() {
                            @Override
                            public void order(List<String> relList) {
                                yixiangIdList.clear();
                                yixiangIdList.addAll(relList);
                                getKeyuanListData(0);
                            }
                        });
                        //客源来源
                        laiyuanWinodw = new PupMySelectKeyuanPupwiodow(getContext(), sourcel, new PupMySelectKeyuanPupwiodow.Order() {
                            @Override
                            public void order(List<String> relList) {
                                laiyuanIdList.clear();
                                laiyuanIdList.addAll(relList);
                                getKeyuanListData(0);
                            }
                        });
                        //客源状态
                        zhuangtaiWinodw = new PupMySelectKeyuanPupwiodow(getContext(), customer_statusl, new PupMySelectKeyuanPupwiodow.Order() {
                            @Override
                            public void order(List<String> relList) {
                                zhuangtaiIdList.clear();
                                zhuangtaiIdList.addAll(relList);
                                getKeyuanListData(0);
                            }
                        });
                    } else {
                        StateUtils.codeAnalysis(getContext(), result.getCode(), result.getMsg());
                    }
                }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    /**
     * 获取客源
     */
    final void getKeyuanListData(int type) {
        // Type 0 empties the rows and notifies the adapter before the request, so old rows
        // disappear at once and paging restarts at 1. Any other type keeps the rows and uses the
        // current page.
        if (type == 0) {
            keyuanlist.clear();
            keyuanAdapter.notifyDataSetChanged();
            page = 1;
        }
        // Only the latest request is kept for disposal in onDestroyView. search and all four id
        // lists go with every page, so load-more stays within the current filters.
        listDisposable = Api.getInstance().getAllKeyuan(page, limit, search, Utils.getListToString(yixiangIdList),
                Utils.getListToString(laiyuanIdList),
                Utils.getListToString(zhuangtaiIdList),
                Utils.getListToString(dengjiIdList))
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("获取全部客源数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoadingDialog("");
                    if (result.getCode() == 0) {
                        // Ends a pending pull-to-refresh as successful. Has no effect when isFlush
                        // is false.
                        flushIsComplete(true);//下拉完成
                        List<AllKeyuanBean.DataBean.ListBean> list = result.getData().getList();
                        if (list != null && list.size() > 0) {
                            // Fewer than limit rows marks the last page and stops load-more. Exactly
                            // limit allows another request, so 20 rows take three requests (10, 10,
                            // 0), and the empty third one ends loading in the else branch.
                            if (list.size() < limit) {
                                keyuanlist.addAll(list);
                                keyuanAdapter.setNewData(keyuanlist);
                                keyuanAdapter.loadMoreEnd();
                            } else {
                                keyuanlist.addAll(list);
                                keyuanAdapter.setNewData(keyuanlist);
                                keyuanAdapter.loadMoreComplete();
                            }
                        } else {
                            // A null or empty page rebinds the rows already held and ends
                            // load-more. After a type 0 reload this leaves the adapter with no
                            // rows.
                            keyuanAdapter.setNewData(keyuanlist);
                            keyuanAdapter.loadMoreEnd();
                        }
                    } else {
                        flushIsComplete(false);//下拉结束
                        // A non-zero code ends a pending refresh as failed, and rolls page back
                        // when this was a load-more.
                        onListLoadFailed(type);
                        StateUtils.codeAnalysis(getContext(), result.getCode(), result.getMsg());
                    }
                }, throwable -> {
                    // With a non-empty handled message, dismissLoadingDialog finishes a pending
                    // refresh as failed. The page rollback then runs as for a bad code.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    onListLoadFailed(type);
                });
    }

    private int typeBack = 1;

    private Disposable listDisposable;

    /**
     * Only load-more failures past the first page undo the increment. For example, a failed
     * request for page 3 sets page to 2, and the next load-more asks for page 3 again.
     * loadMoreFail lets the adapter offer that retry. Type 0 failures leave page at 1.
     */
    private void onListLoadFailed(int type) {
        if (type == 1 && page > 1) {
            page--;
            keyuanAdapter.loadMoreFail();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the latest list request so its callback does not run after the view is destroyed.
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        // Unregisters the observer added in onCreateView so notifications no longer trigger
        // reloads.
        GlobalObserverHelper.me_source_customers.deleteObserver(this);
        super.onDestroyView();
    }

    private void initKeyuanRecycle() {
        rvKeyuan.setLayoutManager(new LinearLayoutManager(getContext()));
        keyuanAdapter = new KeyuanAdapter(R.layout.item_keyuan, keyuanlist);
        rvKeyuan.setAdapter(keyuanAdapter);
        keyuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen for the tapped row's customer_number, always with type
                // 0.
                startActivity(new Intent(getContext(), KehuDetailsActivity.class)
                        .putExtra("customer_number", keyuanlist.get(position).getCustomer_number())
                        .putExtra("type", 0));
            }
        });
        keyuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child-view clicks show a dialog titled with the row's mobile. The positive
                // button opens the dialer prefilled with that number through ACTION_DIAL, which
                // does not place the call itself.
                new TakeOrderDialog(getContext()).builder()
                        .setTitle(keyuanlist.get(position).getMobile())
                        .setNegativeButton()
                        .setPositiveButton("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + keyuanlist.get(position).getMobile());
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).show();
            }
        });

        keyuanAdapter.setLoadMoreView(new CustomLoadMoreView());
        keyuanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request, and onListLoadFailed undoes this if the
                // request fails.
                page++;
                getKeyuanListData(1);
            }
        }, rvKeyuan);
        // Shown by the adapter when it has no rows, for example after filters match nothing.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView tvEmptyView = emptyView.findViewById(R.id.id_msg);
        tvEmptyView.setText("未筛选到指定信息");
        keyuanAdapter.setEmptyView(emptyView);

        //----------------------刷新与加载部分----------------------------------
        id_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // isFlush must be set before the reload so the response (flushIsComplete) or the
                // error path (dismissLoadingDialog) can finish the refresh header.
                isFlush = true;
                getKeyuanListData(0);
            }
        });
        id_smart_refresh.setRefreshHeader(new MyClassicsHeader(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume: the icon is selected when MessageWeiduBean.weiduCount is zero
        // or below.
        ivToolbarOther.setSelected(MessageWeiduBean.weiduCount <= 0);
        // When user.getJuese() is CHAOJI, the add button is hidden and the title is "全部客源". Otherwise
        // the button shows and the title is "我的客源".
        tvSubmit.setVisibility(user.getJuese() == UserBean.CHAOJI ? View.GONE : View.VISIBLE);
        toolbarTitle.setText(user.getJuese() == UserBean.CHAOJI ? "全部客源" : "我的客源");
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.nav_ico_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation closes the host activity, not just this fragment.
                getActivity().finish();
            }
        });
        ivToolbarOther.setVisibility(View.VISIBLE);
        ivToolbarOther.setPadding(0, 0, 10, 0);
        ivToolbarOther.setImageResource(R.drawable.ico_search);
        ivToolbarOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the activity, so the activity's onActivityResult receives request
                // SeekActivity.KEYUAN first.
                getActivity().startActivityForResult(new Intent(getContext(), SeekActivity.class).putExtra("seekType",SeekActivity.KEYUAN),SeekActivity.KEYUAN);
            }
        });
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The message is ignored, so every caller gets the same progress dialog.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // Error handlers pass a non-empty message, so a pending refresh ends as failed. Success
        // paths pass an empty string and leave finishing to flushIsComplete.
        if (msg.length() > 0 && isFlush) {
            flushIsComplete(false);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), AddKeyuanActivity.class));
    }

    @OnClick({R.id.ll_drop1, R.id.ll_drop2, R.id.ll_drop3, R.id.ll_drop4})
    public void onViewClicked(View view) {
        // All four popups drop down under the same idDrop anchor.
        switch (view.getId()) {
            case R.id.ll_drop1:
                if (rankWindow != null) {
                    rankWindow.showAsDropDown(idDrop);
                }
                break;
            case R.id.ll_drop2:
                if (yixiangWindow != null) {
                    yixiangWindow.showAsDropDown(idDrop);
                }
                break;
            case R.id.ll_drop3:
                if (laiyuanWinodw != null) {
                    laiyuanWinodw.showAsDropDown(idDrop);
                }
                break;
            case R.id.ll_drop4:
                if (zhuangtaiWinodw != null) {
                    zhuangtaiWinodw.showAsDropDown(idDrop);
                }
        }

    }

    public void flushIsComplete(boolean isSuccess) {
        // Acts only while a pull-to-refresh is pending, and clears isFlush first so the header is
        // finished only once per refresh.
        if (isFlush) {
            isFlush = false;
            if (isSuccess) {
                id_smart_refresh.finishRefresh();
            } else {
                // isSuccess is false here, so this marks the refresh as failed.
                id_smart_refresh.finishRefresh(isSuccess);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request KEYUAN changes the keyword. The new search restarts from page
        // 1 with the current filters.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SeekActivity.KEYUAN) {
                search = data.getStringExtra("search");
                getKeyuanListData(0);
            }
        }
    }

    /**
     * Public entry point for a reload from page 1 that keeps the current search and filters.
     */
    public void refreshView() {
        getKeyuanListData(0);
    }

    /**
     * 客源数据变化时刷新列表
     **/
    @Override
    public void update(Observable observable, Object arg) {
        // The arguments are ignored, and any notification reloads from page 1.
        getKeyuanListData(0);
    }
}
