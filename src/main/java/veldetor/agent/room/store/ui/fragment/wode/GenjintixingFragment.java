/*
 * Fetches entries page by page from the all_genjin API and appends them to a RecyclerView list.
 * Each row offers a dial action for its mobile number and a link to KehuDetailsActivity by
 * customer number. onCreateView binds the views, and initDaikanOrderRecycle must run before
 * getGenjinData because the response handler writes into the daikanList and daikanAdapter it
 * creates. Scrolling to the end raises page and calls getGenjinData again, and the handlers append
 * the result, end or complete load-more, and step page back on failure. There is no refresh path
 * that clears the list.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.kehu.KehuDetailsActivity;
import veldetor.agent.room.store.ui.fragment.wode.adapter.GenjinOrderAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.AllGenjinBean;
import veldetor.agent.room.store.utils.StateUtils;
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

public class GenjintixingFragment extends BaseFragment {
    /**
     * Filled by GenjintixingFragment_ViewBinding through ButterKnife.bind in onCreateView, and
     * null before that call.
     */
    @BindView(R.id.rv_daikan_order)
    RecyclerView rvDaikanOrder;

    /**
     * Created in initDaikanOrderRecycle. Every loaded page is appended to daikanList, and the row
     * click handlers index it by adapter position.
     */
    private GenjinOrderAdapter daikanAdapter;
    private List<AllGenjinBean.DataBean.ListBean> daikanList;
    /**
     * page starts at 1 and grows by one per load-more request, stepping back if that request
     * fails. limit is the page size sent with every request.
     */
    private int page = 1;
    private int limit = 10;

    public static GenjintixingFragment newInstance() {
        return new GenjintixingFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no container layout params are applied to the root view
        // here.
        View view = inflater.inflate(R.layout.fragment_genjintixing, null);
        unbinder = ButterKnife.bind(this, view);
        initDaikanOrderRecycle();
        // The first request runs with page 1, so on failure it skips the page step-back branch and
        // leaves load-more untouched.
        getGenjinData();
        return view;
    }

    private void getGenjinData() {
        // Sends the current page and limit. showLoadingDialog runs on subscribe, and both the
        // success and error handlers close the dialog through dismissLoadingDialog.
        Api.getInstance().all_genjin(page, limit)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("全部跟进");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An empty message closes the progress dialog without showing a toast.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<AllGenjinBean.DataBean.ListBean> list = bean.getData().getList();
                        // A null or empty list is taken as the end: the rows gathered so far stay
                        // on screen and load-more stops.
                        if (null != list && list.size() > 0) {
                            // A page shorter than limit items is taken as the last one, so load-more
                            // is ended. A full page of 10 leaves load-more on. Example: with 25
                            // items the pages are 10, 10 and 5, and the third ends loading.
                            if (list.size() < limit) {
                                daikanList.addAll(list);
                                daikanAdapter.setNewData(daikanList);
                                daikanAdapter.loadMoreEnd();
                            } else {
                                daikanList.addAll(list);
                                daikanAdapter.setNewData(daikanList);
                                daikanAdapter.loadMoreComplete();
                            }
                        } else {
                            daikanAdapter.setNewData(daikanList);
                            daikanAdapter.loadMoreEnd();
                        }
                    } else {
                        // On a non-zero code the list is left as it was, and a load-more request
                        // is marked failed so that the same page can be retried.
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                        if (page > 1) {
                            page--;
                            daikanAdapter.loadMoreFail();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        String error = ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog(error);
                        // A thrown error gets the same step-back. For example, page 2 after a
                        // scroll returns to 1, and the next load-more request raises it to 2
                        // again, so the same page is retried.
                        if (page > 1) {
                            page--;
                            daikanAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initDaikanOrderRecycle() {
        rvDaikanOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        daikanList = new ArrayList<>();
        daikanAdapter = new GenjinOrderAdapter(R.layout.item_genjing2, daikanList);
        rvDaikanOrder.setAdapter(daikanAdapter);
        daikanAdapter.setLoadMoreView(new CustomLoadMoreView());
        daikanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request is sent, so getGenjinData asks for the next
                // page. Both failure handlers undo this increment.
                page++;
                getGenjinData();
            }
        }, rvDaikanOrder);
        daikanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog shows the row's mobile number as its title. Its positive button opens
                // the dialer prefilled with a tel: URI and does not place the call itself.
                if (view.getId() == R.id.iv_call) {
                    new TakeOrderDialog(getContext()).builder()
                            .setTitle(daikanList.get(position).getMobile())
                            .setNegativeButton()
                            .setPositiveButton("拨打", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + daikanList.get(position).getMobile());
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }).show();
                }

                // Opens KehuDetailsActivity, passing the row's customer_number as an extra under
                // the key customer_number.
                if (view.getId() == R.id.tv_start_user_detail) {
                    startActivity(new Intent(getContext(), KehuDetailsActivity.class)
                            .putExtra("customer_number", daikanList.get(position).getCustomer_number()));
                }
            }
        });
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String error) {
        closeProgressDialog();
        // An empty error string means success. Any other value is shown in a toast after a fixed
        // prefix.
        if (error.length() > 0) {
            ToastUtils.show("请求失败" + error);
        }

    }
}
