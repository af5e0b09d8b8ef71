/*
 * Shows the records of one rental house, named by the serial_number extra, and lets the user
 * narrow them with two multi-select dropdowns. onCreate binds the views, titles the toolbar with
 * the house name, sets up the list and requests the filter options. The first list load comes from
 * onResume, which runs after onCreate and again each time the screen returns, so records added in
 * the editor screen appear on return. Each dropdown is built only after its options arrive.
 * Picking in a dropdown replaces that dropdown's id list and refetches, and every list request
 * sends both id lists and replaces the whole list.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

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

public class RentGenjinListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_genjin)
    RecyclerView rvGenjin;
    @BindView(R.id.id_drop)
    LinearLayout idDrop;


    /**
     * The adapter is built over this same list, and each successful response clears and refills
     * it.
     */
    List<GenjinListBean.DataBean.ListBean> genjinList = new ArrayList<>();
    private GenjinHouseAdapter genjinHouseAdapter;
    private String serial_number;
    /**
     * This field holds the hosue_name extra and is used only as the toolbar title.
     */
    private String hosue_name;

    /**
     * Both stay null until the filter options load successfully. The click handler checks for
     * null, so tapping a dropdown before then does nothing.
     */
    private PupMySelectHouseGenjinPupwiodow mWindowType;//附加条件
    private PupMySelectHouseGenjinPupwiodow mWindowFangshi;//附加条件

    /**
     * These hold the ids picked in each dropdown. They are empty until the user picks, and both
     * are joined and sent with every list request.
     */
    List<String> typeIdList = new ArrayList<>();
    List<String> categoryIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_genjin_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        hosue_name = getIntent().getStringExtra("hosue_name");
        initToolbar();
        initGenjinRecycle();
        // Only the filter options are fetched here; the list itself is first fetched in onResume.
        initGenjinSaixuanData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is refetched on every return to the foreground, including the first one right
        // after onCreate.
        getGenjinListData();
    }

    private void initGenjinSaixuanData() {
        Api.getInstance().initRentHouseGenjin()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The type options feed mWindowType and the category options feed
                        // mWindowFangshi; each popup writes only its own id list.
                        List<ItemSearchHouseGenjinBean> category = bean.getData().getCategory();
                        List<ItemSearchHouseGenjinBean> type = bean.getData().getType();
                        mWindowType = new PupMySelectHouseGenjinPupwiodow(this, type, new PupMySelectHouseGenjinPupwiodow.Order() {
                            @Override
                            public void order(List<String> list) {
                                // Clearing first makes the popup's result replace the earlier
                                // selection rather than add to it. The list is then fetched again
                                // with both filters.
                                typeIdList.clear();
                                typeIdList.addAll(list);
                                getGenjinListData();
                            }
                        });

                        mWindowFangshi = new PupMySelectHouseGenjinPupwiodow(this, category, new PupMySelectHouseGenjinPupwiodow.Order() {
                            @Override
                            public void order(List<String> list) {
                                categoryIdList.clear();
                                categoryIdList.addAll(list);
                                getGenjinListData();
                            }
                        });
                    } else {
                        // On a non-zero code both popups stay null, so the dropdown taps do
                        // nothing.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    Toast.makeText(this, ExceptionHelper.handleException(e), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Fetches the whole list in one request, with no paging, filtered by the joined type and
     * category ids. The progress dialog opens when subscribed and closes on both the success and
     * the error path.
     */
    final void getGenjinListData() {
        Api.getInstance().getRentGenjinList(serial_number, Utils.getListToString(typeIdList), Utils.getListToString(categoryIdList))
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
                        // The list is cleared and refilled, so each response fully replaces what
                        // was shown before, whatever the filters were.
                        genjinList.clear();
                        genjinList.addAll(bean.getData().getList());
                        genjinHouseAdapter.setNewData(genjinList);
                    } else {
                        // A non-zero code leaves the previous rows on screen; the dialog has
                        // already been closed above.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // The error path also closes the progress dialog, so it does not stay on
                    // screen after a failed request.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void initGenjinRecycle() {
        rvGenjin.setLayoutManager(new LinearLayoutManager(this));
        genjinHouseAdapter = new GenjinHouseAdapter(R.layout.item_genjin_jilu, genjinList);
        rvGenjin.setAdapter(genjinHouseAdapter);
    }

    private void initToolbar() {
        toolbarTitle.setText(hosue_name);
        initToolbarNav(toolbar);
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // msg must not be null, since length() is called on it.
        if (msg.length() > 0) {
        }
    }


    /**
     * Opens the editor for the same serial_number. When it closes, onResume reloads the list.
     */
    @OnClick(R.id.ll_ed_genjin_start)
    public void onViewClicked() {
        startActivity(new Intent(this, EditorRentHouseGenjinActivity.class).putExtra("serial_number", serial_number));
    }

    /**
     * Both dropdowns open under idDrop. Which one opens depends on the id of the tapped view.
     */
    @OnClick({R.id.ll_drop1, R.id.ll_drop2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_drop1:
                if (null != mWindowType) {
                    mWindowType.showAsDropDown(idDrop);
                }
                break;
            case R.id.ll_drop2:
                if (null != mWindowFangshi) {
                    mWindowFangshi.showAsDropDown(idDrop);
                }
                break;
            default:
                break;
        }
    }
}
