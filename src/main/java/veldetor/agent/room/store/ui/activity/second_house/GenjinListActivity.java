/*
 * Shows the genjin list for the house whose serial_number arrives in the Intent, and refetches it
 * on every onResume, so returning from EditorHouseGenjinActivity reloads it. onCreate binds the
 * views, sets the title from hosue_name, builds the adapter on the shared genjinList and requests
 * the filter options once. Those options build two drop-down windows. A choice in either window
 * overwrites typeIdList or categoryIdList and triggers a new fetch that sends both filters. Each
 * successful fetch empties genjinList, refills it and gives the same list back to the adapter.
 */
package veldetor.agent.room.store.ui.activity.second_house;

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

public class GenjinListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_genjin)
    RecyclerView rvGenjin;

    /**
     * serial_number selects the house for the list request and is passed on to the editor screen;
     * hosue_name is used only as the toolbar title. Both come from Intent extras.
     */
    private String serial_number, hosue_name;

    /**
     * The adapter is built on this list, and every successful fetch clears and refills this same
     * instance instead of replacing it.
     */
    List<GenjinListBean.DataBean.ListBean> genjinList = new ArrayList<>();
    private GenjinHouseAdapter genjinHouseAdapter;


    /**
     * Stays null until the filter-options request returns code 0, so the null checks in
     * onViewClicked turn an early tap into a no-op.
     */
    private PupMySelectHouseGenjinPupwiodow mWindowType;
    private PupMySelectHouseGenjinPupwiodow mWindowFangshi;
    @BindView(R.id.id_drop)
    LinearLayout idDrop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The status bar is made translucent before the layout is set, then coloured white; the
        // third argument to setStatusBarColor requests light-status-bar styling.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_genjin_list);
        StatusBarCompat.setStatusBarColor(GenjinListActivity.this, this.getResources().getColor(R.color.white), true);
        // Binding must come before initToolbar and initGenjinRecycle, which use the bound toolbar,
        // title and RecyclerView.
        unbinder = ButterKnife.bind(this);

        serial_number = getIntent().getStringExtra("serial_number");
        hosue_name = getIntent().getStringExtra("hosue_name");

        // initGenjinRecycle creates the adapter here, before onResume starts the first fetch whose
        // success handler calls setNewData on it.
        initToolbar();
        initGenjinRecycle();
        initGenjinSaixuanData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate never fetches the list itself; this call covers the first load and every later
        // return to the screen.
        getGenjinListData();
    }

    /**
     * Selected filter ids. They stay empty until a drop-down reports a choice, and they are
     * converted with Utils.getListToString on every fetch.
     */
    List<String> typeIdList = new ArrayList<>();
    List<String> categoryIdList = new ArrayList<>();

    /**
     * Runs once from onCreate. The doOnSubscribe is empty, so no loading dialog is shown. On a
     * failure only a toast appears and both windows stay null.
     */
    private void initGenjinSaixuanData() {
        Api.getInstance()
                .initHouseGenjin()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 0 is success. Any other code goes to StateUtils.codeAnalysis along with
                    // the server message.
                    if (bean.getCode() == 0) {
                        List<ItemSearchHouseGenjinBean> category = bean.getData().getCategory();
                        List<ItemSearchHouseGenjinBean> type = bean.getData().getType();
                        // The type window writes typeIdList and the category window writes
                        // categoryIdList. Each then refetches while the other filter keeps its
                        // current ids.
                        mWindowType = new PupMySelectHouseGenjinPupwiodow(GenjinListActivity.this, type, new PupMySelectHouseGenjinPupwiodow.Order() {
                            @Override
                            public void order(List<String> list) {
                                // Clearing first makes the new choice replace the previous
                                // selection instead of adding to it.
                                typeIdList.clear();
                                typeIdList.addAll(list);
                                getGenjinListData();
                            }
                        });
                        mWindowFangshi = new PupMySelectHouseGenjinPupwiodow(GenjinListActivity.this, category, new PupMySelectHouseGenjinPupwiodow.Order() {
                            @Override
                            public void order(List<String> list) {
                                categoryIdList.clear();
                                categoryIdList.addAll(list);
                                getGenjinListData();
                            }
                        });

                    } else {
                        StateUtils.codeAnalysis(GenjinListActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
                });
    }


    /**
     * Builds the request from the current serial_number and both filter lists. It shows the
     * progress dialog on subscribe, dismisses it with an empty message on any response, and
     * dismisses it with the exception text on failure.
     */
    final void getGenjinListData() {
        Api.getInstance()
                .getGenjinList(serial_number, Utils.getListToString(typeIdList), Utils.getListToString(categoryIdList))
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("跟进列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // Clearing before addAll keeps repeated resumes and filter changes from
                        // stacking duplicate rows.
                        genjinList.clear();
                        GenjinListBean.DataBean data = bean.getData();
                        List<GenjinListBean.DataBean.ListBean> list = data.getList();
                        genjinList.addAll(list);
                        genjinHouseAdapter.setNewData(genjinList);

                    } else {
                        StateUtils.codeAnalysis(GenjinListActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    // The error text is non-empty, so dismissLoadingDialog also shows it as a
                    // toast.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    private void initGenjinRecycle() {
        rvGenjin.setLayoutManager(new LinearLayoutManager(GenjinListActivity.this));
        genjinHouseAdapter = new GenjinHouseAdapter(R.layout.item_genjin_jilu, genjinList);
        rvGenjin.setAdapter(genjinHouseAdapter);
    }


    private void initToolbar() {
        toolbarTitle.setText(hosue_name);
        initToolbarNav(toolbar);
    }


    @Override
    public void showLoadingDialog(String findResidenceHouseList) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // The response path passes "" so nothing is toasted; only a non-empty error text is shown.
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }

    @OnClick(R.id.ll_ed_genjin_start)
    public void onViewClicked() {
        // Hands the house serial_number to the editor; onResume reloads the list when this screen
        // comes back.
        startActivity(new Intent(GenjinListActivity.this, EditorHouseGenjinActivity.class).putExtra("serial_number", serial_number));
    }

    @OnClick({R.id.ll_drop1, R.id.ll_drop2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_drop1:
                // Both windows drop down from the same idDrop anchor; the null check covers a
                // filter-options request that has not succeeded.
                if (mWindowType != null)
                    mWindowType.showAsDropDown(idDrop);
                break;
            case R.id.ll_drop2:
                if (mWindowFangshi != null)
                    mWindowFangshi.showAsDropDown(idDrop);
                break;
        }
    }


}
