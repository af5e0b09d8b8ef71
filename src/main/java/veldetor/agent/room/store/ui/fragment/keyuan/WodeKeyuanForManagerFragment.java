/*
 * Shows a paged, filterable list of customer sources and loads it from one of two endpoints,
 * chosen by dataType. onCreateView binds views, builds the adapter, asks for the filter options
 * and loads the first page. Filter popups, pull-to-refresh, search results and observer updates
 * all reload from page 1. Load-more appends the next page. Every request reads the same shared
 * state: page, limit, search, the four id lists and keyuanlist, which the adapter displays
 * directly. isFlush lets each load end a pending pull-to-refresh. onDestroyView cancels the latest
 * list request and unregisters the observer.
 */
package veldetor.agent.room.store.ui.fragment.keyuan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import veldetor.agent.room.store.ui.activity.SeekActivity;
import veldetor.agent.room.store.ui.activity.kehu.AddKeyuanActivity;
import veldetor.agent.room.store.ui.activity.kehu.KehuDetailsActivity;
import veldetor.agent.room.store.ui.activity.kehu.model.ItemKeyuanXuanxianBean;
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

/**
 * Implements java.util.Observer so that update() can reload the list when
 * GlobalObserverHelper.me_source_customers notifies.
 */
public class WodeKeyuanForManagerFragment extends BaseFragment implements Observer{
    @BindView(R.id.rv_keyuan)
    RecyclerView rvKeyuan;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private KeyuanAdapter keyuanAdapter;
    /**
     * The four popups stay null until getKeyuanOptionData succeeds. Until then the matching
     * drop-down click does nothing.
     */
    private PupMySelectKeyuanPupwiodow rankWindow;
    private PupMySelectKeyuanPupwiodow yixiangWindow;
    private PupMySelectKeyuanPupwiodow laiyuanWinodw;
    private PupMySelectKeyuanPupwiodow zhuangtaiWinodw;
    @BindView(R.id.id_drop)
    LinearLayout idDrop;
    /**
     * page is the 1-based page sent with the next list request. Resets put it back to 1, load-more
     * raises it first, and a failed load-more lowers it again.
     */
    private int page = 1;
    private int limit = 10;
    private String search = "";
    @BindView(R.id.id_smart_refresh)
    SmartRefreshLayout id_smart_refresh;
    //用來控制多次刷新的状态
    private boolean isFlush;
    /**
     * Selected ids for each filter. Each popup callback replaces one list, and every list request
     * sends all four.
     */
    List<String> yixiangIdList = new ArrayList<>();
    List<String> dengjiIdList = new ArrayList<>();
    List<String> laiyuanIdList = new ArrayList<>();
    List<String> zhuangtaiIdList = new ArrayList<>();

    /**
     * The one list shared with the adapter: the adapter is built on it, and setNewData is passed
     * it back. Click handlers index into it by adapter position.
     */
    List<AllKeyuanBean.DataBean.ListBean> keyuanlist = new ArrayList<>();
    int dataType = 0;

    /**
     * The no-arg constructor yields the getAllKeyuan list (dataType 0).
     */
    public WodeKeyuanForManagerFragment() {
        this(0);
    }

    /**
     * dataType 0 lists through getAllKeyuan. Any other value uses getGlAllKeyuan. It is kept in the
     * arguments, which a recreated fragment gets back.
     */
    public WodeKeyuanForManagerFragment(int dataType) {

        this.dataType = dataType;
        Bundle bundle = new Bundle();
        bundle.putInt("dataType", dataType);
        setArguments(bundle);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_keyuan_for_manager, null);
        unbinder = ButterKnife.bind(this, view);
        // The value from the arguments replaces the field set by the constructor.
        dataType = getArguments().getInt("dataType");
        user.getPersonnel_serial_number();
        // This registration is paired with deleteObserver in onDestroyView.
        ObservableUtil.addObserver(GlobalObserverHelper.me_source_customers, this);

