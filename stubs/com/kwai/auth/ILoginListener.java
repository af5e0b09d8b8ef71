// Stand-in for the Kwai auth SDK: hears how an authorization ended.
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String msg, int errorCode, String errorMessage);

    void onCancel();
}
