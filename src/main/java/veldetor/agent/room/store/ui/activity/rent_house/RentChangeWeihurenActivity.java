/*
 * Uses the same layout and request flow as RentChangeFaburenActivity, but lets the user toggle
 * several people and submits all of their personnel serial numbers in one request. The candidate
 * list request also sends the personnel serial number of the inherited user object. Each tap flips
 * one row's show flag and adds its number to personnel_serial_number or removes it. The submit
 * button joins that list with Utils.getListToString into a single argument.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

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
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.second_house.adapter.PeopleChangeListAdapter2;
import veldetor.agent.room.store.ui.activity.second_house.model.ChangeFaburenListBean;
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

public class RentChangeWeihurenActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_faburen)
    RecyclerView rvFaburen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private String serial_number;
    List<FaburenBean.DataBean> weihurenList = new ArrayList<>();
    private PeopleChangeListAdapter2 myDaikanAdapter;
    /**
     * Selected numbers in tap order. Only the item click listener changes this list, which keeps
     * it in step with the rows' show flags.
     */
    private List<String> personnel_serial_number = new ArrayList<>();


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
        toolbarTitle.setText("修改维护人");

    }


    private void getChangeFaburenData() {

        // Unlike the single-choice screen, this request sends the user's own personnel serial
        // number along with serial_number.
        Api.getInstance().getRentWeihurenList(serial_number,user.getPersonnel_serial_number()).compose(RxScheduler.<CommonBean<ChangeFaburenListBean>>observableTransformer())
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
                        // A null or empty result still resets the adapter, so the empty view
                        // appears and loadMoreEnd stops further paging.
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

                // Toggles only this row, and the new flag decides whether its number is added or
                // removed. Example: tapping A, then B, then A again leaves [B]. remove(Object)
                // drops the first equal string.
                weihurenList.get(position).setShow(!weihurenList.get(position).isShow());
                if (weihurenList.get(position).isShow()) {
                    personnel_serial_number.add(weihurenList.get(position).getPersonnel_serial_number());
                } else {
                    personnel_serial_number.remove(weihurenList.get(position).getPersonnel_serial_number());
                }
                // Re-sets the same list so the toggled row is redrawn.
                adapter.setNewData(weihurenList);
            }
        });

        View view = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView tv = view.findViewById(R.id.id_msg);
        tv.setText("暂无可选发布人");
        myDaikanAdapter.setEmptyView(view);
    }


    @Override
    public void showLoadingDialog(String message) {
        showProgressDialog();
    }

    /**
     * The message must not be null because length() is called on it. An empty string from the
     * success path only closes the dialog. A non-empty message is toasted after a fixed failure
     * label, unlike in the single-choice screen.
     */
    @Override
    public void dismissLoadingDialog(String message) {
        closeProgressDialog();
        if (message.length() > 0) {
            ToastUtils.show("请求失败：" + message);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // At least one person must be selected before anything is sent.
        if (personnel_serial_number.size() <= 0) {
            ToastUtils.show("请选择维护人");
            return;
        }

        // On code 0 it toasts and finishes the activity. Other codes go to
        // StateUtils.codeAnalysis, and the screen stays open with the selection kept, so the user
        // can retry.
        Api.getInstance().pushRentChangeWeihuren(serial_number, Utils.getListToString(personnel_serial_number)).compose(RxScheduler.<CommonBean>observableTransformer())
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
                        finish();

                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });


    }
}
