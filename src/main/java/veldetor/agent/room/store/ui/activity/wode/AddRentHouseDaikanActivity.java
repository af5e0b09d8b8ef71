/*
 * Runs a form that creates an order from an appointment time, a completion time, a customer name
 * and phone, one or more selected listings, one uploaded image and a remark, then sends it with
 * Api.addRentHouseDaikanOrder. A camera or album pick comes back in onActivityResult, is
 * compressed with Luban and passed to upLoadImg, whose success sets imageId. The listing picker
 * also returns through onActivityResult and fills houseList. Submission is refused until both
 * imageId and houseList are filled. One shared date picker serves three time fields, and timeType
 * tells its callback which field to write.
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
import veldetor.agent.room.store.ui.activity.houselist.ChoicenessRentHouseListActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.PhotographDialog;
import veldetor.agent.room.store.view.SelectRentHouseDialog;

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
 * Screen whose views are bound by AddRentHouseDaikanActivity_ViewBinding, and whose clicks all go
 * to onViewClicked.
 */
public class AddRentHouseDaikanActivity extends BaseActivity {

    private static final String TAG = "AddDaikanActivity";

    /**
     * The single date picker used by all three time fields. It is built once in initPickerView and
     * reused on every show().
     */
    private TimePickerView pickerViewHouse;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_sqsj)
    TextView tvSqsj; //申请时间
    @BindView(R.id.tv_yysk)
    TextView tvYysk; //预约时间
    @BindView(R.id.tv_wcsk)
    TextView tvWcsk; //完成时间

    @BindView(R.id.tv_select_house)
    TextView tvSelectHouse; //选择房源
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.ed_residue)
    EditText edResidue; //备注
    @BindView(R.id.ed_residue_num)
    TextView edResidueNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_name)
    EditText etName; //客户名字
    @BindView(R.id.et_phone)
    EditText etPhone; //客户手机号
    @BindView(R.id.tv_img_num)
    TextView tvImgNum; //约看图片

    /**
     * Listing identifiers returned by the picker. They are joined by Utils.getListToString for
     * submission and also handed to SelectRentHouseDialog for review.
     */
    List<String> houseList = new ArrayList<>(); //添加的房源
    /**
     * Set only after a successful image upload. Submission stays blocked while it is empty, and a
     * later upload overwrites it.
     */
    private String imageId; //图片id


    /**
     * 1, 2 and 3 route the picker result to tvSqsj, tvYysk and tvWcsk. It stays 0 until a time
     * field is clicked, and 0 matches no case, so nothing is written.
     */
    private  int timeType=0;  //时间选择器类型

    /**
     * Request code for the listing picker. It must stay distinct from IntentUtils.REQUEST_CAMERA
     * and REQUEST_ALBUM, which onActivityResult also dispatches on.
     */
    public final static int STARTACTIVITYFORTESULT = 10005;

    /**
     * Intent extra key under which the picker returns the chosen listings as a JSON array string.
     */
    public static final String STARTACTIVITYFORTESULT_FLAG ="houseList";

    /**
     * 加载布局
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_daikan);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must follow setContentView so the views exist; the returned Unbinder is kept in
        // the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        initToolbar();

        // Must run before any time field can be clicked, because onViewClicked calls
        // pickerViewHouse.show() without a null check.
        initPickerView();  // 初始化时间选择器

        initLinsner();
    }


    //文本输入长度的监听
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
                // The counter shows the current length against 50; for example, 12 typed
                // characters display "12/50". The length itself is not limited here.
                edResidueNum.setText(editable.length()+"/50");
            }
        });
    }

    private void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        // Moves the lower bound back two years, keeping today's month and day.
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        // Reads the year from startDate, which is already two years back, so adding 4 puts the
        // upper bound two years ahead of today.
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        Calendar selectedDate = Calendar.getInstance();

        // One builder is reused for every selection, so it is emptied first on each callback.
        StringBuilder  builder=new StringBuilder();


        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            builder.delete(0,builder.length());
            // java.util.Date gives years since 1900 and zero-based months, hence the +1900 and +1.
            // There is no zero padding, and two trailing spaces are appended; a month index of 2
            // with day 7 gives "-3-7  " after the year.
            builder.append(date.getYear() + 1900 + "-" + (date.getMonth() + 1) + "-" + (date.getDate()) + "  ");

            switch (timeType){
                case 1:tvSqsj.setText(builder.toString());
                    break;
                case 2:tvYysk.setText(builder.toString());
                    break;
                case 3:tvWcsk.setText(builder.toString());
                    break;
            }



        }).setType(new boolean[]{true, true, true, false, false, false})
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
     * The message is ignored; only the progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * An empty msg just closes the dialog. Any other text is toasted after the fixed prefix. msg
     * must not be null, because length() is called on it.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }


    @OnClick({R.id.iv_upload, R.id.tv_sqsj, R.id.tv_wcsk, R.id.tv_submit, R.id.tv_select_house,R.id.tv_yysk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens a two-button dialog. The first button goes through taksPhoto and the camera,
            // the second through IntentUtils.takeSd and the album. Both results arrive in
            // onActivityResult.
            case R.id.iv_upload:        //上传图片
                PhotographDialog photographDialog = new PhotographDialog(this);
                photographDialog.show();
                photographDialog.setFirstButton("拍照", view12 -> {
                    taksPhoto();
                    Log.e(TAG,"拍照1");
                });
                photographDialog.setSecondButton("相册", view1 -> {
                    IntentUtils.takeSd(this);
                });
                break;
            case R.id.tv_select_house:  //选择房源
                //取得已选房源
                if (houseList.size() <= 0) {
                    startActivityForResult(new Intent(this, ChoicenessRentHouseListActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE,"daikan"),STARTACTIVITYFORTESULT);

                } else {
                    new SelectRentHouseDialog(this, houseList, new SelectRentHouseDialog.Order.ReplaceOrder() {  //弹出已选房源
                        @Override
                        public void replace() {
                            startActivityForResult(new Intent(AddRentHouseDaikanActivity.this, ChoicenessRentHouseListActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE,"daikan"),STARTACTIVITYFORTESULT);

                        }
                    }).builder().show();
                }
                break;
            case R.id.tv_sqsj:          //申请时间
                // Each time field stores its timeType before showing the shared picker, so the
                // callback knows which TextView to fill.
                timeType=1;
                pickerViewHouse.show();
                break;

            case R.id.tv_yysk:
                timeType=2;
                pickerViewHouse.show();
                break;

            case R.id.tv_wcsk:          //完成时间
                timeType=3;
                pickerViewHouse.show();
                break;

            case R.id.tv_submit:        //提交
                // Checks run in this order and stop at the first failure with a toast. tvSqsj is
                // neither checked nor part of the request.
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

                //提交新增带看订单
                Api.getInstance()
                        .addRentHouseDaikanOrder(tvYysk.getText().toString(),tvWcsk.getText().toString(),etPhone.getText().toString(),Utils.getListToString(houseList),imageId,etName.getText().toString(),edResidue.getText().toString())
                        .compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the request is subscribed, so the progress dialog appears
                        // before the network call starts.
                        showLoadingDialog("添加待看订单");
                    }
                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            // An empty message closes the dialog without a toast. Code 0 ends the
                            // screen; any other code goes to StateUtils.codeAnalysis along with
                            // the server message.
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                ToastUtils.show("添加成功");
                                finish();
                            } else {
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }

                        }, e -> {

                            // Network or parse failures are turned into text by ExceptionHelper
                            // and toasted through dismissLoadingDialog.
                            dismissLoadingDialog(ExceptionHelper.handleException(e));

                        });


                break;
        }
    }

    File file;

    //拍照
    private void taksPhoto() {
        // The target is kept in a field because the camera result arrives later in
        // onActivityResult, which compresses this same file. The millisecond timestamp gives each
        // shot a new name in the external cache directory.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        Log.e(TAG,"拍照2");
        // IntentUtils checks the permission before launching the camera; the photo is then handled
        // under REQUEST_CAMERA below.
        IntentUtils.checkCameraPermission(this, file);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult");

        Log.e(TAG, "onActivityResult_resultCode:" + RESULT_OK);
        // Results other than RESULT_OK, such as a cancelled camera or picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {      //按请求码处理返回结果
                case IntentUtils.REQUEST_CAMERA://拍照

                    Log.e(TAG, "onActivityResult  拍照");
                    // Luban leaves files of 100 KB or less uncompressed; either way the result
                    // goes to upLoadImg. A compression error shows a toast.
                    Luban.with(this).load(file)
                            .ignoreBy(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    upLoadImg(file);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtils.show("图片压缩失败");
                                }
                            }).launch();
                    break;
                case IntentUtils.REQUEST_ALBUM: //相册
                    Log.e(TAG, "onActivityResult  相册");
                    // The album result arrives as a content Uri. It is turned into a File so it
                    // can take the same Luban and upLoadImg path as a camera photo.
                    Uri uri = data.getData();
                    File mFile = IntentUtils.getFileFromUri(uri, this);
                    if (uri != null) {
                        Luban.with(this).load(mFile)
                                .ignoreBy(100)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        //压缩完成，上传图片文件
                                        upLoadImg(file);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtils.show("图片压缩失败");
                                    }
                                }).launch();

                    }
                    break;

                case STARTACTIVITYFORTESULT:   //已选房源

                        // The picker returns the selection as a JSON string under
                        // STARTACTIVITYFORTESULT_FLAG.
                        String listStr = data.getStringExtra(STARTACTIVITYFORTESULT_FLAG);
                        // Gson parses into a raw List, and its elements are then treated as
                        // String.
                        List<String> list = new Gson().fromJson(listStr, List.class);

                        // The stored selection is replaced only by a non-empty result; an empty or
                        // null list keeps the previous one.
                        if (list != null && list.size() > 0) {
                            houseList.clear();
                            houseList.addAll(list);
                        }
                    Log.e(TAG + "list", list.toString());
                    // The label changes after every OK result from the picker, so the next click
                    // shows SelectRentHouseDialog.
                    tvSelectHouse.setText("查看已选房源");
                    break;
            }
        }

    }

    //上传图片
    private void upLoadImg(File file) {

        if (file.length() < 0) {
            ToastUtils.show("上传失败");

        }

        // The compressed file is sent as one multipart part named "image", using its file name.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), imageBody);

        // Besides the part, the call sends the inherited user's token, a platform string of
        // "Android " plus the SDK level, Constant.VERSION, and the current time in whole seconds;
        // for example, 12345 ms becomes "12".
        Api.getInstance()
                .upLoadYuekanImg(part, user.getToken(), "1", "Android " + Build.VERSION.SDK, Constant.VERSION, System.currentTimeMillis() / 1000 + "", "0", "YOUR_API_KEY")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingDialog("上传图片");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {

                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // Keeps the server's image id for submission, loads the returned image URL
                        // into the upload slot, and marks the single image slot as filled.
                        imageId=bean.getData().getId();
                        Glide.with(this).load(bean.getData().getImage()).into(ivUpload);
                        tvImgNum.setText("约看图片（ 1/1）");
                    } else {
                        // Non-zero codes leave imageId unchanged, so a previously uploaded image
                        // still counts.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }

                }, e -> {

                    dismissLoadingDialog(ExceptionHelper.handleException(e));

                });


    }
}
