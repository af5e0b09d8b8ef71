// Stand-in for the Hyphenate chat SDK: hears how a call (such as login) ended.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