        // The adapter must exist before any list load, because the loaders touch keyuanAdapter.
        initKeyuanRecycle();
        getKeyuanOptionData();
        if (dataType == 0) {
            // The first load uses type 1 at page 1, so it appends without clearing. If it fails,
            // onListLoadFailed leaves page at 1.
            getMyKeyuanListData(1);
        } else {
            getAllKeyuanListData(1);
        }
        return view;
    }

    /**
     * Fetches the rank, yixiang, source and status options and builds one popup per group. Each
     * popup's callback stores the chosen ids in its own list and reloads from page 1. A non-zero
     * code goes to StateUtils.codeAnalysis, and no popups are built.
     */
    private void getKeyuanOptionData() {
        Api.getInstance().initKeyuanOptions().compose(RxScheduler.observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog("客源选项内容");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                List<ItemKeyuanXuanxianBean> rank = bean.getData().getRank();
                List<ItemKeyuanXuanxianBean> yixiang = bean.getData().getYixiang();
                List<ItemKeyuanXuanxianBean> source = bean.getData().getSource();
                List<ItemKeyuanXuanxianBean> customer_status = bean.getData().getCustomer_status();
                rankWindow = new PupMySelectKeyuanPupwiodow(getContext(), rank, new PupMySelectKeyuanPupwiodow.Order() {
                    @Override
                    public void order(List<String> idList) {
                        dengjiIdList.clear();
                        dengjiIdList.addAll(idList);
                        if (dataType == 0) {
                            getMyKeyuanListData(0);
                        } else {
                            getAllKeyuanListData(0);

                        }
                    }
                });
                yixiangWindow = new PupMySelectKeyuanPupwiodow(getContext(), yixiang, new PupMySelectKeyuanPupwiodow.Order() {
                    @Override
                    public void order(List<String> idList) {
                        yixiangIdList.clear();
                        yixiangIdList.addAll(idList);
                        if (dataType == 0) {
                            getMyKeyuanListData(0);
                        } else {
                            getAllKeyuanListData(0);

                        }
                    }
                });
                laiyuanWinodw = new PupMySelectKeyuanPupwiodow(getContext(), source, new PupMySelectKeyuanPupwiodow.Order() {
                    @Override
                    public void order(List<String> idList) {
                        laiyuanIdList.clear();
                        laiyuanIdList.addAll(idList);
                        if (dataType == 0) {
                            getMyKeyuanListData(0);
                        } else {
                            getAllKeyuanListData(0);

                        }
                    }
                });
                zhuangtaiWinodw = new PupMySelectKeyuanPupwiodow(getContext(), customer_status, new PupMySelectKeyuanPupwiodow.Order() {
                    @Override
                    public void order(List<String> idList) {
                        zhuangtaiIdList.clear();
                        zhuangtaiIdList.addAll(idList);
                        if (dataType == 0) {
                            getMyKeyuanListData(0);
                        } else {
                            getAllKeyuanListData(0);

                        }
                    }
                });
            } else {
                StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
            }
        }, e -> {
            dismissLoadingDialog(ExceptionHelper.handleException(e));
        });
    }

    /**
     * type 0 resets: it clears keyuanlist and sets page to 1 before requesting. type 1 appends the
     * page held in page. The request carries page, limit, search and the four filter lists. The
     * subscription is stored in listDisposable so that onDestroyView can cancel it.
     */
    final void getMyKeyuanListData(int type) {
        if (type == 0) {
            keyuanlist.clear();
            keyuanAdapter.notifyDataSetChanged();
            page = 1;
        }
        listDisposable = Api.getInstance().getAllKeyuan(page, limit, search, Utils.getListToString(yixiangIdList), Utils.getListToString(laiyuanIdList), Utils.getListToString(zhuangtaiIdList), Utils.getListToString(dengjiIdList)).compose(RxScheduler.observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog("获取全部客源数据");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                // Ends a pending pull-to-refresh as a success. This does nothing unless isFlush
                // was set by onRefresh.
                flushIsComplete(true);
                List<AllKeyuanBean.DataBean.ListBean> list = bean.getData().getList();
                if (list != null && list.size() > 0) {
                    // A page shorter than limit (10 rows) is taken as the last one and
                    // stops load-more. For example, 10 then 3 rows gives 13 items and no further
                    // requests.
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
                    keyuanAdapter.setNewData(keyuanlist);
                    keyuanAdapter.loadMoreEnd();
                }
            } else {
                // For a non-zero code, a pending refresh is closed as failed, and a failed
                // load-more rolls back page.
                flushIsComplete(false);
                onListLoadFailed(type);
                StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
            }
        }, e -> {
            dismissLoadingDialog(ExceptionHelper.handleException(e));
            onListLoadFailed(type);
        });
    }

    /**
     * Follows getMyKeyuanListData step for step, except that it requests getGlAllKeyuan. The type,
     * paging and refresh rules are the same.
     */
    final void getAllKeyuanListData(int type) {
        if (type == 0) {
            keyuanlist.clear();
            keyuanAdapter.notifyDataSetChanged();
            page = 1;
        }
        listDisposable = Api.getInstance().getGlAllKeyuan(page, limit, search, Utils.getListToString(yixiangIdList), Utils.getListToString(laiyuanIdList), Utils.getListToString(zhuangtaiIdList), Utils.getListToString(dengjiIdList)).compose(RxScheduler.observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog("获取全部客源数据");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                flushIsComplete(true);
                List<AllKeyuanBean.DataBean.ListBean> list = bean.getData().getList();
                if (list != null && list.size() > 0) {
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
                    keyuanAdapter.setNewData(keyuanlist);
                    keyuanAdapter.loadMoreEnd();
                }
            } else {
                flushIsComplete(false);
                onListLoadFailed(type);
                StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
            }
        }, e -> {
            dismissLoadingDialog(ExceptionHelper.handleException(e));
            onListLoadFailed(type);
        });
    }

    private Disposable listDisposable;

    /**
     * Only a failed load-more (type 1 with page above 1) is undone. For example, page 2 becomes 3
     * on load-more, the request fails, and page returns to 2 while loadMoreFail lets the adapter
     * retry. Resets and the first load are left alone.
     */
    private void onListLoadFailed(int type) {
        if (type == 1 && page > 1) {
            page--;
            keyuanAdapter.loadMoreFail();
        }
    }

    /**
     * Cancels only the latest list request, because listDisposable holds one subscription at a
     * time. It also unregisters before the view goes, so update() no longer reloads into a
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        if (listDisposable != null) {
            listDisposable.dispose();
        }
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
                // Opens the detail screen for the tapped row's customer_number, with type 0.
                startActivity(new Intent(getContext(), KehuDetailsActivity.class).putExtra("customer_number", keyuanlist.get(position).getCustomer_number()).putExtra("type", 0));
            }
        });
        keyuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click shows the row's mobile number. Confirming opens the dialer with
                // that number through ACTION_DIAL, which does not place the call itself.
                new TakeOrderDialog(getContext())
                        .builder()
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
                // page is raised before the request. If the request fails, onListLoadFailed lowers
                // it again.
                ++page;
                if (dataType == 0) {
                    getMyKeyuanListData(1);
                } else {
                    getAllKeyuanListData(1);
                }
            }
        }, rvKeyuan);
        // This view is shown when keyuanlist is empty, including after a filter or search that
        // matches nothing.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView id_msg = view.findViewById(R.id.id_msg);
        id_msg.setText("未筛选到指定信息");
        keyuanAdapter.setEmptyView(view);
        id_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //设置一个刷新标识，如果为true就重置刷新状态
                isFlush = true;
                if (dataType == 0) {
                    getMyKeyuanListData(0);
                } else {
                    getAllKeyuanListData(0);
                }

            }
        });
        id_smart_refresh.setRefreshHeader(new MyClassicsHeader(getContext()));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The message is ignored, and every load shows the same progress dialog.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String error) {
        closeProgressDialog();
        // Successful responses pass an empty text and leave the header to flushIsComplete(true). A
        // non-empty error text closes a pending pull-to-refresh as failed.
        if (error.length() > 0) {
            //使用多次刷新的时候，多次关闭小菊花
            if (isFlush) {
                flushIsComplete(false);
            }
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), AddKeyuanActivity.class));
    }

    /**
     * Each drop-down shows its filter popup anchored under idDrop. The null checks cover clicks
     * made before the options have loaded.
     */
    @OnClick({R.id.ll_drop1, R.id.ll_drop2, R.id.ll_drop3, R.id.ll_drop4})
    public void onViewClicked(View view) {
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
                break;

        }
    }

    /**
     * Called after every load, but it acts only once after each pull-to-refresh, because it clears
     * isFlush. Calling finishRefresh(false) tells the header that the refresh failed.
     */
    public void flushIsComplete(boolean complete) {
        if (isFlush) {
            isFlush = false;
            if (complete){
                id_smart_refresh.finishRefresh();
            }else {
                id_smart_refresh.finishRefresh(complete);

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code KEYUAN returns a search keyword. It is kept in search and sent with every
        // later request, including load-more, until it is replaced.
        if (resultCode == Activity.RESULT_OK && requestCode == SeekActivity.KEYUAN) {
            search = data.getStringExtra("search");
            refreshView();

        }
    }

    /**
     * 刷新视图
     */
    public void refreshView() {
        if (dataType == 0) {
            getMyKeyuanListData(0);
        } else {
            getAllKeyuanListData(0);
        }
    }

    /**
     * Every notification from the observed source triggers a full reload, and arg is not used.
     */
    @Override
    public void update(Observable o, Object arg) {
        refreshView();

    }
}
