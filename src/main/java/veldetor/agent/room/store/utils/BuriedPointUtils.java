/*
 * Reports a share short code to the server through Api.shareOut and only logs the outcome. Each
 * call starts an independent request whose Disposable is not kept, so it runs to success or
 * failure without being cancellable.
 */
package veldetor.agent.room.store.utils;

import android.util.Log;

import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.RxScheduler;

/**
 * 分享埋点：分享到平台时把分享短码报给后台（/fenxiang/record/shareOut）。结果只记日志，不打扰用户。
 */
public class BuriedPointUtils {

    private static final String TAG = "BuriedPointUtils";
    private static final BuriedPointUtils instance = new BuriedPointUtils();

    public static BuriedPointUtils getInstance() {
        return instance;
    }

    public void executeBuriedPoint(String shortCode) {
        // The error consumer keeps a failed request from reaching RxJava's global error handler,
        // and success logs the reply's code.
        Api.getInstance().shareOut(shortCode)
                .compose(RxScheduler.observableTransformer())
                .subscribe(bean -> Log.i(TAG, "shareOut " + shortCode + ": " + bean.getCode()),
                        throwable -> Log.e(TAG, "shareOut " + shortCode, throwable));
    }
}
