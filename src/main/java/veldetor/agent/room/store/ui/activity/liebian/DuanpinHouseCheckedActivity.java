/*
 * Shows the houses the agent has already selected and collects a title, a description, a template
 * and a QR code kind, then requests a QR code and opens a share dialog that ends by saving the
 * short review. onCreate reads the comma-separated selection and the house type from the intent,
 * loads the matching house list into the RecyclerView, sets up the picker and the text counter,
 * and fetches a review number in the background. The number, the template fields from
 * onActivityResult and the picked QR label are shared state that getQrCode and addDuanpin read
 * later. Submit goes on only when title, description, template and QR label are all set, and
 * getQrCode refetches the number while it is still empty.
 */
package veldetor.agent.room.store.ui.activity.liebian;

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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.kehu.model.ItemKeyuanXuanxianBean;
import veldetor.agent.room.store.ui.activity.liebian.model.AddPageBean;
import veldetor.agent.room.store.ui.activity.liebian.model.QrCodeBean;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.NewHouseListAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.RentHouseListAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondHouseListAdapter;
import veldetor.agent.room.store.ui.fragment.residence.adapter.ResidenceListAdapter;
import veldetor.agent.room.store.ui.fragment.residence.model.AllResidenceListResponse;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.ShareDuanpinDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 列表点击已选房源
public class DuanpinHouseCheckedActivity extends BaseActivity {

