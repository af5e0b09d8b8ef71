/*
 * Collects the first page of a new-house listing: name, region, address, map coordinate, property
 * type, sales status, labels, prices, developer, floor area and sales permit numbers. On creation
 * it restores a draft kept as JSON through SharedPreUtils, then starts two requests, one for the
 * property type, sales status and label options and one for the province/city/area tree. Text
 * fields are copied into member strings by watchers, while pickers and child screens write the
 * other members. Those members are what validation checks and what is written back into the draft.
 * The draft is saved on submit and in onStop, and a successful result from the second page closes
 * this screen.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.adapter.PushHouseLabaleAdapter2;
import veldetor.agent.room.store.ui.activity.push_new_house.adapter.XiaoshouNumAdapter2;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PublishNewHousepageBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PushNewHouseContentBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.XiaoshouNumBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.CityPushHouseBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses BaseActivity for the unbinder field, initToolbarNav and the progress dialog helpers called
 * below.
 */
public class PushNewHouseActivity1 extends BaseActivity {
    private static final String TAG = "PushNewHouseActivity1";

    /**
     * Request code for the second page; a RESULT_OK coming back under it finishes this screen as
     * well.
     */
    private final int CODE_PUSH_NEW_HOUSE = 123;

    /**
     * Request codes for the coordinate picker, the label picker and the sales permit editor;
     * onActivityResult matches on them to know which extras to read.
     */
    public static final int START_ACTIVITY_CHECKED_LOCATION = 303;
    public static final int START_ACTIVITY_CHECKED_LABLE = 304;
    public static final int START_ACTIVITY_CHECKED_XIAOSHOU_NUM = 305;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.id_xiaoquname_num)
    EditText idXiaoqunameNum;
    @BindView(R.id.id_xiaoqudizhi_num)
    EditText idXiaoqudizhiNum;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.id_city_tv)
    TextView idCityTv;
    @BindView(R.id.id_wuyeleixing_tv)
    TextView idWuyeleixingTv;
    @BindView(R.id.id_xiaoqubiaoqian_tv)
    TextView idXiaoqubiaoqianTv;
    @BindView(R.id.id_cankaodanjia_num)
    EditText idCankaodanjiaNum;
    @BindView(R.id.id_cankaozonjia_num)
    EditText idCankaozonjiaNum;
    @BindView(R.id.id_suoshukaifashang_num)
    EditText idSuoshukaifashangNum;
    @BindView(R.id.et_jianzhu_area)
    EditText etJianzhuArea;
    @BindView(R.id.id_xiaoshouzhuangtai_tv)
    TextView idXiaoshouzhuangtaiTv;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;
    @BindView(R.id.tv_select_xiaoquzuobiao)
    TextView tvSelectXiaoquzuobiao;
    @BindView(R.id.tv_xiaoquzuobiao)
    TextView tvXiaoquzuobiao;
    @BindView(R.id.rv_xiaoshou_num)
    RecyclerView rvXiaoshouNum;
    @BindView(R.id.tv_add_xiaoshou_num)
    TextView tvAddXiaoshouNum;

    /**
     * Form state read by validation and by draft saving. The strings start empty rather than null
     * so the TextUtils.isEmpty checks and the string joins work before initView overwrites them
     * from the draft.
     */
    private String province = "", provinceId = "";
    private String city = "", cityId = "";
    private String area = "", areaId = "";
    private String houseName = "", houseAddress = "";
    /**
     * The initializer of lat assigns lng first, so both start at 0.0; throughout the class a
     * longitude of 0 or below means no coordinate has been chosen.
     */
    private Double lng, lat = lng = 0.0;
    private String wuyeleixinId = "", wuyeleixin = "";
    /**
     * Raw label values as stored in the draft; lableList holds the matching server label objects
     * that the grid shows.
     */
    private List<String> lable = new ArrayList<>();
    private String houseUnitPrice = "", houseTotalPrice = "", suoshukaifashang = "", jianzhuArea = "";
    /**
     * Backing list of the sales permit adapter; it is refilled in place rather than replaced, so
     * the adapter keeps pointing at it.
     */
    List<XiaoshouNumBean> xiaoshouzhenghaoList = new ArrayList<>();

    private String xiaoshouzhuangtaiId = "", xiaoshouzhuangtai = "";
    private String serial_number;

    /**
     * Parallel lists for the linked region picker. Entry i of cityContract2 holds the city names
     * of province i, and entry [i][c] of cityContract3 holds the area names of city c in that
     * province, so picker positions map straight back into cityContract1.
     */
    private List<CityPushHouseBean.DataBean.ListBean> cityContract1 = new ArrayList<>(); //选项1
    private ArrayList<ArrayList<String>> cityContract2 = new ArrayList<>();   //选项2
    private ArrayList<ArrayList<ArrayList<String>>> cityContract3 = new ArrayList<>(); //选项3
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvNoLinkOptions;
    private List<PublishhousepageBean.DataBean.ContentBean> contract1;   //选项1
    private List<PublishhousepageBean.DataBean.ContentBean> contract2;   //选项2
    private List<PublishhousepageBean.DataBean.ContentBean> contract3;   //选项3
    /**
     * Option lists from publishnewhousepage; null until that request succeeds, and the property
     * type and sales status rows ignore taps until then.
     */
    private PublishNewHousepageBean.DataBean contract;
    /**
     * Tells the shared single-column picker which field it is editing; it is set just before the
     * picker opens and read in its select callback.
     */
    private int optionFlag;
    public static final int WUYELEIXIN = 301;
    public static final int XIAOSHOUZHUANGTAI = 302;
    private PushHouseLabaleAdapter2 labaleAdapter;
    private List<PublishhousepageBean.DataBean.ContentBean> lableList = new ArrayList<>();
    private XiaoshouNumAdapter2 xiaoshouNumAdapter;
    /**
     * Draft restored from preferences; its stored ids are turned into display names once the
     * option lists arrive.
     */
    private PushNewHouseContentBean basicsBean;
    /**
     * Read from the launching intent with 0 as the default and forwarded unchanged to the second
     * page.
     */
    private int offTheShelf = 0;
    /**
     * Holds both request subscriptions so onDestroy can cancel any that are still running.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The order matters. Views must be bound before anything touches them. The watchers are
     * attached before initView sets text, so the restored values are also copied into the member
     * fields. Both adapters must exist before initView pushes the permit list into one of them.
     * The requests start last because publishhousepage reads basicsBean, which initView sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_push_new_house1);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        offTheShelf = getIntent().getIntExtra("off_the_shelf", 0);
        initToolbar();
        initListener();
        initOptionsPick();
        initItemHouseRecycle();
        initXiaoshouNumRecycle();
        initView();
        publishhousepage();
        citylist();
    }

    /**
     * Vertical list whose adapter shares xiaoshouzhenghaoList, so later setNewData calls with that
     * same list only refresh it.
     */
    private void initXiaoshouNumRecycle() {
        rvXiaoshouNum.setLayoutManager(new LinearLayoutManager(this));
        xiaoshouNumAdapter = new XiaoshouNumAdapter2(R.layout.item_xiaoshou_num2, xiaoshouzhenghaoList);
        rvXiaoshouNum.setAdapter(xiaoshouNumAdapter);
    }

    /**
     * Three-column grid of chosen labels backed by lableList, which both publishhousepage and the
     * label result rebuild.
     */
    private void initItemHouseRecycle() {
        rvLable.setLayoutManager(new GridLayoutManager(this, 3));
        labaleAdapter = new PushHouseLabaleAdapter2(R.layout.item_search_lable2, lableList);
        rvLable.setAdapter(labaleAdapter);
    }

    /**
     * Loads the region tree and flattens it into the name lists the linked picker needs, while
     * cityContract1 keeps the full objects so a selection can recover ids. cityContract2 and
     * cityContract3 are only appended to here, never cleared. A non-zero code goes to
     * StateUtils.codeAnalysis.
     */
    private void citylist() {
        compositeDisposable.add(Api.getInstance().citylistErshoufang()
                .compose(RxScheduler.<CityPushHouseBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getCode() == 0) {
                            cityContract1 = bean.getData().getList();

                            // Example: a province with city A (areas x and y) and city B (no
                            // areas) adds [A, B] to cityContract2 and [[x, y], [placeholder]] to
                            // cityContract3.
                            for (int i = 0; i < cityContract1.size(); i++) {//遍历省份
                                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

                                for (int c = 0; c < cityContract1.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                                    String cityName = cityContract1.get(i).getCity().get(c).getName();
                                    cityList.add(cityName);//添加城市

                                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                                    if (cityContract1.get(i).getCity().get(c).getArea() == null || cityContract1.get(i).getCity().get(c).getArea().size() == 0) {
                                        // The placeholder keeps one area column per city, so the
                                        // three picker levels stay aligned.
                                        city_AreaList.add("");
                                    } else {
                                        for (int d = 0; d < cityContract1.get(i).getCity().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                                            String AreaName = cityContract1.get(i).getCity().get(c).getArea().get(d).getName();
                                            city_AreaList.add(AreaName);//添加该城市所有地区数据
                                        }
                                    }
                                    /**
                                     * 添加地区数据
                                     */
                                    province_AreaList.add(city_AreaList);
                                }
                                /**
                                 * 添加城市数据
                                 */
                                cityContract2.add(cityList);
                                /**
                                 * 添加地区数据
                                 */
                                cityContract3.add(province_AreaList);
                            }
                        } else {
                            StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    // On failure only a toast is shown; the region lists stay empty and the region
                    // picker opens with nothing in it.
                    ToastUtils.show("请求失败：" + ExceptionHelper.handleException(throwable));
                }));
    }

    /**
     * Restores the form from the draft JSON into both the member fields and the widgets. Property
     * type, sales status and labels are not shown here because their display names come from the
     * server option lists that publishhousepage loads.
     */
    private void initView() {
        basicsBean = new Gson().fromJson(SharedPreUtils.getInstance(this).getHouseNew(), PushNewHouseContentBean.class);
        houseName = basicsBean.getHouseName();
        province = basicsBean.getProvince();
        provinceId = basicsBean.getProvinceId();
        city = basicsBean.getCity();
        cityId = basicsBean.getCityId();
        area = basicsBean.getArea();
        areaId = basicsBean.getAreaId();
        houseAddress = basicsBean.getHouseAddress();
        lng = basicsBean.getLog();
        lat = basicsBean.getLat();
        houseUnitPrice = basicsBean.getHouseUnitPrice();
        houseTotalPrice = basicsBean.getHouseTotalPrice();
        suoshukaifashang = basicsBean.getSuoshukaifashang();
        jianzhuArea = basicsBean.getJianzhuArea();

        idXiaoqunameNum.setText(houseName);
        // The region is shown if any of its three parts is present; an empty part leaves an empty
        // segment, e.g. province P and city C with no area show as P/C/.
        if ((!TextUtils.isEmpty(province)) || (!TextUtils.isEmpty(city)) || (!TextUtils.isEmpty(area))) {
            idCityTv.setText(province + "/" + city + "/" + area);
        }
        idXiaoqudizhiNum.setText(houseAddress);
        // Only a positive longitude counts as a chosen coordinate; it is then shown as lng,lat and
        // the select button gets the highlighted border.
        if (lng > 0) {
            tvXiaoquzuobiao.setText(lng + "," + lat);
            tvSelectXiaoquzuobiao.setBackgroundResource(R.drawable.border_origin_1);
        }
        idCankaodanjiaNum.setText(houseUnitPrice);
        idCankaozonjiaNum.setText(houseTotalPrice);
        idSuoshukaifashangNum.setText(suoshukaifashang);
        etJianzhuArea.setText(jianzhuArea);
        // A draft that carries serial_number_quarters edits an existing listing, so the title set
        // in initToolbar is replaced with the edit wording.
        if (TextUtils.isEmpty(basicsBean.getSerial_number_quarters())) {
            toolbarTitle.setText("发布房源");
        } else {
            toolbarTitle.setText("编辑房源");
        }

        // Copies into the existing list instead of replacing it because the adapter already holds
        // that list; the button then switches to its edit label.
        if (basicsBean.getXiaoshouzhenghaoList() != null && basicsBean.getXiaoshouzhenghaoList().size() > 0) {
            xiaoshouzhenghaoList.addAll(basicsBean.getXiaoshouzhenghaoList());
            xiaoshouNumAdapter.setNewData(xiaoshouzhenghaoList);
            tvAddXiaoshouNum.setBackgroundResource(R.drawable.border_origin_1);
            tvAddXiaoshouNum.setText("编辑销售证号");
        }
    }

    /**
     * Fetches the property type, sales status and label options while a loading dialog is shown.
     * On success it keeps them in contract and turns the draft's stored ids back into names and
     * label objects.
     */
    public void publishhousepage() {
        compositeDisposable.add(Api.getInstance().publishnewhousepage()
                .compose(RxScheduler.<PublishNewHousepageBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("发布房源基础信息");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoadingDialog("");
                    if (response.getCode() == 0) {
                        contract = response.getData();
                        wuyeleixinId = basicsBean.getWuyeleixinId();
                        if (!TextUtils.isEmpty(wuyeleixinId)) {
                            // Utils.getContractText yields -1 when no option matches the stored
                            // id, otherwise an index into the same list, whose text1 becomes the
                            // shown name.
                            int contractText = Utils.getContractText(contract.getWuye(), wuyeleixinId);
                            if (contractText == -1) {
                                wuyeleixin = "";
                            } else {
                                wuyeleixin = contract.getWuye().get(contractText).getText1();
                            }
                        }
                        xiaoshouzhuangtaiId = basicsBean.getXiaoshouzhuangtaiId();
                        if (!TextUtils.isEmpty(xiaoshouzhuangtaiId)) {
                            int contractText = Utils.getContractText(contract.getStatus(), xiaoshouzhuangtaiId);
                            if (contractText == -1) {
                                xiaoshouzhuangtai = "";
                            } else {
                                xiaoshouzhuangtai = contract.getStatus().get(contractText).getText1();
                            }
                        }
                        // Rebuilds the label grid in server order. Each server label whose value
                        // equals a stored value is flagged as shown and added, so the flag is set
                        // on the objects inside contract itself. A value stored twice adds the
                        // same label twice, and stored values unknown to the server stay in lable
                        // but do not appear in the grid.
                        if (basicsBean.getLable() != null) {
                            lable = basicsBean.getLable();
                            lableList.clear();
                            if (contract != null) {
                                for (int i = 0; i < contract.getLabel().size(); i++) {
                                    for (int j = 0; j < lable.size(); j++) {
                                        if (contract.getLabel().get(i).getValue().equals(lable.get(j))) {
                                            PublishhousepageBean.DataBean.ContentBean contentBean = contract.getLabel().get(i);
                                            contentBean.setShow(true);
                                            lableList.add(contentBean);
                                        }
                                    }
                                }
                            }
                        }

                        // Runs even when the draft has no labels, so the grid is then refreshed
                        // from the cleared or empty list.
                        labaleAdapter.setNewData(lableList);
                        idXiaoshouzhuangtaiTv.setText(xiaoshouzhuangtai);
                        idWuyeleixingTv.setText(wuyeleixin);
                    } else {
                        StateUtils.codeAnalysis(this, response.getCode(), response.getMsg());
                    }
                }, throwable -> {
                    // The failure text is passed on so dismissLoadingDialog both closes the dialog
                    // and toasts it.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                }));
    }

    /**
     * Builds both pickers once; their data is supplied each time one of them is opened in
     * onViewClicked.
     */
    private void initOptionsPick() {
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = cityContract1.get(options1).getName();
                provinceId = cityContract1.get(options1).getId() + "";
                city = cityContract1.get(options1).getCity().get(options2).getName();
                cityId = cityContract1.get(options1).getCity().get(options2).getId() + "";
                boolean noArea = cityContract1.get(options1).getCity().get(options2).getArea() == null || cityContract1.get(options1).getCity().get(options2).getArea().size() == 0;
                area = noArea ? "" : cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getName();
                areaId = noArea ? "" : cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getId() + "";
                idCityTv.setText(province + "/" + city + "/" + area);
            }
        }).build();
        //选项集合赋值
        contract1 = new ArrayList<>();
        contract2 = new ArrayList<>();
        contract3 = new ArrayList<>();
        //条件选择器初始化
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是选中位置
            switch (optionFlag) {
                // The chosen row's value becomes the id and its text1 the shown name, written to
                // property type or sales status depending on optionFlag.
                case WUYELEIXIN:
                    idWuyeleixingTv.setText(contract1.get(options1).getText1());
                    wuyeleixin = contract1.get(options1).getText1();
                    wuyeleixinId = contract1.get(options1).getValue() + "";
                    break;
                case XIAOSHOUZHUANGTAI:
                    idXiaoshouzhuangtaiTv.setText(contract1.get(options1).getText1());
                    xiaoshouzhuangtai = contract1.get(options1).getText1();
                    xiaoshouzhuangtaiId = contract1.get(options1).getValue() + "";
                    break;
            }
        }).setCancelColor(getResources().getColor(R.color.character_dark)).isDialog(false).build();
    }

    /**
     * Copies the six free-text fields into member strings; submission validates those strings, not
     * the widgets.
     */
    private void initListener() {
        setWatchListener(idXiaoqudizhiNum);
        setWatchListener(idCankaozonjiaNum);
        setWatchListener(idCankaodanjiaNum);
        setWatchListener(idSuoshukaifashangNum);
        setWatchListener(idXiaoqunameNum);
        setWatchListener(etJianzhuArea);
    }

    /**
     * One watcher body serves every field: afterTextChanged switches on the id of the captured
     * EditText and stores its trimmed text. An EditText whose id has no case is ignored.
     */
    private void setWatchListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) { //当文本变化后
                switch (editText.getId()) {
                    case R.id.id_xiaoqudizhi_num:  //小区地址
                        houseAddress = s.toString().trim();
                        break;
                    case R.id.id_xiaoquname_num:    //小区名称
                        houseName = s.toString().trim();
                        break;
                    case R.id.id_cankaozonjia_num:  //小区参考总价
                        houseTotalPrice = s.toString().trim();
                        break;
                    case R.id.id_cankaodanjia_num:  //小区参考单价
                        houseUnitPrice = s.toString().trim();
                        break;
                    case R.id.id_suoshukaifashang_num:  //所属开发商
                        suoshukaifashang = s.toString().trim();
                        break;
                    case R.id.et_jianzhu_area:  //建筑面积
                        jianzhuArea = s.toString().trim();
                        break;
                }
            }
        });
    }

    private void initToolbar() {
        toolbarTitle.setText("发布房源");
        initToolbarNav(toolbar);
    }

    /**
     * The message is ignored; only the progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String message) {
        showProgressDialog();
    }

    /**
     * An empty message means success and only closes the dialog; any other message is added after
     * the failure prefix and toasted.
     */
    @Override
    public void dismissLoadingDialog(String message) {
        closeProgressDialog();
        if (message.length() > 0) {
            Toast.makeText(this, "请求失败" + message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles every tappable row and the next-step button, closing the keyboard first. Rows that
     * wrap a text field only focus it and open the keyboard.
     */
    @OnClick({R.id.btn_login, R.id.id_city_ll, R.id.id_wuyeleixing_ll, R.id.id_xiaoqubiaoqian_ll, R.id.id_xiaoshouzhuangtai_ll, R.id.id_xiaoquname_rl, R.id.id_xiaoqudizhi_rl, R.id.id_cankaodanjia_rl, R.id.id_cankaozonjia_rl, R.id.id_suoshukaifangshang_rl, R.id.tv_add_xiaoshou_num, R.id.tv_select_xiaoquzuobiao})
    public void onViewClicked(View view) {
        closeKeyBoard();
        switch (view.getId()) {
            case R.id.tv_select_xiaoquzuobiao://选择小区坐标
                // The map picker is given the city and area, so a coordinate can only be picked
                // after the region. An existing coordinate is passed along only when both parts
                // are positive.
                if (!TextUtils.isEmpty(city)) {
                    Intent intent = new Intent(this, CheckedMapLatlngActivity.class).putExtra("city", city).putExtra("area", area);
                    if (lng > 0 && lat > 0) {
                        intent.putExtra("lat", lat);
                        intent.putExtra("lng", lng);
                    }
                    startActivityForResult(intent, START_ACTIVITY_CHECKED_LOCATION);
                } else {
                    ToastUtils.show("获取城市失败，请先选择城市和区域");
                    return;
                }
                break;
            case R.id.tv_add_xiaoshou_num://添加销售证号
                // The current permit list goes out as a Serializable extra, and the edited list
                // comes back under the same key.
                startActivityForResult(new Intent(this, AddXiaoshouNumActivity.class).putExtra("xiaoshou_list", (Serializable) xiaoshouzhenghaoList), START_ACTIVITY_CHECKED_XIAOSHOU_NUM);
                break;
            // Checks stop at the first missing required item, in this order: name, region,
            // address, coordinate, property type, floor area, sales status. Prices, developer,
            // labels and permits are optional.
            case R.id.btn_login:
                if (TextUtils.isEmpty(houseName)) {
                    ToastUtils.show("请输入小区名称");
                    return;
                }
                if (TextUtils.isEmpty(cityId)) {
                    ToastUtils.show("请选择城市/区域");
                    return;
                }
                if (TextUtils.isEmpty(houseAddress)) {
                    ToastUtils.show("请选择小区地址");
                    return;
                }
                if (lng <= 0) {
                    ToastUtils.show("请选择小区坐标");
                    return;
                }
                if (TextUtils.isEmpty(wuyeleixinId)) {
                    ToastUtils.show("请选择物业类型");
                    return;
                }
                if (TextUtils.isEmpty(jianzhuArea)) {
                    ToastUtils.show("请输入建筑面积");
                    return;
                }
                if (TextUtils.isEmpty(xiaoshouzhuangtaiId)) {
                    ToastUtils.show("请选择销售状态");
                    return;
                }

                // houseName has passed the check above, so on this path the condition always holds
                // and the draft is written before moving on.
                if (!TextUtils.isEmpty(city) || !TextUtils.isEmpty(houseName) || !TextUtils.isEmpty(houseAddress) || !TextUtils.isEmpty(wuyeleixinId) || !TextUtils.isEmpty(houseUnitPrice) || !TextUtils.isEmpty(houseTotalPrice) || !TextUtils.isEmpty(suoshukaifashang) || !TextUtils.isEmpty(xiaoshouzhuangtaiId)) {
                    // The draft is read again from preferences, so setBasics1 is applied to the
                    // latest stored copy rather than the one loaded in initView.
                    basicsBean = new Gson().fromJson(SharedPreUtils.getInstance(this).getHouseNew(), PushNewHouseContentBean.class);
                    basicsBean.setBasics1(true, province, provinceId, city, cityId, area, areaId, houseName, houseAddress, lng, lat, wuyeleixinId, jianzhuArea, lable, houseUnitPrice, houseTotalPrice, suoshukaifashang, xiaoshouzhenghaoList, xiaoshouzhuangtaiId);
                    SharedPreUtils.getInstance(PushNewHouseActivity1.this).saveHouseNew(new Gson().toJson(basicsBean));
                }
                // A RESULT_OK coming back under CODE_PUSH_NEW_HOUSE finishes this screen too.
                startActivityForResult(new Intent(this, PushNewHouseActivity2.class).putExtra("off_the_shelf", offTheShelf), CODE_PUSH_NEW_HOUSE);
                break;
            case R.id.id_cankaodanjia_rl://参考单价
                Utils.showSoftInputFromWindow(this, idCankaodanjiaNum);
                break;
            case R.id.id_cankaozonjia_rl://参考总价
                Utils.showSoftInputFromWindow(this, idCankaozonjiaNum);
                break;
            // The lists are passed in on every open, so once citylist has returned the picker
            // shows the loaded tree; before that it is empty.
            case R.id.id_city_ll://城市
                pvOptions.setPicker(cityContract1, cityContract2, cityContract3);
                pvOptions.show();
                break;
            case R.id.id_suoshukaifangshang_rl://所属开发商
                Utils.showSoftInputFromWindow(this, idSuoshukaifashangNum);
                break;
            case R.id.id_wuyeleixing_ll://物业类型
                // Without the option lists there is nothing to pick, so the tap does nothing.
                if (contract == null) break;
                optionFlag = WUYELEIXIN;
                pvNoLinkOptions.setTitleText("请选择物业类型");
                contract1.clear();
                contract1.addAll(contract.getWuye());
                // Only the first column is used, and contract1 now holds the property types.
                pvNoLinkOptions.setNPicker(contract1, null, null);//设置属性只显示第一条
                pvNoLinkOptions.show();
                break;
            case R.id.id_xiaoqubiaoqian_ll://小区标签
                // The chosen raw values go out as a Serializable extra, and the new list comes
                // back under the same key.
                startActivityForResult(new Intent(this, CheckedHouseLableActivity.class).putExtra("lable", (Serializable) lable), START_ACTIVITY_CHECKED_LABLE);
                break;
            case R.id.id_xiaoqudizhi_rl://小区地址
                Utils.showSoftInputFromWindow(this, idXiaoqudizhiNum);
                break;
            case R.id.id_xiaoquname_rl://小区名称
                Utils.showSoftInputFromWindow(this, idXiaoqunameNum);
                break;
            case R.id.id_xiaoshouzhuangtai_ll://销售状态
                if (contract == null) break;
                optionFlag = XIAOSHOUZHUANGTAI;
                pvNoLinkOptions.setTitleText("请选择销售状态");
                contract1.clear();
                contract1.addAll(contract.getStatus());
                pvNoLinkOptions.setNPicker(contract1, null, null);//设置属性只显示第一条
                pvNoLinkOptions.show();
                break;
        }
    }

    /**
     * Acts only when a view has focus and is attached to a window, because the keyboard is closed
     * through that view.
     */
    private void closeKeyBoard() {
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            Utils.closeSoftInput(this, getCurrentFocus());
        }
    }

    /**
     * Saves the draft each time the screen leaves the foreground, including on the way to a child
     * screen, if any listed field is filled. Floor area, coordinate, labels or permits alone do
     * not trigger a save.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!TextUtils.isEmpty(city) || !TextUtils.isEmpty(houseName) || !TextUtils.isEmpty(houseAddress) || !TextUtils.isEmpty(wuyeleixinId) || !TextUtils.isEmpty(houseUnitPrice) || !TextUtils.isEmpty(houseTotalPrice) || !TextUtils.isEmpty(suoshukaifashang) || !TextUtils.isEmpty(xiaoshouzhuangtaiId)) {
            basicsBean = new Gson().fromJson(SharedPreUtils.getInstance(this).getHouseNew(), PushNewHouseContentBean.class);
            basicsBean.setBasics1(true, province, provinceId, city, cityId, area, areaId, houseName, houseAddress, lng, lat, wuyeleixinId, jianzhuArea, lable, houseUnitPrice, houseTotalPrice, suoshukaifashang, xiaoshouzhenghaoList, xiaoshouzhuangtaiId);
            SharedPreUtils.getInstance(PushNewHouseActivity1.this).saveHouseNew(new Gson().toJson(basicsBean));
        }
    }

    /**
     * Cancels pending requests before the base teardown so no response callback runs on a
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Results other than RESULT_OK, such as backing out of a child screen, leave the form
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_PUSH_NEW_HOUSE: {
                    finish();
                    break;
                }
                case START_ACTIVITY_CHECKED_LOCATION: {//小区坐标
                    if (data != null) {
                        // Missing extras fall back to 0, which the rest of the class treats as no
                        // coordinate.
                        lat = data.getDoubleExtra("lat", 0);
                        lng = data.getDoubleExtra("lng", 0);
                        tvXiaoquzuobiao.setText(lng + "," + lat);
                        tvSelectXiaoquzuobiao.setBackgroundResource(R.drawable.border_origin_1);
                    }
                    break;
                }
                case START_ACTIVITY_CHECKED_LABLE: {//小区标签
                    if (data != null) {
                        // Uses the same matching as publishhousepage. If the option lists have not
                        // arrived, lable is still updated but the grid is emptied.
                        lable = (List<String>) data.getSerializableExtra("lable");
                        lableList.clear();
                        if (contract != null) {
                            for (int i = 0; i < contract.getLabel().size(); i++) {
                                for (int j = 0; j < lable.size(); j++) {
                                    if (contract.getLabel().get(i).getValue().equals(lable.get(j))) {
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
                }
                case START_ACTIVITY_CHECKED_XIAOSHOU_NUM://销售证号
                    if (data != null) {
                        // Entries with an empty sale_no are dropped; e.g. three returned rows with
                        // one blank number leave two. If none remain, the button keeps its
                        // previous text and border.
                        List<XiaoshouNumBean> serializable = (List<XiaoshouNumBean>) data.getSerializableExtra("xiaoshou_list");
                        xiaoshouzhenghaoList.clear();
                        for (int i = 0; i < serializable.size(); i++) {
                            if (!TextUtils.isEmpty(serializable.get(i).getSale_no())) {
                                xiaoshouzhenghaoList.add(serializable.get(i));
                            }
                        }
                        if (xiaoshouzhenghaoList.size() > 0) {
                            tvAddXiaoshouNum.setBackgroundResource(R.drawable.border_origin_1);
                            tvAddXiaoshouNum.setText("编辑销售证号");
                        }
                        xiaoshouNumAdapter.setNewData(xiaoshouzhenghaoList);
                        Log.e(TAG, xiaoshouzhenghaoList.toString());
                    }

                    break;
            }
        }
    }
}
