/*
 * Asks the server whether a newer app version exists for this device maker and reports the outcome
 * through a VersionCall. checkVersion sends the lower-cased manufacturer name and receives a
 * CheckversionBean on the main thread. A zero code becomes onSuccess with the bean's data; any
 * other code, or a failed request, becomes onError with a message.
 */
package veldetor.agent.room.store.upgrade.helper;

import android.os.Build;

import veldetor.agent.room.store.ui.fragment.wode.model.CheckversionBean;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UpgradeHelper {

    public void checkVersion(final VersionCall call){
        String deviceBrand = Build.MANUFACTURER;
        // A null or empty manufacturer is sent as the empty string, so the request always carries
        // a brand value.
        if(deviceBrand!=null && deviceBrand.length()>0){
            deviceBrand = deviceBrand.toLowerCase();
        }else{
            deviceBrand = "";
        }

        Api.getInstance().checkversion(deviceBrand)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckversionBean>() {
                    @Override
                    public void accept(CheckversionBean versionBean) throws Exception {
                        // Code 0 marks success; any other code, for example 1, routes the server's
                        // msg text to onError instead.
                        if(versionBean.getCode() == 0){
                            call.onSuccess(versionBean.getData());
                        } else {
                            call.onError(versionBean.getMsg());
                        }
                    }
                }, e -> {
                    // Network or parsing failures arrive here, and the exception message, which
                    // may be null, is passed on as is.
                    call.onError(e.getMessage());
                });
    }

    /**
     * Callback pair for checkVersion; both methods are invoked on the main thread because of
     * observeOn.
     */
    public interface VersionCall{
        void onSuccess(CheckversionBean.DataBean data);
        void onError(String error);
    }
}
