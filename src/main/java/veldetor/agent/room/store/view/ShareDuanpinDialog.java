/*
 * Builds a centered share-card dialog with the agent's avatar, name, store, a QR code, a
 * background image and one featured listing, and starts the image-share flow from its share
 * button. builder() inflates the layout and fills it from the constructor values. For new,
 * second-hand and rental listings it fetches a list by jingxuanSelectHouseNum and shows the first
 * item; office listings are parsed from the list JSON instead. show() needs builder() to have run
 * first, because builder() creates the dialog. SharePermissionCallback reads the package-visible
 * fields context, token, order and dialog when it uploads and shares the card.
 */
package veldetor.agent.room.store.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.ui.fragment.residence.model.AllResidenceListResponse;
import veldetor.agent.room.store.utils.GsonUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShareDuanpinDialog {
    Activity context;
    /**
     * Values copied from the constructor: houseFlag picks how the featured listing is loaded,
     * erweimaFlag picks the caption under the QR code, img is the background image URL and title
     * the main text. builder() calls equals on both flags, so neither may be null.
     */
    String jingxuanSelectHouseNum, houseFlag, erweimaFlag,img,title;
    private ImageView ivImg, ivHouseType;
    private TextView tvHouseTitle, tvErweimaText;
    Dialog dialog;
    private Window window;
    /**
     * Read from the user in the constructor and sent with the card upload by
     * SharePermissionCallback.
     */
    String token;
    private String erweima;
    String name,headImg,storeName,shopName;
    UserBean user;
    /**
     * JSON array of office listings, set only by the second constructor; the first constructor
     * leaves it null. builder() parses it only when houseFlag is office_building.
     */
    String list;


    /**
     * The user must not be null, because its token, avatar, name, store name and shop name are
     * read here; no view work happens until builder().
     */
    public ShareDuanpinDialog(Activity context, String erweima, String jingxuanSelectHouseNum, String houseFlag, String erweimaFlag, String img, String title, UserBean user,Order order) {
        this.context = context;
        this.jingxuanSelectHouseNum = jingxuanSelectHouseNum;
        this.houseFlag = houseFlag;
        this.erweimaFlag = erweimaFlag;
        this.img = img;
        this.title = title;
        this.order = order;
        token = user.getToken();
        this.erweima = erweima;
        headImg = user.getTouxiang_image();
        name = user.getName();
        storeName = user.getStore_name();
        this.user = user;
        shopName = user.getShop_name();
    }
    /**
     * Same as the other constructor, but it also keeps list for the office_building branch of
     * builder().
     */
    public ShareDuanpinDialog(Activity context, String erweima, String jingxuanSelectHouseNum, String houseFlag, String erweimaFlag, String img, String title,String list, UserBean user,Order order) {
        this.context = context;
        this.jingxuanSelectHouseNum = jingxuanSelectHouseNum;
        this.houseFlag = houseFlag;
        this.erweimaFlag = erweimaFlag;
        this.img = img;
        this.title = title;
        this.order = order;
        token = user.getToken();
        this.erweima = erweima;
        this.list = list;
        headImg = user.getTouxiang_image();
        name = user.getName();
        storeName = user.getStore_name();
        this.user = user;
        shopName = user.getShop_name();
    }

    /**
     * Creates the dialog and binds every view, then returns this so it can be chained with show().
     * For xinfang, ershoufang and zufang the listing image and title arrive later from network
     * calls, so the dialog can appear before they are filled in.
     */
    public ShareDuanpinDialog builder() {
        dialog = new Dialog(context, R.style.QrDialog);

        window = dialog.getWindow();
        window.setGravity(Gravity.CENTER); // 居中显示

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_duanpin, null);
        // 将自定义布局加载到Dialog
        window.setContentView(view);
        // Full screen width, with height fitting the card.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText(title);
        ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
        Glide.with(context).load(headImg).into(iv_head);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(name);
        TextView tv_store_name = (TextView) view.findViewById(R.id.tv_shop_name);
        TextView tv_shop_name2 = (TextView) view.findViewById(R.id.tv_shop_name2);
        // Role CHAOJI hides the store line; any other role shows the store name and the shop name.
        if (user.getJuese() == UserBean.CHAOJI) {
            tv_store_name.setVisibility(View.GONE);
        } else {
            tv_store_name.setVisibility(View.VISIBLE);
            tv_store_name.setText("门店：" + storeName);
            tv_shop_name2.setText(shopName);
        }
        ImageView iv_qr_code = (ImageView) view.findViewById(R.id.iv_qr_code);
        Glide.with(context).load(erweima).into(iv_qr_code);

        final LinearLayout llBg = (LinearLayout) view.findViewById(R.id.ll_bg);
        // Loads img as a bitmap and sets it as the card background once it is ready; until then
        // llBg keeps the background from its layout.
        Glide.with(context).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Drawable drawable = new BitmapDrawable(resource);
                llBg.setBackground(drawable);
            }
        });

        ivImg = view.findViewById(R.id.iv_img);
        ivHouseType = view.findViewById(R.id.iv_house_type);
        tvHouseTitle = view.findViewById(R.id.tv_house_title);
        tvErweimaText = view.findViewById(R.id.tv_erweima_text);
        // Only the first listing is shown. zufang keeps the layout's type label and
        // office_building hides it. Any other flag leaves the image, label and title as the layout
        // gives them.
        if (houseFlag.equals("xinfang")) {
            ivHouseType.setImageResource(R.drawable.lable_xinfang);
            getNewHouse();
        } else if (houseFlag.equals("ershoufang")) {
            ivHouseType.setImageResource(R.drawable.lable_ershoufang);
            getSecondHouse();
        } else if (houseFlag.equals("zufang")) {
            getRentHouse();
        } else if (houseFlag.equals("office_building")) {
            ivHouseType.setVisibility(View.GONE);
            //解析此list
            List<AllResidenceListResponse.DataBean.ListBean> beans = GsonUtils.parseArray(list, AllResidenceListResponse.DataBean.ListBean.class);
            // A null or empty result leaves the image and title untouched.
            if (beans != null && beans.size() > 0) {
                Glide.with(context).load(beans.get(0).getMain_image()).into(ivImg);
                tvHouseTitle.setText(beans.get(0).getHouse_name());
            }
        }

        // Any other value leaves tvErweimaText with its layout text.
        if (erweimaFlag.equals("公司二维码")) {
            tvErweimaText.setText("长按识别二维码，看经纪公司房源");
        } else if (erweimaFlag.equals("门店二维码")) {
            tvErweimaText.setText("长按识别二维码，看本店全部房源");
        } else if (erweimaFlag.equals("个人二维码")) {
            tvErweimaText.setText("长按识别二维码，看我管理的房源");
        } else if (erweimaFlag.equals("房源二维码")) {
            tvErweimaText.setText("长按识别二维码，看优选房源详情");
        }
        // share_ll is the part of the card that is later drawn to a bitmap and uploaded.
        LinearLayout share_ll = (LinearLayout) view.findViewById(R.id.ll_share);
        // Tapping share first requests the storage permission group; SharePermissionCallback then
        // renders share_ll, uploads it and opens the share board.
        view.findViewById(R.id.ll_fenxiang).setOnClickListener((v) -> {
            XXPermissions.with(context)
                    .permission(Permission.Group.STORAGE)
                    .request(new SharePermissionCallback(this, share_ll));
        });
        return this;
    }

    /**
     * Fetches rental listings for jingxuanSelectHouseNum and, on the main thread, shows the first
     * one's image and house name. A failure becomes a toast and leaves the views as they are.
     * getNewHouse and getSecondHouse follow the same pattern with their own list types.
     */
    private void getRentHouse() {
        Api.getInstance().rentSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean) -> {
                    List<RentHouseListBean.DataBean.ListBean> list = bean.getData().getList();
                    if (list != null && list.size() > 0) {
                        Glide.with(context).load(list.get(0).getImage()).into(ivImg);
                        tvHouseTitle.setText(list.get(0).getHouse_name());
                    }
                }, throwable -> {
                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });
    }

    private void getNewHouse() {
        Api.getInstance().newSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean) -> {
                    // New-house responses keep their items under getHouses and name them with
                    // getName, unlike the rental and second-hand lists.
                    List<NewHouseListBean.DataBean.HousesBean> houses = bean.getData().getHouses();
                    if (houses != null && houses.size() > 0) {
                        Glide.with(context).load(houses.get(0).getImage()).into(ivImg);
                        tvHouseTitle.setText(houses.get(0).getName());
                    }
                }, throwable -> {
                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });
    }

    private void getSecondHouse() {
        Api.getInstance().secondSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean) -> {
                    List<SecondHouseListBean.DataBean.ListBean> list = bean.getData().getList();
                    if (list != null && list.size() > 0) {
                        Glide.with(context).load(list.get(0).getImage()).into(ivImg);
                        tvHouseTitle.setText(list.get(0).getHouse_name());
                    }
                }, throwable -> {
                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * Relies on builder() having created dialog; the isShowing check means a second call does not
     * show it again.
     */
    public ShareDuanpinDialog show() {
        // 判断有没有显示
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    private static final String TAG = "ShareUserDialog";
    Order order;

    /**
     * Callbacks the caller supplies for the upload step. showDialog runs when the upload is
     * subscribed, and dismisDialog receives the uploaded image id on success. error gets a message
     * when the server code is non-zero or the request fails.
     */
    public interface Order {
        void showDialog();

        void dismisDialog(String id);

        void error(String msg);
    }


}
