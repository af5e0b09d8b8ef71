/*
 * Runs the last step of publishing or editing an office-style residence listing. It shows grouped
 * photo slots, uploads each chosen photo, and submits the fields carried in the launching Intent.
 * onCreate reads the extras and, in edit mode, seeds images and imagesResponses from cached
 * details. It then builds the image groups and the click handlers. Tapping a slot stores its group
 * and slot index, and the camera or gallery result is compressed and uploaded with that group
 * index as its type. The commit button then calls addResidence for a new listing, or
 * updateResidence with serial_number when editing.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.PushResidencemgGroupAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.GetImgGroupBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.ui.fragment.residence.model.ImagesResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.UpdateResidenceResponse;
import veldetor.agent.room.store.utils.AppManager;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.view.PhotographDialog;
import veldetor.agent.room.store.view.TakeOrderDialog;
import veldetor.agent.room.store.view.TakePushHouseOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Holds the image groups, the tapped slot position and the list of image id/type pairs as shared
 * state. The slot callbacks, onActivityResult, the upload answer and the commit button all read or
 * change that state on the main thread.
 */
public class PushResidenceHouseActivity3 extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.id_img_recycle)
    RecyclerView idImgRecycle;

    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.ll_commint)
    LinearLayout llCommint;

    private static final String TAG = "RentalData3Activity";
    /**
     * One entry per photo group, each with its mImgSmall slots. A slot whose id is empty is an add
     * placeholder; a filled slot holds a server id and an image URL.
     */
    private List<UploadImgGoupBean> imgListData = new ArrayList<>();
    private LinearLayoutManager layoutManagerImg;
    private PushResidencemgGroupAdapter rentalImgAdapter;

    /**
     * Target file of the current camera shot. taksPhoto sets it and onActivityResult request 1
     * compresses it, so it must survive until the camera returns.
     */
    private File file;
    /**
     * Set from the dialog checkbox when a new listing is published, and read by settingWeihuren
     * after the add request succeeds.
     */
    private boolean isSettingWeihuren = false;//是否设置维护人
    /**
     * Read from the launching Intent in onCreate as doubles, with 0 when an extra is absent.
     */
    private double uid, lat, lng;
    /**
     * titile and price are sent as house_title and rent_daily; mianzu holds the
     * "zhuangxiuleixinId" extra.
     */
    private String titile, price, mianzu;
    /**
     * getStringArrayListExtra returns null for a missing extra, so after onCreate these lists may
     * be null rather than the empty lists created here.
     */
    private List<String> lable = new ArrayList<>();
    private List<String> labaleFacility = new ArrayList<>();
    /**
     * When it is neither null nor empty, it must hold at least five texts, because the commit
     * handler reads indexes 0 to 4.
     */
    private List<String> fwjsMessage = new ArrayList<>();

    /**
     * Group index of the last tapped slot. It picks the group that imagesData fills and is sent as
     * the upload type, so it must not change before the upload answer arrives.
     */
    private int parentPosition;

    /**
     * Slot index inside that group, where imagesData writes the uploaded id and URL.
     */
    private int childPosition;

    //编辑
    private boolean typeDetails;
    /**
     * Parsed from the cached JSON even outside edit mode; in edit mode it supplies the main image
     * URL and the image list.
     */
    private UpdateResidenceResponse updateResidenceResponse;
    /**
     * Set only in edit mode and put into the request map just before updateResidence.
     */
    String serial_number;
    /**
     * Images of the listing being edited; empty for a new listing.
     */
    private List<UpdateResidenceResponse.DataBean.DataOfficeBean.ImagesBean> images = new ArrayList<>();
    /**
     * Id/type pairs sent as image_ids. In edit mode it is seeded with every existing image; each
     * upload appends one, and OnDel removes by id.
     */
    private List<ImagesResponse> imagesResponses = new ArrayList<>();

    /**
     * The extras must be read before upDateSetValue, which checks typeDetails, and upDateSetValue
     * must run before initImgRecycle, which builds the edit groups from images.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent, then StatusBarCompat paints it white.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_push_residence);
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // true means the screen edits an existing listing; false, the default, publishes a new
        // one.
        typeDetails = getIntent().getBooleanExtra("type_details", false);
        uid = getIntent().getDoubleExtra("uid", 0);
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        titile = getIntent().getStringExtra("titile");
        price = getIntent().getStringExtra("price");
        mianzu = getIntent().getStringExtra("zhuangxiuleixinId");
        lable = getIntent().getStringArrayListExtra("lable");
        labaleFacility = getIntent().getStringArrayListExtra("labaleFacility");
        fwjsMessage = getIntent().getStringArrayListExtra("fwjsMessage");
        upDateSetValue();
        initToolbar();
        initImgRecycle();
        initListener();
    }

    /**
     * Reads the details JSON cached under "residence_details". Gson returns null for a null
     * string, so updateResidenceResponse is dereferenced only when typeDetails is set and the text
     * is not empty.
     */
    private void upDateSetValue() {
        String detailsJson = SharedPreUtils.getInstance(PushResidenceHouseActivity3.this).getString("residence_details", null);//编辑3
        Gson gson = new Gson();
        updateResidenceResponse = gson.fromJson(detailsJson, UpdateResidenceResponse.class);
        if (typeDetails) {
            if (!StringUtil.isEmpty(detailsJson)) {
                serial_number = updateResidenceResponse.getData().getData_house().getSerial_number();
                images = updateResidenceResponse.getData().getData_office().getImages();
                // Converts each image's id and type to text; an image with id 12 and type 1
                // becomes an entry with id "12" and type "1".
                for (int i = 0; i < images.size(); i++) {
                    ImagesResponse imagesResponse = new ImagesResponse();
                    imagesResponse.setId(images.get(i).getId() + "");
                    imagesResponse.setType(images.get(i).getType() + "");

                    imagesResponses.add(imagesResponse);
                }
            }
        }
    }

    /**
     * Cancel only closes the screen; commit validates the cover image, builds the request map and
     * asks for confirmation before sending.
     */
    private void initListener() {
        llCancle.setOnClickListener(v -> finish());
        llCommint.setOnClickListener(v -> {
            // The cover is slot 0 of group 0, so both the first group and its first slot must
            // exist. An empty id there stops the commit at the check below.
            String sub_cover_image = imgListData.get(0).getmImgSmall().get(0).getId();
            // Cleared first so that repeated taps on commit don't collect the same ids twice.
            imgIdList.clear();
            for (int i = 0; i < imgListData.size(); i++) {//最加图片
                for (int j = 0; j < imgListData.get(i).getmImgSmall().size(); j++) {
                    if (!TextUtils.isEmpty(imgListData.get(i).getmImgSmall().get(j).getId())) {
                        imgIdList.add(imgListData.get(i).getmImgSmall().get(j).getId());//img_ids
                    }
                }
            }

            if (TextUtils.isEmpty(sub_cover_image)) {
                Toast.makeText(this, "必须上传主图", Toast.LENGTH_SHORT).show();
                return;
            }
            // Most values come straight from the Intent extras, so a missing extra puts null under
            // its key. Only the keys wrapped in StringUtil.isEmpty send "" instead.
            HashMap<String, Object> params = new HashMap<>();
            params.put("province_id", getIntent().getStringExtra("province_id"));
            params.put("city_id", getIntent().getStringExtra("city_id"));
            params.put("district_id", getIntent().getStringExtra("area_id"));
            params.put("house_name", getIntent().getStringExtra("property_name"));//小区名字

            // The uid comes as text ("" when absent); lat and lng repeat the extras read in
            // onCreate, with 0 when an extra is absent.
            params.put("xiaoqu_uid", StringUtil.isEmpty(getIntent().getStringExtra("uid")) ? "" : getIntent().getStringExtra("uid"));//小区uid
            params.put("lat", getIntent().getDoubleExtra("lat", 0));//小区lat
            params.put("lng", getIntent().getDoubleExtra("lng", 0));//小区lng


            params.put("building_no", getIntent().getStringExtra("building_number"));//栋数
            params.put("unit", StringUtil.isEmpty(getIntent().getStringExtra("unit_number")) ? "" : getIntent().getStringExtra("unit_number"));
            params.put("floor", StringUtil.isEmpty(getIntent().getStringExtra("floor")) ? "" : getIntent().getStringExtra("floor"));
            params.put("total_floor", StringUtil.isEmpty(getIntent().getStringExtra("total_floor")) ? "" : getIntent().getStringExtra("total_floor"));
            params.put("storey_height", getIntent().getStringExtra("level_high"));//层高
            params.put("house_number", getIntent().getStringExtra("house_number"));//户门号
            params.put("jianzhu_area", getIntent().getStringExtra("built_up_area"));//建筑面积

            params.put("orientation", StringUtil.isEmpty(getIntent().getStringExtra("direction")) ? "" : getIntent().getStringExtra("direction"));
            params.put("elevator", getIntent().getStringExtra("is_an_elevator"));
            params.put("house_title", titile);//房源标题
            params.put("segmentation", getIntent().getStringExtra("is_division"));//可否隔断
            params.put("seat_number", getIntent().getStringExtra("station_number"));//工位总数
            params.put("rent_daily", price);//日租价格/平/天
            params.put("payment_type", getIntent().getStringExtra("fangshi"));//支付方式


            params.put("decoration", getIntent().getStringExtra("renovation"));//装修方式
            // Both lists are joined into one text by Utils.getListToString. image_ids becomes a
            // JSON array with one object per imagesResponses entry, so removed photos are left out
            // and new uploads are included.
            params.put("facilities", Utils.getListToString(labaleFacility));
            params.put("tags", Utils.getListToString(lable));
            params.put("image_ids", new Gson().toJson(imagesResponses));


            params.put("service_charge", getIntent().getStringExtra("property_money"));//物业费用
            params.put("service_level", getIntent().getStringExtra("property_rating"));//物业等级
            params.put("enrollment", getIntent().getStringExtra("register_company"));//注册公司
            params.put("building_type", getIntent().getStringExtra("residence_category"));//楼座类型

            // Maps the five texts by position: 0 highlight, 1 supporting_around, 2
            // office_superiority, 3 service_introduction, 4 parking_desc. A null or empty list
            // sends "" for all five keys.
            if (fwjsMessage != null && fwjsMessage.size() != 0) {
                params.put("parking_desc", StringUtil.isEmpty(fwjsMessage.get(4)) ? "" : fwjsMessage.get(4));
                params.put("office_superiority", StringUtil.isEmpty(fwjsMessage.get(2)) ? "" : fwjsMessage.get(2));
                params.put("highlight", StringUtil.isEmpty(fwjsMessage.get(0)) ? "" : fwjsMessage.get(0));
                params.put("supporting_around", StringUtil.isEmpty(fwjsMessage.get(1)) ? "" : fwjsMessage.get(1));
                params.put("service_introduction", StringUtil.isEmpty(fwjsMessage.get(3)) ? "" : fwjsMessage.get(3));
            } else {
                params.put("parking_desc", "");
                params.put("office_superiority", "");
                params.put("highlight", "");
                params.put("supporting_around", "");
                params.put("service_introduction", "");
            }

            // free_days takes its value from the "payment_method_tv" extra.
            params.put("free_days", getIntent().getStringExtra("payment_method_tv"));

            // A new listing uses the dialog with the checkbox that sets isSettingWeihuren. Editing
            // uses a plain confirmation dialog and sends the update instead.
            if (!typeDetails) {
                new TakePushHouseOrderDialog(this).builder().setTitle("您的房源基本信息已经录入完成\n是否发布")
                        .setNegativeButton()
                        .setWeihurenCheck(isChecked -> {
                            isSettingWeihuren = isChecked;
                        })
                        .setPositiveButton("继续发布", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request starts only when "继续发布" is tapped. The loading
                                // dialog appears on subscribe, and the answer is handled on the
                                // main thread.
                                Api.getInstance().addResidence(params)
                                        .compose(RxScheduler.observableTransformer())
                                        .subscribeOn(Schedulers.io())
                                        .doOnSubscribe(new Consumer<Disposable>() {
                                            @Override
                                            public void accept(Disposable disposable) throws Exception {
                                                showLoadingDialog("发布房源");
                                            }
                                        }).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(contractResponse -> {
                                            dismissLoadingDialog("");
                                            // Code 0 means success. Any other code goes to
                                            // StateUtils.codeAnalysis, and a thrown error closes
                                            // the loading dialog with a failure toast.
                                            if (contractResponse.getCode() == 0) {
                                                // Uses the serial number returned by the server for
                                                // the new listing, so this call must wait for the
                                                // add answer.
                                                settingWeihuren(contractResponse.getData().getSerial_number());
                                                // Closes the two earlier screens of the flow, then
                                                // this one. Observers of residence_list are told
                                                // with true that the list changed.
                                                AppManager.getAppManager().finishActivity(AddResidenceEssentialInformationActivity.class);
                                                AppManager.getAppManager().finishActivity(AddResidenceEssentialInformationMoreActivity.class);

                                                finish();

                                                GlobalObserverHelper.residence_list.notifyObservers(true);
                                            } else {
                                                StateUtils.codeAnalysis(PushResidenceHouseActivity3.this, contractResponse.getCode(), contractResponse.getMsg());
                                            }
                                        }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
                            }
                        }).show();
            } else {
                new TakeOrderDialog(this).builder()
                        .setTitle("您的房源基本信息已经录入完成\n是否发布")
                        .setNegativeButton()
                        .setPositiveButton("继续发布", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The serial number is added only here, so only the update request
                                // carries it and it names the listing to change.
                                params.put("serial_number", serial_number);
                                Api.getInstance().updateResidence(params)
                                        .compose(RxScheduler.observableTransformer())
                                        .subscribeOn(Schedulers.io())
                                        .doOnSubscribe(new Consumer<Disposable>() {
                                            @Override
                                            public void accept(Disposable disposable) throws Exception {
                                                showLoadingDialog("发布房源");
                                            }
                                        }).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(contractResponse -> {
                                            dismissLoadingDialog("");
                                            if (contractResponse.getCode() == 0) {
                                                // On success, editing shows a toast and closes the
                                                // flow; unlike the add path, it does not notify the
                                                // residence_list observers.
                                                ToastUtils.show("编辑成功");
                                                AppManager.getAppManager().finishActivity(AddResidenceEssentialInformationActivity.class);
                                                AppManager.getAppManager().finishActivity(AddResidenceEssentialInformationMoreActivity.class);
                                                finish();
                                            } else {
                                                StateUtils.codeAnalysis(PushResidenceHouseActivity3.this, contractResponse.getCode(), contractResponse.getMsg());
                                            }
                                        }, throwable -> {
                                            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                                        });
                            }
                        }).show();
            }
        });
    }

    /**
     * Runs only when the checkbox was ticked. It sends the new listing's serial number with the
     * current user's personnel serial number. The answer code is only logged, and errors end
     * without any message to the user.
     */
    public void settingWeihuren(String serialNumber) {
        if (isSettingWeihuren) {
            Log.e("addweihuren", serialNumber + "==" + user.getPersonnel_serial_number());
            Api.getInstance().pushResidenceChangeWeihuren(serialNumber, user.getPersonnel_serial_number())
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    contractResponse -> {
                        Log.e("weihui", contractResponse.getCode() + "");
                    }, throwable -> {
                    });
        }
    }

    /**
     * Sets the fixed title and hands the toolbar to initToolbarNav.
     */
    private void initToolbar() {
        toolbarTitle.setText("发布房源");
        initToolbarNav(toolbar);
    }

    /**
     * Rebuilt on each commit tap from the non-empty slot ids of every group.
     */
    List<String> imgIdList = new ArrayList<>();

    /**
     * Edit mode builds two groups. "主图" holds each image whose URL equals main_image, or one empty
     * add slot when none does. "房源图" starts
     * with one empty add slot followed by every image of type 1. A new listing takes its default
     * groups from GetImgGroupBean. The group index later becomes the upload type.
     */
    private void initImgRecycle() {
        layoutManagerImg = new LinearLayoutManager(this);
        idImgRecycle.setLayoutManager(layoutManagerImg);
        if (typeDetails) {
            List<UploadimgBean.DataBean> mBannerList = new ArrayList<>();
            List<UploadimgBean.DataBean> mFacadeTop = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                // Matches by URL against main_image. If three images exist and only the second has
                // that URL, "主图" gets one filled slot with the second image's id.
                if (updateResidenceResponse.getData().getData_office().getMain_image().equals(images.get(i).getImage())) {
                    mBannerList.add(new UploadimgBean.DataBean(images.get(i).getId() + "", updateResidenceResponse.getData().getData_office().getMain_image()));
                }
            }
            if (mBannerList.isEmpty()) {
                // An id and image of "" make the add placeholder, so the cover group is never
                // empty.
                mBannerList.add(new UploadimgBean.DataBean("", ""));
            }
            // The add placeholder is put first in "房源图", before the type 1 images; images of other
            // types are not shown but stay in imagesResponses.
            mFacadeTop.add(new UploadimgBean.DataBean("", ""));
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getType() == 1) {
                    mFacadeTop.add(new UploadimgBean.DataBean(images.get(i).getId() + "", images.get(i).getImage()));
                }
            }
            imgListData.add(new UploadImgGoupBean("主图", mBannerList));
            imgListData.add(new UploadImgGoupBean("房源图", mFacadeTop));
        } else {
            // Replaces the field with the list from GetImgGroupBean. The adapter below receives
            // that list, so later edits to imgListData reach the adapter.
            imgListData = GetImgGroupBean.getGropuResidence();
        }
        // One dialog is shared by every slot; the isShowing check keeps a second tap from
        // re-showing it and rebinding its buttons.
        PhotographDialog photographDialog = new PhotographDialog(this);
        rentalImgAdapter = new PushResidencemgGroupAdapter(R.layout.item_push_house_img_group,
                imgListData,
                new PushResidencemgGroupAdapter.RentalImageInterface() {
                    @Override
                    public void OnClickPush(int pos, int index) {
                        // Stored before the dialog opens, because the photo comes back later
                        // through onActivityResult and imagesData reads these indexes then.
                        parentPosition = pos;
                        childPosition = index;
                        if (!photographDialog.isShowing()) {
                            photographDialog.show();
                            photographDialog.setFirstButton("拍照",
                                    v -> taksPhoto());
                            photographDialog.setSecondButton("相册",
                                    v -> IntentUtils.takeSd(PushResidenceHouseActivity3.this));
                        }
                    }

                    @Override
                    public void OnClickDelete(View view, int pos, int index) {
                        if (view.getId() == R.id.iv_del) {
                            // Removes the tapped slot when the group has more than one. The one
                            // case handled differently is a group of exactly 50 slots that are all
                            // filled. For example, 50 filled slots with no placeholder clear the
                            // tapped slot so it becomes the add slot. 49 filled plus one
                            // placeholder remove the tapped slot, which leaves 49.
                            if (imgListData.get(pos).getmImgSmall().size() > 1) {
                                if (imgListData.get(pos).getmImgSmall().size() == 50) {
                                    int count = 0;
                                    for (int i = 0; i < imgListData.get(pos).getmImgSmall().size(); i++) {
                                        if (!TextUtils.isEmpty(imgListData.get(pos).getmImgSmall().get(i).getId())) {
                                            count++;
                                        }
                                    }
                                    // a full group keeps its slot and only clears it
                                    if (count >= 50) {
                                        imgListData.get(pos).getmImgSmall().get(index).setId("");
                                        imgListData.get(pos).getmImgSmall().get(index).setImage("");
                                    } else {
                                        imgListData.get(pos).getmImgSmall().remove(index);
                                    }
                                } else {
                                    imgListData.get(pos).getmImgSmall().remove(index);
                                }
                            } else {
                                // A group's only slot is cleared rather than removed, so every
                                // group keeps one slot to tap.
                                imgListData.get(pos).getmImgSmall().get(index).setId("");
                                imgListData.get(pos).getmImgSmall().get(index).setImage("");
                            }


                            for (int i = 0; i < imgListData.get(pos).getmImgSmall().size(); i++) {
                                TextUtils.isEmpty(imgListData.get(pos).getmImgSmall().get(i).getId());
                            }
                            // Redraws the whole group row, since a slot may have been removed or
                            // cleared.
                            rentalImgAdapter.notifyItemChanged(pos);
                        }
                    }

                    @Override
                    public void OnDel(UploadimgBean.DataBean dataBean) {
                        // Drops the image from imagesResponses, so a later commit no longer sends
                        // its id in image_ids.
                        checkImageDel(dataBean.getId());
                    }
                });
        rentalImgAdapter.setType("office_building");
        idImgRecycle.setAdapter(rentalImgAdapter);
    }

    /**
     * Walks imagesResponses and removes an entry when its id equals the given one. Ids are
     * compared as text, so an edit-mode id stored as "12" matches a slot id "12".
     */
    private void checkImageDel(String id) {
        for (int i = 0; i < imagesResponses.size(); i++) {
            if (imagesResponses.get(i).getId().equals(id)) {
                imagesResponses.remove(i);
            }
        }
    }

    //拍照获取图片
    private void taksPhoto() {
        // Names the file with the current time in milliseconds inside the external cache folder.
        // The path stays in the field because request 1 below compresses this same file.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera or gallery result is ignored, and the tapped slot stays
        // empty.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1://拍照获取图片
                // Luban compresses the shot, with 100 passed to ignoreBy as the size limit, and
                // sendPhoto uploads the result. Compression errors end silently.
                Luban.with(this)
                        .load(file)
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                sendPhoto(file);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();
                break;
            case 2://相册获取图片
                // The gallery Uri is turned into a file by IntentUtils; compression and upload go
                // ahead only when the Uri is not null.
                Uri CAMERA_images = data.getData();
                File cameraFile = IntentUtils.getFileFromUri(CAMERA_images, this);
                if (CAMERA_images != null) {
                    Luban.with(this)
                            .load(cameraFile)
                            .ignoreBy(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    sendPhoto(file);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();
                }
                break;
        }
    }

    public void sendPhoto(File file) {
        // An empty file is not uploaded.
        if (file.length() > 0) {
            //封装MultipartBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // 包装完整的请求体
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            // Sent with the photo: the user token, platform "1", "Android " plus the SDK level
            // (for example "Android 29"), the app version and the current time in whole seconds.
            // For example, 1234567 ms gives "1234".
            String token1 = user.getToken();
            String platform = "1";
            String device = "Android " + Build.VERSION.SDK;
            String version = Constant.VERSION;
            String users = System.currentTimeMillis() / 1000 + "";
            String auth = "0";
            String KEY = "YOUR_API_KEY";
            // The group index is sent as the image type, so a photo tapped in group 1 is uploaded
            // with type "1".
            Api.getInstance().upLoadResidenceImg(parentPosition + "", token1, platform, device, version, users, auth, KEY, body)
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog("上传图片");
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uploadimgBean -> {
                        dismissLoadingDialog("");
                        // Only code 0 stores the uploaded image; other codes are handed to
                        // StateUtils.codeAnalysis.
                        if (uploadimgBean.getCode() == 0) {
                            if (uploadimgBean.getCode() == 0) {
                                imagesData(uploadimgBean);
                            } else {
                                StateUtils.codeAnalysis(this, uploadimgBean.getCode(), uploadimgBean.getMsg());
                            }
                        } else {
                            StateUtils.codeAnalysis(this, uploadimgBean.getCode(), uploadimgBean.getMsg());
                        }
                    }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
        }
    }

    /**
     * Records the new id with the group index as its type, then writes the id and URL into the
     * slot that was tapped. While the group holds fewer than 50 slots, an empty add slot is
     * appended. For example, a group of 49 slots grows to 50 and stops there. No slot is appended
     * for a group titled "主图图片" or "主图".
     */
    private void imagesData(UploadimgBean uploadimgBean) {
        // Uses the group index as the type, so an upload into "房源图" at index 1 records type "1".
        // This matches the type 1 filter that rebuilds that group in edit mode.
        ImagesResponse imagesResponse = new ImagesResponse();
        imagesResponse.setId(uploadimgBean.getData().getId());
        imagesResponse.setType(parentPosition + "");
        imagesResponses.add(imagesResponse);

        UploadImgGoupBean uploadImgGoupBean = imgListData.get(parentPosition);
        UploadimgBean.DataBean dataBean = imgListData.get(parentPosition).getmImgSmall().get(childPosition);
        // The id is turned into text, so slot ids stay text like those built in initImgRecycle.
        imgListData.get(parentPosition).getmImgSmall().get(childPosition).setId(uploadimgBean.getData().getId() + "");
        imgListData.get(parentPosition).getmImgSmall().get(childPosition).setImage(uploadimgBean.getData().getImage());

        //最多只能上传50张
        if (imgListData.get(parentPosition).getmImgSmall().size() < 50 &&
                !TextUtils.equals(imgListData.get(parentPosition).getTitle(), "主图图片") &&
                !TextUtils.equals(imgListData.get(parentPosition).getTitle(), "主图")) {
            imgListData.get(parentPosition).getmImgSmall().add(new UploadimgBean.DataBean("", ""));//提示新增图片
        }
        // Redraws the row of the group that received the photo.
        rentalImgAdapter.notifyItemChanged(parentPosition);
    }

    /**
     * 加载 dialog
     *
     * @param msg
     */
    @Override
    public void showLoadingDialog(String msg) {
        //1.弹出加载框
        showProgressDialog();
    }

    /**
     * The success paths pass "" and show no toast, while failures pass the handled error text,
     * which shows as "请求失败" plus that text. msg must not be null, because its length is read.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // An empty message only closes the progress dialog.
        if (msg.length() > 0)
            Toast.makeText(this, "请求失败" + msg, Toast.LENGTH_SHORT).show();
    }

}
