/*
 * Collects the second step of a residence listing: title, rent, payment type, free days, facility
 * and tag choices, and a five-part description from another screen. onCreate binds views, reads
 * the edit flag, uid and coordinates from the intent, builds the two tag grids and the payment
 * picker, then requests the category options. When the request succeeds, the callback fills both
 * grids and, in edit mode, restores saved values from shared preferences. Text watchers keep the
 * title and price fields current. The submit button checks the required values and forwards them,
 * with extras from the previous screen, to PushResidenceHouseActivity3.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.PushRentHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
import veldetor.agent.room.store.ui.fragment.residence.adapter.TagsAdapter;
import veldetor.agent.room.store.ui.fragment.residence.add_residence.helper.AddResidenceHelper;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceSelectCategoryResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.UpdateResidenceResponse;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 必填更多信息
 *
 */

public class AddResidenceEssentialInformationMoreActivity extends BaseActivity {


    @BindView(R.id.id_biaoti_num)
    EditText idBiaotiNum;
    @BindView(R.id.tv_fwjs)
    TextView tvFwjs;
    @BindView(R.id.id_jiage_num)
    EditText idJiageNum;
    /**
     * Its text is the chosen payment name, and its tag holds that option's value, which submit
     * sends as "fangshi".
     */
    @BindView(R.id.id_fukuanfangshi_tv)
    TextView idFukuanfangshiTv;
    @BindView(R.id.id_fwjs_tv)
    TextView idFwjsTv;
    @BindView(R.id.nv_scroll)
    NestedScrollView nvScroll;
    /**
     * Holds the free-days value: it is restored from getFree_days and sent as "payment_method_tv".
     */
    @BindView(R.id.payment_method_tv)
    EditText paymentMethodTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_lable_facility)
    RecyclerView rvLableFacility;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;

    /**
     * 房屋介绍
     */
    public static final int FANGWUJIESAO = 314;
    /**
     * 支付方式
     */
    public static final int ZHI_FU_FANG_SHI = 315;

    /**
     * 最短租期
     */
    public static final int ZUI_DUAN_ZU_QI = 316;//最短租期
    /**
     * 装修类型
     */
    public static final int ZHUANGXIULEIXING = 326;
    /**
     * Payment options for the picker, built from the category response the first time the picker
     * is opened; an empty list means the picker has not been filled yet.
     */
    private List<PublishhousepageBean.DataBean.ContentBean> contract1 = new ArrayList<>();
    private AddResidenceHelper addResidenceHelper;
    private PushRentHouseContentBean basicsBean;
    private OptionsPickerView pvNoLinkOptions;
    private int optionFlag;
    private String zuiduanzuqi;
    private String zuiduanzuqiId;
    private String fukuanfangshi;
    private String fukuanfangshiId;
    private String houseName;
    private String areaId;
    private String cityId;
    private String houseCity;
    private String provinceId;
    private PublishhousepageBean.DataBean contract;
    /**
     * Starting as "" means submit is rejected until a title and a price have been typed or
     * restored.
     */
    private String titile = "";
    private String price = "";
    private String zhuangxiuleixinId = "";
    private String zhuangxiuleixin = "";
    private List<Integer> lable = new ArrayList<Integer>();
    private List<String> labaleFacility = new ArrayList<>();
    /**
     * Five description strings whose positions matter: onActivityResult reads indices 0 to 4 to
     * build the description text. The list is replaced by the ResidenceMessageActivity result, or
     * appended to when edit-mode values are restored.
     */
    private List<String> fwjsMessage = new ArrayList<>();
    /**
     * Facility and tag ids from the saved details, used only to pre-select matching grid entries.
     */
    private List<Integer> facilities = new ArrayList<>();
    private List<Integer> tags = new ArrayList<>();
    /**
     * Grid options built from the category response, each holding the numeric id as a string and
     * the display text.
     */
    private List<PublishhousepageBean.DataBean.ContentBean> facilityList = new ArrayList<>();
    private List<PublishhousepageBean.DataBean.ContentBean> lableList = new ArrayList<>();
    /**
     * True when an existing listing is being edited; this turns on the restore step and is passed
     * on to the next screen.
     */
    private boolean typeDetails;
    private String uid;
    private double lat;
    private double lng;
    /**
     * Adapter for the tag grid (rvLable); tagsAdapter below drives the facility grid
     * (rvLableFacility).
     */
    private TagsAdapter newTagsAdapter;
    private String serial_number;
    /**
     * Null until the category request succeeds, so the payment click handler and the restore step
     * depend on it.
     */
    private ResidenceSelectCategoryResponse.DataBean residenceSelectCategoryResponses;
    private TagsAdapter tagsAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//设置状态栏全透明
        setContentView(R.layout.activity_add_residence_essential_information_more);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must happen before the init methods below touch the views.
        ButterKnife.bind(this);
        addResidenceHelper = new AddResidenceHelper();
        typeDetails = getIntent().getBooleanExtra("type_details", false);
        uid = getIntent().getStringExtra("uid");
        // A missing extra gives 0 for both coordinates.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        initToolbar();
        initListener();
        // initView must run before the request, because the success callback writes into both
        // adapters and restores selections from them.
        initView();
        getResidenceSelectCategory();
    }

    /**
     * Restores edit-mode values from the JSON saved under "residence_details". It runs only from
     * the request callback, after both adapters have their options and the payment types are
     * known. Nothing happens when typeDetails is false or the saved string is empty.
     */
    private void upDateSetValue() {
        if (typeDetails) {
            //修改
            String house_message = SharedPreUtils.getInstance(this).getString("residence_details", null);
            if (!StringUtil.isEmpty(house_message)) {
                Gson gson = new Gson();
                UpdateResidenceResponse updateResidenceResponses = gson.fromJson(house_message, UpdateResidenceResponse.class);
                //修该赋予的值

                //房源标题
                idBiaotiNum.setText(updateResidenceResponses.getData().getData_office().getHouse_title());
                //租金
                idJiageNum.setText(updateResidenceResponses.getData().getData_office().getRent_daily());

                // The free-days value goes into the payment-days field, not into the
                // payment-method label.
                paymentMethodTv.setText(updateResidenceResponses.getData().getData_office().getFree_days());
                facilities = updateResidenceResponses.getData().getData_office().getFacilities();
                //标签
                tags = updateResidenceResponses.getData().getData_office().getTags();

                List<PublishhousepageBean.DataBean.ContentBean> tagslable = new ArrayList<>();
                // Each saved id is compared, as a string, with the value of every grid option, and
                // each match is marked shown, which counts as selected. For example, a saved
                // facility 3 selects the option whose value is "3"; ids with no matching option
                // are ignored.
                if (facilities != null && facilities.size() > 0) {
                    for (int i = 0; i < facilities.size(); i++) {
                        for (int j = 0; j < tagsAdapter.getData().size(); j++) {
                            if (tagsAdapter.getData().get(j).getValue().equals(facilities.get(i).toString())) {

                                if (tagsAdapter.getData().get(j).getValue().equals(facilities.get(i).toString())) {
                                    tagsAdapter.getData().get(j).setShow(true);
                                }
                            }
                        }
                    }
                    // The adapter is refreshed once, after all matches are marked, so the grid
                    // redraws with the restored selection.
                    tagsAdapter.notifyDataSetChanged();
                }

                if (tags != null && tags.size() > 0) {
                    for (int i = 0; i < tags.size(); i++) {
                        for (int j = 0; j < newTagsAdapter.getData().size(); j++) {
                            if (newTagsAdapter.getData().get(j).getValue().equals(tags.get(i).toString())) {

                                if (newTagsAdapter.getData().get(j).getValue().equals(tags.get(i).toString())) {
                                    newTagsAdapter.getData().get(j).setShow(true);
                                }
                            }
                        }
                    }
                    newTagsAdapter.notifyDataSetChanged();
                }


                //房源标题
                titile = idBiaotiNum.getText().toString();
                //租金
                price = idJiageNum.getText().toString();
                // Five entries are appended in a fixed order, so this step depends on
                // upDateSetValue running once per successful request.
                fwjsMessage.add(updateResidenceResponses.getData().getData_extra().getHighlight());
                fwjsMessage.add(updateResidenceResponses.getData().getData_extra().getSupporting_around());
                fwjsMessage.add(updateResidenceResponses.getData().getData_extra().getService_introduction());
                fwjsMessage.add(updateResidenceResponses.getData().getData_extra().getOffice_superiority());
                fwjsMessage.add(updateResidenceResponses.getData().getData_extra().getVr_url());
                // The saved payment type is compared with each option value turned into a string,
                // e.g. value 2 becomes "2". On a match, the label and tag are set the same way the
                // picker sets them, so submit reads both sources alike.
                for (int i = 0; i < residenceSelectCategoryResponses.getPayment_type().size(); i++) {
                    if (updateResidenceResponses.getData().getData_office().getPayment_type().equals(residenceSelectCategoryResponses.getPayment_type().get(i).getValue() + "")) {
                        idFukuanfangshiTv.setText(residenceSelectCategoryResponses.getPayment_type().get(i).getText());
                        idFukuanfangshiTv.setTag(residenceSelectCategoryResponses.getPayment_type().get(i).getValue());
                    }
                }
            }

        }
    }


    /**
     * Fills the facility and tag options and then restores edit-mode values. Errors are shown as a
     * toast, so on failure the grids stay empty and the payment picker has no source data.
     */
    private void getResidenceSelectCategory() {
        Api.getInstance().getResidenceSelectCategory()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(residenceSelectCategoryResponse -> {
                            // Stored for later use by the payment picker and the restore step.
                            residenceSelectCategoryResponses = residenceSelectCategoryResponse.getData();
                            if (residenceSelectCategoryResponses.getFacilities() != null) {
                                for (int i = 0; i < residenceSelectCategoryResponses.getFacilities().size(); i++) {
                                    // The numeric value gets + "" to become a string, because
                                    // peitao and tags later parse it back with Integer.valueOf.
                                    facilityList.add(new PublishhousepageBean.DataBean.ContentBean(residenceSelectCategoryResponses.getFacilities().get(i).getValue() + "", residenceSelectCategoryResponses.getFacilities().get(i).getText()));
                                }
                            }
                            if (residenceSelectCategoryResponses.getOffice_tags() != null) {
                                for (int i = 0; i < residenceSelectCategoryResponses.getOffice_tags().size(); i++) {
                                    lableList.add(new PublishhousepageBean.DataBean.ContentBean(residenceSelectCategoryResponses.getOffice_tags().get(i).getValue() + "", residenceSelectCategoryResponses.getOffice_tags().get(i).getText()));
                                }
                            }
                            // Both grids receive their options before upDateSetValue runs, since
                            // that method searches the adapter data to pre-select entries.
                            tagsAdapter.setTags(facilityList);
                            newTagsAdapter.setTags(lableList);
                            upDateSetValue();
                        }
                        , throwable -> {
                            // On failure, no options or restore are applied and the category data
                            // stays null.
                            ToastUtils.show("请求失败" + ExceptionHelper.handleException(throwable));
                        }
                );
    }

    private void initView() {
        // Both selection grids show three entries per row.
        rvLableFacility.setLayoutManager(new GridLayoutManager(this, 3));
        rvLable.setLayoutManager(new GridLayoutManager(this, 3));
        tagsAdapter = new TagsAdapter(this);
        newTagsAdapter = new TagsAdapter(this);
        rvLableFacility.setAdapter(tagsAdapter);
        rvLable.setAdapter(newTagsAdapter);

        // options1 is the index of the chosen row in contract1, the list handed to setNPicker, so
        // the label and the submitted value come from the same entry.
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                idFukuanfangshiTv.setText(contract1.get(options1).getText1());
                idFukuanfangshiTv.setTag(contract1.get(options1).getValue());
            }
        }).setCancelColor(getResources().getColor(R.color.character_dark))
                .isDialog(false)
                .build();
    }

    private void initListener() {
        setWatchListener(idBiaotiNum);
        setWatchListener(idJiageNum);
    }

    /**
     * Mirrors the title and price fields into titile and price after every edit, so submit does
     * not have to read the views.
     */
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
                String toString = s.toString();
                // The switch tells the fields apart by view id; values are trimmed, so "  Loft  "
                // is stored as "Loft" and an all-space entry counts as empty.
                switch (editText.getId()) {
                    case R.id.id_biaoti_num:
                        titile = s.toString().trim();
                        break;
                    case R.id.id_jiage_num:
                        price = s.toString().trim();
                        break;
                }
            }
        });
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        toolbarTitle.setText("房源详情");
        initToolbarNav(toolbar);
    }

    @Override
    public void showLoadingDialog(String message) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String message) {
        closeProgressDialog();
        // A toast appears only for a non-empty message; an empty message just closes the progress
        // dialog.
        if (message.length() > 0) {

            ToastUtils.show("请求失败" + message);
        }
    }

    @OnClick({R.id.ll_cancle, R.id.ll_commint, R.id.id_biaoti_rl, R.id.id_jiage_rl, R.id.id_fukuanfangshi_ll, R.id.id_fwjs_ll})
    public void onViewClicked(View view) {
        // Closes the soft keyboard first, whichever view was tapped.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {//关闭键盘
            Utils.closeSoftInput(this, getCurrentFocus());
        }
        switch (view.getId()) {
            case R.id.ll_cancle:
                finish();
                break;
            case R.id.ll_commint:
                //创建房源的提交按钮

                if (TextUtils.isEmpty(titile)) {
                    Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(price)) {
                    Toast.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (tags().size() == 0) {
                    Toast.makeText(this, "请选择房屋标签", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (peitao().size() == 0) {
                    Toast.makeText(this, "请选择配套设施", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Payment is checked by the visible label, which is set only by the picker or by
                // restore; both also set the tag read below.
                if (StringUtil.isEmpty(idFukuanfangshiTv.getText().toString())) {
                    Toast.makeText(this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                    return;
                }

                //跳转
                Intent intent = new Intent(this, PushResidenceHouseActivity3.class);


                //跳转的时候传上一个页面的值

                for (int i = 0; i < addResidenceHelper.strings.length; i++) {
                    intent.putExtra(addResidenceHelper.strings[i], getIntent().getStringExtra(addResidenceHelper.strings[i]));

                }

                intent.putExtra("uid", uid);
                intent.putExtra("lat", getIntent().getDoubleExtra("lat", 0));
                intent.putExtra("lng", getIntent().getDoubleExtra("lng", 0));

                //本页面的值
                intent.putExtra("titile", titile);
                intent.putExtra("type_details", typeDetails);
                intent.putExtra("price", price);
                intent.putExtra("zhuangxiuleixinId", zhuangxiuleixinId);
                // The lists are rebuilt from the adapters at submit time and sent as Serializable
                // extras.
                intent.putExtra("lable", (Serializable) tags());//房屋标签
                intent.putExtra("labaleFacility", (Serializable) peitao());//配套设施
                intent.putExtra("fwjsMessage", (Serializable) fwjsMessage);
                // String.valueOf converts whatever value the picker or the restore step stored in
                // the tag.
                intent.putExtra("fangshi",String.valueOf(idFukuanfangshiTv.getTag()));//付款方式
                intent.putExtra("payment_method_tv",paymentMethodTv.getText().toString());//付款天数
                intent.putExtra("floor", getIntent().getStringExtra("floor"));//楼层
                intent.putExtra("total_floor", getIntent().getStringExtra("total_floor"));//总楼层
                intent.putExtra("serial_number", serial_number);
                startActivity(intent);


                break;

            case R.id.id_biaoti_rl:
                //房源标题
                Utils.showSoftInputFromWindow(AddResidenceEssentialInformationMoreActivity.this, idBiaotiNum);
                break;
            case R.id.id_jiage_rl:
                //房源租金
                Utils.showSoftInputFromWindow(AddResidenceEssentialInformationMoreActivity.this, idJiageNum);
                break;

            case R.id.id_fukuanfangshi_ll:
                //付款方式
                if (residenceSelectCategoryResponses == null) {
                    ToastUtils.show("请求失败");
                    break;
                }
                // The options are copied and handed to the picker only on the first open; later
                // opens reuse the same list.
                if ((contract1 == null || contract1.size() <= 0)) {
                    pvNoLinkOptions.setTitleText("请选择支付方式");
                    for (int i = 0; i < residenceSelectCategoryResponses.getPayment_type().size(); i++) {
                        contract1.add(new PublishhousepageBean.DataBean.ContentBean(residenceSelectCategoryResponses.getPayment_type().get(i).getValue() + "", residenceSelectCategoryResponses.getPayment_type().get(i).getText()));
                    }
                    pvNoLinkOptions.setNPicker(contract1, null, null);
                    pvNoLinkOptions.show();
                } else {

                    pvNoLinkOptions.show();
                }
                break;
            case R.id.id_fwjs_ll:
                //房屋介绍
                nvScroll.fullScroll(NestedScrollView.FOCUS_DOWN);
                startActivityForResult(new Intent(AddResidenceEssentialInformationMoreActivity.this, ResidenceMessageActivity.class), FANGWUJIESAO);
                break;
        }
    }

    /**
     * Returns the ids of the selected facilities by parsing each shown entry's value string, e.g.
     * "5" becomes 5. An empty list makes submit stop with the facility toast.
     */
    private List<Integer> peitao() {


        //获取配套
        List<Integer> mdata = new ArrayList<>();
        for (int i = 0; i < tagsAdapter.getSelectData().size(); i++) {
            if (tagsAdapter.getSelectData().get(i).isShow()) {
                mdata.add(Integer.valueOf(tagsAdapter.getSelectData().get(i).getValue()));
            }
        }
        return mdata;
    }

    /**
     * Same as peitao, but for the tag grid; an empty result stops submit with the tag toast.
     */
    private List<Integer> tags() {
        List<Integer> mdata = new ArrayList<>();
        for (int i = 0; i < newTagsAdapter.getSelectData().size(); i++) {
            if (newTagsAdapter.getSelectData().get(i).isShow()) {
                mdata.add(Integer.valueOf(newTagsAdapter.getSelectData().get(i).getValue()));
            }
        }
        return mdata;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the current description unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case FANGWUJIESAO:
                    // The returned list replaces the previous one and may be null if the extra is
                    // absent.
                    fwjsMessage = data.getStringArrayListExtra("HOUSEMESSAGEFLAG");

                    // A non-empty result is read at indices 0 to 4, so the editor must return at
                    // least five strings in this order.
                    if (fwjsMessage != null && fwjsMessage.size() > 0) {
                        tvFwjs.setText(
                                "房源亮点" + "\n" + fwjsMessage.get(0) + "\n" +
                                        "配套设施" + "\n" + fwjsMessage.get(1) + "\n" +
                                        "项目优势" + "\n" + fwjsMessage.get(2) + "\n" +
                                        "服务介绍" + "\n" + fwjsMessage.get(3) + "\n" +
                                        "车位描述" + "\n" + fwjsMessage.get(4)
                        );

                    }
                    tvFwjs.setVisibility(View.VISIBLE);
                    // An empty list shows the "请输入" hint; a null or non-empty list shows "去修改".
                    idFwjsTv.setHint(fwjsMessage != null && fwjsMessage.size() == 0 ? "请输入" : "去修改");
                    break;


            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
