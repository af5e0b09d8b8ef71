/*
 * Handles a tap on a share board platform: it shares the uploaded card image, with fixed text, to
 * the chosen platform, using the context of the dialog behind the parent callback.
 */
package veldetor.agent.room.store.view;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

class ShareBoardClick implements ShareBoardlistener {
    final UMImage image;
    final SharePermissionCallback parent;

    ShareBoardClick(SharePermissionCallback parent, UMImage image) {
        this.parent = parent;
        this.image = image;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        (new ShareAction(this.parent.owner.context)).withText("hello").setPlatform(share_media).withMedia(this.image).share();
    }
}
