/*
 * Shows paged client follow-up records fetched through Api.initEdtKeyuanGenjinResidence, with two
 * drop-down pop-ups built from filter options loaded when the view is created. onCreateView binds
 * the views, creates the adapter, requests the options and loads the first page. The adapter must
 * come first because the loader and the pop-up callbacks both use it. Records accumulate in
 * genjinList, which the adapter was built on: a selection in either pop-up clears it and restarts
 * at page 1, while scrolling to the end advances page and appends. onDestroyView clears the
 * CompositeDisposable that holds the list requests.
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
import veldetor.agent.room.store.ui.activity.second_house.model.HouseGenjinSaixuanBean;
import veldetor.agent.room.store.ui.activity.second_house.model.ItemSearchHouseGenjinBean;
import veldetor.agent.room.store.ui.activity.wode.adapter.MyResidenceGenjinUserAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.ResidenceGenjinResponse;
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

/**
 * 我的：客源跟进记录
 */
public class MyResidenceGenjinUserFragment extends BaseFragment {

    /**
     * Plain factory: no arguments are set or read, and all data is fetched after the view exists.
     */
    public static MyResidenceGenjinUserFragment newInstance() {
        return new MyResidenceGenjinUserFragment();
    }

    /**
     * Filled by the binding class and nulled by its unbind, so it is valid only while the view
     * exists.
     */
    @BindView(R.id.rv_genjin)
    RecyclerView rvGenjin;

    /**
     * Both filter pop-ups are shown below this view.
     */
    @BindView(R.id.id_drop)
    LinearLayout idDrop;

    private MyResidenceGenjinUserAdapter genjinHouseAdapter;

