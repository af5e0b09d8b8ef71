/*
 * Handles a platform tap on the share board by building a ShareAction on the fragment's activity.
 * The action targets that platform, carries fixed text and uses the fragment's shareListener as
 * its callback.
 */
package veldetor.agent.room.store.ui.fragment;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * HomeFragment5 分享面板上点了平台：把文字分享到该平台，结果交给 fragment 的 shareListener
 */
public class ShareboardCallback implements ShareBoardlistener {

    private final HomeFragment5 fragment;

    public ShareboardCallback(HomeFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        // Returns early on a null platform or when the fragment has no activity, since ShareAction
        // is built from that activity.
        if (share_media == null || fragment.getActivity() == null) {
            return;
        }
        new ShareAction(fragment.getActivity())
                .setPlatform(share_media)
                .withText("hello")
                .setCallback(fragment.shareListener)
                .share();
    }
}
