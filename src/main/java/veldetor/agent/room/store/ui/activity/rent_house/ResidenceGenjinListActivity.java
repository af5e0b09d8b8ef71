/*
 * Shows the list of records for one serial number, taken from the launching Intent together with
 * the toolbar title, in a RecyclerView. On create it also requests two sets of filter options and
 * builds one drop-down window for each set. Picking options in either window replaces that
 * window's id list and reloads the records with both lists joined into strings, so the two filters
 * combine. The list is reloaded in every onResume, which also refreshes it after returning from
 * the edit screen opened by the start row.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.second_house.adapter.GenjinHouseAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.GenjinListBean;
import veldetor.agent.room.store.ui.activity.second_house.model.ItemSearchHouseGenjinBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.PupMySelectHouseGenjinPupwiodow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟进记录列表
 */

public class ResidenceGenjinListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_genjin)
    RecyclerView rvGenjin;


    /**
     * The same list instance is handed to the adapter in initGenjinRecycle and refilled in place
     * by getGenjinListData, so the activity and adapter share it.
     */
    List<GenjinListBean.DataBean.ListBean> genjinList = new ArrayList<>();
    private GenjinHouseAdapter genjinHouseAdapter;
    /**
     * Both windows stay null until the filter-options request returns code 0; onViewClicked checks
     * for null, so taps before then do nothing.
     */
    private PupMySelectHouseGenjinPupwiodow mWindowType;
    private PupMySelectHouseGenjinPupwiodow mWindowFangshi;
    private String serial_number;
    private String hosue_name;
    /**
     * Ids chosen in the type window, replaced on each selection; empty until the first selection,
     * and joined by Utils.getListToString for every list request.
     */
    List<String> typeIdList = new ArrayList<>();
    List<String> categoryIdList = new ArrayList<>();
    @BindView(R.id.id_drop)
    LinearLayout idDrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_genjin_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding has to happen before initToolbar and initGenjinRecycle, which use the bound
        // views.
        unbinder = ButterKnife.bind(this);
        // Read before initToolbar so the title can be shown; getStringExtra gives null when the
        // extra is absent.
        serial_number = getIntent().getStringExtra("serial_number");
        hosue_name = getIntent().getStringExtra("hosue_name");

        initToolbar();

        // The adapter must exist before the first getGenjinListData in onResume, because its
        // success handler calls setNewData on it; onCreate always runs before onResume.
        initGenjinRecycle();
        initGenjinSaixuanData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers the first display and every return to this screen, such as after a
        // record is added in the edit screen.
        getGenjinListData();
    }

    /*
     * 初始化筛选数据
     * */
    private void initGenjinSaixuanData() {
        // Requested once per onCreate; on code 0 both windows are built, other codes go to
        // StateUtils.codeAnalysis, and a thrown error only shows a toast, leaving both windows
        // null.
        Api.getInstance().initResidenceHouseGenjin()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程去处理请求结果
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        List<ItemSearchHouseGenjinBean> category = bean.getData().getCategory();
                        List<ItemSearchHouseGenjinBean> type = bean.getData().getType();
                        mWindowType = new PupMySelectHouseGenjinPupwiodow(this, type, new PupMySelectHouseGenjinPupwiodow.Order() {
                            @Override
                            public void order(List<String> listID) {
                                typeIdList.clear();
                                typeIdList.addAll(listID);
                                // The reload sends both current lists, so picking types keeps any
                                // category ids picked earlier.
                                getGenjinListData();
                            }
                        });
                        mWindowFangshi = new PupMySelectHouseGenjinPupwiodow(this, category, new PupMySelectHouseGenjinPupwiodow.Order() {
                            @Override
                            public void order(List<String> listID) {
                                categoryIdList.clear();
                                categoryIdList.addAll(listID);
                                getGenjinListData();
                            }
                        });

                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    // 处理请求错误
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
                });
    }


    /*
     * 获取跟进列表数据
     * */
    final void getGenjinListData() {
        // Sends the serial number plus both joined id lists; with no selection yet both lists are
        // empty.
        Api.getInstance().getResidenceGenjinList(serial_number, Utils.getListToString(typeIdList), Utils.getListToString(categoryIdList))
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog is shown on subscribe, and each outcome below closes
                        // it.
                        showLoadingDialog("跟进列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程去处理请求结果
                .subscribe(bean -> {
                    // Passing an empty message closes the dialog without the failure toast; a
                    // non-zero code is then reported by StateUtils.codeAnalysis instead.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {

                        // Clearing and refilling the shared list, then passing it to setNewData,
                        // replaces the shown rows instead of appending to them.
                        genjinList.clear();
                        genjinList.addAll(bean.getData().getList());
                        genjinHouseAdapter.setNewData(genjinList);

                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    // 处理请求错误
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));

                });
    }

    private void initGenjinRecycle() {
        rvGenjin.setLayoutManager(new LinearLayoutManager(this));
        genjinHouseAdapter = new GenjinHouseAdapter(R.layout.item_genjin_jilu, genjinList);
        rvGenjin.setAdapter(genjinHouseAdapter);
    }

    private void initToolbar() {
        toolbarTitle.setText(hosue_name);
        this.initToolbarNav(toolbar);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The message is ignored; only the progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // Only a non-empty message produces a toast, for example an error text "timeout" shows
        // "请求失败timeout"; the success path passes "" and shows nothing.
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }

    @OnClick(R.id.ll_ed_genjin_start)
    public void onViewClicked() {
        // Passes the same serial number so the edit screen works on this record set; the onResume
        // reload then shows what it added.
        startActivity(new Intent(this, EditorResidenceHouseGenjinActivity.class).putExtra("serial_number", serial_number));

    }

    /**
     * Both rows open their window anchored below idDrop, so the two drop-downs appear in the same
     * place.
     */
    @OnClick({R.id.ll_drop1, R.id.ll_drop2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_drop1:
                //下拉筛选种类
                if (null != mWindowType) {
                    mWindowType.showAsDropDown(idDrop);
                }
                break;

            case R.id.ll_drop2:
                //下拉筛选方式
                if (null != mWindowFangshi) {
                    mWindowFangshi.showAsDropDown(idDrop);
                }
                break;
        }
    }
}
