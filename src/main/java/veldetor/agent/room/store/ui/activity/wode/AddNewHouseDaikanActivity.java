/*
 * Screen for entering a new-house viewing order. onCreate binds the views and prepares one shared
 * date picker and a character counter. Clicks choose which date field the picker fills, open the
 * house-selection screen for a result, or start a camera or album pick. A picked image is
 * compressed with Luban and uploaded, and the returned id is kept in imageId. Submit checks the
 * fields in turn, sends the order with the chosen houses and image id, and finishes the screen
 * when the response code is 0. Each request shows the progress dialog on subscribe and hides it on
 * result, toasting any error text.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import veldetor.agent.room.store.ui.activity.houselist.ChoicenessNewHouseListActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.PhotographDialog;
import veldetor.agent.room.store.view.SelectNewHouseDialog;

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

/**
 * 添加新盘带看订单
 *
 */
public class AddNewHouseDaikanActivity extends BaseActivity {

    private static final String TAG = "AddDaikanActivity";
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
     * Camera target file, set by taksPhoto() before the camera starts and read again when the
     * REQUEST_CAMERA result arrives.
     */
    File file;
    /**
     * Houses returned by the selection screen; when it is non-empty, the select click shows them
     * in a dialog instead of reopening the list, and submit joins them through
     * Utils.getListToString.
     */
    List<String> houseList = new ArrayList<>();
    /**
     * One picker serves all three date fields; timeType decides which field its callback fills.
     */
    private TimePickerView pickerViewHouse;
    /**
     * The default 0 matches no case in the picker callback, so a pick with no field chosen changes
     * nothing.
     */
    private int timeType = 0;  //选择日历时间 1:tvSqsj 2:预约时间 3:完成时间
    /**
     * Null until an upload succeeds, and submit refuses to send without it; each later upload
     * replaces it.
     */
    private String imageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        // 透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_daikan);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come before the init calls below, because they use the bound views.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initPickerView();
        initLinsner();

    }

    /**
     * After every edit the note counter shows the current length over 50; typing "abc" shows
     * "3/50". The 50 is only displayed and is not enforced here.
     */
    private void initLinsner() {
        edResidue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                edResidueNum.setText(editable.length() + "/50");
            }
        });

    }

    /**
     * The range runs from two years before today to two years after it: if the current year is Y,
     * startDate becomes Y-2, and endDate takes startDate's already-moved year plus 4, giving Y+2
     * on today's month and day.
     */
    private void initPickerView() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        final StringBuilder builder = new StringBuilder();
        // The callback formats the date with Date's legacy getters, which count years from 1900
        // and months from 0, so month index 0 becomes "1". Nothing is zero-padded, two spaces are
        // appended, and this text is what submit later sends.
        pickerViewHouse = new TimePickerBuilder(AddNewHouseDaikanActivity.this, (date, v) -> {
            // The builder is reused for every pick, so it is emptied first to keep earlier dates
            // from piling up.
            builder.delete(0, builder.length());
            builder.append((date.getYear() + 1900) + "-" + (date.getMonth() + 1) + "" +
                    "-" + date.getDate() + "  ");
            switch (timeType) {
                case 1:
                    tvSqsj.setText(builder.toString());
                    break;
                case 2:
                    tvYysk.setText(builder.toString());
                    break;
                case 3:
                    tvWcsk.setText(builder.toString());
                    break;
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setOutSideCancelable(true)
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

    /**
     * The message is ignored; only the shared progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * Callers pass "" on success, so a toast appears only for a non-empty error text.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }

    @OnClick({R.id.iv_upload, R.id.tv_select_house, R.id.tv_sqsj, R.id.tv_wcsk, R.id.tv_submit, R.id.tv_yysk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload:
                PhotographDialog dialog = new PhotographDialog(this);
                dialog.show();
                dialog.setFirstButton("拍照", view1 -> {
                    taksPhoto();
                });
                dialog.setSecondButton("相册", view1 -> {
                    IntentUtils.takeSd(this);
                });
                break;
            case R.id.tv_select_house:
                // Either path opens the house list with type "daikan" under
                // STARTACTIVITYFORTESULT; the dialog's replace action reopens it to pick a
                // different set.
                if(houseList.size() > 0){
                    new SelectNewHouseDialog(this, houseList, new SelectNewHouseDialog.Order.ReplaceOrder() {
                        @Override
                        public void replace() {
                            startActivityForResult(new Intent(AddNewHouseDaikanActivity.this,ChoicenessNewHouseListActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE,"daikan"),STARTACTIVITYFORTESULT);
                        }
                    }).builder().show();
                }else {
                    startActivityForResult(new Intent(AddNewHouseDaikanActivity.this, ChoicenessNewHouseListActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE,"daikan"), STARTACTIVITYFORTESULT);
                }

                break;
            case R.id.tv_sqsj:
                // timeType is set before show() so the picker callback writes into the clicked
                // field.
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
            case R.id.tv_submit:
                // Checks run in a fixed order and stop at the first failure with a toast; tvSqsj
                // is neither checked nor sent.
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
                Api.getInstance().addNewHouseDaikanOrder(tvYysk.getText().toString(),
                        tvWcsk.getText().toString(),
                        etPhone.getText().toString(),
                        Utils.getListToString(houseList),
                        imageId,
                        etName.getText().toString(),
                        edResidue.getText().toString())
                        .compose(RxScheduler.observableTransformer())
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
                            // Code 0 means the order was created and the screen closes; any other
                            // code goes to StateUtils.codeAnalysis with the server message.
                            if (bean.getCode() == 0) {
                                ToastUtils.show("添加成功");
                                finish();
                            } else {
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }
                        }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));

                break;
        }
    }

    //处理拍照
    private void taksPhoto() {
        // The name comes from the current time in milliseconds, in the app's external cache
        // directory; the file is handed to IntentUtils.checkCameraPermission.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);
    }

    /**
     * Must differ from IntentUtils.REQUEST_CAMERA and REQUEST_ALBUM, the camera and album results.
     */
    public final static int STARTACTIVITYFORTESULT = 10005;
    /**
     * Extra key under which the house-selection screen returns its list as JSON.
     */
    public final static String STARTACTIVITYFORTESULT_FLAG = "houseList";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, so the branches below
        // run only on RESULT_OK.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case IntentUtils.REQUEST_CAMERA:
                // Luban leaves files of 100 KB or less uncompressed; either way onSuccess uploads
                // the resulting file, and a failure only toasts.
                Luban.with(this).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        //上传服务器
                        upLoadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("上传失败");
                    }
                }).launch();
                break;
            case IntentUtils.REQUEST_ALBUM:
                Uri photoUri = data.getData();//获得图片的uri
                // This local file shadows the field, so the camera target is left untouched by an
                // album pick.
                File file = IntentUtils.getFileFromUri(photoUri, this);
                if (photoUri != null) {
                    Luban.with(this).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            //上传到服务器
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
                String houseListGSON = data.getStringExtra(STARTACTIVITYFORTESULT_FLAG);
                // Gson parses into a raw List, so JSON string elements come back as strings.
                List<String> houseListOrder = new Gson().fromJson(houseListGSON, List.class);

                // A null or empty result keeps the earlier selection; the label below changes
                // either way.
                if (houseListOrder != null && houseListOrder.size() > 0) {
                    houseList.clear();
                    houseList.addAll(houseListOrder);
                }

                Log.e(TAG + "list", String.valueOf(houseListOrder));

                tvSelectHouse.setText("查看已选房源");
                break;
        }
    }

    //上传照片
    private void upLoadImg(File file) {
        if (file.length() < 0) {
            ToastUtils.show("上传失败");
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as a multipart part named "image" carrying its own file name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        // The timestamp is sent in whole seconds: 12345 ms becomes "12".
        Api.getInstance().upLoadNewHouseYuekanImg(filePart, user.getToken(),
                "1", "Android " + Build.VERSION.SDK, Constant.VERSION,
                (System.currentTimeMillis() / 1000) + "", "0", "YOUR_APP_SECRET")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("上传图片");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                // The returned id is what submit later sends; the returned image
                                // is shown in place of the upload button, and the counter reads
                                // 1/1 because only one image is kept.
                                imageId = bean.getData().getId();
                                Glide.with(this).load(bean.getData().getImage()).into(ivUpload);
                                tvImgNum.setText("约看图片（ 1/1）");
                            } else {
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }
                        },
                        throwable -> {
                            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                        });
    }
}
