/*
 * Lets the user browse a listing site in a JavaScript-bridge WebView, capture the current page's
 * HTML and upload it to the server for import as a second-hand sale listing or a rental listing.
 * Each navigation asks the server whether the URL is a detail page, and the answer shows or hides
 * the capture bar. Tapping capture (with the agreement ticked) reads the page HTML through
 * JavaScript, writes it to caiji.txt, then posts message 1 to MyHandler. MyHandler picks
 * getSecondData or getRentData by type, and an importable result opens the matching preview
 * activity. A global collect_house_list notification steps the WebView back a page.
 */
package veldetor.agent.room.store.ui.activity.caiji;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.H5Activity;
import veldetor.agent.room.store.ui.activity.caiji.model.CheckCollectIsDetailsPage;
import veldetor.agent.room.store.ui.activity.caiji.model.CollectErShouFangBean;
import veldetor.agent.room.store.ui.activity.caiji.model.CollectZuFangBean;
import veldetor.agent.room.store.utils.DownFileUtils;
import veldetor.agent.room.store.utils.FileUtils;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Observable;
import java.util.Observer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Observer registration makes update run whenever GlobalObserverHelper.collect_house_list
 * notifies; the registration is dropped again in onDestroy.
 */
public class CollectHouseInfoActivity extends BaseActivity implements Observer {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WVJBWebView webView;
    /**
     * Kept from initWebView; WebView settings are only changed there.
     */
    private WebSettings settings;

    /**
     * Starts as the intent's URL and then tracks the last URL checked, so the two WebViewClient
     * callbacks can skip checking the same URL twice; MyHandler also sends it with the uploaded
     * HTML.
     */
    private String pageUrl;
    /**
     * Sent unchanged with every detail-page check and every upload.
     */
    private String referrerSite;
    private String title;

    @BindView(R.id.img_known_service_agreement)
    ImageView imgKnownServiceAgreement;
    @BindView(R.id.txt_yonghuyinsi)
    TextView txtYonghuyinsi;
    /**
     * Starts true, so the agreement counts as accepted until the user taps the icon; capture is
     * refused while it is false.
     */
    private boolean isSelected = true;
    @BindView(R.id.txt_caiji)
    TextView txtCaiji;
    @BindView(R.id.layout_collect)
    RelativeLayout layoutCollect;

