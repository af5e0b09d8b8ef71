/*
 * Lists the platforms that can be authorised and records each one's access state. getAuthList
 * fetches DockingAppInfo entries, shows them in AppAuthorAdapter and stores each isAccess_state()
 * in SharedPreUtils under its platform string. Tapping a row opens H5Activity with that row's auth
 * URL. The list is fetched again when the view is created, on every anth_url notification, after a
 * successful authorization, and when VideoHelper reports success. The observer registered in
 * onViewCreated is deleted in onDestroyView, so notifications stop once the view is gone.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.H5Activity;
import veldetor.agent.room.store.ui.activity.flow.adapter.AppAuthorAdapter;
import veldetor.agent.room.store.ui.activity.flow.helper.VideoHelper;
import veldetor.agent.room.store.ui.activity.flow.model.author.DockingAppInfo;
import veldetor.agent.room.store.ui.activity.flow.service.FlowMatrixAuthorizationService;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class DouYinKuaishouAuthorFragment extends BaseFragment implements Observer {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private VideoHelper videoHelper;
    private AppAuthorAdapter appAuthorAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.framgent_douyinkuaishou_author, container, false);
        // Binding against the inflated view sets recyclerView before onViewCreated configures it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //添加主动事件通知监听
        ObservableUtil.addObserver(GlobalObserverHelper.anth_url, this);

        videoHelper = new VideoHelper();
        // The adapter is created and attached before the first getAuthList call, so the initial
        // fetch can fill it.
        appAuthorAdapter = new AppAuthorAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(appAuthorAdapter);

        appAuthorAdapter.setItemClick(new AppAuthorAdapter.ItemClick() {
            @Override
            public void onItem(String platform, String appId, String scope, String authUrl) {
                // Only authUrl is passed on; platform, appId and scope are not used.
                startActivity(new Intent(getActivity(), H5Activity.class)
                        .putExtra("pageUrl", authUrl)
                );
            }
        });

        videoHelper.setCallBack(new VideoHelper.CallBack() {
            @Override
            public void onSuccess(String token, String platform) {
                // authorization only starts an asynchronous request, so the getAuthList on the
                // next line runs before that request finishes. A second refresh comes from
                // authorization's success branch.
                authorization(token, platform);
                getAuthList();
            }

            @Override
            public void onFail(String s) {

            }
        });

        getAuthList();
    }

    @Override
    public void onDestroyView() {
        GlobalObserverHelper.anth_url.deleteObserver(this);
        super.onDestroyView();
    }


    /**
     * 获取授权平台
     */
    public void getAuthList() {
        new FlowMatrixAuthorizationService().getAuthList(new FlowMatrixAuthorizationService.CallBack() {
            @Override
            public void onSuccess(List<DockingAppInfo> appInfos) {
                // A null or empty result returns before anything is updated, so the previous rows
                // and the stored flags stay as they were.
                if (appInfos == null) {
                    return;
                }
                if (appInfos.size() == 0) {
                    return;
                }
                Log.e("e", (new Gson()).toJson(appInfos));
                if (appAuthorAdapter != null) {
                    appAuthorAdapter.setData(appInfos);
                }
                for (int i = 0; i < appInfos.size(); i++) {
                    // Each flag is keyed by its platform string. If two entries share a platform,
                    // the later one overwrites the earlier.
                    SharedPreUtils.getInstance(getActivity()).putBoolean(appInfos.get(i).getPlatform(), appInfos.get(i).isAccess_state());
                }
            }

            @Override
            public void onError(String message) {
                // Failures go only to the empty dismissLoadingDialog override, so a failed fetch
                // changes nothing on screen.
                dismissLoadingDialog(message);
            }

            @Override
            public void onRequest() {

            }
        });
    }

    private void authorization(String taken, String platform) {
        // TextUtils.isEmpty is true for both null and an empty token; in either case the user sees
        // a toast and no request is sent.
        if (TextUtils.isEmpty(taken)) {
            Toast.makeText(getActivity(), "授权失败", Toast.LENGTH_LONG).show();
            return;
        }
        // The api takes platform first and the token second, the reverse of this method's parameters.
        Api.getInstance().authorization(platform, taken)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading hook runs when the request is subscribed to, but it is empty
                        // in this fragment.
                        showLoadingDialog("正在授权...");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    dismissLoadingDialog("");
                    ToastUtils.show("授权成功！");
                    // Fetching again after success shows the new access state in the list and in
                    // the stored flags.
                    getAuthList();
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    /**
     * Both o and arg are ignored, so any notification causes a full refetch of the list.
     */
    @Override
    public void update(Observable o, Object arg) {
        //执行事件处理方法
        getAuthList();
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }
}
