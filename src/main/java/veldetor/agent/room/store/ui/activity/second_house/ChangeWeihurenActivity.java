/*
 * Lets the user pick people for the record named by the "serial_number" intent extra and submit
 * that choice. onCreate binds the views, builds the checkable list and only then fetches the
 * candidates, because the response callback writes into the adapter. The candidate list and the
 * adapter share one list instance, which the click handler indexes by row position. Each tap flips
 * an item's show flag and keeps personnel_serial_number in step with the checked items. The submit
 * click sends that selection as one joined string and closes the screen on success.
 */
package veldetor.agent.room.store.ui.activity.second_house;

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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改维护人
 */
public class ChangeWeihurenActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_faburen)
    RecyclerView rvFaburen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Read once from the intent in onCreate; both the fetch and the submit request carry it.
     */
    private String serial_number;

    /**
     * Handed to the adapter in initDaikanRecycle and refilled in place, so the adapter and the
     * click handler always see the same rows.
     */
    List<FaburenBean.DataBean> weihurenList = new ArrayList<>();
    private PeopleChangeListAdapter2 myDaikanAdapter;
    /**
     * Serial numbers of the checked rows, in the order they were checked; an unchecked row's
     * number is removed again.
     */
    private List<String> personnel_serial_number = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_change_faburen);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Must follow setContentView so the bound views exist; the Unbinder is stored in the base
        // class field.
        unbinder = ButterKnife.bind(this);

        serial_number = getIntent().getStringExtra("serial_number");

        initToolbar();
        // The adapter is created before the request starts, because the success callback calls
        // setNewData on it.
        initDaikanRecycle();
        getChangeFaburenData();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("修改维护人");
    }

    private void getChangeFaburenData() {

        // doOnSubscribe shows the progress dialog when the request starts; the success and error
        // branches both close it.
        Api.getInstance().getWeihurenList(serial_number)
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
                    // Code 0 is success; any other code goes with its message to
                    // StateUtils.codeAnalysis and leaves the list as it was.
                    if (bean.getCode() == 0) {
                        List<FaburenBean.DataBean> myDaikanList = bean.getData().getList();

                        // Clearing first makes a repeated load replace the rows instead of
                        // appending them.
                        weihurenList.clear();
                        if (myDaikanList != null && myDaikanList.size() > 0) {

                            weihurenList.addAll(myDaikanList);

                            myDaikanAdapter.setNewData(weihurenList);

                            // The candidates arrive in a single response, so paging is ended at
                            // once in both branches.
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

                // Flips the row's checked flag; the branch below then mirrors the new state.
                // Tapping a row twice adds its serial number and then removes it, leaving the
                // selection as it was.
                weihurenList.get(position).setShow(!weihurenList.get(position).isShow());

                if (weihurenList.get(position).isShow()) {
                    personnel_serial_number.add(weihurenList.get(position).getPersonnel_serial_number());

                } else {
                    personnel_serial_number.remove(weihurenList.get(position).getPersonnel_serial_number());
                }

                // Re-setting the same list refreshes the rows so the new check state is drawn.
                adapter.setNewData(weihurenList);
            }
        });

        // Shown by the adapter in place of rows whenever the list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView mTv = view.findViewById(R.id.id_msg);
        mTv.setText("暂无可选发布人");
        myDaikanAdapter.setEmptyView(view);
    }



    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

        // Submitting with nothing checked only shows a toast and sends no request.
        if (personnel_serial_number.size() <= 0) {
            ToastUtils.show("请选择维护人");
            return;

        }
        // The selected serial numbers are joined into one string by Utils.getListToString.
        Api.getInstance().pushChangeWeihuren(serial_number, Utils.getListToString(personnel_serial_number))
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
                        // Closing the screen on success returns the user to the screen that opened
                        // it.
                        finish();


                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // On failure the message is shown as a toast; the dialog is closed in either
                    // case.
                    String errorMsg = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(errorMsg);
                    ToastUtils.show(errorMsg);

                });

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



}
