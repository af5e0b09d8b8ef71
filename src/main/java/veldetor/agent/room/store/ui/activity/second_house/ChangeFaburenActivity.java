/*
 * Lets the user pick one person from the list getFaburenList returns for the listing in the
 * serial_number extra, then sends the choice with pushChangeFaburen. onCreate loads the list into
 * weihurenList, which the adapter displays; tapping a row marks it as the only selected one and
 * stores its personnel_serial_number. Submitting requires a selection, shows a progress dialog
 * while the request runs, and closes the screen when the server returns code 0.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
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
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换发布人
 */
public class ChangeFaburenActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_faburen)
    RecyclerView rvFaburen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private PeopleChangeListAdapter2 myDaikanAdapter;
    /**
     * The adapter is handed this same list, so the selection flags set on its items are what the
     * rows render.
     */
    List<FaburenBean.DataBean> weihurenList = new ArrayList<>();
    private String serial_number;
    /**
     * Stays null until a row is tapped; onViewClicked refuses to submit while it is empty.
     */
    private String personnel_serial_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_change_faburen);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        initToolbar();
        initDaikanRecycle();
        getChangeFaburenData();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("修改发布人");
    }

    @SuppressLint("CheckResult")
    private void getChangeFaburenData() {
        Api.getInstance().getFaburenList(serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens when the request is subscribed, before any network work
                        // starts.
                        showLoadingDialog("发布人列表");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Closed before the code is checked, so the dialog goes away on both the
                    // success and error-code branches.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {

                        List<FaburenBean.DataBean> daikanList = bean.getData().getList();
                        // Clearing first makes a reload replace the list rather than append to it.
                        weihurenList.clear();
                        if (daikanList != null && daikanList.size() > 0) {
                            weihurenList.addAll(daikanList);
                            myDaikanAdapter.setNewData(weihurenList);
                            // The list is not paged: the whole response arrives at once, so
                            // load-more is ended straight away.
                            myDaikanAdapter.loadMoreEnd();
                        } else {
                            weihurenList.clear();
                            myDaikanAdapter.setNewData(weihurenList);
                            myDaikanAdapter.loadMoreEnd();
                        }

                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // On a network error the dialog is closed; the error text goes to
                    // dismissLoadingDialog, which only closes it, so nothing is shown to the user.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void initDaikanRecycle() {
        rvFaburen.setLayoutManager(new LinearLayoutManager(this));
        myDaikanAdapter = new PeopleChangeListAdapter2(R.layout.item_related_personnel3_checked, weihurenList);
        rvFaburen.setAdapter(myDaikanAdapter);
        myDaikanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: tapping row 2 of 4 sets row 2's flag to true and rows 0, 1 and
                // 3 to false, and stores row 2's personnel serial number; setNewData then redraws
                // every row with its new flag.
                for (int i = 0; i < weihurenList.size(); i++) {
                    if (i == position) {
                        weihurenList.get(position).setShow(true);
                        personnel_serial_number = weihurenList.get(position).getPersonnel_serial_number();
                    } else {
                        weihurenList.get(i).setShow(false);
                    }
                }
                adapter.setNewData(weihurenList);
            }
        });
        View viewEmpty = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView empty_text = viewEmpty.findViewById(R.id.id_msg);
        empty_text.setText("暂无可选发布人");
        myDaikanAdapter.setEmptyView(viewEmpty);


    }


    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        msg.length();
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Blocks the request until a row has been chosen.
        if (TextUtils.isEmpty(personnel_serial_number)) {
            ToastUtils.show("请选择发布人");
            return;
        }
        Api.getInstance().pushChangeFaburen(serial_number, personnel_serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("提交发布人");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        ToastUtils.show("修改成功");
                        // On success the screen closes; on an error code it stays open so the user
                        // can choose again.
                        finish();
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }
}
