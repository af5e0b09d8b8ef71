/*
 * Collects a viewing-appointment order from several inputs: three date fields filled from one
 * shared date picker, the customer's name and phone, listings chosen in another screen, a remark,
 * and one photo that must be uploaded before the order can be sent. Clicks go through
 * onViewClicked. Listing choices and photos come back through onActivityResult, which either fills
 * houseList or compresses an image and hands it to upLoadImg. A successful upload stores the
 * server's image id in imageId. Submit checks the fields in a fixed order, calls addDaikanOrder,
 * and closes the screen when the response code is 0.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.houselist.ChoicenessSecondHouseListActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.PhotographDialog;
import veldetor.agent.room.store.view.SelectSecondHouseDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddSecondHouseDaikanActivity extends BaseActivity {
    private static final String TAG = "AddDaikanActivity";
    /**
     * Selects which date field the next picker confirmation writes to: 1 is tvSqsj, 2 is tvYysk
     * and 3 is tvWcsk. It starts at 0, which the picker callback ignores, and each date click sets
     * it just before show().
     */
    private int timeType = 0;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_sqsj)
    TextView tvSqsj;
    @BindView(R.id.tv_yysk)
    TextView tvYysk;
    @BindView(R.id.tv_wcsk)
    TextView tvWcsk;
    @BindView(R.id.tv_select_house)
    TextView tvSelectHouse;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.ed_residue)
    EditText edResidue;
    @BindView(R.id.ed_residue_num)
    TextView edResidueNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    /**
     * Holds the listing values returned by the listing picker. It is replaced only when a result
     * has at least one entry, and both the selection dialog and the submit request read it.
     */
    List<String> houseList = new ArrayList<>();
    /**
     * Target of the latest camera capture. taksPhoto writes it and the REQUEST_CAMERA branch reads
     * it back.
     */
    File file;
    /**
     * Server id of the uploaded photo. It stays null until an upload returns code 0, and submit
     * will not send while it is empty.
     */
    private String imageId;
    /**
     * A single picker instance serves all three date fields, and timeType decides which field
     * receives each result.
     */
    private TimePickerView pickerViewHouse;
    /**
     * Request code for the listing picker. It must differ from the photo codes REQUEST_CAMERA and
     * REQUEST_ALBUM handled in onActivityResult.
     */
    public static final int STARTACTIVITYFORTESULT = 10005;
    /**
     * Extra key under which the listing picker returns its selection as a JSON array string.
     */
    public static final String STARTACTIVITYFORTESULT_FLAG = "houseList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_daikan);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding has to happen before initToolbar and the other setup calls because they use the
        // bound views. The Unbinder is kept in the base class field.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initPickerView();
        initLinsner();
    }

    private void initLinsner() {
        edResidue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only displays the current length against 50. For example, 12 characters show as
                // "12/50".
                edResidueNum.setText(s.length() + "/50");
            }
        });
    }

    private void initPickerView() {
        Calendar selectedDate = null;
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // The end year is computed from startDate, which has already been moved back two years.
        // With current year Y, the start is Y-2 and the end is (Y-2)+4 = Y+2, both on today's
        // month and day, so the range runs from two years before today to two years after.
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        selectedDate = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        // The confirm callback formats the chosen day with the old Date getters. getYear counts
        // from 1900 and getMonth is zero-based, and month and day are not zero-padded. Two spaces
        // are appended, so day 5 of month 3 gives the year, "-3-5" and two trailing spaces. Only
        // the year, month and day columns are shown.
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {
            // The builder is shared by every confirmation, so it is emptied before each new date
            // is written.
            sb.delete(0, sb.length());
            sb.append(date.getYear() + 1900 + "-" + (date.getMonth() + 1) + "-" + date.getDate() + "  ");
            switch (timeType) {
                case 1:
                    tvSqsj.setText(sb.toString());
                    break;
                case 2:
                    tvYysk.setText(sb.toString());
                    break;
                case 3:
                    tvWcsk.setText(sb.toString());
                    break;
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false)
                .build();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("新增带看订单");
    }


    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // An empty message closes the dialog silently. Success paths pass "", while error paths
        // pass the text from ExceptionHelper, which is shown after a failure prefix.
        if (msg.length() > 0)
            ToastUtils.show("请求失败" + msg);
    }


    @OnClick({R.id.iv_upload, R.id.tv_yysk, R.id.tv_wcsk, R.id.tv_select_house, R.id.tv_submit, R.id.tv_sqsj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sqsj:
                timeType = 1;
                pickerViewHouse.show();
                break;
            case R.id.tv_yysk:
                timeType = 2;
                pickerViewHouse.show();
                break;
            case R.id.tv_wcsk:
                timeType = 3;
                pickerViewHouse.show();
                break;
            case R.id.tv_select_house:
                // When nothing is chosen yet, the listing picker opens directly. Otherwise a
                // dialog lists the current choices, and its replace action reopens the same picker
                // under the same request code.
                if (houseList.size() <= 0)
                    startActivityForResult(new Intent(this, ChoicenessSecondHouseListActivity.class)
                            .putExtra(LiebianFlag.LIEBIAN_TYPE, "daikan"), STARTACTIVITYFORTESULT);
                else {
                    new SelectSecondHouseDialog(this, houseList, new SelectSecondHouseDialog.Order.ReplaceOrder() {
                        @Override
                        public void replace() {
                            startActivityForResult(new Intent(AddSecondHouseDaikanActivity.this, ChoicenessSecondHouseListActivity.class)
                                    .putExtra(LiebianFlag.LIEBIAN_TYPE, "daikan"), STARTACTIVITYFORTESULT);
                        }
                    }).builder().show();
                }
                break;
            case R.id.tv_submit:
                // The checks run in this order and stop at the first gap, so each tap shows at
                // most one toast.
                if (TextUtils.isEmpty(tvYysk.getText().toString())) {
                    ToastUtils.show("请选择客户预约时间");
                    return;
                }
                if (TextUtils.isEmpty(tvWcsk.getText().toString())) {
                    ToastUtils.show("请选择客户完成时间");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请输入客户名称");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.show("请输入客户手机号");
                    return;
                }
                if (houseList.size() <= 0) {
                    ToastUtils.show("请选择房源");
                    return;
                }
                if (TextUtils.isEmpty(imageId)) {
                    ToastUtils.show("请上传约看图片");
                    return;
                }

                // Sends the two chosen times, the phone, the listings joined by
                // Utils.getListToString, the photo id, the name and the remark. The loading dialog
                // opens on subscription. A code other than 0 goes to StateUtils.codeAnalysis and
                // the screen stays open.
                Api.getInstance().addDaikanOrder(
                        tvYysk.getText().toString()
                        , tvWcsk.getText().toString()
                        , etPhone.getText().toString()
                        , Utils.getListToString(houseList)
                        , imageId
                        , etName.getText().toString()
                        , edResidue.getText().toString()
                ).compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog("添加待看订单");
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
                        }, e -> {
                            String error = ExceptionHelper.handleException(e);
                            dismissLoadingDialog(error);
                        });
                break;
            case R.id.iv_upload:
                PhotographDialog dialog = new PhotographDialog(this);
                dialog.show();
                // The camera goes through taksPhoto so that a target file exists before the
                // permission check. Album picking is left to IntentUtils.takeSd, whose result
                // arrives as REQUEST_ALBUM.
                dialog.setFirstButton("拍照", v -> taksPhoto());
                dialog.setSecondButton("相册", v -> IntentUtils.takeSd(this));
                break;
        }
    }

    private void taksPhoto() {
        // Named by the current millisecond, so each capture gets a fresh file. The REQUEST_CAMERA
        // result later reads this same field.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped here before data is read, so every case below sees only
        // RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case IntentUtils.REQUEST_CAMERA:
                // Luban leaves files under 100 KB uncompressed. If compression fails, nothing is
                // uploaded and a toast says so.
                Luban.with(this).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        upLoadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("上传失败");
                    }
                }).launch();
                break;
            case IntentUtils.REQUEST_ALBUM:
                // 将file对象上传到服务器
                Uri uri = data.getData();
                File fromUri = IntentUtils.getFileFromUri(uri, this);
                if (uri != null) {
                    // Album images take the same compress-then-upload path as camera shots, with
                    // the same 100 KB threshold.
                    Luban.with(this).load(fromUri).ignoreBy(100).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            upLoadImg(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show("上传失败");
                        }
                    }).launch();
                }
                break;
            case STARTACTIVITYFORTESULT:
                String stringExtra = data.getStringExtra(STARTACTIVITYFORTESULT_FLAG);
                // The extra is parsed as a raw List, so each element has whatever type Gson picks
                // for its JSON value. A null or empty list keeps the previous selection, but the
                // label below still switches to "查看已选房源".
                List<String> list = new Gson().fromJson(stringExtra, List.class);
                if (list != null && list.size() > 0) {
                    houseList.clear();
                    houseList.addAll(list);
                }
                Log.e("AddDaikanActivitylist", String.valueOf(list));
                tvSelectHouse.setText("查看已选房源");
                break;
        }
    }

    private void upLoadImg(File file) {
        if (file.length() < 0) ToastUtils.show("上传失败");
        // The image is sent as a multipart part named "image" that carries the file's own name.
        RequestBody file_body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //创建MultipartBody.Part，"image"是表单字段名
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), file_body);
        // The timestamp argument is in whole seconds, so 12,345 ms since the epoch is sent as
        // "12".
        Api.getInstance().upLoadYuekanImg(part
                , user.getToken()
                , "1"
                , "Android " + Build.VERSION.SDK
                , Constant.VERSION
                , System.currentTimeMillis() / 1000 + ""
                , "0"
                , "YOUR_API_SECRET"
        ).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("上传图片");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // Storing the id is what lets submit pass its photo check. A later upload
                        // overwrites it, so one photo at most is attached, which matches the fixed
                        // 1/1 counter text.
                        imageId = bean.getData().getId();
                        Glide.with(this).load(bean.getData().getImage()).into(ivUpload);
                        tvImgNum.setText("约看图片（ 1/1）");
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    String error = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(error);
                });

    }

}
