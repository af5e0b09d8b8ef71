/*
 * Form screen that adds a new baobei record or edits an existing one, chosen by the "id" intent
 * extra. onCreate builds a date picker and a house-type picker, then requests init data: house
 * types and validity days. Only after that request succeeds does it load the existing record, so
 * the house-type list is filled before the record's type is matched against it. The contract1 list
 * is shared by the init callback, the edit matching and the options picker. Submit checks the
 * fields in a fixed order and then calls either addBaobei or editPushBaobei.
 */
package veldetor.agent.room.store.ui.activity.new_house;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.new_house.model.BaobeiInitBean;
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
import java.util.Calendar;
import java.util.List;

public class AddBaoebeiActivity extends BaseActivity {

    private static final String TAG = "AddBaoebeiActivity";
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.id_yixiang_tv)
    TextView idYixiangTv;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.tv_baobei_time)
    TextView tvBaobeiTime;
    @BindView(R.id.id_time_tv)
    TextView idTimeTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Year-month-day picker whose selection becomes idTimeTv's text, which is what gets submitted
     * as the time.
     */
    private TimePickerView pickerViewHouse;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Taken from the intent and passed to the init, add and edit requests.
     */
    private String serial_number_quarters;
    /**
     * Null or empty means add mode; otherwise it is the record to load and then update.
     */
    private String id;

    /**
     * Serial number of the chosen house type. It is set by the options picker or by a match in
     * editBaobei, and submit refuses to proceed while it is empty.
     */
    private String yixiangId;
    /**
     * Created in initOptionsPick and appended to once by the init response; the options picker's
     * index points into this list.
     */
    private List<BaobeiInitBean.DataBean.HouseTypeBean> contract1;
    private String dataNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_baobei);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");
        id = getIntent().getStringExtra("id");
        initToolbar();
        // initOptionsPick must run before the request so that contract1 exists when the response
        // callback calls addAll on it.
        initOptionsPick();
        getBaobeiInitData();
    }

    /**
     * The loading dialog appears on subscribe and is closed on success, on a server error code and
     * on a thrown error. A code of 0 means success; any other code is handed to
     * StateUtils.codeAnalysis.
     */
    private void getBaobeiInitData() {
        Api.getInstance().baobeiInit(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("报备初始化信息");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baobeiInitBean -> {
                    dismissLoadingDialog("");
                    if (baobeiInitBean.getCode() == 0) {
                        contract1.addAll(baobeiInitBean.getData().getHouse_type());
                        dataNum=baobeiInitBean.getData().getBaobei_day();
                        tvBaobeiTime.setHint("报备有效期： "+dataNum+"天");
                        // The edit load is chained here rather than started in onCreate so that
                        // its house-type match sees the filled contract1.
                        if (!TextUtils.isEmpty(id)){
                            editBaobei();
                        }
                    } else {
                        StateUtils.codeAnalysis(this, baobeiInitBean.getCode(), baobeiInitBean.getMsg());
                    }

                }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    /**
     * Fills the form from the saved record and overwrites the validity days with the record's
     * value.
     */
    private void editBaobei() {
        Api.getInstance().eaitBaobei(id)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("报备初始化信息");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baobeiDetails -> {
                    dismissLoadingDialog("");
                    if (baobeiDetails.getCode() == 0) {
                        etName.setText(baobeiDetails.getData().getName());
                        etPhone.setText(baobeiDetails.getData().getMobile());
                        etCard.setText(baobeiDetails.getData().getCard());
                        etArea.setText(baobeiDetails.getData().getYixiang_area());
                        idTimeTv.setText(baobeiDetails.getData().getYixiang_time());
                        dataNum=baobeiDetails.getData().getBaobei_day();
                        tvBaobeiTime.setHint("报备有效期： "+dataNum+"天");
                        // Every entry is compared, so the last match wins. If nothing matches,
                        // yixiangId stays unset and submit will ask for a house type.
                        for (int i = 0; i < contract1.size(); i++) {
                            if (contract1.get(i).getSerial_number_house_type().equals(baobeiDetails.getData().getSerial_number_house_type())) {
                                yixiangId=baobeiDetails.getData().getSerial_number_house_type();
                                idYixiangTv.setText(contract1.get(i).getName());
                            }
                        }
                    } else {
                        StateUtils.codeAnalysis(this, baobeiDetails.getCode(), baobeiDetails.getMsg());
                    }

                }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    private void initOptionsPick() {
        Calendar startDate = Calendar.getInstance();
        // The start is today's month and day, two years back.
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // The year is taken from the already shifted startDate, so with current year Y the range
        // runs from Y-2 to (Y-2)+4 = Y+2.
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        Calendar selectDate = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        // Date.getYear counts from 1900 and getMonth from 0, hence the +1900 and +1. There is no
        // zero padding: the ninth day of the third month gives "-3-9" followed by two trailing
        // spaces. The builder is cleared before each pick.
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            sb.delete(0, sb.length());
            sb.append((date.getYear() + 1900) + "-" +
                    (date.getMonth() + 1) + "-" +
                    date.getDate() + "  ");
            idTimeTv.setText(sb.toString());
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false)
                .build();

        // The list is created here but empty, and is filled by getBaobeiInitData.
        contract1 = new ArrayList<>();
        // Only the first wheel is used; options1 indexes contract1 and sets both the displayed
        // name and yixiangId.
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            idYixiangTv.setText(contract1.get(options1).getPickerViewText());
            yixiangId = contract1.get(options1).getSerial_number_house_type();

        })
                .setCancelColor(getResources().getColor(R.color.character_dark))
                .isDialog(false)
                .build();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("添加新房报备");
    }

    /**
     * Both hooks ignore the text and use the base class's progress dialog.
     */
    @Override
    public void showLoadingDialog(String s) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String s) {
        closeProgressDialog();
        s.length();
    }

    /**
     * All four views share this handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.id_yixiang_ll, R.id.ll_cancle, R.id.ll_commint,R.id.id_time_ll})
    public void onViewClicked(View view) {
        //隐藏软键盘
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            Utils.closeSoftInput(this, getCurrentFocus());
        }
        switch (view.getId()) {
            case R.id.id_time_ll:
                pickerViewHouse.show();
                break;
            case R.id.id_yixiang_ll:
                // The picker only opens once house types have arrived. setNPicker reloads the list
                // on each open.
                if (contract1.size() > 0) {
                    pvNoLinkOptions.setNPicker(contract1, null, null);
                    pvNoLinkOptions.show();
                } else {
                    ToastUtils.show("没有可选户型");
                }
                break;
            case R.id.ll_cancle:
                finish();
                break;
            case R.id.ll_commint:
                Log.e(TAG, "time : " + idTimeTv.getText().toString());
                // Checks run in order, and the first failure shows a toast and returns without
                // sending anything.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请输入客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.show("请输入客户手机号");
                    return;
                }
                // The card number must have at least 15 characters; for example, a 14-character
                // entry is rejected.
                if (TextUtils.isEmpty(etCard.getText().toString()) ||
                        etCard.getText().toString().length() < 15) {
                    ToastUtils.show("请输入客户身份证号");
                    return;
                }
                if (TextUtils.isEmpty(yixiangId)) {
                    ToastUtils.show("请选择意向户型");
                    return;
                }
                if (TextUtils.isEmpty(etArea.getText().toString())) {
                    ToastUtils.show("请输入面积");
                    return;
                }
                if (TextUtils.isEmpty(idTimeTv.getText().toString())) {
                    ToastUtils.show("请选择报备时间");
                    return;
                }
                // With no id a new record is created; otherwise the same fields plus id are sent
                // as an edit. Either success shows a toast and closes the screen.
                if (TextUtils.isEmpty(id)) {
                    Api.getInstance().addBaobei(idTimeTv.getText().toString(), etArea.getText().toString(),
                            etCard.getText().toString(), etPhone.getText().toString(), etName.getText().toString()
                            , yixiangId, serial_number_quarters)
                            .compose(RxScheduler.observableTransformer())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog("添加报备");
                                }
                            }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(customersCommint -> {
                                dismissLoadingDialog("");
                                if (customersCommint.getCode() == 0) {
                                    ToastUtils.show("添加成功");
                                    finish();
                                } else {
                                    StateUtils.codeAnalysis(this, customersCommint.getCode(), customersCommint.getMsg());
                                }

                            }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
                } else {
                    Api.getInstance().editPushBaobei(idTimeTv.getText().toString(), etArea.getText().toString(),
                            etCard.getText().toString(), etPhone.getText().toString(), etName.getText().toString()
                            , yixiangId, serial_number_quarters,id)
                            .compose(RxScheduler.observableTransformer())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog("编辑报备");
                                }
                            }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(customersCommint -> {
                                dismissLoadingDialog("");
                                if (customersCommint.getCode() == 0) {
                                    ToastUtils.show("编辑成功");
                                    finish();
                                } else {
                                    StateUtils.codeAnalysis(this, customersCommint.getCode(), customersCommint.getMsg());
                                }

                            }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));

                }

                break;
            default:
                break;
        }
    }
}
