// Stand-in for the Douyin open SDK: the API as on a phone without the Douyin app: authorize() cannot start it and returns false; no answer intent ever comes back.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;
import android.util.Log;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public class DouYinOpenApi {
    public boolean authorize(Authorization.Request request) {
        Log.w("DouYinOpenApi", "Douyin app not installed, authorization (" + request.scope + ") not started");
        return false;
    }

    /** No Douyin answer can be in the intent, so it is reported as an error intent. */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        handler.onErrorIntent(intent);
        return false;
    }
}
