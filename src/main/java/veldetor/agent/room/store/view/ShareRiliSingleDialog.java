/*
 * Builds a centered share card dialog that shows a QR image, the `time` string with a lunar line
 * from `LunarUtil`, a title over a background image, and the user's head, name and store. It also
 * shows one house picked by `houseFlag`. `builder()` inflates and fills the view, then either
 * starts one of three list requests or parses `listString`; it must run before `show()`, which
 * reads `dialog`. Tapping the share row asks for storage permission and renders the `ll_share`
 * layout to a bitmap. It then uploads that bitmap as multipart part "image" and, on code 0, opens
 * a share board for the returned image URL. Progress, the returned id and failures go back through
 * the `Order` callback.
 */
package veldetor.agent.room.store.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import veldetor.agent.room.store.ui.fragment.residence.model.AllResidenceListResponse;
import veldetor.agent.room.store.utils.BitMapUtil;
import veldetor.agent.room.store.utils.GsonUtils;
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

/**
 * Keeps every constructor input in fields, because `builder()` and the asynchronous list and
 * upload callbacks read them after construction.
 */
public class ShareRiliSingleDialog {

    private static final String TAG = "ShareUserDialog";
    /**
     * Passed unchanged to whichever list request `houseFlag` selects in `builder()`.
     */
    String jingxuanSelectHouseNum;
    /**
     * Compared with `equals` in `builder()`, so it must be non-null; a value other than the four
     * matched strings leaves the house area with its layout defaults and starts no request.
     */
    String houseFlag;
    /**
     * Also compared with `equals`, so it must be non-null; it picks one of four caption texts, and
     * any other value leaves the layout caption.
     */
    String erweimaFlag;
    /**
     * Shown as-is, and after trimming it must split on '-' into at least three integer parts
     * (year, month, day in that order) for the lunar line.
     */
    String time;
    /**
     * Loaded as a bitmap and set as the background of `ll_bg` once Glide delivers it.
     */
    String img;
    String title;
    UserBean user;
    /**
     * Set only by the second constructor and read only for "office_building", where it is parsed
     * as a JSON array of listing items.
     */
    String listString;
    String storeName;
    String userName;
    String userHead;
    /**
     * The four house and caption views are fields because the list callbacks write to them after
     * `builder()` has returned.
     */
    private ImageView ivImg;
    private ImageView ivHouseType;
    private TextView tvHouseTitle;
    private TextView tvErweimaText;
    /**
     * Image source loaded into the QR image view.
     */
    private String erweima;


    /**
     * Caller-supplied hooks for the upload: `showDialog` when the upload subscription starts,
     * `dismisDialog` on success, `error` on any failure.
     */
    public interface Order {
        void showDialog();

        /**
         * Receives `bean.getData().getId()` from the upload response.
         */
        void dismisDialog(String path);

        void error(String msg);
    }

    Order order;
    Activity context;
    private Window window;
    Dialog dialog;
    String userShopName;
    String token;

    /**
     * Reads token, store, name, head image and shop name from `user` at once, so `user` must be
     * non-null; `listString` stays null with this overload.
     */
    public ShareRiliSingleDialog(Activity context, String erweima, String jingxuanSelectHouseNum, String houseFlag, String erweimaFlag, String img, String time, String title, UserBean user, Order order) {
        this.context = context;
        this.jingxuanSelectHouseNum = jingxuanSelectHouseNum;
        this.houseFlag = houseFlag;
        this.erweimaFlag = erweimaFlag;
        this.time = time;
        this.img = img;
        this.title = title;
        this.order = order;
        token = user.getToken();
        this.erweima = erweima;
        storeName = user.getStore_name();
        userName = user.getName();
        userHead = user.getTouxiang_image();
        this.user = user;
        userShopName = user.getShop_name();
    }


    /**
     * Same as the other constructor, plus `listString` for the "office_building" branch of
     * `builder()`.
     */
    public ShareRiliSingleDialog(Activity context, String erweima, String jingxuanSelectHouseNum, String houseFlag, String erweimaFlag, String img, String time, String title, UserBean user, String listString, Order order) {
        this.context = context;
        this.jingxuanSelectHouseNum = jingxuanSelectHouseNum;
        this.houseFlag = houseFlag;
        this.erweimaFlag = erweimaFlag;
        this.time = time;
        this.img = img;
        this.title = title;
        this.order = order;
        token = user.getToken();
        this.erweima = erweima;
        userName = user.getName();
        userHead = user.getTouxiang_image();
        this.user = user;
        storeName = user.getStore_name();
        userShopName = user.getShop_name();
        this.listString = listString;
    }

    /**
     * Must be called once before `show()`; it creates the dialog, fills the card and wires the
     * share click, returning this for chaining.
     */
    public ShareRiliSingleDialog builder() {

        dialog = new Dialog(context, R.style.QrDialog);
        window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_single_rili, null);