    /**
     * Any value other than 0 is treated as rental: it sets the toolbar suffix, the "zufang" check
     * type, the upload endpoint and the preview screen.
     */
    private int type = 0;//0：二手房列表 1：租房全部列表
    /**
     * Created at the end of onCreate, before any capture tap can post to it.
     */
    private MyHandler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置成透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_collect_house_info);
        StatusBarCompat.setStatusBarColor(CollectHouseInfoActivity.this, getResources().getColor(R.color.white), true);

        ButterKnife.bind(this);

        // Registered before any view is used, so a notification can arrive any time after this;
        // update only touches webView, which ButterKnife.bind has already set.
        ObservableUtil.addObserver(GlobalObserverHelper.collect_house_list, this);
        // Must be read before initToolbar and initWebView, which branch on type and load pageUrl.
        type = getIntent().getIntExtra("type", 0);
        pageUrl = getIntent().getStringExtra("pageUrl");
        referrerSite = getIntent().getStringExtra("referrer_site");
        title = getIntent().getStringExtra("title");

        initToolbar();
        initWebView();
        initView();

        myHandler = new MyHandler(this);
    }

    /**
     * Wires the three tappable views: agreement toggle, privacy page link and capture button.
     */
    private void initView() {
        // Each tap flips isSelected and swaps the icon, danxuan when ticked and danxuan1 when not.
        imgKnownServiceAgreement.setOnClickListener(view -> {
            isSelected = !isSelected;
            if (isSelected) {
                imgKnownServiceAgreement.setImageResource(R.drawable.danxuan);
            } else {
                imgKnownServiceAgreement.setImageResource(R.drawable.danxuan1);
            }
        });

        // Opens the privacy agreement page from Constant.WEB_URL in H5Activity.
        txtYonghuyinsi.setOnClickListener(view -> {
            Intent intent = new Intent(CollectHouseInfoActivity.this, H5Activity.class);
            intent.putExtra("pageUrl", Constant.WEB_URL + "/modelPageNew/xieyi/yonghuxieyian");
            intent.putExtra("title", "平台用户隐私协议");
            startActivity(intent);
        });

        txtCaiji.setOnClickListener(view -> {
            if (isSelected) {
                // The script wraps the html element's inner markup in head tags and returns it as
                // one JavaScript string; the callback receives it as a JSON-encoded literal.
                webView.evaluateJavascript("'<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>'", value -> {
                    // A null result, such as a page that has no html element, stops the capture
                    // silently with no toast.
                    String html = readJsString(value);
                    if (html != null) {
                        // Calls processHTML directly on a new instance rather than through a
                        // JavaScript interface.
                        new MyJavaScriptInterface().processHTML(html);
                    }
                });
            } else {
                ToastUtils.show("请先勾选\"我已知悉《服务协议》权益\"");
            }
        });
    }

    /**
     * Decodes the JSON literal that evaluateJavascript returns. For example
     * "\"<head>a\\nb</head>\"" becomes <head>a, a newline, then b</head>. Returns null for null
     * input, for any non-string token (such as the literal null) and for malformed JSON.
     */
    private static String readJsString(String value) {
        if (value == null) {
            return null;
        }
        try {
            JsonReader reader = new JsonReader(new StringReader(value));
            // Lenient mode lets the reader accept a bare top-level string, which a strict reader
            // can refuse.
            reader.setLenient(true);
            if (reader.peek() != JsonToken.STRING) {
                return null;
            }
            return reader.nextString();
        } catch (IOException | IllegalStateException e) {
            return null;
        }
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        // Builds the title from the intent's title plus a sale suffix for type 0 or a rental
        // suffix otherwise; a missing title extra shows up as the text "null".
        if (type == 0) {
            toolbarTitle.setText(title + "在售房源");
        } else {
            toolbarTitle.setText(title + "在租房源");
        }
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebView() {
        settings = webView.getSettings();
        // LOAD_NO_CACHE makes every page come from the network, so the captured HTML matches the
        // live listing.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //确保localStorage可用
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // Both callbacks run the detail-page check; sharing pageUrl keeps one navigation from
        // being checked twice.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("CollectHouseInfo", "shouldOverrideUrlLoading URL = " + url);
                //防止网页load多次。
                pageUrl = url;
                checkIsDetailsPage(referrerSite, pageUrl, type == 0 ? "ershoufang" : "zufang");
                // The default result lets the WebView load the URL itself; this override only
                // observes it.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("CollectHouseInfo", "onPageFinished URL = " + url);
                // Catches URLs that never reached shouldOverrideUrlLoading, such as redirects. The
                // first page, loaded from the intent URL, finishes equal to pageUrl and is not
                // checked here.
                if (!TextUtils.equals(pageUrl, url)) {
                    //防止网页load多次。
                    pageUrl = url;
                    checkIsDetailsPage(referrerSite, pageUrl, type == 0 ? "ershoufang" : "zufang");
                }
            }
        });
        // Loads the intent's pageUrl; every later URL change comes through the WebViewClient
        // above.
        webView.loadUrl(pageUrl);

        // Bridge call from the page: the data's string form is passed on as the image path to
        // IntentUtils.checkSavePermission, and the page gets no reply.
        webView.registerHandler("savePicture", new WVJBWebView.WVJBHandler() {//用jsBridge在H5调用Android端的图片保存到本地的方法
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                Log.e("CollectHouseInfo", "下载图片：" + data.toString());
                IntentUtils.checkSavePermission(CollectHouseInfoActivity.this, data.toString());//保存图片的图片路径
            }
        });
        // Bridge call from the page that goes through the overridden finish, so it steps back in
        // WebView history before the activity closes.
        webView.registerHandler("onBackPressed", new WVJBWebView.WVJBHandler() {//关闭当前H5页面
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                finish();
                webView.callHandler("getAppToken", null, new WVJBWebView.WVJBResponseCallback<Object>() {

                    @Override
                    public void onResult(Object data) {
                    }
                });
            }
        });
        // Shows loading progress: hidden at 100, otherwise made visible if needed and set to
        // newProgress.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The null checks keep late progress callbacks from touching a view that is no
                // longer bound.
                if (newProgress == 100) {
                    //加载完毕进度条消失
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                } else {
                    //更新进度
                    if (progressBar != null) {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(newProgress);
                        } else {
                            progressBar.setProgress(newProgress);
                        }
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    /**
     * Plain helper holding the save-and-dispatch step that runs after the page HTML is read.
     */
    class MyJavaScriptInterface {
        @JavascriptInterface
        public void processHTML(String html) {
            // Encodes the HTML as UTF-8 so the file bytes match the text read from the page.
            ByteArrayInputStream is = new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8));
            // The target directory sits under the path from DownFileUtils.getExternalStoragePath()
            // and is created first if it is missing.
            String savePath = DownFileUtils.getExternalStoragePath() + "fdt_personal/";
            FileUtils.checkAndMakeDir(savePath);
            // Every capture uses the same file name, so each capture overwrites the last one.
            File saveFile = new File(savePath + "caiji.txt");
            FileUtils.copyInputStreamToFile(is, saveFile);

            // Dispatch goes through the Handler so the upload starts from the Handler's looper,
            // not from inside this call.
            Message message = CollectHouseInfoActivity.this.myHandler.obtainMessage();
            message.what = 1;
            message.obj = saveFile;
            CollectHouseInfoActivity.this.myHandler.sendMessage(message);
        }
    }

    /**
     * Uploads the saved HTML as a multipart part named html_file to the second-hand endpoint, with
     * the current page URL and referrer site.
     */
    private void getSecondData(String pageUrl, String referrerSite, File saveFile) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), saveFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("html_file", saveFile.getName(), requestFile);

        // Arguments after the file are the user token, a literal "1", the device SDK (for example
        // "Android 29"), the app version, a seconds timestamp (12345678 ms gives "12345") and a
        // literal "0".
        Api.getInstance().getHouseCollectToErShouFang(pageUrl, referrerSite, file, user.getToken(),
                "1", "Android " + Build.VERSION.SDK, Constant.VERSION,
                "" + System.currentTimeMillis() / 1000, "0", "YOUR_API_SECRET")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())// main thread
                .subscribe((CollectErShouFangBean bean) -> {
                    dismissLoadingDialog("");
                    // A code of 0 means success; any other code and its message go to
                    // StateUtils.codeAnalysis.
                    if (bean.getCode() == 0) {
                        // Only details with is_zhuanru equal to 1 open the preview; any other
                        // value shows a can't-import toast.
                        if (bean.getData().getDetails().getIs_zhuanru() == 1) {
                            startActivity(new Intent(this, CollectHousePreviewForSecondActivity.class)
                                    .putExtra("data", bean.getData().getDetails())
                                    .putExtra("type", type)
                            );
                        } else {
                            ToastUtils.show("该房源不可采集录入");
                        }
                    } else {
                        StateUtils.codeAnalysis(CollectHouseInfoActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, (Throwable e) -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    /**
     * Same flow as getSecondData, but it calls the rental endpoint, parses a CollectZuFangBean and
     * opens the rental preview.
     */
    private void getRentData(String pageUrl, String referrerSite, File saveFile) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), saveFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("html_file", saveFile.getName(), requestFile);

        Api.getInstance().getHouseCollectToZuFang(pageUrl, referrerSite, file, user.getToken(),
                "1", "Android " + Build.VERSION.SDK, Constant.VERSION,
                "" + System.currentTimeMillis() / 1000, "0", "YOUR_API_SECRET")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())// main thread
                .subscribe((CollectZuFangBean bean) -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        if (bean.getData().getDetails().getIs_zhuanru() == 1) {
                            startActivity(new Intent(this, CollectHousePreviewForRentActivity.class)
                                    .putExtra("data", bean.getData().getDetails())
                                    .putExtra("type", type)
                            );
                        } else {
                            ToastUtils.show("该房源不可采集录入");
                        }
                    } else {
                        StateUtils.codeAnalysis(CollectHouseInfoActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, (Throwable e) -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    /**
     * The message is ignored; it only shows the base progress dialog.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * Closes the dialog and toasts msg only when it is non-empty, so success callers pass "" and
     * error callers pass the error text.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    /**
     * Goes through the overridden finish, so Back walks WebView history before it leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Any code that calls finish, including the bridge's onBackPressed, goes back one WebView page
     * while history exists; the activity only closes once the first page is showing.
     */
    @Override
    public void finish() {
        if (webView.canGoBack()) {//这个是浏览器的返回，如果上一个界面也是h5返回的还是浏览器
            webView.goBack();
        } else {
            super.finish();
        }
    }

    /**
     * Asks the server whether pageUrl is a detail page for the given site and kind ("ershoufang"
     * or "zufang").
     */
    private void checkIsDetailsPage(String referrerSite, String pageUrl, String type) {
        Api.getInstance().isDetailsPage(referrerSite, pageUrl, type)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())// main thread
                .subscribe((CheckCollectIsDetailsPage page) -> {
                    // A true check_state shows the capture bar and false hides it. Errors are
                    // swallowed, so on failure the bar keeps its last state.
                    if (page.getData().isCheck_state()) {
                        layoutCollect.setVisibility(View.VISIBLE);
                    } else {
                        layoutCollect.setVisibility(View.GONE);
                    }
                }, (Throwable e) -> {
                });
    }

    /**
     * Ignores both arguments: any notification on collect_house_list steps the WebView back one
     * page.
     */
    @Override
    public void update(Observable o, Object arg) {
        webView.goBack(); // 返回前一个页面
    }

    /**
     * Static with a weak reference, so queued messages do not keep the activity alive; onDestroy
     * also clears them.
     */
    public static class MyHandler extends Handler {
        private WeakReference<CollectHouseInfoActivity> mWeakReference;

        public MyHandler(CollectHouseInfoActivity activity) {
            mWeakReference = new WeakReference<CollectHouseInfoActivity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final CollectHouseInfoActivity activity = mWeakReference.get();
            // Only what 1, sent by processHTML with the saved File, is handled; other codes fall
            // through and are ignored.
            switch (msg.what) {
                case 1:
                    File saveFile = (File) msg.obj;
                    // Reads type and the current pageUrl when the message is handled, so a
                    // navigation between capture and dispatch changes the URL sent.
                    if (activity.type == 0) {
                        activity.getSecondData(activity.pageUrl, activity.referrerSite, saveFile);
                    } else {
                        activity.getRentData(activity.pageUrl, activity.referrerSite, saveFile);
                    }
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the onCreate registration so global notifications stop reaching this destroyed
        // activity.
        GlobalObserverHelper.collect_house_list.deleteObserver(this);
        if (myHandler != null) {
            // A null token removes every pending message and callback, so no upload starts after
            // destroy.
            myHandler.removeCallbacksAndMessages(null);
        }
    }
}
