/*
 * Lets the user fill in and submit a form whose fields are sent as name, shi, ting, wei, chu,
 * area, label_id, image_ids, describe and is_yincang, either creating a new record or editing an
 * existing one. onCreate reads two serial numbers from the Intent, binds the views, wires the
 * widgets and then calls publishhousepage, which loads the picker and label options into contract.
 * When a house-type serial is present, editData then loads that record and initEditView copies it
 * into the form. Choices come back through one shared picker, two sub-activities and camera or
 * album photos that are compressed and uploaded. tv_complete validates the fields and posts the
 * map to an add or an edit endpoint.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.suke.widget.SwitchButton;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.adapter.PushHouseLabaleAdapter2;
import veldetor.agent.room.store.ui.activity.push_new_house.model.EditHouseTypeBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.ImgHelpBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PublishNewHousepageBean;
import veldetor.agent.room.store.ui.activity.pushhouse.HouseMessageActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.UpLoadPictureAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.view.PhotographDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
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
 * Form state lives in instance fields shared by the view callbacks, the network callbacks and
 * onActivityResult, so each handler reads values that the others wrote.
 */
public class AddHouseTypeActivity extends BaseActivity {
    @BindView(R.id.id_area_num)
    EditText idAreaNum;
    /**
     * Request code for the label-selection activity; onActivityResult matches it to rebuild the
     * label grid.
     */
    public static final int START_ACTIVITY_CHECKED_LABLE = 303;
    @BindView(R.id.id_xiaoqubiaoqian_tv)
    TextView idXiaoqubiaoqianTv;
    @BindView(R.id.id_hxms_tv)
    TextView tvHxmsTv;
    @BindView(R.id.id_tv_title)
    TextView idTvTitle;
    @BindView(R.id.id_area_num_max)
    EditText areaNumMax;
    @BindView(R.id.id_chufang_tv)
    TextView idChufangTv;
    @BindView(R.id.id_huxingjiegou_tv)
    TextView idHuxingjiegouTv;
    @BindView(R.id.id_huxing_name_num)
    EditText idHuxingNameNum;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;
    @BindView(R.id.id_img_little_recycle)
    RecyclerView idImgLittleRecycle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_hxms)
    TextView tvHxms;
    @BindView(R.id.sw_button)
    SwitchButton swButton;
    @BindView(R.id.tv_bitian)
    TextView tvBitian;
    private PushHouseLabaleAdapter2 labaleAdapter;
    /**
     * lableList holds the option beans shown in the label grid, filtered from contract.getLabel();
     * lable holds the chosen values that are submitted as label_id.
     */
    private List<PublishhousepageBean.DataBean.ContentBean> lableList = new ArrayList<>();
    private List<String> lable = new ArrayList<>();

    /**
     * Filled by the picker callback, the text watchers or initEditView; the *Id values and area
     * are what the complete button checks and submits.
     */
    private String houseTypeName, chu, ting, wei, area, chuId, tingId, weiId, shiId, hxmsStr;//户型名称，厨，厅，卫，面积
    private String shi;
    /**
     * Camera target file, written by taksPhoto and read back when the REQUEST_CAMERA result
     * arrives.
     */
    private File file;
    /**
     * Empty or null means add mode; a non-empty value switches publishhousepage and the complete
     * button to the edit path.
     */
    private String serial_number_house_type;
    private String serial_number_quarters;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Image slots shown in the upload row; an entry with an empty id is the add placeholder, and
     * the list is kept with at least one entry.
     */
    List<UploadimgBean.DataBean> imgDataList = new ArrayList<>();
    /**
     * Scratch list reused by imgToJson and cleared on each call.
     */
    List<ImgHelpBean> imgHelpBeanList = new ArrayList<>();
    Gson gson = new Gson();

    //发布房源基础信息选项选择器
    private List<PublishhousepageBean.DataBean.ContentBean> contract1;//数据
    private List<PublishhousepageBean.DataBean.ContentBean> contract2;
    private List<PublishhousepageBean.DataBean.ContentBean> contract3;
    /**
     * HUXINGJIEGOU_ONE and HUXINGJIEGOU_TOW are picker modes kept in optionFlag; HUXINGJIESAO is
     * the request code for the description activity.
     */
    public static final int HUXINGJIEGOU_ONE = 301;//选项选择器
    public static final int HUXINGJIEGOU_TOW = 302;
    public static final int HUXINGJIESAO = 304;
    /**
     * Set in onViewClicked before the picker opens, then read by the picker callback to decide
     * which fields the selection fills.
     */
    private int optionFlag;//标志 判断是哪个选项选择器
    /**
     * Index of the image entry last tapped; sendPhoto writes the uploaded id into that entry when
     * the upload returns.
     */
    private int childPosition;
    private UpLoadPictureAdapter obtainHouseWarrantAdapter;
    /**
     * Option data from publishHouseTypepage; it stays null until that request succeeds, so the
     * pickers and label mapping do nothing before then.
     */
    private PublishNewHousepageBean.DataBean contract;
    private OptionsPickerView pvNoLinkOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明沉静状态栏
        setContentView(R.layout.activity_add_house_type);
        //修改沉静状态的颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding has to come before the init* calls, because they all use the @BindView fields.
        unbinder = ButterKnife.bind(this);
        // Read before publishhousepage, whose success callback uses serial_number_house_type to
        // decide whether to load an existing record.
        serial_number_house_type = getIntent().getStringExtra("serial_number_house_type");
        serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");
        initToolbar();
        initView();
        initListener();
        initOptionsPick();
        initItemHouseRecycle();
        initImgRecycle();

        // Called last so every view and adapter exists before the response arrives; editData runs
        // inside its success path, so contract is already set when labels are mapped.
        publishhousepage();

    }

    private void initImgRecycle() {
        PhotographDialog photographDialog = new PhotographDialog(this);
        // Seed placeholder (empty id and image) that the user taps to add the first picture.
        imgDataList.add(new UploadimgBean.DataBean("", ""));
        //可添加多张照片
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        idImgLittleRecycle.setLayoutManager(linearLayoutManager);
        obtainHouseWarrantAdapter = new UpLoadPictureAdapter(R.layout.item_upload_house_img2, imgDataList);
        idImgLittleRecycle.setAdapter(obtainHouseWarrantAdapter);
        // Tapping any entry, placeholder or existing image, opens the dialog; the upload that
        // follows overwrites the tapped entry.
        obtainHouseWarrantAdapter.setOnItemClickListener((adapter, view, position) -> {
            childPosition = position;
            // The button handlers are attached again on each show, but only when the dialog is not
            // already open.
            if (!photographDialog.isShowing()) {
                photographDialog.show();
                photographDialog.setFirstButton("拍照", view1 -> {
                    taksPhoto();
                });

                photographDialog.setSecondButton("相册", view1 -> {
                    IntentUtils.takeSd(this);
                });
            }
        });

        obtainHouseWarrantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // With more than one entry the tapped one is removed, and a placeholder is
                // appended if the new last entry holds an id. Example: [A,B,C,D] with no
                // placeholder, delete B → [A,C,D] → [A,C,D,""]. With one entry left it is blanked
                // instead, so the list never empties.
                if (view.getId() == R.id.iv_del) {
                    if (imgDataList.size() > 1) {
                        imgDataList.remove(position);
                        if (!TextUtils.isEmpty(imgDataList.get(imgDataList.size() - 1).getId())) {
                            imgDataList.add(new UploadimgBean.DataBean("", ""));
                        }
                    } else {
                        imgDataList.get(position).setId("");
                        imgDataList.get(position).setImage("");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void taksPhoto() {
        // Named by the current time so each capture gets a new file in the external cache;
        // onActivityResult's REQUEST_CAMERA case compresses this same field.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);
    }

    private void initView() {
        tvBitian.setVisibility(View.VISIBLE);
        idTvTitle.setText("户型图");
    }

    private void initItemHouseRecycle() {
        // Three-column grid of the chosen labels.
        rvLable.setLayoutManager(new GridLayoutManager(this, 3));
        labaleAdapter = new PushHouseLabaleAdapter2(R.layout.item_search_lable2, lableList);
        rvLable.setAdapter(labaleAdapter);
    }

    /**
     * Loads the option lists. On code 0 the data goes into contract and edit mode chains to
     * editData; other codes go to StateUtils.codeAnalysis; a thrown error is turned into a message
     * and shown through dismissLoadingDialog.
     */
    private void publishhousepage() {
        Api.getInstance().publishHouseTypepage().compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The text is ignored by this class's showLoadingDialog override.
                        showLoadingDialog("发布房源基础信息");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        contract = bean.getData();
                        if (!TextUtils.isEmpty(serial_number_house_type)) {
                            editData();
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    /**
     * Fetches the existing record by both serial numbers and, on code 0, hands its house part to
     * initEditView.
     */
    private void editData() {
        Api.getInstance().editHouseType(serial_number_quarters, serial_number_house_type)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("发布房源基础信息");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        initEditView(bean.getData().getHouse());
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    /**
     * Each shi, ting, wei and chu value is stored both as display text and as the submitted id, so
     * an unchanged form sends the record's own values back.
     */
    private void initEditView(EditHouseTypeBean.DataBean.HouseBean bean) {
        houseTypeName = bean.getName();
        shi = bean.getShi();
        shiId = bean.getShi();
        chu = bean.getChu();
        chuId = bean.getChu();
        wei = bean.getWei();
        weiId = bean.getWei();
        ting = bean.getTing();
        tingId = bean.getTing();
        area = bean.getArea();
        hxmsStr = bean.getDescribe();
        List<EditHouseTypeBean.DataBean.HouseBean.ImagesBean> images = bean.getImages();
        // The first image fills the empty placeholder at index 0, later ones are appended, and a
        // new placeholder follows the last one. Example: [""] with images X,Y → [X] → [X,Y] →
        // [X,Y,""]. With no images the loop is skipped and the list stays [""].
        for (int i = 0; i < images.size(); i++) {
            if (i == 0 && TextUtils.isEmpty(imgDataList.get(0).getId())) {
                imgDataList.get(0).setId(images.get(i).getId());
                imgDataList.get(0).setImage(images.get(i).getImage());
            } else {
                imgDataList.add(new UploadimgBean.DataBean(images.get(i).getId(), images.get(i).getImage()));
            }
            if (i == images.size() - 1) {
                imgDataList.add(new UploadimgBean.DataBean("", ""));
            }
        }
        obtainHouseWarrantAdapter.setNewData(imgDataList);
        // Replaces the chosen label values with the record's; this list is passed to the label
        // activity and later submitted.
        lable = bean.getLabel_id();
        lableList.clear();
        if (contract != null) {
            // Outer loop walks the options in contract order and inner loop compares each chosen
            // value, so lableList follows option order, not selection order. A value listed twice
            // in lable adds its bean twice. setShow(true) changes the bean held inside contract.
            for (int i = 0; i < contract.getLabel().size(); i++) {
                for (int i1 = 0; i1 < lable.size(); i1++) {
                    if (contract.getLabel().get(i).getValue().equals(lable.get(i1))) {
                        PublishhousepageBean.DataBean.ContentBean contentBean = contract.getLabel().get(i);
                        contentBean.setShow(true);
                        lableList.add(contentBean);
                    }
                }
            }
        }
        labaleAdapter.setNewData(lableList);

        // setText fires the field's watcher, which stores the trimmed text back into
        // houseTypeName.
        idHuxingNameNum.setText(houseTypeName);
        // Joins the raw values with fixed suffixes, while the picker callback joins the options'
        // getText1 values.
        idHuxingjiegouTv.setText(shi + "室/" + ting + "厅/" + wei + "卫");
        idChufangTv.setText(chu + "厨");
        // area is stored as "min-max", the same form built at submit. Example: "80-120" → "80" and
        // "120". Setting idAreaNum fires its watcher, so area becomes "80" afterwards.
        String[] strings = area.split("-");
        idAreaNum.setText(strings[0]);
        areaNumMax.setText(strings[1]);
        if (!TextUtils.isEmpty(hxmsStr)) {
            tvHxms.setText(hxmsStr);
            tvHxms.setVisibility(View.VISIBLE);
            tvHxmsTv.setHint(TextUtils.isEmpty(hxmsStr) ? "请输入" : "去修改");
        }
        // is_yincang 1 checks the switch; submit sends "1" or "0" back from this state.
        swButton.setChecked(bean.getIs_yincang() == 1 ? true : false);

    }

    /**
     * Only the name and minimum-area fields are watched; the maximum area is read straight from
     * areaNumMax at submit.
     */
    private void initListener() {
        setWatchListener(idHuxingNameNum);
        setWatchListener(idAreaNum);
    }

    private void setWatchListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Chooses which field gets the trimmed text by the view id; it runs after every
                // edit, so the fields always match the current input.
                switch (editText.getId()) {
                    case R.id.id_huxing_name_num:
                        houseTypeName = s.toString().trim();
                        break;
                    case R.id.id_area_num:
                        area = s.toString().trim();
                        break;
                }
            }
        });
    }

    /**
     * One picker instance serves both selections; the callback tells them apart only through
     * optionFlag.
     */
    private void initOptionsPick() {
        contract1 = new ArrayList();
        contract2 = new ArrayList<>();
        contract3 = new ArrayList<>();
        // Indices are positions in contract1/2/3 as they were filled for the current show. In
        // kitchen mode only options1 is used, because setNPicker was given null for the other
        // columns. Ids are the option values turned into strings with "" +.
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            switch (optionFlag) {
                case HUXINGJIEGOU_ONE:
                    idHuxingjiegouTv.setText(contract1.get(options1).getText1() + "/" + contract2.get(option2).getText1() + "/" + contract3.get(options3).getText1());
                    shi = contract1.get(options1).getText1();
                    shiId = "" + contract1.get(options1).getValue();

                    ting = contract2.get(option2).getText1();
                    tingId = "" + contract2.get(option2).getValue();

                    wei = contract3.get(options3).getText1();
                    weiId = "" + contract3.get(options3).getValue();
                    break;
                case HUXINGJIEGOU_TOW:
                    idChufangTv.setText(contract1.get(options1).getText1());
                    chu = contract1.get(options1).getText1();
                    chuId = "" + contract1.get(options1).getValue();
                    break;
            }
        })
                .setCancelColor(getResources().getColor(R.color.character_dark))
                .isDialog(false)
                .build();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("户型管理");
    }


    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() > 0) {
            Toast.makeText(this, "请求失败" + msg, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.id_huxing_name_rl, R.id.id_area_rl, R.id.id_huxing_jiegou_ll, R.id.id_chufang_ll,
            R.id.id_xiaoqubiaoqian_ll, R.id.id_hxms_ll, R.id.id_cancle, R.id.tv_complete})
    public void onViewClicked(View view) {
        // Runs before every click branch, so the keyboard is hidden even when the next step opens
        // it again for a field.
        closeKeyBoard();
        switch (view.getId()) {
            case R.id.id_area_rl:
                Utils.showSoftInputFromWindow(AddHouseTypeActivity.this, idAreaNum);
                break;
            case R.id.id_cancle:
                finish();
                break;
            case R.id.id_chufang_ll:
                optionFlag = HUXINGJIEGOU_TOW;
                // The mode is still set, but nothing opens until the options have loaded.
                if (contract == null) {
                    break;
                }
                pvNoLinkOptions.setTitleText("请选择厨房数量");
                contract1.clear();
                contract1.addAll(contract.getChu());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.id_huxing_jiegou_ll:
                optionFlag = HUXINGJIEGOU_ONE;
                if (contract == null) {
                    break;
                }
                pvNoLinkOptions.setTitleText("请选择户型结构");
                contract1.clear();
                contract1.addAll(contract.getRoom());
                contract2.clear();
                contract2.addAll(contract.getHall());
                contract3.clear();
                contract3.addAll(contract.getToilet());
                pvNoLinkOptions.setNPicker(contract1, contract2, contract3);
                pvNoLinkOptions.show();
                break;
            case R.id.id_huxing_name_rl:
                Utils.showSoftInputFromWindow(AddHouseTypeActivity.this, idHuxingNameNum);
                break;
            case R.id.id_hxms_ll:
                // Passes the current description text; the result comes back under HUXINGJIESAO in
                // the HOUSEMESSAGEFLAG extra.
                startActivityForResult(new Intent(this, HouseMessageActivity.class)
                        .putExtra("hint", "请输入户型描述")
                        .putExtra("str", tvHxms.getText().toString().trim()), HUXINGJIESAO);
                break;
            case R.id.id_xiaoqubiaoqian_ll:
                // Sends the current chosen values so the label screen can preselect them; the list
                // it returns replaces lable.
                startActivityForResult(new Intent(this, CheckedHouseTypeLableActivity.class).putExtra("lable", (Serializable) lable),
                        START_ACTIVITY_CHECKED_LABLE);
                break;
            case R.id.tv_complete:
                // Checks run in order: name, shiId, chuId, both area bounds, at least one uploaded
                // image, then max ≥ min. The first one to fail shows a toast and returns before
                // any request is sent.
                if (TextUtils.isEmpty(houseTypeName)) {
                    ToastUtils.show("请输入户型名称");
                    return;
                }
                if (TextUtils.isEmpty(shiId)) {
                    ToastUtils.show("请选择户型结构");
                    return;
                }
                if (TextUtils.isEmpty(chuId)) {
                    ToastUtils.show("请选择厨房数量");
                    return;
                }

                if (TextUtils.isEmpty(area) || (StringUtil.isEmpty(areaNumMax.getText().toString()))) {
                    ToastUtils.show("请输入面积");
                    return;
                }
                // The list always has at least one entry, so a size of one is taken to mean that
                // no image has been uploaded.
                if (imgDataList.size() == 1) {
                    ToastUtils.show("请上传户型图片");
                    return;
                }
                // Compares the bounds as integers. Example: min "120", max "80" → 80 < 120 → the
                // range toast.
                if (Integer.valueOf(areaNumMax.getText().toString()) < Integer.valueOf(area)) {
                    ToastUtils.show("请填写正确面积范围！");
                    return;
                }
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("name", houseTypeName);
                stringMap.put("shi", shiId);
                stringMap.put("ting", tingId);
                stringMap.put("wei", weiId);
                stringMap.put("chu", chuId);
                // Sent as "min-max", e.g. "80-120", the format that initEditView splits.
                stringMap.put("area", area + "-" + areaNumMax.getText().toString());
                stringMap.put("label_id", Utils.getListToString(lable));
                // Only uploaded entries go in; each is paired with type "4".
                stringMap.put("image_ids", imgToJson(imgDataList, "4"));
                stringMap.put("describe", TextUtils.isEmpty(hxmsStr) ? "" : hxmsStr);
                stringMap.put("serial_number_quarters", serial_number_quarters);
                stringMap.put("is_yincang", swButton.isChecked() ? "1" : "0");

                // Both branches post the same map; edit mode adds serial_number_house_type. On
                // success both notify GlobalObserverHelper.house_type and finish.
                if (TextUtils.isEmpty(serial_number_house_type)) {
                    Api.getInstance().addHouseType(stringMap).compose(RxScheduler.observableTransformer())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog("户型基础信息");
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bean -> {
                                dismissLoadingDialog("");
                                if (bean.getCode() == 0) {
                                    ToastUtils.show("添加成功");
                                    finish();
                                    GlobalObserverHelper.house_type.notifyObservers();
                                } else {
                                    StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                                }

                            }, e -> {
                                dismissLoadingDialog(ExceptionHelper.handleException(e));
                            });
                } else {
                    stringMap.put("serial_number_house_type", serial_number_house_type);
                    Api.getInstance().editHouseType(stringMap).compose(RxScheduler.observableTransformer())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog("户型基础信息");
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bean -> {
                                dismissLoadingDialog("");
                                if (bean.getCode() == 0) {
                                    ToastUtils.show("编辑成功");
                                    GlobalObserverHelper.house_type.notifyObservers();
                                    finish();
                                } else {
                                    StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                                }

                            }, e -> {
                                dismissLoadingDialog(ExceptionHelper.handleException(e));
                            });
                }


                break;
        }
    }

    /**
     * Returns "" for a null or empty list; otherwise one ImgHelpBean per entry with a non-empty
     * id, each paired with s, turned into JSON by Gson. Example: ids "12", "15", "" with s "4" →
     * two beans. If every entry is a placeholder, the result is an empty JSON array.
     */
    private String imgToJson(List<UploadimgBean.DataBean> imgDataList, String s) {
        if (imgDataList == null || imgDataList.size() == 0) {
            return "";
        }
        imgHelpBeanList.clear();
        for (int k = 0; k < imgDataList.size(); k++) {
            if (!TextUtils.isEmpty(imgDataList.get(k).getId())) {
                imgHelpBeanList.add(new ImgHelpBean(imgDataList.get(k).getId(), s));
            }
        }
        String str = gson.toJson(imgHelpBeanList);
        return str;
    }

    private void closeKeyBoard() {
        // 关闭软键盘
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            Utils.closeSoftInput(this, getCurrentFocus());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored in every case, leaving the form as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case START_ACTIVITY_CHECKED_LABLE:
                    if (data != null) {
                        // The returned list replaces lable, and the grid is rebuilt the same way
                        // initEditView does it.
                        lable = (List<String>) data.getSerializableExtra("lable");
                        lableList.clear();
                        if (contract != null) {
                            for (int i = 0; i < contract.getLabel().size(); i++) {
                                for (int i1 = 0; i1 < lable.size(); i1++) {
                                    if (contract.getLabel().get(i).getValue().equals(lable.get(i1))) {
                                        PublishhousepageBean.DataBean.ContentBean contentBean = contract.getLabel().get(i);
                                        contentBean.setShow(true);
                                        lableList.add(contentBean);
                                    }
                                }
                            }
                        }
                        labaleAdapter.setNewData(lableList);
                    }
                    break;
                case HUXINGJIESAO:
                    // Stored in hxmsStr, which the complete button submits as describe.
                    hxmsStr = data.getStringExtra("HOUSEMESSAGEFLAG");
                    tvHxms.setText(hxmsStr);
                    tvHxms.setVisibility(View.VISIBLE);
                    tvHxmsTv.setHint(TextUtils.isEmpty(hxmsStr) ? "请输入" : "去修改");
                    break;
                case IntentUtils.REQUEST_CAMERA:
                    // Compresses the file set in taksPhoto; Luban's ignoreBy(100) leaves files
                    // under 100 KB uncompressed. Success passes the result to sendPhoto, failure
                    // only shows a toast.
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
                                    ToastUtils.show("图片压缩失败");
                                }
                            }).launch();

                    break;
                case IntentUtils.REQUEST_ALBUM:
                    // The chosen Uri is turned into a File by IntentUtils, then compressed and
                    // uploaded the same way as a camera shot.
                    Uri uri = data.getData();
                    File file1 = IntentUtils.getFileFromUri(uri, this);
                    if (uri != null) {
                        Luban.with(this)
                                .load(file1)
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
                                        ToastUtils.show("图片压缩失败");
                                    }
                                }).launch();
                    }


                    break;
            }
        }
    }

    private void sendPhoto(File compressedFile) {
        // A zero-length file is dropped without any message.
        if (compressedFile.length() > 0) {

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
            // The file is sent as multipart part "image"; the timestamp argument is in whole
            // seconds.
            MultipartBody.Part file = MultipartBody.Part.createFormData("image", compressedFile.getName(), requestBody);
            Api.getInstance().upLoadNewHouseImg("4", user.getToken(),
                    "1", "Android " + Build.VERSION.SDK, Constant.VERSION,
                    System.currentTimeMillis() / 1000 + "", "0", "YOUR_SIGN_KEY", file)
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog("上传图片");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uploadimgBean -> {
                        dismissLoadingDialog("");
                        if (uploadimgBean.getCode() == 0) {
                            if (uploadimgBean.getCode() == 0) {
                                // childPosition, saved when the entry was tapped, picks the slot.
                                // An empty id means the placeholder was filled, so a new
                                // placeholder is added only while the list holds fewer than four
                                // entries. Example: [A,B,""] fill index 2 → [A,B,C,""]; filling
                                // index 3 → [A,B,C,D] with no placeholder. Replacing an image
                                // keeps the size.
                                UploadimgBean.DataBean dataBean = imgDataList.get(childPosition);
                                boolean wasAddSlot = TextUtils.isEmpty(dataBean.getId());

                                dataBean.setId(uploadimgBean.getData().getId() + "");
                                dataBean.setImage(uploadimgBean.getData().getImage());

                                if (wasAddSlot && imgDataList.size() < 4) {
                                    imgDataList.add(new UploadimgBean.DataBean("", ""));
                                }
                                //定位到最后一条
                                linearLayoutManager.scrollToPositionWithOffset(imgDataList.size() - 1, 0);
                                obtainHouseWarrantAdapter.setNewData(imgDataList);
                            } else {
                                StateUtils.codeAnalysis(this, uploadimgBean.getCode(), uploadimgBean.getMsg());

                            }
                        } else {
                            StateUtils.codeAnalysis(this, uploadimgBean.getCode(), uploadimgBean.getMsg());

                        }

                    }, e -> {
                        dismissLoadingDialog(ExceptionHelper.handleException(e));
                    });


        }
    }

}
