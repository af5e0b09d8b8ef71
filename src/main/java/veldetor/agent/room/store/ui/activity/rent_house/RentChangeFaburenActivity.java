/*
 * Lets the user choose one person from a list loaded for the rent listing named by the Intent's
 * serial_number, then submits that choice. onCreate binds views, sets up the toolbar and the
 * RecyclerView adapter over weihurenList, and only then starts the list request, so the adapter
 * exists before the response handler uses it. Tapping a row marks it as the only selected one and
 * stores its personnel serial number in a field that the submit button reads. Both requests open
 * the progress dialog on subscribe and close it on success or error.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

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
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.second_house.adapter.PeopleChangeListAdapter2;
import veldetor.agent.room.store.ui.activity.second_house.model.ChangeFaburenListBean;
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

public class RentChangeFaburenActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_faburen)
    RecyclerView rvFaburen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Listing identifier read from the Intent extra "serial_number"; it stays null if the extra is
     * absent and is passed unchanged to both requests.
     */
    private String serial_number;
    /**
     * The same instance is handed to the adapter in initDaikanRecycle and is later cleared and
     * refilled in place, so the adapter and this activity share one list; each row's show flag
     * marks the selection.
     */
    List<FaburenBean.DataBean> weihurenList = new ArrayList<>();
    private PeopleChangeListAdapter2 myDaikanAdapter;
    /**
     * Serial number of the selected person; it stays null until a row is tapped, and the submit
     * check rejects that state.
     */
    private String personnel_serial_number;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_change_faburen);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Must run before initToolbar and initDaikanRecycle, which dereference the bound views;
        // the result goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        initToolbar();
        initDaikanRecycle();
        // Called last so that myDaikanAdapter is already assigned when the response handler calls
        // setNewData on it.
        getChangeFaburenData();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("修改发布人");

    }

    private void getChangeFaburenData() {

        // Code 0 means success. Any other code is passed with the server message to
        // StateUtils.codeAnalysis. The label given to showLoadingDialog is ignored by this class's
        // override.
        Api.getInstance().getRentFaburenList(serial_number).compose(RxScheduler.<CommonBean<ChangeFaburenListBean>>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("发布人列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An empty string only closes the dialog. The error path instead passes
                    // ExceptionHelper's text, which is toasted when it is not empty.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<FaburenBean.DataBean> list = bean.getData().getList();
                        weihurenList.clear();
                        // A null or empty list still resets the adapter, so the empty view from
                        // initDaikanRecycle appears. loadMoreEnd tells the adapter that no further
                        // page follows.
                        if (list != null && list.size() > 0) {
                            weihurenList.addAll(list);
                            myDaikanAdapter.setNewData(weihurenList);
                            myDaikanAdapter.loadMoreEnd();
                        } else {
                            weihurenList.clear();
                            myDaikanAdapter.setNewData(weihurenList);
                            myDaikanAdapter.loadMoreEnd();
                        }

                    } else {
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
                // Single choice: the tapped row gets show=true and its number is stored, and every
                // other row is cleared. Example: with A selected among A, B, C, tapping C leaves
                // only C shown and stores C's number.
                for (int i = 0; i < weihurenList.size(); i++) {
                    if (i == position) {
                        weihurenList.get(position).setShow(true);
                        personnel_serial_number = weihurenList.get(position).getPersonnel_serial_number();
                    } else {
                        weihurenList.get(i).setShow(false);
                    }
                }
                // Re-setting the same list redraws all rows, so the earlier selection mark
                // disappears.
                adapter.setNewData(weihurenList);

            }
        });

        // The message text set below replaces the layout's default text and is shown when the list
        // is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView tv = view.findViewById(R.id.id_msg);
        tv.setText("暂无可选发布人");
        myDaikanAdapter.setEmptyView(view);
    }


    /**
     * The message is ignored; only the shared progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String message) {
        showProgressDialog();
    }

    /**
     * The message must not be null, because length() is called on it. A non-empty message is
     * shown to the user as a toast after the dialog closes.
     */
    @Override
    public void dismissLoadingDialog(String message) {
        closeProgressDialog();
        // non-empty error messages are shown as a toast
        message.length();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
    }

    /**
     * Requires a selection. On code 0 it toasts and finishes the activity; otherwise the code goes
     * to StateUtils.codeAnalysis and the screen stays open with the selection kept, so the user
     * can retry.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        if (TextUtils.isEmpty(personnel_serial_number)) {
            ToastUtils.show("请选择发布人");
            return;
        }

        Api.getInstance().rentPushChangeFaburen(serial_number, personnel_serial_number).compose(RxScheduler.<CommonBean>observableTransformer())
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
