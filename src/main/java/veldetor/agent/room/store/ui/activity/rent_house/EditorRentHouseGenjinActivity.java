/*
 * Lets the user compose one follow-up record for a rental listing and submit it. onCreate binds
 * the views and reads serial_number from the launching intent. It then sets up two four-column
 * label grids, a character counter, a horizontal image strip and a date picker, and finally
 * requests the label options that fill both grids. Tapping a label flips its isShow flag and
 * mirrors its id, as a string, into fangshiList or neironList. Picked or captured photos are
 * compressed with Luban and uploaded, and the returned id and image are written into the tapped
 * pictureList slot. Submit checks the selections and text, sends everything with serial_number,
 * and closes the screen when the response code is 0.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class EditorRentHouseGenjinActivity extends BaseActivity {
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
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private SearchLableAdapter genjinFangshiAdapter;

    private TimePickerView pickerViewHouse;
    /**
     * Options for the fangshi grid, appended once from the init response; each item's isShow flag
     * records whether it is currently selected.
     */
    List<ItemSearchHouseGenjinBean> genjinFangshiList = new ArrayList<>();
    private SearchLableAdapter genjinFenleiAdapter;
    List<ItemSearchHouseGenjinBean> genjinFenleiList = new ArrayList<>();
    /**
     * Sent unchanged as the first argument of pushRentGenjinItem; it is null when the launching
     * intent lacks the extra.
     */
    private String serial_number;
    /**
     * Selected ids as strings, kept in step with the isShow flags in genjinFenleiList; submit
     * refuses to send while it is empty.
     */
    List<String> neironList = new ArrayList<>();
    List<String> fangshiList= new ArrayList<>();
    private UpLoadImgAdapter upLoadImgAdapter;
    /**
     * Backing list of the image strip, seeded with one blank slot (empty id and image) and changed
     * in place by upLoadImg.
     */
    private List<UploadimgBean.DataBean> pictureList = new ArrayList<>();
    /**
     * Index of the last tapped image slot; upLoadImg writes the server result into this slot when
     * the upload returns.
     */
    private int clickPosition;
    /**
     * Camera target set by taksPhoto before the camera starts and read again in onActivityResult
     * for REQUEST_CAMERA.
     */
    File file;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_editor_genjinjilu);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        // The grid setups must run before initEdtHouseGenjinData, because its subscriber calls
        // setNewData on both adapters.
        initToolbar();
        initGengjinfangshiRecycle();
        initGenjinneironRecycle();
        initListener();
        initPictureRecycle();
        initPickerView();
        initEdtHouseGenjinData();
    }

    /**
     * 初始化房源跟进页面数据
     */
    private void initEdtHouseGenjinData() {
        // On code 0 the type list is appended to the fangshi options and the category list to the
        // fenlei options, and both grids are refreshed; other codes go to StateUtils.codeAnalysis,
        // and errors close the dialog with a handled message.
        Api.getInstance().initRentHouseGenjin()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("初始化房源跟进页面选项");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<ItemSearchHouseGenjinBean> room = bean.getData().getType();   //跟进方式
                        List<ItemSearchHouseGenjinBean> layout = bean.getData().getCategory(); //跟进内容
                        genjinFangshiList.addAll(room);
                        genjinFenleiList.addAll(layout);
                        genjinFangshiAdapter.setNewData(genjinFangshiList);
                        genjinFenleiAdapter.setNewData(genjinFenleiList);

                    }else{
                        StateUtils.codeAnalysis(this,bean.getCode(),bean.getMsg());
                    }
                },throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    private void initPickerView(){
        Calendar minDate = Calendar.getInstance();
        // The earliest selectable day is today's month and day, two years back.
        minDate.set(minDate.get(Calendar.YEAR)-2,minDate.get(Calendar.MONTH),minDate.get(Calendar.DAY_OF_MONTH));
        Calendar maxDate = Calendar.getInstance();
        // The year is taken from minDate, so the latest day is two years ahead; for current year Y
        // the range runs from Y-2 to Y+2.
        maxDate.set(minDate.get(Calendar.YEAR)+4,maxDate.get(Calendar.MONTH),maxDate.get(Calendar.DAY_OF_MONTH));
        // The picker opens on today.
        Calendar c = Calendar.getInstance();
        final StringBuilder time= new StringBuilder();
        // Date.getYear counts from 1900 and getMonth from zero, so both are corrected; there is no
        // zero padding and two spaces trail, e.g. the 7th of March shows as "Y-3-7  ".
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {
            time.delete(0,time.length());
            time.append((date.getYear() + 1900) + "-" + (date.getMonth() + 1) +"-" +date.getDate()+"  " );
            tvGenjinTime.setText(time.toString());
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDate(c)
                .setRangDate(minDate,maxDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false)
                .build();
    }
    /**
     * 初始化图片上传
     */
    private void initPictureRecycle() {
        // The strip starts with one blank tile to tap; uploads fill tiles and may append new
        // blanks.
        rvUploadImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pictureList.add(new UploadimgBean.DataBean("", ""));
        upLoadImgAdapter = new UpLoadImgAdapter(R.layout.item_upload_img, pictureList);
        rvUploadImg.setAdapter(upLoadImgAdapter);
        PhotographDialog photographDialog = new PhotographDialog(this);
        // Any tile tap records its index before the dialog opens, and the dialog is only shown
        // when it is not already showing.
        upLoadImgAdapter.setOnItemClickListener((adapter,v,position)->{
            clickPosition = position;
                if (!photographDialog.isShowing()){
                    photographDialog.show();
                    photographDialog.setFirstButton("拍照",view -> taksPhoto());
                    photographDialog.setSecondButton("相册",view ->IntentUtils.takeSd(this));
                }
        });
    }

    private void taksPhoto() {
        // The name is the current time in milliseconds, inside the app's external cache directory.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are handled; a cancelled pick or capture does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IntentUtils.REQUEST_ALBUM: {
                    // The album result is turned into a File and compressed only when the Uri is
                    // non-null.
                    Uri fileuri = data.getData();
                    File file = IntentUtils.getFileFromUri(fileuri, this);
                    if (fileuri != null) {
                        Luban.with(this)
                                .load(file)                     //传人要压缩的图片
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
                                }).launch();    //启动压缩
                    }
                    break;
                }
                case IntentUtils.REQUEST_CAMERA: {
                    // The camera result carries no path here; the field set in taksPhoto names the
                    // captured image.
                    Luban.with(this)
                            .load(file)                     //传人要压缩的图片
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
                            }).launch();
                    break;
                }

            }
        }
    }

    private void upLoadImg(File file) {
        if (file.length() < 0){
            ToastUtils.show("上传失败");
        }
        // The image is sent as a multipart part named "image", carrying the file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        Api.getInstance().upLoadRentHouseGenjinImg(part,
                user.getToken(),
                "1",
                "Android "+Build.VERSION.SDK,
                Constant.VERSION,
                System.currentTimeMillis()/1000+"",
                "0",
                "YOUR_API_SECRET"
                )
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("上传图片");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->{
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0){
                        // The upload fills the slot that was tapped, in place. When the blank last
                        // slot is filled and fewer than 3 slots exist, a new blank slot is appended
                        // so there is always an empty tile to tap. For example, [blank] becomes
                        // [img1, blank], then [img1, img2, blank]; the third upload fills that slot
                        // and the size stays 3.
                        UploadimgBean.DataBean picture  = pictureList.get(clickPosition);
                        picture.setId(bean.getData().getId());
                        picture.setImage(bean.getData().getImage());
                        if (clickPosition == pictureList.size() - 1 && pictureList.size() < 3) {
                            pictureList.add(new UploadimgBean.DataBean("", ""));
                            upLoadImgAdapter.setNewData(pictureList);
                        } else {
                            upLoadImgAdapter.setNewData(pictureList);
                        }
                    }else{
                        StateUtils.codeAnalysis(this,bean.getCode(),bean.getMsg());
                    }
                },throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    private void initListener() {
        feedBackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 50, e.g. 12 characters gives "12/50";
                // it does not limit the input itself.
                feedBackCount.setText(editable.length() + "/50");
            }
        });
    }

    private void initGenjinneironRecycle() {
        // Labels are laid out four per row.
        rvGenjinneiron.setLayoutManager(new GridLayoutManager(this,4));
        genjinFenleiAdapter = new SearchLableAdapter(R.layout.item_search_lable,genjinFenleiList);
        rvGenjinneiron.setAdapter(genjinFenleiAdapter);
        genjinFenleiAdapter.setOnItemClickListener((adapter,view,position)->{
            // A selected label's id is removed from neironList and an unselected one's added, so
            // no id is stored twice; only then is the flag flipped and the grid redrawn.
            if (genjinFenleiList.get(position).isShow()){
                neironList.remove(""+genjinFenleiList.get(position).getId());
            }else{
                neironList.add(""+genjinFenleiList.get(position).getId());
            }
            genjinFenleiList.get(position).setShow(!genjinFenleiList.get(position).isShow());
            genjinFenleiAdapter.setNewData(genjinFenleiList);
        });
    }

    private void initGengjinfangshiRecycle() {
        rvGenjinfangshi.setLayoutManager(new GridLayoutManager(this,4));
        genjinFangshiAdapter = new SearchLableAdapter(R.layout.item_search_lable,genjinFangshiList);
        rvGenjinfangshi.setAdapter(genjinFangshiAdapter);
        // Same toggle as the fenlei grid, kept in fangshiList; the flag is read before it is
        // flipped, so the list and the flags stay in step.
        genjinFangshiAdapter.setOnItemClickListener((adapter,view,position)->{
            if (genjinFangshiList.get(position).isShow()){
                fangshiList.remove(""+genjinFangshiList.get(position).getId());
            }else{
                fangshiList.add(""+genjinFangshiList.get(position).getId());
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
        if (msg.length()>0){

        }
    }

    @OnClick({R.id.tv_genjin_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_genjin_time:
                pickerViewHouse.show();
                break;
            case R.id.tv_submit:
                /**
                 * 提交前参数验证
                 */
                if (neironList.size()<=0){
                    ToastUtils.show("请选择跟进内容分类");
                    return;
                }
                if (fangshiList.size() <=0 ){
                    ToastUtils.show("请选择跟进方式");
                    return;
                }
                if (TextUtils.isEmpty(feedBackText.getText().toString())){
                    ToastUtils.show("请填写跟进内容");
                    return;
                }
                // The time stays empty while the label still shows its placeholder text, i.e. no
                // date was picked.
                String time ="";
                if (!tvGenjinTime.getText().toString().equals("选择时间")){
                    time = tvGenjinTime.getText().toString();
                }
                // Every slot is collected, including a trailing blank one, so [img id "a", blank]
                // gives ["a", ""].
                List<String> imgIdList = new ArrayList<>();
                for (int i = 0; i < pictureList.size(); i++) {
                    imgIdList.add(pictureList.get(i).getId());
                }
                // The three lists are joined by Utils.getListToString before sending.
                Api.getInstance().pushRentGenjinItem(serial_number,
                        Utils.getListToString(fangshiList),
                        Utils.getListToString(neironList),
                        Utils.getListToString(imgIdList),
                        feedBackText.getText().toString(),
                        time).compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                showLoadingDialog("提交跟进");
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0){
                                ToastUtils.show("提交成功");
                                // The screen closes only after a code 0 response; other codes keep
                                // it open for another try.
                                finish();
                            }else{
                                StateUtils.codeAnalysis(this,bean.getCode(),bean.getMsg());
                            }
                        },throwable -> {
                            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                        });
                break;
        }
    }
}
