/*
 * Requests the list from Api.myGongKeList() and displays it through MyGongkeAdapter in the shared
 * RecyclerView layout. onCreateView binds the view, builds the adapter with an empty view, then
 * subscribes. On the main thread, code 0 replaces the rows of gongkeList and hands that same list
 * to the adapter, while other codes go to StateUtils.codeAnalysis. Both dialog overrides are
 * empty, so no progress dialog or failure toast appears while loading.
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

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongkeListBean;
import veldetor.agent.room.store.ui.fragment.wode.adapter.MyGongkeAdapter;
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

public class MyGongkechiFragment extends BaseFragment {


    /**
     * Set by ButterKnife.bind and cleared on unbind; it holds the same rv_gongfang view as the
     * other two list fragments.
     */
    @BindView(R.id.rv_gongfang)
    RecyclerView rvGongfang;

    private MyGongkeAdapter adapter;

    /**
     * The adapter is built over this list, and each successful response replaces its contents
     * instead of adding to them.
     */
    List<MyGongkeListBean.DataBean.ListBean> gongkeList = new ArrayList<>();

    public static MyGongkechiFragment newInstance() {
        return new MyGongkechiFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes are not applied against
        // container.
        View view = inflater.inflate(R.layout.fragment_my_gongkechi, null);
        unbinder = ButterKnife.bind(this, view);
        // Creates the adapter before the request, which the success callback depends on.
        initGongfangchiRecycle();
        getGongfangData();
        return view;
    }

    /**
     * The request is subscribed on io and observed on the main thread. If a first load returned
     * three rows and a later onCreateView on the same instance returned two, clear() leaves
     * gongkeList with two rows instead of five.
     */
    private void getGongfangData() {
        Api mApi = Api.getInstance();
        Observable<MyGongkeListBean> myGongfanChi = mApi.myGongKeList();
        myGongfanChi.compose(RxScheduler.<MyGongkeListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on subscription. Because showLoadingDialog is empty here, this call
                        // has no visible effect.
                        showLoadingDialog("公房列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean ->
                        {
                            // Empty override, so this closes nothing and shows nothing.
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                // Only read for code 0.
                                List<MyGongkeListBean.DataBean.ListBean> gongfangChiList = bean.getData().getList();
                                gongkeList.clear();
                                gongkeList.addAll(gongfangChiList);
                                // Passes gongkeList, the same list the adapter was built with,
                                // after its rows have been replaced by the new ones.
                                adapter.setNewData(gongkeList);
                            } else {
                                // Non-zero codes go to StateUtils.codeAnalysis, and gongkeList
                                // keeps its previous rows.
                                StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                            }
                        }
                        , e -> {
                            // The error text from ExceptionHelper is passed on but discarded by
                            // the empty dismissLoadingDialog, so failures are silent.
                            dismissLoadingDialog(ExceptionHelper.handleException(e));
                        });
    }

    private void initGongfangchiRecycle() {
        rvGongfang.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses the item_my_gongkechi row layout.
        adapter = new MyGongkeAdapter(R.layout.item_my_gongkechi, gongkeList);
        rvGongfang.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView msgText = emptyView.findViewById(R.id.id_msg);
        // This empty-view text is the nothing-found message, which differs from the other two list
        // fragments.
        msgText.setText("未筛选到指定信息");
        adapter.setEmptyView(emptyView);
    }


    /**
     * Intentionally does nothing, so no dialog appears during the request.
     */
    @Override
    public void showLoadingDialog(String tag) {
    }

    /**
     * Does nothing, so neither success nor failure shows a toast.
     */
    @Override
    public void dismissLoadingDialog(String error) {
    }
}
