/*
 * Turns share outcomes into short toasts for a HomeFragment5. Each outcome callback checks
 * fragment.isAdded() first, so nothing shows once the fragment is detached. onStart does nothing.
 * The listener keeps a fixed reference to the fragment it was built with.
 */
package veldetor.agent.room.store.ui.fragment;

import com.hjq.toast.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * HomeFragment5 的分享结果：成功、失败、取消各提示一句（界面已离开时不提示）
 */
public class ShareResultListener implements UMShareListener {

    private final HomeFragment5 fragment;

    public ShareResultListener(HomeFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        if (fragment.isAdded()) {
            ToastUtils.show("分享成功");
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The Throwable is dropped; only the fixed failure message is shown.
        if (fragment.isAdded()) {
            ToastUtils.show("分享失败");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        if (fragment.isAdded()) {
            ToastUtils.show("分享取消");
        }
    }
}
