/*
 * Activity that receives results from the Douyin open SDK. onCreate builds the API object and
 * hands it the launching intent, and the SDK then dispatches the request, response or error to the
 * handler methods below. A successful authorization passes its auth code to the static callback,
 * which the caller must set beforehand. The activity finishes after every response, whether or not
 * it succeeded.
 */
package veldetor.agent.room.store.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    DouYinOpenApi douYinOpenApi;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建DouYinOpenApi
        douYinOpenApi = DouYinOpenApiFactory.create(this);

        // 处理intent
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // type 2: authorization response
        if (resp.getType() == 2) {

            Authorization.Response response = (Authorization.Response) resp;
            if (response.isSuccess()) {
                // The callback is static and may be unset; when no caller registered one, a
                // successful code is dropped silently.
                if (callback != null) {
                    callback.onSuccess(response.authCode);
                }
            }
        }
        // This runs for every response type and outcome, so the activity never stays open after a
        // result.
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {

    }

    public static Callback callback;

    /**
     * Both methods are empty, so a subclass overrides only the ones it needs.
     */
    public abstract static class Callback {
        public void onSuccess(String authCode) {
        }

        public void onError() {
        }
    }
}
