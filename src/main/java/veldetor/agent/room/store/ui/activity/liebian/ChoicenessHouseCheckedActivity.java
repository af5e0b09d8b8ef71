/*
 * Shows the houses a user has already picked and lets them publish that set with a title and a
 * template. The picked house numbers and a house type flag come in with the Intent. The flag
 * chooses one of four loaders: three fetch the houses from the server, and one parses them from a
 * JSON extra. The toolbar shows how many were picked. The template is chosen in
 * ChoicenessModelActivity and comes back through onActivityResult as selectId. Submitting checks
 * the title and template, then sends the request and, on success, opens H5JingxuanHouseActivity
 * with the returned page address.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.liebian.model.AddJingxuanHouseBean;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.NewHouseListAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.RentHouseListAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondHouseListAdapter;
import veldetor.agent.room.store.ui.fragment.residence.adapter.ResidenceListAdapter;
import veldetor.agent.room.store.ui.fragment.residence.model.AllResidenceListResponse;
import veldetor.agent.room.store.utils.GsonUtils;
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

public class ChoicenessHouseCheckedActivity extends BaseActivity {
    private static final String TAG = "ChoicenessHouseCheckedA";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;

    /**
     * Read from the "jingxuanfangyuan" extra. It is sent to each server loader and to the submit
     * request, and initToolbar counts its entries.
     */
    private String jingxuanSelectHouseNum;//已选房源编号，逗号分隔
    /**
     * Read from the "house_flag" extra. It picks the loader in getIntentData and is sent as the
     * first argument when submitting.
     */
    private String houseFlag;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_select_model)
    TextView tvSelectModel;
    /**
     * -1 means no template has been chosen yet, and submitting is refused until onActivityResult
     * sets it.
     */
    private int selectId = -1;

    /**
     * Filled only for the "office_building" flag, from the JSON in the "list" extra.
     */
    private List<AllResidenceListResponse.DataBean.ListBean> houseList = new ArrayList<>();

    /**
     * Only the submit subscription is kept, so onDestroy can dispose of it.
     */
    private Disposable addJinxuanDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag lets the layout draw under the status bar, whose color is
        // then set to white.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_choiceness_checked);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come before getIntentData and initToolbar, which both use bound views.
        unbinder = ButterKnife.bind(this);
        getIntentData();
        initToolbar();
    }

    private void getIntentData() {
        jingxuanSelectHouseNum = getIntent().getStringExtra("jingxuanfangyuan");
        houseFlag = getIntent().getStringExtra("house_flag");
        // houseFlag must be non-null here since equals is called on it. Only the four flag values
        // below start a load, and any other value leaves the list without an adapter.
        if (houseFlag.equals("xinfang")) {
            getYIxianHouseDataNew();
        } else if (houseFlag.equals("ershoufang")) {
            getYIxianHouseData();
        } else if (houseFlag.equals("zufang")) {
            getYixuanHouseDataRent();
        } else if (houseFlag.equals("office_building")) {
            // Office buildings come from the Intent rather than the server: the "list" extra is
            // parsed as a JSON array of ListBean.
            houseList = GsonUtils.parseArray(getIntent().getStringExtra("list"), AllResidenceListResponse.DataBean.ListBean.class);
            getResidenceSelect();
        }
    }

    private void getResidenceSelect() {
        // With no parsed houses the RecyclerView gets no layout manager or adapter, so the list
        // stays blank.
        if (houseList != null && houseList.size() > 0) {
            idRoomRecycle.setLayoutManager(new LinearLayoutManager(this));
            ResidenceListAdapter adapter = new ResidenceListAdapter(R.layout.item_residence, houseList);
            idRoomRecycle.setAdapter(adapter);
        }
    }

    /**
     * 租房
     */
    private void getYixuanHouseDataRent() {
        // Same flow as the new and second-hand loaders. It shows the progress dialog when the
        // subscription starts and runs the request on an io thread. It closes the dialog on
        // success or error and attaches an adapter only when the returned list has entries.
        Api.getInstance().rentSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("获取房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RentHouseListBean>() {
                    @Override
                    public void accept(RentHouseListBean allListResponse) throws Exception {
                        dismissLoadingDialog("");
                        List<RentHouseListBean.DataBean.ListBean> list = allListResponse.getData().getList();
                        if (list != null && list.size() > 0) {
                            idRoomRecycle.setLayoutManager(new LinearLayoutManager(ChoicenessHouseCheckedActivity.this));
                            // The third argument true is passed by all three server loaders to
                            // their house adapters.
                            RentHouseListAdapter adapter = new RentHouseListAdapter(R.layout.item_house_new, list, true);
                            idRoomRecycle.setAdapter(adapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    }
                });
    }

    /**
     * 新房
     */
    private void getYIxianHouseDataNew() {
        // Loads picked new houses by number. The houses sit under getData().getHouses() rather
        // than getList().
        Api.getInstance().newSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("获取房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewHouseListBean>() {
                    @Override
                    public void accept(NewHouseListBean allListResponse) throws Exception {
                        dismissLoadingDialog("");
                        List<NewHouseListBean.DataBean.HousesBean> list = allListResponse.getData().getHouses();
                        if (list != null && list.size() > 0) {
                            idRoomRecycle.setLayoutManager(new LinearLayoutManager(ChoicenessHouseCheckedActivity.this));
                            NewHouseListAdapter adapter = new NewHouseListAdapter(R.layout.item_house_new, list, true);
                            idRoomRecycle.setAdapter(adapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    }
                });
    }

    //二手房  勾选出已选择的房源
    public void getYIxianHouseData() {
        // Loads picked second-hand houses by number; unlike the other loaders this one is public.
        Api.getInstance().secondSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("获取房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SecondHouseListBean>() {
                    @Override
                    public void accept(SecondHouseListBean allListResponse) throws Exception {
                        dismissLoadingDialog("");
                        List<SecondHouseListBean.DataBean.ListBean> list = allListResponse.getData().getList();
                        if (list != null && list.size() > 0) {
                            idRoomRecycle.setLayoutManager(new LinearLayoutManager(ChoicenessHouseCheckedActivity.this));
                            SecondHouseListAdapter adapter = new SecondHouseListAdapter(R.layout.item_house_new, list, true);
                            idRoomRecycle.setAdapter(adapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    }
                });
    }

    private void initToolbar() {
        // The count comes from splitting on commas: "12,15,20" gives 3. String.split drops
        // trailing empty parts, so "12,15," gives 2, while an empty string gives 1.
        String[] split = jingxuanSelectHouseNum.split(",");
        toolbarTitle.setText("已选" + split.length + "套房源");
        initToolbarNav(toolbar);
    }

    @Override
    public void showLoadingDialog(String s) {
        // The message is ignored; only the base class progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String s) {
        closeProgressDialog();
        s.length();
    }

    @OnClick({R.id.tv_select_model, R.id.id_cancle, R.id.id_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_model:
                // Request code 2 is the one onActivityResult checks for the template result.
                startActivityForResult(new Intent(this, ChoicenessModelActivity.class), 2);
                break;
            case R.id.id_cancle:
                finish();
                break;
            case R.id.id_submit:
                // The title is checked before the template, so with both missing only the title
                // prompt appears.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请输入标题");
                    return;
                }
                if (selectId == -1) {
                    ToastUtils.show("请先选择模板");
                    return;
                }
                addJinxuan();
                break;
        }
    }

    private void addJinxuan() {
        // Sends the house flag, the picked numbers, the typed title and the template id. The
        // subscription is kept so onDestroy can dispose of it.
        addJinxuanDisposable = Api.getInstance().addJingxuanhaofang(houseFlag, jingxuanSelectHouseNum, etName.getText().toString(), selectId)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("添加精选好房");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AddJingxuanHouseBean>() {
                    @Override
                    public void accept(AddJingxuanHouseBean allListResponse) throws Exception {
                        dismissLoadingDialog("");
                        // A code of 0 is success and opens the H5 page with the returned URL and
                        // serial number. Any other code is handed with its message to
                        // StateUtils.codeAnalysis, and the user stays on this screen.
                        if (allListResponse.getCode() == 0) {
                            startActivity(new Intent(ChoicenessHouseCheckedActivity.this, H5JingxuanHouseActivity.class)
                                    .putExtra("pageUrl", allListResponse.getData().getH5_url())
                                    .putExtra("serial_number", allListResponse.getData().getJingxuan_serial_number())
                                    .putExtra("title", "精选好房")
                                    .putExtra("type", "jingxuanfang"));
                        } else
                            StateUtils.codeAnalysis(ChoicenessHouseCheckedActivity.this, allListResponse.getCode(), allListResponse.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the template picker's result with RESULT_OK counts; a cancel keeps the previous
        // selectId.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // A result without the extra gives 0, which is not -1, so the submit check then
            // passes.
            selectId = data.getIntExtra("selectId", 0);
            tvSelectModel.setText("已选择，重新选择");
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the submit result from being delivered after the activity is gone. The
        // field is null if addJinxuan never ran.
        if (addJinxuanDisposable != null) {
            addJinxuanDisposable.dispose();
        }
        super.onDestroy();
    }
}
