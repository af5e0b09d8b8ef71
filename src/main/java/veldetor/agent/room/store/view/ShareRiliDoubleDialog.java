/*
 * Builds a centered share dialog holding a calendar card: a date with its lunar form, a caption, a
 * background image, the agent's avatar and store lines, a QR code, and two featured listings
 * fetched by type. The constructor only stores arguments and copies user fields, and builder()
 * must run before show(), because show() uses the Dialog that builder() creates. Tapping the share
 * area requests storage permission, renders the card view to a bitmap, writes it to a file and
 * uploads it. On success the host's Order gets the returned id and a share board opens with the
 * uploaded image URL.
 */
package veldetor.agent.room.store.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.liebian.utils.LunarUtil;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.utils.BitMapUtil;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShareRiliDoubleDialog {


    /**
     * View references are kept as fields because the asynchronous listing callbacks fill them
     * after builder() has returned.
     */
    private TextView tvErweimaText;
    private ImageView ivImg2;
    private ImageView ivHouseType2;
    private TextView tvHouseTitle2;
    private ImageView ivHouseType;
    private ImageView ivImg;
    private TextView tvHouseTitle;

    /**
     * Host callbacks for the upload: showDialog when the request is subscribed, then dismisDialog
     * with the returned id on success, or error with a message on a nonzero code or an exception.
     */
    public interface Order {
        void showDialog();
        void dismisDialog(String id);
        void error(String error);
    }
    private Window window;
    Dialog dialog;
    Activity context;
    String jingxuanSelectHouseNum;
    String houseFlag;
    String erweimaFlag;
    String time;
    String img;
    String title;
    UserBean user;
    private static final String TAG = "ShareUserDialog";
    private String erweima;
    String userShopName;
    String storeName;
    String userName;
    String userHead;
    String token;
    Order order;

    /**
     * Token, shop name, store name, name and avatar are copied out of user right away, so user
     * must be non-null. The role is still read from user later in builder().
     */
    public ShareRiliDoubleDialog( Activity context,String erweima, String jingxuanSelectHouseNum, String houseFlag,String erweimaFlag,String img,String time,String title, UserBean user,Order order) {
        this.context = context;
        this.jingxuanSelectHouseNum = jingxuanSelectHouseNum;
        this.houseFlag = houseFlag;
        this.erweimaFlag = erweimaFlag;
        this.time = time;
        this.img = img;
        this.title = title;
        this.order = order;
        token = user.getToken();
        this.erweima = erweima ;
        userShopName = user.getShop_name();
        storeName = user.getStore_name();
        userName = user.getName();
        userHead = user.getTouxiang_image();
        this.user = user;
    }

    /**
     * Inflates the layout and fills the static parts synchronously. It then starts the background
     * and avatar Glide loads and the listing fetch, and wires the share button; it returns this so
     * show() can be chained.
     */
    public ShareRiliDoubleDialog builder() {
        dialog = new Dialog(context, R.style.QrDialog);
        window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_share_double_rili, null);
        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView ivQrCode = inflate.findViewById(R.id.iv_qr_code);
        TextView tvRiqi = inflate.findViewById(R.id.tv_riqi);
        TextView tvNongli = inflate.findViewById(R.id.tv_nonli);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        LinearLayout llBg = inflate.findViewById(R.id.ll_bg);
        Glide.with(context).load(erweima).into(ivQrCode);
        tvRiqi.setText(time);
        // time must hold three dash-separated integers, for example year, month and day with
        // optional surrounding spaces removed by trim. Otherwise parseInt or the s[2] index
        // throws, and builder() fails before the dialog is complete.
        String[] s = time.trim().split("-");
        tvNongli.setText(LunarUtil.oneDay(Integer.parseInt(s[0]),Integer.parseInt(s[1]),Integer.parseInt(s[2])));
        tvContent.setText(title);
        // The background arrives as a bitmap and replaces llBg's background only once it is ready,
        // so llBg shows its layout background until then.
        Glide.with(context).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                BitmapDrawable drawable = new BitmapDrawable(resource);
                llBg.setBackground(drawable);
            }
        });
        ivImg = inflate.findViewById(R.id.iv_img);
        ivHouseType = inflate.findViewById(R.id.iv_house_type);
        tvHouseTitle = inflate.findViewById(R.id.tv_house_title);
        ivImg2 = inflate.findViewById(R.id.iv_img2);
        ivHouseType2 = inflate.findViewById(R.id.iv_house_type2);
        tvHouseTitle2 = inflate.findViewById(R.id.tv_house_title2);
        tvErweimaText = inflate.findViewById(R.id.tv_erweima_text);
        ImageView ivHead = inflate.findViewById(R.id.iv_head);
        Glide.with(context).load(userHead).into(ivHead);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        tvName.setText(userName);
        TextView tvUserShopName = inflate.findViewById(R.id.tv_user_shop_name);
        TextView tvUserShopName2 = inflate.findViewById(R.id.tv_user_shop_name2);
        // When juese is CHAOJI the store line is hidden and tvUserShopName2 keeps its layout text.
        if (user.getJuese() == UserBean.CHAOJI){
            tvUserShopName.setVisibility(View.GONE);
        }else{
            tvUserShopName.setVisibility(View.VISIBLE);
            tvUserShopName.setText("门店:"+storeName);
            tvUserShopName2.setText(userShopName);

        }
        // houseFlag picks the label drawable for both listing slots and which endpoint fills them.
        // Any other value leaves the labels and listings as the layout defines them, and a null
        // houseFlag throws here.
        if (houseFlag.equals("xinfang")){
            ivHouseType.setImageResource(R.drawable.lable_xinfang);
            ivHouseType2.setImageResource(R.drawable.lable_xinfang);
            getNewHouse();
        }else if (houseFlag.equals("ershoufang")){
            ivHouseType.setImageResource(R.drawable.lable_ershoufang);
            ivHouseType2.setImageResource(R.drawable.lable_ershoufang);
            getSecondHouse();
        }else if (houseFlag.equals("zufang")){
            ivHouseType.setImageResource(R.drawable.lable_zufang);
            ivHouseType2.setImageResource(R.drawable.lable_zufang);
            getRentHouse();
        }
        // erweimaFlag picks one of four fixed captions shown under the QR code; an unmatched value
        // keeps the layout's caption text.
        if (erweimaFlag.equals("公司二维码")){
            tvErweimaText.setText("长按识别二维码，看经纪公司房源");
        }else if (erweimaFlag.equals("门店二维码")){
            tvErweimaText.setText("长按识别二维码，看本店全部房源");
        }else if (erweimaFlag.equals("个人二维码")){
            tvErweimaText.setText("长按识别二维码，看我管理的房源");
        }else if (erweimaFlag.equals("房源二维码")){
            tvErweimaText.setText("长按识别二维码，看优选房源详情");
        }

        // llShare is the view rendered into the uploaded bitmap, so only what it contains appears
        // in the shared image.
        LinearLayout llShare = inflate.findViewById(R.id.ll_share);


        View llFenxiang = inflate.findViewById(R.id.ll_fenxiang);
        // Each tap repeats the whole permission, render and upload sequence; nothing blocks a
        // second tap while an upload is running.
        llFenxiang.setOnClickListener(v -> {
            XXPermissions.with(context)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the storage group was granted. In
                            // that case nothing is rendered or uploaded, and only a toast is
                            // shown.
                            if (!all) {
                                ToastUtils.show("很遗憾你把本地存储权限禁用了。请务必开启存储权限享受我们提供的服务");
                                return;
                            }
                            // The bitmap is recycled once the file and request body exist, because
                            // the OkHttp file body reads from the file when the request is
                            // written, not from the bitmap.
                            Bitmap bitmap = BitMapUtil.createBitmapFromView(llShare);
                            File file = BitMapUtil.getFile(bitmap);
                            //创建requestBody
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
                            bitmap.recycle();
                            // Besides the image part and token, the call sends the OS level string
                            // built from Build.VERSION.SDK, Constant.VERSION and the current time
                            // in whole seconds (milliseconds divided by 1000).
                            Api.getInstance().upLoadRiliImg(
                                    part, token,"1","Android "+ Build.VERSION.SDK, Constant.VERSION, (System.currentTimeMillis() / 1000L) + "","0","YOUR_API_SECRET"
                            )
                                    .compose(RxScheduler.observableTransformer())
                                    .subscribeOn(Schedulers.io())
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        // showDialog fires as soon as the chain is subscribed,
                                        // before any response. It is meant to be closed by the
                                        // dismisDialog or error call in the subscriber below.
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            order.showDialog();
                                        }
                                    }).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(bean -> {
                                        // Code 0 means success: the returned id goes to the host,
                                        // and the returned image URL becomes the share media.
                                        if (bean.getCode() == 0) {
                                            order.dismisDialog(bean.getData().getId() );
                                            UMImage image = new UMImage(context, bean.getData().getImage());
                                            // The board offers WeChat, WeChat Moments and QQ.
                                            // Picking one starts a second ShareAction for that
                                            // platform, carrying the uploaded image and the text.
                                            new ShareAction(context).withText("hello")
                                                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                                                    .setShareboardclickCallback(new ShareBoardlistener() {
                                                        @Override
                                                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                                            new ShareAction(context).withText("hello").setPlatform(share_media).withMedia(image)
                                                                    .share();
                                                        }
                                                    }).open();
                                            // The dialog closes right after the board opens; the
                                            // board callback holds only context and image, not
                                            // dialog views.
                                            dialog.dismiss();
                                        } else {
                                            // A nonzero code reports a generic failure to the host
                                            // and passes the specific code and message to
                                            // StateUtils.
                                            order.error("请求失败");
                                            StateUtils.codeAnalysis(context, bean.getCode(), bean.getMsg());
                                        }
                                    }, throwable -> {

                                        order.error(ExceptionHelper.handleException(throwable));
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the user chose not to be asked again, so the
                            // app's permission settings page is opened instead of asking again.
                            if (never) {
                                XXPermissions.startPermissionActivity(context, permissions);
                            } else {
                                ToastUtils.show("获取权限失败");
                            }
                        }
                    });

        });
        return this;
    }

    /**
     * Fetches the new-home selection for jingxuanSelectHouseNum and fills both slots from the
     * first two houses. Errors only show a toast; Order is not notified, since it tracks only the
     * upload.
     */
    private void getNewHouse() {
        Api.getInstance().newSelectedHouseList(jingxuanSelectHouseNum).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // New-home entries give their title through getName, unlike the second-hand
                    // and rental beans, which use getHouse_name.
                    List<NewHouseListBean.DataBean.HousesBean> houses = bean.getData().getHouses();
                    // size > 1 is required because indexes 0 and 1 are both read. A null list or a
                    // single result leaves both slots with their layout content.
                    if (houses != null && houses.size() > 1) {
                        Glide.with(context).load(houses.get(0).getImage()).into(ivImg);
                        tvHouseTitle.setText(houses.get(0).getName());
                        Glide.with(context).load(houses.get(1).getImage()).into(ivImg2);
                        tvHouseTitle2.setText(houses.get(1).getName());
                    }
                }, throwable -> {

                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });

    }

    /**
     * Same flow as getNewHouse, against the second-hand endpoint, reading list instead of houses.
     */
    private void getSecondHouse() {
        Api.getInstance().secondSelectedHouseList(jingxuanSelectHouseNum).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    List<SecondHouseListBean.DataBean.ListBean> list = bean.getData().getList();
                    // Needs at least two entries, because both slots are filled together; with
                    // fewer, neither slot changes.
                    if (list != null && list.size() > 1) {
                        Glide.with(context).load(list.get(0).getImage()).into(ivImg);
                        tvHouseTitle.setText(list.get(0).getHouse_name());
                        Glide.with(context).load(list.get(1).getImage()).into(ivImg2);
                        tvHouseTitle2.setText(list.get(1).getHouse_name());
                    }
                }, throwable -> {

                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });

    }

    /**
     * Same flow again, against the rental endpoint and its list of entries.
     */
    private void getRentHouse() {
        Api.getInstance().rentSelectedHouseList(jingxuanSelectHouseNum).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    List<RentHouseListBean.DataBean.ListBean> list = bean.getData().getList();
                    // Both slots are filled only when at least two rentals come back; one result
                    // fills neither.
                    if (list != null && list.size() > 1) {
                        Glide.with(context).load(list.get(0).getImage()).into(ivImg);
                        tvHouseTitle.setText(list.get(0).getHouse_name());
                        Glide.with(context).load(list.get(1).getImage()).into(ivImg2);
                        tvHouseTitle2.setText(list.get(1).getHouse_name());
                    }
                }, throwable -> {

                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });
    }


    /**
     * Shows the dialog only if it is not already showing, so repeated calls do not stack.
     * builder() must run first, because dialog is null until then.
     */
    public ShareRiliDoubleDialog show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

}
