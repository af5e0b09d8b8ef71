/*
 * Shows one news article, picked by the serial number and kind passed in the launching Intent, and
 * lets the user attach one listing and share the article to WeChat. onCreate reads the extras,
 * binds views and sets up the toolbar and WebView, then getData fetches the article and fills the
 * header texts and the WebView. The add button opens a listing picker for a result;
 * onActivityResult parses the returned JSON, fills a card and stores houseId and houseType, which
 * delHouse clears. The share icon sends serial_number, type, houseId and houseType to the share
 * endpoint and passes the reply to fenxiang, which opens a WeChat share board.
 */
package veldetor.agent.room.store.ui.activity.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.XinFangZixunDetailsBean;
import veldetor.agent.room.store.ui.activity.houselist.SelectedGoodHouseTabActivity;
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.liebian.model.ShareBean;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.ui.fragment.residence.adapter.ResidenceListAdapter;
import veldetor.agent.room.store.ui.fragment.residence.model.AllResidenceListResponse;
import veldetor.agent.room.store.utils.BuriedPointUtils;
import veldetor.agent.room.store.utils.DensityUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomNestedScrollWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;

public class InformationDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_toolbar_other)
    ImageView ivToolbarOther;
    @BindView(R.id.txt_web_title)
    TextView txtWebTitle;
    @BindView(R.id.txt_web_time)
    TextView txtWebTime;
    @BindView(R.id.txt_source)
    TextView txtSource;
    @BindView(R.id.web_view)
    CustomNestedScrollWebView webView;
    @BindView(R.id.tv_add_house)
    TextView tvAddHouse;
    @BindView(R.id.layout_house_data)
    LinearLayout layoutHouseData;
    @BindView(R.id.img_house)
    ImageView imgHouse;
    @BindView(R.id.img_del_house)
    ImageView imgDelHouse;
    @BindView(R.id.txt_house_title)
    TextView txtHouseTitle;
    @BindView(R.id.txt_house_price)
    TextView txtHousePrice;
    @BindView(R.id.txt_house_desc)
    TextView txtHouseDesc;
    @BindView(R.id.txt_source_title)
    TextView txtSourceTitle;

    /**
     * Article key, read once from the Intent in onCreate and used both for the detail request and
     * for every share request.
     */
    String serial_number;
    /**
     * The value "platform_news_details" sends getData to the platform endpoint and any other value
     * to the other endpoint; it is also passed unchanged to the share endpoint.
     */
    String type;
    /**
     * Key of the attached listing, empty while none is attached; set in onActivityResult, reset in
     * delHouse and read only when the share icon is tapped.
     */
    String houseId = "";
    /**
     * The "house_flag" value returned by the picker, such as "xinfang" or "zufang", kept in step
     * with houseId and sent with it in the share request.
     */
    String houseType = "";

    /**
     * Request code for the listing picker; onActivityResult passes results with any other request
     * code to the share SDK.
     */
    final int REQUEST_SELECTED_HOUSE_CODE  = 123;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_information_details);
        // White status bar colour; with the translucent flag set above, the layout is drawn
        // beneath the status bar.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Views must be bound before initToolbar, initWebView, getData and the click listeners
        // below, since each of them touches the bound fields.
        unbinder = ButterKnife.bind(this);

        // Both extras are read before getData runs, because getData branches on type and sends
        // serial_number in its request.
        serial_number = getIntent().getStringExtra("serial_number");
        type = getIntent().getStringExtra("type");
        initToolbar();
        initWebView();

        getData();

        // The picker is told the caller is "information" through the LiebianFlag.LIEBIAN_TYPE
        // extra; its answer comes back to onActivityResult under REQUEST_SELECTED_HOUSE_CODE.
        tvAddHouse.setOnClickListener(v -> {
            startActivityForResult(new Intent(InformationDetailsActivity.this, SelectedGoodHouseTabActivity.class)
                    .putExtra(LiebianFlag.LIEBIAN_TYPE, "information"), REQUEST_SELECTED_HOUSE_CODE);
        });
        imgDelHouse.setOnClickListener(v -> delHouse());
    }

    /**
     * JavaScript is enabled so the image-resize script injected after each load can run; caching
     * is off, DOM storage and database are on, zoom controls are hidden, and wide viewport and
     * overview mode are off, so the page is laid out at the view's own width.
     */
    private void initWebView(){
        WebSettings webSetting = webView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(false);
        webSetting.setLoadWithOverviewMode(false);
        // The client's onPageFinished runs after every load, including each loadData call made by
        // getData.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //注入JS 缩小超出屏幕宽度的图片
                int width = DensityUtils.getScreenWidth();
                String margin = String.valueOf(DensityUtils.dip2px(InformationDetailsActivity.this,50));
                // maxWidth is the screen width passed through DensityUtils.px2dip, minus 40; if
                // that conversion gives 360, maxWidth is 320, and any article image wider than 320
                // is set to width 320.
                String maxWidth = String.valueOf(DensityUtils.px2dip(InformationDetailsActivity.this,width) - 40);

                // The first call only defines ResizeImages, which walks document.images and caps
                // the width of each image wider than maxWidth; narrower images keep their size.
                // The second call then runs it, so the order of the two calls matters.
                view.loadUrl("javascript:function ResizeImages() {"
                        + "var myimg,oldwidth;"
                        + "var maxwidth = document.body.clientWidth;"
                        + "for(i=0;i <document.images.length;i++){"
                        + "myimg = document.images[i];"
                        + "if(myimg.width > " + maxWidth + "){"
                        + "oldwidth = myimg.width;"
                        + "myimg.width =" + maxWidth + ";"
                        + "}"
                        + "}"
                        + "}");
                view.loadUrl("javascript:ResizeImages();");
            }
        });
    }

    /**
     * Both branches follow the same pattern: the loading dialog opens on subscribe, the result is
     * handled on the main thread, code 0 fills the title, time and third text and loads the HTML
     * body, other codes go to StateUtils.codeAnalysis with the server message, and a failure is
     * shown as a toast through dismissLoadingDialog.
     */
    private void getData() {
        if(type.equals("platform_news_details")){
            // The label for the third header text is set before the request, so it is shown while
            // the article is still loading.
            txtSourceTitle.setText("来源");
            Api.getInstance().getCategoryDetails(serial_number)
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog("");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(categoryDetailsBean -> {
                        dismissLoadingDialog("");
                        if (categoryDetailsBean.getCode() == 0) {
                            //资讯标题
                            txtWebTitle.setText(categoryDetailsBean.getData().getTitle());
                            //发布时间
                            txtWebTime.setText(categoryDetailsBean.getData().getPublish_time());
                            //文章来源
                            txtSource.setText(categoryDetailsBean.getData().getFrom_site());
                            // The body is loaded as an HTML string in UTF-8; onPageFinished then
                            // applies the image resizing.
                            webView.loadData(categoryDetailsBean.getData().getContent(), "text/html", "utf-8");
                        } else {
                            StateUtils.codeAnalysis(this, categoryDetailsBean.getCode(), categoryDetailsBean.getMsg());
                        }
                    }, throwable -> {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    });
        } else {
            // Non-platform articles use the other endpoint, show create_time instead of
            // publish_time, and show the category name under this label instead of a source site.
            txtSourceTitle.setText("分类");
            Api.getInstance().getXinFangCategoryDetails(serial_number)
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog("");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<XinFangZixunDetailsBean>() {
                        @Override
                        public void accept(XinFangZixunDetailsBean xinFangZixunDetailsBean) throws Exception {
                            dismissLoadingDialog("");
                            if (xinFangZixunDetailsBean.getCode() == 0) {
                                //资讯标题
                                txtWebTitle.setText(xinFangZixunDetailsBean.getData().getTitle());
                                //发布时间
                                txtWebTime.setText(xinFangZixunDetailsBean.getData().getCreate_time());
                                //文章分类
                                txtSource.setText(xinFangZixunDetailsBean.getData().getCategory().getName());
                                webView.loadData(xinFangZixunDetailsBean.getData().getContent(), "text/html", "utf-8");
                            } else {
                                StateUtils.codeAnalysis(InformationDetailsActivity.this, xinFangZixunDetailsBean.getCode(), xinFangZixunDetailsBean.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                        }
                    });
        }

    }

    /**
     * 删除房源
     */
    private void delHouse() {
        // Swaps the card back for the add button and empties both keys, so the next share request
        // carries no listing.
        layoutHouseData.setVisibility(View.GONE);
        tvAddHouse.setVisibility(View.VISIBLE);
        houseId = "";
        houseType = "";
    }

    private void initToolbar() {
        toolbarTitle.setText("资讯详情");
        // Back navigation is set up by BaseActivity.initToolbarNav.
        initToolbarNav(toolbar);
        ivToolbarOther.setVisibility(View.VISIBLE);
        ivToolbarOther.setImageResource(R.drawable.ico_share_black);
        ivToolbarOther.setOnClickListener(v -> {
            // A fresh share request is made on every tap with the current houseId and houseType,
            // so the shared content follows whichever listing is attached at that moment.
            Api.getInstance().getShare(serial_number, type, houseId, houseType)
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog("分享");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(shareBean -> {
                        dismissLoadingDialog("");
                        if (shareBean.getCode() == 0) {
                            // The returned short_code is passed separately so fenxiang can report
                            // it when a platform is picked.
                            fenxiang(shareBean.getData(),shareBean.getData().getShort_code());
                        } else {
                            StateUtils.codeAnalysis(this, shareBean.getCode(), shareBean.getMsg());
                        }
                    }, thr -> {
                        dismissLoadingDialog(ExceptionHelper.handleException(thr));
                    });
        });
    }
    /**
     * Opens a share board offering only WeChat chat and WeChat Moments; nothing is sent until the
     * user picks one, and the board's own text is not used by either branch below.
     */
    public void fenxiang(ShareBean.DataBean shareBean,String shortcode){
        new ShareAction(InformationDetailsActivity.this)
                .withText("hello")
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The short code is reported through BuriedPointUtils on every platform
                        // tap, before the share itself starts.
                        BuriedPointUtils.getInstance().executeBuriedPoint(shortcode);
                        // Moments always receive a web card built from h5_url, title, image and
                        // introduce.
                        if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            //朋友圈，分享网页
                            UMImage image = new UMImage(InformationDetailsActivity.this, shareBean.getImage());
                            UMWeb web = new UMWeb(shareBean.getH5_url());
                            web.setTitle(shareBean.getTitle());
                            web.setThumb(image);
                            // An empty introduce is replaced by a single space, in all three share
                            // cards.
                            web.setDescription(TextUtils.isEmpty(shareBean.getIntroduce()) ? " " : shareBean.getIntroduce());
                            new ShareAction(InformationDetailsActivity.this)
                                    .withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(shareListener)
                                    .share();
                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            //微信
                            //判断是否有小程序
                            if (TextUtils.isEmpty(shareBean.getXcx_origin_id())) {
                                UMImage image = new UMImage(InformationDetailsActivity.this, shareBean.getImage());
                                UMWeb web = new UMWeb(shareBean.getH5_url());
                                web.setTitle(shareBean.getTitle());
                                web.setThumb(image);
                                web.setDescription(TextUtils.isEmpty(shareBean.getIntroduce()) ? " " : shareBean.getIntroduce());
                                new ShareAction(InformationDetailsActivity.this)
                                        .withMedia(web)
                                        .setPlatform(share_media)
                                        .setCallback(shareListener)
                                        .share();
                            } else {
                                UMMin min = new UMMin(shareBean.getH5_url());
                                min.setThumb(new UMImage(InformationDetailsActivity.this, shareBean.getImage()));
                                min.setTitle(shareBean.getTitle());
                                min.setDescription(TextUtils.isEmpty(shareBean.getIntroduce()) ? " " : shareBean.getIntroduce());
                                min.setPath(shareBean.getXcx_url());
                                min.setUserName(shareBean.getXcx_origin_id());
                                new ShareAction(InformationDetailsActivity.this)
                                        .withMedia(min)
                                        .setPlatform(share_media)
                                        .setCallback(shareListener)
                                        .share();
                            }
                        }
                    }
                }).open();
    }

    /**
     * Every callback is empty, so the start, success, error and cancel of a share produce no
     * response on screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void showLoadingDialog(String message) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String message) {
        closeProgressDialog();
        if (!TextUtils.isEmpty(message)){
            ToastUtils.show(message);
        }
    }

    private void addHouse() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker result is applied only when data is present and the result is RESULT_OK; a
        // cancel leaves the card and both keys as they were.
        if(requestCode == REQUEST_SELECTED_HOUSE_CODE){
            if(data != null){
                if(resultCode == Activity.RESULT_OK){
                    // This local type shadows the article type field, which stays unchanged; the
                    // flag chooses which bean class the "select_house" JSON is parsed into with
                    // fastjson.
                    String type = data.getStringExtra("house_flag");
                    // The card is shown and the add button hidden before the switch, while each
                    // case fills the card's image, title, price and description and sets houseId.
                    layoutHouseData.setVisibility(View.VISIBLE);
                    tvAddHouse.setVisibility(View.GONE);
                    String houseInfo = data.getStringExtra("select_house");
                    houseType = type;
                    //加载数据
                    switch (type){
                        //新房
                        case "xinfang":
                            NewHouseListBean.DataBean.HousesBean housesBean = JSONObject.parseObject(houseInfo,NewHouseListBean.DataBean.HousesBean.class);
                            houseId = housesBean.getSerial_number_quarters();
                            Glide.with(this)
                                    .load(housesBean.getImage())
                                    .into(imgHouse);
                            txtHouseTitle.setText(housesBean.getName());
                            // A unit price of "0" shows the pending-price text; otherwise the
                            // price gets a per-square-metre suffix, so "15000" becomes
                            // "15000元/m²".
                            String priceNew = housesBean.getDanjia().equals("0") ? "价格待定" : housesBean.getDanjia()+"元/m²";
                            txtHousePrice.setText(priceNew);
                            List<NewHouseListBean.DataBean.HousesBean.ZhuzhaileixingBean> zhuzhaileixing = housesBean.getZhuzhaileixing();
                            // When the residence-type list has entries, the first name sits
                            // between the location and the area, giving "A-B | T | 建面89㎡";
                            // otherwise the middle part is left out.
                            if(zhuzhaileixing != null && zhuzhaileixing.size() > 0){
                                txtHouseDesc.setText(housesBean.getCity_name()+"-"+housesBean.getDistrict_name()+" | "+zhuzhaileixing.get(0).getName()+" | "+"建面"+housesBean.getArea_name()+"㎡");
                            }else{
                                txtHouseDesc.setText(housesBean.getCity_name()+"-"+housesBean.getDistrict_name()+" | "+"建面"+housesBean.getArea_name()+"㎡");
                            }
                            addHouse();
                            break;
                        //二手房
                        case "ershoufang":
                            // Second-hand listings use serial_number as the key; the price is the
                            // total price plus "万元", so 350 shows as "350万元".
                            SecondHouseListBean.DataBean.ListBean  listBean = JSONObject.parseObject(houseInfo, SecondHouseListBean.DataBean.ListBean.class);
                            houseId = listBean.getSerial_number();
                            Glide.with(this)
                                    .load(listBean.getImage())
                                    .into(imgHouse);
                            txtHouseTitle.setText(listBean.getHouse_title());
                            txtHousePrice.setText(listBean.getTotal_price()+"万元");
                            // Description order is layout, floor area, orientation, then estate
                            // name, separated by bars.
                            txtHouseDesc.setText(listBean.getHuxing()+" | 建面 "+listBean.getJianzhu_area()+"㎡ | "+listBean.getOrientation()+" | "+listBean.getHouse_name());
                            addHouse();
                            break;
                        //租房
                        case "zufang":
                            RentHouseListBean.DataBean.ListBean  listBean1 = JSONObject.parseObject(houseInfo, RentHouseListBean.DataBean.ListBean.class);
                            houseId = listBean1.getSerial_number();
                            Glide.with(this)
                                    .load(listBean1.getImage())
                                    .into(imgHouse);
                            txtHouseTitle.setText(listBean1.getHouse_title());
                            // A rent of "0" shows the pending-price text; otherwise "3000" becomes
                            // "3000元/月".
                            String priceRent = listBean1.getZujin().equals("0") ? "价格待定" : listBean1.getZujin()+"元/月";
                            txtHousePrice.setText(priceRent);
                            txtHouseDesc.setText(listBean1.getHuxing()+" | 建面"+listBean1.getJianzhu_area()+"m² | "+listBean1.getOrientation());
                            addHouse();
                            break;
                        //写字楼
                        case "office_building":
                            AllResidenceListResponse.DataBean.ListBean listBean2 = JSONObject.parseObject(houseInfo, AllResidenceListResponse.DataBean.ListBean.class);
                            houseId = listBean2.getSerial_number();
                            Glide.with(this)
                                    .load(listBean2.getMain_image())
                                    .into(imgHouse);
                            txtHouseTitle.setText(listBean2.getHouse_title());
                            DecimalFormat decimalFormat=new DecimalFormat("#.#");
                            // rent_daily is numeric here; 0 shows the pending-price text, and any
                            // other value is formatted by ResidenceListAdapter.getFloatValue and
                            // given a per-square-metre-per-day suffix.
                            String priceOfficeBuilding = listBean2.getRent_daily() == 0 ? "价格待定" : ResidenceListAdapter.getFloatValue(String.valueOf(listBean2.getRent_daily()))+"元/m²/天";
                            txtHousePrice.setText(priceOfficeBuilding);
                            // Orientation and decoration are each appended after a full-width bar
                            // only when non-empty and not "未知"; area 120, orientation "南" and
                            // decoration "未知" give "120m²｜南".
                            String oriText = (StringUtil.isEmpty(listBean2.getOrientation()) || listBean2.getOrientation().equals("未知")) ? "" : "｜" + listBean2.getOrientation();
                            String decText = (StringUtil.isEmpty(listBean2.getDecoration()) || listBean2.getDecoration().equals("未知")) ? "" : "｜" + listBean2.getDecoration();
                            txtHouseDesc.setText(listBean2.getJianzhu_area() + "m²" + oriText + decText);
                            addHouse();
                            break;
                    }
                }
            }
        }else{
            // Results for any other request code go to UMShareAPI, so the share SDK receives the
            // answer from the app it opened.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

    }
}
