/*
 * Shows the people linked to a residence and submits a new selection of them. The residence is
 * identified by the "serial_number" intent extra. onCreate binds the views, sets up the toolbar
 * and the list adapter, and then fetches the list, which fills the shared weihurenList. Each tap
 * on a row flips that row's isShow flag and adds or removes the person's serial number in
 * personnel_serial_number. Submit joins that selection into one request. If the server answers
 * with code 0, the screen notifies GlobalObserverHelper.residence_weihuren and closes. Both
 * requests show a progress dialog when they are subscribed and close it on success and on error.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.second_house.adapter.PeopleChangeListAdapter2;
import veldetor.agent.room.store.ui.activity.second_house.model.FaburenBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ResidenceChangeWeihurenActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_faburen)
    RecyclerView rvFaburen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * The same list object is handed to the adapter and refilled in place, so the rows and the
     * click handler always index the same data.
     */
    List<FaburenBean.DataBean> weihurenList = new ArrayList<>();
    /**
     * getStringExtra returns null when the extra is absent, and the value is passed unchanged to
     * both requests.
     */
    private String serial_number;
    private PeopleChangeListAdapter2 myDaikanAdapter;
    /**
     * Holds the serial numbers of the checked rows in the order they were tapped. This is the only
     * selection state read on submit.
     */
    private List<String> personnel_serial_number = new ArrayList<>();

    @SuppressLint({"ResourceType", "CheckResult"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_change_faburen);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come after setContentView, because ButterKnife finds the views in the
        // window's content.
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        initToolbar();
        initDaikanRecycle();
        // The fetch runs after initDaikanRecycle because its success handler calls methods on
        // myDaikanAdapter.
        getChangeFaburenData();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("修改维护人");
    }

    @SuppressLint("CheckResult")
    private void getChangeFaburenData() {
        // doOnSubscribe shows the dialog when the request starts. observeOn moves the result
        // handler onto the main thread, where it touches the adapter and the dialog.
        Api.getInstance().getResidenceWeihurenList(serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("发布人列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An empty string closes the dialog without a toast, because
                    // dismissLoadingDialog only toasts for a non-empty message.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<FaburenBean.DataBean> faburenList = bean.getData().getList();

                        // The list is cleared before the copy, so a reload replaces the rows
                        // instead of appending to them.
                        weihurenList.clear();
                        if (faburenList != null && faburenList.size() > 0) {
                            weihurenList.addAll(faburenList);
                            myDaikanAdapter.setNewData(weihurenList);
                            // Both branches end with the adapter showing weihurenList and marked
                            // as having no further pages. When the list is empty, the empty view
                            // set in initDaikanRecycle is shown.
                            myDaikanAdapter.loadMoreEnd();
                        } else {
                            weihurenList.clear();
                            myDaikanAdapter.setNewData(weihurenList);
                            myDaikanAdapter.loadMoreEnd();
                        }
                    } else {
                        // A response code other than 0 is passed with the server's message to
                        // StateUtils.codeAnalysis.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> dismissLoadingDialog(
                        ExceptionHelper.handleException(throwable)));
    }

    private void initDaikanRecycle() {
        rvFaburen.setLayoutManager(new LinearLayoutManager(this));
        myDaikanAdapter = new PeopleChangeListAdapter2(R.layout.item_related_personnel3_checked, weihurenList);
        rvFaburen.setAdapter(myDaikanAdapter);
        myDaikanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, the first tap on row 2 sets isShow to true and adds that person's
                // serial number, and a second tap sets it to false and removes it. If two rows
                // share a serial number, remove drops only the first equal entry.
                weihurenList.get(position).setShow(!weihurenList.get(position).isShow());
                if (weihurenList.get(position).isShow()) {
                    personnel_serial_number.add(weihurenList.get(position).getPersonnel_serial_number());
                } else {
                    personnel_serial_number.remove(weihurenList.get(position).getPersonnel_serial_number());
                }
                // Resetting the same list refreshes every row, which redraws the checked mark that
                // was just toggled.
                adapter.setNewData(weihurenList);
            }
        });
        // The view is inflated without a parent because the adapter decides where to place it. It
        // is shown whenever the list has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView idMsg = emptyView.findViewById(R.id.id_msg);
        idMsg.setText("暂无可选发布人");
        myDaikanAdapter.setEmptyView(emptyView);
    }

    /**
     * 网络请求开启菊花
     */
    @Override
    public void showLoadingDialog(String msg) {
        // The msg argument is ignored, and the same progress dialog is shown for every request.
        showProgressDialog();
    }

    /**
     * 网络请求关闭菊花
     */
    @Override
    public void dismissLoadingDialog(String exception) {
        closeProgressDialog();
        // The message must not be null, because length() is called on it. Success paths pass "" so
        // the dialog closes quietly.
        if (exception.length() > 0)
            ToastUtils.show("请求失败：" + exception);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // With nothing selected, the user gets a toast and no request is sent.
        if (personnel_serial_number.size() <= 0) {
            ToastUtils.show("请选择维护人");
            return;
        }

        // The selection is turned into a single string by Utils.getListToString and sent together
        // with the residence serial number.
        Api.getInstance().pushResidenceChangeWeihuren(serial_number, Utils.getListToString(personnel_serial_number))
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("提交发布人");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        ToastUtils.show("添加成功");
                        // Registered observers are notified before finish(), so they run while
                        // this screen is still open.
                        GlobalObserverHelper.residence_weihuren.notifyObservers();
                        finish();
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> dismissLoadingDialog(
                        ExceptionHelper.handleException(throwable)));
    }
}