        window.setContentView(view);
        // Full screen width with height wrapped to the card content, kept centered by the gravity
        // set above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView iv = view.findViewById(R.id.iv_qr_code);
        Glide.with(context).load(erweima).into(iv);

        TextView tvRiliRiqi = view.findViewById(R.id.tv_riqi);
        tvRiliRiqi.setText(time);

        TextView tvRiliNonli = view.findViewById(R.id.tv_nonli);
        // With trimmed `time` split on '-', `ss[0]`, `ss[1]` and `ss[2]` are parsed as year, month
        // and day; fewer parts or non-numeric text throws here.
        String[] ss = time.trim().split("-");
        tvRiliNonli.setText(LunarUtil.oneDay(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]), Integer.parseInt(ss[2])));

        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(title);

        LinearLayout llBg = view.findViewById(R.id.ll_bg);

        // Loads asynchronously, so the background appears only after the dialog may already be
        // visible; if the load fails the layout background stays.
        Glide.with(context).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Drawable drawable = new BitmapDrawable(resource);
                llBg.setBackground(drawable);
            }
        });


        // These are assigned before the house requests below start, since their callbacks write to
        // these fields.
        ivImg = view.findViewById(R.id.iv_img);
        ivHouseType = view.findViewById(R.id.iv_house_type);
        tvHouseTitle = view.findViewById(R.id.tv_house_title);
        tvErweimaText = view.findViewById(R.id.tv_erweima_text);

        ImageView ivHead = view.findViewById(R.id.iv_head);
        Glide.with(context).load(userHead).into(ivHead);

        TextView name = view.findViewById(R.id.tv_name);
        name.setText(userName);

        TextView tvUserShopName = view.findViewById(R.id.tv_user_shop_name);
        TextView tvUserShopName2 = view.findViewById(R.id.tv_user_shop_name2);
        // For juese CHAOJI the store line is hidden, and tvUserShopName2 keeps its layout text.
        if (user.getJuese() == UserBean.CHAOJI) {
            tvUserShopName.setVisibility(View.GONE);
        } else {
            tvUserShopName.setVisibility(View.VISIBLE);
            tvUserShopName.setText("门店:" + storeName);
            tvUserShopName2.setText(userShopName);
        }

        // Sets the house-type label and starts the matching request; the first item of the
        // response fills `ivImg` and `tvHouseTitle` later on the main thread.
        if (houseFlag.equals("xinfang")) {
            ivHouseType.setImageResource(R.drawable.lable_xinfang);
            getNewHouse();
        } else if (houseFlag.equals("ershoufang")) {
            ivHouseType.setImageResource(R.drawable.lable_ershoufang);
            getSecondHouse();
        } else if (houseFlag.equals("zufang")) {
            ivHouseType.setImageResource(R.drawable.lable_zufang);
            getRentHouse();
        } else if (houseFlag.equals("office_building")) {
            ivHouseType.setVisibility(View.GONE);

            // The listing data comes from `listString` rather than the network, and `get(0)` needs
            // the parsed array to hold at least one item.
            List<AllResidenceListResponse.DataBean.ListBean> list = GsonUtils.parseArray(listString,
                    AllResidenceListResponse.DataBean.ListBean.class);
            Glide.with(context).load(list.get(0).getMain_image()).into(ivImg);
            tvHouseTitle.setText(list.get(0).getHouse_name());

        }

        // Chooses the caption under the QR code from the four known `erweimaFlag` values.
        if (erweimaFlag.equals("公司二维码")) {
            tvErweimaText.setText("长按识别二维码，看经纪公司房源");
        } else if (erweimaFlag.equals("门店二维码")) {
            tvErweimaText.setText("长按识别二维码，看本店全部房源");
        } else if (erweimaFlag.equals("个人二维码")) {
            tvErweimaText.setText("长按识别二维码，看我管理的房源");
        } else if (erweimaFlag.equals("房源二维码")) {
            tvErweimaText.setText("长按识别二维码，看优选房源详情");
        }

        // `ll_share` is the view rendered to the shared image, and `ll_fenxiang` is the button
        // that starts the share.
        View ll = view.findViewById(R.id.ll_fenxiang);
        LinearLayout llshare = view.findViewById(R.id.ll_share);
        ll.setOnClickListener(v -> {
            XXPermissions.with(context)

                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // `all` is false when only part of the storage group was granted; the
                            // user gets a toast and nothing is rendered or uploaded.
                            if (!all) {
                                ToastUtils.show("很遗憾你把本地存储权限禁用了。请务必开启存储权限享受我们提供的服务");
                            } else {

                                // Renders the card at tap time, so images still loading at that
                                // moment are missing from the result.
                                Bitmap bitmap = BitMapUtil.createBitmapFromView(llshare);

                                File file = BitMapUtil.getFile(bitmap);
                                RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                MultipartBody.Part body =
                                        MultipartBody.Part.createFormData("image", file.getName(), image);
                                // The request body reads the file written by `getFile`, not the
                                // bitmap, so the bitmap can be recycled before the upload starts.
                                bitmap.recycle();

                                // Sends the image part with the token, the literal "1", an
                                // "Android " plus SDK string, the app version, the current Unix
                                // time in seconds (milliseconds divided by 1000), "0" and a sign
                                // string.
                                Api.getInstance().upLoadRiliImg(body,
                                        token,
                                        1 + "",
                                        "Android " + Build.VERSION.SDK,
                                        Constant.VERSION,
                                        System.currentTimeMillis() / 1000 + "",
                                        "0",
                                        "YOUR_API_SIGN")
                                        .compose(RxScheduler.observableTransformer())
                                        .subscribeOn(Schedulers.io())
                                        .doOnSubscribe(new Consumer<Disposable>() {
                                            @Override
                                            public void accept(Disposable disposable) throws Exception {
                                                // Runs when the subscription starts, before any
                                                // response, so the caller can show progress.
                                                order.showDialog();
                                            }
                                        })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(bean -> {
                                            // Code 0 means success: the caller gets the new id,
                                            // and the share board lists three platforms for the
                                            // image URL the server returned.
                                            if (bean.getCode() == 0) {
                                                order.dismisDialog(bean.getData().getId());
                                                UMImage image1 = new UMImage(context, bean.getData().getImage());
                                                new ShareAction(context).withText("hello")
                                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                                                        .setShareboardclickCallback(new ShareBoardlistener() {
                                                            @Override
                                                            public void onclick(SnsPlatform snsPlatform,
                                                                                SHARE_MEDIA share_media) {
                                                                // Each board tap builds a fresh share of the same
                                                                // uploaded image to the chosen platform.
                                                                new ShareAction(context).withText("hello")
                                                                        .setPlatform(share_media)
                                                                        .withMedia(image1)
                                                                        .share();
                                                            }

                                                        })
                                                        .open();
                                                // This card closes right after the board opens, not
                                                // after a platform is chosen.
                                                dialog.dismiss();
                                            } else {
                                                // On a non-zero code the caller is told the request
                                                // failed, and `StateUtils` handles the code and
                                                // message.
                                                order.error("请求失败");
                                                StateUtils.codeAnalysis(context, bean.getCode(), bean.getMsg());
                                            }
                                        }, e -> {
                                            // Network and parsing failures become a readable
                                            // message for the caller.
                                            order.error(ExceptionHelper.handleException(e));
                                        });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // `never` is true when the permission was denied permanently, so the
                            // user is sent to the app permission settings instead.
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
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
     * Fetches the selected rental list and shows the first item's image and `house_name`; a null
     * or empty list leaves the defaults, and errors only show a toast.
     */
    private void getRentHouse() {
        Api.getInstance().rentSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    List<RentHouseListBean.DataBean.ListBean> list = bean.getData().getList();
                    if (list != null && list.size() > 0) {
                        Glide.with(context).load(list.get(0).getImage()).into(ivImg);
                        tvHouseTitle.setText(list.get(0).getHouse_name());
                    }
                }, e -> {
                    ToastUtils.show(ExceptionHelper.handleException(e));
                });
    }

    /**
     * Same pattern for the new-house list, but the items come from `getHouses()` and the title
     * from `getName()`.
     */
    private void getNewHouse() {
        Api.getInstance().newSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    List<NewHouseListBean.DataBean.HousesBean> houses = bean.getData().getHouses();
                    if (houses != null && houses.size() > 0) {
                        Glide.with(context).load(houses.get(0).getImage()).into(ivImg);
                        tvHouseTitle.setText(houses.get(0).getName());
                    }
                }, e -> {
                    ToastUtils.show(ExceptionHelper.handleException(e));
                });
    }

    /**
     * Same pattern as the rental request, using the second-hand house list.
     */
    private void getSecondHouse() {
        Api.getInstance().secondSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    List<SecondHouseListBean.DataBean.ListBean> list = bean.getData().getList();
                    if (list != null && list.size() > 0) {
                        Glide.with(context).load(list.get(0).getImage()).into(ivImg);
                        tvHouseTitle.setText(list.get(0).getHouse_name());
                    }
                }, e -> {
                    ToastUtils.show(ExceptionHelper.handleException(e));
                });
    }


    /**
     * Needs `builder()` first because `dialog` is created there; the `isShowing` check makes
     * repeated calls harmless.
     */
    public ShareRiliSingleDialog show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }
}
