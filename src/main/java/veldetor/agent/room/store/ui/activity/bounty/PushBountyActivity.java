/*
 * Collects and submits a bounty form. The user picks a listing type from a one-column picker and a
 * province, city and district from a three-level picker that citylist fills. A grid of labels sets
 * the room count, selectable image views set the reward rules, a separate editor screen returns
 * the description, and up to three images can be attached. Camera or gallery images come back
 * through onActivityResult, are compressed with Luban, and are uploaded by sendPhoto, which stores
 * their server ids in sjlrImgDataList. The submit button validates the fields in onViewClicked and
 * only then calls pushBounty. pushBounty gathers the region fields, listing type, label and image
 * ids into the shared map, posts it, and finishes with RESULT_OK when the server returns code 0.
 */
package veldetor.agent.room.store.ui.activity.bounty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;
import com.suke.widget.SwitchButton;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.adapter.AddLoadPictureAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.HouseMessageActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.ObtainHouseNameActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.PushHouseLabaleAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.CityPushHouseBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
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
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 创建悬赏
 */
public class PushBountyActivity extends BaseActivity {
    /**
     * Used only as the log tag when the chosen listing type is logged from the house-name row.
     */
    private static final String TAG = "PushBountyActivity";

    /**
     * Request codes for the community picker and the description editor. They must stay apart from
     * REQUEST_CAMERA and REQUEST_ALBUM, which onActivityResult treats as camera and gallery results.
     */
    public static final int HOUSENAME = 2138;
    /**
     * The description editor returns its text in the HOUSEMESSAGEFLAG extra, and the community
     * picker returns its text in houseCity; both are read under these codes.
     */
    public static final int XUAN_SANG_JIE_SAO = 2139;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.id_zushou_yixiang_tv)
    TextView idZushouYixiangTv;

    @BindView(R.id.id_city_tv)
    TextView idCityTv;//城市区域选择
    @BindView(R.id.et_house_name)
    EditText etHouseName;//小区名称
    @BindView(R.id.et_area1)
    EditText etArea1;//最小面积
    @BindView(R.id.et_area2)
    EditText etArea2;//最大面积

    @BindView(R.id.et_yusuan1)
    EditText etYusuan1;//租售预算
    @BindView(R.id.et_yusuan2)
    EditText etYusuan2;
    @BindView(R.id.tv_price_danwei)
    TextView tvPriceDanwei;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;

    @BindView(R.id.id_xsms_tv)//悬赏描述
    TextView idXsmsTv;
    @BindView(R.id.tv_xsms)
    TextView tvXsms;

    @BindView(R.id.iv_tigon_checked)
    ImageView ivTigonChecked;//提供有效客户线索赏金
    @BindView(R.id.et_tigon_price)
    EditText etTigonPrice;//填写提供有效客户线索赏金
    @BindView(R.id.iv_chengjiao_checked)
    ImageView ivChengjiaoChecked;//提供有效客户成交后赏金
    @BindView(R.id.iv_chengjiao_jine_checked)
    ImageView ivChengjiaoJineChecked;//勾选奖励金额
    @BindView(R.id.et_chengjiao_jine)
    EditText etChengjiaoJine;
    @BindView(R.id.iv_chengjiao_bili_checked)
    ImageView ivChengjiaoBiliChecked;//勾选佣金比例
    @BindView(R.id.et_chengjiao_bili)
    EditText etChengjiaoBili;

    @BindView(R.id.btn_login)
    TextView btnLogin;

    @BindView(R.id.sw_button)
    SwitchButton swButton;//悬赏状态
    @BindView(R.id.id_zushou_yixiang_ll)
    LinearLayout idZushouYixiangLl;
    @BindView(R.id.id_city_ll)
    LinearLayout idCityLl;
    @BindView(R.id.id_xsms_ll)
    LinearLayout idXsmsLl;

    @BindView(R.id.id_house_name_ll)
    LinearLayout idHouseNameLl;
    @BindView(R.id.ll_tigon_checked)
    LinearLayout llTigonChecked;
    @BindView(R.id.ll_chengjiao_checked)
    LinearLayout llChengjiaoChecked;
    @BindView(R.id.xuanshang_image)
    RecyclerView xuanshangImage;

    /**
     * The four listing types shown by pvNoLinkOptions; the value of the chosen bean (newhouse,
     * oldhouse, lease or office_building) is what pushBounty sends as house_type and what the
     * house-name checks compare against.
     */
    private List<PublishhousepageBean.DataBean.ContentBean> contract1;
    /**
     * cityContract1 holds the server's region tree, while cityContract2 and cityContract3 are name
     * lists built from it with the same ordering, so the picker's three indexes can be used
     * directly to look up ids back in cityContract1.
     */
    private List<CityPushHouseBean.DataBean.ListBean> cityContract1 = new ArrayList<>();
    /**
     * For a province with two cities where only the first has districts, cityContract2 gets
     * [cityA, cityB] and cityContract3 gets [[d1, d2], [""]]; the lone empty string keeps the
     * third column from being empty.
     */
    private ArrayList<ArrayList<String>> cityContract2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> cityContract3 = new ArrayList<>();

    /**
     * Stays null until the listing-type picker fires, so every check that calls equals on it first
     * tests TextUtils.isEmpty and returns early.
     */
    private String zushouYixiangValue;
    private OptionsPickerView pvNoLinkOptions;
    private OptionsPickerView pvOptions;

    /**
     * The region fields start as empty strings rather than null, so an isEmpty test means not
     * chosen. Until the city picker sets them, the intent extras and map entries carry "".
     */
    private String province = "";
    private String provinceId = "";
    private String city = "";
    private String cityId = "";
    private String area = "";
    private String areaId = "";
    /**
     * Holds the room value from the label grid, or "" when no label was tapped.
     */
    private String lable = "";
    private File file;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_push_bounty);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must follow setContentView because the bound views come from that layout, and
        // every init call below dereferences those fields.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initOptionsPick();
        initItemHouseRecycle();
        initLinstener();
        // The region list loads asynchronously; if the region row is opened before the response
        // arrives, the picker receives empty lists.
        citylist();
        // A single empty bean seeds the list so the adapter shows one add slot; an upload later
        // fills whichever slot was tapped.
        sjlrImgDataList.add(new UploadimgBean.DataBean("", ""));
        sjlrLinearLayoutManager = new LinearLayoutManager(this);
        sjlrLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xuanshangImage.setLayoutManager(sjlrLinearLayoutManager);
        sjlrAddLoadPictureAdapter = new AddLoadPictureAdapter(R.layout.item_upload_house_img2, sjlrImgDataList);

        xuanshangImage.setAdapter(sjlrAddLoadPictureAdapter);
        // Tapping any slot, filled or empty, records its index and opens the photo dialog, so a
        // filled slot can be replaced by a new upload.
        sjlrAddLoadPictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            imageType = 1;
            childPosition = position;
            showDialog();
        });
    }


    /**
     * Starts at 0 and is set to 1 only by the slot click, and sendPhoto updates the image list
     * only when it is 1.
     */
    private int imageType = 0;


    private LinearLayoutManager sjlrLinearLayoutManager;
    private AddLoadPictureAdapter sjlrAddLoadPictureAdapter;
    private List<UploadimgBean.DataBean> sjlrImgDataList = new ArrayList<>();//图片集合
    private int childPosition;

    /**
     * A new dialog is built on every call, so the isShowing test sees a dialog that is not yet
     * shown. The buttons are wired after show, and both camera and gallery results return through
     * onActivityResult.
     */
    private void showDialog() {
        PhotographDialog sjlrDialog = new PhotographDialog(PushBountyActivity.this);
        if (!sjlrDialog.isShowing()) {
            sjlrDialog.show();
            sjlrDialog.setFirstButton("拍照", view -> taksPhoto());
            sjlrDialog.setSecondButton("相册", view -> IntentUtils.takeSd(PushBountyActivity.this));
        }
    }

    private void taksPhoto() {
        // Kept in a field because the camera result (REQUEST_CAMERA) compresses and uploads this
        // same file in onActivityResult.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);
    }


    /**
     * Zero-length files are skipped, and File.length also returns 0 for a missing file. The file
     * goes out as multipart field image together with the token, platform code, device string, app
     * version and a timestamp in whole seconds.
     */
    private void sendPhoto(File sjlrNewPath) {
        if (sjlrNewPath.length() > 0) {

            RequestBody fileRQ = RequestBody.create(
                    MediaType.parse("multipart/form-data"), sjlrNewPath);
            MultipartBody.Part part = MultipartBody.Part.
                    createFormData("image", sjlrNewPath.getName(), fileRQ);

            Api.getInstance().uploadImages(part
                    , user.getToken()
                    , "1"//平台 苹果Ios=0  安卓android=1
                    , "Android "+android.os.Build.VERSION.SDK
                    , Constant.VERSION
                    , "" + System.currentTimeMillis() / 1000
                    , "0"//webp否  是1  不是0
                    , "YOUR_UPLOAD_SECRET")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // This sits below subscribeOn, so it runs on the thread that calls
                            // subscribe, which here is the main thread, and the dialog can be
                            // shown safely.
                            showLoadingDialog("上传图片");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissLoadingDialog("");
                        if (bean.getCode() == 0) {
                            // Writes the server id and image URL into the tapped slot. If the list
                            // is still shorter than three entries, it appends a fresh empty slot.
                            // Starting from [""], the first upload gives [img1, ""], the second
                            // gives [img1, img2, ""], and the third fills the last slot and leaves
                            // three entries with no add slot.
                            if (imageType == 1) {
                                UploadimgBean.DataBean dataBean = sjlrImgDataList.get(childPosition);
                                dataBean.setId("" + bean.getData().getId());
                                dataBean.setImage(bean.getData().getImage());
                                if (sjlrImgDataList.size() < 3) {
                                    sjlrImgDataList.add(new UploadimgBean.DataBean("", ""));
                                }
                                // Scrolls so the last entry, usually the new add slot, is in view
                                // before the adapter is handed the updated list.
                                sjlrLinearLayoutManager.scrollToPositionWithOffset(sjlrImgDataList.size() - 1, 0);
                                sjlrAddLoadPictureAdapter.setNewData(sjlrImgDataList);
                            }
                        } else {
                            // A non-zero server code is passed with its message to
                            // StateUtils.codeAnalysis, and the list is left unchanged.
                            StateUtils.codeAnalysis(PushBountyActivity.this, bean.getCode(), bean.getMsg());
                        }
                    }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
        }
    }


    private void initLinstener() {
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the trimmed length, so "  abc " shows 3/30. Nothing here stops
                // typing past 30 characters.
                tvTitleNum.setText(s.toString().trim().length() + "/30");
            }
        });
        // Returning true on ACTION_DOWN consumes the touch, so the EditText does not take focus.
        // This happens when no listing type is chosen, or when lease or oldhouse is chosen, in
        // which case the community picker opens instead of the keyboard. For newhouse and
        // office_building it returns false, so the field is typed into normally.
        etHouseName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(zushouYixiangValue)) {
                        ToastUtils.show("请选择租售意向");
                        return true;
                    } else if (zushouYixiangValue.equals("lease") || zushouYixiangValue.equals("oldhouse")) {
                        // This checks areaId rather than cityId. A city without districts leaves
                        // areaId "", so after choosing such a city the community picker cannot be
                        // opened for lease or oldhouse.
                        if (TextUtils.isEmpty(areaId)) {
                            ToastUtils.show("选择城市区域");
                            return true;
                        } else {
                            checkHouseNmae();
                            return true;
                        }
                    }
                    return false;

                }
                return false;
            }
        });
    }

    private void initItemHouseRecycle() {
        //房型选择
        rvLable.setLayoutManager(new GridLayoutManager(this, 3));
        List<PublishhousepageBean.DataBean.ContentBean> datas = new ArrayList<>();
        // The value "0" is the unrestricted choice; the value strings, not the labels, are what
        // end up in the room field.
        datas.add(new PublishhousepageBean.DataBean.ContentBean("0", "不限"));
        datas.add(new PublishhousepageBean.DataBean.ContentBean("1", "一室"));
        datas.add(new PublishhousepageBean.DataBean.ContentBean("2", "二室"));
        datas.add(new PublishhousepageBean.DataBean.ContentBean("3", "三室"));
        datas.add(new PublishhousepageBean.DataBean.ContentBean("4", "四室"));
        datas.add(new PublishhousepageBean.DataBean.ContentBean("5", "五室及以上"));
        PushHouseLabaleAdapter labelAdapter = new PushHouseLabaleAdapter(R.layout.item_search_lable, datas);
        rvLable.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Selection is single-choice: all flags are cleared before the tapped one is set.
            // Tapping the selected label again keeps it selected, so once a label is chosen lable
            // cannot return to "".
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setShow(false);
            }
            datas.get(position).setShow(true);
            lable = datas.get(position).getValue();
            labelAdapter.setNewData(datas);
        });
    }

    /**
     * Passes the region names, not the ids. The chosen community comes back under HOUSENAME in the
     * houseCity extra.
     */
    public void checkHouseNmae() {
        Intent intent = new Intent(this, ObtainHouseNameActivity.class);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("area", area);
        startActivityForResult(intent, HOUSENAME);
    }

    /**
     * 初始化选择器
     */
    private void initOptionsPick() {
        // The three indexes are looked up in cityContract1 to recover both names and ids. For a
        // city with no districts, the third column holds only the "" placeholder, so area and
        // areaId are cleared and the display reads "province/city/" with a trailing slash.
        pvOptions = new OptionsPickerBuilder(PushBountyActivity.this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = cityContract1.get(options1).getName();
                provinceId = cityContract1.get(options1).getId() + "";

                city = cityContract1.get(options1).getCity().get(options2).getName();
                cityId = cityContract1.get(options1).getCity().get(options2).getId() + "";

                if (cityContract1.get(options1).getCity().get(options2).getArea() == null || cityContract1.get(options1).getCity().get(options2).getArea().isEmpty()) {
                    area = "";
                    areaId = "";
                } else {
                    area = cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getName();
                    areaId = cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getId() + "";
                }

                idCityTv.setText(province + "/" + city + "/" + area);
                // The house name is cleared because a community chosen for the previous region no
                // longer applies.
                etHouseName.setText("");
            }
        }).build();

        contract1 = new ArrayList<>();
        contract1.add(new PublishhousepageBean.DataBean.ContentBean("newhouse", "新房"));
        contract1.add(new PublishhousepageBean.DataBean.ContentBean("oldhouse", "二手房"));
        contract1.add(new PublishhousepageBean.DataBean.ContentBean("lease", "租房"));
        contract1.add(new PublishhousepageBean.DataBean.ContentBean("office_building", "写字楼"));

        // Choosing a type only changes the unit label next to the budget fields: 万元 for newhouse
        // and oldhouse, 元/月 for lease, and 万元/月 for office_building. The budget numbers are still
        // sent exactly as typed. Changing the type does not clear the region or house name.
        pvNoLinkOptions = new OptionsPickerBuilder(PushBountyActivity.this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            PublishhousepageBean.DataBean.ContentBean flgsslBean = contract1.get(options1);
            idZushouYixiangTv.setText(flgsslBean.getText1());
            zushouYixiangValue = flgsslBean.getValue();
            if (zushouYixiangValue.equals("newhouse") || zushouYixiangValue.equals("oldhouse")) {
                tvPriceDanwei.setText("  万元");
            } else if (zushouYixiangValue.equals("lease")) {
                tvPriceDanwei.setText("  元/月");
            } else if (zushouYixiangValue.equals("office_building")) {
                tvPriceDanwei.setText("  万元/月");
            }

        }).setCancelColor(getResources().getColor(R.color.character_dark)).isDialog(false).build();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("创建悬赏");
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

    @OnClick({R.id.id_zushou_yixiang_ll, R.id.id_city_ll, R.id.id_xsms_ll, R.id.btn_login,
            R.id.ll_tigon_checked, R.id.iv_chengjiao_jine_checked, R.id.ll_chengjiao_checked,
            R.id.iv_chengjiao_bili_checked, R.id.ll_chengjiao_jine_checked, R.id.ll_chengjiao_bili_checked,
            R.id.id_house_name_ll})
    public void onViewClicked(View view) {
        // The keyboard is hidden before every handled click, but only when a focused view with a
        // window token exists.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            Utils.closeSoftInput(this, getCurrentFocus());
        }
        switch (view.getId()) {
            case R.id.id_zushou_yixiang_ll:
                pvNoLinkOptions.setTitleText("请选择租售意向");
                // Passing null for the second and third columns makes this a single-column picker
                // over contract1.
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.id_city_ll:
                // The data is set on each open, so lists that citylist filled after onCreate are
                // picked up.
                pvOptions.setPicker(cityContract1, cityContract2, cityContract3);//三级选择器
                pvOptions.show();
                break;
            case R.id.id_xsms_ll:
                startActivityForResult(new Intent(this, HouseMessageActivity.class)
                        .putExtra("hint", "请输入悬赏描述")
                        .putExtra("str", tvXsms.getText().toString().trim()), XUAN_SANG_JIE_SAO);
                break;
            // Mirrors the touch listener on etHouseName: lease and oldhouse go to the community
            // picker once a district exists, while the other types just bring up the keyboard on
            // the field.
            case R.id.id_house_name_ll:

                if (TextUtils.isEmpty(zushouYixiangValue)) {
                    ToastUtils.show("请选择租售意向");
                    return;
                }
                Log.e(TAG, zushouYixiangValue + "...");
                if (zushouYixiangValue.equals("lease") || zushouYixiangValue.equals("oldhouse")) {
                    if (TextUtils.isEmpty(areaId)) {
                        ToastUtils.show("选择城市区域");
                        return;
                    } else {
                        checkHouseNmae();
                    }
                } else {
                    Utils.showSoftInputFromWindow(this, etHouseName);
                }
                break;
            case R.id.btn_login:
                // Checks run in order: title, listing type, city, description, then reward rules.
                // The first failure shows a toast and returns before pushBounty. The district,
                // house name, area, budget and label are not required.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    ToastUtils.show("请输入悬赏标题");
                    return;
                }

                if (TextUtils.isEmpty(zushouYixiangValue)) {
                    ToastUtils.show("请选择租售意向");
                    return;
                }
                if (TextUtils.isEmpty(cityId)) {
                    ToastUtils.show("请选择城市区域");
                    return;
                }
                if (TextUtils.isEmpty(tvXsms.getText().toString())) {
                    ToastUtils.show("请选择悬赏描述");
                    return;
                }
                // At least one of the two reward rules must be selected; a chosen rule also
                // requires its amount or, for the deal rule, a mode and that mode's value.
                if (ivTigonChecked.isSelected() || ivChengjiaoChecked.isSelected()) {
                    if (ivTigonChecked.isSelected()) {
                        if (TextUtils.isEmpty(etTigonPrice.getText().toString())) {
                            ToastUtils.show("您已选择提供有效客户线索悬赏奖励，请输入金额");
                            return;
                        }
                    }
                    if (ivChengjiaoChecked.isSelected()) {
                        if (!ivChengjiaoJineChecked.isSelected() && !ivChengjiaoBiliChecked.isSelected()) {
                            ToastUtils.show("您已选择提供有效客户成交后悬赏奖励，请选择奖励方式");
                            return;
                        }

                        if (ivChengjiaoJineChecked.isSelected()) {
                            if (TextUtils.isEmpty(etChengjiaoJine.getText().toString())) {
                                ToastUtils.show("您已选择提供有效客户成交后悬赏奖励，请输入奖励金额");
                                return;
                            }
                        }
                        if (ivChengjiaoBiliChecked.isSelected()) {
                            if (TextUtils.isEmpty(etChengjiaoBili.getText().toString())) {
                                ToastUtils.show("您已选择提供有效客户成交后悬赏奖励，请输入佣金比例");
                                return;
                            }
                        }
                    }
                    // The ratio is checked whenever any rule is selected and the ratio field has
                    // text, whichever mode is active. "150" is rejected as too large, "12.5"
                    // passes, and "abc" throws NumberFormatException, which is reported as an
                    // invalid ratio.
                    try {
                        if (!StringUtil.isEmpty(etChengjiaoBili.getText().toString()) && Double.parseDouble(etChengjiaoBili.getText().toString()) > 100) {
                            ToastUtils.show("佣金比例过大，请填写正常比例佣金！");
                            return;
                        }
                    } catch (NumberFormatException ex) {
                        ToastUtils.show("请输入正确的佣金比例");
                        return;
                    }
                } else {
                    ToastUtils.show("请选择悬赏规则");
                    return;
                }
                pushBounty();
                break;
            // The clue reward toggles on its own, independent of the deal reward.
            case R.id.ll_tigon_checked:
                ivTigonChecked.setSelected(!ivTigonChecked.isSelected());
                break;
            // Choosing the amount mode also selects the deal reward and deselects the ratio mode,
            // so at most one mode is active.
            case R.id.iv_chengjiao_jine_checked:
            case R.id.ll_chengjiao_jine_checked:
                ivChengjiaoChecked.setSelected(true);
                ivChengjiaoJineChecked.setSelected(true);
                ivChengjiaoBiliChecked.setSelected(false);
                break;
            // The ratio mode is the mirror case: it selects the deal reward and deselects the
            // amount mode.
            case R.id.iv_chengjiao_bili_checked:
            case R.id.ll_chengjiao_bili_checked:
                ivChengjiaoChecked.setSelected(true);
                ivChengjiaoJineChecked.setSelected(false);
                ivChengjiaoBiliChecked.setSelected(true);
                break;
            // Turning the deal reward off clears both modes. Turning it back on leaves both modes
            // off, so submitting then asks for a reward mode.
            case R.id.ll_chengjiao_checked:
                ivChengjiaoChecked.setSelected(!ivChengjiaoChecked.isSelected());
                if (!ivChengjiaoChecked.isSelected()) {
                    ivChengjiaoJineChecked.setSelected(false);
                    ivChengjiaoBiliChecked.setSelected(false);
                }
                break;
        }
    }

    /**
     * This map is reused for each submission; pushBounty clears it first so keys such as
     * deal_ratio from an earlier attempt do not carry over.
     */
    private HashMap<String, String> map = new HashMap<>();

    private void pushBounty() {
        map.clear();
        map.put("title", etTitle.getText().toString());
        map.put("house_type", zushouYixiangValue);
        map.put("province_id", provinceId);
        map.put("city_id", cityId);
        map.put("district_id", areaId);
        map.put("community_name", etHouseName.getText().toString());
        map.put("room", lable + "");
        map.put("area_min", etArea1.getText().toString());
        map.put("area_max", etArea2.getText().toString());
        map.put("money_min", etYusuan1.getText().toString());
        map.put("money_max", etYusuan2.getText().toString());
        map.put("detail", tvXsms.getText().toString());
        // Reward keys are sent only for selected rules. Because the two modes are exclusive, at
        // most one of deal_money and deal_ratio is present.
        if (ivTigonChecked.isSelected()) {
            map.put("clue_money", etTigonPrice.getText().toString());
        }
        if (ivChengjiaoChecked.isSelected()) {
            if (ivChengjiaoJineChecked.isSelected()) {
                map.put("deal_money", etChengjiaoJine.getText().toString());
            }
            if (ivChengjiaoBiliChecked.isSelected()) {
                map.put("deal_ratio", etChengjiaoBili.getText().toString());
            }
        }
        // The switch maps to the server states normal (on) and stop (off).
        map.put("state", swButton.isChecked() ? "normal" : "stop");
        // Empty add slots are skipped and every id gets a trailing comma, so ids 12 and 34 plus a
        // placeholder produce "12,34,". With no uploads, image_ids is "".
        String s = "";
        for (int i = 0; i < sjlrImgDataList.size(); i++) {
            if (!StringUtil.isEmpty(sjlrImgDataList.get(i).getId())) {
                s += sjlrImgDataList.get(i).getId() + ",";
            }
        }
        map.put("image_ids", s);

        Api.getInstance().pushBounty(
                map
        ).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The message is ignored by the override; only the progress dialog
                        // appears.
                        showLoadingDialog("租房列表数据");
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                // The caller receives RESULT_OK only when the server returns code 0; any other
                // code leaves the form open for correction.
                setResult(RESULT_OK);
                finish();
            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }
        }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }


    /**
     * 城市区域选择
     */
    private void citylist() {
        // The empty doOnSubscribe means no progress dialog is shown while the region list loads.
        Api.getInstance().citylistErshoufang(
        ).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            if (bean.getCode() == 0) {
                if (bean.getCode() == 0) {
                    // Builds cityContract2 and cityContract3 in the same province order as
                    // cityContract1. Results are appended to the existing lists rather than
                    // replacing them, and this runs once, from onCreate.
                    cityContract1 = bean.getData().getList();
                    for (int i = 0; i < cityContract1.size(); i++) {//遍历省份
                        ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                        ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                        for (int c = 0; c < cityContract1.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                            CityList.add(cityContract1.get(i).getCity().get(c).getName());
                            //AreaList-第三级
                            ArrayList<String> City_AreaList = new ArrayList<>();//添加该城市所有地区数据
                            // A city with a null or empty district list gets a single "" entry;
                            // the city picker then sees no districts and clears area and areaId.
                            if (cityContract1.get(i).getCity().get(c).getArea() == null || cityContract1.get(i).getCity().get(c).getArea().size() == 0) {
                                City_AreaList.add("");
                            } else {
                                for (int d = 0; d < cityContract1.get(i).getCity().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                                    City_AreaList.add(cityContract1.get(i).getCity().get(c).getArea().get(d).getName());
                                }
                            }
                            Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                        }

                        /**
                         * 添加城市数据
                         */
                        cityContract2.add(CityList);

                        /**
                         * 添加地区数据
                         */
                        cityContract3.add(Province_AreaList);
                    }
                }
            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }
        }, e -> {
            // A load failure only shows a toast; the region lists stay empty and the picker opens
            // with nothing to choose.
            ToastUtils.show("请求失败：" + ExceptionHelper.handleException(e));
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither of the first two result branches checks resultCode; the text is applied whenever
        // the returned intent carries a non-empty extra.
        if (requestCode == HOUSENAME) {
            if (data != null && !StringUtil.isEmpty(data.getStringExtra("houseCity"))) {
                etHouseName.setText(data.getStringExtra("houseCity"));
            }
        }
        if (requestCode == XUAN_SANG_JIE_SAO) {
            if (data != null && !StringUtil.isEmpty(data.getStringExtra("HOUSEMESSAGEFLAG"))) {
                tvXsms.setText(data.getStringExtra("HOUSEMESSAGEFLAG"));
                tvXsms.setVisibility(View.VISIBLE);
                // Inside this branch the extra is non-empty, so the hint set here is 去修改.
                idXsmsTv.setHint(TextUtils.isEmpty(data.getStringExtra("HOUSEMESSAGEFLAG")) ? "请输入" : "去修改");
            }
        }
        // Camera and gallery results are handled only on RESULT_OK, so a cancelled capture or pick
        // does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IntentUtils.REQUEST_CAMERA://手机拍照
                    // The photo is read from the file created in taksPhoto. With ignoreBy(100),
                    // Luban leaves images under 100 KB uncompressed. On success the result goes to
                    // sendPhoto, while onError is empty, so a failed compression shows nothing.
                    Luban.with(this).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File sjlrNewFile) {
                            sendPhoto(sjlrNewFile);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();                    // 启动压缩
                    break;
                case IntentUtils.REQUEST_ALBUM: // SD卡的照片获取路径
                    // The gallery URI is turned into a File through IntentUtils and then goes
                    // through the same compression and upload path as a camera photo.
                    Uri uri = data.getData();
                    File fileFromUri = IntentUtils.getFileFromUri(uri, PushBountyActivity.this);
                    if (uri != null) {
                        Luban.with(this).load(fileFromUri).ignoreBy(100).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File sjlrNewFile) {
                                sendPhoto(sjlrNewFile);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();
                    }
                    break;
            }
        }
    }


}
