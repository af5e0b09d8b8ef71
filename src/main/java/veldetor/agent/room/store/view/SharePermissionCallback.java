/*
 * Runs once the storage permission request for the share card is answered. On a full grant it
 * draws the card layout to a bitmap, turns it into a file and uploads it as the multipart field
 * image, along with the owner's token and request metadata. A response with code 0 reports the
 * image id through the owner's Order, opens a share board limited to WeChat, WeChat Moments and
 * QQ, and closes the dialog. A non-zero code or a failed request goes to Order.error.
 */
package veldetor.agent.room.store.view;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.LinearLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.utils.BitMapUtil;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class SharePermissionCallback implements OnPermissionCallback {
    final LinearLayout shareLayout;
    final ShareDuanpinDialog owner;

    SharePermissionCallback(ShareDuanpinDialog owner, LinearLayout shareLayout) {
        this.owner = owner;
        this.shareLayout = shareLayout;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // all is false when only part of the requested group was granted; nothing is uploaded, and
        // the user is asked to enable storage.
        if (!all) {
            ToastUtils.show("很遗憾你把本地存储权限禁用了。请务必开启存储权限享受我们提供的服务");
        } else {
            Bitmap bitmap = BitMapUtil.createBitmapFromView(this.shareLayout);
            File file = BitMapUtil.getFile(bitmap);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
            // Recycled only after getFile and the request body have taken it, because the upload
            // reads the file, not the bitmap.
            bitmap.recycle();
            // The timestamp is in whole seconds, e.g. 12345678 ms becomes "12345".
            // ShowDialogConsumer calls Order.showDialog as soon as the upload is subscribed,
            // before any response arrives.
            Api.getInstance().upLoadDuanpingImg(part, this.owner.token, "1", "Android " + Build.VERSION.SDK, Constant.VERSION, "" + System.currentTimeMillis() / 1000L, "0", "YOUR_API_SECRET").compose(RxScheduler.observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(new ShowDialogConsumer(this)).observeOn(AndroidSchedulers.mainThread()).subscribe((bean) -> {
                if (bean.getCode() == 0) {
                    this.owner.order.dismisDialog(bean.getData().getId());
                    // The share board uses the image URL returned by the server, not the local
                    // file; ShareBoardClick shares it to whichever platform the user taps.
                    UMImage image = new UMImage(this.owner.context, bean.getData().getImage());
                    (new ShareAction(this.owner.context)).withText("hello").setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ).setShareboardclickCallback(new ShareBoardClick(this, image)).open();
                    this.owner.dialog.dismiss();
                } else {
                    this.owner.order.error("请求失败");
                    // After the generic failure report, StateUtils gets the specific code and
                    // message to react to.
                    StateUtils.codeAnalysis(this.owner.context, bean.getCode(), bean.getMsg());
                }

            }, (throwable) -> {
                this.owner.order.error(ExceptionHelper.handleException(throwable));
            });
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // An ordinary denial only shows a toast, and the user can tap share again to be asked once
        // more.
        if (doNotAskAgain) {
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(this.owner.context, permissions);
        } else {
            ToastUtils.show("获取权限失败");
        }

    }
}
