/*
 * Shows a short-video screen with six counters (views, comments, shares, downloads, likes,
 * forwards) above a cloud video list fragment. The counters come from one of three data sets,
 * chosen by the total, douyin and kuaishou tabs. Tab clicks, the fragment's success callback and
 * the store picker all lead into getDataOfTotal or getDataOfFilterTheStore. Each fetches on an io
 * thread and passes the chosen Total to checkDataOfTotal on the main thread. The fields
 * store_serial_number, personnel_serial_number and dataTypeEnum carry the current filter and tab
 * between these paths. The store picker popup is built on the first successful store request and
 * reused afterwards.
 */
package veldetor.agent.room.store.ui.activity.flow;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.flow.model.data_comparison.Total;
import veldetor.agent.room.store.ui.activity.flow.ui.CloudVideoListFragment;
import veldetor.agent.room.store.ui.activity.flow.ui.DataComparisonDetailsActivity;
import veldetor.agent.room.store.ui.fragment.chaojihome.view.SelectMendianLayout;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.MyClassicsHeader;
import veldetor.agent.room.store.view.VideoSourceDialog;
import veldetor.agent.room.store.view.WhiteGradualPopupWindow;
import veldetor.agent.room.store.model.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FlowMatrixAuthorizationActivity extends BaseActivity {

    /**
     * Anchor view for the store picker popup shown by getMendianIalization and
     * getChaojiMendianIalization.
     */
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The six counters are written only by checkDataOfTotal, each from one field of a Total.
     */
    @BindView(R.id.browse)
    TextView browse;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.download)
    TextView download;
    @BindView(R.id.fabulous)
    TextView fabulous;
    @BindView(R.id.forward)
    TextView forward;
    /**
     * checkTab colours the tab views by their position in the order total, douyin, kuaishou, which
     * is not the DataType declaration order.
     */
    @BindView(R.id.zonghui)
    TextView total;
    @BindView(R.id.kuaishou)
    TextView kuaishou;
    @BindView(R.id.douyin)
    TextView douyin;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Found in the layout in onCreate, not created here; both its success callback and
     * pull-to-refresh go through it.
     */
    private CloudVideoListFragment cloudVideoListFragment;

    /**
     * Current filter, set by the store picker callback. After a pick at most one of the two is
     * non-empty. Both start empty, so tab clicks use the unfiltered request until a store is
     * chosen.
     */
    String store_serial_number = "";
    String personnel_serial_number = "";
    /**
     * Last chosen tab, reused when a store is picked so the filtered request keeps the same data
     * set.
     */
    DataType dataTypeEnum = DataType.total;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_flow_matrix_authorization);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Views must be bound before initToolbar and checkTab run, because both read the bound
        // fields.
        ButterKnife.bind(this);
        initToolbar();

        // Highlights the total tab to match the default dataTypeEnum. No counters are requested
        // here; the first load comes from the fragment's onSuccess callback or a tab click.
        checkTab(0);

        // The cast assumes the layout declares a CloudVideoListFragment under this id; without it
        // the setCall call below throws.
        cloudVideoListFragment = (CloudVideoListFragment) getSupportFragmentManager().findFragmentById(R.id.cloud_video_list_fragment);
        cloudVideoListFragment.setCall(new CloudVideoListFragment.Call() {
            @Override
            public void onSuccess() {
                // Reloads the unfiltered total data set whatever tab or store is currently
                // selected.
                getDataOfTotal(DataType.total);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes at once rather than when the list arrives. The list reload
                // then runs with arguments 1 and null.
                smartRefreshLayout.finishRefresh();
                cloudVideoListFragment.getVideoList(1, null);
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(this));
    }

    /**
     * Handles the five click targets wired by the binding class. Each tab click highlights its
     * tab, stores the type and refetches. For example, tapping douyin with store_serial_number ""
     * calls getDataOfTotal(douyin), while with "S1" it calls getDataOfFilterTheStore(douyin, "S1",
     * ""). Only store_serial_number decides the branch, so a pick that set only
     * personnel_serial_number takes the unfiltered request.
     */
    @OnClick({R.id.zonghui, R.id.douyin, R.id.kuaishou, R.id.promotion_video_tv, R.id.data_comparison_details})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.data_comparison_details:
                startActivity(new Intent(this, DataComparisonDetailsActivity.class));
                break;
            case R.id.promotion_video_tv:
                // Only opens the dialog; no result from it is handled here.
                new VideoSourceDialog(this).builder()
                        .show();
                break;
            case R.id.zonghui:
                checkTab(0);
                dataTypeEnum = DataType.total;
                if (TextUtils.isEmpty(store_serial_number)) {
                    getDataOfTotal(DataType.total);
                } else {
                    getDataOfFilterTheStore(DataType.total, store_serial_number, personnel_serial_number);
                }
                break;
            case R.id.kuaishou:
                checkTab(2);
                dataTypeEnum = DataType.kuaishou;
                if (TextUtils.isEmpty(store_serial_number)) {
                    getDataOfTotal(DataType.kuaishou);
                } else {
                    getDataOfFilterTheStore(DataType.kuaishou, store_serial_number, personnel_serial_number);
                }
                break;
            case R.id.douyin:
                checkTab(1);
                dataTypeEnum = DataType.douyin;
                if (TextUtils.isEmpty(store_serial_number)) {
                    getDataOfTotal(DataType.douyin);
                } else {
                    getDataOfFilterTheStore(DataType.douyin, store_serial_number, personnel_serial_number);
                }
                break;

        }
    }

    /**
     * Colours the tab at index code with origin and the others with black_body. Indices are 0
     * total, 1 douyin, 2 kuaishou, so an out-of-range code leaves every tab black_body.
     */
    private void checkTab(int code) {
        TextView[] array = {total, douyin, kuaishou};
        for (int i = 0; i < array.length; i++) {
            if (i == code) {
                array[i].setTextColor(ContextCompat.getColor(this, R.color.origin));
            } else {
                array[i].setTextColor(ContextCompat.getColor(this, R.color.black_body));
            }
        }

    }

    /**
     * Fetches the unfiltered data and shows one of its three Total sets. The loading dialog opens
     * on subscribe and closes on both success and error. If the set for the chosen type is null,
     * the counters keep their previous values.
     */
    private void getDataOfTotal(DataType type) {
        Api.getInstance().dataOfTotal()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("正在加载...");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // type is captured from the call, not read from dataTypeEnum. A tab switch
                    // while this request is in flight therefore does not change which set this
                    // response fills.
                    switch (type) {
                        case total:
                            if (bean.getData().getTotal() != null) {
                                checkDataOfTotal(bean.getData().getTotal());
                            }
                            break;
                        case douyin:
                            if (bean.getData().getDouyin() != null) {
                                checkDataOfTotal(bean.getData().getDouyin());
                            }
                            break;
                        case kuaishou:
                            if (bean.getData().getKuaishou() != null) {
                                checkDataOfTotal(bean.getData().getKuaishou());
                            }
                            break;
                    }
                    // dismissLoadingDialog ignores the empty message and only closes the progress
                    // dialog.
                    dismissLoadingDialog("");
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    /**
     * Same flow as getDataOfTotal but with the filtered request. The parameters shadow the fields
     * of the same names, so callers pass the values in explicitly.
     */
    final void getDataOfFilterTheStore(DataType type, String store_serial_number, String personnel_serial_number) {
        Api.getInstance().dataOfFilterTheStore(store_serial_number, personnel_serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("正在加载...");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    switch (type) {
                        case total:
                            if (bean.getData().getTotal() != null) {
                                checkDataOfTotal(bean.getData().getTotal());
                            }
                            break;
                        case douyin:
                            if (bean.getData().getDouyin() != null) {
                                checkDataOfTotal(bean.getData().getDouyin());
                            }
                            break;
                        case kuaishou:
                            if (bean.getData().getKuaishou() != null) {
                                checkDataOfTotal(bean.getData().getKuaishou());
                            }
                            break;
                    }
                    dismissLoadingDialog("");
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    /**
     * Writes the six counts as plain String.valueOf text; for example, a view count of 1200 shows
     * as "1200" with no grouping.
     */
    private void checkDataOfTotal(Total total) {
        browse.setText(String.valueOf(total.getView_count()));
        comment.setText(String.valueOf(total.getComment_count()));
        share.setText(String.valueOf(total.getShare_count()));
        download.setText(String.valueOf(total.getDownload_count()));
        fabulous.setText(String.valueOf(total.getLike_count()));
        forward.setText(String.valueOf(total.getForward_count()));
    }


    /**
     * Ignores the text; both loading messages used in this class just open the base progress
     * dialog.
     */
    @Override
    public void showLoadingDialog(String text) {
        showProgressDialog();
    }

    /**
     * Only closes the progress dialog; no message is shown, including one built from an error.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        msg.length();
    }

    /**
     * Sets the title and shows the store picker text only for CHAOJI users; user is the inherited
     * field, not declared in this class.
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("短视频");
        // Only users whose getJuese() is CHAOJI see the store picker in the toolbar. For everyone
        // else it is hidden.
        if (user.getJuese() == UserBean.CHAOJI) {
            tvToolbarOther.setText("选择门店");
            tvToolbarOther.setTextSize(12);
            tvToolbarOther.setTextColor(getResources().getColor(R.color.hint));
            tvToolbarOther.setVisibility(View.VISIBLE);
            tvToolbarOther.setOnClickListener(v -> {
                // The listener exists only when the outer check passed, so this picks
                // getChaojiMendianIalization as long as getJuese() still returns CHAOJI.
                if (user.getJuese() == UserBean.CHAOJI) {
                    getChaojiMendianIalization();
                } else {
                    getMendianIalization();
                }

            });
        } else {
            tvToolbarOther.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the store list and opens the picker. On code 0 the popup is built on first use with
     * that response's stores. Later calls reuse the popup without loading the new list into it,
     * and it is shown either way. Any other code goes to StateUtils.codeAnalysis with the server
     * message.
     */
    private void getMendianIalization() {
        Api.getInstance().dataInitialization()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("店铺初始化");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Closed before the code check, so the dialog goes away on every response.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        if (whiteGradualPopupWindow == null) {
                            SelectMendianLayout layout = new SelectMendianLayout(this);
                            whiteGradualPopupWindow = new WhiteGradualPopupWindow(this);
                            whiteGradualPopupWindow.setContentView(layout);
                            layout.setData(bean.getData().getStore());
                            layout.setCallBack(new SelectMendianLayout.CallBack() {
                                @Override
                                public void onClick(String serial_number, String name) {
                                    // A null, empty or "全部" name restores the placeholder label,
                                    // but the serial is still stored below.
                                    if (name == null || TextUtils.equals(name, "全部") || TextUtils.equals(name, "")) {
                                        tvToolbarOther.setText("选择门店");
                                    } else {
                                        tvToolbarOther.setText(name);
                                    }
                                    // the super administrator entry filters by personnel instead of by store
                                    if (TextUtils.equals(name, "超级管理员")) {
                                        // Exactly one of the two serials gets the picked value.
                                        // For example, an entry named "超级管理员" with serial "P9"
                                        // gives store "" and personnel "P9".
                                        store_serial_number = "";
                                        personnel_serial_number = serial_number;
                                    } else {
                                        store_serial_number = serial_number;
                                        personnel_serial_number = "";
                                    }
                                    // Uses the current tab, so the filtered numbers match the
                                    // highlighted one.
                                    getDataOfFilterTheStore(dataTypeEnum, store_serial_number, personnel_serial_number);
                                    whiteGradualPopupWindow.dismiss();
                                }

                                @Override
                                public void onClick() {
                                    whiteGradualPopupWindow.dismiss();
                                }
                            });
                        }
                        if (whiteGradualPopupWindow != null) {
                            whiteGradualPopupWindow.show(parent, 12, 0, 0);
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    /**
     * Same as getMendianIalization but calls chaojiDataInitialization. Both share
     * whiteGradualPopupWindow, so whichever succeeds first fixes the popup's store list.
     */
    private void getChaojiMendianIalization() {
        Api.getInstance().chaojiDataInitialization()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("店铺初始化");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        if (whiteGradualPopupWindow == null) {
                            SelectMendianLayout layout = new SelectMendianLayout(this);
                            whiteGradualPopupWindow = new WhiteGradualPopupWindow(this);
                            whiteGradualPopupWindow.setContentView(layout);
                            layout.setData(bean.getData().getStore());
                            layout.setCallBack(new SelectMendianLayout.CallBack() {
                                @Override
                                public void onClick(String serial_number, String name) {
                                    if (name == null || TextUtils.equals(name, "全部") || TextUtils.equals(name, "")) {
                                        tvToolbarOther.setText("选择门店");
                                    } else {
                                        tvToolbarOther.setText(name);
                                    }
                                    // the super administrator entry filters by personnel instead of by store
                                    if (TextUtils.equals(name, "超级管理员")) {
                                        store_serial_number = "";
                                        personnel_serial_number = serial_number;
                                    } else {
                                        store_serial_number = serial_number;
                                        personnel_serial_number = "";
                                    }
                                    getDataOfFilterTheStore(dataTypeEnum, store_serial_number, personnel_serial_number);
                                    whiteGradualPopupWindow.dismiss();
                                }

                                @Override
                                public void onClick() {
                                    whiteGradualPopupWindow.dismiss();
                                }
                            });
                        }
                        if (whiteGradualPopupWindow != null) {
                            whiteGradualPopupWindow.show(parent, 12, 0, 0);
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    /**
     * Created lazily by the two store requests and kept for the activity's lifetime; null until
     * the first code-0 response.
     */
    WhiteGradualPopupWindow whiteGradualPopupWindow;

    /**
     * Selects which Total of a response is shown; the tab index passed to checkTab does not follow
     * this declaration order.
     */
    public enum DataType {
        total, kuaishou, douyin
    }


}
