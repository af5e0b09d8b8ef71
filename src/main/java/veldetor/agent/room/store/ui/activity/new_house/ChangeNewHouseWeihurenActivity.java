/*
 * Lists selectable people in groups, fetched for the "serial_number_quarters" extra, and submits
 * the selected ones. onCreate sets up the RecyclerView, and then getPeopleData fills weihurenList
 * once. Tapping a group row flips that group's show flag and redraws the row. The submit button
 * walks every group's personnel and collects the serial numbers of entries whose show flag is set.
 * It joins them with Utils.getListToString, sends them through newHouseDelWeihuren with flag 1 and
 * finishes the screen on a code-0 reply.
 */
package veldetor.agent.room.store.ui.activity.new_house;

import android.os.Bundle;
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
import veldetor.agent.room.store.ui.activity.new_house.adapter.KexuanWeihurenAdapter;
import veldetor.agent.room.store.ui.activity.new_house.model.KexuanWeihurenBean;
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

public class ChangeNewHouseWeihurenActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_faburen)
    RecyclerView rvFaburen;

    private String serial_number_quarters;
    private KexuanWeihurenAdapter kexuanWeihurenAdapter;
    /**
     * The adapter is built on this same list instance, and getPeopleData adds into it before
     * passing it back through setNewData.
     */
    private List<KexuanWeihurenBean.DataBean.ListBean> weihurenList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_change_faburen);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);

        serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");

        initToolbar();
        initWeihurenRecycle();
        // Called only from onCreate, so the list is filled once per screen instance; a second call
        // would append duplicates, because addAll does not clear the list first.
        getPeopleData();
    }

    private void initWeihurenRecycle() {
        rvFaburen.setLayoutManager(new LinearLayoutManager(this));
        kexuanWeihurenAdapter = new KexuanWeihurenAdapter(R.layout.item_kexuan_weihuren_group, weihurenList);
        rvFaburen.setAdapter(kexuanWeihurenAdapter);

        kexuanWeihurenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The group's show flag is a toggle; notifyItemChanged redraws just that row with
                // the new flag.
                weihurenList.get(position).setShow(!weihurenList.get(position).isShow());
                adapter.notifyItemChanged(position);
            }
        });
    }

    private void getPeopleData() {
        // The doOnSubscribe body is empty, so nothing is shown while the list loads; errors only
        // produce a toast with the handled message.
        Api.getInstance().getNewHouseWeihuren(serial_number_quarters)
                .compose(RxScheduler.<KexuanWeihurenBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        weihurenList.addAll(bean.getData().getList());
                        // Only the first group is opened, and only when it has at least one
                        // person; an empty list or a first group with null or empty personnel
                        // leaves every group closed.
                        if (weihurenList.size() > 0 && (weihurenList.get(0).getPersonnel() != null && weihurenList.get(0).getPersonnel().size() > 0)) {
                            weihurenList.get(0).setShow(true);
                        }
                        kexuanWeihurenAdapter.setNewData(weihurenList);

                    } else {
                        StateUtils.codeAnalysis(ChangeNewHouseWeihurenActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("添加维护人");
    }

    /**
     * Rebuilt on every submit tap; clear() stops serial numbers from an earlier tap, for example
     * one whose request failed, from being sent again.
     */
    List<String> personnelSerialNumberList = new ArrayList<>();

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        personnelSerialNumberList.clear();
        for (int i = 0; i < kexuanWeihurenAdapter.getData().size(); i++) {
            // Groups without a personnel list are skipped instead of stopping the loop.
            if (kexuanWeihurenAdapter.getData().get(i).getPersonnel() == null) continue;
            for (int j = 0; j < kexuanWeihurenAdapter.getData().get(i).getPersonnel().size(); j++) {
                // Selection is read from each person's own show flag, not from the group-level
                // flag toggled in the item click listener.
                if (kexuanWeihurenAdapter.getData().get(i).getPersonnel().get(j).isShow()) {
                    personnelSerialNumberList.add(kexuanWeihurenAdapter.getData().get(i).getPersonnel().get(j).getPersonnel_serial_number());
                }

            }
        }

        // With nothing selected, no request is sent and only a toast appears.
        if (personnelSerialNumberList.size() > 0) {
            // Example: selected serial numbers A and B are joined into one string by
            // Utils.getListToString and sent with flag 1, the only flag value this screen uses.
            addWeihuren(Utils.getListToString(personnelSerialNumberList), 1);
        } else {
            ToastUtils.show("请选择维护人");
        }
    }

    private void addWeihuren(String personnel_serial_number, int flag) {
        Api.getInstance().newHouseDelWeihuren(serial_number_quarters, personnel_serial_number, flag)
                .compose(RxScheduler.<CommonBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("添加维护人");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        ToastUtils.show("添加成功");
                        // Finishing returns to the launching screen without setting a result.
                        finish();
                    } else {
                        StateUtils.codeAnalysis(ChangeNewHouseWeihurenActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * These two overrides are empty, so the calls in addWeihuren show and hide nothing; only the
     * toasts report progress.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }
}
