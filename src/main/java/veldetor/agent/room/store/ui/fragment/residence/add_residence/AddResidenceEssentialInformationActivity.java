/*
 * Gathers the basic facts of a residence listing (region, building, unit, floor, size and a set of
 * coded options) and passes them to AddResidenceEssentialInformationMoreActivity. onCreate starts
 * two independent requests. One loads a province/city/district tree for a three-level picker. The
 * other loads the option lists behind every pop-up choice, and in edit mode its arrival triggers
 * upDateSetValue, which fills the form from listing details saved in shared preferences. Each
 * pop-up choice writes its label to a TextView and its code to that view's tag. The building
 * picker reports back through onActivityResult, and the next button checks the required fields and
 * forwards text, tags, ids and coordinates as intent extras.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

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
import veldetor.agent.room.store.ui.activity.pushhouse.ObtainHouseNameActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.model.CityPushHouseBean;
import veldetor.agent.room.store.ui.fragment.residence.adapter.AddResidenceEssentialInformationAdapter;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceSelectCategoryItem;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceSelectCategoryResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.UpdateResidenceResponse;
import veldetor.agent.room.store.ui.fragment.residence.view.ResidenceSelectCategoryLayout;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.GradualPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增房源之基本信息页面
 */
public class AddResidenceEssentialInformationActivity extends BaseActivity {
    /**
     * Every view below is bound by the ButterKnife.bind call in onCreate and is null until that
     * call has run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.urban_area)
    LinearLayout urbanArea;
    @BindView(R.id.urban_area_tv)
    TextView urbanAreaTv;
    @BindView(R.id.property_name)
    LinearLayout property_name;//物业名称父布局
    @BindView(R.id.property_name_tv)
    TextView propertyNameTV;//物业名称
    @BindView(R.id.property_address)
    LinearLayout property_address;
    @BindView(R.id.property_address_tv)
    TextView propertyAddressTv;//物业地址
    @BindView(R.id.building_number)
    RelativeLayout buildingNumber;
    @BindView(R.id.building_number_ed)
    TextView buildingNumberEd;//楼栋数字
    @BindView(R.id.unit_number)
    LinearLayout unitNumber;//单元号父布局
    @BindView(R.id.unit_number_tv)
    TextView unitNumberTv;//单元号
    @BindView(R.id.house_number)
    RelativeLayout houseNumber;
    @BindView(R.id.house_number_ed)
    EditText houseNumberEd;//户号
    @BindView(R.id.floor_number)
    LinearLayout floorNumber;//楼层父布局
    @BindView(R.id.floor_number_tv)
    TextView floorNumberTv;//楼层
    @BindView(R.id.level_high)
    RelativeLayout levelHigh;
    @BindView(R.id.level_high_ed)
    EditText levelHighEd;//层高
    @BindView(R.id.built_up_area)
    RelativeLayout builtUpArea;
    @BindView(R.id.built_up_area_ed)
    EditText builtUpAreaEd;//建筑面积
    @BindView(R.id.is_division)
    LinearLayout isDivision; //是否独立分割父布局
    @BindView(R.id.is_division_tv)
    TextView isDivisionTv;//是否独立分割
    @BindView(R.id.property_rating)
    LinearLayout propertyRating;//物业等级父布局
    @BindView(R.id.property_rating_tv)
    TextView propertyRatingTv;//物业等级
    @BindView(R.id.property_money)
    LinearLayout ipropertyMoney; //物业费
    @BindView(R.id.iproperty_money_ed)
    EditText ipropertyMoneyEd;
    @BindView(R.id.register_company)
    LinearLayout registerCompany; //入住公司
    @BindView(R.id.register_company_tv)
    TextView registerCompanyTv;//入住公司
    @BindView(R.id.residence_category)
    LinearLayout residenceCategory; //住宅类别
    @BindView(R.id.residence_category_tv)
    TextView residenceCategoryTv;//住宅类别
    @BindView(R.id.direction)
    LinearLayout direction; //朝向
    @BindView(R.id.direction_tv)
    TextView directionTv;//朝向
    @BindView(R.id.renovation)
    LinearLayout renovation; //装修
    @BindView(R.id.renovation_tv)
    TextView renovationTv;//装修
    @BindView(R.id.station_number)
    LinearLayout stationNumber;//工位数
    /**
     * Although named like a label, this is an editable field, and submit forwards its typed text
     * rather than a tag.
     */
    @BindView(R.id.station_number_tv)
    EditText stationNumberTv;//工位数
    @BindView(R.id.is_an_elevator)
    LinearLayout isAnElevator; //是否有电梯
    @BindView(R.id.is_an_elevator_tv)
    TextView isAnElevatorTv;//是否有电梯
    /**
     * Root layout that showPop uses as the anchor for every option pop-up.
     */
    @BindView(R.id.parent)
    LinearLayout parent;
    private AddResidenceEssentialInformationAdapter addResidenceEssentialInformationAdapter;
    /**
     * Region tree kept in three index-aligned shapes: cityContract1 holds the server objects, row
     * i of cityContract2 holds the city names of province i, and cityContract3[i][j] holds the
     * district names of city j in province i. Picker positions are read back into cityContract1 by
     * these same indices.
     */
    private List<CityPushHouseBean.DataBean.ListBean> cityContract1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityContract2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> cityContract3 = new ArrayList<>();
    /**
     * True for edit mode: the form is prefilled from stored details and the region check on submit
     * is skipped.
     */
    private boolean typeDetails;
    private OptionsPickerView pvOptions;
    /**
     * province, city and area are set only by the region picker. uid, houseCity and houseName come
     * from the building picker. floor and total_floor come from the floor pop-up or from stored
     * details.
     */
    private String province, city, area, uid, houseCity, houseName, floor, total_floor;
    /**
     * Set from stored details in edit mode and overwritten by the building picker. They default to
     * 0 when the picker result lacks them.
     */
    private double lng, lat;
    /**
     * areaId becomes 0 when the chosen city has no districts.
     */
    private int provinceId, cityId, areaId;
    /**
     * Option lists for every pop-up. This stays null until getResidenceSelectCategory succeeds, so
     * showPop guards against null and upDateSetValue is only called after it is set.
     */
    private ResidenceSelectCategoryResponse.DataBean residenceSelectCategoryResponses;
    /**
     * Replaced on every showPop call, and the item callbacks dismiss whichever window is current.
     */
    private GradualPopupWindow gradualPopupWindow;


