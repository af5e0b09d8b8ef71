/*
 * Final step of a rental-listing form: it loads the draft saved by earlier steps from shared
 * preferences, lets the user fill ten photo groups by camera, gallery or a chooser screen, and
 * submits the draft plus photo ids as one flat string map. onCreate reads the draft and intent
 * extras, then builds the toolbar, a horizontal tab strip kept in step with the vertical group
 * list, the click handlers and a picker for moving a photo between groups. The submit handler
 * picks one of three requests: a new listing, a new listing from a collected house, or an edit
 * when the draft already carries a serial number. parentPosition and childPosition remember the
 * tapped slot, so that asynchronous upload and activity results land in it. onPause writes the
 * photo groups back into the draft, or stores an empty draft once a submit has succeeded.
 */
package veldetor.agent.room.store.ui.activity.push_rent_house;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.caiji.CollectHouseSuccessActivity;
import veldetor.agent.room.store.ui.activity.houselist.RentHouseListActivity;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.PushRentHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.PushHouseImgGroupAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.PushHouseImgTabAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.GetImgGroupBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushHouseBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.TabAssistBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;
import veldetor.agent.room.store.ui.activity.rent_house.RentHouseDetails;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.utils.AppManager;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen state is held in fields shared by the click handlers, the Rx callbacks and
 * onActivityResult; all of them run on the main thread, because each request switches back with
 * observeOn(mainThread) before touching lists or views.
 */
public class PushRentHouseActivity3 extends BaseActivity {
    /**
     * Log tag used for the image id list, the house description and the photo groups written in
     * onPause.
     */
    private static final String TAG = "RentalData3Activity";
    /**
     * Passed unchanged as one of the fixed string arguments of the upload request in sendPhoto.
     */
    private static final String KEY = "YOUR_UPLOAD_KEY";
    /**
     * Whole listing draft, deserialized in onCreate and read by every submit path; an empty serial
     * number means a new listing and a non-empty one means an edit, and onPause serializes it back
     * with the current photo groups.
     */
    PushRentHouseContentBean basicsBean;

    /**
     * Set to true only after a request returns code 0; onPause then saves an empty draft instead
     * of this one, so the next listing starts blank.
     */
    boolean isPush = false;
    @BindView(R.id.id_tab_recycle)
    RecyclerView idTabRecycle;
    @BindView(R.id.id_img_recycle)
    RecyclerView idImgRecycle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private LinearLayoutManager linearLayoutTab;
    /**
     * Ten tab entries in the same order as the picker labels and the photo groups, so a tab index
     * is used directly as a position in the image list and the reverse; exactly one entry is
     * marked shown after each tap or scroll.
     */
    private List<TabAssistBean> tobListData;
    private PushHouseImgTabAdapter rentalDataTabAdapter;
    private LinearLayoutManager layoutManagerImg;
    private PushHouseImgGroupAdapter rentalImgAdapter;
    /**
     * Group index of the last tapped add-photo cell; the upload callback and the chooser result
     * write into this group, and sendPhoto also sends it to the upload endpoint as text.
     */
    private int parentPosition;
    /**
     * Slot index inside that group; the chooser path advances it after each image it fills, while
     * the upload path leaves it as set by the tap.
     */
    private int childPosition;
    /**
     * Camera output file created by taksPhoto and compressed in onActivityResult when the camera
     * returns OK.
     */
    private File file;
    /**
     * Photo groups shown by the group adapter; each group's small-image list may end with an entry
     * whose id and image are empty, which renders as the add-photo cell and is skipped on submit.
     */
    private List<UploadImgGoupBean> imgListData;
    private PublishhousepageBean.DataBean contract;
    /**
     * One picker built in initOptionsPick and reused; its title and the label list are set again
     * each time an edit icon is tapped.
     */
    private OptionsPickerView pvNoLinkOptions;

