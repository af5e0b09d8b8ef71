/*
 * Loads the option catalog for a new-house listing, then that listing's saved data, fills a
 * supplementary-details form from it, and sends every field back as one edit request. onCreate
 * binds the views, builds the alias list, the building-type label grid, the pickers and the
 * opening-time list, then calls publishhousepage. Only when that request succeeds does it call
 * editHouse, because initEditData needs the catalog in contract to turn stored ids into display
 * text and to mark labels as selected. Pickers, the text screens opened for result and the
 * opening-time screen all write into shared string fields and lists. The submit button reads
 * those, the EditTexts and the first-step data rebuilt in basicsMessageBean, and all three
 * requests are held in one CompositeDisposable that onDestroy clears.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.new_house.NewHouseActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.adapter.AsNameAdapter;
import veldetor.agent.room.store.ui.activity.push_new_house.adapter.KaipanTimeAdapter2;
import veldetor.agent.room.store.ui.activity.push_new_house.model.EditNewHouseBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.ImgHelpBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.KaipanTimeBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PublishNewHousepageBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PushNewHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.HouseMessageActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.PushHouseLabaleAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.GetImgGroupBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Uses unbinder, initToolbarNav, showProgressDialog and closeProgressDialog from BaseActivity.
 */
public class SupplementNewHouseDataActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * The codes from 222 to 230 are distinct, so they can share one switch. XIAOQUJIESAO,
     * CHE_WEI_QING_KUANG and KAI_PAN_TIME are passed to startActivityForResult and matched in
     * onActivityResult. CHAN_QUAN_NIAN_XIANG, DIAN_TI, GONG_SHUI, GONG_NUAN, RAN_QI and GONG_DIAN
     * are stored in optionFlag so the shared options picker knows which field a selection belongs
     * to.
     */
    public static final int XIAOQUJIESAO = 222;//小区介绍
    public static final int CHAN_QUAN_NIAN_XIANG = 223;//产权年限
    public static final int CHE_WEI_QING_KUANG = 224;//车位情况
    public static final int DIAN_TI = 225;//电梯
    public static final int GONG_SHUI = 226;//供水
    public static final int GONG_NUAN = 227;//供暖
    public static final int RAN_QI = 228;//燃气
    public static final int GONG_DIAN = 229;//供电
    public static final int KAI_PAN_TIME = 230;//开盘时间

    @BindView(R.id.et_lvhualv)
    EditText etLvhualv;
    @BindView(R.id.tv_gongdian)
    TextView tvGongdian;
    @BindView(R.id.tv_nadi_time)
    TextView tvNadiTime;
    @BindView(R.id.et_chanquannianxian)
    EditText etChanquannianxian;
    @BindView(R.id.tv_chanquannianxian)
    TextView tvChanquannianxian;
    @BindView(R.id.id_cwqk_tv)
    TextView idCwqkTv;
    @BindView(R.id.tv_chewei)
    TextView tvChewei;
    @BindView(R.id.tv_dianti)
    TextView tvDianti;
    @BindView(R.id.et_zhandi_area)
    EditText etZhandiArea;
    @BindView(R.id.et_zonghushu)
    EditText etZonghushu;
    @BindView(R.id.tv_gongshui)
    TextView tvGongshui;
    @BindView(R.id.tv_gongnuan)
    TextView tvGongnuan;
    @BindView(R.id.tv_ranqi)
    TextView tvRanqi;
    @BindView(R.id.et_wuyegonsi)
    EditText etWuyegonsi;
    @BindView(R.id.et_wuyefei)
    EditText etWuyefei;
    @BindView(R.id.et_youhuixingxi)
    EditText etYouhuixingxi;
    @BindView(R.id.et_zuizaojiaofang)
    EditText etZuizaojiaofang;
    @BindView(R.id.tv_add_asname)
    TextView tvAddAsname;
    @BindView(R.id.rv_as_name)
    RecyclerView rvAsName;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.id_xqjs_tv)
    TextView idXqjsTv;
    @BindView(R.id.tv_xqjs)
    TextView tvXqjs;
    @BindView(R.id.et_ronjilv)
    EditText etRonjilv;
    @BindView(R.id.rv_area_lable)
    RecyclerView rvAreaLable;
    @BindView(R.id.rv_kaipam_time)
    RecyclerView rvKaipamTime;

    /**
     * Year-month-day picker for the nadi time row, built once in initOptionsPick and shown from
     * onViewClicked.
     */
    private TimePickerView pickerViewHouse;

    private static final String TAG = "SupplementNewHouseDataA";
    private AsNameAdapter asNameAdapter;
    /**
     * Displays kaipanTimeList, which is filled by initEditData and replaced by the result of
     * AddKaipanTimeActivity.
     */
    private KaipanTimeAdapter2 kaipanTimeAdapter2;

    /**
     * Stays null until initEditData runs after both requests succeed, and the submit button does
     * nothing while it is null. It carries the first-step fields and the seven image groups, which
     * this screen sends back without letting the user change them.
     */
    private PushNewHouseContentBean basicsMessageBean;

    /**
     * Identifier of the listing from the launching Intent. It is used to fetch the saved data, is
     * copied into basicsMessageBean, and is sent back with the edit.
     */
    private String serial_number_quarters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_supplement_new_house_data);
        //白色状态栏,深色字为true 浅色字为false
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);


        // Binding must happen before the init calls below, since each of them touches bound views.
        unbinder = ButterKnife.bind(this);

        serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");

        // The adapters are created here before publishhousepage runs, because its success callback
        // uses areaLabaleAdapter and initEditData later uses asNameAdapter and kaipanTimeAdapter2.
        initToolbar();
        initAsNameRecycle();
        initAreaLableRecycle();
        initOptionsPick();
        initKaipanRecycle();

        // Starts the request chain: the catalog request runs first, and the listing request starts
        // from its success callback.
        publishhousepage();


    }

    /**
     * Fetches the saved listing for serial_number_quarters on an io thread and handles the reply
     * on the main thread. It is called only from publishhousepage's success path, so contract is
     * already set when initEditData reads it.
     */
    private void editHouse() {
        disposables.add(Api.getInstance()
                .getNewHouseEaitData(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the progress dialog; showLoadingDialog ignores its message
                        // argument.
                        showLoadingDialog("发布房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // Code 0 is success. Any other code, with its message, is passed to
                    // StateUtils.codeAnalysis and the form stays empty.
                    if (bean.getCode() == 0) {
                        initEditData(bean.getData());

                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }

                }, e -> {
                    // ExceptionHelper turns the error into text, and dismissLoadingDialog shows it
                    // as a toast when it is non-empty.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                }));
    }

    //小区标题，别名，小区概要，名称LVHUALV:绿化率    nadi_time:纳地时间，    chanquannianxian:产权年限   rongjilv:容积率   jianzhuleixing   cheweimiaoshu:车位描述
//zhandi_area : 占地面积       is_dianti : 是否有电梯 ，   zonghushu:总户数    yongshui : 供水，，yongdian : 供电，，，，gongnuanfangshi: 供暖方式，，，，，，，，ranqi:燃气，，       wuyegongsi:物业公司       wuyefei：物业费,wuyeleixing：物业类型,jianzhu_area:建筑面积,youhuixinxi:优惠信息，zuizaojiaofang：最早交房,opening_time:开盘时间
    private void initEditData(EditNewHouseBean.DataBean dataBean) {
        // Writes the server values into both the views and the backing fields, so a field the user
        // never touches is still submitted with its saved value. The form fields come first, then
        // basicsMessageBean is rebuilt with the location, price and image data.
        EditNewHouseBean.DataBean.HouseBean house = dataBean.getHouse();
        String alias_name = house.getAlias_name();
        if (!TextUtils.isEmpty(alias_name)) {
            // Aliases are stored comma-joined. For example, "A,B" becomes two entries appended to
            // asNameList. An empty or null value adds nothing.
            String[] split = alias_name.split(",");
            asNameList.addAll(Arrays.asList(split));
            asNameAdapter.setNewData(asNameList);
        }


        // The intro view is only revealed when there is text, so inside this branch the hint
        // always becomes "去修改".
        if (!TextUtils.isEmpty(house.getIntroduce())) {
            xiaoqujieshao = house.getIntroduce();
            tvXqjs.setVisibility(View.VISIBLE);
            tvXqjs.setText(xiaoqujieshao);
            idXqjsTv.setHint(TextUtils.isEmpty(xiaoqujieshao) ? "请输入" : "去修改");
        }
        etLvhualv.setText(house.getLvhualv());

        // Kept in nadiTime as well as shown, because submission reads the field and not the view.
        nadiTime = house.getNadi_time();
        tvNadiTime.setText(nadiTime);

        Log.e(TAG, "lable  " + house.getJianzhuleixing());
        // The saved building-type values are added to areaLable. Each catalog entry whose value is
        // among them is then marked as shown, and every other entry is marked as not shown.
        if (house.getJianzhuleixing() != null) {
            areaLable.addAll(house.getJianzhuleixing());
            if (areaLable.size() > 0) {// 遍历当前选中Id和所有选中Id
                for (int j = 0; j < areaLableList.size(); j++) {
                    // For example, if areaLable holds "2" and "5", only the catalog entries with
                    // value 2 and 5 are marked; the match uses indexOf on the string values.
                    if (areaLable.indexOf(areaLableList.get(j).getValue()) != -1) {
                        areaLableList.get(j).setShow(true);
                    } else {
                        areaLableList.get(j).setShow(false);
                    }
                }
            }//有值
        }
        // Rebinds the grid so the marks set above are drawn, even when no label was saved.
        areaLabaleAdapter.setNewData(areaLableList);


        // The raw value is kept as the id that gets submitted, and "年" is added for display only.
        // For example, "70" is kept as id "70" and shown as "70年".
        if (!TextUtils.isEmpty(house.getChanquannianxian())) {
            chanquannianxianId = house.getChanquannianxian();
            chanquannianxian = house.getChanquannianxian() + "年";
            tvChanquannianxian.setText(chanquannianxian);
        }
        etRonjilv.setText(house.getRongjilv());

        if (!TextUtils.isEmpty(house.getCheweimiaoshu())) {
            chewei = house.getCheweimiaoshu();
            tvChewei.setVisibility(View.VISIBLE);
            tvChewei.setText(chewei);
            idCwqkTv.setHint(TextUtils.isEmpty(chewei) ? "请输入" : "去修改");
        }



        // This screen has no view for the building area, so the saved value is held here and sent
        // back unchanged on submit.
        jianzhu_area = house.getJianzhu_area();
        etZhandiArea.setText(house.getZhandi_area());

        // Each option field keeps the stored id and looks up its display text in the matching
        // catalog list through Utils.getContractText. When the index is -1 the view stays blank,
        // but the id is still submitted as loaded. Water, power, heating and gas below follow the
        // same pattern.
        diantiId = house.getIs_dianti();
        if (!TextUtils.isEmpty(diantiId)) {
            int index = Utils.getContractText(contract.getIs_dianti(), diantiId);
            if (index != -1) {
                dianti = contract.getIs_dianti().get(index).getText1();
                tvDianti.setText(dianti);
            }
        }

        etZonghushu.setText(house.getZonghushu());

        gongshuiId = house.getYongshui();
        if (!TextUtils.isEmpty(gongshuiId)) {
            int index = Utils.getContractText(contract.getYongshui(), gongshuiId);
            if (index != -1) {
                gongshui = contract.getYongshui().get(index).getText1();
                tvGongshui.setText(gongshui);
            }
        }
        gongdianId = house.getYongdian();
        if (!TextUtils.isEmpty(gongdianId)) {
            int index = Utils.getContractText(contract.getYongdian(), gongdianId);
            if (index != -1) {
                gongdian = contract.getYongdian().get(index).getText1();
                tvGongdian.setText(gongdian);
            }
        }
        gongnuanId = house.getGongnuanfangshi();
        if (!TextUtils.isEmpty(gongnuanId)) {
            int index = Utils.getContractText(contract.getGongnuanfangshi(), gongnuanId);
            if (index != -1) {
                gongnuan = contract.getGongnuanfangshi().get(index).getText1();
                tvGongnuan.setText(gongnuan);
            }
        }
        ranqiId = house.getRanqi();
        if (!TextUtils.isEmpty(ranqiId)) {
            int index = Utils.getContractText(contract.getRanqi(), ranqiId);
            if (index != -1) {
                ranqi = contract.getRanqi().get(index).getText1();
                tvRanqi.setText(ranqi);
            }
        }

        etWuyegonsi.setText(house.getWuyegongsi());
        etWuyefei.setText(house.getWuyefei());

        // Saved opening times are appended to the list the adapter shows, then the adapter is
        // refreshed.
        kaipanTimeList.addAll(house.getOpening_time());
        kaipanTimeAdapter2.setNewData(kaipanTimeList);

        etYouhuixingxi.setText(house.getYouhuixinxi());
        etZuizaojiaofang.setText(house.getZuizaojiaofang());

        //第一步数据回显
        basicsMessageBean = new PushNewHouseContentBean();
        // Coordinates arrive as text. Double.parseDouble throws on null or non-numeric text.
        double lat = Double.parseDouble(house.getLat());
        double lng = Double.parseDouble(house.getLng());

        //房源类型
        String housetype = "";
        // Only the first property type is kept. An empty or null list leaves housetype as "".
        if (house.getWuyeleixing() != null && house.getWuyeleixing().size() > 0) {
            housetype = house.getWuyeleixing().get(0);
        }
        //第二步数据回显
        List<UploadImgGoupBean> newHouseGropu = GetImgGroupBean.getNewHouseGropu();
        //房源主图
        for (int i = 0; i < house.getMain_image_ids().size(); i++) {
            // The first image goes into the group's existing first slot when that slot has no id
            // yet. Every other image is appended as a new entry.
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(0).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(0).getmImgSmall().get(0).setImage(house.getMain_image_ids().get(i).getImage());
                newHouseGropu.get(0).getmImgSmall().get(0).setId(house.getMain_image_ids().get(i).getId());
            } else {
                newHouseGropu.get(0).getmImgSmall().add(new UploadimgBean.DataBean(house.getMain_image_ids().get(i).getId(), house.getMain_image_ids().get(i).getImage()));
            }
            // The main image title is fixed at "1/1", whatever the number of images in the loop.
            newHouseGropu.get(0).setTitle("主图图片(1/1)");
        }
        //小区图
        for (int i = 0; i < house.getQuarters_image_ids().size(); i++) {
            // Same filling rule as the main image. On the last image the title shows the count out
            // of four, and when fewer than four exist, one empty slot is appended so there is a
            // place to add another. For example, with two images, i ends at 1, the title reads
            // "(2/4)" and a blank entry follows. With four images, i ends at 3 and no blank entry
            // is added.
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(1).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(1).getmImgSmall().get(0).setImage(house.getQuarters_image_ids().get(i).getImage());
                newHouseGropu.get(1).getmImgSmall().get(0).setId(house.getQuarters_image_ids().get(i).getId());
            } else {
                newHouseGropu.get(1).getmImgSmall().add(new UploadimgBean.DataBean(house.getQuarters_image_ids().get(i).getId(), house.getQuarters_image_ids().get(i).getImage()));
            }
            if (i == house.getQuarters_image_ids().size() - 1) {
                newHouseGropu.get(1).setTitle("小区效果图(" + (i + 1) + "/4)");
                if (i < 3) {
                    newHouseGropu.get(1).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }

        }
        //周边环境
        for (int i = 0; i < house.getHuanjing_image_ids().size(); i++) {
            // Surroundings group, index 2, filled and titled by the same rule as the quarters
            // group.
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(2).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(2).getmImgSmall().get(0).setImage(house.getHuanjing_image_ids().get(i).getImage());

                newHouseGropu.get(2).getmImgSmall().get(0).setId(house.getHuanjing_image_ids().get(i).getId());
            } else {
                newHouseGropu.get(2).getmImgSmall().add(new UploadimgBean.DataBean(house.getHuanjing_image_ids().get(i).getId(), house.getHuanjing_image_ids().get(i).getImage()));
            }
            if (i == house.getHuanjing_image_ids().size() - 1) {
                newHouseGropu.get(2).setTitle("周边环境(" + (i + 1) + "/4)");
                if (i < 3) {
                    newHouseGropu.get(2).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }

        }
        //交通区位图
        for (int i = 0; i < house.getJiaotong_image_ids().size(); i++) {
            // Transport group, index 3, filled and titled by the same rule.
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(3).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(3).getmImgSmall().get(0).setImage(house.getJiaotong_image_ids().get(i).getImage());

                newHouseGropu.get(3).getmImgSmall().get(0).setId(house.getJiaotong_image_ids().get(i).getId());
            } else {
                newHouseGropu.get(3).getmImgSmall().add(new UploadimgBean.DataBean(house.getJiaotong_image_ids().get(i).getId(), house.getJiaotong_image_ids().get(i).getImage()));
            }
            if (i == house.getJiaotong_image_ids().size() - 1) {
                newHouseGropu.get(3).setTitle("交通区位图(" + (i + 1) + "/4)");
                if (i < 3) {
                    newHouseGropu.get(3).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }

        }
        //样板间
        for (int i = 0; i < house.getYangban_image_ids().size(); i++) {
            // Sample-room group, index 4, filled and titled by the same rule.
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(4).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(4).getmImgSmall().get(0).setImage(house.getYangban_image_ids().get(i).getImage());

                newHouseGropu.get(4).getmImgSmall().get(0).setId(house.getYangban_image_ids().get(i).getId());
            } else {
                newHouseGropu.get(4).getmImgSmall().add(new UploadimgBean.DataBean(house.getYangban_image_ids().get(i).getId(), house.getYangban_image_ids().get(i).getImage()));
            }
            if (i == house.getYangban_image_ids().size() - 1) {
                newHouseGropu.get(4).setTitle("样板间(" + (i + 1) + "/4)");
                if (i < 3) {
                    newHouseGropu.get(4).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }

        }
        //实景图
        for (int i = 0; i < house.getShijing_image_ids().size(); i++) {

            // Real-scene group, index 5, filled and titled by the same rule.
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(5).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(5).getmImgSmall().get(0).setImage(house.getShijing_image_ids().get(i).getImage());

                newHouseGropu.get(5).getmImgSmall().get(0).setId(house.getShijing_image_ids().get(i).getId());
            } else {
                newHouseGropu.get(5).getmImgSmall().add(new UploadimgBean.DataBean(house.getShijing_image_ids().get(i).getId(), house.getShijing_image_ids().get(i).getImage()));
            }
            if (i == house.getShijing_image_ids().size() - 1) {
                newHouseGropu.get(5).setTitle("实景图(" + (i + 1) + "/4)");
                if (i < 3) {
                    newHouseGropu.get(5).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }

        }
        //证件照
        for (int i = 0; i < house.getSale_image_ids().size(); i++) {

            // Certificate group, index 6, filled and titled by the same rule.
            if (i == 0 && TextUtils.isEmpty(newHouseGropu.get(6).getmImgSmall().get(0).getId())) {
                newHouseGropu.get(6).getmImgSmall().get(0).setImage(house.getSale_image_ids().get(i).getImage());

                newHouseGropu.get(6).getmImgSmall().get(0).setId(house.getSale_image_ids().get(i).getId());
            } else {
                newHouseGropu.get(6).getmImgSmall().add(new UploadimgBean.DataBean(house.getSale_image_ids().get(i).getId(), house.getSale_image_ids().get(i).getImage()));
            }
            if (i == house.getSale_image_ids().size() - 1) {
                newHouseGropu.get(6).setTitle("证件照(" + (i + 1) + "/4)");
                if (i < 3) {
                    newHouseGropu.get(6).getmImgSmall().add(new UploadimgBean.DataBean("", ""));
                }
            }

        }

        // Passes the location, name, address, coordinates, type, area, labels, prices, developer,
        // sale number and status in the order setBasics1 declares them, with false as the first
        // argument.
        basicsMessageBean.setBasics1(false,
                house.getProvince_name(),
                house.getProvince_id(),
                house.getCity_name(),
                house.getCity_id(),
                house.getDistrict_name(),
                house.getDistrict_id(),
                house.getName(),
                house.getAddress(),
                lng,
                lat,
                housetype,
                house.getJianzhu_area(),
                house.getXiaoqubiaoqian(),
                house.getDanjia(),
                house.getZongjia(),
                house.getSuoshukaifashang(),
                house.getSale_no(),
                house.getStatus()
        );
        basicsMessageBean.setSerial_number_quarters(serial_number_quarters);
        // Attaches the image groups, including any blank slots added above; imgToJson later skips
        // those blank slots because they have no id.
        basicsMessageBean.setImgListData(newHouseGropu);


    }

    /**
     * Opening-time rows are shown in a vertical list and edited only through
     * AddKaipanTimeActivity.
     */
    private void initKaipanRecycle() {
        rvKaipamTime.setLayoutManager(new LinearLayoutManager(this));
        kaipanTimeAdapter2 = new KaipanTimeAdapter2(R.layout.item_kaipan_time2, kaipanTimeList);
        rvKaipamTime.setAdapter(kaipanTimeAdapter2);
    }

    /**
     * One options picker serves every single-choice field. Before showing it, the caller sets
     * optionFlag and refills contract1, and the callback uses optionFlag to choose the target
     * field.
     */
    private OptionsPickerView pvNoLinkOptions;
    private int optionFlag;
    /**
     * Current item list for pvNoLinkOptions. It is cleared and refilled from the catalog, or with
     * the fixed tenure choices, each time the picker opens.
     */
    private List<PublishhousepageBean.DataBean.ContentBean> contract1;
    private List<PublishhousepageBean.DataBean.ContentBean> contract2;
    private List<PublishhousepageBean.DataBean.ContentBean> contract3;

    private void initOptionsPick() {
        // The range runs from ten years before today to four years after it: the end year is the
        // start year plus 14, so current year minus 10 plus 14.
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 10, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 14, endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        //时间选择器
        final Calendar selectedDate = Calendar.getInstance();

        // One builder is reused across picks and emptied at the start of each callback.
        final StringBuilder stringBuilder = new StringBuilder();

        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {
            stringBuilder.delete(0, stringBuilder.length());
            // java.util.Date counts years from 1900 and months from zero, hence the +1900 and +1;
            // month index 2 becomes 3. The day is not zero-padded, and two trailing spaces are
            // kept in both the view and nadiTime.
            stringBuilder.append(date.getYear() + 1900 + "-" + (date.getMonth() + 1) + "-" + date.getDate() + "  ");
            tvNadiTime.setText(stringBuilder.toString());
            nadiTime = stringBuilder.toString();
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false)
                .build();


        contract1 = new ArrayList<>();
        contract2 = new ArrayList<>();
        contract3 = new ArrayList<>();


        // Only options1 matters because the picker is given a single column. The text goes to the
        // view and its field, and the value becomes the id that is submitted.
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置

            switch (optionFlag) {
                case CHAN_QUAN_NIAN_XIANG:
                    tvChanquannianxian.setText(contract1.get(options1).getText1());
                    chanquannianxian = contract1.get(options1).getText1();
                    chanquannianxianId = contract1.get(options1).getValue();
                    // Choosing "其他" reveals the free-text tenure box. Submit then sends that box's
                    // text instead of the id.
                    if (chanquannianxianId.equals("其他")) {
                        etChanquannianxian.setVisibility(View.VISIBLE);
                    } else {
                        etChanquannianxian.setVisibility(View.GONE);
                    }
                    break;

                case DIAN_TI:
                    tvDianti.setText(contract1.get(options1).getText1());
                    dianti = contract1.get(options1).getText1();
                    diantiId = contract1.get(options1).getValue();
                    break;
                case GONG_SHUI:
                    tvGongshui.setText(contract1.get(options1).getText1());
                    gongshui = contract1.get(options1).getText1();
                    gongshuiId = contract1.get(options1).getValue();

                    break;
                case GONG_NUAN:
                    tvGongnuan.setText(contract1.get(options1).getText1());
                    gongnuan = contract1.get(options1).getText1();
                    gongnuanId = contract1.get(options1).getValue();
                    break;
                case RAN_QI:
                    tvRanqi.setText(contract1.get(options1).getText1());
                    ranqi = contract1.get(options1).getText1();
                    ranqiId = contract1.get(options1).getValue();
                    break;
                case GONG_DIAN:
                    tvGongdian.setText(contract1.get(options1).getText1());
                    gongdian = contract1.get(options1).getText1();
                    gongdianId = contract1.get(options1).getValue();
                    break;


            }
        })
                .setCancelColor(getResources().getColor(R.color.character_dark))
                .isDialog(false)
                .build();

    }

    /**
     * Loads the option catalog. On success it stores it in contract, fills the building-type grid
     * from it, and only then chains editHouse. On failure no listing data is loaded and the
     * catalog-based pickers stay blocked.
     */
    public void publishhousepage() {
        disposables.add(Api.getInstance()
                .publishnewhousepage()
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
                        contract = bean.getData();
                        // addAll appends, so each successful call adds the catalog labels again on
                        // top of the existing list.
                        areaLableList.addAll(contract.getJianzhuleixing());
                        areaLabaleAdapter.setNewData(areaLableList);

                        editHouse();

                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                }));
    }

    /**
     * Catalog of selectable options from publishnewhousepage. Null until that request succeeds;
     * the catalog-based picker rows check it before opening.
     */
    private PublishNewHousepageBean.DataBean contract;
    private void initAreaLableRecycle() {
        // Building-type labels are laid out three per row.
        rvAreaLable.setLayoutManager(new GridLayoutManager(this, 3));
        areaLabaleAdapter = new PushHouseLabaleAdapter(R.layout.item_search_lable, areaLableList);
        rvAreaLable.setAdapter(areaLabaleAdapter);

        areaLabaleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // At most five labels can be selected. A tap that would select a sixth shows a toast
            // and changes nothing, while a tap on a selected label always deselects it.
            if (!areaLableList.get(position).isShow() && areaLable.size() >= 5) {
                ToastUtils.show("至多选五个标签");
                return;
            }
            if (areaLableList.get(position).isShow()) {
                // Values are stored as strings, so the value is converted with +"" for both
                // removal and addition; remove deletes one matching entry.
                areaLable.remove(areaLableList.get(position).getValue() + "");
            } else {
                areaLable.add(areaLableList.get(position).getValue() + "");
            }
            // The flag is flipped after areaLable has been updated, and only that cell is redrawn.
            areaLableList.get(position).setShow(!areaLableList.get(position).isShow());
            areaLabaleAdapter.notifyItemChanged(position);

        });
    }

    private PushHouseLabaleAdapter areaLabaleAdapter;
    private List<PublishhousepageBean.DataBean.ContentBean> areaLableList = new ArrayList<>();

    private void initAsNameRecycle() {
        rvAsName.setLayoutManager(new LinearLayoutManager(this));
        asNameAdapter = new AsNameAdapter(R.layout.item_as_house_name, asNameList);
        rvAsName.setAdapter(asNameAdapter);


        // Row edits live in EditTexts, so they are copied into the data first. Removing a row then
        // keeps what was typed in the remaining rows.
        asNameAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            flushAsNameData();
            asNameAdapter.remove(position);

        });


    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("补充信息");
    }

    @Override
    public void showLoadingDialog(@Nullable String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(@Nullable String msg) {
        closeProgressDialog();
        // Success paths pass "", so only failures produce the "请求失败" toast. msg is dereferenced
        // without a null check.
        if (msg.length() > 0) {
            Toast.makeText(this, "请求失败" + msg, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Option fields come in pairs: the plain name holds the display text and the Id name holds the
     * value sent to the server. All start as "", which is what gets submitted if nothing was
     * loaded or picked.
     */
    List<String> asNameList = new ArrayList<>();
    private String xiaoqujieshao = "";
    List<String> areaLable = new ArrayList<>();
    private String nadiTime = "";
    private String chanquannianxian = "";
    private String chanquannianxianId = "";
    private String chewei = "";
    private String dianti = "";
    private String diantiId = "";
    private String gongshui = "";
    private String gongshuiId = "";
    private String gongnuan = "";
    private String gongnuanId = "";
    private String ranqi = "";
    private String ranqiId = "";
    private String gongdian = "";
    private String gongdianId = "";


    /**
     * Handles every tappable row and the submit button. The keyboard is closed first so pickers
     * and new screens are not covered by it.
     */
    @OnClick({R.id.ll_nadi_time, R.id.btn_login, R.id.tv_add_asname, R.id.ll_chanquannianxian, R.id.ll_chewei, R.id.ll_dianti, R.id.ll_gongshui, R.id.ll_gongnuan, R.id.ll_ranqi, R.id.id_xqjs_ll, R.id.ll_gongdian, R.id.ll_kaipan_time})
    public void onViewClicked(View view) {

        //关闭软件盘
        closeKeyBoard();
        switch (view.getId()) {
            case R.id.ll_nadi_time:
                pickerViewHouse.show();
                break;
            case R.id.tv_add_asname:  //添加名字
                // Typed aliases are saved before the count check and before the list is rebound,
                // so setNewData does not lose unsaved text.
                flushAsNameData();
                // Caps aliases at five; the fifth add is allowed, the sixth is refused.
                if (asNameList.size() == 5) {
                    ToastUtils.show("最多设置五条别名");
                    return;
                }
                asNameList.add("");
                asNameAdapter.setNewData(asNameList);
                break;
            case R.id.btn_login:
                // Submit is ignored until initEditData has built basicsMessageBean. The alias rows
                // are then flushed so typed text is included.
                if (basicsMessageBean == null) break;
                flushAsNameData();
                //修改房源
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("name", basicsMessageBean.getHouseName());
                stringStringHashMap.put("address", basicsMessageBean.getHouseAddress());
                stringStringHashMap.put("province_name", basicsMessageBean.getProvince());
                stringStringHashMap.put("province_id", basicsMessageBean.getProvinceId());
                stringStringHashMap.put("city_name", basicsMessageBean.getCity());
                stringStringHashMap.put("city_id", basicsMessageBean.getCityId());
                stringStringHashMap.put("district_name", basicsMessageBean.getArea());
                stringStringHashMap.put("district_id", basicsMessageBean.getAreaId());
                // The longitude getter here is named getLog, and both coordinates are sent as
                // strings via +"".
                stringStringHashMap.put("lng", basicsMessageBean.getLog() + "");
                stringStringHashMap.put("lat", basicsMessageBean.getLat() + "");
                stringStringHashMap.put("wuyeleixing", basicsMessageBean.getWuyeleixinId());
                stringStringHashMap.put("xiaoqubiaoqian", Utils.getListToString(basicsMessageBean.getLable()));
                stringStringHashMap.put("danjia", basicsMessageBean.getHouseUnitPrice());
                stringStringHashMap.put("zongjia", basicsMessageBean.getHouseTotalPrice());
                // The sale-number list is sent as a JSON array string, while the labels are joined
                // by Utils.getListToString.
                stringStringHashMap.put("sale_no", new Gson().toJson(basicsMessageBean.getXiaoshouzhenghaoList()));
                stringStringHashMap.put("status", basicsMessageBean.getXiaoshouzhuangtaiId());
                stringStringHashMap.put("suoshukaifashang", basicsMessageBean.getSuoshukaifashang());
                //房源图片
                stringStringHashMap.put("main_image_ids", imgToJson(basicsMessageBean.getImgListData().get(0).getmImgSmall(), "2"));
                stringStringHashMap.put("quarters_image_ids", imgToJson(basicsMessageBean.getImgListData().get(1).getmImgSmall(), "3"));
                stringStringHashMap.put("huanjing_image_ids", imgToJson(basicsMessageBean.getImgListData().get(2).getmImgSmall(), "6"));
                stringStringHashMap.put("jiaotong_image_ids", imgToJson(basicsMessageBean.getImgListData().get(3).getmImgSmall(), "7"));
                stringStringHashMap.put("yangban_image_ids", imgToJson(basicsMessageBean.getImgListData().get(4).getmImgSmall(), "8"));
                stringStringHashMap.put("shijing_image_ids", imgToJson(basicsMessageBean.getImgListData().get(5).getmImgSmall(), "9"));
                stringStringHashMap.put("sale_image_ids", imgToJson(basicsMessageBean.getImgListData().get(6).getmImgSmall(), "1"));
                stringStringHashMap.put("serial_number_quarters", basicsMessageBean.getSerial_number_quarters());

                stringStringHashMap.put("alias_name", Utils.getListToString(asNameList));//小区别名
                stringStringHashMap.put("introduce", xiaoqujieshao);//小区介绍
                stringStringHashMap.put("lvhualv", etLvhualv.getText().toString().trim());//绿化率
                stringStringHashMap.put("nadi_time", nadiTime);//纳地时间
                stringStringHashMap.put("jianzhuleixing", Utils.getListToString(areaLable));//建筑类型
                // When "其他" is the chosen tenure, the free-text box replaces the id. Otherwise the
                // picked or loaded id is sent, for example "70" rather than "70年".
                if (chanquannianxianId.equals("其他")) {
                    stringStringHashMap.put("chanquannianxian", etChanquannianxian.getText().toString().trim());//产权年限
                } else {
                    stringStringHashMap.put("chanquannianxian", chanquannianxianId);//产权年限
                }
                stringStringHashMap.put("rongjilv", etRonjilv.getText().toString());//容积率
                stringStringHashMap.put("cheweimiaoshu", chewei);//车位情况
                stringStringHashMap.put("jianzhu_area", jianzhu_area);//建筑面积
                stringStringHashMap.put("zhandi_area", etZhandiArea.getText().toString().trim());//占地面积

                stringStringHashMap.put("is_dianti", diantiId);//是否有电梯
                stringStringHashMap.put("zonghushu", etZonghushu.getText().toString().trim());//总户数
                stringStringHashMap.put("yongshui", gongshuiId);//供水
                stringStringHashMap.put("yongdian", gongdianId);//供电
                stringStringHashMap.put("gongnuanfangshi", gongnuanId);//供暖
                stringStringHashMap.put("ranqi", ranqiId);//燃气
                stringStringHashMap.put("wuyegongsi", etWuyegonsi.getText().toString().trim());//物业公司
                stringStringHashMap.put("wuyefei", etWuyefei.getText().toString().trim());//物业费
                stringStringHashMap.put("youhuixinxi", etYouhuixingxi.getText().toString().trim());//优惠信息
                stringStringHashMap.put("zuizaojiaofang", etZuizaojiaofang.getText().toString().trim());//最早交房
                // Opening times are sent as one JSON array of the KaipanTimeBean entries.
                stringStringHashMap.put("opening_time", gson.toJson(kaipanTimeList));//开盘时间

                // The edit request runs like the other requests. On code 0 it shows a toast and
                // opens NewHouseActivity for the same listing.
                disposables.add(Api.getInstance()
                        .editNewHouse(stringStringHashMap)
                        .compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog("编辑房源");
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                ToastUtils.show("编辑成功");
                                startActivity(new Intent(SupplementNewHouseDataActivity.this, NewHouseActivity.class).putExtra("serial_number_quarters", basicsMessageBean.getSerial_number_quarters()));
                            } else {
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }
                        }, e -> {
                            dismissLoadingDialog(ExceptionHelper.handleException(e));
                        }));
                break;
            case R.id.ll_ranqi:
                // Catalog-based pickers stay closed until publishhousepage has stored contract.
                // The tenure picker below has no such guard because its options are fixed.
                if (contract == null) break;
                optionFlag = RAN_QI;
                pvNoLinkOptions.setTitleText("请选择燃气");
                contract1.clear();
                contract1.addAll(contract.getRanqi());
                // Only the first column is filled, so the picker behaves as a single list.
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.ll_gongdian:
                if (contract == null) break;
                optionFlag = GONG_DIAN;
                pvNoLinkOptions.setTitleText("请选择供电方式");
                contract1.clear();
                contract1.addAll(contract.getYongdian());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.ll_gongnuan:
                if (contract == null) break;
                optionFlag = GONG_NUAN;
                pvNoLinkOptions.setTitleText("请选择供暖方式");
                contract1.clear();
                contract1.addAll(contract.getGongnuanfangshi());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.ll_gongshui:
                if (contract == null) break;
                optionFlag = GONG_SHUI;
                pvNoLinkOptions.setTitleText("请选择供水方式");
                contract1.clear();
                contract1.addAll(contract.getYongshui());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.ll_dianti:
                if (contract == null) break;
                optionFlag = DIAN_TI;
                pvNoLinkOptions.setTitleText("请选择电梯");
                contract1.clear();
                contract1.addAll(contract.getIs_dianti());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.ll_chanquannianxian:
                optionFlag = CHAN_QUAN_NIAN_XIANG;
                pvNoLinkOptions.setTitleText("请选择产权年限");
                contract1.clear();
                // Each entry's value is the id sent to the server and its text is what is
                // displayed; "其他" uses the same string for both.
                contract1.add(new PublishhousepageBean.DataBean.ContentBean("40", "40年"));
                contract1.add(new PublishhousepageBean.DataBean.ContentBean("50", "50年"));
                contract1.add(new PublishhousepageBean.DataBean.ContentBean("70", "70年"));
                contract1.add(new PublishhousepageBean.DataBean.ContentBean("其他", "其他"));


                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.ll_chewei:
                // The parking description screen gets a 70-character limit through the maxLenth
                // extra and starts with the current text. The intro screen below is not given a
                // limit.
                startActivityForResult(new Intent(this, HouseMessageActivity.class).putExtra("hint", "请输入车位情况").putExtra("maxLenth", 70).putExtra("str", tvChewei.getText().toString().trim()), CHE_WEI_QING_KUANG);
                break;

            case R.id.id_xqjs_ll:
                startActivityForResult(new Intent(this, HouseMessageActivity.class).putExtra("hint", "请输入小区介绍").putExtra("str", tvXqjs.getText().toString().trim()), XIAOQUJIESAO);
                break;
            case R.id.ll_kaipan_time:
                // The current opening-time list is passed as a Serializable extra, and the edited
                // list comes back under the same key.
                startActivityForResult(new Intent(this, AddKaipanTimeActivity.class).putExtra("kaipan_list", (Serializable) kaipanTimeList), KAI_PAN_TIME);
                break;
        }
    }

    /**
     * Hides the soft keyboard only when a focused view with a window token exists.
     */
    private void closeKeyBoard() {
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            Utils.closeSoftInput(this, getCurrentFocus());
        }
    }

    private String jianzhu_area;

    List<KaipanTimeBean> kaipanTimeList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results with data are applied. A cancel keeps the previous values.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            switch (requestCode) {
                case XIAOQUJIESAO:
                    // The text screen returns its result under "HOUSEMESSAGEFLAG". The text is
                    // always shown and the hint switches to "去修改" only when it is non-empty.
                    xiaoqujieshao = data.getStringExtra("HOUSEMESSAGEFLAG");
                    tvXqjs.setText(xiaoqujieshao);
                    tvXqjs.setVisibility(View.VISIBLE);
                    idXqjsTv.setHint(TextUtils.isEmpty(xiaoqujieshao) ? "请输入" : "去修改");
                    break;
                case CHE_WEI_QING_KUANG:
                    chewei = data.getStringExtra("HOUSEMESSAGEFLAG");
                    tvChewei.setText(chewei);
                    tvChewei.setVisibility(View.VISIBLE);
                    idCwqkTv.setHint(TextUtils.isEmpty(chewei) ? "请输入" : "去修改");
                    break;

                case KAI_PAN_TIME:
                    // The returned list replaces the current one, and entries with an empty
                    // opening_time are dropped. For example, three returned rows with one blank
                    // time leave two entries.
                    List<KaipanTimeBean>   kaipan_list= (List<KaipanTimeBean>) data.getSerializableExtra("kaipan_list");
                    kaipanTimeList.clear();
                    for (int i = 0; i < kaipan_list.size(); i++) {
                        if(!TextUtils.isEmpty(kaipan_list.get(i).getOpening_time())){
                            kaipanTimeList.add(kaipan_list.get(i));
                        }
                    }
                    kaipanTimeAdapter2.setNewData(kaipanTimeList);
                    Log.e(TAG, kaipanTimeList.toString());

                    break;
            }

        }
    }


    /**
     * Copies each alias row's EditText text back into the adapter's data, since typing does not
     * update the list. It must run before anything rebinds the rows or reads the aliases.
     */
    public void flushAsNameData() {
        List<String> data1 = asNameAdapter.getData();
        for (int i = 0; i < data1.size(); i++) {
            // Looks up the EditText for row i through the adapter, then writes its current text
            // into position i.
            View viewByPosition = asNameAdapter.getViewByPosition(rvAsName, i, R.id.et_as_name);
            data1.set(i, ((EditText) viewByPosition).getText().toString());
        }
    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // clear disposes every pending request, so no callback touches views or shows dialogs
        // after the screen is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Shared Gson used for the opening times and, through imgToJson, for all image groups.
     */
    Gson gson = new Gson();


    /**
     * Builds a JSON array of ImgHelpBean entries for one image group. Each entry has an image id
     * and the group's flag. A null or empty list gives "" instead of "[]".
     */
    public String imgToJson(List<UploadimgBean.DataBean> mImgSmall, String flag) {

        if (mImgSmall == null || mImgSmall.size() == 0) {
            return "";
        }
        // imgHelpBeanList is shared across calls, so it is emptied first. Each result is
        // serialized before the next call clears the list again.
        imgHelpBeanList.clear();
        for (int i = 0; i < mImgSmall.size(); i++) {
            // Slots without an id, such as the blank add slots from initEditData, are skipped. For
            // example, two ids plus one blank slot with flag "3" give a two-entry array.
            if (TextUtils.isEmpty(mImgSmall.get(i).getId())) {
                continue;
            }
            imgHelpBeanList.add(new ImgHelpBean(mImgSmall.get(i).getId(), flag));

        }

        return gson.toJson(imgHelpBeanList);

    }

    List<ImgHelpBean> imgHelpBeanList = new ArrayList<>();
}
