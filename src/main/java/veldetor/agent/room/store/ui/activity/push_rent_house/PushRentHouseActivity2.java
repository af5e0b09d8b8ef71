/*
 * Second step of a rental listing form: it fills title, price, decoration type, payment method,
 * minimum lease, description, tag and facility choices from a draft stored as JSON in shared
 * preferences. The option lists passed in the "content" extra turn stored ids into display text.
 * Edits reach the fields through text watchers, one shared options picker, two toggle grids and
 * the result from the description editor. On every pause the draft is re-read, these values are
 * written into it and it is saved back. The commit button checks the required fields and opens the
 * third step.
 */
package veldetor.agent.room.store.ui.activity.push_rent_house;

import android.app.Activity;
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
import veldetor.agent.room.store.ui.activity.push_rent_house.model.PushRentHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.HouseMessageActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.PushHouseLabaleAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PushRentHouseActivity2 extends BaseActivity
{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_biaoti_num)
    EditText idBiaotiNum;
    @BindView(R.id.id_jiage_num)
    EditText idJiageNum;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;
    @BindView(R.id.tv_fwjs)
    TextView tvFwjs;
    @BindView(R.id.id_zhuangxiu_tv)
    TextView idZhuangxiuTv;
    @BindView(R.id.id_fwjs_tv)
    TextView idFwjsTv;
    @BindView(R.id.id_fukuanfangshi_tv)
    TextView idFukuanfangshiTv;
    @BindView(R.id.id_zuiduanzuqii_tv)
    TextView idZuiduanzuqiiTv;
    @BindView(R.id.nv_scroll)
    NestedScrollView nvScroll;
    @BindView(R.id.rv_lable_facility)
    RecyclerView rvLableFacility;
    /**
     * Current form values. initView seeds them from the draft, and the watchers, picker callback
     * and description result keep them current for onPause and the commit check.
     */
    private String titile = "";
    private String price = "";
    private String zhuangxiuleixinId = "";
    private String zhuangxiuleixin = "";
    /**
     * Values of the selected tags, held as strings; the click rule in initItemHouseRecycle keeps
     * at most four.
     */
    private List<String> lable = new ArrayList<>();
    /**
     * Values of the selected facilities, with no limit; commit needs at least one.
     */
    private List<String> labaleFacility = new ArrayList<>();
    private String fwjsMessage = "";
    private static final String TAG = "PushErshoufangActivity2";
    /**
     * Option lists for every picker and grid, read from the "content" extra and passed on
     * unchanged to the next step.
     */
    private PublishhousepageBean.DataBean contract;
    /**
     * Request code for the description editor. The next three constants are optionFlag values that
     * tell the shared picker callback which field to fill.
     */
    public static final int FANGWUJIESAO = 314;
    public static final int ZHI_FU_FANG_SHI = 315;
    public static final int ZUI_DUAN_ZU_QI = 316;
    public static final int ZHUANGXIULEIXING = 326;
    /**
     * One picker serves all three single-column choices. Its callback reads optionFlag and
     * contract1, which onViewClicked sets just before show.
     */
    private OptionsPickerView pvNoLinkOptions;
    private int optionFlag;
    private List<PublishhousepageBean.DataBean.ContentBean> contract1;
    private List<PublishhousepageBean.DataBean.ContentBean> contract2;
    private List<PublishhousepageBean.DataBean.ContentBean> contract3;
    private String fukuanfangshiId;
    private String fukuanfangshi;
    private String zuiduanzuqiId;
    private String zuiduanzuqi;
    /**
     * Read from the "off_the_shelf" extra (0 when missing) and only forwarded to the next step.
     */
    private int offTheShelf;
    /**
     * Draft loaded from shared preferences; onPause replaces it with a fresh read before saving.
     */
    private PushRentHouseContentBean basicsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_push_rent_house2);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        // contract must be present, because every init step below dereferences it.
        contract = (PublishhousepageBean.DataBean) this.getIntent().getSerializableExtra("content");
        offTheShelf=this.getIntent().getIntExtra("off_the_shelf", 0);
        initToolbar();
        initOptionsPick();
        initListener();
        // initView must run before the two grid setups because it assigns basicsBean, which they
        // read. It runs after initListener, so its setText calls pass through the watchers; a
        // stored title " Sea view " ends up in titile as "Sea view".
        initView();


        initItemHouseRecycle();
        ititItemFacilityRecycle();
    }

    /**
     * Builds the facility grid. Each option's show flag marks it as selected, so the flags are set
     * from the draft values, and each tap toggles both the flag and labaleFacility.
     */
    private void ititItemFacilityRecycle()
    {
        rvLableFacility.setLayoutManager(new GridLayoutManager(this, 3));
        List<PublishhousepageBean.DataBean.ContentBean> facilityList = new ArrayList<>();
        // The list is new but holds the same ContentBean objects as contract, so the show flags
        // set here stay on those objects.
        facilityList.addAll(contract.getHouse_facility());

        Log.e(TAG, "facilityList  " + basicsBean.getHouse_facility());
        if (basicsBean.getHouse_facility() != null)
        {
            labaleFacility.addAll(basicsBean.getHouse_facility());
            // With no stored facilities, the flags are left as the option objects already carry
            // them.
            if (labaleFacility.size() > 0)
            {
                for (int i = 0; i < facilityList.size(); i++)
                {
                    // Example: with draft values ["2","5"] and options valued "1" to "6", only the
                    // second and fifth options are marked as shown.
                    if (labaleFacility.indexOf(facilityList.get(i).getValue()) != -1)
                    {
                        facilityList.get(i).setShow(true);
                    } else
                    {
                        facilityList.get(i).setShow(false);
                    }
                }
            }
        }

        PushHouseLabaleAdapter adp = new PushHouseLabaleAdapter(R.layout.item_search_lable, facilityList);
        rvLableFacility.setAdapter(adp);
        adp.setOnItemClickListener((adapter, view, position) -> {

            if (facilityList.get(position).isShow())
            {
                // Values are removed by content, not by index, so their order in labaleFacility
                // does not matter. The flag is flipped only afterwards because this branch reads
                // the old flag.
                labaleFacility.remove("" + facilityList.get(position).getValue());
            } else
            {
                labaleFacility.add("" + facilityList.get(position).getValue());
            }
            facilityList.get(position).setShow(!facilityList.get(position).isShow());
            // Re-submits the same list so the adapter redraws the changed flag.
            adp.setNewData(facilityList);
        });

    }

    /**
     * Same pattern as the facility grid, applied to the rental tags, with a cap of four
     * selections.
     */
    private void initItemHouseRecycle()
    {
        rvLable.setLayoutManager(new GridLayoutManager(this, 3));
        List<PublishhousepageBean.DataBean.ContentBean> labale = new ArrayList<>();
        labale.addAll(contract.getTag_rent());

        Log.e(TAG, "lable  " + basicsBean.getLable());
        if (basicsBean.getLable() != null)
        {
            lable.addAll(basicsBean.getLable());
            if (lable.size() > 0)
            {
                for (int i = 0; i < labale.size(); i++)
                {
                    if (lable.indexOf(labale.get(i).getValue()) != -1)
                    {
                        labale.get(i).setShow(true);
                    } else
                    {
                        labale.get(i).setShow(false);
                    }
                }
            }
        }

        PushHouseLabaleAdapter adp = new PushHouseLabaleAdapter(R.layout.item_search_lable, labale);
        rvLable.setAdapter(adp);
        adp.setOnItemClickListener((adapter, view, position) -> {

            // Adding is refused once four values are held, but deselecting still works. With four
            // chosen, tapping an unchosen tag shows the "at most four tags" toast and changes
            // nothing. Tapping a chosen one drops the count to three.
            if (!labale.get(position).isShow() && lable.size() == 4)
            {
                ToastUtils.show("至多选四个标签");
                return;
            } else
            {
                if (labale.get(position).isShow())
                {
                    lable.remove("" + labale.get(position).getValue());
                } else
                {
                    lable.add("" + labale.get(position).getValue());
                }
                labale.get(position).setShow(!labale.get(position).isShow());
                adp.setNewData(labale);
            }
        });

    }

    private void initView()
    {
        // Loads the draft JSON. For decoration, payment and minimum lease, the stored id is looked
        // up in the matching option list and its text is shown; an empty id, or a -1 from the
        // lookup, leaves that text unset.
        basicsBean = new Gson().fromJson(SharedPreUtils.getInstance(this).getHouseRent(), PushRentHouseContentBean.class);

        zhuangxiuleixinId = basicsBean.getZhuangxiuleixinId();
        if (!TextUtils.isEmpty(zhuangxiuleixinId))
        {
            int position = Utils.getContractText(contract.getZhuangxiuleixing(), zhuangxiuleixinId);
            if (position != -1)
            {
                zhuangxiuleixin = contract.getZhuangxiuleixing().get(position).getText1();
            }
        }
        fukuanfangshiId = basicsBean.getFukuanfangshiId();
        if (!TextUtils.isEmpty(fukuanfangshiId))
        {
            int position = Utils.getContractText(contract.getZhifufangshi(), fukuanfangshiId);
            if (position != -1)
            {
                fukuanfangshi = contract.getZhifufangshi().get(position).getText1();
            }
        }
        zuiduanzuqiId = basicsBean.getZuiduanzuqiId();
        if (!TextUtils.isEmpty(zuiduanzuqiId))
        {
            int position = Utils.getContractText(contract.getZuqishichang(), zuiduanzuqiId);
            if (position != -1)
            {
                zuiduanzuqi = contract.getZuqishichang().get(position).getText1();
            }
        }
        titile = basicsBean.getTitile();
        price = basicsBean.getPrice();
        fwjsMessage = basicsBean.getFwjsMessage();
        idBiaotiNum.setText(titile);
        idJiageNum.setText(price);
        idZhuangxiuTv.setText(zhuangxiuleixin);
        idFukuanfangshiTv.setText(fukuanfangshi);
        idZuiduanzuqiiTv.setText(zuiduanzuqi);
        // The description preview keeps its layout visibility unless saved text exists.
        if (!TextUtils.isEmpty(fwjsMessage))
        {
            tvFwjs.setText(fwjsMessage);
            tvFwjs.setVisibility(View.VISIBLE);
        }

        // The hint reads "please enter" when there is no description and "go modify" once one
        // exists. onActivityResult repeats the same rule.
        idFwjsTv.setHint(TextUtils.isEmpty(fwjsMessage) ? "请输入" : "去修改");
        // A draft without a serial number is titled as a new listing ("publish listing");
        // otherwise the title reads "edit listing".
        if (TextUtils.isEmpty(basicsBean.getSerial_number()))
            toolbarTitle.setText("发布房源");
        else
            toolbarTitle.setText("编辑房源");

    }

    private void initListener()
    {
        setWatchListener(idBiaotiNum);
        setWatchListener(idJiageNum);
    }


    /**
     * Attaches one watcher per field. The field's id decides whether the trimmed text goes to
     * titile or to price, and any other id is ignored.
     */
    private void setWatchListener(EditText idAddressNum)
    {
        idAddressNum.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                String message = s.toString();
                switch (idAddressNum.getId())
                {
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
     * Builds the shared picker. The callback uses only the first-column index into contract1 and
     * stores both the display text and the value id of the chosen option.
     */
    private void initOptionsPick()
    {
        contract1 = new ArrayList<>();
        contract2 = new ArrayList<>();
        contract3 = new ArrayList<>();

        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            switch (optionFlag)
            {
                case ZHUANGXIULEIXING:
                    // options1 indexes whichever list onViewClicked loaded into contract1 for the
                    // current optionFlag.
                    idZhuangxiuTv.setText(contract1.get(options1).getText1());
                    zhuangxiuleixin = contract1.get(options1).getText1();
                    zhuangxiuleixinId = contract1.get(options1).getValue();
                    break;
                case ZHI_FU_FANG_SHI:
                    idFukuanfangshiTv.setText(contract1.get(options1).getText1());
                    fukuanfangshi = contract1.get(options1).getText1();
                    fukuanfangshiId = contract1.get(options1).getValue();
                    break;
                case ZUI_DUAN_ZU_QI:
                    idZuiduanzuqiiTv.setText(contract1.get(options1).getText1());
                    zuiduanzuqi = contract1.get(options1).getText1();
                    zuiduanzuqiId = contract1.get(options1).getValue();
                    break;
            }

        }).setCancelColor(getResources().getColor(R.color.character_dark)).isDialog(false)
                .build();
    }


    private void initToolbar()
    {
        initToolbarNav(toolbar);
    }

    @Override
    public void showLoadingDialog(String showMessage)
    {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String dismissMessage)
    {
        closeProgressDialog();
        dismissMessage.length();
    }

    @OnClick({R.id.ll_cancle, R.id.ll_commint, R.id.id_biaoti_rl, R.id.id_zhuangxiu_ll, R.id.id_jiage_rl,
            R.id.id_fukuanfangshi_ll, R.id.id_zuiduanzuqii_ll, R.id.id_fwjs_ll})
    public void onViewClicked(View view)
    {
        // The window-token check keeps closeSoftInput from being called for a focused view that is
        // not attached to a window.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null)
        {
            Utils.closeSoftInput(this, getCurrentFocus());
        }
        switch (view.getId())
        {
            case R.id.ll_cancle:
                finish();
                break;
            case R.id.ll_commint:
                Log.e(TAG, "titile  " + titile);
                Log.e(TAG, "price  " + price);
                Log.e(TAG, "zhuangxiuleixinId  " + zhuangxiuleixinId);
                Log.e(TAG, "lable  " + lable);
                Log.e(TAG, "fwjsMessage  " + fwjsMessage);


                // The checks run in this order and stop at the first failure: title, price,
                // decoration type, then at least one facility. Tags, payment method, minimum lease
                // and description are not required here.
                if (TextUtils.isEmpty(titile))
                {
                    Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(price))
                {
                    Toast.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(zhuangxiuleixinId))
                {
                    Toast.makeText(this, "请选择装修类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (labaleFacility.size() == 0)
                {
                    Toast.makeText(this, "请选择配套设施", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The entered values are not put in the intent. They stay in the draft that
                // onPause saves when this screen is covered.
                Intent intent = new Intent(this, PushRentHouseActivity3.class);
                intent.putExtra("content", contract);
                intent.putExtra("off_the_shelf",offTheShelf);
                intent.putExtra("isCollectHouse",getIntent().getBooleanExtra("isCollectHouse",false));
                // The collected-house details are forwarded only when the incoming isCollectHouse
                // flag is true.
                if (this.getIntent().getBooleanExtra("isCollectHouse",false)){
                    intent.putExtra("collect_id",this.getIntent().getStringExtra("collect_id"))
                            .putExtra("images",this.getIntent().getSerializableExtra("images"))
                            .putExtra("thirdparty_agent_name",this.getIntent().getStringExtra("thirdparty_agent_name"))
                            .putExtra("thirdparty_agent_company",this.getIntent().getStringExtra("thirdparty_agent_company"))
                            .putExtra("thirdparty_agent_mobile",this.getIntent().getStringExtra("thirdparty_agent_mobile"));
                }
                startActivity(intent);
                break;
            case R.id.id_zhuangxiu_ll://装修类型
                // The flag and contract1 must both be set before show, since the shared callback
                // reads both when an option is chosen.
                optionFlag = ZHUANGXIULEIXING;
                pvNoLinkOptions.setTitleText("请选择装修类型");
                contract1.clear();
                contract1.addAll(contract.getZhuangxiuleixing());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.id_biaoti_rl:
                Utils.showSoftInputFromWindow(this, idBiaotiNum);
                break;
            case R.id.id_jiage_rl:
                Utils.showSoftInputFromWindow(this, idJiageNum);
                break;
            case R.id.id_fwjs_ll:
                // Sends the current description so the editor opens with it. The result comes back
                // under FANGWUJIESAO.
                nvScroll.fullScroll(View.FOCUS_DOWN);
                startActivityForResult(new Intent(this, HouseMessageActivity.class)
                        .putExtra("hint", "请输入房屋介绍").putExtra("str",tvFwjs.getText().toString().trim()), FANGWUJIESAO);
                break;
            /**
             * 付款方式
             */
            case R.id.id_fukuanfangshi_ll:
                optionFlag = ZHI_FU_FANG_SHI;
                pvNoLinkOptions.setTitleText("请选择支付方式");
                contract1.clear();
                contract1.addAll(contract.getZhifufangshi());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            /**
             * 最短租期
             */
            case R.id.id_zuiduanzuqii_ll:
                optionFlag = ZUI_DUAN_ZU_QI;
                pvNoLinkOptions.setTitleText("请选择最短租期");
                contract1.clear();
                contract1.addAll(contract.getZuqishichang());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data updates the description; a cancel keeps the previous
        // text.
        if (resultCode == Activity.RESULT_OK)
        {
            if (data != null)
            {
                switch (requestCode)
                {
                    case FANGWUJIESAO:
                        // The editor returns the text under "HOUSEMESSAGEFLAG". The preview
                        // becomes visible even if that text is empty.
                        fwjsMessage = data.getStringExtra("HOUSEMESSAGEFLAG");
                        tvFwjs.setText(fwjsMessage);
                        tvFwjs.setVisibility(View.VISIBLE);
                        idFwjsTv.setHint(TextUtils.isEmpty(fwjsMessage) ? "请输入" : "去修改");
                        break;

                }
            }

        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        Log.e(TAG, "imgListData:" + basicsBean.getImgListData());
        Log.e(TAG, "fangdongzishu:" + basicsBean.getFwjsMessage());
        // The stored draft is re-read before writing, so the save starts from what was stored last
        // rather than from the copy loaded in initView. This step's eight values are then written
        // in through setBasics2.
        basicsBean = new Gson().fromJson(SharedPreUtils.getInstance(this).getHouseRent(), PushRentHouseContentBean.class);
        basicsBean.setBasics2(titile, price, zhuangxiuleixinId, lable, labaleFacility, fwjsMessage, fukuanfangshiId,zuiduanzuqiId);
        SharedPreUtils.getInstance(this).saveHouseRent(new Gson().toJson(basicsBean));
    }

    @Override
    protected void onStop()
    {
        super.onStop();

    }
}
