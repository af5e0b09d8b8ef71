/*
 * Shows a paged list of the user's client follow-up records, with a popup that filters them by
 * follow-up type. onCreateView binds the views, hides ll_drop2, sets up the adapter, requests the
 * filter options and loads the first page. Once the options arrive, the popup is built; its
 * callback replaces typeIdList and reloads from page 1. getGenjinListData(0) clears the list and
 * starts over, while getGenjinListData(1) appends the next page.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.content.Intent;
import android.net.Uri;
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
import veldetor.agent.room.store.ui.activity.second_house.model.ItemSearchHouseGenjinBean;
import veldetor.agent.room.store.ui.activity.wode.adapter.MyGenjinUserAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.MyUserGenjinListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.PupMySelectHouseGenjinPupwiodow;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyGenjinUserFragment extends BaseFragment {


    @BindView(R.id.rv_genjin)
    RecyclerView rvGenjin;
    @BindView(R.id.id_drop)
    LinearLayout idDrop;
    @BindView(R.id.ll_drop2)
    LinearLayout llDrop2;

    /**
     * Stays null until initGenjinSaixuanData succeeds; onViewClicked checks for this.
     */
    private PupMySelectHouseGenjinPupwiodow mWindowType;

    private MyGenjinUserAdapter genjinHouseAdapter;
    private int page = 1;
    private int limit = 10;
    /**
     * This list is shared with the adapter, so clearing or appending to it changes what is
     * displayed, and click handlers read it by position.
     */
    List<MyUserGenjinListBean.DataBean.ListBean> genjinList = new ArrayList<>();
    /**
     * Holds the type ids chosen in the popup; it is empty until the user picks some.
     */
    List<String> typeIdList = new ArrayList<>();

    public MyGenjinUserFragment() {
    }

    public static MyGenjinUserFragment newInstance() {
        return new MyGenjinUserFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genjin_house, null);
        unbinder = ButterKnife.bind(this, view);
        // INVISIBLE hides the second drop-down but keeps its space in the layout.
        llDrop2.setVisibility(View.INVISIBLE);
        // The adapter must exist before getGenjinListData runs, since that method and its
        // callbacks use genjinHouseAdapter.
        initGenjinRecycle();
        initGenjinSaixuanData();
        // Runs alongside the filter-options request, and each request opens and closes the
        // progress dialog on its own.
        getGenjinListData(0);
        return view;
    }

    /**
     * 我的跟进筛选项初始化
     */
    private void initGenjinSaixuanData() {
        // Fetches the options used to build the type-filter popup.
        Api.getInstance().initEdtKeyuanGenjin()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("初始化客源跟进页面选项");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectConditBean -> {
                    dismissLoadingDialog("");
                    if (selectConditBean.getCode() == 0) {
                        List<ItemSearchHouseGenjinBean> genjin_type = selectConditBean.getData().getGenjin_type();
                        // The popup is built from genjin_type. Picking types replaces the previous
                        // selection rather than adding to it, then reloads from page 1.
                        mWindowType = new PupMySelectHouseGenjinPupwiodow(getContext(), genjin_type, new PupMySelectHouseGenjinPupwiodow.Order() {
                            @Override
                            public void order(List<String> sort) {
                                typeIdList.clear();
                                typeIdList.addAll(sort);
                                getGenjinListData(0);
                            }
                        });
                    } else {
                        StateUtils.codeAnalysis(getContext(), selectConditBean.getCode(), selectConditBean.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    //我的所有跟进列表
    final void getGenjinListData(int type) {
        // Mode 0 empties the list, refreshes the adapter and resets page to 1 before sending the
        // request.
        if (type == 0) {
            genjinList.clear();
            genjinHouseAdapter.notifyDataSetChanged();
            page = 1;
        }
        // The current typeIdList is joined into a single string at the moment each request is
        // made.
        Api.getInstance().myAllKeyuanGenjin(page, limit, Utils.getListToString(typeIdList))
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("跟进列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(secondBean -> {
                    dismissLoadingDialog("");
                    if (secondBean.getCode() == 0) {
                        List<MyUserGenjinListBean.DataBean.ListBean> listBeans = secondBean.getData().getList();
                        if (listBeans != null && listBeans.size() > 0) {
                            // A short page is the last one; for example, with limit 10 and 6 items
                            // the items are appended and loadMoreEnd stops further loading.
                            if (listBeans.size() < limit) {
                                genjinList.addAll(listBeans);
                                genjinHouseAdapter.setNewData(genjinList);
                                genjinHouseAdapter.loadMoreEnd();
                            } else {
                                genjinList.addAll(listBeans);
                                genjinHouseAdapter.setNewData(genjinList);
                                genjinHouseAdapter.loadMoreComplete();
                            }
                        } else {
                            // An empty page ends load-more; if genjinList is empty, the adapter
                            // shows its empty view.
                            genjinHouseAdapter.setNewData(genjinList);
                            genjinHouseAdapter.loadMoreEnd();
                        }

                    } else {
                        // For a non-zero code the server message goes to StateUtils, the list
                        // stays as it was, and a load-more page is rolled back.
                        StateUtils.codeAnalysis(getContext(), secondBean.getCode(), secondBean.getMsg());
                        if (type == 1) {
                            page--;
                            genjinHouseAdapter.loadMoreFail();
                        }
                    }
                }, throwable -> {
                    // Only load-more requests (mode 1) roll the page back, so the next scroll
                    // retries the same page number.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    if (type == 1) {
                        page--;
                        genjinHouseAdapter.loadMoreFail();
                    }
                });
    }

    private void initGenjinRecycle() {
        rvGenjin.setLayoutManager(new LinearLayoutManager(getContext()));
        genjinHouseAdapter = new MyGenjinUserAdapter(R.layout.item_my_all_genjin_jilu, genjinList);
        rvGenjin.setAdapter(genjinHouseAdapter);

        genjinHouseAdapter.setLoadMoreView(new CustomLoadMoreView());
        genjinHouseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increments the page before fetching in append mode; the failure branches undo
                // the increment.
                page++;
                getGenjinListData(1);
            }
        }, rvGenjin);

        // Only iv_call inside an item is handled, and other child clicks are ignored.
        genjinHouseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_call:
                        // The dialog shows the record's mobile number as its title. Its "拨打"
                        // button opens the dialer with a tel: URI; ACTION_DIAL only pre-fills the
                        // number and does not place the call.
                        new TakeOrderDialog(getContext()).builder()
                                .setTitle(genjinList.get(position).getMobile())
                                .setNegativeButton()
                                .setPositiveButton("拨打", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //用intent启动拨打电话
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + genjinList.get(position).getMobile()));
                                        startActivity(intent);
                                    }
                                })
                                .show();
                        break;
                }
            }
        });

        // The adapter shows this view whenever genjinList is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView idMsg = (TextView) emptyView.findViewById(R.id.id_msg);
        idMsg.setText("暂无跟进");
        genjinHouseAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // A non-empty message is an error, shown as a toast after the prefix "请求失败"; an empty one
        // closes the dialog silently.
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }

    @OnClick(R.id.ll_drop1)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_drop1:
                // The popup exists only after the options request succeeds, so until then a tap
                // does nothing. Once it exists, the popup drops down below idDrop.
                if (mWindowType != null) {
                    mWindowType.showAsDropDown(idDrop);
                }
                break;
        }
    }
}
