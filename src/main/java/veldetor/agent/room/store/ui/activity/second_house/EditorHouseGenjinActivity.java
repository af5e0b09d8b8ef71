/*
 * Lets an agent record a follow-up entry for the listing identified by the "serial_number" intent
 * extra. On creation it binds the views, wires up two tag grids, a note field, a horizontal image
 * strip and a date picker, then fetches the tag options from the server. Tapping tags adds or
 * removes their ids in fangshiList and neironList. Camera or gallery images are compressed with
 * Luban and uploaded, and each upload fills the tapped slot in pictureList. Submit checks the
 * selections and the note, then posts the ids, note and chosen time, and closes the screen when
 * the server returns code 0.
 */
package veldetor.agent.room.store.ui.activity.second_house;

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

public class EditorHouseGenjinActivity extends BaseActivity {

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
    @BindView(R.id.tv_genjin_time)
    TextView tvGenjinTime;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Both tag adapters are built over the same list instances as the fields below, so addAll on
     * those lists followed by setNewData is how fetched options reach the grids.
     */
    private SearchLableAdapter genjinFangshiAdapter;
    private SearchLableAdapter genjinFenleiAdapter;
    List<ItemSearchHouseGenjinBean> genjinFangshiList = new ArrayList<>();
    List<ItemSearchHouseGenjinBean> genjinFenleiList = new ArrayList<>();
    /**
     * Ids of the selected category tags, stored as strings in tap order; submit requires at least
     * one.
     */
    List<String> neironList = new ArrayList<>();
    List<String> fangshiList = new ArrayList<>();

    private String serial_number;
    private TimePickerView pickerViewHouse;

    private UpLoadImgAdapter upLoadImgAdapter;
    /**
     * Camera target file created in taksPhoto; it must survive until onActivityResult so the
     * REQUEST_CAMERA branch can compress it.
     */
    File file;

