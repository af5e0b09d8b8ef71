/*
 * Edits an existing customer record. onCreate reads customer_number from the intent and starts
 * three requests at once: the option lists, the province/city/area tree and the saved record.
 * Their callbacks run on the main thread in any order. The option lists feed one shared
 * single-column picker for rank, source and status, plus five grids of ItemKeyuanXuanxianBean
 * items whose show flag marks the selection. The city tree feeds a linked three-column picker.
 * setData copies the saved values into the form, and the submit click validates the form and sends
 * every field back with customer_number.
 */
package veldetor.agent.room.store.ui.activity.kehu;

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
import veldetor.agent.room.store.ui.activity.kehu.model.UpdataKehuResponse;
import veldetor.agent.room.store.utils.PatternCheckUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UpdateKeyuanActivity extends BaseActivity {
    /**
     * Values for xuanxiangType, which tells the shared picker's callback which field its selection
     * goes to. The initial 0 matches no case, so a pick made before any of the three is set
     * changes nothing.
     */
    public static final int DENGJI = 0x01;
    public static final int LAIYUAN = 0x02;
    public static final int ZHUANGTAI = 0x03;
    @BindView(R.id.tv_select_dengji)
    TextView tvSelectDengji;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rv_sex)
    RecyclerView rvSex;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_select_laiyuan)
    TextView tvSelectLaiyuan;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_house_name)
    EditText etHouseName;
    @BindView(R.id.tv_select_zhuangtai)
    TextView tvSelectZhuangtai;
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
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rv_yixiang)
    RecyclerView rvYixiang;
    @BindView(R.id.rv_huxin)
    RecyclerView rvHuxin;
    @BindView(R.id.rv_yontu)
    RecyclerView rvYontu;
    @BindView(R.id.rv_loucen)
    RecyclerView rvLoucen;
    @BindView(R.id.rv_zhuangxiu)
    RecyclerView rvZhuangxiu;
    @BindView(R.id.feed_back_text)
    EditText feedBackText;
    @BindView(R.id.feed_back_count)
    TextView feedBackCount;


    /**
     * Adapter for the sex grid, created in onCreate before any request starts. The other five stay
     * null until initOtherRecycle runs, and setData only calls them after checking that their
     * lists are non-empty.
     */
    private KeyuanDanxuanAdapter adapter;
    private KeyuanDanxuanAdapter yixiangAdapter;
    private KeyuanDanxuanAdapter huxinAdapter;
    private KeyuanDanxuanAdapter yontuAdapter;
    private KeyuanDanxuanAdapter zhuangxiuAdapter;
    private KeyuanDanxuanAdapter loucengAdapter;

    //上一界面传递过来的附加数据
    private String customer_number;

    /**
     * Option lists from the options request. This stays null until that request returns code 0,
     * and the three picker clicks and setData both test it.
     */
    private KeyuanXuanxianBean.DataBean optionData;
    /**
     * The saved record. It is kept so that the options callback can run setData again if the
     * record arrived first.
     */
    private UpdataKehuResponse kehuData;
    /**
     * Ids sent on submit for rank, source and status. The options callback sets defaults, setData
     * replaces them when a saved value matches an option, and the picker callback replaces them on
     * each pick.
     */
    private String dengjiId;
    private String laiyuanId;
    private String zhuangtaiId;

    private OptionsPickerView pvOptions;
    private int xuanxiangType=0;//选项分类
    /**
     * onViewClicked refills this list just before showing the shared picker, so the picker's
     * options1 index always points into the list for the current xuanxiangType.
     */
    private List<ItemKeyuanXuanxianBean> contract1=new ArrayList<>();//各个选项分类信息

    private List<ItemKeyuanXuanxianBean> yixiangList = new ArrayList<>();
    private List<ItemKeyuanXuanxianBean> huxingList = new ArrayList<>();
    private List<ItemKeyuanXuanxianBean> yontuList = new ArrayList<>();
    private List<ItemKeyuanXuanxianBean> zhuangxiuList = new ArrayList<>();
    private List<ItemKeyuanXuanxianBean> loucengList = new ArrayList<>();
    /**
     * Holds three fixed entries added in initRecycle. It is read by the sex adapter, by setData
     * and by the submit checks.
     */
    List<ItemKeyuanXuanxianBean> sexList = new ArrayList<>();

    /**
     * Copies a compound button's checked state into its selected state.
     */
    private CompoundButton.OnCheckedChangeListener checkBox_listener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            buttonView.setSelected(isChecked);
        }
    };

    /**
     * City tree in the three parallel shapes the linked picker takes. cityContract1 holds province
     * beans, cityContract2 holds one list of city names per province, and cityContract3 holds, per
     * province and per city, a list of area names. The same x, y and z indices name one place in
     * all three.
     */
    private List<CitySanjiBean.DataBean.ContractBean>cityContract1=new ArrayList<>();
    private ArrayList<ArrayList<String>>cityContract2=new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>>cityContract3=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_keyuan);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding has to follow setContentView and come before every init call below, because they
        // all touch the bound views.
        unbinder = ButterKnife.bind(this);

        customer_number=getIntent().getStringExtra("customer_number");

        // Built here so that initRecycle, the click handler and setData all work on one adapter
        // over sexList.
        adapter = new KeyuanDanxuanAdapter(R.layout.item_keyuan_danxuan, sexList);
        initToolbar();
        initPickerView();
        initRecycle();
        initListener();
        // The options, city and record requests finish in no fixed order. setData is written to
        // run correctly whether the record comes before or after the options.
        getKeyuanOptionData();
        getCityListData();
        getKehuDetails();
    }

    /**
     * Loads the saved record for customer_number, keeps it in kehuData and fills the form. On
     * failure the error text goes to dismissLoadingDialog, which shows it as a toast.
     */
    private void getKehuDetails() {
        Api.getInstance().upDatePage(customer_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updataKehuResponse -> {
                    // An empty message closes the progress dialog without showing a toast.
                    dismissLoadingDialog("");
                    kehuData = updataKehuResponse;
                    setData(updataKehuResponse);
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * Fills the form from the saved record.
     */
    private void setData(UpdataKehuResponse ykd) {
        //设置姓名、电话，意向区域，意向小区
        etName.setText(ykd.getData().getEdit().getNick_name());
        etPhone.setText(ykd.getData().getEdit().getMobile());
        tvCity.setText(ykd.getData().getEdit().getYixiangquyu());
        etHouseName.setText(ykd.getData().getEdit().getXiaoqu_name());
        //意向价格区间，意向面积区间

        etZonjia1.setText(ykd.getData().getEdit().getZongjia_min());
        etZonjia2.setText(ykd.getData().getEdit().getZongjia_max());
        etMianji1.setText(ykd.getData().getEdit().getArea_min());
        etMianji2.setText(ykd.getData().getEdit().getArea_max());
        feedBackText.setText(ykd.getData().getEdit().getRemarks());
        // Sets the flag on every sex option, so only the option whose value equals the saved sex
        // as a string stays marked. For example, a saved sex of 2 marks 女 and clears the default
        // 男. A value outside 0, 1 and 2 leaves no option marked.
        for(ItemKeyuanXuanxianBean model:sexList){
            model.setShow(model.getValue().equals(String.valueOf(ykd.getData().getEdit().getSex())));
        }
        adapter.notifyDataSetChanged();

        // Rank, status and source take the saved ids and their option names once the options have
        // loaded; the options callback runs this again if the details arrive first.
        if(optionData!=null){
            // Checks every option, so the last match wins. If the saved rank matches no option,
            // the defaults from the options callback remain.
            for(ItemKeyuanXuanxianBean model:optionData.getRank()){
                if(model.getValue().equals(ykd.getData().getEdit().getRank())){
                    tvSelectDengji.setText(model.getShow_value());
                    dengjiId=model.getValue();
                }
            }
            for(ItemKeyuanXuanxianBean model:optionData.getCustomer_status()){
                // Status goes through String.valueOf before the comparison, while the saved rank
                // and source are compared as returned.
                if(model.getValue().equals(String.valueOf(ykd.getData().getEdit().getCustomer_status()))){
                    tvSelectZhuangtai.setText(model.getShow_value());
                    zhuangtaiId=model.getValue();
                }
            }
            for(ItemKeyuanXuanxianBean model:optionData.getSource()){
                if(model.getValue().equals(ykd.getData().getEdit().getSource())){
                    tvSelectLaiyuan.setText(model.getShow_value());
                    laiyuanId=model.getValue();
                }
            }
        }

        // These loops only mark options that initOtherRecycle has already loaded. The options,
        // city and details requests from onCreate run at the same time, so if the details arrive
        // first the lists are still empty, and the options callback runs this again once loaded.
        if(yixiangList!=null&&yixiangList.size()>0){
            for(ItemKeyuanXuanxianBean model:yixiangList){
                // Marks matches but never clears other options. A saved value that matches nothing
                // leaves the grid unmarked.
                if(model.getValue().equals(ykd.getData().getEdit().getYixiang())){
                    model.setShow(true);
                    yixiangAdapter.notifyDataSetChanged();
                }
            }
        }


        if(huxingList!=null&&huxingList.size()>0){
            for(ItemKeyuanXuanxianBean model:huxingList){
                // Only the first saved layout value is restored, because this grid's click handler
                // allows one mark. The isEmpty test keeps get(0) off an empty list.
                if(!ykd.getData().getEdit().getHuxing().isEmpty()&&model.getValue().equals(ykd.getData().getEdit().getHuxing().get(0))){
                    model.setShow(true);
                    huxinAdapter.notifyDataSetChanged();
                }
            }
        }




        if(yontuList!=null&&yontuList.size()>0){
            for(ItemKeyuanXuanxianBean model:yontuList){
                // Usage, decoration and floor are multi-choice, so each option is compared with
                // every saved value. For example, saved usages [a, b] mark both options whose
                // values are a and b.
                for(int i=0;i<ykd.getData().getEdit().getFangwuyongtu().size();i++){
                    if(model.getValue().equals(ykd.getData().getEdit().getFangwuyongtu().get(i))){
                        model.setShow(true);
                        yontuAdapter.notifyDataSetChanged();
                    }
                }
            }
        }


        if(zhuangxiuList!=null&&zhuangxiuList.size()>0){
            for(ItemKeyuanXuanxianBean model:zhuangxiuList){
                for(int i=0;i<ykd.getData().getEdit().getZhuangxiuleixing().size();i++){
                    if(model.getValue().equals(ykd.getData().getEdit().getZhuangxiuleixing().get(i))){
                        model.setShow(true);
                        zhuangxiuAdapter.notifyDataSetChanged();
                    }
                }
            }
        }




        if(loucengList!=null&&loucengList.size()>0){
            for(ItemKeyuanXuanxianBean model:loucengList){
                for(int i=0;i<ykd.getData().getEdit().getFloor_type().size();i++){
                    if(model.getValue().equals(ykd.getData().getEdit().getFloor_type().get(i))){
                        model.setShow(true);
                        loucengAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    /**
     * Shows the remarks length as n/50 after each edit. For example, 12 characters display as
     * 12/50. The counter only displays the length.
     */
    private void initListener() {
        feedBackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                feedBackCount.setText(s.length() + "/50");
            }
        });
    }


    /**
     * 初始化性别选择器
     */
    private void initRecycle() {

        // Lays the options out in rows of three.
        rvSex.setLayoutManager(new GridLayoutManager(this, 3));


        // The first option starts selected until setData marks the saved one, and the click
        // handler always leaves exactly one marked.
        sexList.add(new ItemKeyuanXuanxianBean("男","1",true));
        sexList.add(new ItemKeyuanXuanxianBean("女","2"));
        sexList.add(new ItemKeyuanXuanxianBean("未知","0"));
        rvSex.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // Clears every mark before setting the tapped one, which keeps the grid
                // single-choice.
                for (int i = 0; i < sexList.size(); i++) {
                    sexList.get(i).setShow(false);
                }
                sexList.get(pos).setShow(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the city tree. Code 0 builds the picker lists through citylist, any other code goes to
     * StateUtils.codeAnalysis with the server message, and a network error shows a toast.
     */
    private void getCityListData() {
        Api.getInstance().citylistAll()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(citySanjiBean -> {
                    if (citySanjiBean.getCode() == 0) {
                        citylist(citySanjiBean);

                    } else {
                        StateUtils.codeAnalysis(UpdateKeyuanActivity.this, citySanjiBean.getCode(), citySanjiBean.getMsg());
                    }
                }, throwable -> {
                    ToastUtils.show("请求失败" + ExceptionHelper.handleException(throwable));
                });

    }
    /**
     * 初始化城市选择及单项选择picker
     */
    private void initPickerView() {
        //每项都可动态连动的picker
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String pvOptions1 = cityContract1.get(options1).getName();
                String pvOptions2 = cityContract1.get(options1).getCity().get(options2).getName();
                // A city with no areas has only an empty placeholder in cityContract3, so the
                // third name is set to empty instead of indexing the area list. For example,
                // province P and city C without areas show as "P C " with a trailing space.
                String pvOptions3 = cityContract1.get(options1).getCity().get(options2).getArea() == null || cityContract1.get(options1).getCity().get(options2).getArea().isEmpty()
                        ? "" : cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getName();
                 tvCity.setText(pvOptions1+" "+pvOptions2+" "+pvOptions3);
            }
        })
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .build();

        //单项不连动的picer
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // Each case reads the tapped row from contract1 and stores both its display text and
            // its value.
            switch (xuanxiangType) {
                case DENGJI:
                    tvSelectDengji.setText(contract1.get(options1).getShow_value());
                    dengjiId=contract1.get(options1).getValue();
                    break;

                case LAIYUAN:
                    tvSelectLaiyuan.setText(contract1.get(options1).getShow_value());
                    laiyuanId=contract1.get(options1).getValue();
                    break;
                case ZHUANGTAI:
                    tvSelectZhuangtai.setText(contract1.get(options1).getShow_value());
                    zhuangtaiId= contract1.get(options1).getValue();
                    break;
            }
        }).setCancelColor(getResources().getColor(R.color.character_dark))
                .isDialog(false)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .build();
    }

    /**
     * The single-column picker used for rank, source and status, built in initPickerView and
     * reconfigured on each click.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * 获取客源页面接口信息
     */
    private void getKeyuanOptionData() {

        // Fetches the option lists and shows the progress dialog on subscribe. On code 0 it stores
        // optionData, resets the three picker fields, builds the grids and replays setData if the
        // record is already loaded. Any other code goes to StateUtils.codeAnalysis.
        Api.getInstance().initKeyuanOptions()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("客源选项内容");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(keyuanXuanxianBean -> {
                    dismissLoadingDialog("");
                    if (keyuanXuanxianBean.getCode() == 0) {
                        optionData = keyuanXuanxianBean.getData();

                        // These defaults stay on screen for a record whose saved rank, status or
                        // source matches no option.
                        tvSelectDengji.setText("C意向不明");
                        dengjiId=("C");
                        tvSelectZhuangtai.setText("未带看");
                        zhuangtaiId=("10");
                        tvSelectLaiyuan.setText("电话");
                        laiyuanId=("20");
                        // This has to run before setData, so the grid lists hold the options that
                        // setData marks.
                        initOtherRecycle();
                        if (kehuData != null) {
                            setData(kehuData);
                        }

                    } else {
                        StateUtils.codeAnalysis(UpdateKeyuanActivity.this, keyuanXuanxianBean.getCode(), keyuanXuanxianBean.getMsg());
                    }

                }, throwable -> {

                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });


    }

    /**
     * 数据赋值到相应的recyclerview，各项连接点击事件
     */
    private void initOtherRecycle() {


        //意向
        rvYixiang.setLayoutManager(new GridLayoutManager(this, 3));
        // Fills the field list that the adapter, setData and submit all read.
        yixiangList.addAll(optionData.getYixiang());
        yixiangAdapter = new KeyuanDanxuanAdapter(R.layout.item_keyuan_danxuan, yixiangList);
        rvYixiang.setAdapter(yixiangAdapter);
        yixiangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                for (int i = 0; i < yixiangList.size(); i++) {
                    yixiangList.get(i).setShow(false);
                }
                // Clears every mark and then marks the tapped one, keeping the grid single-choice.
                yixiangList.get(pos).setShow(true);
                adapter.notifyDataSetChanged();

                // Switches the price unit label by whether the tapped option's text contains 租.
                // With it, the label reads rent in yuan per month; without it, total price in
                // units of ten thousand yuan.
                if (yixiangList.get(pos).getShow_value().contains("租")) {
                    tvPriceDanwei.setText("租金（元/月）");
                } else {
                    tvPriceDanwei.setText("总价（万元）");
                }

            }
        });


        //户型
        rvHuxin.setLayoutManager(new GridLayoutManager(this, 3));
        huxingList.addAll(optionData.getHuxing());
        // Uses the multi-choice item layout, but the handler below leaves exactly one option
        // marked.
        huxinAdapter = new KeyuanDanxuanAdapter(R.layout.item_keyuan_duoxuan, huxingList);
        rvHuxin.setAdapter(huxinAdapter);
        huxinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                for (int i = 0; i < huxingList.size(); i++) {
                    huxingList.get(i).setShow(false);
                }
                huxingList.get(pos).setShow(true);
                adapter.notifyDataSetChanged();
            }
        });


        //用途
        rvYontu.setLayoutManager(new GridLayoutManager(this, 3));
        yontuList.addAll(optionData.getFangwuyongtu());
        yontuAdapter = new KeyuanDanxuanAdapter(R.layout.item_keyuan_duoxuan, yontuList);
        rvYontu.setAdapter(yontuAdapter);
        yontuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // Toggles the tapped option, so any number of options can be marked, including
                // none.
                yontuList.get(pos).setShow(!yontuList.get(pos).isShow());
                adapter.notifyDataSetChanged();
            }
        });


        //装修
        rvZhuangxiu.setLayoutManager(new GridLayoutManager(this, 3));
        zhuangxiuList.addAll(optionData.getZhuangxiuleixing());
        zhuangxiuAdapter = new KeyuanDanxuanAdapter(R.layout.item_keyuan_duoxuan, zhuangxiuList);
        rvZhuangxiu.setAdapter(zhuangxiuAdapter);
        zhuangxiuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // Same toggle rule as the usage grid: each tap flips one option.
                zhuangxiuList.get(pos).setShow(!zhuangxiuList.get(pos).isShow());
                adapter.notifyDataSetChanged();
            }
        });


        //楼层
        rvLoucen.setLayoutManager(new GridLayoutManager(this, 3));
        loucengList.addAll(optionData.getFloor_type());
        loucengAdapter = new KeyuanDanxuanAdapter(R.layout.item_keyuan_duoxuan, loucengList);
        rvLoucen.setAdapter(loucengAdapter);
        loucengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // Floor types also toggle independently. Submit sends whichever options are marked
                // at that moment.
                loucengList.get(pos).setShow(!loucengList.get(pos).isShow());
                adapter.notifyDataSetChanged();
            }
        });


    }

    private void initToolbar() {
        // initToolbarNav comes from BaseActivity and takes the bound toolbar.
        initToolbarNav(toolbar);
        toolbarTitle.setText("编辑客源");

    }

    /**
     * Ignores msg and only shows the progress dialog.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * A non-empty msg is treated as an error and shown as a toast prefixed with 请求失败. Callers pass
     * an empty string on success.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }
    @OnClick({R.id.tv_select_dengji, R.id.tv_select_laiyuan, R.id.tv_select_zhuangtai,  R.id.tv_submit, R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // The three picker cases read optionData, so they do nothing until getKeyuanOptionData
            // has succeeded.
            case R.id.tv_select_laiyuan:
                if (optionData == null) {
                    break;
                }
                xuanxiangType=LAIYUAN;
                pvNoLinkOptions.setTitleText("请选择客户来源");
                contract1.clear();
                contract1.addAll(optionData.getSource());
                // Only the first column gets data, so the picker shows one wheel over contract1.
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();

                break;

            case R.id.tv_city:
                // Passes the lists built by citylist. If the city request has not finished, they
                // are still empty.
                pvOptions.setPicker(cityContract1,cityContract2,cityContract3);
                pvOptions.show();
                break;

            case R.id.tv_select_zhuangtai:
                if (optionData == null) {
                    break;
                }
                xuanxiangType=ZHUANGTAI;
                pvNoLinkOptions.setTitleText("请选择客户状态");
                contract1.clear();
                contract1.addAll(optionData.getCustomer_status());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.tv_select_dengji:
                if (optionData == null) {
                    break;
                }
                xuanxiangType=DENGJI;
                pvNoLinkOptions.setTitleText("请选择客户登记");
                contract1.clear();
                contract1.addAll(optionData.getRank());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.tv_submit:
                // The checks run in the order name, sex, phone format, city, and stop at the first
                // failure with a toast. Rank, source, status, price, area and remarks are sent as
                // they stand.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请填写客户姓名");
                    return;
                }
                // An empty string from Utils.getListToString3 over sexList is taken to mean that
                // no sex is chosen.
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

                //提交
                Api.getInstance().upData(etName.getText().toString(),
                        Utils.getListToString3(sexList),
                        etPhone.getText().toString(),
                        dengjiId,
                        Utils.getListToString3(yixiangList),
                        laiyuanId,
                        zhuangtaiId, tvCity.getText().toString(),
                        etHouseName.getText().toString(),
                        Utils.getListToString3(huxingList),
                        etZonjia1.getText().toString(),
                        etZonjia2.getText().toString(),
                        etMianji1.getText().toString(),
                        etMianji2.getText().toString(),
                        Utils.getListToString3(yontuList),
                        Utils.getListToString3(zhuangxiuList),
                        Utils.getListToString3(loucengList),
                        feedBackText.getText().toString(),customer_number)

                        .compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {

                            dismissLoadingDialog("");
                            // On any successful response it reports RESULT_OK to the caller and
                            // closes the screen. The response body is not read.
                            setResult(RESULT_OK);
                            finish();
                        }, throwable -> {
                            // A failed submit keeps the screen open with every entry in place and
                            // shows the error text.
                            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                        });
                break;
        }
    }

    /**
     * Converts the tree into the picker's parallel lists. For each province it appends one list of
     * city names to cityContract2 and one list of area-name lists to cityContract3. For example, a
     * province with city A (areas a1, a2) and city B (no areas) adds [A, B] and [[a1, a2], [""]].
     * It appends rather than replacing, so the indices stay aligned with cityContract1 only when
     * both lists start empty.
     */
    public void citylist(CitySanjiBean citySanjiBean) {
        //一级分类（直辖市、省份）
        cityContract1 = citySanjiBean.getData().getContract();
        for (int x = 0; x < cityContract1.size(); x++) {
            //二级分类（城市）
            ArrayList<String> item2 = new ArrayList<>();
            //三级分类的集合
            ArrayList<ArrayList<String>> item3 = new ArrayList<>();

            for (int y = 0; y<cityContract1.get(x).getCity().size(); y++) {
                //二级
                item2.add(cityContract1.get(x).getCity().get(y).getName());
                //item3存储该一级分类下每个二级分类对应的三级分类列表
                //item3_1存储当前二级分类对应的三级分类
                ArrayList<String> item3_1 = new ArrayList<>();

                // A null or empty area list gets one empty string, so every city has a
                // third-column entry and the picker's third index stays valid.
                if (cityContract1.get(x).getCity().get(y).getArea() == null||cityContract1.get(x).getCity().get(y).getArea().size()==0) {
                    //如果三级是空的，添加一个空的字符串，避免三级没数据
                    item3_1.add("");
                } else {
                    //循环添加三级分类
                    for (int i = 0; i < cityContract1.get(x).getCity().get(y).getArea().size(); i++) {
                        item3_1.add(cityContract1.get(x).getCity().get(y).getArea().get(i).getName());
                    }
                }
                item3.add(item3_1);
            }
            cityContract2.add(item2);
            cityContract3.add(item3);
        }
    }

}
