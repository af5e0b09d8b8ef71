/*
 * Records a follow-up on a residence listing. The user toggles follow-up methods and content
 * categories loaded from the server, writes a note whose length is shown against 50, optionally
 * picks a date and attaches photos, then submits. onCreate binds the views and builds the two
 * label grids, the photo strip and the date picker before it requests the option lists, because
 * the request's callback fills adapters created by those steps. A camera or gallery result is
 * compressed with Luban and uploaded, and the returned id and image are written into the photo
 * slot recorded in clickPosition. Submission checks the selections and the note, then posts
 * serial_number with ids joined from fangshiList, neironList and the photo slots.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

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

/**
 * 描述：房源跟进页面
 */
public class EditorResidenceHouseGenjinActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_genjinfangshi)
    RecyclerView rvGenjinfangshi;
    @BindView(R.id.rv_genjinneiron)
    RecyclerView rvGenjinneiron;
    @BindView(R.id.feed_back_text)
    EditText feedBackText;
    @BindView(R.id.feed_back_count)
    TextView feedBackCount;
    @BindView(R.id.rv_upload_img)
    RecyclerView rvUploadImg;

    /**
     * Option lists backing the two grids; each bean's isShow flag marks whether that label is
     * currently selected.
     */
    List<ItemSearchHouseGenjinBean> genjinFangshiList = new ArrayList<>();
    List<ItemSearchHouseGenjinBean> genjinFenleiList = new ArrayList<>();
    /**
     * Ids, as strings, of the selected content categories and methods, kept in step with the
     * isShow flags by the grid click listeners and sent on submit.
     */
    List<String> neironList = new ArrayList<>();
    List<String> fangshiList = new ArrayList<>();
    private SearchLableAdapter genjinFangshiAdapter;
    private SearchLableAdapter genjinFenleiAdapter;
    private UpLoadImgAdapter upLoadImgAdapter;
    /**
     * Camera output target created by taksPhoto and read back when the REQUEST_CAMERA result
     * arrives.
     */
    File file;

    /**
     * Photo slots behind the upload strip; a slot whose id and image are both empty is a blank
     * placeholder.
     */
    private List<UploadimgBean.DataBean> pictureList = new ArrayList<>();

    /**
     * Index of the photo slot tapped last; the upload callback writes the server's id and image
     * into this slot.
     */
    private int clickPosition;
    @BindView(R.id.tv_genjin_time)
    TextView tvGenjinTime;
    private TimePickerView pickerViewHouse;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Listing identifier taken from the launching Intent and passed unchanged as the first submit
     * argument.
     */
    private String serial_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_editor_genjinjilu);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        initToolbar();
        initGengjinfangshiRecycle();
        initGenjinneironRecycle();
        initListener();
        initPictureRecycle();
        initPickerView();
        // Runs last so that genjinFangshiAdapter and genjinFenleiAdapter already exist when the
        // response calls setNewData on them.
        initEdtHouseGenjinData();

    }
    /**
     * Fetches the method and category options. On code 0 it appends them to the backing lists and
     * hands the same lists back to the adapters; other codes go to StateUtils. A network error
     * reaches dismissLoadingDialog as a non-empty message, which becomes a failure toast.
     */
    private void initEdtHouseGenjinData() {
        Api.getInstance().initResidenceHouseGenjin().compose(RxScheduler.observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog("初始化房源跟进页面选项");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                List<ItemSearchHouseGenjinBean> genjinFangshi = bean.getData().getType();
                List<ItemSearchHouseGenjinBean> genjinFenlei = bean.getData().getCategory();
                genjinFangshiList.addAll(genjinFangshi);
                genjinFenleiList.addAll(genjinFenlei);
                genjinFangshiAdapter.setNewData(genjinFangshiList);
                genjinFenleiAdapter.setNewData(genjinFenleiList);
            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }
        }, throwable -> {
            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
        });
    }

    private void initPickerView() {
        //时间选择器
        //控制时间范围
        Calendar startDate = Calendar.getInstance();
        // The range runs from two years before today to two years after: endDate takes startDate's
        // year, which is already reduced by two, and adds four, so from year Y the span is Y-2 to
        // Y+2.
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        Calendar selectedDate = Calendar.getInstance();
        StringBuilder timeStringBuilder = new StringBuilder();
        // The shared builder is cleared on each confirm. java.util.Date counts years from 1900 and
        // months from 0, hence the offsets; month and day are not zero-padded and two spaces
        // trail, so 5 March of year Y reads Y-3-5 followed by two spaces.
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {
            timeStringBuilder.delete(0, timeStringBuilder.length());
            timeStringBuilder.append(date.getYear() + 1900 + "-" + (date.getMonth() + 1) + "-" + date.getDate() + "  ");
            tvGenjinTime.setText(timeStringBuilder.toString());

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

    /**
     * Starts the strip with one blank slot so there is a tap target from the start. Tapping any
     * slot records its position and opens a dialog offering camera or gallery.
     */
    private void initPictureRecycle() {
        rvUploadImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pictureList.add(new UploadimgBean.DataBean("", ""));
        upLoadImgAdapter = new UpLoadImgAdapter(R.layout.item_upload_img, pictureList);
        rvUploadImg.setAdapter(upLoadImgAdapter);
        PhotographDialog photographDialog = new PhotographDialog(this);
        upLoadImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickPosition = position;
            // The buttons are reattached on each show, and the isShowing check keeps repeated taps
            // from reopening a dialog that is already visible.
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

    /**
     * Builds a new timestamp-named jpg in the external cache dir and hands it to
     * IntentUtils.checkCameraPermission; onActivityResult later compresses this same file field.
     */
    private void taksPhoto() {
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // REQUEST_CAMERA compresses the file from taksPhoto; REQUEST_ALBUM resolves the Uri returned in
            // data.
            if (requestCode == IntentUtils.REQUEST_CAMERA) {
                // Luban skips compression for files under 100 KB and passes the result to
                // upLoadImg; a compression failure only shows a toast and uploads nothing.
                Luban.with(this)
                        .load(file)
                        .ignoreBy(100)// 设置不压缩的阈值,单位为K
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
                                ToastUtils.show("上传失败");
                            }
                        }).launch();

            } else if (requestCode == IntentUtils.REQUEST_ALBUM) {
                // Handled like the camera branch, except the source file is resolved from the
                // returned Uri.
                Uri selectedUri = data.getData();
                File file = IntentUtils.getFileFromUri(selectedUri, this);
                if (selectedUri != null) {
                    Luban.with(this)
                            .load(file)
                            .ignoreBy(100)// 设置不压缩的阈值,单位为K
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
                                    ToastUtils.show("上传失败");
                                }
                            }).launch();
                }

            }
        }
    }

    /**
     * Sends the file as multipart field "image" together with the user's token, an Android SDK
     * string, the app version and a Unix time in seconds. On code 0 the returned id and image
     * replace the fields of the slot at clickPosition.
     */
    private void upLoadImg(File file) {
        if (file.length() < 0) {
            ToastUtils.show("上传失败");
        }
        RequestBody upFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), upFile);
        // Milliseconds are divided down to whole seconds, so 12345678 ms is sent as "12345".
        Api.getInstance().upLoadResidenceHouseGenjinImg(part, user.getToken(), "1", "Android " + Build.VERSION.SDK,
                Constant.VERSION, (System.currentTimeMillis() / 1000) + "", "0", "YOUR_APP_SECRET").compose(RxScheduler.observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                    showLoadingDialog("上传图片");
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // Trace: with one blank slot, uploading at 0 gives [filled, blank];
                        // uploading at 1 gives three slots; filling index 2 appends nothing.
                        // Uploading into an already filled slot overwrites its id and image in
                        // place.
                        UploadimgBean.DataBean itemPictureBean = pictureList.get(clickPosition);
                        itemPictureBean.setId(bean.getData().getId());
                        itemPictureBean.setImage(bean.getData().getImage());
                        // Appends a new placeholder only when the blank last slot is filled and
                        // fewer than three slots exist; once the third slot is filled no
                        // placeholder remains.
                        if (clickPosition == pictureList.size() - 1 && pictureList.size() < 3) {
                            pictureList.add(new UploadimgBean.DataBean("", ""));
                            upLoadImgAdapter.setNewData(pictureList);

                        } else {
                            upLoadImgAdapter.setNewData(pictureList);
                        }

                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }

                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * After each edit the counter shows the current length against 50, so a 12-character note
     * reads 12/50.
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

    /**
     * Four-column grid of content categories. The listener reads isShow before flipping it: a
     * selected label's id string is removed from neironList and an unselected one's is added, so
     * the list mirrors the flags. remove drops the first equal string.
     */
    private void initGenjinneironRecycle() {
        rvGenjinneiron.setLayoutManager(new GridLayoutManager(this, 4));
        genjinFenleiAdapter = new SearchLableAdapter(R.layout.item_search_lable, genjinFenleiList);
        rvGenjinneiron.setAdapter(genjinFenleiAdapter);
        genjinFenleiAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (genjinFenleiList.get(position).isShow()) {
                neironList.remove(genjinFenleiList.get(position).getId() + "");

            } else {
                neironList.add(genjinFenleiList.get(position).getId() + "");
            }
            genjinFenleiList.get(position).setShow(!genjinFenleiList.get(position).isShow());
            genjinFenleiAdapter.setNewData(genjinFenleiList);
        });
    }

    /**
     * Same toggle scheme as the content grid, but it feeds fangshiList.
     */
    private void initGengjinfangshiRecycle() {
        rvGenjinfangshi.setLayoutManager(new GridLayoutManager(this, 4));
        genjinFangshiAdapter = new SearchLableAdapter(R.layout.item_search_lable, genjinFangshiList);
        rvGenjinfangshi.setAdapter(genjinFangshiAdapter);
        genjinFangshiAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (genjinFangshiList.get(position).isShow()) {
                fangshiList.remove(genjinFangshiList.get(position).getId() + "");

            } else {
                fangshiList.add(genjinFangshiList.get(position).getId() + "");
            }
            genjinFangshiList.get(position).setShow(!genjinFangshiList.get(position).isShow());
            genjinFangshiAdapter.setNewData(genjinFangshiList);
        });
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("新增房源跟进");
    }

    /**
     * Ignores msg and only shows the progress dialog.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * An empty texts means success and only closes the dialog; any other value is shown as a
     * failure toast, which is how the error callbacks report ExceptionHelper's message.
     */
    @Override
    public void dismissLoadingDialog(String texts) {
        closeProgressDialog();
        if (texts.length() > 0) {
            ToastUtils.show("请求失败" + texts);
        }

    }


    /**
     * The time label opens the date picker. Submit checks for a content category, then a method,
     * then non-empty note text, and stops with a toast at the first one missing.
     */
    @OnClick({R.id.tv_genjin_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_genjin_time:
                pickerViewHouse.show();
                break;
            case R.id.tv_submit:
                if (neironList.size() <= 0) {
                    ToastUtils.show("请选择跟进内容分类");
                    return;
                }
                if (fangshiList.size() <= 0) {
                    ToastUtils.show("请选择跟进方式");
                    return;
                }
                if (TextUtils.isEmpty(feedBackText.getText().toString())) {
                    ToastUtils.show("请填写跟进内容");
                    return;
                }
                String tiem = "";
                // While the label still reads 选择时间 no date was picked, so an empty time is sent.
                if (tvGenjinTime.getText().toString().equals("选择时间")) {
                    tiem = "";
                } else {
                    tiem = tvGenjinTime.getText().toString();
                }
                // Takes the id of every slot, so a remaining blank placeholder contributes its
                // empty id to the joined string.
                List<String> imageList = new ArrayList<>();
                for (int i = 0; i < pictureList.size(); i++) {
                    imageList.add(pictureList.get(i).getId());
                }
                Api.getInstance().pushResidenceGenjinItem(serial_number, Utils.getListToString(fangshiList), Utils.getListToString(neironList), Utils.getListToString(imageList), feedBackText.getText().toString(), tiem).compose(RxScheduler.observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                    showLoadingDialog("提交跟进");
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(pushResidenceGenjinResponse -> {
                    dismissLoadingDialog("");
                    // Only a code-0 response closes the screen. Other codes go to StateUtils, and
                    // the form stays as it is for another attempt.
                    if (pushResidenceGenjinResponse.getCode() == 0) {
                        ToastUtils.show("提交成功");
                        finish();
                    } else {
                        StateUtils.codeAnalysis(this, pushResidenceGenjinResponse.getCode(), pushResidenceGenjinResponse.getMsg());
                    }

                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
                break;
        }
    }
}
