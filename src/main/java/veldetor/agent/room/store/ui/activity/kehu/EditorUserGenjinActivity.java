/*
 * Adds one follow-up record for the customer whose number arrives in the intent extra
 * customer_number. On creation it binds views, loads the follow-up methods from the server into a
 * four-column grid where one can be chosen, and sets up a date picker and a horizontal row of up
 * to three image slots. Each image taken with the camera or picked from the album is compressed
 * with Luban and uploaded at once, and the server id that comes back is stored in the tapped slot.
 * Submitting checks that a method and content are present, sends the method id, image ids, content
 * and optional date, and closes the screen on success.
 */
package veldetor.agent.room.store.ui.activity.kehu;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.second_house.adapter.SearchLableAdapter;
import veldetor.agent.room.store.ui.activity.second_house.adapter.UpLoadImgAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.ItemSearchHouseGenjinBean;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.PhotographDialog;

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

/*
* 添加客户跟进记录
* */
public class EditorUserGenjinActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_genjinfangshi)
    RecyclerView rvGenjinfangshi;
    @BindView(R.id.rv_upload_img)
    RecyclerView rvUploadImg;
    @BindView(R.id.feed_back_text)
    EditText feedBackText;
    @BindView(R.id.feed_back_count)
    TextView feedBackCount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_img_num)
    TextView ivImgNum;
    @BindView(R.id.tv_genjin_time)
    TextView tvGenjinTime;
    @BindView(R.id.ll_genjinneiron)
    LinearLayout llGenjinneiron;
    /**
     * Index of the image slot tapped last. The upload callback reads it when the response arrives,
     * not when the upload starts.
     */
    private int clickPosition;
    private UpLoadImgAdapter upLoadImgAdapter;
    SearchLableAdapter genjinFangshiAdapter;
    /**
     * Ids of the chosen follow-up method. The grid's click handler clears it before adding, so it
     * holds zero or one entry, and while it is empty submission is refused.
     */
    List<String> fangshiList = new ArrayList<>();
    /**
     * genjinFangshiAdapter is built over this list. The server's options are appended here, and
     * each item's show flag marks the selected one.
     */
    List<ItemSearchHouseGenjinBean> genjinFangshiList = new ArrayList<>();
    /**
     * Image slots shown by upLoadImgAdapter. An entry with an empty id is an unused slot.
     * initPictureRecycle seeds one, and each successful upload adds another until the list holds
     * three.
     */
    private List<UploadimgBean.DataBean> pictureList = new ArrayList<>();
    /**
     * Created in taksPhoto and read back by the camera branch of onActivityResult. The onSuccess
     * callbacks there take a parameter of the same name, which hides this field.
     */
    File file;
    /**
     * Customer identifier from the launching intent. It is passed unchanged as the first argument
     * of the submit request.
     */
    private String customer_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a translucent status bar, StatusBarCompat paints it white, and the true flag asks
        // for dark icons that stay readable on white.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_editor_genjinjilu);
        StatusBarCompat.setStatusBarColor(this,
                getResources().getColor(R.color.white), true);
        // Binding must follow setContentView, because ButterKnife looks up the annotated ids in
        // the inflated layout.
        unbinder = ButterKnife.bind(this);

        // The follow-up content container starts hidden, and nothing in this class makes it
        // visible again.
        llGenjinneiron.setVisibility(View.GONE);

        customer_number = getIntent().getStringExtra("customer_number");

        initToolbar();
        initGengjinfangshiRecycle();
        initListener();
        initPictureRecycle();
        initPickerView();
        // Must run after initGengjinfangshiRecycle, because its success callback calls setNewData
        // on the adapter created there.
        initEdtKeyuanGenjinData();
    }

    /**
     * The loading dialog opens as soon as the request is subscribed. With code 0, the genjin_type
     * entries are appended to genjinFangshiList and pushed to the grid. Any other code goes to
     * StateUtils.codeAnalysis with the server message. A network error is turned into text by
     * ExceptionHelper and shown through dismissLoadingDialog.
     */
    private void initEdtKeyuanGenjinData() {
        Api.getInstance().initEdtKeyuanGenjin().compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog("初始化客源跟进页面选项");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                List<ItemSearchHouseGenjinBean> genjin_type = bean.getData().getGenjin_type();
                genjinFangshiList.addAll(genjin_type);
                genjinFangshiAdapter.setNewData(genjinFangshiList);
            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }
        }, e -> {
            dismissLoadingDialog(ExceptionHelper.handleException(e));
        });
    }

    /**
     * Builds a picker with only year, month and day columns, limited to a window around today. For
     * a current year Y, startDate becomes the same month and day in Y−2. endDate is computed from
     * startDate's already shifted year, so it lands in (Y−2)+4 = Y+2.
     */
    private void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        Calendar selectedDate = Calendar.getInstance();
        StringBuilder time = new StringBuilder();
        // time is reused across picks and emptied first, so each pick replaces the text shown.
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            time.delete(0, time.length());
            // Date.getYear counts from 1900 and getMonth from 0, hence the corrections. Months and
            // days are not zero-padded, and two trailing spaces are added. This text is what
            // submit sends as the date.
            time.append((date.getYear() + 1900) + "-" + (date.getMonth() + 1) + "-" + date.getDate() + "  ");
            tvGenjinTime.setText(time.toString());
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false)
                .build();
    }

    private void initPictureRecycle() {
        rvUploadImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Seeds one empty slot so the row starts with a single tappable placeholder.
        pictureList.add(new UploadimgBean.DataBean("", ""));
        upLoadImgAdapter = new UpLoadImgAdapter(R.layout.item_upload_img, pictureList);
        rvUploadImg.setAdapter(upLoadImgAdapter);
        PhotographDialog photographDialog = new PhotographDialog(this);
        // A tap on any slot, filled or empty, records its index and opens the camera/album dialog.
        // The isShowing check keeps the dialog from being shown again and its buttons
        // re-registered while it is already open.
        upLoadImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickPosition = position;
            if (!photographDialog.isShowing()) {
                photographDialog.show();
                photographDialog.setFirstButton("拍照", v -> {
                    taksPhoto();
                });
                photographDialog.setSecondButton("相册", v -> {
                    IntentUtils.takeSd(this);
                });
            }
        });
    }

    private void taksPhoto() {
        // The name is the current time in milliseconds. The field must be set before the camera
        // starts, because the REQUEST_CAMERA result in onActivityResult compresses this same file.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here without touching any slot.
        if (resultCode != RESULT_OK) {
            return;
        }
        // REQUEST_CAMERA uses the file prepared in taksPhoto. REQUEST_ALBUM reads the picked content Uri from
        // data.
        if (requestCode == IntentUtils.REQUEST_CAMERA) {
            // ignoreBy(100) makes Luban skip compressing images under about 100 KB. In either case
            // onSuccess hands over a file, and that file is what gets uploaded.
            Luban.with(this).load(file).ignoreBy(100)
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
                            ToastUtils.show("图片处理失败");
                        }
                    }).launch();
        } else if (requestCode == IntentUtils.REQUEST_ALBUM) {
            Uri uri = data.getData();
            File file2 = IntentUtils.getFileFromUri(uri, EditorUserGenjinActivity.this);
            if (uri != null) {
                Luban.with(this).load(file2).ignoreBy(100)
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
                                ToastUtils.show("图片处理失败");
                            }
                        }).launch();
            }
        }
    }

    /**
     * Uploads one image as a multipart part named image, then writes the returned id and image URL
     * into the slot at clickPosition.
     */
    private void upLoadImg(File file) {
        // File.length returns 0 for an empty or missing file, so such input stops here with a
        // failure toast and no request is sent.
        if (file.length() <= 0) {
            ToastUtils.show("上传失败");
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        // Besides the image part, the request carries the user's token, a platform string with the
        // SDK level, the app version and the current Unix time in seconds.
        Api.getInstance().upLoadKeyuanGenjinImg(body, user.getToken(), "1", "Android " + Build.VERSION.SDK,
                Constant.VERSION, System.currentTimeMillis() / 1000 + "", "0", "YOUR_APP_SECRET")
                .compose(RxScheduler.observableTransformer()).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("上传图片");
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                UploadimgBean.DataBean dataBean = pictureList.get(clickPosition);
                dataBean.setId(bean.getData().getId());
                dataBean.setImage(bean.getData().getImage());
                // Adds one empty slot until the list holds three entries. Trace: [empty] → first
                // upload fills slot 0, size 1 < 3, add → [img, empty]; second fills slot 1 → [img,
                // img, empty]; third fills slot 2, size 3, no add, so three images and no
                // placeholder, and the label reads (3/3 选填).
                if (pictureList.size() < 3) {
                    pictureList.add(new UploadimgBean.DataBean("", ""));
                    upLoadImgAdapter.setNewData(pictureList);
                } else {
                    upLoadImgAdapter.setNewData(pictureList);
                }
                // Counts only slots that hold an uploaded image, not the empty trailing one.
                int imgCount = 0;
                for (UploadimgBean.DataBean item : pictureList) {
                    if (!TextUtils.isEmpty(item.getId())) {
                        imgCount++;
                    }
                }
                ivImgNum.setText("(" + imgCount + "/3 选填)");
            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }
        }, e -> {
            dismissLoadingDialog(ExceptionHelper.handleException(e));
        });
    }

    /**
     * Keeps the counter label in step with the content field, using only afterTextChanged. For
     * example, 12 typed characters show 12/50.
     */
    private void initListener() {
        feedBackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                feedBackCount.setText(s.length() + "/50");
            }
        });
    }

    private void initGengjinfangshiRecycle() {
        rvGenjinfangshi.setLayoutManager(new GridLayoutManager(this, 4));
        genjinFangshiAdapter = new SearchLableAdapter(R.layout.item_search_lable, genjinFangshiList);
        rvGenjinfangshi.setAdapter(genjinFangshiAdapter);
        // One choice at a time: every item's show flag is cleared, then the tapped item is flagged
        // and its id becomes the only entry of fangshiList. Tapping the same item again gives the
        // same state.
        genjinFangshiAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < genjinFangshiList.size(); i++) {
                genjinFangshiList.get(i).setShow(false);
            }
            fangshiList.clear();
            fangshiList.add("" + genjinFangshiList.get(position).getId());
            genjinFangshiList.get(position).setShow(true);
            genjinFangshiAdapter.setNewData(genjinFangshiList);
        });
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("新增客源跟进");
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The message is ignored when opening; only the base class's progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // An empty message means success and only closes the dialog. Any other text is shown after
        // 请求失败, which is why the error paths pass in the text from ExceptionHelper.
        closeProgressDialog();
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }

    /**
     * Built once in initPickerView and shown on each tap of the time field.
     */
    private TimePickerView pickerViewHouse;

    @OnClick({R.id.tv_genjin_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_genjin_time:
                pickerViewHouse.show();
                break;
            case R.id.tv_submit:
                // Checks a follow-up method first, then non-empty content. Either failure shows a
                // toast and sends nothing.
                if (fangshiList.size() <= 0) {
                    ToastUtils.show("请选择跟进方式");
                    return;
                }
                if (TextUtils.isEmpty(feedBackText.getText().toString())) {
                    ToastUtils.show("请填写跟进内容");
                    return;
                }
                String date = "";
                // While the field still shows the placeholder 選择时间 text 选择时间, no time was picked
                // and date stays empty.
                if (!tvGenjinTime.getText().toString().equals("选择时间")) {
                    date = tvGenjinTime.getText().toString();
                }
                List<String> imgs = new ArrayList<>();
                // Only filled slots add their ids, so the empty trailing placeholder is skipped.
                for (int i = 0; i < pictureList.size(); i++) {
                    if (!TextUtils.isEmpty(pictureList.get(i).getId())) {
                        imgs.add(pictureList.get(i).getId());
                    }
                }
                // The method ids and the image ids are each joined into one string by
                // Utils.getListToString before sending.
                Api.getInstance().pushKeyuanGenjinItem(customer_number, Utils.getListToString(fangshiList),
                        Utils.getListToString(imgs), feedBackText.getText().toString(), date)
                        .compose(RxScheduler.observableTransformer()).subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog("提交跟进");
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        ToastUtils.show("提交成功");
                        // On success the activity closes. With any other code, StateUtils handles
                        // the response and the screen stays open.
                        finish();
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
                break;
        }
    }
}
