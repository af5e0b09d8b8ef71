/*
 * Collects a viewing order from form fields and submits it through the API. One shared time picker
 * serves all three date fields: its callback writes into the field chosen by pickerType. A photo
 * is compressed with Luban and uploaded first, and the imageId it returns is sent with the order.
 * Houses come back from ChoicenessSecondHouseListActivity as a JSON list and are stored in
 * selectedHouses. Both network calls show and hide loading through onRequestStart and
 * onRequestEnd, and submit sends nothing until the times, name, phone, at least one house and an
 * uploaded image are all present.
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

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import veldetor.agent.room.store.AppConstants;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.utils.HouseIdsUtil;
import veldetor.agent.room.store.utils.ImageUtil;
import veldetor.agent.room.store.utils.ResultHandler;
import veldetor.agent.room.store.utils.net.ApiClient;
import veldetor.agent.room.store.utils.net.ErrorHandler;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.houselist.ChoicenessSecondHouseListActivity;
import veldetor.agent.room.store.ui.activity.liebian.ListTypeKeys;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.view.HouseSelectDialog;
import veldetor.agent.room.store.view.PhotoPickDialog;

import lib.statusbar.util.StatusBarUtil;
import lib.toast.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddDaikanActivity extends BaseActivity {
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
     * Request code for the house list screen; it must differ from the codes 1 and 2 that
     * onActivityResult treats as the camera and album results.
     */
    public static final int REQUEST_CODE_HOUSE_LIST = 10005;

    private TimePickerView timePicker;
    /**
     * Server id of the uploaded photo; it stays null until uploadPhoto succeeds, submit is blocked
     * while it is empty, and any later successful upload overwrites it.
     */
    private String imageId;
    /**
     * Selects the date field the picker callback fills: 1 for tvSqsj, 2 for tvYysk, 3 for tvWcsk;
     * the initial 0 matches no case, so the callback then writes nothing.
     */
    private int pickerType=0;
    /**
     * Target file for the camera; takePhoto sets it and the request code 1 branch compresses it,
     * so it has to be set before that result arrives.
     */
    File photoFile;
    /**
     * House entries shared by the result handler, the removal dialog and submit, where
     * HouseIdsUtil joins them into the id string sent to the server.
     */
    List<String> selectedHouses = new ArrayList<>();
    /**
     * Intent extra key under which the house list screen returns the selection as a JSON array
     * string.
     */
    public static final String EXTRA_HOUSE_LIST = "houseList";

    /**
     * 监听输入框变动
     */
    private void initResidueWatcher() {
        // Shows the remark's character count; onTextChanged receives the whole current text, so
        // s.length() is the total length, not the size of the latest edit.
        edResidue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edResidueNum.setText(String.valueOf( s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // The pickable range starts two years before today, on the same month and day.
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        // The end year is taken from startDate, which is already two years back, so adding 4 puts
        // the end two years after the current year.
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));

        // One builder is reused for every selection and cleared at the top of the callback, so
        // each pick replaces the previous text instead of appending to it.
        final StringBuilder builder = new StringBuilder();
        timePicker = new TimePickerBuilder(this, (date, v) -> {//选中事件回调

            builder.delete(0, builder.length());
            // getYear() counts from 1900 and getMonth() from 0, hence the added 1900 and 1; month
            // and day are not zero-padded, and two spaces follow the day.
            builder.append(date.getYear()+1900 + "-" + (date.getMonth() + 1) + "-" + date.getDate() +"  ");
            // pickerType was set by the click that opened the picker, which is how a single picker
            // feeds all three date fields.
            switch (pickerType){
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
                .a(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .e(true)
                .a(selectedDate)
                .a(startDate, endDate) // 起始终止年月日设定
                .c(getResources().getColor(R.color.gray))
                .h(getResources().getColor(R.color.origin))
                .c(false)
                .a();
    }

    private void initToolbar() {
        setupToolbar(toolbar);
        toolbarTitle.setText("新增带看订单");
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The millisecond timestamp in the name gives each capture its own file in the external
        // cache directory.
        photoFile=new File(getExternalCacheDir(), System.currentTimeMillis()+".jpg");
        ImageUtil.openCamera(this, photoFile);
    }

    @Override
    public void onRequestStart(String tag) {
        showLoading();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for every request code.
        if (resultCode==RESULT_OK) {
            File file;
            Uri contentUri;
            switch (requestCode) {
                case 1: // 拍照
                    // Compression runs asynchronously and only its onSuccess uploads, so if
                    // compression fails no upload happens and the user sees no message.
                    Luban.with(this)
                            .load(photoFile)
                            .a(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File f) {//压缩成功后上传
                                    uploadPhoto(f);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            })
                            .b();
                    break;
                case 2: // 相册
                    // The album branch needs the returned Uri; with no data or a null Uri nothing
                    // is compressed or uploaded.
                    if (data == null) break;
                    contentUri = data.getData();
                    file = ImageUtil.uriToFile(contentUri, this);
                    if (contentUri != null) {
                        //异步方法 压缩图片
                        Luban.with(this)
                                .load(file)
                                .a(100)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File f) {//压缩成功后上传
                                        uploadPhoto(f);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                }).b();
                    }
                    break;
                case REQUEST_CODE_HOUSE_LIST:
                    // Missing data gives a null string, for which Gson returns null, so the
                    // earlier selection is kept; an empty returned list also leaves it unchanged.
                    String houseListStr = data != null ? data.getStringExtra(EXTRA_HOUSE_LIST) : null;
                    List<String> houseList = new Gson().fromJson(houseListStr,List.class);
                    if (houseList!=null&&houseList.size()>0){
                        // A non-empty result replaces the whole selection rather than adding to
                        // it.
                        selectedHouses.clear();
                        selectedHouses.addAll(houseList);
                    }
                    Log.e("AddDaikanActivitylist",String.valueOf(houseList));
                    if (selectedHouses.size()>0) {
                        tvSelectHouse.setText("查看已选房源");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_daikan);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initTimePicker();
        initResidueWatcher();

    }

    @OnClick({R.id.tv_submit, R.id.tv_sqsj, R.id.tv_yysk, R.id.tv_wcsk, R.id.tv_select_house, R.id.iv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each date case sets pickerType before calling the picker so that the selection
            // callback writes into the tapped field.
            case R.id.tv_sqsj:
                pickerType=1;
                timePicker.l();
                break;
            case R.id.tv_yysk:
                pickerType=2;
                timePicker.l();
                break;
            case R.id.tv_wcsk:
                pickerType=3;
                timePicker.l();
                break;
            case R.id.tv_select_house:
                // With nothing chosen, the click opens the house list with type daikan. Once
                // houses exist, it opens a dialog whose callback removes the tapped entry from
                // selectedHouses directly, so after the last one is removed the next click opens
                // the list again.
                if (selectedHouses.size()<=0) {
                    startActivityForResult(new Intent(this, ChoicenessSecondHouseListActivity.class).putExtra(ListTypeKeys.KEY_TYPE, "daikan"),REQUEST_CODE_HOUSE_LIST);
                }else {
                    new HouseSelectDialog(this, selectedHouses,(v,house)->{
                        selectedHouses.remove(house);
                    }).create().show();
                }
                break;
            case R.id.iv_upload:
                // The camera item goes through takePhoto, which sets photoFile before opening the
                // camera.
                PhotoPickDialog dialog=new PhotoPickDialog(this);
                dialog.show();
                dialog.setFirstItem("拍照", view1 -> takePhoto());
                dialog.setSecondItem("相册", view1 -> ImageUtil.openAlbum(this));
                break;
            case R.id.tv_submit:
                // Checks run in this order and stop at the first gap with a toast; the remark in
                // edResidue is not checked and is sent as typed, even when empty.
                if(TextUtils.isEmpty(tvYysk.getText().toString())) {ToastUtil.show("请选择客户预约时间"); return;}
                else if(TextUtils.isEmpty(tvWcsk.getText().toString())) {ToastUtil.show("请选择客户完成时间"); return;}
                else if(TextUtils.isEmpty(etName.getText().toString())) {ToastUtil.show("请输入客户名称"); return;}
                else if(TextUtils.isEmpty(etPhone.getText().toString())) {ToastUtil.show("请输入客户手机号"); return;}
                else if(selectedHouses.size()<=0) {ToastUtil.show("请选择房源"); return;}
                else if(TextUtils.isEmpty(imageId)) {ToastUtil.show("请上传约看图片"); return;}

                // The houses go as one id string built by HouseIdsUtil. The Disposable consumer
                // shows loading via onRequestStart, and each result branch ends with onRequestEnd:
                // an empty string on success, the parsed error message on failure.
                ApiClient.getApi().addDaikanOrder(tvYysk.getText().toString(),tvWcsk.getText().toString(),etPhone.getText().toString(), HouseIdsUtil.toIdString(selectedHouses),imageId,etName.getText().toString(),edResidue.getText().toString())
                        .c(Schedulers.b())
                        .g((Consumer<Disposable>) disposable -> onRequestStart(""))
                        .a(AndroidSchedulers.mainThread())
                        .b((Consumer<CommonBean>) bean -> {
                            onRequestEnd("");
                            // Code 0 means the order was added, so the screen shows a toast and
                            // closes; any other code goes to ResultHandler with the server's
                            // message.
                            if (bean.getCode()==0) {
                                ToastUtil.show("添加成功");
                                finish();
                            } else {
                                ResultHandler.handle(this, bean.getCode(), bean.getMsg());
                            }
                        }, (Consumer<Throwable>) e -> {
                            onRequestEnd(ErrorHandler.parseMessage(e));
                        });
                break;
        }
    }

    /**
     * 请求结束，有错误信息时提示
     */
    @Override
    public void onRequestEnd(String e) {
        // Loading is hidden on success and failure alike; the failure toast appears only for a
        // non-empty message, and the success paths always pass an empty one.
        hideLoading();
        if (e.length() > 0) {
            ToastUtil.show("请求失败" + e);
        }
    }


    private void uploadPhoto(File file) {
        if (file.length()<0) {ToastUtil.show("上传失败");}

        // The compressed file is sent as a multipart part named image, together with the user's
        // token, the SDK string, the app version and a timestamp.
        RequestBody requestFile =
                RequestBody.create(MediaType.a("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        ApiClient.getApi().uploadImage(body, userInfo.getToken(),
                "1",
                "Android " + Build.VERSION.SDK,
                AppConstants.APP_VERSION,
                "" + System.currentTimeMillis() / 1000,
                "0",
                "devtest")
                .c(Schedulers.b())
                .g((Consumer<Disposable>) disposable -> onRequestStart(""))
                .a(AndroidSchedulers.mainThread())
                .b((Consumer<UploadimgBean>) bean -> {
                    onRequestEnd("");
                    if (bean.getCode()==0) {
                        // Storing the id is what lets submit pass its image check; the preview and
                        // the 1/1 counter reflect the single image slot, which a new upload
                        // replaces.
                        imageId=bean.getData().getId();
                        Glide.with(this)
                                .load(bean.getData().getImage())
                                .into(ivUpload);
                        tvImgNum.setText("约看图片（ 1/1）");
                    } else {
                        ResultHandler.handle(this, bean.getCode(), bean.getMsg());

                    }
                }, (Consumer<Throwable>) e -> {
                    onRequestEnd(ErrorHandler.parseMessage(e));
                });
    }
}
