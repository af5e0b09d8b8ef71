/*
 * Shows the signed-in user's genjin records as a paged list, with two drop-down filter popups
 * above it. On view creation it sets up the adapter, requests the filter options and loads page 1.
 * A successful filter response builds one popup from the type options and one from the category
 * options. Choosing in either popup replaces that filter's id list and reloads with
 * getGenjinListData(0), while scrolling to the end advances page and appends with
 * getGenjinListData(1). Both requests are held in mDisposables, which onDestroyView clears so late
 * responses no longer reach the view.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.os.Bundle;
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
import veldetor.agent.room.store.ui.activity.second_house.model.GenjinListBean;
import veldetor.agent.room.store.ui.activity.second_house.model.ItemSearchHouseGenjinBean;
import veldetor.agent.room.store.ui.fragment.wode.adapter.MyGenjinHouseAdapter;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.PupMySelectHouseGenjinPupwiodow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MySecondGenjinHouseFragment extends BaseFragment {
    @BindView(R.id.id_drop)
    LinearLayout idDrop;
    @BindView(R.id.rv_genjin)
    RecyclerView rvGenjin;
    /////////////////////////////////////buzhi_xiala////////////////////////////
    private PupMySelectHouseGenjinPupwiodow mWindowType;
    private PupMySelectHouseGenjinPupwiodow mWindowFangshi;
    private MyGenjinHouseAdapter genjinHouseAdapter;

    /**
     * The 1-based page sent to the server: load-more raises it before requesting, a failed request
     * steps it back, and getGenjinListData(0) resets it to 1.
     */
    private int page = 1;
    /**
     * Serves as both the page size asked for and the threshold below which a page counts as the
     * last one.
     */
    private int limit = 10;
    /**
     * The same list instance the adapter is built on; pages are appended in arrival order and only
     * getGenjinListData(0) empties it.
     */
    List<GenjinListBean.DataBean.ListBean> genjinList = new ArrayList<>();
    /**
     * Ids chosen in the type popup, passed through Utils.getListToString on every list request; it
     * stays empty until a choice is made, as does categoryIdList.
     */
    List<String> typeIdList = new ArrayList<>();
    List<String> categoryIdList = new ArrayList<>();
    /**
     * Collects both network subscriptions so that onDestroyView can dispose them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static MySecondGenjinHouseFragment newInstance() {
        return new MySecondGenjinHouseFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_genjin_house, null);
        unbinder = ButterKnife.bind(this, inflate);
        // The adapter must exist before the first load, because getGenjinListData and its
        // callbacks call genjinHouseAdapter directly.
        initGenjinRecycle();
        initGenjinSaixuanData();
        //请求所有跟进列表
        getGenjinListData(1);
        return inflate;
    }

    /**
     * 初始化筛选数据
     */
    private void initGenjinSaixuanData() {
        // Code 0 yields the category and type option lists; any other code goes to
        // StateUtils.codeAnalysis and leaves both popups null, and a thrown error only shows a
        // toast.
        mDisposables.add(Api.getInstance().initHouseGenjin()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        List<ItemSearchHouseGenjinBean> categoryList = bean.getData().getCategory();
                        List<ItemSearchHouseGenjinBean> typeList = bean.getData().getType();

                        //生成下拉数据
                        mWindowType = new PupMySelectHouseGenjinPupwiodow(getContext(), typeList, new PupMySelectHouseGenjinPupwiodow.Order() {
                            @Override
                            public void order(List<String> list) {
                                // Clearing before addAll makes the new choice replace the old one
                                // instead of piling up; the category list is left as it is, so
                                // both filters apply together on the reload from page 1.
                                typeIdList.clear();
                                typeIdList.addAll(list);
                                getGenjinListData(0);
                            }
                        });
                        mWindowFangshi = new PupMySelectHouseGenjinPupwiodow(getContext(), categoryList, new PupMySelectHouseGenjinPupwiodow.Order() {
                            @Override
                            public void order(List<String> list) {
                                categoryIdList.clear();
                                categoryIdList.addAll(list);
                                getGenjinListData(0);
                            }
                        });
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, e -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e))));
    }

    /**
     * @param type 0：清空列表并从第一页重新加载  1：加载当前页并追加
     */
    final void getGenjinListData(int type) {
        // Clearing and notifying right away removes rows from the old filter before the response
        // arrives, and resetting page makes that response page 1.
        if (type == 0) {
            genjinList.clear();
            genjinHouseAdapter.notifyDataSetChanged();
            page = 1;
        }
        // Both filter lists are converted again on each call, so load-more pages use the same
        // filters as the first page.
        mDisposables.add(Api.getInstance().myAllHouseGenjin(page, limit, Utils.getListToString(typeIdList), Utils.getListToString(categoryIdList))
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown when the request subscribes; every callback path below dismisses
                        // it again.
                        showLoadingDialog("跟进列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An empty message closes the dialog without a toast, which marks this as the
                    // success path.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<GenjinListBean.DataBean.ListBean> list = bean.getData().getList();
                        // A null or empty page appends nothing and still calls loadMoreEnd, so
                        // paging stops and genjinList keeps the rows already shown.
                        if (list != null && list.size() > 0) {
                            // A page of fewer than limit items is taken as the last and stops
                            // load-more; a full page keeps it open. For example, 23 records arrive
                            // as 10, 10 and 3, and the third page ends paging.
                            if (list.size() < limit) {
                                genjinList.addAll(list);
                                genjinHouseAdapter.setNewData(genjinList);
                                genjinHouseAdapter.loadMoreEnd();
                            } else {
                                genjinList.addAll(list);
                                genjinHouseAdapter.setNewData(genjinList);
                                genjinHouseAdapter.loadMoreComplete();
                            }
                        } else {
                            genjinHouseAdapter.setNewData(genjinList);
                            genjinHouseAdapter.loadMoreEnd();
                        }
                    } else {
                        // Stepping page back lets the next load-more ask for the same page again;
                        // for example, if page 3 fails, page returns to 2 and the next load-more
                        // requests 3. The guard keeps page from dropping below 1.
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                        if (page > 1) page--;
                        genjinHouseAdapter.loadMoreFail();
                    }
                }, e -> {
                    // An error takes the same rollback; the message passed to dismissLoadingDialog
                    // is non-empty, so it also shows a "请求失败" toast.
                    if (page > 1) page--;
                    genjinHouseAdapter.loadMoreFail();
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                }));
    }

    /**
     * 跟进列表初始化
     */
    private void initGenjinRecycle() {
        rvGenjin.setLayoutManager(new LinearLayoutManager(getContext()));
        genjinHouseAdapter = new MyGenjinHouseAdapter(R.layout.item_my_all_genjin_jilu, genjinList);
        rvGenjin.setAdapter(genjinHouseAdapter);
        genjinHouseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more is triggered by rvGenjin scrolling to the end; page is raised first, so type 1
        // requests the next page and appends it.
        genjinHouseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getGenjinListData(1);
            }
        }, rvGenjin);

        // Attached as the adapter's empty view, showing the "暂无跟进" text when there are no rows.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        ((TextView) view.findViewById(R.id.id_msg)).setText("暂无跟进");
        genjinHouseAdapter.setEmptyView(view);

    }

    @Override
    public void showLoadingDialog(String title) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String message) {
        closeProgressDialog();
        // Only a non-empty message produces a toast, so success calls pass "" and failure calls
        // pass the error text.
        if (message.length() > 0) {
            ToastUtils.show("请求失败" + message);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops pending callbacks from touching adapter and views after they are
        // gone, and closing the dialog covers a request that was cut off before its own dismiss
        // ran.
        mDisposables.clear();
        closeProgressDialog();
        super.onDestroyView();
    }

    @OnClick({R.id.ll_drop1, R.id.ll_drop2})
    public void onViewClicked(View view) {
        // ll_drop1 opens the type popup and ll_drop2 the category popup, both anchored below
        // idDrop.
        switch (view.getId()) {
            case R.id.ll_drop1:
                if (mWindowType != null) {
                    mWindowType.showAsDropDown(idDrop);
                }
                break;
            case R.id.ll_drop2:
                if (mWindowFangshi != null) {
                    mWindowFangshi.showAsDropDown(idDrop);
                }
                break;
        }
    }
}
