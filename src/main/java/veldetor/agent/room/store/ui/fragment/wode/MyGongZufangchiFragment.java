/*
 * Loads one list from Api.myGongZufangList() and shows its rows in a vertical RecyclerView.
 * onCreateView binds the view, builds the adapter and its empty view, then starts a single
 * request. The result comes back on the main thread: code 0 fills the list, and any other code is
 * handed to StateUtils.codeAnalysis. A progress dialog opens when the request is subscribed and
 * closes on success or error. The adapter has to exist before the request starts, because the
 * success callback writes to it.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongfangListBean;
import veldetor.agent.room.store.ui.fragment.wode.adapter.MyGongZuFangAdapter;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyGongZufangchiFragment extends BaseFragment {


    /**
     * Assigned by ButterKnife.bind in onCreateView and set to null again on unbind, so it can only
     * be used between those two calls.
     */
    @BindView(R.id.rv_gongfang)
    RecyclerView rvGongfang;

    private MyGongZuFangAdapter adapter;

    /**
     * This list is the one the adapter is first built with, and rows from each successful response
     * are appended to it.
     */
    List<MyGongfangListBean.DataBean.ListBeanX> gongfangList = new ArrayList<>();

    public static MyGongZufangchiFragment newInstance() {
        return new MyGongZufangchiFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_* attributes are not resolved against
        // the container. The two other list fragments here use the same layout.
        View view = inflater.inflate(R.layout.fragment_my_gongkechi, null);
        // ButterKnife.bind constructs MyGongZufangchiFragment_ViewBinding, which fills rvGongfang.
        // The returned Unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        // Must run after binding, because it uses rvGongfang, and before the request, so adapter
        // is not null when setNewData is called.
        initGongfangchiRecycle();
        getGongfangData();
        return view;
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread. For
     * example, a code-0 response with three rows appends those three to gongfangList and passes
     * the same three to adapter.setNewData, so the list shows exactly three items. With zero rows,
     * the empty view from initGongfangchiRecycle applies.
     */
    private void getGongfangData() {
        Api mApi = Api.getInstance();
        Observable<MyGongfangListBean> myGongZufangChi = mApi.myGongZufangList();
        myGongZufangChi.compose(RxScheduler.<MyGongfangListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Called when subscribe() runs, before the request is made.
                        // showLoadingDialog ignores the tag text.
                        showLoadingDialog("公租房列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean ->
                        {
                            // An empty argument closes the dialog without a toast. It comes before
                            // the code check, so the dialog also closes for non-zero codes.
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                // getData().getList() is only read when the code is 0.
                                List<MyGongfangListBean.DataBean.ListBeanX> gongfangChiList = bean.getData().getList();
                                gongfangList.addAll(gongfangChiList);
                                adapter.setNewData(gongfangChiList);
                            } else {
                                // Any non-zero code goes to StateUtils.codeAnalysis with the
                                // server message, and the list is left as it was.
                                StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                            }
                        }
                        , e -> {
                            // Request or parsing failures close the dialog, and the text
                            // ExceptionHelper derives from the exception is shown as a toast.
                            dismissLoadingDialog(ExceptionHelper.handleException(e));
                        });
    }

    private void initGongfangchiRecycle() {
        rvGongfang.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter uses the item_my_gongfangchi row layout and starts out backed by
        // gongfangList.
        adapter = new MyGongZuFangAdapter(R.layout.item_my_gongfangchi, gongfangList);
        rvGongfang.setAdapter(adapter);
        // This placeholder view is hosted by the adapter, not by a ViewGroup, so it is inflated
        // without a parent.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView msgText = emptyView.findViewById(R.id.id_msg);
        msgText.setText("暂无信息");
        adapter.setEmptyView(emptyView);
    }


    @Override
    public void showLoadingDialog(String tag) {
        // The tag is not used here; this only opens the progress dialog inherited from
        // BaseFragment.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String error) {
        // The dialog is closed on every call. A non-empty error is appended to the failure prefix,
        // so "timeout" would toast as 请求失败timeout.
        closeProgressDialog();
        if (error.length() > 0) {
            ToastUtils.show("请求失败" + error);
        }
    }
}
