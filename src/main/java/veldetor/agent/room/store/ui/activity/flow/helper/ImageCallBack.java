/*
 * Callback contract that reports a finished image as a path string, or a failure with no detail.
 */
package veldetor.agent.room.store.ui.activity.flow.helper;

public interface ImageCallBack {
    void onSuccess(String path);
    void onFailed();
}
