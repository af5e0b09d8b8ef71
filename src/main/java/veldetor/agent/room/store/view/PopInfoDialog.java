/*
 * Shows a coupon poster dialog. The constructor loads the poster image asynchronously and shows
 * the dialog only once the bitmap arrives. After a 500 ms delay it places the money, name and QR
 * overlays with margins scaled from the bitmap height, then fills their text. Buttons route
 * through onViewClicked: share captures posterLayout through ShareBitmapHelper and opens a share
 * board, save captures it and shows a toast, and close only dismisses. Every click ends in
 * dismiss(), and the bound view fields are filled when ButterKnife.bind runs.
 */
package veldetor.agent.room.store.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.cpupons.ShareBitmapHelper;
import veldetor.agent.room.store.cpupons.model.CouponsImagesResponse;
import veldetor.agent.room.store.utils.CommonImageLoader;
import veldetor.agent.room.store.utils.StringUtil;

import java.io.File;

public class PopInfoDialog extends Dialog {
    @BindView(R.id.img)
    UntwistedImageView img;
    @BindView(R.id.img_close)
    ImageView imgClose;
    /**
     * Used for the finishing check, image loading and sharing; the share path casts it to
     * Activity, so it must be one there.
     */
    private Context context;
    /**
     * Amount as text; setLayoutMargin calls equals on it and passes it to Double.parseDouble, so
     * it must be non-null and, when shown, a parseable number.
     */
    private String money;
    @BindView(R.id.poster_images_qrCode)
    ImageView posterImagesQrCode;
    @BindView(R.id.poster_images_money)
    TextView posterImagesMoney;
    @BindView(R.id.poster_images_money_tips)
    TextView posterImagesMoneyTips;
    @BindView(R.id.money_layout)
    RelativeLayout shareMoneyLayout;
    @BindView(R.id.poster_images_qrCode_layout)
    RelativeLayout posterImagesQrCodeLayout;
    @BindView(R.id.poster_layout)
    RelativeLayout posterLayout;
    @BindView(R.id.poster_name_layout)
    RelativeLayout posterNameLayout;
    @BindView(R.id.discount_or_money)
    TextView discountOrMoneyTv;
    @BindView(R.id.poster_name)
    TextView posterName;
    private String qrCode;
    /**
     * Unit selector: the value "zhe" picks one unit label and any other non-empty value picks the
     * other; an empty value leaves the layout's own text.
     */
    private String discountOrMoney;
    private String name;
    private String tips;
    /**
     * Created once per dialog and handed posterLayout by both the save path and the share path.
     */
    public ShareBitmapHelper shareBitmapHelper;