    /**
     * Group and slot of the photo whose edit icon was tapped; the picker callback removes the
     * image from this position before inserting it into the chosen group.
     */
    int selectedEditImageGroup;
    int selectedEditImageChild;//编辑照片
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.ll_commint)
    LinearLayout llCommint;
    /**
     * Read from the "off_the_shelf" extra with 0 as default; on submit a value of 2 is rewritten
     * to 1 and sent as the "shenhe" field.
     */
    private int offTheShelf;
    /**
     * Picker labels; index 0 is the main-image group, and each index equals the matching group
     * position in imgListData.
     */
    private List<String> contract1 = new ArrayList<>();
    /**
     * Flat id list used only for a new listing that is not a collected house; it is cleared and
     * rebuilt on every submit tap.
     */
    private List<String> imgIdList = new ArrayList<>();
    /**
     * Non-empty ids from the draft's entrust images, joined into the "weituoxieyi_ids" field on
     * each submit.
     */
    private List<String> entrustImgIdList = new ArrayList<>();
    private List<UploadimgBean.DataBean> entrustImgList;

    /**
     * id and type pairs used for collected-house publishing and for edits; it is serialized to a
     * JSON array for "image_ids" and cleared at the start of each submit.
     */
    ArrayList<Map<String, String>> collectImgList = new ArrayList<>();//收房传的图片列表
    boolean isCollectHouse = false;//收房发布 

    /**
     * Images from the "images" extra, passed back unchanged to the success screen in the "images"
     * extra.
     */
    ArrayList<UploadimgBean.DataBean> collectImages;//收房传过来的图片

    /**
     * Mirrors the maintainer checkbox of the publish dialog, and settingWeihuren sends its request
     * only when this is true; the edit dialog has no such checkbox, so on the edit path it stays
     * false and the maintainer call does nothing.
     */
    private boolean isSettingWeihuren=false;//是否设置维护人

    /**
     * The draft and extras must be read before the init methods run, because initToolbar and
     * initImgRecycle read basicsBean, and the image list's scroll listener uses the tab list and
     * adapter that initTabRecycle creates first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made translucent, and StatusBarCompat then paints it white with dark
        // icons, the true argument.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_push_ershoufang3);
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        contract = (PublishhousepageBean.DataBean) getIntent().getSerializableExtra("content");
        // JSON stored by the earlier form steps; every field sent on submit, and any photo groups
        // kept from an earlier visit, come from this object.
        basicsBean = new Gson().fromJson(SharedPreUtils.getInstance(this).getHouseRent(), PushRentHouseContentBean.class);

        // 0 is used when the extra is absent; the value only matters on submit, where it becomes
        // the "shenhe" field.
        offTheShelf = getIntent().getIntExtra("off_the_shelf", 0);
        isCollectHouse = getIntent().getBooleanExtra("isCollectHouse", false);
        // Unchecked cast of the serializable extra; a null result is passed on as it is to the
        // success screen.
        collectImages = (ArrayList<UploadimgBean.DataBean>) getIntent().getSerializableExtra("images");

        initToolbar();
        initTabRecycle();
        initImgRecycle();
        initListener();
        initOptionsPick();
    }

    /**
     * Builds the label list and the move-to-group picker. The labels follow group order, so the
     * selected index addresses imgListData directly with no lookup.
     */
    private void initOptionsPick() {
        contract1.add("主图");
        contract1.add("小区");
        contract1.add("户型");
        contract1.add("客厅");
        contract1.add("餐厅");
        contract1.add("主卧");
        contract1.add("次卧");
        contract1.add("厨房");
        contract1.add("卫生间");
        contract1.add("其他");


        // Moves one photo from the edited slot to the chosen group, keeping two rules: the
        // main-image group holds a single photo, and in every other group the empty add cell stays
        // last.
        pvNoLinkOptions = new OptionsPickerBuilder(PushRentHouseActivity3.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {


                // Main-image target is refused when its first slot already holds a real id; for
                // example, a main group holding photo A shows the toast and nothing moves, while a
                // main group holding only the add cell accepts the photo.
                if (options1 == 0) {
                    if (imgListData.get(options1).getmImgSmall().size() > 0) {
                        if (!imgListData.get(options1).getmImgSmall().get(0).getId().equals("")) {
                            ToastUtils.show("主图只能有一张，请先移除主图");
                            return;
                        }
                    }

                }


                //取出当前要从排列中移除的数据
                UploadimgBean.DataBean currData = imgListData.get(selectedEditImageGroup).getmImgSmall().get(selectedEditImageChild);
                //移除当前要从排列中移除的数据
                imgListData.get(selectedEditImageGroup).getmImgSmall().remove(selectedEditImageChild);
                // A source group left with no entries gets a fresh empty entry, so it still shows
                // an add cell; for example, moving the only photo out of a group of one leaves
                // that group holding a single placeholder.
                if (imgListData.get(selectedEditImageGroup).getmImgSmall().isEmpty()) {
                    imgListData.get(selectedEditImageGroup).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }

                // The main-image group is cleared first, so its placeholder is dropped and it ends
                // with exactly the moved photo.
                if (options1 == 0) {
                    imgListData.get(options1).getmImgSmall().clear();
                    imgListData.get(options1).getmImgSmall().add(currData);
                } else if (imgListData.get(options1).getmImgSmall().size() > 0) {
                    //看当前排列中是否有空图 空图位置需要在最后
                    //取出现在新排列中的最后一组图片
                    UploadimgBean.DataBean lestImage = imgListData.get(options1).getmImgSmall().get(imgListData.get(options1).getmImgSmall().size() - 1);
                    //如果最后一组图片是空图就加到他的前面
                    if (TextUtils.isEmpty(lestImage.getId())) {
                        //lestImage 是 添加图片的icon 加载他的上一位
                        imgListData.get(options1).getmImgSmall().add(imgListData.get(options1).getmImgSmall().size() - 1, currData);
                    } else {//不是空图就加到他的后面
                        // The last entry is a real photo, so the moved one is appended; for
                        // example, a target of [X, Y] becomes [X, Y, moved], while a target of [X,
                        // placeholder] took the branch above and became [X, moved, placeholder].
                        imgListData.get(options1).getmImgSmall().add(currData);
                    }

                } else {//没图片就直接添加

                    // The target group had no entries at all, so the moved photo becomes its only
                    // one and no add cell is created for it.
                    imgListData.get(options1).getmImgSmall().add(currData);
                }

                // A full refresh, because two group rows (source and target) may have changed.
                rentalImgAdapter.notifyDataSetChanged();
            }
        })
                .setCancelColor(getResources().getColor(R.color.character_dark))
                .isDialog(false)
                .build();
    }

    /**
     * Wires cancel and submit; submit does all validation, map building and request selection in
     * one handler.
     */
    private void initListener() {

        llCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without a submit leaves isPush false, so onPause still saves the draft
                // with its photo groups.
                finish();
            }
        });
        // Submit: collects photo ids, checks the main image, builds the field map from the draft,
        // then shows a confirm dialog whose positive button sends one of three requests.
        llCommint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The main image is the first slot of group 0; it is read before the loops but
                // checked only after them, and an empty id there means only the add cell is
                // present.
                String mainImgId = imgListData.get(0).getmImgSmall().get(0).getId();

                // Both lists are cleared so that repeated taps, for example after a failed
                // request, do not send duplicate ids.
                imgIdList.clear();
                collectImgList.clear();
                // Walks every slot of every group and skips placeholders with empty ids. A
                // collected house or an edit gets id and type pairs, the type coming from
                // GetImgGroupBean.getGroupType of the group title; a plain new listing gets bare
                // ids, in group order.
                for (int i = 0; i < imgListData.size(); i++) {
                    for (int j = 0; j < imgListData.get(i).getmImgSmall().size(); j++) {

                        if (!TextUtils.isEmpty(imgListData.get(i).getmImgSmall().get(j).getId())) {
                            if (isCollectHouse) {
                                Map<String,String> info = new HashMap<>();
                                info.put("id",imgListData.get(i).getmImgSmall().get(j).getId());
                                info.put("type",GetImgGroupBean.getGroupType(imgListData.get(i).getTitle()));
                                collectImgList.add(info);
                            } else {
                                // An empty serial number means a new listing, so only bare ids are
                                // needed; an edit needs each id tagged with its group type.
                                if(TextUtils.isEmpty(basicsBean.getSerial_number())){//先判断是不是编辑
                                    imgIdList.add(imgListData.get(i).getmImgSmall().get(j).getId());//不是编辑  获取图片Id集合
                                }else {//是编辑
                                    Map<String,String> info = new HashMap<>();
                                    info.put("id",imgListData.get(i).getmImgSmall().get(j).getId());
                                    info.put("type",GetImgGroupBean.getGroupType(imgListData.get(i).getTitle()));
                                    collectImgList.add(info);
                                }

                            }
                        }
                    }
                }

                // Entrust images come from the draft rather than from this screen; entries with
                // empty ids are skipped.
                entrustImgIdList.clear();
                entrustImgList = basicsBean.getEntrustImgList();
                for (int j = 0; j < entrustImgList.size(); j++) {
                    if (!TextUtils.isEmpty(entrustImgList.get(j).getId())) {
                        entrustImgIdList.add(entrustImgList.get(j).getId());
                    }
                }

                Log.e(TAG, "imgIdList:" + Utils.getListToString(imgIdList));

                // Stops before any dialog or request when the main image is missing; the lists
                // built above are simply rebuilt on the next tap.
                if (TextUtils.isEmpty(mainImgId)) {
                    Toast.makeText(PushRentHouseActivity3.this, "必须上传主图", Toast.LENGTH_SHORT).show();
                    return;
                }


                // Up to four premises-permit image ids from the draft, skipping empty ones and
                // keeping their order, sent as one joined string.
                List<String> premises = new ArrayList<>();

                if (!TextUtils.isEmpty(basicsBean.getImage1Id()))
                    premises.add(basicsBean.getImage1Id());
                if (!TextUtils.isEmpty(basicsBean.getImage2Id()))
                    premises.add(basicsBean.getImage2Id());
                if (!TextUtils.isEmpty(basicsBean.getImage3Id()))
                    premises.add(basicsBean.getImage3Id());
                if (!TextUtils.isEmpty(basicsBean.getImage4Id()))
                    premises.add(basicsBean.getImage4Id());

                Log.e(TAG, "房屋描述：" + basicsBean.getFwjsMessage());

                // Field names and values are copied one to one from the draft getters; values are
                // not checked here, so an empty or null draft field is sent as it is.
                HashMap<String, String> map = new HashMap<>();

                map.put("province_id", basicsBean.getProvinceId());

                map.put("province_name", basicsBean.getProvince());

                map.put("city_id", basicsBean.getCityId());

                map.put("city_name", basicsBean.getCity());

                map.put("district_id", basicsBean.getAreaId());

                map.put("district_name", basicsBean.getArea());

                map.put("house_name", basicsBean.getHouseName());

                map.put("xiaoqu_uid", basicsBean.getUid());

                // Coordinates are concatenated with an empty string, so they become text whatever
                // their getter type is.
                map.put("lng", basicsBean.getLog() + "");

                map.put("lat", basicsBean.getLat() + "");

                map.put("unit", basicsBean.getUnitId());

                map.put("floor", basicsBean.getFloorId());

                map.put("total_floor", basicsBean.getTotal_floorId());

                map.put("building_no", basicsBean.getLouhao());

                map.put("house_number", basicsBean.getMenpaihao());

                map.put("room", basicsBean.getRoomId());

                map.put("hall", basicsBean.getHallId());

                map.put("toilet", basicsBean.getToiletId());

                map.put("jianzhu_area", basicsBean.getJianzhuArea());

                map.put("taonei_area", basicsBean.getTaoneiArea());

                map.put("orientation", basicsBean.getOrientationId());

                map.put("dianti", basicsBean.getDiantiId());

                map.put("elevator", basicsBean.getTiID());

                map.put("door", basicsBean.getHuId());

                map.put("fangwuyongtu", basicsBean.getFangwuyontuId());
                // Utils.getListToString turns each list into the single string value a form field
                // needs; list-valued fields below use the same helper.
                map.put("premises_permit_ids", Utils.getListToString(premises));

                map.put("house_title", basicsBean.getTitile());

                map.put("zujin", basicsBean.getPrice());

                map.put("zhuangxiuleixing", basicsBean.getZhuangxiuleixinId());

                map.put("house_tag", Utils.getListToString(basicsBean.getLable()));

                map.put("peitaosheshi", Utils.getListToString(basicsBean.getHouse_facility()));

                map.put("weituoxieyi_ids", Utils.getListToString(entrustImgIdList));


                map.put("fangdongzishu", basicsBean.getFwjsMessage());

                map.put("zhifufangshi", basicsBean.getFukuanfangshiId());

                map.put("fangwuleixing", basicsBean.getFangwuyontuId());

                // A null minimum-lease id is sent as an empty string instead of a null value.
                map.put("zuqishichang", basicsBean.getZuiduanzuqiId() == null ? "" : basicsBean.getZuiduanzuqiId());

                // A status of 2 is sent as 1, while 0 and 1 pass unchanged; the field itself is
                // rewritten, so later taps also send 1. For example, the extra 2 gives "shenhe" =
                // "1".
                if (offTheShelf == 2) {
                    offTheShelf = 1;
                }
                map.put("shenhe", offTheShelf + "");

                // An empty serial number means publishing; otherwise the else branch edits the
                // existing listing.
                if (TextUtils.isEmpty(basicsBean.getSerial_number())) {// 发布
                    // A collected house uses its own request and dialog; that method sets
                    // "image_ids" from the id and type pairs instead of the bare id list.
                    if (isCollectHouse) {
                        pushZufangByCollect(map);
                        return;
                    }
                    // A plain new listing sends its image ids as one joined string, not as JSON.
                    map.put("image_ids", Utils.getListToString(imgIdList));


                    //发布
                    TakePushHouseOrderDialog takeOrderDialog = new TakePushHouseOrderDialog(PushRentHouseActivity3.this).builder();
                    // This dialog has the maintainer checkbox whose state settingWeihuren reads
                    // after success.
                    takeOrderDialog.setTitle("您的房源基本信息已经录入完成\n是否发布");
                    takeOrderDialog.setNegativeButton();
                    // Each toggle overwrites the flag, so the state at the time of the positive
                    // tap is the one used.
                    takeOrderDialog.setWeihurenCheck(new TakePushHouseOrderDialog.onSettingWeihuren() {
                        @Override
                        public void called(boolean isHook) {
                            isSettingWeihuren = isHook;
                        }
                    });

                    // The request is sent only after confirmation; the map built above is captured
                    // by the listener as it is.
                    takeOrderDialog.setPositiveButton("继续发布", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // doOnSubscribe shows the progress dialog when the request starts, and
                            // observeOn moves the result to the main thread before the list and
                            // view code runs.
                            Api.getInstance().pushRentHouse(map)
                                    .compose(RxScheduler.<PushHouseBean>observableTransformer())
                                    .subscribeOn(Schedulers.io())
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            showLoadingDialog("发布房源");
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<PushHouseBean>() {
                                        @Override
                                        public void accept(PushHouseBean bean) {

                                            dismissLoadingDialog("");
                                            // Code 0 is success; any other code goes to
                                            // StateUtils.codeAnalysis with the server message, and
                                            // the screen stays open.
                                            if (bean.getCode() == 0) {
                                                // Observers of the rent-house topic get an
                                                // empty-string notification so they can refresh.
                                                GlobalObserverHelper.rent_house.notifyObservers("");

                                                ToastUtils.show("发布成功");
                                                // Uses the serial number from the response, since a
                                                // new listing has none in the draft.
                                                settingWeihuren(bean.getData().getSerial_number());
                                                // Set before finish, because onPause runs during
                                                // finishing and must see it to clear the draft.
                                                isPush = true;
                                                // Closes the earlier form steps through AppManager,
                                                // so finishing this screen does not reveal them.
                                                AppManager.getAppManager().finishActivity(PushRentHouseActivity1.class);
                                                AppManager.getAppManager().finishActivity(PushRentHouseActivity2.class);
                                                finish();
                                            } else {
                                                StateUtils.codeAnalysis(PushRentHouseActivity3.this, bean.getCode(), bean.getMsg());

                                            }


                                        }

                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {
                                            // ExceptionHelper turns the error into text, which
                                            // dismissLoadingDialog shows as a toast when it is not
                                            // empty.
                                            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                                        }
                                    });


                        }
                    }).show();
                } else {
                    // The edit path uses a dialog without the maintainer checkbox.
                    TakeOrderDialog takeOrderDialog = new TakeOrderDialog(PushRentHouseActivity3.this).builder();
                    takeOrderDialog.setTitle("您的房源基本信息已经录入完成\n是否发布");
                    takeOrderDialog.setNegativeButton();
                    takeOrderDialog.setPositiveButton("继续发布", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Edits send "image_ids" as a JSON array of id and type objects; for
                            // example, two photos give a two-element array, each element with an
                            // "id" and a "type" key.
                            String img_id = JSONObject.toJSONString(collectImgList);
                            map.put("image_ids", img_id);


                            // The serial number tells the server which existing listing to update.
                            map.put("serial_number", basicsBean.getSerial_number());

                            Api.getInstance().editRentHouseErshoufang(map)
                                    .compose(RxScheduler.<PushHouseBean>observableTransformer())
                                    .subscribeOn(Schedulers.io())
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            showLoadingDialog("发布房源");
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<PushHouseBean>() {
                                        @Override
                                        public void accept(PushHouseBean bean) {
                                            dismissLoadingDialog("");
                                            if (bean.getCode() == 0) {
                                                GlobalObserverHelper.rent_house.notifyObservers("");
                                                // Does nothing on this path, because the flag is
                                                // only set by the publish dialogs.
                                                settingWeihuren(bean.getData().getSerial_number());
                                                ToastUtils.show("编辑成功");
                                                isPush = true;
                                                AppManager.getAppManager().finishActivity(PushRentHouseActivity2.class);
                                                AppManager.getAppManager().finishActivity(PushRentHouseActivity1.class);

                                                // After an edit, a collected house goes to the
                                                // success screen, and any other listing opens the
                                                // details screen.
                                                if (isCollectHouse) {
                                                    // The whole draft is serialized and passed as the
                                                    // "select_house_synthetic_video" extra.
                                                    String content = new Gson().toJson(basicsBean);

                                                    startActivity(new Intent(PushRentHouseActivity3.this, CollectHouseSuccessActivity.class)
                                                            .putExtra("type", 1)
                                                            .putExtra("serial_number", bean.getData().getSerial_number())
                                                            .putExtra("houseTitle", basicsBean.getTitile())
                                                            .putExtra("isCollectHouse", isCollectHouse)
                                                            .putExtra("images", collectImages)
                                                            .putExtra("select_house_synthetic_video",content));


                                                } else {
                                                    // The details screen is started with no extras.
                                                    startActivity(new Intent(PushRentHouseActivity3.this, RentHouseDetails.class));
                                                }
                                                finish();
                                            } else {
                                                StateUtils.codeAnalysis(PushRentHouseActivity3.this, bean.getCode(), bean.getMsg());
                                            }
                                        }

                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {
                                            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                                        }
                                    });
                        }
                    }).show();
                }
            }
        });


    }

    /**
     * Collected-house publishing: adds the JSON id and type list and the collect and third-party
     * agent fields from the intent to the shared map, then shows the same confirm dialog with the
     * maintainer checkbox.
     */
    private void pushZufangByCollect(HashMap<String, String> map) {


        String img_id = JSONObject.toJSONString(collectImgList);

        map.put("image_ids", img_id);
        // getStringExtra returns null for an absent extra, so a missing one is stored as a null
        // map value.
        map.put("collect_id",getIntent().getStringExtra("collect_id"));
        map.put("thirdparty_agent_name",getIntent().getStringExtra("thirdparty_agent_name"));
        map.put("thirdparty_agent_company",getIntent().getStringExtra("thirdparty_agent_company"));
        map.put("thirdparty_agent_mobile",getIntent().getStringExtra("thirdparty_agent_mobile"));

        TakePushHouseOrderDialog takeOrderDialog = new TakePushHouseOrderDialog(PushRentHouseActivity3.this).builder();
        takeOrderDialog.setTitle("您的房源基本信息已经录入完成\n是否发布");
        takeOrderDialog.setNegativeButton();
        takeOrderDialog.setWeihurenCheck(new TakePushHouseOrderDialog.onSettingWeihuren() {
            @Override
            public void called(boolean isHook) {
                isSettingWeihuren = isHook;
            }
        });
        takeOrderDialog.setPositiveButton("继续发布", new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The request chain matches the plain publish path, apart from the endpoint and
                // the extra closing of the list screen.
                Api.getInstance().pushRentHouseByCollect(map)
                        .compose(RxScheduler.<PushHouseBean>observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog("发布房源");
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PushHouseBean>() {
                            @Override
                            public void accept(PushHouseBean bean) {

                                dismissLoadingDialog("");
                                if (bean.getCode() == 0) {
                                    GlobalObserverHelper.rent_house.notifyObservers("");

                                    ToastUtils.show("发布成功");
                                    settingWeihuren(bean.getData().getSerial_number());

                                    isPush = true;
                                    // Closes the rent list screen as well as both form steps
                                    // before the success screen opens.
                                    AppManager.getAppManager().finishActivity(RentHouseListActivity.class);
                                    AppManager.getAppManager().finishActivity(PushRentHouseActivity1.class);
                                    AppManager.getAppManager().finishActivity(PushRentHouseActivity2.class);
                                    String content = new Gson().toJson(basicsBean);

                                    // The success screen gets the new serial number, the title,
                                    // the flag, the passed images and the serialized draft.
                                    startActivity(new Intent(PushRentHouseActivity3.this, CollectHouseSuccessActivity.class)
                                            .putExtra("type", 1)
                                            .putExtra("serial_number", bean.getData().getSerial_number())
                                            .putExtra("houseTitle", basicsBean.getTitile())
                                            .putExtra("isCollectHouse", isCollectHouse)
                                            .putExtra("images", collectImages)
                                            .putExtra("select_house_synthetic_video",content));

                                    finish();
                                } else {
                                    StateUtils.codeAnalysis(PushRentHouseActivity3.this, bean.getCode(), bean.getMsg());

                                }


                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                            }
                        });


            }
        }).show();
    }

    /**
     * Sends the listing serial number and the current user's personnel serial number when the
     * checkbox was ticked; the subscribe, result and error handlers are empty, so the outcome is
     * neither shown nor waited for.
     */
    public void settingWeihuren(String serianNumber){
        //勾选后需要设置维护人

        if(isSettingWeihuren) {

            Api.getInstance().pushRentChangeWeihuren(serianNumber, user.getPersonnel_serial_number())
                    .compose(RxScheduler.<CommonBean>observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommonBean>() {
                        @Override
                        public void accept(CommonBean resultBaseBean) {

                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {

                        }
                    });
        }

    }

    /**
     * The toolbar title depends only on whether the draft carries a serial number.
     */
    private void initToolbar() {

        if (TextUtils.isEmpty(basicsBean.getSerial_number())) {
            toolbarTitle.setText("发布房源");
        } else {
            toolbarTitle.setText("编辑房源");
        }

        initToolbarNav(toolbar);
    }

    /**
     * Sets up the vertical list of photo groups, its add, delete and edit callbacks, and the
     * scroll sync with the tab strip.
     */
    private void initImgRecycle() {


        layoutManagerImg = new LinearLayoutManager(this);
        idImgRecycle.setLayoutManager(layoutManagerImg);

        // A non-empty list saved in the draft by onPause is reused, so photos survive leaving and
        // reopening this step; otherwise the default groups are built.
        if (basicsBean.getImgListData() != null && basicsBean.getImgListData().size() > 0) {
            imgListData = basicsBean.getImgListData();
        } else {
            imgListData = GetImgGroupBean.getGropu();
        }

        // One dialog instance serves every add cell; its two buttons are bound again on each show.
        final PhotographDialog photographDialog = new PhotographDialog(this);

        rentalImgAdapter = new PushHouseImgGroupAdapter(
                R.layout.item_push_house_img_group,
                imgListData,
                new PushHouseImgGroupAdapter.RentalImageInterface() {
                    @Override
                    public void OnClickPush(int positon, int poston2) {
                        // Positions are stored before any picker opens, because the photo comes
                        // back asynchronously and must land in this slot.
                        parentPosition = positon;
                        childPosition = poston2;
                        if (!photographDialog.isShowing()) {
                            photographDialog.show();
                            photographDialog.setFirstButton("拍照", view -> taksPhoto());
                            // Gallery selection returns through onActivityResult with
                            // IntentUtils.REQUEST_ALBUM.
                            photographDialog.setSecondButton("相册", view -> IntentUtils.takeSd(PushRentHouseActivity3.this));
                        }
                    }

                    @Override
                    public void OnClickDelete(View view, int position, int poston2) {


                        // Delete removes the slot when the group has more than one entry; the last
                        // remaining entry is blanked to an add cell instead. For example, [A,
                        // placeholder] becomes [placeholder], and [A] becomes a single blank
                        // entry.
                        if (view.getId() == R.id.iv_del) {
                            List<UploadimgBean.DataBean> mImgSmall1 = imgListData.get(position).getmImgSmall();
                            if (mImgSmall1.size() > 1) {
                                imgListData.get(position).getmImgSmall().remove(poston2);
                            } else {

                                imgListData.get(position).getmImgSmall().get(poston2).setId("");
                                imgListData.get(position).getmImgSmall().get(poston2).setImage("");


                            }
                            for (int i = 0; i < mImgSmall1.size(); i++) {
                                if (TextUtils.isEmpty(mImgSmall1.get(i).getId())) {

                                }
                            }
                            // Only the changed group row is refreshed.
                            rentalImgAdapter.notifyItemChanged(position);

                        } else if (view.getId() == R.id.edit_image_group) {
                            // The tapped position is stored for the picker callback, which runs
                            // after the user picks a group.
                            selectedEditImageGroup = position;
                            selectedEditImageChild = poston2;
                            pvNoLinkOptions.setTitleText("调整图片的类型");
                            pvNoLinkOptions.setPicker(contract1);
                            pvNoLinkOptions.show();
                        }


                    }
                });
        idImgRecycle.setAdapter(rentalImgAdapter);
        // When the scroll state changes, the tab at the index of the first visible group is
        // highlighted and the tab strip scrolls to it; for example, a first visible group of 3
        // highlights the fourth tab.
        idImgRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstVisibleItemPosition = layoutManagerImg.findFirstVisibleItemPosition();
                for (int i = 0; i < tobListData.size(); i++) {

                    if (i == firstVisibleItemPosition) {
                        tobListData.get(i).setShow(true);
                    } else {
                        tobListData.get(i).setShow(false);
                    }

                }
                // The same list is reloaded after changing its shown flags, which redraws every
                // tab.
                rentalDataTabAdapter.setNewData(tobListData);
                linearLayoutTab.scrollToPositionWithOffset(firstVisibleItemPosition, 0);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }

    /**
     * 拍照
     */
    private void taksPhoto() {
        // The file is named after the current time in milliseconds, in the app's external cache;
        // IntentUtils then handles the permission check and the camera launch.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result is processed; a cancelled one returns here, with or without data.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri;
        // Each case ends by filling the slot at parentPosition and childPosition, either after an
        // upload or directly from the chooser result.
        switch (requestCode) {
            case IntentUtils.REQUEST_CAMERA://拍照
                // Files under 100 KB are uploaded as they are. A compression error shows a message,
                // and nothing is uploaded.
                Luban.with(this).load(file)
                        .ignoreBy(100)//小于100kb不压缩
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                //压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File file) {

                                sendPhoto(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                //当压缩过程出现问题时调用
                                ToastUtils.show("图片压缩失败");
                            }
                        }).launch();    //启动压缩
                // Compression and upload run after this returns, and sendPhoto reports its own
                // result.
                break;
            // Gallery path; unlike the camera path, a compression error here shows nothing.
            case IntentUtils.REQUEST_ALBUM:
                //选择相册获取图片
                uri = data.getData();
                File filest = IntentUtils.getFileFromUri(uri, this);
                if (uri != null) {
                    Luban.with(this).load(filest)
                            .ignoreBy(100)//小于100kb不压缩
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                    //压缩开始前调用，可以在方法内启动 loading UI
                                }

                                @Override
                                public void onSuccess(File file) {

                                    sendPhoto(file);

                                }

                                @Override
                                public void onError(Throwable e) {
                                    //当压缩过程出现问题时调用
                                }
                            }).launch();    //启动压缩
                }
                break;
            // Fills slots with images the chooser returned, with no upload. Outside the "主图图片"
            // group each image fills the current slot, appends an add cell and advances
            // childPosition; for example, picking two images from a lone add cell gives [img1,
            // img2, placeholder]. In that group each pick overwrites the same slot, so the last
            // one remains.
            case CODE_SELECTED_COLLECT_HOUSE_IMAGE://从楼盘选择的图片
                ArrayList<UploadimgBean.DataBean> selectedImageList = (ArrayList<UploadimgBean.DataBean>) data.getSerializableExtra("selectedImage");
                if (selectedImageList != null) {//保存选择的图
                    for (UploadimgBean.DataBean selectedImagePath : selectedImageList) {//选择的若干张图
                        UploadImgGoupBean uploadImgGoupBean = imgListData.get(parentPosition);
                        List<UploadimgBean.DataBean> mImgSmall = uploadImgGoupBean.getmImgSmall();
                        UploadimgBean.DataBean dataBean = mImgSmall.get(childPosition);
                        dataBean.setId(selectedImagePath.getId());//需要提交的图片Id
                        dataBean.setImage(selectedImagePath.getImage());
                        if (!TextUtils.equals(uploadImgGoupBean.getTitle(), "主图图片")) {
                            mImgSmall.add(new UploadimgBean.DataBean("", ""));
                            childPosition++;
                        }

                        // The image path is also recorded in selectedCollectImageList.
                        selectedCollectImageList.add(selectedImagePath.getImage());

                    }
                }
                // One refresh of the group row after all selected images are placed.
                rentalImgAdapter.notifyItemChanged(parentPosition);

                break;
        }
    }

    /**
     * Uploads one compressed image as multipart field "image"; an empty file sends nothing. On
     * success the returned id and URL fill the slot at parentPosition and childPosition, and an
     * add cell is appended unless the group title is "主图图片".
     */
    public void sendPhoto(File file) {


        if (file.length() > 0) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);

            // The string arguments are the group index, the user token, "1", "Android " plus the
            // SDK string, the app version, the current time in seconds, "0", KEY, and then the
            // file part.
            Api.getInstance()
                    .upLoadRentHouseImg("" + parentPosition,
                            user.getToken(), "1", "Android " + Build.VERSION.SDK, Constant.VERSION,
                            "" + (System.currentTimeMillis() / 1000), "0", KEY, part)
                    .compose(RxScheduler.<UploadimgBean>observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog("上传图片");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UploadimgBean>() {
                        @Override
                        public void accept(UploadimgBean bean) {
                            dismissLoadingDialog("");

                            if (bean.getCode() == 0) {
                                if (bean.getCode() == 0) {
                                    UploadImgGoupBean uploadImgGoupBean = imgListData.get(parentPosition);
                                    List<UploadimgBean.DataBean> mImgSmall = uploadImgGoupBean.getmImgSmall();
                                    //每张图片
                                    UploadimgBean.DataBean dataBean = mImgSmall.get(childPosition);
                                    // The returned id is turned into a string, the form in which
                                    // submit reads and compares it.
                                    dataBean.setId(bean.getData().getId() + "");

                                    dataBean.setImage(bean.getData().getImage());
                                    if (!TextUtils.equals(uploadImgGoupBean.getTitle(), "主图图片")) {
                                        mImgSmall.add(new UploadimgBean.DataBean("", ""));
                                    }
                                    // childPosition is left as it is, so the next upload into this
                                    // group needs another tap on its add cell.
                                    rentalImgAdapter.notifyItemChanged(parentPosition);

                                } else {
                                    StateUtils.codeAnalysis(PushRentHouseActivity3.this, bean.getCode(), bean.getMsg());
                                }
                            } else {
                                StateUtils.codeAnalysis(PushRentHouseActivity3.this, bean.getCode(), bean.getMsg());

                            }


                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {

                            // Network and parse errors close the progress dialog and toast the
                            // handled message.
                            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                        }
                    });

        }


    }

    /**
     * Builds the horizontal tab strip with the first tab highlighted; its order must match the
     * groups and the picker labels.
     */
    private void initTabRecycle() {

        linearLayoutTab = new LinearLayoutManager(this);
        linearLayoutTab.setOrientation(RecyclerView.HORIZONTAL);
        idTabRecycle.setLayoutManager(linearLayoutTab);

        tobListData = new ArrayList<>();
        tobListData.add(new TabAssistBean("主图", true));
        tobListData.add(new TabAssistBean("小区", false));
        tobListData.add(new TabAssistBean("户型", false));
        tobListData.add(new TabAssistBean("客厅", false));
        tobListData.add(new TabAssistBean("餐厅", false));
        tobListData.add(new TabAssistBean("主卧", false));
        tobListData.add(new TabAssistBean("次卧", false));
        tobListData.add(new TabAssistBean("厨房", false));
        tobListData.add(new TabAssistBean("卫生间", false));
        tobListData.add(new TabAssistBean("其他", false));


        rentalDataTabAdapter = new PushHouseImgTabAdapter(R.layout.item_push_house_img_tab, tobListData, this);

        idTabRecycle.setAdapter(rentalDataTabAdapter);
        // Tapping a tab highlights it and scrolls the image list so that the group at the same
        // index is at the top.
        rentalDataTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (int i = 0; i < tobListData.size(); i++) {

                    if (i == position) {
                        tobListData.get(i).setShow(true);
                    } else {
                        tobListData.get(i).setShow(false);
                    }

                }

                rentalDataTabAdapter.setNewData(tobListData);
                layoutManagerImg.scrollToPositionWithOffset(position, 0);

            }
        });


    }

    /**
     * The message is ignored; only the shared progress dialog from the base class is shown.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();

    }

    /**
     * Success paths pass an empty string, so no toast appears; error paths pass the handled
     * exception text, which is shown.
     */
    @Override
    public void dismissLoadingDialog(String msg) {

        closeProgressDialog();
        if (msg.length() > 0) {
            ToastUtils.show(msg);
        }

    }

    /**
     * Runs on every pause, including the one caused by finish, so the saved draft reflects the
     * last state of this screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isPush) {


            // A local empty bean shadows the field; saving it replaces the stored draft, so the
            // next listing starts without data.
            PushRentHouseContentBean basicsBean = new PushRentHouseContentBean();
            SharedPreUtils.getInstance(this).saveHouseRent(new Gson().toJson(basicsBean));

        } else {
            Log.e(TAG, "imgListData:" + imgListData.toString());
            // Storing the groups inside the draft lets initImgRecycle restore them the next time
            // this step opens.
            basicsBean.setImgListData(imgListData);
            SharedPreUtils.getInstance(this).saveHouseRent(new Gson().toJson(basicsBean));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 选择的图片集合
     */
    private ArrayList<String> selectedCollectImageList = new ArrayList<>();


    /**
     * Request code matched in onActivityResult for the chooser result, which carries the chosen
     * images in the "selectedImage" extra.
     */
    private final int CODE_SELECTED_COLLECT_HOUSE_IMAGE = 123;


}
