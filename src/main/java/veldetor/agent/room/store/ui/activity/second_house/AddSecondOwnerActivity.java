/*
 * Loads the owner record for one house, keyed by the serial_number extra, into an editable form
 * and posts the edited form back. onCreate binds the views, reads the serial_number and title
 * extras, wires a live remark counter and then starts the load; onViewClicked checks the form and
 * submits it. Both network calls go through the overridable getOwner and addOwner, so a subclass
 * can point the same form at other endpoints. Both calls hand a non-zero response code to
 * StateUtils.codeAnalysis, and a successful save closes the screen.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.rent_house.model.OwnerBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AddSecondOwnerActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone1)
    EditText etPhone1;
    @BindView(R.id.et_phone2)
    EditText etPhone2;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;


    /**
     * Key of the house whose owner is shown, read from the intent in onCreate and sent with both
     * the load and the save; it is null when the extra is absent.
     */
    private String serial_number;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_rent_owner);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding has to come before initToolbar and tvTitle.setText below, since the view fields
        // stay null until ButterKnife fills them; the returned Unbinder goes into the inherited
        // unbinder field.
        unbinder = ButterKnife.bind(this);
        initToolbar();

        serial_number = getIntent().getStringExtra("serial_number");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        // The watcher is attached before the load starts, so the remark filled in from the server
        // also refreshes the counter.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters of the whole remark after every change, so 12 characters
                // show as 12/255; the counter only displays the count and does not trim the input.
                int length = s.toString().length();
                tvRemarkNum.setText(length + "/255");
            }
        });

        getOwenrData();
    }

    /**
     * The request runs on the io scheduler and results come back on the main thread, so the
     * setText calls in the subscriber run on the UI thread.
     */
    private void getOwenrData() {
        getOwner(serial_number)
                .compose(RxScheduler.<OwnerBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("获取业主消息");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    dismissLoadingDialog("");
                    // Code 0 means success, and the owner fields sit one level deeper under
                    // data.data; any other code goes to StateUtils.codeAnalysis with the server's
                    // message and leaves the form untouched.
                    if (state.getCode() == 0) {
                        etName.setText(state.getData().getData().getName());
                        etPhone1.setText(state.getData().getData().getMobile());
                        etPhone2.setText(state.getData().getData().getSpare_mobile());
                        etRemark.setText(state.getData().getData().getRemarks());
                    } else {
                        StateUtils.codeAnalysis(this, state.getCode(), state.getMsg());
                    }

                }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Name and first phone are required, and each missing one shows a toast and stops before
        // any request; TextUtils.isEmpty only checks for zero length, so input of only spaces
        // passes.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.show("请输入业主姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone1.getText().toString())) {
            ToastUtils.show("请输入业主电话");
            return;
        }
        // The second phone and the remark are optional and go out as typed, empty strings
        // included.
        addOwner(serial_number, etName.getText().toString(), etPhone1.getText().toString(), etPhone2.getText().toString(), etRemark.getText().toString())
                .compose(RxScheduler.<CommonBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("添加业主消息");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // Only code 0 closes the screen; on any other code the form stays open with
                    // its input intact, so the user can submit again.
                    if (bean.getCode() == 0) {
                        finish();
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    /** The routes; the rental owner screen overrides them. */
    protected Observable<OwnerBean> getOwner(String serial_number) {
        return Api.getInstance().getSecondOwner(serial_number);
    }

    /**
     * Called once for each submit that passes the checks; the response code it yields decides
     * whether the screen finishes.
     */
    protected Observable<CommonBean> addOwner(String serial_number, String name, String mobile, String spare_mobile, String remarks) {
        return Api.getInstance().addSecondOwner(serial_number, name, mobile, spare_mobile, remarks);
    }

    /**
     * The toolbar text is fixed here, while the heading tvTitle takes the title extra.
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("业主信息");
    }

    @Override
    public void showLoadingDialog(String loadTitle) {

    }

    @Override
    public void dismissLoadingDialog(String loadTitle) {

    }
}
