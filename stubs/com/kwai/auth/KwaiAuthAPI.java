// Stand-in for the Kwai auth SDK: as on a phone without the Kwai apps, every request fails (reported on the main looper).
package com.kwai.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

public class KwaiAuthAPI {
    private static final int ERR_APP_NOT_INSTALLED = -1;
    private static final KwaiAuthAPI INSTANCE = new KwaiAuthAPI();

    public static KwaiAuthAPI getInstance() {
        return INSTANCE;
    }

    public boolean sendRequest(Activity activity, KwaiAuthRequest request, ILoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFailed("快手App未安装", ERR_APP_NOT_INSTALLED, "Kwai app not installed"));
        return false;
    }
}