    /**
     * Page requested next, starting at 1; load-more raises it and onLoadMoreFailed lowers it by
     * one.
     */
    private int page = 1;
    /**
     * Page size; a reply with fewer rows than this is taken as the final page.
     */
    private int limit = 10;
    /**
     * Holds each list request so that onDestroyView can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Records loaded so far across pages; this list object is also the adapter's data, so it is
     * cleared and then the adapter is notified.
     */
    List<ResidenceGenjinResponse.DataBean.ListBean> genjinList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genjin_house, null);
        unbinder = ButterKnife.bind(this, view);
        // Creates the adapter that the next two calls depend on.
        initGenjinRecycle();
        initGenjinSaixuanData();
        // Refresh 1 appends; with page still 1 this loads the first page into the empty list.
        getGenjinListData(1);
        return view;
    }


    //跟进搜索数据
    private PupMySelectHouseGenjinPupwiodow mWindowType,mWindowFangshi;
    /**
     * Loads the type and category options and builds one pop-up from each; both stay null until a
     * successful reply arrives, so the filter clicks do nothing before then.
     */
    private void initGenjinSaixuanData() {
        Api.getInstance().initEdtKeyuanGenjinResidencepage().compose(RxScheduler.<HouseGenjinSaixuanBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only code 0 builds the pop-ups; other codes go to StateUtils.
                    if (bean.getCode() == 0){
                        List<ItemSearchHouseGenjinBean> category = bean.getData().getCategory();
                        List<ItemSearchHouseGenjinBean> types = bean.getData().getType();
                        // A confirmed type selection replaces typeIdList and reloads from page 1
                        // through refresh 0.
                        mWindowType = new PupMySelectHouseGenjinPupwiodow(getContext(), types, new PupMySelectHouseGenjinPupwiodow.Order() {
                            @Override
                            public void order(List<String> data) {
                                typeIdList.clear();
                                typeIdList.addAll(data);
                                getGenjinListData(0);
                            }
                        });
                        // Replaces categoryIdList with the chosen ids and reloads from page 1.
                        mWindowFangshi = new PupMySelectHouseGenjinPupwiodow(getContext(), category, new PupMySelectHouseGenjinPupwiodow.Order() {
                            @Override
                            public void order(List<String> data) {
                                categoryIdList.clear();
                                categoryIdList.addAll(data);
                                getGenjinListData(0);
                            }
                        });
                    }else {
                        StateUtils.codeAnalysis(getContext(),bean.getCode(),bean.getMsg());
                    }
                }, e -> {
                    // Request errors only show a toast, and the pop-ups stay unset.
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    //获取跟进列表数据
    List<String> typeIdList = new ArrayList<>();
    /**
     * Selected ids for each pop-up; only typeIdList is joined into the list request here.
     */
    List<String> categoryIdList = new ArrayList<>();
    /**
     * Refresh 0 clears the records, refreshes the adapter and resets page to 1; any other value
     * appends the current page. Example with limit 10: pages 1 and 2 return 10 rows each, so
     * loading stays open; page 3 returns 3 rows, leaving 23 records and calling loadMoreEnd.
     */
    final void getGenjinListData(int refresh) {
        if (refresh == 0) {
            genjinList.clear();
            genjinHouseAdapter.notifyDataSetChanged();
            page = 1;
        }
        // Page and type filter are read when the request is built, so a later change affects only
        // later requests.
        disposables.add(Api.getInstance().initEdtKeyuanGenjinResidence(page,limit,Utils.getListToString(typeIdList))
                .compose(RxScheduler.<ResidenceGenjinResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Every request, including each load-more page, shows the progress dialog.
                        showLoadingDialog("跟进列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Passing an empty string closes the dialog with no toast.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<ResidenceGenjinResponse.DataBean.ListBean> houseListBeans = bean.getData().getList();
                        // A null or empty page still resets the adapter to the accumulated list
                        // and ends loading, which lets the empty view show when nothing has
                        // loaded.
                        if (houseListBeans != null && houseListBeans.size() > 0) {
                            // A short page is the last one; a full page keeps load-more open, so a
                            // total that is an exact multiple of limit needs one more request that
                            // returns empty.
                            if (houseListBeans.size() < limit) {
                                genjinList.addAll(houseListBeans);
                                genjinHouseAdapter.setNewData(genjinList);
                                genjinHouseAdapter.loadMoreEnd();
                            } else {
                                genjinList.addAll(houseListBeans);
                                genjinHouseAdapter.setNewData(genjinList);
                                genjinHouseAdapter.loadMoreComplete();
                            }
                        } else {
                            genjinHouseAdapter.setNewData(genjinList);
                            genjinHouseAdapter.loadMoreEnd();
                        }
                    }else {
                        onLoadMoreFailed();
                        StateUtils.codeAnalysis(getContext(),bean.getCode(),bean.getMsg());
                    }
                }, e -> {
                    // Thrown errors roll back the same way, and the error text is then toasted.
                    onLoadMoreFailed();
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                }));
    }

    /**
     * Only when page is above 1 does it step page back and mark load-more failed, so the next
     * scroll retries that page. A failure on page 1 leaves both page and the adapter's load-more
     * state unchanged.
     */
    private void onLoadMoreFailed() {
        if (page > 1) {
            page--;
            genjinHouseAdapter.loadMoreFail();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing first keeps pending list callbacks from touching views after they are gone;
        // clear leaves the container reusable if the view is rebuilt.
        disposables.clear();
        closeProgressDialog();
        super.onDestroyView();
    }


    //初始化跟进列表的recycle
    private void initGenjinRecycle() {
        rvGenjin.setLayoutManager(new LinearLayoutManager(getContext()));
        genjinHouseAdapter = new MyResidenceGenjinUserAdapter(R.layout.item_my_all_genjin_jilu, genjinList);
        rvGenjin.setAdapter(genjinHouseAdapter);
        genjinHouseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling to the end raises page and appends with refresh 1.
        genjinHouseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getGenjinListData(1);
            }
        }, rvGenjin);
        // The adapter shows this view while its data list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView emptyTextView = emptyView.findViewById(R.id.id_msg);
        emptyTextView.setText("暂无跟进");
        genjinHouseAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showLoadingDialog(String loadTextMessage) {
        // Ignores the message and shows only the progress dialog.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String error) {
        closeProgressDialog();
        // A non-empty error is also toasted with a request-failed prefix.
        if (error.length()>0)
            ToastUtils.show("请求失败" + error);
    }

    /**
     * ll_drop1 opens the type pop-up and ll_drop2 the category one, both below idDrop; each click
     * is ignored until its pop-up exists.
     */
    @OnClick({R.id.ll_drop1,R.id.ll_drop2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_drop1:
                if (mWindowType!=null)
                    mWindowType.showAsDropDown(idDrop);
                break;
            case R.id.ll_drop2:
                if (mWindowFangshi!=null)
                    mWindowFangshi.showAsDropDown(idDrop);
                break;
        }
    }
}
