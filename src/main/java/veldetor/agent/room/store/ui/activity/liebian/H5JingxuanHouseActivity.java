/*
 * Shows a web page in a WebView that has a JavaScript bridge, and adds a toolbar share button.
 * getIntentData runs first because it supplies the page url, the toolbar title and the
 * serial_number and type pair that the share request sends. A tap on the share button fetches
 * share data from Api and passes it to fenxiang, which opens a board of three platforms and builds
 * a mini-program or web card for the chosen one. The page calls back through three registered
 * handlers, login pushes a token into the page, and onActivityResult and onDestroy pass events to
 * the share SDK.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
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
import veldetor.agent.room.store.ui.activity.liebian.model.ShareBean;
import veldetor.agent.room.store.ui.activity.login.LoginActivity;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class H5JingxuanHouseActivity extends BaseActivity {
    private static final String TAG = "H5Activity";

    @BindView(R.id.web_view)
    WVJBWebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Set to true whenever a load reports 100% progress; nothing here sets it back to false.
     */
    private boolean isLoading;
    private WebSettings settings;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_toolbar_other)
    ImageView ivToolbarOther;
    private String pageUrl, serial_number, type, title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * All four callbacks are empty, so share outcomes bring no feedback on this screen; only the
     * web-card shares in fenxiang attach this listener.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_h5_jingxuan_house);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        // Must run before initToolbar, which reads title, and before initWebView, which loads
        // pageUrl.
        getIntentData();
        initToolbar();
        initWebView();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        ivToolbarOther.setVisibility(View.VISIBLE);
        ivToolbarOther.setImageResource(R.drawable.ico_share_black);
        toolbarTitle.setText(title);

        // Each tap sends a new request with serial_number and type from the intent. A code of 0
        // passes the data to fenxiang, and other codes go to StateUtils.codeAnalysis. On failure a
        // toast appears only when the handled message is non-empty.
        ivToolbarOther.setOnClickListener(v -> {
            Api.getInstance().getShare(serial_number, type)
                    .compose(RxScheduler.<ShareBean>observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog("分享");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissLoadingDialog("");
                        if (bean.getCode() == 0) {
                            fenxiang(bean.getData());
                        } else {
                            StateUtils.codeAnalysis(H5JingxuanHouseActivity.this, bean.getCode(), bean.getMsg());
                        }
                    }, e -> {
                        String errorMsg = ExceptionHelper.handleException(e);
                        dismissLoadingDialog(errorMsg);
                        if (!TextUtils.isEmpty(errorMsg)) {
                            Toast.makeText(H5JingxuanHouseActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
        });
    }

    private void initWebView() {

        settings = webView.getSettings();
        //缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView mWebView, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return super.shouldOverrideUrlLoading(mWebView, url);
                } else {
                    if (-1 != url.indexOf("tel:")) {
                        new TakeOrderDialog(H5JingxuanHouseActivity.this).builder().setTitle("" + Uri.parse(url)).setNegativeButton().setPositiveButton("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(Intent.ACTION_DIAL);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            }
                        }).show();
                    }
                    return true;
                }
            }
        });
        webView.loadUrl(pageUrl);

        // Opens LoginActivity and never answers jsCallback.
        webView.registerHandler("appLogin", new WVJBWebView.WVJBHandler() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                Intent intent = new Intent(H5JingxuanHouseActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        webView.registerHandler("savePicture", new WVJBWebView.WVJBHandler() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                // The handler data's string form is logged and passed to
                // IntentUtils.checkSavePermission.
                Log.e(TAG, "下载图片：" + data.toString());
                IntentUtils.checkSavePermission(H5JingxuanHouseActivity.this, data.toString());
            }
        });
        webView.registerHandler("onBackPressed", new WVJBWebView.WVJBHandler() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                // finish runs first; the getAppToken call after it still runs within this handler,
                // and its reply is ignored.
                finish();
                webView.callHandler("getAppToken", null, new WVJBWebView.WVJBResponseCallback<Object>() {
                    @Override
                    public void onResult(Object data) {
                    }
                });
            }
        });


        // At 100 the bar is hidden. Below 100 it is shown if hidden and its progress is set, so a
        // later load brings the bar back. Both branches check progressBar for null first.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    isLoading = true;
                    // 网页加载完成
                    if (null != progressBar) {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    // 加载中
                    if (null != progressBar) {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(newProgress);
                        } else {
                            progressBar.setProgress(newProgress);
                        }
                    }
                }
            }
        });
    }

    /**
     * getStringExtra returns null for an extra the caller did not send; pageUrl goes straight to
     * loadUrl and title to the toolbar.
     */
    private void getIntentData() {
        pageUrl = getIntent().getStringExtra("pageUrl");
        serial_number = getIntent().getStringExtra("serial_number");
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        Log.e(TAG, "pageUrl: " + pageUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        UMShareAPI.get(this).release();
    }

    /**
     * Opens a share board listing WEIXIN, WEIXIN_CIRCLE and QQ, and the callback builds the media
     * when a platform is tapped. An empty introduce is replaced by a single space in every branch,
     * so the description is never empty.
     */
    public void fenxiang(ShareBean.DataBean data) {
        new ShareAction(this).withText("hello")
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(new ShareBoardlistener() {

                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (share_media == SHARE_MEDIA.WEIXIN) {
                            // WEIXIN with a non-empty xcx origin id sends a mini-program card
                            // built from image_200, h5_url, title, xcx_url and the origin id; this
                            // branch sets no callback.
                            if (!TextUtils.isEmpty(data.getXcx_origin_id())) {

                                UMImage image = new UMImage(H5JingxuanHouseActivity.this, data.getImage_200());
                                UMMin min = new UMMin(data.getH5_url());
                                min.setThumb(image);
                                min.setTitle(data.getTitle());
                                min.setDescription(TextUtils.isEmpty(data.getIntroduce())?" ": data.getIntroduce());
                                min.setPath(data.getXcx_url());
                                min.setUserName(data.getXcx_origin_id());
                                new ShareAction(H5JingxuanHouseActivity.this).withMedia(min)
                                        .setPlatform(share_media)
                                        .share();

                            } else {
                                // WEIXIN with an empty origin id falls back to a web card using
                                // image, h5_url and title.
                                UMImage image = new UMImage(H5JingxuanHouseActivity.this, data.getImage());

                                UMWeb web = new UMWeb(data.getH5_url());
                                web.setTitle(data.getTitle());
                                web.setThumb(image);
                                web.setDescription(TextUtils.isEmpty(data.getIntroduce())?" ": data.getIntroduce());
                                new ShareAction(H5JingxuanHouseActivity.this)
                                        .withMedia(web)
                                        .setPlatform(share_media)
                                        .setCallback(shareListener)
                                        .share();
                            }
                        } else {
                            // WEIXIN_CIRCLE and QQ always get the same web card as the WEIXIN
                            // fallback, with shareListener attached.
                            UMImage image = new UMImage(H5JingxuanHouseActivity.this, data.getImage());

                            UMWeb web = new UMWeb(data.getH5_url());
                            web.setTitle(data.getTitle());
                            web.setThumb(image);
                            web.setDescription(TextUtils.isEmpty(data.getIntroduce())?" ": data.getIntroduce());
                            new ShareAction(H5JingxuanHouseActivity.this)
                                    .withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(shareListener)
                                    .share();
                        }
                    }
                })
                .open();

    }

    @Override
    public void showLoadingDialog(String msg) {
        // The message is ignored; only BaseActivity's progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        msg.length();
    }

    @Override
    public void onBackPressed() {
        // Uses only the default back handling; the page's own onBackPressed handler is a separate
        // path.
        super.onBackPressed();
    }

    /**
     * Calls the page's getAppToken handler with the token as its single argument, then asks the
     * bridge whether the page defines getAppToken and logs the answer.
     */
    public void login(String token) {


        webView.callHandler("getAppToken", new Object[]{token});
        webView.hasJavascriptMethod("getAppToken", new WVJBWebView.WVJBMethodExistCallback() {
            @Override
            public void onResult(boolean s) {
                Log.e(TAG, "js getAppToken 方法是否存在" + s);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to UMShareAPI so the share SDK can finish platform flows that
        // return as activity results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