    /**
     * Request code for the building picker, matched in onActivityResult.
     */
    public static final int HOUSENAME = 301;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.add_residence_essential_information_activity);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must follow setContentView, because the views are looked up in the layout set
        // there. BaseActivity keeps the returned unbinder.
        unbinder = ButterKnife.bind(this);
        // Read before either request starts, so the mode is already known when the option-list
        // response calls upDateSetValue.
        typeDetails = getIntent().getBooleanExtra("type_details", false);
        initToolbar();
        // Both requests run in parallel. Prefill does not wait for the region tree, because edit
        // mode copies the region ids straight from the stored details.
        cityList();
        getResidenceSelectCategory();
    }

    /**
     * 从详情当中获取要查询的房源详情信息，并赋值展示
     */
    private void upDateSetValue() {
        // In add mode this method does nothing and the form starts blank.
        if (typeDetails) {
            // The JSON under "residence_details" is parsed into UpdateResidenceResponse. If it is
            // missing or empty, the form stays blank even in edit mode.
            String residenceDetails = SharedPreUtils.getInstance(this).getString("residence_details", null);
            UpdateResidenceResponse details;
            if (!StringUtil.isEmpty(residenceDetails)) {
                details = new Gson().fromJson(residenceDetails, UpdateResidenceResponse.class);
                // Only the ids are restored here. The province, city and area name fields stay
                // null, which is why submit skips the region check in edit mode and why the
                // building picker still asks for a region first.
                provinceId = details.getData().getData_house().getProvince_id();
                cityId = details.getData().getData_house().getCity_id();
                areaId = details.getData().getData_house().getDistrict_id();
                lng = Double.valueOf(details.getData().getData_house().getLng());
                lat = Double.valueOf(details.getData().getData_house().getLat());
                // The region label joins the province name and the district name.
                urbanAreaTv.setText(details.getData().getData_house().getProvince_name() + details.getData().getData_house().getDistrict_name());
                propertyNameTV.setText(details.getData().getData_house().getHouse_name());
                propertyAddressTv.setText(details.getData().getData_house().getStreet_address());
                buildingNumberEd.setText(details.getData().getData_house().getBuilding_no());
                // A unit value of "0" is shown as 无单元, and any other value gets a suffix, for
                // example "2" shows as 2单元. The raw value goes into the tag so submit forwards
                // "2", not the label.
                if (details.getData().getData_house().getUnit().equals("0")) {
                    unitNumberTv.setText("无单元");
                } else {
                    unitNumberTv.setText(details.getData().getData_house().getUnit() + "单元");
                }
                unitNumberTv.setTag(details.getData().getData_house().getUnit());
                houseNumberEd.setText(details.getData().getData_house().getHouse_number());
                floorNumberTv.setText(details.getData().getData_house().getFloor());
                levelHighEd.setText(details.getData().getData_house().getStorey_height());
                builtUpAreaEd.setText(details.getData().getData_house().getJianzhu_area());
                // Seeded from the stored details so an edit that never reopens the floor pop-up
                // still forwards both values.
                floor=details.getData().getData_house().getFloor();
                total_floor=details.getData().getData_house().getTotal_floor();

                // Each loop finds the option whose value, turned into text, equals the stored
                // string. For example, a stored "1" matches an option with value 1, and that
                // option's label and value are copied to the view. With no match the view keeps no
                // text and a null tag; if several options match, the last one wins.
                for (int i = 0; i < residenceSelectCategoryResponses.getSegmentation().size(); i++) {
                    if (details.getData().getData_office().getSegmentation().equals(residenceSelectCategoryResponses.getSegmentation().get(i).getValue() + "")) {
                        isDivisionTv.setText(residenceSelectCategoryResponses.getSegmentation().get(i).getText());
                        isDivisionTv.setTag(residenceSelectCategoryResponses.getSegmentation().get(i).getValue());
                    }
                }
                for (int i = 0; i < residenceSelectCategoryResponses.getService_level().size(); i++) {
                    if (details.getData().getData_office().getService_level().equals(residenceSelectCategoryResponses.getService_level().get(i).getValue() + "")) {
                        propertyRatingTv.setText(residenceSelectCategoryResponses.getService_level().get(i).getText());
                        propertyRatingTv.setTag(residenceSelectCategoryResponses.getService_level().get(i).getValue());
                    }
                }
                ipropertyMoneyEd.setText(details.getData().getData_office().getService_charge());

                for (int i = 0; i < residenceSelectCategoryResponses.getEnrollment().size(); i++) {
                    if (details.getData().getData_office().getEnrollment().equals(residenceSelectCategoryResponses.getEnrollment().get(i).getValue() + "")) {
                        registerCompanyTv.setText(residenceSelectCategoryResponses.getEnrollment().get(i).getText());
                        registerCompanyTv.setTag(residenceSelectCategoryResponses.getEnrollment().get(i).getValue());
                    }
                }

                for (int i = 0; i < residenceSelectCategoryResponses.getBuilding_type().size(); i++) {
                    if (details.getData().getData_office().getBuilding_type().equals(residenceSelectCategoryResponses.getBuilding_type().get(i).getValue() + "")) {
                        residenceCategoryTv.setText(residenceSelectCategoryResponses.getBuilding_type().get(i).getText());
                        residenceCategoryTv.setTag(residenceSelectCategoryResponses.getBuilding_type().get(i).getValue());
                    }
                }

                // Orientation and elevator are read from the house part of the details, while the
                // other coded fields come from the office part.
                for (int i = 0; i < residenceSelectCategoryResponses.getOrientation().size(); i++) {
                    if (details.getData().getData_house().getOrientation().equals(residenceSelectCategoryResponses.getOrientation().get(i).getValue() + "")) {
                        directionTv.setText(residenceSelectCategoryResponses.getOrientation().get(i).getText());
                        directionTv.setTag(residenceSelectCategoryResponses.getOrientation().get(i).getValue());
                    }
                }

                for (int i = 0; i < residenceSelectCategoryResponses.getDecoration().size(); i++) {
                    if (details.getData().getData_office().getDecoration().equals(residenceSelectCategoryResponses.getDecoration().get(i).getValue() + "")) {
                        renovationTv.setText(residenceSelectCategoryResponses.getDecoration().get(i).getText());
                        renovationTv.setTag(residenceSelectCategoryResponses.getDecoration().get(i).getValue());
                    }
                }
                stationNumberTv.setText(details.getData().getData_office().getSeat_number());

                for (int i = 0; i < residenceSelectCategoryResponses.getElevator().size(); i++) {
                    if (details.getData().getData_house().getElevator().equals(residenceSelectCategoryResponses.getElevator().get(i).getValue() + "")) {
                        isAnElevatorTv.setText(residenceSelectCategoryResponses.getElevator().get(i).getText());
                        isAnElevatorTv.setTag(residenceSelectCategoryResponses.getElevator().get(i).getValue());
                    }
                }
            }
        }
    }

    /**
     * 数据列表弹窗
     *
     * @param type 数据判断
     */
    private void showPop(int type, TextView textView) {
        // A fresh window and layout are built on every tap, so no earlier selection state carries
        // over.
        gradualPopupWindow = new GradualPopupWindow(this);
        ResidenceSelectCategoryLayout residenceSelectCategoryLayout;
        // Only the floor case builds its layout with true, and its result arrives through
        // onItemTwo as a floor/total-floor pair.
        if (type == 3) {
            residenceSelectCategoryLayout = new ResidenceSelectCategoryLayout(this, true);
        } else {
            residenceSelectCategoryLayout = new ResidenceSelectCategoryLayout(this, false);
        }
        gradualPopupWindow.setContentView(residenceSelectCategoryLayout);
        gradualPopupWindow.setDismiss(true);
        // The list is rebuilt from the option lists for the given type. Every item starts
        // unselected, and an unknown type leaves it empty.
        List<ResidenceSelectCategoryItem> data = new ArrayList<>();
        switch (type) {
            case 2://单元数
                // If the option lists have not arrived yet, the pop-up still opens but with no
                // items.
                if (residenceSelectCategoryResponses != null && residenceSelectCategoryResponses.getUnit().size() > 0) {
                    for (int i = 0; i < residenceSelectCategoryResponses.getUnit().size(); i++) {
                        ResidenceSelectCategoryItem residenceSelectCategoryItem = new ResidenceSelectCategoryItem();
                        residenceSelectCategoryItem.setValueId(residenceSelectCategoryResponses.getUnit().get(i).getValue());
                        residenceSelectCategoryItem.setValueText(residenceSelectCategoryResponses.getUnit().get(i).getText());
                        residenceSelectCategoryItem.setSelect(false);
                        data.add(residenceSelectCategoryItem);
                    }
                }
                break;
            case 3://所在楼层
                if (residenceSelectCategoryResponses != null && residenceSelectCategoryResponses.getFloor().size() > 0) {
                    for (int i = 0; i < residenceSelectCategoryResponses.getFloor().size(); i++) {
                        ResidenceSelectCategoryItem residenceSelectCategoryItem = new ResidenceSelectCategoryItem();
                        residenceSelectCategoryItem.setValueId(residenceSelectCategoryResponses.getFloor().get(i).getValue());
                        // Floor items keep a numeric id in setValueId. onItemTwo later copies
                        // these ids into floor and total_floor.
                        residenceSelectCategoryItem.setValueText(residenceSelectCategoryResponses.getFloor().get(i).getText() + "");
                        residenceSelectCategoryItem.setSelect(false);
                        data.add(residenceSelectCategoryItem);
                    }
                }
                break;
            case 4://是否独立分割
                if (residenceSelectCategoryResponses != null && residenceSelectCategoryResponses.getSegmentation().size() > 0) {
                    for (int i = 0; i < residenceSelectCategoryResponses.getSegmentation().size(); i++) {
                        ResidenceSelectCategoryItem residenceSelectCategoryItem = new ResidenceSelectCategoryItem();
                        residenceSelectCategoryItem.setValueId(residenceSelectCategoryResponses.getSegmentation().get(i).getValue());
                        residenceSelectCategoryItem.setValueText(residenceSelectCategoryResponses.getSegmentation().get(i).getText() + "");
                        residenceSelectCategoryItem.setSelect(false);
                        data.add(residenceSelectCategoryItem);
                    }
                }
                break;
            case 5:// 物业等级
                if (residenceSelectCategoryResponses != null && residenceSelectCategoryResponses.getService_level().size() > 0) {
                    for (int i = 0; i < residenceSelectCategoryResponses.getService_level().size(); i++) {
                        ResidenceSelectCategoryItem residenceSelectCategoryItem = new ResidenceSelectCategoryItem();
                        residenceSelectCategoryItem.setValueId(residenceSelectCategoryResponses.getService_level().get(i).getValue());
                        residenceSelectCategoryItem.setValueText(residenceSelectCategoryResponses.getService_level().get(i).getText() + "");
                        residenceSelectCategoryItem.setSelect(false);
                        data.add(residenceSelectCategoryItem);
                    }
                }
                break;
            case 6://入住公司
                if (residenceSelectCategoryResponses != null && residenceSelectCategoryResponses.getEnrollment().size() > 0) {
                    for (int i = 0; i < residenceSelectCategoryResponses.getEnrollment().size(); i++) {
                        ResidenceSelectCategoryItem residenceSelectCategoryItem = new ResidenceSelectCategoryItem();
                        residenceSelectCategoryItem.setValueId(residenceSelectCategoryResponses.getEnrollment().get(i).getValue());
                        residenceSelectCategoryItem.setValueText(residenceSelectCategoryResponses.getEnrollment().get(i).getText() + "");
                        residenceSelectCategoryItem.setSelect(false);
                        data.add(residenceSelectCategoryItem);
                    }
                }
                break;
            case 7://住宅类别
                if (residenceSelectCategoryResponses != null && residenceSelectCategoryResponses.getBuilding_type().size() > 0) {
                    for (int i = 0; i < residenceSelectCategoryResponses.getBuilding_type().size(); i++) {
                        ResidenceSelectCategoryItem residenceSelectCategoryItem = new ResidenceSelectCategoryItem();
                        residenceSelectCategoryItem.setValueId(residenceSelectCategoryResponses.getBuilding_type().get(i).getValue());
                        residenceSelectCategoryItem.setValueText(residenceSelectCategoryResponses.getBuilding_type().get(i).getText() + "");
                        residenceSelectCategoryItem.setSelect(false);
                        data.add(residenceSelectCategoryItem);
                    }
                }
                break;
            case 8://朝向
                if (residenceSelectCategoryResponses != null && residenceSelectCategoryResponses.getOrientation().size() > 0) {
                    for (int i = 0; i < residenceSelectCategoryResponses.getOrientation().size(); i++) {
                        ResidenceSelectCategoryItem residenceSelectCategoryItem = new ResidenceSelectCategoryItem();
                        // Orientation, decoration and elevator carry their ids as strings via
                        // setValueIdString, while cases 2 to 7 use setValueId. onItem reads the
                        // tag back the same way.
                        residenceSelectCategoryItem.setValueIdString(residenceSelectCategoryResponses.getOrientation().get(i).getValue() + "");
                        residenceSelectCategoryItem.setValueText(residenceSelectCategoryResponses.getOrientation().get(i).getText() + "");
                        residenceSelectCategoryItem.setSelect(false);
                        data.add(residenceSelectCategoryItem);
                    }
                }
                break;
            case 9://装修
                if (residenceSelectCategoryResponses != null && residenceSelectCategoryResponses.getDecoration().size() > 0) {
                    for (int i = 0; i < residenceSelectCategoryResponses.getDecoration().size(); i++) {
                        ResidenceSelectCategoryItem residenceSelectCategoryItem = new ResidenceSelectCategoryItem();
                        residenceSelectCategoryItem.setValueIdString(residenceSelectCategoryResponses.getDecoration().get(i).getValue() + "");
                        residenceSelectCategoryItem.setValueText(residenceSelectCategoryResponses.getDecoration().get(i).getText() + "");
                        residenceSelectCategoryItem.setSelect(false);
                        data.add(residenceSelectCategoryItem);
                    }
                }
                break;
            case 10://有无电梯
                if (residenceSelectCategoryResponses != null && residenceSelectCategoryResponses.getElevator().size() > 0) {
                    for (int i = 0; i < residenceSelectCategoryResponses.getElevator().size(); i++) {
                        ResidenceSelectCategoryItem residenceSelectCategoryItem = new ResidenceSelectCategoryItem();
                        residenceSelectCategoryItem.setValueIdString(residenceSelectCategoryResponses.getElevator().get(i).getValue() + "");
                        residenceSelectCategoryItem.setValueText(residenceSelectCategoryResponses.getElevator().get(i).getText() + "");
                        residenceSelectCategoryItem.setSelect(false);
                        data.add(residenceSelectCategoryItem);
                    }
                }
                break;
        }
        residenceSelectCategoryLayout.setItemCall(new ResidenceSelectCategoryLayout.ItemCall() {
            @Override
            public void onItem(ResidenceSelectCategoryItem item) {
                if (item != null) {
                    // The view shows the label and keeps the code in its tag, and the tag is what
                    // submit forwards.
                    textView.setText(item.getValueText());
                    // Orientation, decoration and elevator store their id through setValueIdString, so for
                    // them the tag reads the string form.
                    if (type == 8 || type == 9 || type == 10) {
                        textView.setTag(item.getValueIdString());
                    } else {
                        textView.setTag(item.getValueId());
                    }
                }

                gradualPopupWindow.dismiss();
            }

            @Override
            public void onItemTwo(ResidenceSelectCategoryItem item, ResidenceSelectCategoryItem o) {
                if (item != null) {
                    // The two labels are compared as integers. Picking "5" over "3" fails the
                    // check, shows the toast and leaves the form unchanged. Picking "3" and "12"
                    // shows 3/12 and stores both ids.
                    if(Integer.valueOf(item.getValueText())>Integer.valueOf(o.getValueText())){
                        ToastUtils.show("总楼层小于楼层，请重新填写");
                        gradualPopupWindow.dismiss();
                    }else {
                        textView.setText(item.getValueText()+"/"+o.getValueText());
                        // The floor pair is kept in fields rather than in the view's tag, and
                        // submit sends them as "floor" and "total_floor".
                        floor=item.getValueId()+"";
                        total_floor=o.getValueId()+"";
                        gradualPopupWindow.dismiss();
                    }

                }
            }
        });
        // Items are handed over after the callback is registered, so every selection has a
        // listener to reach.
        residenceSelectCategoryLayout.setData(data);
        gradualPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                gradualPopupWindow.dismiss();
            }
        });
        gradualPopupWindow.show(parent, 12, 0, 0);
    }

    /**
     * 3级联动
     */
    public void cityList() {
        // Loads the region tree once per screen. The results are only stored here, and the picker
        // reads them when the region row is tapped.
        Api.getInstance().citylistErshoufang()
                .compose(RxScheduler.<CityPushHouseBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CityPushHouseBean cityPushHouseBean) -> {
                    // cityContract1 is replaced, but cityContract2 and cityContract3 are appended
                    // to. They stay aligned because onCreate makes this call only once.
                    cityContract1 = cityPushHouseBean.getData().getList();
                    for (int i = 0; i < cityContract1.size(); i++) {
                        ArrayList<String> options2Items_01 = new ArrayList<>();
                        ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
                        for (int j = 0; j < cityContract1.get(i).getCity().size(); j++) {
                            options2Items_01.add(cityContract1.get(i).getCity().get(j).getName());
                            ArrayList<String> options3Items_01_01 = new ArrayList<>();
                            // A city with no districts gets a single empty entry, so the third
                            // picker column still has a row at that position. Selecting it yields
                            // areaId 0 and an empty area name in onOptionsSelect.
                            if (cityContract1.get(i).getCity().get(j).getArea() == null || cityContract1.get(i).getCity().get(j).getArea().size() == 0) {
                                options3Items_01_01.add("");
                            } else {
                                for (int k = 0; k < cityContract1.get(i).getCity().get(j).getArea().size(); k++) {
                                    options3Items_01_01.add(cityContract1.get(i).getCity().get(j).getArea().get(k).getName());
                                }
                            }
                            options3Items_01.add(options3Items_01_01);
                        }
                        // Rows are added in province order, matching index i of cityContract1.
                        cityContract2.add(options2Items_01);
                        cityContract3.add(options3Items_01);
                    }
                }, throwable -> {
                });
    }

    /**
     * 获取筛选的各个选项列表(仅获取一次,为了赋值，获取集合)
     */
    private void getResidenceSelectCategory() {
        // Fetches every coded option list (unit, floor, segmentation, service level, enrollment,
        // building type, orientation, decoration, elevator).
        Api.getInstance().getResidenceSelectCategory()
                .compose(RxScheduler.<ResidenceSelectCategoryResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ResidenceSelectCategoryResponse residenceSelectCategoryResponse) -> {
                    residenceSelectCategoryResponses = residenceSelectCategoryResponse.getData();
                    // Filling the form has to wait for this response. upDateSetValue walks the
                    // option lists to turn stored values into display text, and
                    // residenceSelectCategoryResponses is null until this point. A failed request
                    // shows a message, and in edit mode the form then stays empty.
                    upDateSetValue();
                }, throwable -> {
                    ToastUtils.show("数据加载失败，请重试");
                });
    }

    /**
     * ButterKnife routes clicks from the views listed here into click. A view reaches a case below
     * only if its id is both listed here and named in the switch.
     */
    @OnClick({2131297491, 2131297968, 2131297280, 2131297958, 2131296609, 2131296577, 2131297054, 2131296354,
            2131296897, 2131297282, 2131297304, 2131297314, 2131296449, 2131297307, 2131297483, 2131296895})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.residence_category://住宅类别
                showPop(7, residenceCategoryTv);
                break;
            case R.id.urban_area://请选择城市/区域
                // A new picker is built on each tap. Its listener maps the three selected
                // positions back into cityContract1.
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        provinceId = cityContract1.get(options1).getId();
                        cityId = cityContract1.get(options1).getCity().get(options2).getId();
                        // Matches the empty placeholder added in cityList, so a district-less city
                        // is never indexed into its empty area list.
                        boolean noArea = cityContract1.get(options1).getCity().get(options2).getArea() == null
                                || cityContract1.get(options1).getCity().get(options2).getArea().isEmpty();
                        areaId = noArea ? 0 : cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getId();
                        province = cityContract1.get(options1).getName();
                        city = cityContract1.get(options1).getCity().get(options2).getName();
                        area = noArea ? "" : cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getName();
                        // The label joins all three names. For a city without districts, area is
                        // empty and the label ends with the city name.
                        urbanAreaTv.setText(province + city + area);
                    }
                })
                        .build();
                // If the region tree has not loaded, the tap does nothing and no message is shown.
                if (cityContract1 != null && cityContract1.size() > 0) {
                    pvOptions.setPicker(cityContract1, cityContract2, cityContract3);//三级選擇器
                    pvOptions.show();
                }
                break;
            case R.id.property_rating://物业等级
                showPop(5, propertyRatingTv);
                break;
            case R.id.register_company://入驻公司
                showPop(6, registerCompanyTv);
                break;
            case R.id.floor_number://楼层/总楼层
                showPop(3, floorNumberTv);
                break;
            case R.id.property_name://跳转楼盘选择
                Intent base = new Intent(this, ObtainHouseNameActivity.class);
                // The building picker opens only once area is non-empty. Choosing a district-less
                // city leaves area empty, so it shows the toast. In edit mode area stays null
                // until a region is picked here.
                if (!TextUtils.isEmpty(area)) {
                    base.putExtra("province", province);
                    base.putExtra("city", city);
                    base.putExtra("area", area);
                    startActivityForResult(base, HOUSENAME);
                } else {
                    Toast.makeText(this, "请先选择城市/区域选项", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.unit_number://单元数
                showPop(2, unitNumberTv);
                break;
            case R.id.direction://朝向
                showPop(8, directionTv);
                break;
            case R.id.is_an_elevator://是否有电梯
                showPop(10, isAnElevatorTv);
                break;
            case R.id.renovation://装修
                showPop(9, renovationTv);
                break;
            case R.id.is_division://是否独立分割
                showPop(4, isDivisionTv);
                break;
            case R.id.submit_next://下一步
                // The region names are checked only in add mode. In edit mode the ids restored
                // from stored details are forwarded instead.
                if (!typeDetails) {
                    if (StringUtil.isEmpty(province) || StringUtil.isEmpty(city) || StringUtil.isEmpty(area)) {
                        ToastUtils.show("请选择区域");
                        return;
                    }
                }

                // Only the building name, building number and area are required. Every other field
                // may go out blank.
                if (StringUtil.isEmpty(propertyNameTV.getText().toString())) {
                    ToastUtils.show("请选择楼盘名称");
                    return;
                }
                if (StringUtil.isEmpty(buildingNumberEd.getText().toString())) {
                    ToastUtils.show("请选择楼栋号");
                    return;
                }
                if (StringUtil.isEmpty(builtUpAreaEd.getText().toString())) {
                    ToastUtils.show("请填写面积");
                    return;
                }
                // Typed fields are forwarded as text and picked fields as String.valueOf of their
                // tag. A field that was never picked has a null tag, which arrives as the text
                // "null". Ids are forwarded as strings, and lat and lng as doubles.
                Intent intent3 = new Intent(this, AddResidenceEssentialInformationMoreActivity.class);
                intent3.putExtra("type_details", typeDetails);
                intent3.putExtra("province_id", provinceId + "");
                intent3.putExtra("city_id", cityId + "");
                intent3.putExtra("area_id", areaId + "");
                intent3.putExtra("uid", uid);
                intent3.putExtra("lat", lat);
                intent3.putExtra("lng", lng);
                intent3.putExtra("urban_area", urbanAreaTv.getText().toString());
                intent3.putExtra("property_name", propertyNameTV.getText().toString());
                intent3.putExtra("property_address", propertyAddressTv.getText().toString());
                intent3.putExtra("building_number", buildingNumberEd.getText().toString());
                // The unit tag holds the raw unit value, for example "0" for no unit, not the
                // displayed label.
                intent3.putExtra("unit_number", String.valueOf(unitNumberTv.getTag()));
                intent3.putExtra("house_number", houseNumberEd.getText().toString());
                intent3.putExtra("floor_number", String.valueOf(floorNumberTv.getTag()));
                intent3.putExtra("level_high", levelHighEd.getText().toString());
                intent3.putExtra("built_up_area", builtUpAreaEd.getText().toString());
                intent3.putExtra("is_division", String.valueOf(isDivisionTv.getTag()));
                intent3.putExtra("property_rating", String.valueOf(propertyRatingTv.getTag()));
                intent3.putExtra("property_money", ipropertyMoneyEd.getText().toString());
                intent3.putExtra("register_company", String.valueOf(registerCompanyTv.getTag()));
                intent3.putExtra("residence_category", String.valueOf(residenceCategoryTv.getTag()));
                intent3.putExtra("direction", String.valueOf(directionTv.getTag()));
                intent3.putExtra("renovation", String.valueOf(renovationTv.getTag()));
                intent3.putExtra("station_number", stationNumberTv.getText().toString());
                intent3.putExtra("is_an_elevator", String.valueOf(isAnElevatorTv.getTag()));
                // The floor pair comes from onItemTwo or from stored details, and stays null if
                // neither has set it.
                intent3.putExtra("floor", floor);
                intent3.putExtra("total_floor", total_floor);
                startActivity(intent3);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 如果请求成功（第二个参数），进行空指针验证
        if (resultCode != RESULT_OK && data == null) {
            return;
        }
        // The building picker's result is shown on screen as the building name and the address.
        // uid and the coordinates are kept for submit, and missing lat or lng become 0.
        if (requestCode == HOUSENAME) {
            houseCity = data.getStringExtra("houseCity");
            houseName = data.getStringExtra("district");
            uid = data.getStringExtra("uid");
            lat = data.getDoubleExtra("lat", 0);
            lng = data.getDoubleExtra("lng", 0);
            propertyNameTV.setText(houseCity);
            propertyAddressTv.setText(houseName);
        }
    }

    private void initToolbar() {
        // The same title is set in both add and edit mode.
        toolbarTitle.setText("房源详情");
        initToolbarNav(toolbar);
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

}
