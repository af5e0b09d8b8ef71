/*
 * Fetches the platform authorization list from Api and stores each entry's isMp_have flag in
 * shared preferences. It then gives each entry an icon and passes the list to a CallBack. Callers
 * get onRequest when the subscription starts. After that they get either onSuccess, after
 * observeOn moves the result to the main thread, or onError with a message built by
 * ExceptionHelper.
 */
package veldetor.agent.room.store.ui.activity.flow.service;

import veldetor.agent.room.store.App;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.flow.interfaceListener.FlowInterface;
import veldetor.agent.room.store.ui.activity.flow.model.author.AuthListBean;
import veldetor.agent.room.store.ui.activity.flow.model.author.DockingAppInfo;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FlowMatrixAuthorizationService {
    /**
     * Icons in list order: the entry at index 0 gets kuaishou and the entry at index 1 gets
     * douyin.
     */
    private int icon[] = {R.drawable.kuaishou, R.drawable.douyin};

    public interface CallBack extends FlowInterface {
        void onSuccess(List<DockingAppInfo> data);
    }

    public void getAuthList(final CallBack callBack) {
        Api.getInstance().getAuthList()
                .compose(RxScheduler.<AuthListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Fires when the chain is subscribed, before any response arrives, so
                        // callers can show a loading state.
                        callBack.onRequest();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<AuthListBean>() {
                    @Override
                    public void accept(AuthListBean bean) throws Exception {
                        // Stores one boolean per entry under the key formed from the platform
                        // value plus "_have". For example, an entry with platform p and isMp_have
                        // true stores p_have = true. Entries that share a platform overwrite each
                        // other, and the later one wins.
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            SharedPreUtils.getInstance(App.app).putBoolean(bean.getData().getList().get(i).getPlatform() + "_have", bean.getData().getList().get(i).isMp_have());
                        }
                        // Icons are assigned only after the preference writes. The same list
                        // object, now with icons, is what onSuccess receives.
                        callBack.onSuccess(dockingAppInfoList(bean.getData().getList()));
                    }
                }, e -> {
                    // Any error in the chain, including one thrown inside the success consumer, is
                    // turned into a message by ExceptionHelper and reported through onError.
                    callBack.onError(ExceptionHelper.handleException(e));
                });

    }

    /**
     * Sets icon[i] on the i-th entry in place and returns the same list; it expects at most two
     * entries, one per icon.
     */
    private List<DockingAppInfo> dockingAppInfoList(List<DockingAppInfo> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setIcon(icon[i]);
        }
        return data;
    }



    /**
     * Callback type declared as the last parameter of getVideoList in the video list fragments;
     * its onSuccess has the same signature as CallBack.
     */
    public interface VideoCallback extends FlowInterface {
        void onSuccess(List<DockingAppInfo> data);
    }


}
