/*
 * A form screen that collects a new customer lead and posts it to the server. onCreate binds the
 * views, builds two pickers, fills the fixed sex grid and starts two independent requests. One
 * request loads the option lists, seeds the default rank, source and status, and builds the
 * remaining grids. The other loads a province/city/area tree and flattens it into parallel name
 * lists for the cascading picker. Each grid keeps its choice in its beans' show flags, which
 * Utils.getListToString3 turns into strings at submit time. A successful submit sets RESULT_OK,
 * finishes the screen and notifies the me_source_customers observers.
 */
package veldetor.agent.room.store.ui.activity.kehu;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.CitySanjiBean;
import veldetor.agent.room.store.ui.activity.kehu.adapter.KeyuanDanxuanAdapter;
import veldetor.agent.room.store.ui.activity.kehu.model.ItemKeyuanXuanxianBean;
import veldetor.agent.room.store.ui.activity.kehu.model.KeyuanXuanxianBean;
import veldetor.agent.room.store.utils.PatternCheckUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddKeyuanActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rv_sex)
    RecyclerView rvSex;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_select_dengji)
    TextView tvSelectDengji;
    @BindView(R.id.rv_yixiang)
    RecyclerView rvYixiang;
    @BindView(R.id.tv_select_laiyuan)
    TextView tvSelectLaiyuan;
    @BindView(R.id.tv_select_zhuangtai)
    TextView tvSelectZhuangtai;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_house_name)
    EditText etHouseName;
    @BindView(R.id.rv_huxin)
    RecyclerView rvHuxin;
    @BindView(R.id.et_zonjia1)
    EditText etZonjia1;
    @BindView(R.id.et_zonjia2)
    EditText etZonjia2;
    @BindView(R.id.tv_price_danwei)
    TextView tvPriceDanwei;
    @BindView(R.id.et_mianji1)
    EditText etMianji1;
    @BindView(R.id.et_mianji2)
    EditText etMianji2;
    @BindView(R.id.rv_yontu)
    RecyclerView rvYontu;
    @BindView(R.id.rv_zhuangxiu)
    RecyclerView rvZhuangxiu;
    @BindView(R.id.rv_loucen)
    RecyclerView rvLoucen;
    @BindView(R.id.feed_back_text)
    EditText feedBackText;
    @BindView(R.id.feed_back_count)
    TextView feedBackCount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Records which of DENGJI, LAIYUAN or ZHUANGTAI the shared single-column picker is showing.
     * onViewClicked sets it before show(), and the select callback reads it to know which label
     * and id to write. Its initial 0 matches no case, so nothing is written.
     */
    private int xuanxiangType = 0;
    /**
     * Backing list for the single-column picker. It is cleared and refilled from optionData each
     * time the picker opens. contract2 and contract3 are not read here.
     */
    private List<ItemKeyuanXuanxianBean> contract1 = new ArrayList<>();
    private List<ItemKeyuanXuanxianBean> contract2 = new ArrayList<>();
    private List<ItemKeyuanXuanxianBean> contract3 = new ArrayList<>();

    /**
     * Each list holds the option beans for one grid. The adapter renders this same list instance,
     * so flipping a bean's show flag and notifying the adapter updates the screen. The flags are
     * the selection sent on submit.
     */
    List<ItemKeyuanXuanxianBean> sexList = new ArrayList<>();
    List<ItemKeyuanXuanxianBean> yixiangList = new ArrayList<>();
    List<ItemKeyuanXuanxianBean> huxingList = new ArrayList<>();
    List<ItemKeyuanXuanxianBean> yontuList = new ArrayList<>();
    List<ItemKeyuanXuanxianBean> zhuangxiuList = new ArrayList<>();
    List<ItemKeyuanXuanxianBean> loucengList = new ArrayList<>();

    /**
     * Values stored in xuanxiangType; all differ from its initial 0.
     */
    public static final int DENGJI = 0X1;
    public static final int LAIYUAN = 0X2;
    public static final int ZHUANGTAI = 0X3;
    /**
     * Option set returned by initKeyuanOptions. It stays null until that request succeeds, and
     * onViewClicked checks for null before opening the single-column picker.
     */
    private KeyuanXuanxianBean.DataBean optionData;
    /**
     * Written by the cascading picker's select callback. areaId becomes an empty string when the
     * chosen city has no areas.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Value ids chosen in the single-column picker. They are seeded with defaults once the options
     * load and are passed to pushKeyuan on submit.
     */
    private String dengjiId;
    private String laiyuanId;
    private String zhuangtaiId;

    private OptionsPickerView pvOptions;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Copies a checkbox's checked state into its selected state, so a selected-state drawable
     * follows the check mark.
     */
    private CompoundButton.OnCheckedChangeListener checkBox_listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            compoundButton.setSelected(isChecked);
        }
    };
    /**
     * Parallel data for the cascading picker: provinces, city names per province, and area names
     * per city per province. Indexes line up, so a picked triple (i, h, g) maps back into
     * cityContract1.
     */
    private List<CitySanjiBean.DataBean.ContractBean> cityContract1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityContract2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> cityContract3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made translucent first, then tinted white with dark icons by
        // StatusBarCompat.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_keyuan);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come before the init calls, because every one of them touches bound views.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initPickerView();
        initRecycle();
        initListener();
        // The two requests are not chained, so each picker gets its data whenever its own response
        // arrives.
        getKeyuanOptionData();
        getCityListData();
    }

    private void initListener() {
        feedBackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over 50; for example, 12 typed characters display
                // "12/50". The count is only displayed, not limited, here.
                feedBackCount.setText(editable.length() + "/" + 50);
            }
        });
    }

    private void initRecycle() {

        // Three-column grid. "男" is created with its flag already set, and a tap only moves the
        // flag, so exactly one sex is always marked.
        rvSex.setLayoutManager(new GridLayoutManager(this, 3));
        sexList.add(new ItemKeyuanXuanxianBean("男", "1", true));
        sexList.add(new ItemKeyuanXuanxianBean("女", "2"));
        sexList.add(new ItemKeyuanXuanxianBean("未知", "0"));
        KeyuanDanxuanAdapter keyuanDanxuanAdapter = new KeyuanDanxuanAdapter(R.layout.item_keyuan_danxuan, sexList);
        rvSex.setAdapter(keyuanDanxuanAdapter);
        keyuanDanxuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every flag is cleared and then the tapped one is set. The whole
                // grid is redrawn because two rows may have changed.
                for (int i = 0; i < sexList.size(); i++) {
                    sexList.get(i).setShow(false);
                }
                sexList.get(position).setShow(true);
                keyuanDanxuanAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getCityListData() {
        // This request shows no progress dialog. Code 0 builds the picker data, other codes go to
        // StateUtils.codeAnalysis, and errors become a message that dismissLoadingDialog shows as
        // a toast.
        Api.getInstance().citylistAll().compose(RxScheduler.observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(yonghuleibieBean -> {
            if (yonghuleibieBean.getCode() == 0) {
                citylist(yonghuleibieBean);

            } else {
                StateUtils.codeAnalysis(this, yonghuleibieBean.getCode(), yonghuleibieBean.getMsg());
            }
        }, throwable ->

                dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    private void initPickerView() {
        //三级联动
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                provinceId = cityContract1.get(options1).getId() + "";
                cityId = cityContract1.get(options1).getCity().get(options2).getId() + "";
                // A city with a null or empty area list got a single "" placeholder in citylist.
                // The label then stops at the city, and areaId is empty. For example, province A
                // with area-less city B gives "A B".
                boolean noArea = cityContract1.get(options1).getCity().get(options2).getArea() == null
                        || cityContract1.get(options1).getCity().get(options2).getArea().size() == 0;
                String tx = cityContract1.get(options1).getName()
                        + " "
                        + cityContract1.get(options1).getCity().get(options2).getName()
                        + (noArea ? "" : " "
                        + cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getName());
                areaId = noArea ? "" : cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getId() + "";
                tvCity.setText(tx);
            }
        })
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .build();

        // One picker serves three fields. xuanxiangType decides which label and id receive
        // contract1[options1]: show_value goes on screen and value goes into the id.
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, option3, v) -> {
            //返回的分别是三个级别的选中位置
            switch (xuanxiangType) {
                case DENGJI:
                    tvSelectDengji.setText(contract1.get(options1).getShow_value());
                    dengjiId = contract1.get(options1).getValue();
                    break;
                case LAIYUAN:
                    tvSelectLaiyuan.setText(contract1.get(options1).getShow_value());
                    laiyuanId = contract1.get(options1).getValue();
                    break;
                case ZHUANGTAI:
                    tvSelectZhuangtai.setText(contract1.get(options1).getShow_value());
                    zhuangtaiId = contract1.get(options1).getValue();
                    break;
            }

        })
                .setCancelColor(getResources().getColor(R.color.character_dark))
                .isDialog(false)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .build();
    }

    private void getKeyuanOptionData() {
        // The progress dialog opens on subscribe and closes with an empty message on any response,
        // so a non-zero code produces no extra toast from here.
        Api.getInstance().initKeyuanOptions().compose(RxScheduler.observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog("客源选项内容");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                // The defaults are written directly as label and id pairs, without looking them up
                // in optionData.
                optionData = bean.getData();
                tvSelectDengji.setText("C意向不明");
                dengjiId = "C";
                tvSelectZhuangtai.setText("未带看");
                zhuangtaiId = "10";
                tvSelectLaiyuan.setText("电话");
                laiyuanId = "20";
                // These grids are built from optionData, so they are built only after it arrives.
                initOtherRecycle();
            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }
        }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    private void initOtherRecycle() {
        rvYixiang.setLayoutManager(new GridLayoutManager(this, 3));
        // Intent is a single choice that also switches the price unit. If the tapped option's text
        // contains "租", the label reads rent in yuan per month; otherwise it reads total price in
        // units of ten thousand yuan.
        yixiangList.addAll(optionData.getYixiang());
        KeyuanDanxuanAdapter keyuanDanxuanAdapter = new KeyuanDanxuanAdapter(R.layout.item_keyuan_danxuan, yixiangList);
        rvYixiang.setAdapter(keyuanDanxuanAdapter);
        keyuanDanxuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < yixiangList.size(); i++) {
                    yixiangList.get(i).setShow(false);
                }
                yixiangList.get(position).setShow(true);
                keyuanDanxuanAdapter.notifyDataSetChanged();
                if (yixiangList.get(position).getShow_value().contains("租")) {
                    tvPriceDanwei.setText("租金（元/月）");
                } else {
                    tvPriceDanwei.setText("总价（万元）");
                }
            }
        });

        rvHuxin.setLayoutManager(new GridLayoutManager(this, 3));
        huxingList.addAll(optionData.getHuxing());
        // Multi-choice layout: a tap toggles only that bean's flag and leaves the others as they
        // are, so any number of items, including none, may be marked.
        KeyuanDanxuanAdapter huxinAdapter = new KeyuanDanxuanAdapter(R.layout.item_keyuan_duoxuan, huxingList);
        rvHuxin.setAdapter(huxinAdapter);
        huxinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                huxingList.get(position).setShow(!huxingList.get(position).isShow());
                huxinAdapter.notifyDataSetChanged();
            }
        });

        rvYontu.setLayoutManager(new GridLayoutManager(this, 3));
        yontuList.addAll(optionData.getFangwuyongtu());
        KeyuanDanxuanAdapter yontuAdapter = new KeyuanDanxuanAdapter(R.layout.item_keyuan_duoxuan, yontuList);
        rvYontu.setAdapter(yontuAdapter);
        // Same multi-choice toggle for house use.
        yontuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                yontuList.get(position).setShow(!yontuList.get(position).isShow());
                yontuAdapter.notifyDataSetChanged();
            }
        });
        rvZhuangxiu.setLayoutManager(new GridLayoutManager(this, 3));
        zhuangxiuList.addAll(optionData.getZhuangxiuleixing());
        KeyuanDanxuanAdapter zhuangxiuAdapter = new KeyuanDanxuanAdapter(R.layout.item_keyuan_duoxuan, zhuangxiuList);
        rvZhuangxiu.setAdapter(zhuangxiuAdapter);
        // Same multi-choice toggle for decoration type.
        zhuangxiuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                zhuangxiuList.get(position).setShow(!zhuangxiuList.get(position).isShow());
                zhuangxiuAdapter.notifyDataSetChanged();
            }
        });

        rvLoucen.setLayoutManager(new GridLayoutManager(this, 3));
        loucengList.addAll(optionData.getFloor_type());
        KeyuanDanxuanAdapter loucengAdapter = new KeyuanDanxuanAdapter(R.layout.item_keyuan_duoxuan, loucengList);
        rvLoucen.setAdapter(loucengAdapter);
        // Same multi-choice toggle for floor type.
        loucengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                loucengList.get(position).setShow(!loucengList.get(position).isShow());
                loucengAdapter.notifyDataSetChanged();
            }
        });

    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("新增客源");
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() != 0) {
            ToastUtils.show(msg);
        }
    }

    @OnClick({R.id.tv_select_dengji, R.id.tv_select_laiyuan, R.id.tv_select_zhuangtai, R.id.tv_city, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The three option pickers read optionData, so taps on them are ignored until it loads.
        // The city and submit taps are not held back by this check.
        if (optionData == null && (view.getId() == R.id.tv_select_dengji
                || view.getId() == R.id.tv_select_laiyuan || view.getId() == R.id.tv_select_zhuangtai)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_select_dengji:
                xuanxiangType = DENGJI;
                pvNoLinkOptions.setTitleText("请选择客户登记");
                // contract1 is cleared before it is refilled, because one list and one picker
                // serve all three fields. Without the clear, options from earlier openings would
                // pile up.
                contract1.clear();
                contract1.addAll(optionData.getRank());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.tv_select_laiyuan:
                xuanxiangType = LAIYUAN;
                pvNoLinkOptions.setTitleText("请选择客户来源");
                contract1.clear();
                contract1.addAll(optionData.getSource());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.tv_select_zhuangtai:
                xuanxiangType = ZHUANGTAI;
                pvNoLinkOptions.setTitleText("请选择客户状态");
                contract1.clear();
                contract1.addAll(optionData.getCustomer_status());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.tv_city:
                // The three lists are handed over on every open, so the picker shows whatever
                // citylist has built by then.
                pvOptions.setPicker(cityContract1, cityContract2, cityContract3);
                pvOptions.show();
                break;
            case R.id.tv_submit:
                // Checks run in this order and stop at the first failure with a toast: name, sex,
                // phone format via PatternCheckUtils, then city label. Price, area, house name and
                // the other fields may be left empty.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请填写客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(Utils.getListToString3(sexList))) {
                    ToastUtils.show("请选择客户性别");
                    return;
                }
                if (!PatternCheckUtils.isPhoneLegal(etPhone.getText().toString())) {
                    ToastUtils.show("手机号格式错误");
                    return;
                }
                if (TextUtils.isEmpty(tvCity.getText().toString())) {
                    ToastUtils.show("请选择城市");
                    return;
                }
                // Arguments are positional. The city is sent as the label text, not as ids. Each
                // grid is sent as getListToString3 of its flagged beans, and the two price and two
                // area boxes are sent as raw text ranges.
                Api.getInstance().pushKeyuan(etName.getText().toString(), Utils.getListToString3(sexList)
                        , etPhone.getText().toString(), dengjiId, Utils.getListToString3(yixiangList)
                        , laiyuanId, zhuangtaiId, tvCity.getText().toString(), etHouseName.getText().toString()
                        , Utils.getListToString3(huxingList), etZonjia1.getText().toString(), etZonjia2.getText().toString()
                        , etMianji1.getText().toString(), etMianji2.getText().toString(), Utils.getListToString3(yontuList)
                        , Utils.getListToString3(zhuangxiuList), Utils.getListToString3(loucengList), feedBackText.getText().toString()).compose(RxScheduler.observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("添加客源");
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        dismissLoadingDialog("");
                        // On code 0 the screen returns RESULT_OK to its caller, finishes, and then
                        // notifies me_source_customers, passing this activity.
                        setResult(Activity.RESULT_OK);
                        finish();
                        GlobalObserverHelper.me_source_customers.notifyObservers(this);

                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
                break;
        }
    }

    /**
     * Flattens the tree into the picker's parallel lists. For example, a province with city X
     * (areas P, Q) and city Y (no areas) adds [X, Y] to cityContract2 and [[P, Q], [""]] to
     * cityContract3.
     */
    public void citylist(CitySanjiBean telBean) {
        cityContract1 = telBean.getData().getContract();
        for (int i = 0; i < cityContract1.size(); i++) {
            //遍历cityContract1中所有省份
            ArrayList<String> contract_2 = new ArrayList<>();
            ArrayList<ArrayList<String>> contract_3 = new ArrayList<>();
            for (int h = 0; h < cityContract1.get(i).getCity().size(); h++) {
                //遍历省份下的城市
                contract_2.add(cityContract1.get(i).getCity().get(h).getName());

                ArrayList<String> listCity_3 = new ArrayList<>();
                if (cityContract1.get(i).getCity().get(h).getArea() == null
                        || cityContract1.get(i).getCity().get(h).getArea().size() == 0) {
                    // The placeholder keeps the third column non-empty for area-less cities, so
                    // index 0 still exists and the select callback's noArea check decides how it
                    // is used.
                    listCity_3.add("");
                } else {
                    for (int g = 0; g < cityContract1.get(i).getCity().get(h).getArea().size(); g++) {
                        listCity_3.add(cityContract1.get(i).getCity().get(h).getArea().get(g).getName());
                    }
                }
                contract_3.add(listCity_3);
            }
            // Lists are appended once per province in order, which keeps index i aligned with
            // cityContract1.get(i).
            cityContract2.add(contract_2);
            cityContract3.add(contract_3);
        }
    }
}