    /**
     * Tag for the log lines written in onActivityResult.
     */
    private static final String TAG = "DuanpinHouseCheckedActi";

    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_msg)
    EditText etMsg;

    @BindView(R.id.tv_select_model)
    TextView tvSelectModel;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.tv_et_num)
    TextView tvEtNum;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Read from the "jingxuanfangyuan" extra. The toolbar splits it on commas only to count
     * houses, and the list requests, the house QR code and addDuanpin all receive the full string
     * unchanged.
     */
    private String jingxuanSelectHouseNum; // 被选中的房源编号 (序列号)
    /**
     * Compared against "xinfang", "ershoufang", "zufang" and "office_building" to choose both the
     * list request and the house QR type. Any other value loads no list.
     */
    private String houseFlag; // 房源类型

    /**
     * The three template fields are filled only by the template screen's result (request code 4).
     * Submit is refused while selectTitle is empty.
     */
    private String selectTitle;
    private String selectImg;
    private int selectId;


    /**
     * Built in initPickerView and shown when the QR label is tapped.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Backing list for the picker's single column. The index the picker returns is looked up in
     * this list.
     */
    private List<ItemKeyuanXuanxianBean> contract1 = new ArrayList<>();

    /**
     * Review number from duanpingAddPage. It stays null until a reply with code 0 arrives, and
     * getQrCode will not send a request while it is empty.
     */
    private String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_checked_duanpin_house);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Views must be bound before getIntentData, because the list callbacks and initToolbar
        // write to bound views.
        unbinder = ButterKnife.bind(this);
        // Must run before initToolbar, which splits jingxuanSelectHouseNum and would fail while
        // that field is still null.
        getIntentData(); // 获取数据

        initToolbar(); // 标题

        initPickerView(); // 初始化二维码 选择

        initLisner(); // 输入框 监听器

        // Runs without a loading dialog, so the number may still be missing when the user submits.
        // getQrCode covers that case.
        getRiliNumber(); // 获取短评编号
    }

    private void initLisner() {
        // 输入框 监听器
        etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200. For example, typing 37 characters gives
                // "37/200". Only the counter changes here.
                tvEtNum.setText(s.length() + "/200");
            }
        });
    }

    /**
     * Asks the server for a new review number. It is called from onCreate and again from getQrCode
     * while the number is empty. A code of 0 stores the number, any other code goes to
     * StateUtils.codeAnalysis, and a failure shows the handled error as a toast.
     */
    private void getRiliNumber() {
        Api.getInstance().duanpingAddPage()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((AddPageBean bean) -> {
                    if (bean.getCode() == 0) {
                        number = bean.getData().getNumber();
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> ToastUtils.show(ExceptionHelper.handleException(e)));
    }


    /**
     * Reads the selection and the type, then starts exactly one list request that matches
     * houseFlag.
     */
    private void getIntentData() {
        jingxuanSelectHouseNum = getIntent().getStringExtra("jingxuanfangyuan");
        houseFlag = getIntent().getStringExtra("house_flag");

        if (houseFlag.equals("xinfang")) {
            // 新房编号 请求接口
            getYIxianHouseDataNew();
        } else if (houseFlag.equals("ershoufang")) {
            // 二手房编号 请求接口
            getYIxianHouseData();
        } else if (houseFlag.equals("zufang")) {
            // 已选租房列表
            getYixuanHouseDataRent();
        } else if (houseFlag.equals("office_building")) {
            // 写字楼
            getResidenceSelect();
        }
    }

    /**
     * 请求 已选的写字楼列表
     */
    private void getResidenceSelect() {
        // Office version of the list load. The loader appears on subscribe. On success it closes
        // with an empty message, so no toast appears. On failure the handled error text is passed
        // to dismissLoadingDialog, which shows it.
        Api.getInstance().officeSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("获取房源"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (AllResidenceListResponse response) -> {
                            dismissLoadingDialog("");
                            List<AllResidenceListResponse.DataBean.ListBean> beanList = response.getData().getList();
                            // A null or empty list leaves the RecyclerView without an adapter, so
                            // nothing is drawn.
                            if (beanList != null && beanList.size() > 0) {
                                idRoomRecycle.setLayoutManager(new LinearLayoutManager(this));
                                ResidenceListAdapter houseAdapter = new ResidenceListAdapter(R.layout.item_residence, beanList);
                                idRoomRecycle.setAdapter(houseAdapter);
                            }
                        },
                        e -> dismissLoadingDialog(ExceptionHelper.handleException(e))
                );

    }

    // 已选租房列表
    private void getYixuanHouseDataRent() {
        // Rent version. It has the same loader and toast behaviour as the office list but uses
        // RentHouseListAdapter with the item_house_new layout.
        Api.getInstance().rentSelectedHouseList(jingxuanSelectHouseNum).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("获取房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RentHouseListBean>() {
                    @Override
                    public void accept(@NonNull RentHouseListBean bean) {
                        dismissLoadingDialog("");
                        List<RentHouseListBean.DataBean.ListBean> beanList = bean.getData().getList();
                        if (beanList != null && beanList.size() > 0) {
                            idRoomRecycle.setLayoutManager(new LinearLayoutManager(DuanpinHouseCheckedActivity.this));
                            RentHouseListAdapter houseAdapter = new RentHouseListAdapter(R.layout.item_house_new, beanList, true);
                            idRoomRecycle.setAdapter(houseAdapter);
                        }
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    private void initToolbar() {
        // For a selection of "12,15,20" the split gives three parts, so the title reads "已选3套房源".
        String array[] = jingxuanSelectHouseNum.split(",");
        toolbarTitle.setText("已选" + array.length + "套房源");
        initToolbarNav(toolbar);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The message is ignored and only the progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // Callers pass "" to close silently, for example on success, and pass a message to close
        // and toast it.
        closeProgressDialog();
        if (msg.length() > 0)
            ToastUtils.show(msg);
    }

    /**
     * ViewBinding routes clicks from all four views to this one method, which branches on the view
     * id.
     */
    @OnClick({R.id.id_cancle, R.id.id_submit, R.id.tv_select_model, R.id.tv_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qr_code: // 选QR code
                pvNoLinkOptions.show();
                break;
            case R.id.tv_select_model: // 选则模板
                // Request code 4 is the one onActivityResult checks for the template result.
                startActivityForResult(new Intent(this, DuanpingModelActivity.class), 4);
                break;
            case R.id.id_cancle: // 取消
                finish();
                break;
            case R.id.id_submit: // 提交
                // Checks run in order: title, description, template, QR label. The first missing
                // value shows its toast and stops the submit before any request is made.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    ToastUtils.show("请输入自定义标题");
                    return;
                }
                if (TextUtils.isEmpty(etMsg.getText().toString())) {
                    ToastUtils.show("请输入描述");
                    return;
                }
                if (TextUtils.isEmpty(selectTitle)) {
                    ToastUtils.show("请选择模板");
                    return;
                }
                if (TextUtils.isEmpty(selectTitle)) {
                    ToastUtils.show("请选择文案");
                    return;
                }
                // The QR label text also decides the request type in getQrCode, so it must hold
                // one of the picker's labels.
                if (TextUtils.isEmpty(tvQrCode.getText().toString())) {
                    ToastUtils.show("请选择自定义二维码");
                    return;
                }
                // 接口 生成二维码
                getQrCode();
                break;
        }
    }


    /**
     * Builds the QR request from the picked label and the review number. On success it opens
     * ShareDuanpinDialog, whose callbacks drive the loader and finally addDuanpin.
     */
    private void getQrCode() {
        // Without a number the request is not sent. A new fetch starts and the user is asked to
        // try again.
        if (TextUtils.isEmpty(number)) {
            getRiliNumber();
            ToastUtils.show("正在获取短评编号，请稍后再试");
            return;
        }
        HashMap<String, String> map = new HashMap<>();

        // The branches match the exact label text placed in tvQrCode by the picker, so these
        // strings must equal the labels added in initPickerView.
        if (tvQrCode.getText().toString().equals("公司二维码")) {
            map.put("type", "shop_home"); // 类型
            map.put("relevance_field", "shop_serial_number"); // 关联类型
            // The company, store and personal codes take their relevance value from the matching
            // serial number on user.
            map.put("relevance_value", user.getShop_serial_number()); // 关联值
        } else if (tvQrCode.getText().toString().equals("门店二维码")) {
            map.put("type", "store_home"); // 类型
            map.put("relevance_field", "store_serial_number"); // 关联类型
            map.put("relevance_value", user.getStore_serial_number()); // 关联值
        } else if (tvQrCode.getText().toString().equals("个人二维码")) {
            map.put("type", "agent_info"); // 类型
            map.put("relevance_field", "personnel_serial_number"); // 关联类型
            map.put("relevance_value", user.getPersonnel_serial_number()); // 关联值
        } else if (tvQrCode.getText().toString().equals("房源二维码")) {
            // The house code uses the whole selection string as its value, with the type and field
            // chosen by houseFlag. If houseFlag matches none of the four branches, no type entry
            // is added.
            if (houseFlag.equals("xinfang")) {
                map.put("type", "xinfang_details");
                map.put("relevance_field", "serial_number_quarters");
                map.put("relevance_value", jingxuanSelectHouseNum);
            } else if (houseFlag.equals("ershoufang")) {
                map.put("type", "ershoufang_details");
                map.put("relevance_field", "serial_number");
                map.put("relevance_value", jingxuanSelectHouseNum);
            } else if (houseFlag.equals("zufang")) {
                map.put("type", "zufang_details");
                map.put("relevance_field", "serial_number");
                map.put("relevance_value", jingxuanSelectHouseNum);
            } else if (houseFlag.equals("office_building")) {
                map.put("type", "office_building_details");
                map.put("relevance_field", "serial_number");
                map.put("relevance_value", jingxuanSelectHouseNum);
            }
        }
        // The biz entries are added for every label and tie the QR code to this review number.
        map.put("biz_type", "house_comment");
        map.put("biz_relevance_field", "number");
        map.put("biz_relevance_value", number);
        Api.getInstance().getQrCode(map)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (QrCodeBean bean) -> {
                            if (bean.getCode() == 0) {
                                // On code 0 the loader closes silently before the dialog opens.
                                dismissLoadingDialog("");
                                String url;
                                //有小程序的就用小程序的，没有就用加logo的
                                url = StringUtil.isEmpty(bean.getData().getXcx_erweima()) ? bean.getData().getErweima_with_logo() : bean.getData().getXcx_erweima();
                                // The dialog receives the QR URL, the selection, the house type,
                                // the QR label, the template image, the description, the intent's
                                // "list" extra and user, plus three callbacks into this activity.
                                ShareDuanpinDialog dialog = new ShareDuanpinDialog(this, url, jingxuanSelectHouseNum, houseFlag,
                                        tvQrCode.getText().toString(), selectImg, etMsg.getText().toString(),
                                        getIntent().getStringExtra("list"), user, new ShareDuanpinDialog.Order() {

                                    @Override
                                    public void showDialog() {
                                        showLoadingDialog("");
                                    }

                                    @Override
                                    public void dismisDialog(String imageId) {
                                        dismissLoadingDialog("");
                                        // 添加短评
                                        addDuanpin(imageId);
                                    }

                                    @Override
                                    public void error(String msg) {
                                        // A non-empty message is shown as a toast after the loader
                                        // closes.
                                        dismissLoadingDialog(msg);
                                    }
                                }).builder();
                                dialog.show();
                            } else {
                                // A non-zero code closes the loader without a toast and leaves the
                                // handling to StateUtils.codeAnalysis.
                                dismissLoadingDialog("");
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }
                        },
                        e -> dismissLoadingDialog(ExceptionHelper.handleException(e))
                );
    }

    /**
     * Sends the number, title, template title, template id as text, description, house type,
     * selection and the dialog's image id. A non-zero reply code or an error is shown to the user.
     */
    final void addDuanpin(String imageId) {
        // Reached only through the dialog callback, after getQrCode has checked that number is
        // non-empty. selectId is sent as text, so a template id of 7 becomes "7", and a result
        // without that extra becomes "0".
        Api.getInstance().addDuanpinghaofang(number, etTitle.getText().toString(), selectTitle, selectId + "",
                etMsg.getText().toString(), houseFlag, jingxuanSelectHouseNum, imageId)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A code of 0 gives no feedback.
                    if (bean.getCode() != 0) {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> ToastUtils.show(ExceptionHelper.handleException(e)));
    }

    /**
     * The callback uses options1 as an index into contract1 and copies that label into tvQrCode.
     * The other two indexes are unused because only one column is set.
     */
    private void initPickerView() {
        // 二维码选择器
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是选中的位置
            tvQrCode.setText(contract1.get(options1).getShow_value());
        })
                .setCancelColor(getResources().getColor(R.color.character_dark))
                .isDialog(false)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .build();
        pvNoLinkOptions.setTitleText("请选择二维码");

        // The company label is always first. The second value is the same for every entry.
        contract1.add(new ItemKeyuanXuanxianBean("公司二维码", "短评"));
        // For the CHAOJI role the store option is left out and later indices shift, e.g. "个人二维码"
        // moves from index 2 to 1. This is why the picker callback reads the label from contract1
        // by index instead of assuming fixed positions.
        if (user.getJuese() != UserBean.CHAOJI) {
            contract1.add(new ItemKeyuanXuanxianBean("门店二维码", "短评"));
        }
        // After the role check, the list holds four labels, or three for the CHAOJI role.
        contract1.add(new ItemKeyuanXuanxianBean("个人二维码", "短评"));
        contract1.add(new ItemKeyuanXuanxianBean("房源二维码", "短评"));

        // Only the first column is filled, so the nulls leave the picker with one level.
        pvNoLinkOptions.setNPicker(contract1, null, null);
    }

    /**
     * 获取已选中的二手房源
     **/
    public void getYIxianHouseData() {
        // Second-hand version, using SecondHouseListAdapter with the same loader and toast
        // handling as the other list loads.
        Api.getInstance().secondSelectedHouseList(jingxuanSelectHouseNum).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("获取房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SecondHouseListBean>() {
                    @Override
                    public void accept(@NonNull SecondHouseListBean bean) {
                        dismissLoadingDialog("");
                        List<SecondHouseListBean.DataBean.ListBean> beanList = bean.getData().getList();
                        if (beanList != null && beanList.size() > 0) {
                            idRoomRecycle.setLayoutManager(new LinearLayoutManager(DuanpinHouseCheckedActivity.this));
                            SecondHouseListAdapter houseAdapter = new SecondHouseListAdapter(R.layout.item_house_new, beanList, true);
                            idRoomRecycle.setAdapter(houseAdapter);
                        }
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }


    /**
     * 获取已选中的新房
     **/
    private void getYIxianHouseDataNew() {
        // New-house version. Its reply nests the list under getHouses rather than getList.
        Api.getInstance().newSelectedHouseList(jingxuanSelectHouseNum).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("获取房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewHouseListBean>() {
                    @Override
                    public void accept(@NonNull NewHouseListBean bean) {
                        dismissLoadingDialog("");
                        List<NewHouseListBean.DataBean.HousesBean> beanList = bean.getData().getHouses();
                        if (beanList != null && beanList.size() > 0) {
                            idRoomRecycle.setLayoutManager(new LinearLayoutManager(DuanpinHouseCheckedActivity.this));
                            NewHouseListAdapter houseAdapter = new NewHouseListAdapter(R.layout.item_house_new, beanList, true);
                            idRoomRecycle.setAdapter(houseAdapter);
                        }
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the template screen's result with RESULT_OK is used. A cancelled pick keeps any
        // earlier choice.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            // A missing id extra becomes 0.
            selectId = data.getIntExtra("selectId", 0);
            selectTitle = data.getStringExtra("selectTitle");
            selectImg = data.getStringExtra("selectImg");
            // Marks the template as chosen so the user can tap again to change it.
            tvSelectModel.setText("已选择，重新选择");
            Log.e(TAG, "selectTitle:" + selectTitle);
            Log.e(TAG, "selectId:" + selectId);
            Log.e(TAG, "selectImg:" + selectImg);
        }
    }
}