    /**
     * Index of the image slot last tapped, kept across the camera or gallery round trip so the
     * upload result lands in that slot.
     */
    private int clickPosition;
    /**
     * Starts with one blank entry that acts as the "add" slot; each successful upload fills a
     * slot's id and image.
     */
    private List<UploadimgBean.DataBean> pictureList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_editor_genjinjilu);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come before the init calls below, because they all use the bound views.
        unbinder = ButterKnife.bind(this);

        // Sent unchanged as the first argument of pushGenjinItem on submit.
        serial_number = getIntent().getStringExtra("serial_number");

        initToolbar();
        initGengjinfangshiRecycle();
        initGenjinneironRecycle();
        initListener();
        initPictureRecycle();
        initPickerView();
        // Runs last so that both adapters already exist when the response callback calls
        // setNewData on them.
        initEdtHouseGenjinData();
    }

    private void initEdtHouseGenjinData() {
        Api.getInstance().initEdtHouseGenjin()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("初始化房源跟进页面选项");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {
            dismissLoadingDialog("");
            // Only code 0 fills the grids; any other code goes with its message to
            // StateUtils.codeAnalysis, and a thrown error closes the loading dialog and shows a
            // toast through dismissLoadingDialog.
            if (baseBean.getCode() == 0) {
                List<ItemSearchHouseGenjinBean> type = baseBean.getData().getType();
                List<ItemSearchHouseGenjinBean> category = baseBean.getData().getCategory();
                // addAll appends rather than replaces, so each call adds to whatever options the
                // lists already hold.
                genjinFangshiList.addAll(type);
                genjinFenleiList.addAll(category);
                genjinFangshiAdapter.setNewData(genjinFangshiList);
                genjinFenleiAdapter.setNewData(genjinFenleiList);
            } else {
                StateUtils.codeAnalysis(this, baseBean.getCode(), baseBean.getMsg());
            }
        }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    private void initPickerView() {
        // Selectable range: from two years back to two years ahead
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // The year is taken from startDate, which was already moved back two years: with current
        // year Y, start is Y-2 and end is (Y-2)+4 = Y+2.
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        Calendar customDate = Calendar.getInstance();
        final StringBuilder sb = new StringBuilder();
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {
            // The builder is reused between picks, so it is cleared first to stop the old date
            // from piling up in front of the new one.
            sb.delete(0, sb.length());
            // java.util.Date stores the year minus 1900 and a zero-based month, so both are
            // shifted back; a pick in March gives month "3", with no zero padding and two trailing
            // spaces.
            sb.append(date.getYear() + 1900).append("-").append(date.getMonth() + 1).append("-").append(date.getDate()).append("  ");
            tvGenjinTime.setText(sb.toString());
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .setDate(customDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false).build();
    }

    /**
     * 上传图片的
     */
    private void initPictureRecycle() {
        rvUploadImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The first blank entry is the only slot the user can tap at first; upLoadImg adds further
        // blank slots.
        pictureList.add(new UploadimgBean.DataBean("", ""));
        upLoadImgAdapter = new UpLoadImgAdapter(R.layout.item_upload_img, pictureList);
        rvUploadImg.setAdapter(upLoadImgAdapter);

        final PhotographDialog dialog = new PhotographDialog(this);
        // The dialog's two buttons are set each time it opens, and only if it is not already
        // showing, so a double tap does not stack dialogs.
        upLoadImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickPosition = position;
            if (!dialog.isShowing()) {
                dialog.show();
                dialog.setFirstButton("拍照", (v) -> {
                    taksPhoto();
                });
                dialog.setSecondButton("相册", (v) -> {
                    IntentUtils.takeSd(this);
                });
            }
        });
    }

    private void taksPhoto() {
        // Named by the current millisecond time in the app's external cache dir, so each capture
        // gets a new file.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This returns whenever the result is not RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // photo taken with the camera
            case IntentUtils.REQUEST_CAMERA:
                // Luban skips compression for files below the ignoreBy threshold of 100 (in KB)
                // and passes the result to onSuccess, which starts the upload.
                Luban.with(this).load(file)
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Here file is the callback parameter, the compressed output, not
                                // the field.
                                upLoadImg(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show("上传失败");
                            }
                        })
                        .launch();
                break;
            // picture picked from the gallery
            case IntentUtils.REQUEST_ALBUM:
                // The gallery Uri is turned into a File before upload; compression starts only
                // when the Uri is non-null.
                Uri uri = data.getData();
                File file = IntentUtils.getFileFromUri(uri, this);
                if (uri != null) {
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
                                    ToastUtils.show("上传失败");
                                }
                            })
                            .launch();
                }
                break;
        }
    }

    private void upLoadImg(File file1) {
        if (file1.length() < 0) {
            ToastUtils.show("上传失败");
        }
        // The image goes up as one multipart part named "image", using the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file1.getName(), requestBody);
        // Besides the part, it sends the user token, a fixed "1", the SDK string, the app version,
        // the current Unix time in seconds, "0" and a fixed key string.
        Api.getInstance().upLoadHouseGenjinImg(
                part,
                user.getToken(),
                "1",
                "Android " + Build.VERSION.SDK,
                Constant.VERSION,
                "" + System.currentTimeMillis() / 1000,
                "0",
                "APP_SECRET_PLACEHOLDER")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("上传图片");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {
            dismissLoadingDialog("");
            if (baseBean.getCode() == 0) {
                // The upload fills the tapped slot in place, so tapping a filled slot again
                // replaces its image and id.
                UploadimgBean.DataBean pictureBean = pictureList.get(clickPosition);
                pictureBean.setId(baseBean.getData().getId());
                pictureBean.setImage(baseBean.getData().getImage());

                // Slot count grows 1 → 2 → 3 as the blank last slot is filled. The third upload
                // fills the last slot and adds no new empty one, so three is the cap.
                if (clickPosition == pictureList.size() - 1 && pictureList.size() < 3) {
                    pictureList.add(new UploadimgBean.DataBean("", ""));
                    upLoadImgAdapter.setNewData(pictureList);
                } else {
                    upLoadImgAdapter.setNewData(pictureList);
                }

            } else {
                StateUtils.codeAnalysis(this, baseBean.getCode(), baseBean.getMsg());
            }
        }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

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
                // Counts the current characters against 50, e.g. "12/50"; this listener does not
                // enforce the limit.
                feedBackCount.setText(s.length() + "/50");
            }
        });
    }

    private void initGenjinneironRecycle() {
        rvGenjinneiron.setLayoutManager(new GridLayoutManager(this, 4));
        genjinFenleiAdapter = new SearchLableAdapter(R.layout.item_search_lable, genjinFenleiList);
        rvGenjinneiron.setAdapter(genjinFenleiAdapter);

        genjinFenleiAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isShow is the tag's selected flag. Tapping tag id 7 while unselected adds "7" and
            // sets the flag; tapping again removes "7" and clears it.
            if (genjinFenleiList.get(position).isShow()) {
                neironList.remove("" + genjinFenleiList.get(position).getId());
            } else {
                neironList.add("" + genjinFenleiList.get(position).getId());
            }
            genjinFenleiList.get(position).setShow(!genjinFenleiList.get(position).isShow());
            // The list is given back to the adapter so the flipped flag is redrawn.
            genjinFenleiAdapter.setNewData(genjinFenleiList);
        });
    }

    private void initGengjinfangshiRecycle() {
        rvGenjinfangshi.setLayoutManager(new GridLayoutManager(this, 4));
        genjinFangshiAdapter = new SearchLableAdapter(R.layout.item_search_lable, genjinFangshiList);
        rvGenjinfangshi.setAdapter(genjinFangshiAdapter);

        genjinFangshiAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same toggle as the category grid, applied to fangshiList.
            if (genjinFangshiList.get(position).isShow()) {
                fangshiList.remove("" + genjinFangshiList.get(position).getId());
            } else {
                fangshiList.add("" + genjinFangshiList.get(position).getId());
            }
            genjinFangshiList.get(position).setShow(!genjinFangshiList.get(position).isShow());
            genjinFangshiAdapter.setNewData(genjinFangshiList);
        });
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("新增房源跟进");
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // Success paths pass "" so no toast appears; the error paths pass the text from
        // ExceptionHelper, which is shown after a fixed prefix.
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }

    @OnClick({R.id.tv_genjin_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_genjin_time:
                pickerViewHouse.show();
                break;
            case R.id.tv_submit:
                // Checks run in this order, category, then method, then note, and the first
                // failure shows its toast and stops the submit.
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
                String content = "";
                // If the label still reads exactly this text, no date was chosen and an empty time
                // string is sent.
                if (!tvGenjinTime.getText().toString().equals("选择时间")) {
                    content = tvGenjinTime.getText().toString();
                }
                List<String> imgids = new ArrayList<>();
                // Every slot's id is collected in order, including a trailing blank slot whose id
                // is the empty string.
                for (int i = 0; i < pictureList.size(); i++) {
                    imgids.add(pictureList.get(i).getId());
                }
                Api.getInstance().pushGenjinItem(serial_number,
                        Utils.getListToString(fangshiList),
                        Utils.getListToString(neironList),
                        Utils.getListToString(imgids),
                        feedBackText.getText().toString(),
                        content).compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog("提交跟进");
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {
                    dismissLoadingDialog("");
                    if (baseBean.getCode() == 0) {
                        ToastUtils.show("提交成功");
                        // The screen closes only on code 0; on any other code or an error it stays
                        // open with its input intact.
                        finish();
                    } else {
                        StateUtils.codeAnalysis(this, baseBean.getCode(), baseBean.getMsg());
                    }
                }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
                break;
        }
    }
}
