/*
 * Hosts a web page in a bridge-enabled WebView and lets the page and the app call each other.
 * onCreate binds the views, reads the intent extras, then sets up the toolbar and the WebView, in
 * that order because the later steps use the toolbar, title and URL prepared first. The
 * WebViewClient ends the screen on OAuth callback URLs and turns tel: links into a dial dialog.
 * Named JavaScript handlers let the page open login, request a share, save a picture or close the
 * screen, and login pushes a token back to the page. The share SDK receives activity results and
 * is released on destroy.
 */
package veldetor.agent.room.store.ui.activity;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.H5ShareBean;
import veldetor.agent.room.store.ui.activity.login.LoginActivity;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.view.TakeOrderDialog;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class H5Activity extends BaseActivity {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WVJBWebView webView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private static final String TAG = "H5Activity";

    private WebSettings settings;
    private String pageUrl;
    private String title;
    /**
     * Becomes true the first time the page reports 100 percent progress.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_h5);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        // Binding must happen before getIntentData, which may hide the toolbar; the Unbinder is
        // kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);

        getIntentData();
        initToolbar();
        initWebView();
    }

    private void initToolbar(){

        initToolbarNav(toolbar);
        toolbarTitle.setText(title);

    }

    private void initWebView() {

        settings = webView.getSettings();
        // Pages are always fetched from the network, while DOM storage and the database API are
        // enabled for pages that keep local state.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(TAG, "WebViewClient URL = " + url);
                // Both OAuth callback URLs notify anth_url observers, show a toast, set RESULT_OK
                // and finish, so the result code is the same for success and failure; execution
                // still continues into the scheme check below.
                if (url.contains("oauth/callbackSuccess")){
                    GlobalObserverHelper.anth_url.notifyObservers(this);
                    ToastUtils.show("绑定成功");
                    H5Activity.this.setResult(RESULT_OK);
                    finish();
                }

                if (url.contains("oauth/callbackFail")){
                    GlobalObserverHelper.anth_url.notifyObservers(this);
                    ToastUtils.show("绑定失败");
                    H5Activity.this.setResult(RESULT_OK);
                    finish();
                }
                // result starts as true, which stops the WebView loading the URL itself; only
                // http: and https: URLs fall through to the default WebViewClient decision.
                boolean result = true;
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    result=super.shouldOverrideUrlLoading(view, url);
                } else {
                    // For example tel:123 shows a dialog titled with the full URL whose dial
                    // button opens the dialer with that number filled in; other non-web schemes
                    // are simply not loaded.
                    if (-1 != url.indexOf("tel:")) {
                        new TakeOrderDialog(H5Activity.this).builder()
                                .setTitle("" + Uri.parse(url))
                                .setNegativeButton()
                                .setPositiveButton("拨打", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        Intent dialIntent =  new Intent(Intent.ACTION_DIAL,
                                                Uri.parse(url));

                                        startActivity(dialIntent);

                                    }
                                })
                                .show();

                    }
                }
                return result;

            }

        });


        webView.loadUrl(pageUrl);

        // appLogin and loginOut each just open LoginActivity on top of this screen, ignoring data
        // and never answering the callback.
        webView.registerHandler("appLogin", new WVJBWebView.WVJBHandler() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                H5Activity.this.startActivity(new Intent(H5Activity.this, LoginActivity.class));
            }
        });

        webView.registerHandler("loginOut", new WVJBWebView.WVJBHandler() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                H5Activity.this.startActivity(new Intent(H5Activity.this, LoginActivity.class));
            }
        });

        webView.registerHandler("appShare", new WVJBWebView.WVJBHandler() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                Gson gson = new Gson();
                Log.e(TAG, data.toString());
                // data must be non-null and its string form must be JSON matching H5ShareBean,
                // since it is parsed directly into that bean.
                H5ShareBean bean = gson.fromJson(data.toString(), H5ShareBean.class);
                H5Activity.this.fenxiang(bean);

            }
        });

        webView.registerHandler("savePicture", new WVJBWebView.WVJBHandler() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {

                Log.e(TAG, "下载图片：" + data.toString());
                // The payload string is passed unchanged to the save-permission check in
                // IntentUtils.
                IntentUtils.checkSavePermission(H5Activity.this, data.toString());

            }
        });
        webView.registerHandler("onBackPressed", new WVJBWebView.WVJBHandler() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                // The screen is finished first, then the page's getAppToken handler is still
                // called with no arguments and any reply is ignored.
                finish();
                webView.callHandler("getAppToken", null, new WVJBWebView.WVJBResponseCallback<Object>() {
                    @Override
                    public void onResult(Object data) {

                    }
                });
            }
        });

        // Example: progress 40 shows the bar if it was hidden and sets it to 40; progress 100
        // hides it and sets isLoading. The null checks cover progressBar having been cleared by
        // the binding's unbind.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                //loading加载完成
                if (progress == 100) {
                    isLoading = true;
                    //如果还在显示则隐藏
                    if (null != progressBar) {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    //如果隐藏了则显示
                    if (null != progressBar) {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(progress);
                        } else {
                            progressBar.setProgress(progress);
                        }
                    }
                }
            }
        });


    }

    private void getIntentData() {

        // A type extra of 1 hides the toolbar; a missing type defaults to 0 and keeps it. pageUrl
        // and title stay null when their extras are absent.
        if (getIntent().getIntExtra("type",0) == 1){
            toolbar.setVisibility(View.GONE);

        }
        pageUrl = getIntent().getStringExtra("pageUrl");
        title = getIntent().getStringExtra("title");
        Log.e(TAG, "pageUrl: " + pageUrl);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != webView) {
            // Child views are removed before the WebView is destroyed, and the share SDK instance
            // for this context is released afterwards.
            webView.removeAllViews();
            webView.destroy();
        }

        UMShareAPI.get(this).release();
    }

    /**
     * Opens a share board listing three platforms; this outer action only drives the board. When
     * one is picked, a second ShareAction sends a web link built from bean to that platform alone,
     * reporting to shareListener. A null or empty message becomes a single space, so the
     * description is never empty.
     */
    public void fenxiang(H5ShareBean bean){

        Log.e(TAG,bean.toString());
        ShareAction shareAction = new ShareAction(H5Activity.this).withText("hello")
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        UMImage img = new UMImage(H5Activity.this, bean.getImg());

                        UMWeb web = new UMWeb(bean.getUrl());
                        web.setTitle(bean.getTitle());//标题
                        web.setThumb(img);  //缩略图
                        String des = TextUtils.isEmpty(bean.getMessage()) ? " " : bean.getMessage();
                        web.setDescription(des);//描述

                        new ShareAction(H5Activity.this)
                                .withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(shareListener)
                                .share();

                    }
                });



        shareAction.open();

    }


    /**
     * All four callbacks are empty, so share start, success, failure and cancel produce no
     * feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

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
    public void showLoadingDialog(String msg) {

        // msg is ignored; the inherited progress dialog is shown instead.
        showProgressDialog();

    }

    @Override
    public void dismissLoadingDialog(String msg) {

        closeProgressDialog();
        // msg must not be null, because length() is called on it.
        msg.length();

    }

    @Override
    public void onBackPressed() {
        // Leaves back handling to BaseActivity; the WebView's page history is not walked back
        // here.
        super.onBackPressed();
    }

    /**
     * Sends token as the single argument to the page's getAppToken handler, then asks the bridge
     * whether that JavaScript method exists and only logs the answer.
     */
    public void login(String token){
        // 向网页传入token，key为getAppToken
        webView.callHandler("getAppToken", new Object[]{token});

        // js方法判断
        webView.hasJavascriptMethod("getAppToken",new WVJBWebView.WVJBMethodExistCallback() {
            @Override
            public void onResult(boolean methodExist)
            {
                //methodExist等于true，说明js端有getAppToken对应的方法
                Log.e(TAG, "js getAppToken 方法是否存在" + methodExist);
            }
        });



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to the share SDK so its share flows can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
