/*
 * Lets the user choose one person from the faburen list of the serial_number house and submit that
 * person as the new faburen. onCreate binds the views, builds the adapter on weihurenList and
 * starts the list request. A successful response replaces the list contents. Tapping a row flags
 * only that row and records its personnel_serial_number. tv_submit refuses to send until a row has
 * been picked, then posts the house and person pair and closes the screen on code 0.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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

public class ResidenceChangeFaburenActivity extends BaseActivity {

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
     * Holds FaburenBean entries shared with the adapter; each entry's show flag marks the selected
     * row.
     */
    List<FaburenBean.DataBean> weihurenList = new ArrayList<>();
    private String serial_number;
    /**
     * Null until a row is tapped. onViewClicked checks it before anything is sent.
     */
    private String personnel_serial_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_change_faburen);
        StatusBarCompat.setStatusBarColor(ResidenceChangeFaburenActivity.this, this.getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        initToolbar();
        initDaikanRecycle();
        // The list is fetched only here and not in onResume, so a selection survives the screen
        // being paused and resumed.
        getChangeFaburenData();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("修改发布人");
    }

    private void getChangeFaburenData() {
        Api.getInstance()
                .getResidenceFaburenList(serial_number)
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
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<FaburenBean.DataBean> list = bean.getData().getList();
                        weihurenList.clear();
                        // A null or empty list takes the else branch. Both branches end with
                        // setNewData and loadMoreEnd, so the adapter always learns that no further
                        // page follows.
                        if (list != null && list.size() > 0) {
                            weihurenList.addAll(list);
                            myDaikanAdapter.setNewData(weihurenList);
                            myDaikanAdapter.loadMoreEnd();
                        } else {
                            // An empty list lets the adapter show the empty view set up in
                            // initDaikanRecycle.
                            weihurenList.clear();
                            myDaikanAdapter.setNewData(weihurenList);
                            myDaikanAdapter.loadMoreEnd();
                        }
                    } else {
                        // Inside the lambda, this is the enclosing activity, so codeAnalysis gets
                        // the screen as its context.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    private void initDaikanRecycle() {
        rvFaburen.setLayoutManager(new LinearLayoutManager(this));
        myDaikanAdapter = new PeopleChangeListAdapter2(R.layout.item_related_personnel3_checked, weihurenList);
        rvFaburen.setAdapter(myDaikanAdapter);
        myDaikanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice walk. Tapping position 2 of four rows sets show true on row 2 and
                // false on rows 0, 1 and 3, and stores row 2's personnel_serial_number.
                for (int i = 0; i < weihurenList.size(); i++) {
                    if (i == position) {
                        weihurenList.get(position).setShow(true);
                        personnel_serial_number = weihurenList.get(position).getPersonnel_serial_number();
                    } else {
                        weihurenList.get(i).setShow(false);
                    }
                }
                // Gives the same list back to the adapter so every row redraws with its new show
                // flag.
                adapter.setNewData(weihurenList);
            }
        });
        // Inflated without a parent; the adapter shows it only while the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);//可传入父布局
        TextView idMsg = emptyView.findViewById(R.id.id_msg);
        idMsg.setText("暂无可选发布人");
        myDaikanAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showLoadingDialog(String findResidenceHouseList) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // The success path passes "" and gets no toast; a failure adds the exception text after
        // the prefix.
        if (msg.length() > 0) {
            ToastUtils.show("请求失败：" + msg);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // TextUtils.isEmpty catches both null (no row tapped yet) and an empty serial from the
        // server.
        if (TextUtils.isEmpty(personnel_serial_number)) {
            ToastUtils.show("请选择发布人");
            return;
        }
        Api.getInstance()
                .pushResidenceChangeFaburen(serial_number, personnel_serial_number)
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
                    // On code 0 the screen shows a toast and closes. On any other code or a
                    // failure it stays open with the current selection, so the user can submit
                    // again.
                    if (bean.getCode() == 0) {
                        ToastUtils.show("修改成功");
                        finish();
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });

    }
}
