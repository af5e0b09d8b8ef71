/*
 * Second step of a multi-step form that publishes or edits a second-hand house listing. It
 * restores a draft from SharedPreUtils as JSON and turns each saved option id into display text,
 * using the option lists in the "content" extra. It then lets the user edit the title, price,
 * single-choice options, sale tags and six long text fields. One picker serves every option field,
 * with optionFlag recording which field the next selection belongs to. The long texts are edited
 * in HouseMessageActivity and come back through onActivityResult. Every onPause writes this step's
 * fields back into the stored draft, and submitting checks three required fields before starting
 * PushErshoufangActivity3.
 */
package veldetor.agent.room.store.ui.activity.pushhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.PushHouseLabaleAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushErshoufangContentBean;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseActivity for the unbinder field, initToolbarNav and the progress dialog helpers
 * used below.
 */
public class PushErshoufangActivity2 extends BaseActivity {

    private static final String TAG = "PushErshoufangActivity2";
    /**
     * Codes 312, 313 and 321 to 326 are only stored in optionFlag to route picker selections,
     * while 314 to 320 are only used as startActivityForResult request codes, so the two switches
     * below never share a value.
     */
    public static final int QUANLIXINGZHI = 312;
    public static final int SHIFOUWEIYI = 313;
    public static final int FANGWUJIESAO = 314;
    /**
     * Each of these request codes ties one HouseMessageActivity result to one long text field;
     * changing a value means the matching case in onActivityResult no longer fires for that field.
     */
    public static final int XIAOQUJIESAO = 315;
    public static final int FUJINGXXUEXIAO = 316;
    public static final int FANGYUANYOUSHI = 318;
    public static final int YEZHUXINTAI = 319;
    public static final int SHUIFEIXIANGQING = 320;
    public static final int CHANQUANNIANXIAN = 321;
    public static final int GOUMAINIANXIAN = 322;
    public static final int QUDAO = 323;
    public static final int ZHUANGXIULEIXING = 326;
    @BindView(R.id.id_biaoti_num)
    EditText idBiaotiNum;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_jiage_num)
    EditText idJiageNum;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.id_zhuangxiu_tv)
    TextView idZhuangxiuTv;
    @BindView(R.id.id_qudao_tv)
    TextView idQudaoTv;
    @BindView(R.id.id_qlxz_tv)
    TextView idQlxzTv;
    @BindView(R.id.id_cqnx_tv)
    TextView idCqnxTv;
    @BindView(R.id.id_gmnx_tv)
    TextView idGmnxTv;
    @BindView(R.id.id_sfwy_tv)
    TextView idSfwyTv;
    @BindView(R.id.id_fwjs_tv)
    TextView idFwjsTv;
    @BindView(R.id.id_xqjs_tv)
    TextView idXqjsTv;
    @BindView(R.id.id_fjxx_tv)
    TextView idFjxxTv;
    @BindView(R.id.id_fyys_tv)
    TextView idFyysTv;
    @BindView(R.id.id_yzxt_tv)
    TextView idYzxtTv;
    @BindView(R.id.id_sfxq_tv)
    TextView idSfxqTv;
    @BindView(R.id.nv_scroll)
    NestedScrollView nvScroll;
    @BindView(R.id.tv_fjxx)
    TextView tvFjxx;
    @BindView(R.id.tv_fwjs)
    TextView tvFwjs;
    @BindView(R.id.tv_xqjs)
    TextView tvXqjs;
    @BindView(R.id.tv_fyys)
    TextView tvFyys;
    @BindView(R.id.tv_yzxt)
    TextView tvYzxt;
    @BindView(R.id.tv_sfxq)
    TextView tvSfxq;
    /**
     * Read from the "off_the_shelf" extra, defaulting to 0; this screen never changes it, only
     * forwards it to the next step.
     */
    private int offTheShelf;

    /**
     * Starts as "", but initView overwrites it with the draft value, which may be null; every
     * emptiness check below uses TextUtils.isEmpty, which treats null and "" alike.
     */
    private String titile = "";
    private String price = "";
    /**
     * Option fields come in pairs: the Id is what gets saved into the draft in onPause and checked
     * on submit, while the text is only shown in the row's TextView.
     */
    private String zhuangxiuleixinId = "";
    private String zhuangxiuleixin = "";
    private String qudao = "";
    private String qudaoId = "";
    /**
     * Values of the currently selected sale tags, filled from the draft in initItemHouseRecycle
     * and toggled by grid clicks; it is saved to the draft as is.
     */
    private List<String> lable = new ArrayList<>();
    private String quanlixinzhiId = "";
    private String quanlixinzhi = "";
    private String chanquannianxian = "";
    private String chanquannianxianId = "";
    private String goumainianxian = "";
    private String goumainianxianId = "";
    private String shifouweiyiId = "";
    private String shifouweiyi = "";
    /**
     * The six long texts, each set either from the draft or from a HouseMessageActivity result,
     * and saved to the draft in onPause.
     */
    private String fwjsMessage = "";
    private String xqjsMessage = "";
    private String fjxxMessage = "";
    private String fyysMessage = "";
    private String yzxtMessage = "";
    private String sfxqMessage = "";
    /**
     * Single picker shared by all six option rows; its callback reads optionFlag and contract1, so
     * both must be set before each show().
     */
    private OptionsPickerView pvNoLinkOptions;
    private int optionFlag;
    /**
     * Backing list for the picker's first column, cleared and refilled from the matching contract
     * list on each option row click so that options1 indexes into the list currently on screen.
     */
    private List<PublishhousepageBean.DataBean.ContentBean> contract1;
    private List<PublishhousepageBean.DataBean.ContentBean> contract2;
    private List<PublishhousepageBean.DataBean.ContentBean> contract3;
    /**
     * Option catalogue taken from the "content" extra; initView, the tag grid and the picker all
     * read it and submit forwards it, so a missing extra fails at the first use.
     */
    private PublishhousepageBean.DataBean contract;
    /**
     * The draft as read in initView; onPause reads it again from storage before merging this
     * step's fields into it.
     */
    private PushErshoufangContentBean basicsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The calls below depend on order. Views are bound before use, and contract is read before
        // anything looks up options. Watchers are attached before initView sets the restored title
        // and price, so that text also passes through afterTextChanged. initView must run before
        // initItemHouseRecycle, which reads basicsBean.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_push_ershoufang2);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);//白色
        unbinder = ButterKnife.bind(this);
        contract = (PublishhousepageBean.DataBean) getIntent().getSerializableExtra("content");
        offTheShelf = getIntent().getIntExtra("off_the_shelf", 0);

        initToolbar();
        initOptionsPick();//初始化下拉菜单
        initListener();//EditText监听
        initView();
        initItemHouseRecycle();
    }

    /**
     * Builds a three-column grid of sale tags from contract.getTag_sale() and marks as selected
     * those whose value is in the draft's saved labels. For example, saved labels ["2","5"] with
     * tag values 1 to 6 mark only the items with values 2 and 5. If the saved list is null or
     * empty, the show flags are left as the catalogue items already carry them.
     */
    private void initItemHouseRecycle() {
        rvLable.setLayoutManager(new GridLayoutManager(this, 3));
        List<PublishhousepageBean.DataBean.ContentBean> data = new ArrayList<>();
        data.addAll(contract.getTag_sale());
        Log.e(TAG, "lable  " + basicsBean.getLable());
        if (basicsBean.getLable() != null) {
            lable.addAll(basicsBean.getLable());
            if (lable.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (lable.indexOf(data.get(i).getValue()) != -1) {
                        data.get(i).setShow(true);
                    } else {
                        data.get(i).setShow(false);
                    }
                }
            }
        }
        PushHouseLabaleAdapter pushHouseLabaleAdapter = new PushHouseLabaleAdapter(R.layout.item_search_lable, data);
        rvLable.setAdapter(pushHouseLabaleAdapter);
        // A click flips one tag: a shown tag's value is removed from lable and an unshown one is
        // added, then the flag is inverted. The same list is handed back to the adapter so the
        // grid redraws. The "" + concatenation makes the value a String, matching how lable stores
        // entries.
        pushHouseLabaleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (data.get(position).isShow()) {
                lable.remove("" + data.get(position).getValue());
            } else {
                lable.add("" + data.get(position).getValue());
            }
            data.get(position).setShow(!data.get(position).isShow());

            pushHouseLabaleAdapter.setNewData(data);
        });
    }

    /**
     * Parses the stored draft with Gson and resolves each saved option id against its catalogue
     * list. Utils.getContractText's result is used as an index into that same list, with -1
     * meaning no match; on -1 or an empty id the display text stays "", so the row shows nothing.
     * For example, an id matching the element at index 2 shows that element's text1.
     */
    private void initView() {
        basicsBean = new Gson().fromJson(SharedPreUtils.getInstance(this).getHouseSell(), PushErshoufangContentBean.class);
        zhuangxiuleixinId = basicsBean.getZhuangxiuleixinId();
        if (!TextUtils.isEmpty(zhuangxiuleixinId)) {
            int contractText = Utils.getContractText(contract.getZhuangxiuleixing(), zhuangxiuleixinId);

            if (contractText != -1) {

                zhuangxiuleixin = contract.getZhuangxiuleixing().get(contractText).getText1();
            }
        }
        quanlixinzhiId = basicsBean.getQuanlixinzhiId();
        if (!TextUtils.isEmpty(quanlixinzhiId)) {
            int contractText = Utils.getContractText(contract.getQuanlixingzhi(), quanlixinzhiId);

            if (contractText != -1) {
                quanlixinzhi = contract.getQuanlixingzhi().get(contractText).getText1();
            }
        }
        shifouweiyiId = basicsBean.getShifouweiyiId();
        if (!TextUtils.isEmpty(shifouweiyiId)) {
            int contractText = Utils.getContractText(contract.getShifouweiyi(), shifouweiyiId);

            if (contractText != -1) {
                shifouweiyi = contract.getShifouweiyi().get(contractText).getText1();
            }
        }
        chanquannianxianId = basicsBean.getChanquannianxianId();
        if (!TextUtils.isEmpty(chanquannianxianId)) {
            int contractText = Utils.getContractText(contract.getChanquannianxian(), chanquannianxianId);

            if (contractText != -1) {
                chanquannianxian = contract.getChanquannianxian().get(contractText).getText1();
            }
        }
        goumainianxianId = basicsBean.getGoumainianxianId();
        if (!TextUtils.isEmpty(goumainianxianId)) {
            // Purchase-term ids are looked up in getFangwunianxian(), the same list the
            // purchase-term picker fills contract1 from.
            int contractText = Utils.getContractText(contract.getFangwunianxian(), goumainianxianId);

            if (contractText != -1) {
                goumainianxian = contract.getFangwunianxian().get(contractText).getText1();
            }
        }
        qudaoId = basicsBean.getQudaoId();
        if (!TextUtils.isEmpty(qudaoId)) {
            int contractText = Utils.getContractText(contract.getHuoququdao(), qudaoId);

            if (contractText != -1) {
                qudao = contract.getHuoququdao().get(contractText).getText1();
            }
        }


        // Title, price and the six messages are copied straight from the draft without lookup.
        titile = basicsBean.getTitile();
        price = basicsBean.getPrice();
        fwjsMessage = basicsBean.getFwjsMessage();
        xqjsMessage = basicsBean.getXqjsMessage();
        fjxxMessage = basicsBean.getFjxxMessage();
        fyysMessage = basicsBean.getFyysMessage();
        yzxtMessage = basicsBean.getYzxtMessage();
        sfxqMessage = basicsBean.getSfxqMessage();

        idBiaotiNum.setText(titile);
        idJiageNum.setText(price);
        idZhuangxiuTv.setText(zhuangxiuleixin);
        idQudaoTv.setText(qudao);
        idQlxzTv.setText(quanlixinzhi);
        idCqnxTv.setText(chanquannianxian);
        idGmnxTv.setText(goumainianxian);
        idSfwyTv.setText(shifouweiyi);

        // A message TextView is only made visible when its text is non-empty; otherwise it keeps
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(fwjsMessage)) {
            tvFwjs.setText(fwjsMessage);
            tvFwjs.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(xqjsMessage)) {
            tvXqjs.setText(xqjsMessage);
            tvXqjs.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(fjxxMessage)) {
            tvFjxx.setText(fjxxMessage);
            tvFjxx.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(fyysMessage)) {
            tvFyys.setText(fyysMessage);
            tvFyys.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(yzxtMessage)) {
            tvYzxt.setText(yzxtMessage);
            tvYzxt.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(sfxqMessage)) {
            tvSfxq.setText(sfxqMessage);
            tvSfxq.setVisibility(View.VISIBLE);
        }

        // Each row's hint switches between the "please enter" text and the "go edit" text
        // depending on whether that message already has content; onActivityResult applies the same
        // rule after an edit.
        idFwjsTv.setHint(TextUtils.isEmpty(fwjsMessage) ? "请输入" : "去修改");
        idXqjsTv.setHint(TextUtils.isEmpty(xqjsMessage) ? "请输入" : "去修改");
        idFjxxTv.setHint(TextUtils.isEmpty(fjxxMessage) ? "请输入" : "去修改");
        idFyysTv.setHint(TextUtils.isEmpty(fyysMessage) ? "请输入" : "去修改");
        idYzxtTv.setHint(TextUtils.isEmpty(yzxtMessage) ? "请输入" : "去修改");
        idSfxqTv.setHint(TextUtils.isEmpty(sfxqMessage) ? "请输入" : "去修改");

        // A draft without a serial number gets the publish title, and one with a serial number
        // gets the edit title.
        if (TextUtils.isEmpty(basicsBean.getSerial_number())) {
            toolbarTitle.setText("发布房源");
        } else {
            toolbarTitle.setText("编辑房源");
        }
    }

    private void initListener() {
        setWatchListener(idBiaotiNum);
        setWatchListener(idJiageNum);
    }

    /**
     * One watcher class serves both inputs by switching on the EditText's id. The trimmed text is
     * copied into titile or price after every change, so these fields always hold the latest text
     * and are what submit validates and onPause saves.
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
                switch (editText.getId()) {
                    case R.id.id_biaoti_num:
                        titile = s.toString().trim();
                        break;
                    case R.id.id_jiage_num:
                        price = s.toString().trim();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Creates the shared picker once. Its callback takes only the first-column index options1 and
     * reads text1 and value from contract1 at that index. optionFlag decides which row's TextView,
     * text field and id field receive them. An optionFlag not listed here changes nothing.
     */
    private void initOptionsPick() {

        contract1 = new ArrayList<>();
        contract2 = new ArrayList<>();
        contract3 = new ArrayList<>();
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, options2, option3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx;
            switch (optionFlag) {
                case QUANLIXINGZHI:
                    tx = contract1.get(options1).getText1();
                    idQlxzTv.setText(tx);
                    quanlixinzhi = contract1.get(options1).getText1();
                    quanlixinzhiId = contract1.get(options1).getValue();
                    break;
                case SHIFOUWEIYI:
                    tx = contract1.get(options1).getText1();
                    idSfwyTv.setText(tx);
                    shifouweiyi = contract1.get(options1).getText1();
                    shifouweiyiId = contract1.get(options1).getValue();
                    break;
                case CHANQUANNIANXIAN:
                    tx = contract1.get(options1).getText1();
                    idCqnxTv.setText(tx);
                    chanquannianxian = contract1.get(options1).getText1();
                    chanquannianxianId = contract1.get(options1).getValue();
                    break;
                case GOUMAINIANXIAN:
                    tx = contract1.get(options1).getText1();
                    idGmnxTv.setText(tx);
                    goumainianxian = contract1.get(options1).getText1();
                    goumainianxianId = contract1.get(options1).getValue();
                    break;
                case QUDAO:
                    tx = contract1.get(options1).getText1();
                    idQudaoTv.setText(tx);
                    qudao = contract1.get(options1).getText1();
                    qudaoId = contract1.get(options1).getValue();
                    break;
                case ZHUANGXIULEIXING:
                    tx = contract1.get(options1).getText1();
                    idZhuangxiuTv.setText(tx);
                    zhuangxiuleixin = contract1.get(options1).getText1();
                    zhuangxiuleixinId = contract1.get(options1).getValue();
                    break;
                default:
                    break;
            }
        })
                .setCancelColor(getResources().getColor(R.color.character_dark))
                .isDialog(false)
                .build();
    }


    /**
     * Toolbar navigation setup is delegated to BaseActivity.initToolbarNav.
     */
    private void initToolbar() {

        initToolbarNav(toolbar);
    }

    /**
     * The message is ignored; only the base progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * Closes the progress dialog and, when msg is non-empty, toasts it after the "request failed"
     * prefix; msg must not be null because length() is called on it.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }

    }

    /**
     * Handles every clickable row plus the cancel and submit buttons. The soft keyboard is hidden
     * first, so opening a picker or another screen does not leave it covering the view.
     */
    @OnClick({R.id.id_fwjs_ll, R.id.id_xqjs_ll, R.id.id_fjxx_ll, R.id.id_fyys_ll, R.id.id_yzxt_ll, R.id.id_sfxq_ll, R.id.id_biaoti_rl, R.id.id_jiage_rl, R.id.id_zhuangxiu_ll, R.id.id_qudao_ll,
            R.id.id_qlxz_ll, R.id.id_cqnx_ll, R.id.id_gmnx_ll, R.id.id_sfwy_ll, R.id.ll_cancle, R.id.ll_commint})
    public void onViewClicked(View view) {
        //现隐藏键盘
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            Utils.closeSoftInput(this, getCurrentFocus());
        }

        switch (view.getId()) {

            // Checks title, then price, then decoration type id; the first empty one gets a toast
            // and stops the submit. The form fields are not put in the intent: they reach the
            // stored draft through onPause, which runs as the next screen comes forward.
            case R.id.ll_commint:
                Log.e(TAG, "titile  " + titile);
                Log.e(TAG, "price  " + price);
                Log.e(TAG, "zhuangxiuleixinId  " + zhuangxiuleixinId);
                Log.e(TAG, "qudao  " + qudao);

                Log.e(TAG, "lable  " + lable);
                Log.e(TAG, "quanlixinzhiId  " + quanlixinzhiId);
                Log.e(TAG, "chanquannianxian  " + chanquannianxianId);
                Log.e(TAG, "goumainianxian  " + goumainianxianId);
                Log.e(TAG, "shifouweiyiId  " + shifouweiyiId);
                Log.e(TAG, "fwjsMessage  " + fwjsMessage);

                Log.e(TAG, "xqjsMessage  " + xqjsMessage);
                Log.e(TAG, "fjxxMessage  " + fjxxMessage);
                Log.e(TAG, "fyysMessage  " + fyysMessage);
                Log.e(TAG, "yzxtMessage" + yzxtMessage);
                Log.e(TAG, "sfxqMessage" + sfxqMessage);

                if (TextUtils.isEmpty(titile)) {

                    Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(price)) {

                    Toast.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(zhuangxiuleixinId)) {
                    Toast.makeText(this, "请选择装修类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(this, PushErshoufangActivity3.class);
                intent.putExtra("content", contract);
                intent.putExtra("off_the_shelf", offTheShelf);
                intent.putExtra("isCollectHouse", getIntent().getBooleanExtra("isCollectHouse", false));
                // Collect-house extras (id, images and third-party agent name, company and mobile)
                // are forwarded only when this screen itself was started with isCollectHouse true.
                if (getIntent().getBooleanExtra("isCollectHouse", false)) {
                    intent.putExtra("collect_id", getIntent().getStringExtra("collect_id"))
                            .putExtra("images", getIntent().getSerializableExtra("images"))
                            .putExtra("thirdparty_agent_name", getIntent().getStringExtra("thirdparty_agent_name"))
                            .putExtra("thirdparty_agent_company", getIntent().getStringExtra("thirdparty_agent_company"))
                            .putExtra("thirdparty_agent_mobile", getIntent().getStringExtra("thirdparty_agent_mobile"));
                }
                startActivity(intent);
                break;
            // Leaves without validation; onPause still saves the current fields into the draft.
            case R.id.ll_cancle:
                finish();
                break;
            // Each option row follows the same order: set optionFlag, set the title, refill
            // contract1 from its catalogue list, rebind the picker with setNPicker, then show it.
            // Skipping the refill would make the callback read indexes from the previously shown
            // list.
            case R.id.id_qlxz_ll:
                optionFlag = QUANLIXINGZHI;
                pvNoLinkOptions.setTitleText("请选择权利性质");
                contract1.clear();
                contract1.addAll(contract.getQuanlixingzhi());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.id_sfwy_ll:
                optionFlag = SHIFOUWEIYI;
                pvNoLinkOptions.setTitleText("是否唯一");
                contract1.clear();
                contract1.addAll(contract.getShifouweiyi());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.id_cqnx_ll:
                optionFlag = CHANQUANNIANXIAN;
                pvNoLinkOptions.setTitleText("请选择产权年限");
                contract1.clear();
                contract1.addAll(contract.getChanquannianxian());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.id_gmnx_ll:
                optionFlag = GOUMAINIANXIAN;
                pvNoLinkOptions.setTitleText("请选择购买年限");
                contract1.clear();
                contract1.addAll(contract.getFangwunianxian());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.id_qudao_ll:
                optionFlag = QUDAO;
                pvNoLinkOptions.setTitleText("请选择获取渠道");
                contract1.clear();
                contract1.addAll(contract.getHuoququdao());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;

            case R.id.id_zhuangxiu_ll:
                optionFlag = ZHUANGXIULEIXING;
                pvNoLinkOptions.setTitleText("请选择装修类型");
                contract1.clear();
                contract1.addAll(contract.getZhuangxiuleixing());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;

            // Tapping the row around an input opens the keyboard for that EditText, so the whole
            // row acts as the field.
            case R.id.id_jiage_rl:
                //显示键盘
                Utils.showSoftInputFromWindow(this, idJiageNum);
                break;
            case R.id.id_biaoti_rl:
                //显示键盘
                Utils.showSoftInputFromWindow(this, idBiaotiNum);
                break;

            // Each long text row scrolls the page to the bottom and opens HouseMessageActivity
            // with a hint and the currently shown text as "str". The request code chosen here
            // decides which field onActivityResult fills.
            case R.id.id_fwjs_ll:
                nvScroll.fullScroll(ScrollView.FOCUS_DOWN);
                startActivityForResult(new Intent(PushErshoufangActivity2.this, HouseMessageActivity.class)
                        .putExtra("hint", "请输入房屋介绍")
                        .putExtra("str", tvFwjs.getText().toString().trim()), FANGWUJIESAO);
                break;

            case R.id.id_xqjs_ll:
                nvScroll.fullScroll(ScrollView.FOCUS_DOWN);

                startActivityForResult(new Intent(PushErshoufangActivity2.this, HouseMessageActivity.class)
                        .putExtra("hint", "请输入小区介绍")
                        .putExtra("str", tvXqjs.getText().toString().trim()), XIAOQUJIESAO);
                break;

            case R.id.id_fjxx_ll:
                nvScroll.fullScroll(ScrollView.FOCUS_DOWN);

                startActivityForResult(new Intent(PushErshoufangActivity2.this, HouseMessageActivity.class)
                        .putExtra("hint", "请输入附近学校介绍")
                        .putExtra("str", tvFjxx.getText().toString().trim()), FUJINGXXUEXIAO);
                break;

            case R.id.id_fyys_ll:
                nvScroll.fullScroll(ScrollView.FOCUS_DOWN);

                startActivityForResult(new Intent(PushErshoufangActivity2.this, HouseMessageActivity.class)
                        .putExtra("hint", "请输入房源优势")
                        .putExtra("str", tvFyys.getText().toString().trim()), FANGYUANYOUSHI);
                break;

            case R.id.id_yzxt_ll:
                nvScroll.fullScroll(ScrollView.FOCUS_DOWN);

                startActivityForResult(new Intent(PushErshoufangActivity2.this, HouseMessageActivity.class)
                        .putExtra("hint", "请输入业主心态")
                        .putExtra("str", tvYzxt.getText().toString().trim()), YEZHUXINTAI);
                break;

            case R.id.id_sfxq_ll:
                nvScroll.fullScroll(ScrollView.FOCUS_DOWN);

                startActivityForResult(new Intent(PushErshoufangActivity2.this, HouseMessageActivity.class)
                        .putExtra("hint", "请输入税费详情")
                        .putExtra("str", tvSfxq.getText().toString().trim()), SHUIFEIXIANGQING);
                break;

        }
    }


    /**
     * Only a RESULT_OK return with non-null data is applied. The text comes from the
     * "HOUSEMESSAGEFLAG" extra and replaces the field chosen by requestCode. The TextView is made
     * visible even if the returned text is empty, while the hint reflects whether it is empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case FANGWUJIESAO:
                    fwjsMessage = data.getStringExtra("HOUSEMESSAGEFLAG");
                    tvFwjs.setText(fwjsMessage);
                    tvFwjs.setVisibility(View.VISIBLE);
                    idFwjsTv.setHint(TextUtils.isEmpty(fwjsMessage) ? "请输入" : "去修改");

                    break;
                case XIAOQUJIESAO:
                    xqjsMessage = data.getStringExtra("HOUSEMESSAGEFLAG");
                    tvXqjs.setText(xqjsMessage);
                    tvXqjs.setVisibility(View.VISIBLE);
                    idXqjsTv.setHint(TextUtils.isEmpty(xqjsMessage) ? "请输入" : "去修改");

                    break;
                case FUJINGXXUEXIAO:
                    fjxxMessage = data.getStringExtra("HOUSEMESSAGEFLAG");
                    tvFjxx.setText(fjxxMessage);
                    tvFjxx.setVisibility(View.VISIBLE);
                    idFjxxTv.setHint(TextUtils.isEmpty(fjxxMessage) ? "请输入" : "去修改");

                    break;
                case FANGYUANYOUSHI:
                    fyysMessage = data.getStringExtra("HOUSEMESSAGEFLAG");
                    tvFyys.setText(fyysMessage);
                    tvFyys.setVisibility(View.VISIBLE);
                    idFyysTv.setHint(TextUtils.isEmpty(fyysMessage) ? "请输入" : "去修改");

                    break;
                case YEZHUXINTAI:
                    yzxtMessage = data.getStringExtra("HOUSEMESSAGEFLAG");
                    tvYzxt.setText(yzxtMessage);
                    tvYzxt.setVisibility(View.VISIBLE);
                    idYzxtTv.setHint(TextUtils.isEmpty(yzxtMessage) ? "请输入" : "去修改");

                    break;
                case SHUIFEIXIANGQING:
                    sfxqMessage = data.getStringExtra("HOUSEMESSAGEFLAG");
                    tvSfxq.setText(sfxqMessage);
                    tvSfxq.setVisibility(View.VISIBLE);
                    idSfxqTv.setHint(TextUtils.isEmpty(sfxqMessage) ? "请输入" : "去修改");

                    break;
                default:
                    break;
            }
        }

    }


    /**
     * Reads the draft from storage again instead of reusing the in-memory copy, so fields other
     * screens saved since onCreate are kept. setBasics2 then overwrites only this step's values
     * (ids rather than display texts, plus the label list), and the result is written back as
     * JSON. The two log lines read the old basicsBean before the re-read, so it must already be
     * non-null here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "imgListData:" + basicsBean.getImgListData());
        Log.e(TAG, "fangdongzishu:" + basicsBean.getFwjsMessage());
        basicsBean = new Gson().fromJson(SharedPreUtils.getInstance(this).getHouseSell(), PushErshoufangContentBean.class);

        basicsBean.setBasics2(titile, price, zhuangxiuleixinId, qudaoId, lable, quanlixinzhiId, chanquannianxianId, goumainianxianId, shifouweiyiId,
                fwjsMessage, xqjsMessage, fjxxMessage, fyysMessage, yzxtMessage, sfxqMessage);
        SharedPreUtils.getInstance(this).saveHouseSell(new Gson().toJson(basicsBean));
    }

    /**
     * Does nothing beyond the base behaviour; saving happens in onPause.
     */
    @Override
    protected void onStop() {
        super.onStop();

    }

}