    public PopInfoDialog(Context context, CouponsImagesResponse.DataBean.ListBean datas, String money, String tips, String qrCode, String discountOrMoney, String name) {
        super(context, R.style.pop_info_dialog);
        this.context = context;
        this.money = money;
        this.qrCode = qrCode;
        this.discountOrMoney = discountOrMoney;
        this.name = name;
        this.tips = tips;
        // The content view is set before ButterKnife.bind, so the bound ids already exist in the
        // window's view tree.
        setContentView(R.layout.layout_pop_info);
        ButterKnife.bind(this);
        shareBitmapHelper = new ShareBitmapHelper();
        // With no image URL the constructor never shows the dialog, because show() is called only
        // inside the load callback.
        if (!StringUtil.isEmpty(datas.getImage())) {
            CommonImageLoader.getInstance().loadImage(datas.getImage(), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Avoids showing the dialog when the hosting Activity is already finishing.
                    if (context != null && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        PopInfoDialog.super.show();
                        img.setImageBitmap(loadedImage);
                        // Overlays are placed 500 ms after the bitmap is set, sized from the
                        // bitmap's height. Example with a 1000 px tall bitmap: the money layout
                        // gets top 760 and right 200, the name layout left 440 and top 770, and
                        // the QR layout left 250 and top 950.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setLayoutMargin(0, (int) (loadedImage.getHeight() * 0.76), (int) (loadedImage.getHeight() * 0.2), 0, shareMoneyLayout, null, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                setLayoutMargin((int) (loadedImage.getHeight() * 0.44), (int) (loadedImage.getHeight() * 0.77), 0, 0, posterNameLayout, null, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                setLayoutMargin((int) (loadedImage.getHeight() * 0.25), (int) (loadedImage.getHeight() * 0.95), 0, 0, posterImagesQrCodeLayout, null, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            }
                        }, 500);
                    }
                }
            });
        }
    }

    /**
     * img is listed but has no case, so tapping the image only dismisses; every listed id reaches
     * the dismiss() below.
     */
    @OnClick({R.id.img, R.id.img_close, R.id.create_image_poster, R.id.last_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_image_poster:
                //分享
                fenxiang();
                break;
            case R.id.img_close:
                //关闭点击
                posterLayout.setDrawingCacheEnabled(false);
                dismiss();
                break;
            case R.id.last_step:
                //保存
                posterLayout.setDrawingCacheEnabled(true);
                shareBitmapHelper.decorBiMap(posterLayout);
                ToastUtils.show("保存成功！");
                break;
        }

        dismiss();
    }

    /**
     * 分享
     */
    private void fenxiang() {
        posterLayout.setDrawingCacheEnabled(true);
        shareBitmapHelper.decorBiMap(posterLayout);

        // Opens a share board limited to three platforms. Picking one builds a second ShareAction
        // that sends the text and image to that platform alone.
        new ShareAction((Activity) context).withText("hello").setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                // The shared image is read from a fixed file path, not from posterLayout directly,
                // so the share depends on that file being present; SCALE compression is set before
                // sending.
                UMImage image = new UMImage((Activity) context, new File("/storage/emulated/0/fdt_coupons.jpg"));
                image.compressStyle = UMImage.CompressStyle.SCALE;
                new ShareAction((Activity) context).withText("hello")
                        .setPlatform(share_media)
                        .withMedia(image)
                        .share();
                posterLayout.setDrawingCacheEnabled(false);
            }
        }).open();

    }

    //设置图片边距
    private void setLayoutMargin(int left, int top, int right, int bottom, RelativeLayout relativeLayout, LinearLayout linearLayout, int weight) {
        if (linearLayout != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(weight, weight);
            layoutParams.setMargins(left, top, right, bottom);
            linearLayout.setLayoutParams(layoutParams);
        }
        if (relativeLayout != null) {
            // Fresh params carry no alignment rules, so the layout's position in its parent comes
            // only from these margins. weight serves as both width and height, and every call here
            // passes WRAP_CONTENT.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(weight, weight);
            layoutParams.setMargins(left, top, right, bottom);
            relativeLayout.setLayoutParams(layoutParams);
        }
        // The text filling below runs on each of the three calls and sets the same values each
        // time.
        if (!StringUtil.isEmpty(discountOrMoney)) {
            if (discountOrMoney.equals("zhe")) {
                discountOrMoneyTv.setText("折");
            } else {
                discountOrMoneyTv.setText("元");
            }
        }
        if (!StringUtil.isEmpty(name)) {
            posterName.setText(name);
        }
        // Amount and tip show when tip text exists or money is not "0". Example: money "12.5" with
        // empty tips shows the formatted 12.5 and an empty tip, while money "0" with empty tips
        // hides both views.
        if (!StringUtil.isEmpty(tips) || !money.equals("0")) {
            posterImagesMoney.setText("" + StringUtil.formatDouble(Double.parseDouble(money)));
            posterImagesMoneyTips.setText(tips);
        } else {
            posterImagesMoney.setVisibility(View.GONE);
            posterImagesMoneyTips.setVisibility(View.GONE);
        }
        // Loads qrCode through Glide into the QR view; this repeats on each call.
        Glide.with(context).load(qrCode).into(posterImagesQrCode);

    }
}
