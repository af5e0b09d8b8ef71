/*
 * Drives the photo step of a house listing: the user fills titled photo groups, moves photos
 * between groups, and then submits the whole listing as a new house, an edited house or a
 * collected house. The text fields come from a JSON draft stored through SharedPreUtils. onCreate
 * parses that draft into basicsBean, and onPause writes the photo groups back into it until a
 * publish succeeds. Photos from the camera or album are compressed with Luban and passed to
 * sendPhoto, whose upload response fills the slot the user tapped. A horizontal tab strip and the
 * vertical group list share indexes, so tab i must stand for group i in imgListData.
 */
package veldetor.agent.room.store.ui.activity.pushhouse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.caiji.CollectHouseSuccessActivity;
import veldetor.agent.room.store.ui.activity.houselist.SecondHouseListActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.PushHouseImgGroupAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.PushHouseImgTabAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.GetImgGroupBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushErshoufangContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.TabAssistBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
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
 * Uses members inherited from BaseActivity: unbinder, user (for the token and personnel serial
 * number), initToolbarNav and the progress-dialog helpers called from showLoadingDialog and
 * dismissLoadingDialog.
 */
public class PushErshoufangActivity3 extends BaseActivity {
    private static final String TAG = "RentalData3Activity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.id_tab_recycle)
    RecyclerView idTabRecycle;
    @BindView(R.id.id_img_recycle)
    RecyclerView idImgRecycle;
    private LinearLayoutManager linearLayoutTab;
    /**
     * Ten tab entries whose show flag marks the highlighted tab. Tab clicks and list scrolling
     * both use the tab index directly as a group index.
     */
    private List<TabAssistBean> tobListData;
    /**
     * Photo groups shown in the list. Each group's mImgSmall holds entries with an id and an
     * image, and an entry with an empty id is an empty slot. Outside the group titled 主图图片, the
     * code that adds photos keeps one empty slot after the filled entries and inserts before it or
     * fills it.
     */
    private List<UploadImgGoupBean> imgListData;
    private PushHouseImgTabAdapter rentalDataTabAdapter;
    private LinearLayoutManager layoutManagerImg;
    private PushHouseImgGroupAdapter rentalImgAdapter;
    private PublishhousepageBean.DataBean contract;
    private PushErshoufangContentBean basicsBean;
    /**
     * Group and entry that the next camera, album or collected-image result fills. OnClickPush
     * sets them, and they are read again when an upload response arrives.
     */
    private int parentPosition;
    private int childPosition;
    /**
     * Camera output file. taksPhoto creates it, and the REQUEST_CAMERA branch of onActivityResult
     * compresses this same field.
     */
    private File file;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Value of the off_the_shelf extra, 0 if absent. It is sent as shenhe, with 2 mapped to 1
     * first.
     */
    private int offTheShelf;
    /**
     * Set after a successful publish or edit so that the next onPause writes an empty draft
     * instead of saving the current one.
     */
    boolean isPush = false;//是否已发布
    /**
     * Mirrors the checkbox in the publish dialog; settingWeihuren only calls the server when this
     * is true.
     */
    private boolean isSettingWeihuren = false;
    /**
     * Picker labels for moving a photo to another group. The chosen index is used directly as the
     * index into imgListData, so the label order must match the group order.
     */
    List<String> contract1 = new ArrayList<>();
    /**
     * Cleared and rebuilt on each submit tap: plain ids for a new listing, id/type maps for edits
     * and collected houses, and the entrust image ids taken from the draft.
     */
    List<String> imgIdList = new ArrayList<>();
    List<Map<String, String>> collectImgList = new ArrayList<>();
    List<String> entrustImgIdList = new ArrayList<>();
    /**
     * Image URLs of collected images chosen in the CODE_SELECTED_COLLECT_HOUSE_IMAGE result,
     * appended one per chosen image.
     */
    ArrayList<String> selectedCollectImageList = new ArrayList<>();
    private List<UploadimgBean.DataBean> entrustImgList;
    boolean isCollectHouse = false;
    /**
     * Images passed in with a collected house under the "images" extra, forwarded as they are to
     * CollectHouseSuccessActivity.
     */
    ArrayList<UploadimgBean.DataBean> collectImages = new ArrayList<>();
    /**
     * Source group and entry of the photo whose group is being changed through the picker; set
     * just before the picker is shown.
     */
    int selectedEditImageGroup;
    int selectedEditImageChild;
    /**
     * Request code matched in onActivityResult; that result carries the chosen images under
     * "selectedImage".
     */
    private final int CODE_SELECTED_COLLECT_HOUSE_IMAGE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_push_ershoufang3);
        // Binding must happen before the init calls below, because they all use the bound views.
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white), true);
        contract = (PublishhousepageBean.DataBean) getIntent().getSerializableExtra("content");
        Gson gson = new Gson();
        // The draft is parsed before any init method runs, because the toolbar title, the photo
        // restore and the submission all read basicsBean.
        basicsBean = gson.fromJson(SharedPreUtils.getInstance(this).getHouseSell(), PushErshoufangContentBean.class);
        offTheShelf = getIntent().getIntExtra("off_the_shelf", 0);
        isCollectHouse = getIntent().getBooleanExtra("isCollectHouse", false);
        collectImages = (ArrayList<UploadimgBean.DataBean>) getIntent().getSerializableExtra("images");
        Log.e(TAG, "fangdongzishu:" + basicsBean.getFwjsMessage());
        // Order matters: initTabRecycle creates tobListData and rentalDataTabAdapter, which the
        // scroll listener added in initImgRecycle uses. initOptionsPick only reads imgListData
        // when a pick is confirmed.
        initToolbar();
        initTabRecycle();
        initImgRecycle();
        initOptionsPick();
    }

    private void initToolbar() {
        // An empty serial number means a new listing and any other value an existing one being
        // edited; onViewClicked uses the same test to choose between publish and edit.
        if (TextUtils.isEmpty(basicsBean.getSerial_number())) {
            toolbarTitle.setText("发布房源");
        } else {
            toolbarTitle.setText("编辑房源");
        }
        initToolbarNav(toolbar);
    }

    /**
     * Builds the group picker once. OnClickDelete shows it after setting selectedEditImageGroup
     * and selectedEditImageChild, and the callback below moves that photo into the chosen group.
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
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // A move into option 0 is refused when group 0's first entry already has an id. For
            // example, group 0 holding [photo id 12] blocks the move, while group 0 holding only
            // an empty slot allows it.
            if (options1 == 0 && imgListData.get(options1).getmImgSmall().size() > 0 && !imgListData.get(options1).getmImgSmall().get(0).getId().equals("")) {
                ToastUtils.show("主图只能有一张，请先移除主图");
                return;
            }

            // The photo is taken out of its source group first. A group left with no entries gets
            // a fresh empty slot, so it still has one slot to fill.
            UploadimgBean.DataBean dataBean = imgListData.get(selectedEditImageGroup).getmImgSmall().get(selectedEditImageChild);
            imgListData.get(selectedEditImageGroup).getmImgSmall().remove(selectedEditImageChild);
            if (imgListData.get(selectedEditImageGroup).getmImgSmall().isEmpty()) {
                imgListData.get(selectedEditImageGroup).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
            }
            // The main group holds a single entry, so its contents are replaced rather than
            // appended to.
            if (options1 == 0) {   // 主图
                imgListData.get(options1).getmImgSmall().clear();
                imgListData.get(options1).getmImgSmall().add(dataBean);
            } else {
                // Other groups insert before a trailing empty slot so that the slot stays last. A
                // target [A, empty] becomes [A, moved, empty], and a target [A, B] with no empty
                // slot becomes [A, B, moved].
                if (imgListData.get(options1).getmImgSmall().size() > 0) {
                    UploadimgBean.DataBean dataBean1 = imgListData.get(options1).getmImgSmall().get(imgListData.get(options1).getmImgSmall().size() - 1);
                    if (TextUtils.isEmpty(dataBean1.getId())) {
                        imgListData.get(options1).getmImgSmall().add(imgListData.get(options1).getmImgSmall().size() - 1, dataBean);
                    } else {
                        imgListData.get(options1).getmImgSmall().add(dataBean);
                    }

                } else {
                    imgListData.get(options1).getmImgSmall().add(dataBean);
                }
            }
            // The whole list is refreshed because both the source group and the target group
            // changed.
            rentalImgAdapter.notifyDataSetChanged();
        }).setCancelColor(getResources().getColor(R.color.character_dark)).isDialog(false).build();
    }

    private void initImgRecycle() {
        layoutManagerImg = new LinearLayoutManager(this);
        idImgRecycle.setLayoutManager(layoutManagerImg);
        // A draft that already holds groups is restored; otherwise the default groups from
        // GetImgGroupBean.getGropu() are used.
        if (basicsBean.getImgListData() != null && basicsBean.getImgListData().size() > 0) {
            imgListData = basicsBean.getImgListData();
            for (int i = 0; i < imgListData.size(); i++) {
                // Re-adds the trailing empty slot to non-main groups whose last entry is filled,
                // so a saved [A, B] becomes [A, B, empty]. Groups with no entries, or already
                // ending in an empty slot, are left as they are.
                if (imgListData.get(i).getmImgSmall().size() > 0
                        && !imgListData.get(i).getTitle().equals("主图图片")
                        && !imgListData.get(i).getmImgSmall().get(imgListData.get(i).getmImgSmall().size() - 1).getId().equals("")) {
                    UploadimgBean.DataBean dataBean = new UploadimgBean.DataBean();
                    dataBean.setId("");
                    dataBean.setImage("");
                    imgListData.get(i).getmImgSmall().add(dataBean);
                }
            }
        } else {
            imgListData = GetImgGroupBean.getGropu();
        }
        // One dialog serves every slot tap; the isShowing check keeps a second tap from showing it
        // again.
        PhotographDialog photographDialog = new PhotographDialog(this);
        rentalImgAdapter = new PushHouseImgGroupAdapter(R.layout.item_push_house_img_group, imgListData, new PushHouseImgGroupAdapter.RentalImageInterface() {
            @Override
            public void OnClickPush(int parentPosition, int childPosition) {
                // The tapped slot is stored so that the later camera, album or collected-image
                // result fills the right entry.
                PushErshoufangActivity3.this.parentPosition = parentPosition;
                PushErshoufangActivity3.this.childPosition = childPosition;
                if (!photographDialog.isShowing()) {
                    photographDialog.show();
                    // The buttons are attached after show() on each display: camera goes through
                    // taksPhoto, album through IntentUtils.takeSd.
                    photographDialog.setFirstButton("拍照", v -> taksPhoto());
                    photographDialog.setSecondButton("相册", v -> IntentUtils.takeSd(PushErshoufangActivity3.this));
                }
            }

            @Override
            public void OnClickDelete(View view, int position, int parent) {
                // In this callback, position is the group index and parent is the entry index
                // within that group.
                if (view.getId() == R.id.iv_del) { //删除
                    List<UploadimgBean.DataBean> mImgSmallList = imgListData.get(position).getmImgSmall();
                    // A group is never emptied. With more than one entry the tapped one is
                    // removed, so [A, empty] becomes [empty]; a lone entry is cleared to an empty
                    // slot in place.
                    if (mImgSmallList.size() > 1) {
                        imgListData.get(position).getmImgSmall().remove(parent);
                    } else {
                        imgListData.get(position).getmImgSmall().get(parent).setId("");
                        imgListData.get(position).getmImgSmall().get(parent).setImage("");
                    }
                    for (int i = 0; i < mImgSmallList.size(); i++) {
                        TextUtils.isEmpty(mImgSmallList.get(i).getId());
                    }
                    // Only the affected group row is rebound.
                    rentalImgAdapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.edit_image_group) {
                    // The picker callback reads these two fields to find the photo it moves.
                    selectedEditImageGroup = position;
                    selectedEditImageChild = parent;
                    pvNoLinkOptions.setTitleText("调整图片的类型");
                    pvNoLinkOptions.setPicker(contract1);
                    pvNoLinkOptions.show();
                }
            }
        });
        idImgRecycle.setAdapter(rentalImgAdapter);
        idImgRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the scroll state changes, the first visible group row picks the tab with
                // the same index. Every other tab is unhighlighted, and the tab strip scrolls so
                // that the picked tab sits at its start.
                int inse = layoutManagerImg.findFirstVisibleItemPosition();
                for (int i = 0; i < tobListData.size(); i++) {
                    if (i == inse) {
                        tobListData.get(i).setShow(true);
                    } else {
                        tobListData.get(i).setShow(false);
                    }
                }
                rentalDataTabAdapter.setNewData(tobListData);
                linearLayoutTab.scrollToPositionWithOffset(inse, 0);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void taksPhoto() {
        // Names the file with the current time in milliseconds inside the external cache dir. The
        // camera result compresses whatever this field holds when it returns.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is processed; a cancelled one returns here, with or without data.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case IntentUtils.REQUEST_CAMERA://拍照
                // Luban leaves files under 100 KB uncompressed (ignoreBy) and hands the resulting
                // file to sendPhoto; a compression failure only shows a toast.
                Luban.with(this).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        sendPhoto(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("图片压缩失败");
                    }
                }).launch();
                break;
            case IntentUtils.REQUEST_ALBUM://相册
                File file1;
                // The album URI is turned into a file through IntentUtils, and compression runs
                // only when the URI is not null.
                Uri uri = data.getData();
                file1 = IntentUtils.getFileFromUri(uri, PushErshoufangActivity3.this);
                if (uri != null) {
                    Luban.with(this).load(file1).ignoreBy(100).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            sendPhoto(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show("图片压缩失败");
                        }
                    }).launch();
                }
                break;
            case CODE_SELECTED_COLLECT_HOUSE_IMAGE:
                // Chosen images fill slots starting at childPosition. With group [A, empty],
                // childPosition 1 and picks X and Y, X fills slot 1, an empty slot is appended and
                // childPosition becomes 2; Y then fills that slot, giving [A, X, Y, empty]. In the
                // 主图图片 group no slot is added and childPosition stays put, so each pick overwrites
                // the same slot and the last one remains.
                ArrayList<UploadimgBean.DataBean> selectedImage = (ArrayList<UploadimgBean.DataBean>) data.getSerializableExtra("selectedImage");
                if (selectedImage != null && selectedImage.size() > 0) {
                    for (UploadimgBean.DataBean dataBean : selectedImage) {
                        UploadImgGoupBean uploadImgGoupBeanPush = imgListData.get(parentPosition);
                        List<UploadimgBean.DataBean> mImgSmallList = uploadImgGoupBeanPush.getmImgSmall();
                        UploadimgBean.DataBean dataBean1 = mImgSmallList.get(childPosition);
                        dataBean1.setId(dataBean.getId());
                        dataBean1.setImage(dataBean.getImage());
                        if (!TextUtils.equals(uploadImgGoupBeanPush.getTitle(), "主图图片")) {
                            mImgSmallList.add(new UploadimgBean.DataBean("", ""));
                            childPosition++;
                        }

                        selectedCollectImageList.add(dataBean.getImage());
                    }

                }
                // Rebinds only the group that received the images; this also runs when the result
                // carried no images.
                rentalImgAdapter.notifyItemChanged(parentPosition);

                break;
            default:
                break;
        }
    }

    /**
     * Uploads one photo as the multipart field "image" and writes the returned id and URL into the
     * slot at parentPosition/childPosition. A zero-length file sends no request. The group index
     * goes as the first argument, and the timestamp is in seconds, so 1,234,567 ms is sent as
     * "1234".
     */
    public void sendPhoto(File file) {
        if (file.length() > 0) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
            Api.getInstance().upLoadErshoufangImg("" + parentPosition, user.getToken(), "1", "Android " + Build.VERSION.SDK, Constant.VERSION,
                    "" + System.currentTimeMillis() / 1000, "0", "YOUR_PARAMETER_KEY", part)
                    .compose(RxScheduler.<UploadimgBean>observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The progress dialog opens on subscription. dismissLoadingDialog("")
                            // closes it without a toast when a response arrives.
                            showLoadingDialog("上传图片");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uploadimgBean -> {
                        dismissLoadingDialog("");
                        if (uploadimgBean.getCode() == 0) {
                            if (uploadimgBean.getCode() == 0) {
                                // The positions are read when the response arrives, not when the
                                // upload starts. Non-main groups then get a new trailing empty
                                // slot after the filled entry.
                                UploadImgGoupBean uploadImgGoupBeanPush = imgListData.get(parentPosition);
                                List<UploadimgBean.DataBean> mImgSmallList = uploadImgGoupBeanPush.getmImgSmall();
                                UploadimgBean.DataBean dataBean = mImgSmallList.get(childPosition);
                                dataBean.setId("" + uploadimgBean.getData().getId());
                                dataBean.setImage(uploadimgBean.getData().getImage());
                                if (!TextUtils.equals(uploadImgGoupBeanPush.getTitle(), "主图图片")) {
                                    mImgSmallList.add(new UploadimgBean.DataBean("", ""));
                                }
                                rentalImgAdapter.notifyItemChanged(parentPosition);
                            } else {
                                StateUtils.codeAnalysis(this, uploadimgBean.getCode(), uploadimgBean.getMsg());
                            }
                        } else {
                            // Any non-zero code is passed to StateUtils.codeAnalysis together with
                            // the server message.
                            StateUtils.codeAnalysis(this, uploadimgBean.getCode(), uploadimgBean.getMsg());
                        }
                    }, throwable -> {
                        // On a request error, the text from ExceptionHelper is shown in the
                        // failure toast.
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    });
        }
    }

    private void initTabRecycle() {
        linearLayoutTab = new LinearLayoutManager(this);
        linearLayoutTab.setOrientation(LinearLayoutManager.HORIZONTAL);
        idTabRecycle.setLayoutManager(linearLayoutTab);
        tobListData = new ArrayList<>();
        // Ten tabs in the same order as the picker labels in contract1, with the first one
        // highlighted at start.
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
        rentalDataTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tab click highlights only that tab, posts the list to the adapter again, and
            // scrolls the group list so that the group with the same index sits at the top.
            for (int i = 0; i < tobListData.size(); i++) {
                if (i == position) {
                    tobListData.get(position).setShow(true);
                } else {
                    tobListData.get(i).setShow(false);
                }
            }
            rentalDataTabAdapter.setNewData(tobListData);
            layoutManagerImg.scrollToPositionWithOffset(position, 0);
        });
    }

    @Override
    public void showLoadingDialog(String message) {
        // The message is ignored; only the base progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String message) {
        closeProgressDialog();
        // An empty message means the request did not fail; any other text is appended to 请求失败 in a
        // short toast.
        if (message.length() > 0) {
            Toast.makeText(this, "请求失败" + message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        // Runs on every pause, including after the cancel button, so the photo groups (with their
        // empty slots) are saved and initImgRecycle restores them next time. Once isPush is set,
        // an empty bean is written instead, which clears the draft.
        super.onPause();
        //如果已发布 则清除缓存
        if (isPush) {
            PushErshoufangContentBean contentBean = new PushErshoufangContentBean();
            SharedPreUtils.getInstance(this).saveHouseSell(new Gson().toJson(contentBean));
        } else { //未发布 保存本地
            Log.e(TAG, "imgListData:" + imgListData.toString());
            basicsBean.setImgListData(imgListData);
            SharedPreUtils.getInstance(this).saveHouseSell(new Gson().toJson(basicsBean));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.ll_cancle, R.id.ll_commint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle:
                // Cancel only finishes; onPause still saves the draft.
                finish();
                break;
            case R.id.ll_commint:
                // The main-image check reads the image of group 0's first entry, which the picker
                // callback keeps as the single main-group entry.
                String imgType = imgListData.get(0).getmImgSmall().get(0).getImage();
                imgIdList.clear();
                collectImgList.clear();
                // Every entry with an id is collected and empty slots are skipped. For collected
                // houses and edits, each entry becomes {id, type}, with the type taken from
                // GetImgGroupBean.getGroupType(group title); a new listing keeps only the id. The
                // check reads the same extra that onCreate stored in isCollectHouse.
                for (int i = 0; i < imgListData.size(); i++) {
                    for (int j = 0; j < imgListData.get(i).getmImgSmall().size(); j++) {
                        if (!TextUtils.isEmpty(imgListData.get(i).getmImgSmall().get(j).getId())) {
                            if (getIntent().getBooleanExtra("isCollectHouse", false)) {

                                Map<String, String> collectImg = new HashMap<>();
                                collectImg.put("id", imgListData.get(i).getmImgSmall().get(j).getId());
                                collectImg.put("type", GetImgGroupBean.getGroupType(imgListData.get(i).getTitle()));
                                collectImgList.add(collectImg);
                            } else {
                                if (!TextUtils.isEmpty(basicsBean.getSerial_number())) {
                                    Map<String, String> collectImg = new HashMap<>();
                                    collectImg.put("id", imgListData.get(i).getmImgSmall().get(j).getId());
                                    collectImg.put("type", GetImgGroupBean.getGroupType(imgListData.get(i).getTitle()));
                                    collectImgList.add(collectImg);
                                } else {
                                    imgIdList.add(imgListData.get(i).getmImgSmall().get(j).getId());
                                }
                            }
                        }
                    }
                }
                entrustImgIdList.clear();
                // Entrust image ids come from the draft, skipping entries without an id.
                entrustImgList = basicsBean.getEntrustImgList();
                for (int i = 0; i < entrustImgList.size(); i++) {
                    if (!TextUtils.isEmpty(entrustImgList.get(i).getId())) {
                        entrustImgIdList.add(entrustImgList.get(i).getId());
                    }
                }
                Log.e(TAG, "imgIdList:" + Utils.getListToString(imgIdList));
                // Submission stops with a toast when the main image is empty or equals 主图图片.
                if (TextUtils.isEmpty(imgType) || imgType.equals("主图图片")) {
                    Toast.makeText(this, "必须上传主图", Toast.LENGTH_SHORT).show();
                } else {
                    List<String> propertyCerList = new ArrayList<>();
                    // Only the non-empty ids among the draft's four certificate images are kept,
                    // so ids "3", "", "7", "" give the list ["3", "7"].
                    if (!TextUtils.isEmpty(basicsBean.getImage1Id())) {
                        propertyCerList.add(basicsBean.getImage1Id());
                    }
                    if (!TextUtils.isEmpty(basicsBean.getImage2Id())) {
                        propertyCerList.add(basicsBean.getImage2Id());
                    }
                    if (!TextUtils.isEmpty(basicsBean.getImage3Id())) {
                        propertyCerList.add(basicsBean.getImage3Id());
                    }
                    if (!TextUtils.isEmpty(basicsBean.getImage4Id())) {
                        propertyCerList.add(basicsBean.getImage4Id());
                    }
                    Log.e(TAG, "房屋描述：" + basicsBean.getFwjsMessage());
                    // The request fields are copied from the draft; lng and lat are concatenated
                    // with "" so that the numbers go as strings.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("province_id", basicsBean.getProvinceId());
                    map.put("city_id", basicsBean.getCityId());
                    map.put("district_id", basicsBean.getAreaId());
                    map.put("house_name", basicsBean.getHouseName());
                    map.put("xiaoqu_uid", basicsBean.getUid());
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
                    map.put("chanquannianxian", basicsBean.getChanquannianxianId());
                    map.put("jianzhuniandai", basicsBean.getJianzhuniandaiId());
                    map.put("fangwuyongtu", basicsBean.getFangwuyontuId());
                    map.put("premises_permit_ids", Utils.getListToString(propertyCerList));//产权证
                    map.put("quanlixingzhi", basicsBean.getQuanlixinzhiId());
                    map.put("house_title", basicsBean.getTitile());
                    map.put("total_price", basicsBean.getPrice());
                    map.put("zhuangxiuleixing", basicsBean.getZhuangxiuleixinId());
                    map.put("fangwunianxian", basicsBean.getGoumainianxianId());
                    map.put("house_tag", Utils.getListToString(basicsBean.getLable()));
                    map.put("weituoxieyi_ids", Utils.getListToString(entrustImgIdList));
                    map.put("fangdongzishu", basicsBean.getFwjsMessage());
                    map.put("shifouweiyi", basicsBean.getShifouweiyiId());
                    map.put("xiaoqujieshao", basicsBean.getXqjsMessage());
                    map.put("fujinxuexiao", basicsBean.getFjxxMessage());
                    map.put("fangyuanyoushi", basicsBean.getFyysMessage());
                    map.put("yezhuxintai", basicsBean.getYzxtMessage());
                    map.put("shuifeixiangqing", basicsBean.getSfxqMessage());
                    map.put("huoququdao", basicsBean.getQudaoId());
                    // An off_the_shelf value of 2 is sent as 1, while 0 and 1 pass unchanged. The
                    // field itself is overwritten, so a later tap also sends 1.
                    if (offTheShelf == 2) {
                        offTheShelf = 1;
                    }
                    map.put("shenhe", offTheShelf + "");

                    if (TextUtils.isEmpty(basicsBean.getSerial_number())) { //判断是否是编辑
                        // New collected houses go to pushErshoufangByCollect and leave this
                        // method; other new listings send their plain ids joined by
                        // Utils.getListToString.
                        if (isCollectHouse) {
                            pushErshoufangByCollect(map);
                            return;
                        } else {
                            map.put("image_ids", Utils.getListToString(imgIdList));
                        }
                        // The dialog's checkbox sets isSettingWeihuren. The request runs only when
                        // the positive button is pressed, using the map built above.
                        TakePushHouseOrderDialog takePushHouseOrderDialog = new TakePushHouseOrderDialog(this);
                        takePushHouseOrderDialog.builder()
                                .setTitle("您的房源基本信息已经录入完成\n是否发布")
                                .setNegativeButton()
                                .setWeihurenCheck(isChecked -> {
                                    isSettingWeihuren = isChecked;
                                })
                                .setPositiveButton("继续发布", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Api.getInstance().pushErshoufang(map)
                                                .compose(RxScheduler.observableTransformer())
                                                .subscribeOn(Schedulers.io())
                                                .doOnSubscribe(new Consumer<Disposable>() {
                                                    @Override
                                                    public void accept(Disposable disposable) throws Exception {
                                                        showLoadingDialog("发布房源");
                                                    }
                                                })
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(uploadimgBean -> {
                                                    dismissLoadingDialog("");
                                                    if (uploadimgBean.getCode() == 0) {
                                                        ToastUtils.show("发布成功");
                                                        // The draft cache is cleared only once the publish succeeds.
                                                        basicsBean = new PushErshoufangContentBean();
                                                        SharedPreUtils.getInstance(PushErshoufangActivity3.this).saveHouseSell(new Gson().toJson(basicsBean));
                                                        // After a successful publish, the maintainer request
                                                        // uses the new serial number. isPush then makes the
                                                        // final onPause write an empty draft, and the list
                                                        // and the earlier flow screens are closed before a
                                                        // fresh list screen starts.
                                                        settingWeihuren(uploadimgBean.getData().getSerial_number());
                                                        isPush = true;
                                                        AppManager.getAppManager().finishActivity(SecondHouseListActivity.class);
                                                        AppManager.getAppManager().finishActivity(PushErshoufangActivity2.class);
                                                        AppManager.getAppManager().finishActivity(PushErshoufangActivity1.class);
                                                        startActivity(new Intent(PushErshoufangActivity3.this, SecondHouseListActivity.class));
                                                        finish();
                                                    } else {
                                                        StateUtils.codeAnalysis(PushErshoufangActivity3.this, uploadimgBean.getCode(), uploadimgBean.getMsg());
                                                    }
                                                }, throwable -> {
                                                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                                                });
                                        Log.e(TAG, "发布房源");
                                    }
                                }).show();
                    } else {
                        TakeOrderDialog takeOrderDialog = new TakeOrderDialog(this);
                        takeOrderDialog.builder()
                                .setTitle("您的房源基本信息已经录入完成\n是否发布")
                                .setNegativeButton()
                                .setPositiveButton("继续发布", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Edits send the images as a fastjson array of {id, type}
                                        // objects, together with the existing serial number.
                                        String imgs = JSONObject.toJSONString(collectImgList);
                                        map.put("image_ids", imgs);
                                        map.put("serial_number", basicsBean.getSerial_number());
                                        Api.getInstance().editErshoufang(map)
                                                .compose(RxScheduler.observableTransformer())
                                                .subscribeOn(Schedulers.io())
                                                .doOnSubscribe(new Consumer<Disposable>() {
                                                    @Override
                                                    public void accept(Disposable disposable) throws Exception {
                                                        showLoadingDialog("发布房源");
                                                    }
                                                })
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(uploadimgBean -> {
                                                    dismissLoadingDialog("");
                                                    if (uploadimgBean.getCode() == 0) {
                                                        ToastUtils.show("编辑成功");
                                                        // Notifies the two_house observers with an empty
                                                        // argument. The edit path never sends the maintainer
                                                        // request.
                                                        GlobalObserverHelper.two_house.notifyObservers("");
                                                        isPush = true;
                                                        AppManager.getAppManager().finishActivity(PushErshoufangActivity2.class);
                                                        AppManager.getAppManager().finishActivity(PushErshoufangActivity1.class);
                                                        // A collected house opens
                                                        // CollectHouseSuccessActivity with its serial
                                                        // number, title, images and the draft as JSON under
                                                        // select_house_synthetic_video; other edits open
                                                        // SecondHouseActivity.
                                                        if (isCollectHouse) {
                                                            String select_house_synthetic_video = new Gson().toJson(basicsBean);
                                                            startActivity(new Intent(PushErshoufangActivity3.this, CollectHouseSuccessActivity.class)
                                                                    .putExtra("type", 0)
                                                                    .putExtra("serial_number", uploadimgBean.getData().getSerial_number())
                                                                    .putExtra("houseTitle", basicsBean.getTitile())
                                                                    .putExtra("isCollectHouse", isCollectHouse)
                                                                    .putExtra("images", collectImages)
                                                                    .putExtra("select_house_synthetic_video", select_house_synthetic_video));
                                                        } else {
                                                            startActivity(new Intent(PushErshoufangActivity3.this, SecondHouseActivity.class));
                                                        }
                                                        finish();
                                                    } else {
                                                        StateUtils.codeAnalysis(PushErshoufangActivity3.this, uploadimgBean.getCode(), uploadimgBean.getMsg());
                                                    }
                                                }, throwable -> {
                                                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                                                });
                                    }
                                }).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Publishes a collected house. Images go as a JSON list of {id, type}, and collect_id plus the
     * three third-party agent fields are copied from intent extras; getStringExtra yields null for
     * an absent extra, so those keys then carry null.
     */
    private void pushErshoufangByCollect(HashMap<String, String> map) {
        map.put("image_ids", JSONObject.toJSONString(collectImgList));
        map.put("collect_id", getIntent().getStringExtra("collect_id"));// 抓取ID
        map.put("thirdparty_agent_name", getIntent().getStringExtra("thirdparty_agent_name"));// 爬虫抓取的经纪人的name
        map.put("thirdparty_agent_company", getIntent().getStringExtra("thirdparty_agent_company"));// 爬虫抓取的经纪人所属公司名称
        map.put("thirdparty_agent_mobile", getIntent().getStringExtra("thirdparty_agent_mobile"));// 爬虫抓取的经纪人的电话
        TakePushHouseOrderDialog takePushHouseOrderDialog = new TakePushHouseOrderDialog(this);
        takePushHouseOrderDialog.builder()
                .setTitle("您的房源基本信息已经录入完成\n是否发布")
                .setNegativeButton()
                .setWeihurenCheck(isChecked -> {
                    isSettingWeihuren = isChecked;
                })
                .setPositiveButton("继续发布", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Follows the same publish steps as a new listing, but success also
                        // notifies the two_house observers and opens CollectHouseSuccessActivity.
                        // The draft is not reset here; isPush makes the final onPause write an
                        // empty one.
                        Api.getInstance().pushErshoufangByCollect(map)
                                .compose(RxScheduler.observableTransformer())
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        showLoadingDialog("发布房源");
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(uploadimgBean -> {
                                    dismissLoadingDialog("");
                                    if (uploadimgBean.getCode() == 0) {
                                        GlobalObserverHelper.two_house.notifyObservers("");
                                        ToastUtils.show("发布成功");
                                        settingWeihuren(uploadimgBean.getData().getSerial_number());
                                        isPush = true;
                                        AppManager.getAppManager().finishActivity(SecondHouseListActivity.class);
                                        AppManager.getAppManager().finishActivity(PushErshoufangActivity2.class);
                                        AppManager.getAppManager().finishActivity(PushErshoufangActivity1.class);
                                        String select_house_synthetic_video = new Gson().toJson(basicsBean);
                                        startActivity(new Intent(PushErshoufangActivity3.this, CollectHouseSuccessActivity.class)
                                                .putExtra("type", 0)
                                                .putExtra("serial_number", uploadimgBean.getData().getSerial_number())
                                                .putExtra("houseTitle", basicsBean.getTitile())
                                                .putExtra("isCollectHouse", isCollectHouse)
                                                .putExtra("images", collectImages)
                                                .putExtra("select_house_synthetic_video", select_house_synthetic_video));
                                        finish();
                                    } else {
                                        StateUtils.codeAnalysis(PushErshoufangActivity3.this, uploadimgBean.getCode(), uploadimgBean.getMsg());
                                    }
                                }, throwable -> {
                                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                                });
                    }
                }).show();
    }

    /**
     * Assigns the current user, by personnel serial number, to the house only when the dialog
     * checkbox was ticked. The response and any error are ignored, and every caller finishes the
     * activity right after calling this.
     */
    private void settingWeihuren(String serial_number) {
        if (isSettingWeihuren) {
            Api.getInstance().pushChangeWeihuren(serial_number, user.getPersonnel_serial_number())
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uploadimgBean -> {
                    }, throwable -> {
                    });
        }


    }

}
