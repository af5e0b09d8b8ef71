/*
 * Second step of publishing or editing a new-house listing. It restores the draft saved by the
 * first step, lets the user fill seven image groups, and submits everything. A photo taken with
 * the camera or picked from the gallery is compressed with Luban and then uploaded by sendPhoto.
 * The returned id goes into the slot recorded in parentPosition and childPosition. Submitting
 * builds one parameter map from the draft and the image ids, then either publishes or, when a
 * serial number exists, fetches the stored house and sends an edit. onPause writes the draft back,
 * or writes an empty bean once isPush is set.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.annotation.SuppressLint;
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
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.new_house.NewHouseActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.model.EditNewHouseBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.ImgHelpBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PushNewHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.PushErshoufangActivity1;
import veldetor.agent.room.store.ui.activity.pushhouse.PushErshoufangActivity2;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.PushHouseImgGroupAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.PushHouseImgTabAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.GetImgGroupBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushErshoufangContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.TabAssistBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 * 发布新房第二页,图片页面，单独页面非碎片
 * */
public class PushNewHouseActivity2 extends BaseActivity {
    private static final String TAG = "RentalData3Activity";
    /**
     * Draft read from SharedPreUtils in onCreate and rewritten in onPause. initToolbar,
     * initImgRecycle and onPause read it, so they need it non-null. An empty serial number means
     * publish; any other value means edit.
     */
    PushNewHouseContentBean basicsBean;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.id_tab_recycle)
    RecyclerView idTabRecycle;
    @BindView(R.id.id_img_recycle)
    RecyclerView idImgRecycle;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.ll_commint)
    LinearLayout llCommint;
    private LinearLayoutManager linearLayoutTab;
    private LinearLayoutManager layoutManagerImg;
    private PushHouseImgTabAdapter rentalDataTabAdapter;
    private PushHouseImgGroupAdapter rentalImgAdapter;
    private List<TabAssistBean> tobListData;
    /**
     * Capture target created in taksPhoto and read back in onActivityResult for the camera
     * request, so it must survive until the camera returns.
     */
    private File file;


    /**
     * Slot the next upload fills. Both are set when a slot is tapped and read only when the upload
     * response arrives, so the response goes to whatever slot they hold at that moment.
     */
    private int parentPosition;
    private int childPosition;
    /**
     * Groups kept in the same index order as tobListData and contract1, with index 0 as the main
     * image group. An entry with an empty id is an open slot rather than an uploaded image.
     */
    private List<UploadImgGoupBean> imgListData;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Picker labels whose index is the destination group index in imgListData. The order must stay
     * the same as the tab list and the group list.
     */
    private List<String> contract1 = new ArrayList<>();

    //用来在编辑图片位置的时候记录原来图片在那个组里面的那个位置。
    private int selectedEditImageGroup;
    private int selectedEditImageChild;
    /**
     * Taken from the "off_the_shelf" extra, defaulting to 0, and sent as "shenhe" when editing.
     */
    private int offTheShelf = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_push_new_house2);
        // Binding has to happen before the init methods below, because they use the bound views.
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        basicsBean = new Gson().fromJson(SharedPreUtils.getInstance(this).getHouseNew(), PushNewHouseContentBean.class);

        //上架状态，编辑时作为 shenhe 提交
        offTheShelf = getIntent().getIntExtra("off_the_shelf", 0);


        // initTabRecycle runs before initImgRecycle because the scroll listener added there reads
        // tobListData and rentalDataTabAdapter. The tab click handler uses layoutManagerImg, but
        // only on a click, after both have run.
        initToolbar();
        initTabRecycle();
        initImgRecycle();
        initOptionsPick();

    }

    /**
     * Builds the picker that moves one image to another group. The callback receives the chosen
     * index in options1. It rejects a move into a main group that already holds a real image,
     * takes the image out of its old group, and inserts it into the new one. For example, moving
     * child 0 of group 2, which holds [a, b, slot], to group 4, which holds [c, slot], leaves
     * group 2 as [b, slot] and group 4 as [c, a, slot].
     */
    private void initOptionsPick() {

        contract1.add("主图");
        contract1.add("小区");
        contract1.add("周边");
        contract1.add("交通");
        contract1.add("样板间");
        contract1.add("实景");
        contract1.add("证照");
        // 不联动的多级选项
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //主图组已有图片时不允许再移入主图
            if (options1 == 0 && imgListData.get(options1).getmImgSmall().size() > 0 && !imgListData.get(options1).getmImgSmall().get(0).getId().equals("")) {
                ToastUtils.show("主图只能有一张，请先移除主图");
                return;
            }

            //用来备份点击图片的对象，不然后面删除就找不到了
            UploadimgBean.DataBean dataBean = imgListData.get(selectedEditImageGroup).getmImgSmall().get(selectedEditImageChild);
            //删除原来的位置
            imgListData.get(selectedEditImageGroup).getmImgSmall().remove(selectedEditImageChild);
            // A group left with no entries gets an empty-id slot, so it still has something to
            // tap.
            if (imgListData.get(selectedEditImageGroup).getmImgSmall().isEmpty()) {
                imgListData.get(selectedEditImageGroup).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
            }

            //添加到新的集合组中去，从后面往前移动，保证最近的
            if (options1 == 0) {
                //如果是主图，那么就直接清空添加他就行代码别乱
                imgListData.get(options1).getmImgSmall().clear();
                imgListData.get(options1).getmImgSmall().add(dataBean);
            } else {
                if (imgListData.get(options1).getmImgSmall().size() > 0) {
                    //编辑当中，不能直接加到最后面，因为如果最后面是空占位图就不行了。
                    if (TextUtils.isEmpty(imgListData.get(options1).getmImgSmall().get(imgListData.get(options1).getmImgSmall().size() - 1).getId())) {
                        // Inserting just before the trailing empty slot keeps that slot last. For
                        // [c, slot], size 2, the image goes in at index 1.
                        imgListData.get(options1).getmImgSmall().add(imgListData.get(options1).getmImgSmall().size() - 1, dataBean);
                    } else {
                        imgListData.get(options1).getmImgSmall().add(dataBean);
                    }

                } else {
                    imgListData.get(options1).getmImgSmall().add(dataBean);
                }
            }
            // Two groups change, so the whole adapter is refreshed rather than one item.
            rentalImgAdapter.notifyDataSetChanged();
        })
                .setCancelColor(getResources().getColor(R.color.character_dark))
                .isDialog(false)
                .build();


    }


    /*
     * 编辑房源
     * */
    final void editHouse(HashMap<String, String> paramsMap) {
        // The stored house is fetched first because initEditData copies fields this flow does not
        // collect from that server copy into the same map before the edit is sent.
        Api.getInstance().getNewHouseEaitData(basicsBean.getSerial_number_quarters())
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The text passed here is ignored, because the overridden
                        // showLoadingDialog only shows the progress dialog.
                        showLoadingDialog("发布房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                // The same map is passed on, so the values built from this page's draft stay in it
                // and the server fields are added on top.
                initEditData(bean.getData(), paramsMap);

            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }

        }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    /*
     * 用已有房源数据补全参数并提交编辑
     * */
    private void initEditData(EditNewHouseBean.DataBean dataBean, HashMap<String, String> paramsMap) {
        // Fills paramsMap from the fetched house and then sends the edit request. Each put
        // overwrites any key with the same name.
        EditNewHouseBean.DataBean.HouseBean data = dataBean.getHouse();

        String string = data.getAlias_name();

        // alias_name is split on commas and rejoined with Utils.getListToString. It and introduce
        // are written only when non-empty, while most of the other fields are put even when null.
        if (!TextUtils.isEmpty(string)) {
            List<String> al = Arrays.asList(string.split(","));
            String biaoqian = Utils.getListToString(al);
            paramsMap.put("alias_name", biaoqian);
        }
        if (!TextUtils.isEmpty(data.getIntroduce())) {
            paramsMap.put("introduce", data.getIntroduce());
        }
        paramsMap.put("lvhualv", data.getLvhualv());
        paramsMap.put("nadi_time", data.getNadi_time());

        // jianzhuleixing is added only when the list exists and has at least one entry.
        if (data.getJianzhuleixing() != null && data.getJianzhuleixing().size() > 0) {
            paramsMap.put("jianzhuleixing", Utils.getListToString(data.getJianzhuleixing()));
        }

        paramsMap.put("rongjilv", data.getRongjilv());
        paramsMap.put("chanquannianxian", data.getChanquannianxian());
        paramsMap.put("cheweimiaoshu", data.getCheweimiaoshu());
        paramsMap.put("zhandi_area", data.getZhandi_area());
        paramsMap.put("is_dianti", data.getIs_dianti());
        paramsMap.put("zonghushu", data.getZonghushu());

        paramsMap.put("yongshui", data.getYongshui());
        paramsMap.put("yongdian", data.getYongdian());
        paramsMap.put("gongnuanfangshi", data.getGongnuanfangshi());
        paramsMap.put("ranqi", data.getRanqi());
        paramsMap.put("wuyegongsi", data.getWuyegongsi());
        paramsMap.put("wuyefei", data.getWuyefei());
        // opening_time is serialized as JSON with the shared gson, not put as a plain string.
        paramsMap.put("opening_time", gson.toJson(data.getOpening_time()));
        paramsMap.put("youhuixinxi", data.getYouhuixinxi());


        paramsMap.put("zuizaojiaofang", data.getZuizaojiaofang());

        // A value of 2 is sent as 1, and any other value is sent unchanged. So off_the_shelf=2
        // gives shenhe "1", and the default 0 gives "0".
        if (offTheShelf == 2) {
            offTheShelf = 1;
        }
        paramsMap.put("shenhe", offTheShelf + "");

        Api.getInstance().editNewHouse(paramsMap).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("编辑房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                ToastUtils.show("编辑成功");
                // Set before finish, so the onPause that follows stores an empty draft instead of
                // saving this one again.
                isPush = true;
                AppManager.getAppManager().finishActivity(PushNewHouseActivity1.class);
                // The new-house page is opened with the same serial number that was edited.
                startActivity(new Intent(this, NewHouseActivity.class).putExtra("serial_number_quarters", basicsBean.getSerial_number_quarters()));
                finish();
            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }

        }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));

    }

    /**
     * Once true, onPause no longer saves basicsBean. It stores the JSON of a fresh
     * PushErshoufangContentBean in the new-house draft slot.
     */
    boolean isPush = false;

    @Override
    protected void onPause() {
        // onPause also fires when the camera or gallery opens, so the current image groups are
        // persisted during each photo pick as well.
        super.onPause();
        if (isPush) {
            PushErshoufangContentBean pushErshoufangBean = new PushErshoufangContentBean();
            SharedPreUtils.getInstance(this).saveHouseNew(new Gson().toJson(pushErshoufangBean));
        } else {
            Log.e(TAG, "imgListData:" + imgListData.toString());
            // The live imgListData, placeholders included, is attached to the draft before it is
            // serialized.
            basicsBean.setImgListData(imgListData);
            SharedPreUtils.getInstance(this).saveHouseNew(new Gson().toJson(basicsBean));
        }
    }


    @Override

    protected void onStop() {
        super.onStop();
    }

    private void initToolbar() {
        // The same serial-number test that picks publish or edit on submit also sets the title.
        if (TextUtils.isEmpty(basicsBean.getSerial_number_quarters())) {
            toolbarTitle.setText("发布房源");
        } else {
            toolbarTitle.setText("编辑房源");
        }
        initToolbarNav(toolbar);
    }

    /**
     * Restores the image groups from the draft, or builds the default groups when the draft has
     * none. In a restored group that is not titled "主图图片" and whose last entry has a real id, an
     * empty slot is appended. For example, [a, b] becomes [a, b, slot]. Empty groups and groups
     * already ending in a slot are left as they are.
     */
    private void initImgRecycle() {
        layoutManagerImg = new LinearLayoutManager(this);
        idImgRecycle.setLayoutManager(layoutManagerImg);
        if (basicsBean.getImgListData() != null && basicsBean.getImgListData().size() > 0) {
            imgListData = basicsBean.getImgListData();
            for (int i = 0; i < imgListData.size(); i++) {
                if (imgListData.get(i).getmImgSmall().size() > 0) {
                    UploadimgBean.DataBean dataBean = imgListData.get(i).getmImgSmall().get(imgListData.get(i).getmImgSmall().size() - 1);
                    boolean isClabe = imgListData.get(i).getTitle().equals("主图图片") || dataBean.getId().equals("");
                    if (!isClabe) {
                        UploadimgBean.DataBean bean = new UploadimgBean.DataBean();
                        bean.setId("");
                        bean.setImage("");
                        imgListData.get(i).getmImgSmall().add(bean);
                    }
                }
            }

        } else {
            imgListData = GetImgGroupBean.getNewHouseGropu();
        }

        // One dialog is shared by every slot. The tapped slot is kept in the fields, not in the
        // dialog.
        PhotographDialog photographDialog = new PhotographDialog(this);
        rentalImgAdapter = new PushHouseImgGroupAdapter(R.layout.item_push_house_img_group, imgListData, new PushHouseImgGroupAdapter.RentalImageInterface() {
            @Override
            public void OnClickPush(int groupPosition, int childPosition) {
                PushNewHouseActivity2.this.parentPosition = groupPosition;
                PushNewHouseActivity2.this.childPosition = childPosition;
                // The buttons are attached only when the dialog is not already showing, so
                // repeated taps do not reopen it.
                if (!photographDialog.isShowing()) {
                    photographDialog.show();
                    photographDialog.setFirstButton("拍照", view -> taksPhoto());
                    photographDialog.setSecondButton("相册", view -> IntentUtils.takeSd(PushNewHouseActivity2.this));
                }
            }

            @Override
            public void OnClickDelete(View view, int groupIndex, int childIndex) {
                //删除一行集合数据，或者清空那个空数据就行
                if (view.getId() == R.id.iv_del) {
                    // With more than one entry, the entry is removed. With only one, it is blanked
                    // instead, so the group keeps one slot. A main group [m] becomes a single
                    // empty slot.
                    if (imgListData.get(groupIndex).getmImgSmall().size() > 1) {
                        imgListData.get(groupIndex).getmImgSmall().remove(childIndex);
                    } else {
                        imgListData.get(groupIndex).getmImgSmall().get(childIndex).setId("");
                        imgListData.get(groupIndex).getmImgSmall().get(childIndex).setImage("");
                    }
                    // Adapter rows are groups, so the row for the whole group is refreshed.
                    rentalImgAdapter.notifyItemChanged(groupIndex);
                } else if (view.getId() == R.id.edit_image_group) {
                    // Remembered for the picker callback, which only receives the destination
                    // index.
                    selectedEditImageGroup = groupIndex;
                    selectedEditImageChild = childIndex;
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
                // The first visible group's position decides which tab is highlighted, because
                // group i and tab i share an index.
                int lastVisibleItem = layoutManagerImg.findFirstVisibleItemPosition();
                for (int i = 0; i < tobListData.size(); i++) {
                    if (i == lastVisibleItem) {
                        tobListData.get(i).setShow(true);
                    } else {
                        tobListData.get(i).setShow(false);
                    }
                }
                rentalDataTabAdapter.setNewData(tobListData);
                // The tab strip scrolls so the highlighted tab sits at the same index as the
                // visible group.
                linearLayoutTab.scrollToPositionWithOffset(lastVisibleItem, 0);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void taksPhoto() {
        //图片命名，通过系统时间戳命名图片，避免重复
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(PushNewHouseActivity2.this, file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 当操作失败时，根据系统情况关闭当前对象
        if (resultCode == RESULT_OK) {
            //当操作成功时，根据摄像头或者图库获取到路径生成文件对象，并进行操作
            switch (requestCode) {
                // REQUEST_CAMERA is the camera, which writes to the file chosen in taksPhoto;
                // REQUEST_ALBUM is the gallery, which returns a Uri in data. Luban leaves files
                // under 100 KB uncompressed.
                case IntentUtils.REQUEST_CAMERA:  //相机返回图片
                    //压缩图片
                    Luban.with(this).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file, not the raw capture, is uploaded into the
                            // recorded slot.
                            sendPhoto(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show("图片压缩失败，请重试");
                        }
                    }).launch();
                    break;
                case IntentUtils.REQUEST_ALBUM:  //相册返回图片
                    //压缩图片
                    Uri uri = data != null ? data.getData() : null;
                    File dataFile = uri == null ? null : IntentUtils.getFileFromUri(uri, PushNewHouseActivity2.this);
                    if (uri != null) {
                        Luban.with(PushNewHouseActivity2.this).load(dataFile).ignoreBy(100).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                sendPhoto(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show("图片压缩失败，请重试");
                            }
                        }).launch();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /*
     * 上传图片
     * */
    public void sendPhoto(File file) {
        // An empty file is skipped with no message and no request.
        if (file.length() > 0) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            // Group index maps to the type code sent with the upload. It uses the same pairs as
            // the pushType strings on submit: 0→2, 1→3, 2→6, 3→7, 4→8, 5→9, 6→1. An index outside
            // 0 to 6 leaves 0.
            int imageType = 0;
            switch (parentPosition) {
                case 0:
                    imageType = 2;
                    break;
                case 1:
                    imageType = 3;
                    break;
                case 2:
                    imageType = 6;
                    break;
                case 3:
                    imageType = 7;
                    break;
                case 4:
                    imageType = 8;
                    break;
                case 5:
                    imageType = 9;
                    break;
                case 6:
                    imageType = 1;
                    break;
            }

            // The timestamp is sent in whole seconds, and the token comes from the logged-in user.
            Api.getInstance().upLoadNewHouseImg(imageType + "", user.getToken(), "1", "Android " + Build.VERSION.SDK, Constant.VERSION, System.currentTimeMillis() / 1000 + "", "0", "YOUR_APP_SECRET", body)
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog("上传图片");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                dismissLoadingDialog("");
                if (bean.getCode() == 0) {
                    if (bean.getCode() == 0) {
                        // The returned id and image fill the recorded slot. Groups other than
                        // "主图图片" then get a fresh empty slot, so [slot] becomes [img, slot]. The
                        // main group gets none, so it holds one image.
                        UploadImgGoupBean groupBean = imgListData.get(parentPosition);
                        List<UploadimgBean.DataBean> groupList = groupBean.getmImgSmall();
                        UploadimgBean.DataBean uploadimgBean = groupList.get(childPosition);
                        uploadimgBean.setId(bean.getData().getId() + "");
                        uploadimgBean.setImage(bean.getData().getImage());
                        if (!TextUtils.equals(groupBean.getTitle(), "主图图片")) {
                            groupList.add(new UploadimgBean.DataBean("", ""));
                        }

                        // Only the group's row is refreshed, because only that group changed.
                        rentalImgAdapter.notifyItemChanged(parentPosition);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                } else {
                    StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                }
            }, throwable ->
            {
                dismissLoadingDialog(ExceptionHelper.handleException(throwable));
            });
        }
    }

    /**
     * Builds the seven tabs with the first one highlighted. A tap highlights that tab and scrolls
     * the image list to the group at the same index.
     */
    private void initTabRecycle() {
        linearLayoutTab = new LinearLayoutManager(this);
        linearLayoutTab.setOrientation(LinearLayoutManager.HORIZONTAL);
        idTabRecycle.setLayoutManager(linearLayoutTab);
        tobListData = new ArrayList<>();
        tobListData.add(new TabAssistBean("主图", true));
        tobListData.add(new TabAssistBean("小区", false));
        tobListData.add(new TabAssistBean("周边", false));
        tobListData.add(new TabAssistBean("交通", false));
        tobListData.add(new TabAssistBean("样板间", false));
        tobListData.add(new TabAssistBean("实景", false));
        tobListData.add(new TabAssistBean("证照", false));
        rentalDataTabAdapter = new PushHouseImgTabAdapter(R.layout.item_push_house_img_tab, tobListData, this);
        idTabRecycle.setAdapter(rentalDataTabAdapter);
        rentalDataTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < tobListData.size(); i++) {
                if (i == position) {
                    tobListData.get(i).setShow(true);
                } else {
                    tobListData.get(i).setShow(false);
                }
            }
            rentalDataTabAdapter.setNewData(tobListData);
            layoutManagerImg.scrollToPositionWithOffset(position, 0);
        });
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The message is ignored, and only the progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // Success paths pass "", so a toast with the "请求失败" prefix appears only when an error text
        // is passed.
        if (msg.length() > 0) {
            Toast.makeText(this, "请求失败" + msg, Toast.LENGTH_SHORT).show();
        }
    }

    //接收数据到集合中

    List<ImgHelpBean> imgHelpBeanList = new ArrayList<>();
    /**
     * Shared serializer used by imgToJson and by initEditData for opening_time.
     */
    Gson gson = new Gson();

    /*
     * 将图片数据转换成json格式
     * */
    public String imgToJson(List<UploadimgBean.DataBean> imgIdBeans, String pushType) {
        // A null or empty list gives "", not "[]". A list holding only empty slots gets past this
        // check and gives "[]", because every entry is filtered out below.
        if (imgIdBeans == null || imgIdBeans.size() == 0) {
            return "";
        }
        // The buffer is reused on each call. Each result string is built before the next call
        // clears it, so earlier results are unaffected.
        imgHelpBeanList.clear();
        for (int i = 0; i < imgIdBeans.size(); i++) {
            // Empty-id slots are skipped, so only uploaded images become ImgHelpBean entries
            // tagged with pushType.
            if (!TextUtils.isEmpty(imgIdBeans.get(i).getId())) {
                ImgHelpBean imgHelpBean = new ImgHelpBean(imgIdBeans.get(i).getId(), pushType);
                imgHelpBeanList.add(imgHelpBean);
            }
        }
        String imgData = gson.toJson(imgHelpBeanList);
        return imgData;
    }

    @OnClick({R.id.ll_cancle, R.id.ll_commint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle:
                finish();
                break;
            case R.id.ll_commint:
                // Submitting requires a real image at index 0 of the main group, and that index is
                // where uploads and moves put the main image.
                if (imgListData.get(0).getmImgSmall().size() == 0 || TextUtils.isEmpty(imgListData.get(0).getmImgSmall().get(0).getId())) {
                    Toast.makeText(this, "必须上传主图", Toast.LENGTH_SHORT).show();
                } else {

                    // One map serves both requests. Edit adds serial_number_quarters later and
                    // merges the server fields in initEditData.
                    HashMap<String, String> paramsMap = new HashMap<>();

                    //基本信息
                    paramsMap.put("name", basicsBean.getHouseName());
                    paramsMap.put("address", basicsBean.getHouseAddress());

                    //地址和坐标
                    paramsMap.put("province_name", basicsBean.getProvince());
                    paramsMap.put("province_id", basicsBean.getProvinceId());
                    paramsMap.put("city_name", basicsBean.getCity());
                    paramsMap.put("city_id", basicsBean.getCityId());
                    paramsMap.put("district_name", basicsBean.getArea());
                    paramsMap.put("district_id", basicsBean.getAreaId());
                    // Coordinates are turned into strings by concatenation, so lng comes from
                    // getLog.
                    paramsMap.put("lng", basicsBean.getLog() + "");
                    paramsMap.put("lat", basicsBean.getLat() + "");

                    //物业类型
                    paramsMap.put("wuyeleixing", basicsBean.getWuyeleixinId());

                    //小区标签
                    paramsMap.put("xiaoqubiaoqian", Utils.getListToString(basicsBean.getLable()));

                    //小区单价
                    paramsMap.put("danjia", basicsBean.getHouseUnitPrice());
                    //总价
                    paramsMap.put("zongjia", basicsBean.getHouseTotalPrice());

                    //销售证号
                    paramsMap.put("sale_no", new Gson().toJson(basicsBean.getXiaoshouzhenghaoList()));
                    paramsMap.put("status", basicsBean.getXiaoshouzhuangtaiId());
                    paramsMap.put("suoshukaifashang", basicsBean.getSuoshukaifashang());

                    // Groups 0 to 6 are read by fixed index, so imgListData must keep at least
                    // seven groups in the tab order.
                    paramsMap.put("main_image_ids", imgToJson(imgListData.get(0).getmImgSmall(), "2"));
                    paramsMap.put("quarters_image_ids", imgToJson(imgListData.get(1).getmImgSmall(), "3"));
                    paramsMap.put("huanjing_image_ids", imgToJson(imgListData.get(2).getmImgSmall(), "6"));
                    paramsMap.put("jiaotong_image_ids", imgToJson(imgListData.get(3).getmImgSmall(), "7"));
                    paramsMap.put("yangban_image_ids", imgToJson(imgListData.get(4).getmImgSmall(), "8"));
                    paramsMap.put("shijing_image_ids", imgToJson(imgListData.get(5).getmImgSmall(), "9"));
                    paramsMap.put("sale_image_ids", imgToJson(imgListData.get(6).getmImgSmall(), "1"));

                    //建筑面积
                    paramsMap.put("jianzhu_area", basicsBean.getJianzhuArea());


                    // Nothing is sent until the positive button of this confirmation is pressed.
                    new TakeOrderDialog(this).builder()
                            .setTitle("您的房源基本信息已经录入完成\n是否发布")
                            .setNegativeButton()
                            .setPositiveButton("继续发布", new View.OnClickListener() {
                                @SuppressLint("CheckResult")
                                @Override
                                public void onClick(View v) {
                                    // An empty serial number publishes a new house. Otherwise the
                                    // edit path fetches the stored house first.
                                    if (TextUtils.isEmpty(basicsBean.getSerial_number_quarters())) {
                                        //发布
                                        Api.getInstance().pueshNewHouse(paramsMap).compose(RxScheduler.observableTransformer())
                                                .subscribeOn(Schedulers.io())
                                                .doOnSubscribe(new Consumer<Disposable>() {
                                                    @Override
                                                    public void accept(Disposable disposable) throws Exception {
                                                        showLoadingDialog("发布房源");
                                                    }
                                                })
                                                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                                            dismissLoadingDialog("");
                                            if (bean.getCode() == 0) {

                                                // Observers registered on new_house are told that a
                                                // house was published.
                                                GlobalObserverHelper.new_house.notifyObservers("");

                                                // The name is kept for the house-type screen; the draft is reset below.
                                                final String pushedName = basicsBean.getHouseName();
                                                //提示添加户型
                                                new TakeOrderDialog(PushNewHouseActivity2.this).builder()
                                                        .setTitle("房源信息已录入\n为保证房源正常显示，请添加户型")
                                                        .setNegativeButton("暂不添加", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                isPush = true;
                                                                setResult(RESULT_OK);
                                                                finish();
                                                            }
                                                        })
                                                        .setPositiveButton("添加户型", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                isPush = true;
                                                                AppManager.getAppManager().finishActivity(PushNewHouseActivity1.class);
                                                                // The serial number comes from the publish response,
                                                                // because the draft has none for a new house.
                                                                startActivity(new Intent(PushNewHouseActivity2.this, EditHouseTypeActivity.class).putExtra("serial_number_quarters", bean.getData().getSerial_number_quarters()).putExtra("houseName", pushedName));
                                                                setResult(RESULT_OK);
                                                                finish();
                                                            }
                                                        }).show();

                                                // The draft is reset as soon as publishing succeeds,
                                                // before either dialog button is pressed. With
                                                // isPush set, onPause then stores the empty bean as
                                                // well.
                                                basicsBean = new PushNewHouseContentBean();
                                                SharedPreUtils.getInstance(PushNewHouseActivity2.this).saveHouseNew(new Gson().toJson(basicsBean));
                                                isPush = true;
                                            } else {
                                                StateUtils.codeAnalysis(PushNewHouseActivity2.this, bean.getCode(), bean.getMsg());
                                            }
                                        }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
                                        // Logged right after subscribing, not after the response
                                        // arrives.
                                        Log.e(TAG, "发布房源");
                                    } else {
                                        Log.e(TAG, "编辑房源");
                                        // Only the edit request carries the serial number, and it
                                        // is put before the map is handed on.
                                        paramsMap.put("serial_number_quarters", basicsBean.getSerial_number_quarters());
                                        editHouse(paramsMap);
                                    }

                                }
                            }).show();
                }
                break;
            default:
                break;
        }
    }

}
