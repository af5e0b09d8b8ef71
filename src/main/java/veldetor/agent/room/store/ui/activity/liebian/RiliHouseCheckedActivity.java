/*
 * Confirms a set of selected houses for a calendar page and then creates that page. The launching
 * intent supplies a comma-separated list of house serials and a house-type flag; the flag decides
 * which list request fills the recycler. At start a page number is also requested, and submit
 * cannot go on until it has arrived. The user picks a date, enters a title, picks a QR kind from a
 * picker, and gets a template and copy text from two other activities under request codes 2 and 3.
 * Submit checks these, requests a QR image, opens a share dialog, and saves the page with addRili
 * once the dialog returns an image id.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.kehu.model.ItemKeyuanXuanxianBean;
import veldetor.agent.room.store.ui.activity.liebian.model.AddJingxuanHouseBean;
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
import veldetor.agent.room.store.view.ShareRiliDoubleDialog;
import veldetor.agent.room.store.view.ShareRiliSingleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

//日历房源确认页面
public class RiliHouseCheckedActivity extends BaseActivity {

    /**
     * Log tag for the template and copy-text values logged in onActivityResult.
     */
    private static final String TAG="RiliHouseCheckedActivit";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
    /**
     * Comma-separated serials from the "jingxuanfangyuan" extra. It is split to count houses for
     * the toolbar title and to choose the share dialog, and it is sent whole as the house QR
     * relevance value and to addRili.
     */
    private String jingxuanSelectHouseNum;
    /**
     * Template title from request code 2; submit treats the template as unchosen while this is
     * empty.
     */
    private String selectTitle;
    private String selectImg;
    /**
     * Template id from request code 2, with a default of 0 when the extra is absent; addRili sends
     * it as a string.
     */
    private int selectId;
    /**
     * Copy text from request code 3, checked on submit and passed to the share dialogs and
     * addRili.
     */
    private String selectText;
    /**
     * Year-month-day picker built in initPickerView and shown when tv_time is tapped.
     */
    private TimePickerView pickerViewHouse;
    /**
     * Rows of the QR picker. The index the picker returns is looked up here, so the row order
     * decides which label a choice sets.
     */
    private List<ItemKeyuanXuanxianBean> contract1 = new ArrayList<>();
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Page number from riliAddPage, null until that call returns code 0. getQrCode refuses to run
     * without it, then sends it as biz_relevance_value, and addRili sends it as the first
     * argument.
     */
    private String number;
    /**
     * House type from the "house_flag" extra. Four values are handled, and they choose both the
     * list request and the house QR type.
     */
    private String houseFlag;

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_select_model)
    TextView tvSelectModel;
    @BindView(R.id.tv_select_wenan)
    TextView tvSelectWenan;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    /**
     * The order of setup matters: views must be bound before any list callback touches
     * idRoomRecycle, and initToolbar reads the serials that getIntentData stores. The list load
     * and the page-number request run asynchronously after these steps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_checked_rili_house);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white),true);
        // Binding has to come before any use of the @BindView fields.
        unbinder= ButterKnife.bind(this);
        getIntentData();
        initToolbar();
        initPickerView();
        getRiliNumber();

    }

    /**
     * Requests a fresh page number without a loading dialog. On code 0 the number is stored; any
     * other code goes to StateUtils.codeAnalysis, and a thrown error becomes a toast. Besides
     * onCreate, getQrCode calls this again when the number is still missing.
     */
    private void getRiliNumber() {
        Api.getInstance()
                .riliAddPage()
                .compose(RxScheduler.<AddPageBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AddPageBean>() {
                    @Override
                    public void accept(AddPageBean bean) throws Exception {
                        if(bean.getCode()==0){
                            number=bean.getData().getNumber();
                        }else{
                            StateUtils.codeAnalysis(RiliHouseCheckedActivity.this,bean.getCode(),bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ExceptionHelper.handleException(throwable));
                    }
                });
    }

    /**
     * Stores the serials and the flag, then starts the list request that matches the flag. A flag
     * matching none of the four values loads no list and leaves the recycler empty.
     */
    private void getIntentData() {
        jingxuanSelectHouseNum = getIntent().getStringExtra("jingxuanfangyuan");
        houseFlag = getIntent().getStringExtra("house_flag");
        if(houseFlag.equals("xinfang")){
            getYIxianHouseDataNew();
        }else if(houseFlag.equals("ershoufang")){
            getYIxianHouseData();
        }else if(houseFlag.equals("zufang")){
            getYixuanHouseDataRent();
        }else if(houseFlag.equals("office_building")){
            getResidenceSelect();
        }
    }

    /**
     * Loads office-building houses for the serial list and shows a loading dialog on subscribe.
     * Success closes the dialog silently because "" produces no toast, while failure closes it
     * with the error text, which is toasted. The adapter is attached only when the list has items,
     * so an empty result leaves the recycler without an adapter.
     */
    private void getResidenceSelect() {
        Api.getInstance().officeSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.<AllResidenceListResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("获取房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllResidenceListResponse>() {
                    @Override
                    public void accept(AllResidenceListResponse  response) throws Exception {
                        dismissLoadingDialog("");
                        List<AllResidenceListResponse.DataBean.ListBean> list = response.getData().getList();
                        if(list!=null&&list.size()>0){
                            idRoomRecycle.setLayoutManager(new LinearLayoutManager(RiliHouseCheckedActivity.this));
                            ResidenceListAdapter adapter = new ResidenceListAdapter(R.layout.item_residence, list);
                            idRoomRecycle.setAdapter(adapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    }
                });
    }

    /**
     * Loads rental houses the same way as getResidenceSelect, using the rent adapter over the
     * item_house_new layout.
     */
    private void getYixuanHouseDataRent() {
        Api.getInstance().rentSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.<RentHouseListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("获取房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RentHouseListBean>() {
                    @Override
                    public void accept(RentHouseListBean bean) throws Exception {
                        dismissLoadingDialog("");
                        List<RentHouseListBean.DataBean.ListBean> items = bean.getData().getList();
                        if(items!=null&&items.size()>0){
                            idRoomRecycle.setLayoutManager(new LinearLayoutManager(RiliHouseCheckedActivity.this));
                            RentHouseListAdapter adapter = new RentHouseListAdapter(R.layout.item_house_new, items, true);
                            idRoomRecycle.setAdapter(adapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    }
                });
    }

    /**
     * The title counts comma-separated parts, so "a,b,c" gives 3. String.split drops trailing
     * empty parts, so "a,b," gives 2.
     */
    private void initToolbar() {
        String[] houseNums = jingxuanSelectHouseNum.split(",");
        toolbarTitle.setText("已选"+houseNums.length+"套房源");
        initToolbarNav(toolbar);
    }

    /**
     * 加载并显示进度条对话框
     *
     * @param msg 显示的消息
     */
    @Override
    public void showLoadingDialog(String msg) {
        // The message argument is not used here; only the progress dialog opens.
        showProgressDialog();
    }

    /**
     * 取消进度条对话框
     *
     * @param msg 非空时提示的消息
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        // Callers pass "" to close the dialog silently and pass the error text to close it and
        // toast the message.
        closeProgressDialog();
        if(msg.length()>0){
            ToastUtils.show(msg);
        }
    }

    /**
     * Submit checks the time, title, template, copy text and QR kind in that order. The first
     * empty one triggers its toast and stops, so getQrCode runs only after all five are set. The
     * template and copy buttons start activities with request codes 2 and 3, which
     * onActivityResult matches.
     */
    @OnClick({R.id.id_cancle, R.id.id_submit, R.id.tv_time, R.id.tv_select_model, R.id.tv_select_wenan, R.id.tv_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_cancle:
                finish();
                break;
            case R.id.id_submit:

                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtils.show("请选择时间");
                    return;
                }
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    ToastUtils.show("请输入自定义标题");
                    return;
                }
                if (TextUtils.isEmpty(selectTitle)) {
                    ToastUtils.show("请选择模板");
                    return;
                }
                if (TextUtils.isEmpty(selectText)) {
                    ToastUtils.show("请选择文案");
                    return;
                }
                if (TextUtils.isEmpty(tvQrCode.getText().toString())) {
                    ToastUtils.show("请选择自定义二维码");
                    return;
                }
                getQrCode();
                break;
            case R.id.tv_time:
                pickerViewHouse.show();
                break;
            case R.id.tv_select_model:
                startActivityForResult(new Intent(this, RiliModelActivity.class),2);
                break;
            case R.id.tv_select_wenan:
                startActivityForResult(new Intent(this, RiliSelectWenanActivity.class),3);
                break;
            case R.id.tv_qr_code:

                pvNoLinkOptions.show();
                break;
        }
    }

    /**
     * Builds the QR request. The QR kind label picks the type, the relevance field and its value:
     * the company, store and personal kinds use the user's serials, and the house kind uses the
     * flag and the whole serial list. For example, "个人二维码" gives type agent_info, field
     * personnel_serial_number and the user's personnel serial. The biz fields always tie the QR
     * code to the calendar page number.
     */
    private void getQrCode() {
        // Without a page number the request is refused, a new number is fetched, and the user must
        // press submit again.
        if(TextUtils.isEmpty(number)){
            ToastUtils.show("请求失败，请稍后再试");
            getRiliNumber();
            return;
        }
        HashMap<String,String> params=new HashMap<>();
        // These labels come from the picker rows in initPickerView, so the strings must match
        // exactly. A label that matches nothing sends only the biz parameters.
        if(tvQrCode.getText().toString().equals("公司二维码")){
            params.put("type","shop_home");
            params.put("relevance_field","shop_serial_number");
            params.put("relevance_value",user.getShop_serial_number());
        }else if(tvQrCode.getText().toString().equals("门店二维码")){
            params.put("type","store_home");
            params.put("relevance_field","store_serial_number");
            params.put("relevance_value",user.getStore_serial_number());
        }else if(tvQrCode.getText().toString().equals("个人二维码")){
            params.put("type","agent_info");
            params.put("relevance_field","personnel_serial_number");
            params.put("relevance_value",user.getPersonnel_serial_number());
        }else if(tvQrCode.getText().toString().equals("房源二维码")){
            // For the house kind, a flag outside the four handled values adds no type, field or
            // value.
            if(houseFlag.equals("xinfang")){
                params.put("type","xinfang_details");
                params.put("relevance_field","serial_number_quarters");
                params.put("relevance_value",jingxuanSelectHouseNum);
            }else if(houseFlag.equals("ershoufang")){
                params.put("type","ershoufang_details");
                params.put("relevance_field","serial_number");
                params.put("relevance_value",jingxuanSelectHouseNum);
            }else if(houseFlag.equals("zufang")){
                params.put("type","zufang_details");
                params.put("relevance_field","serial_number");
                params.put("relevance_value",jingxuanSelectHouseNum);
            }else if(houseFlag.equals("office_building")){
                params.put("type","office_building_details");
                params.put("relevance_field","serial_number");
                params.put("relevance_value",jingxuanSelectHouseNum);
            }
        }
        params.put("biz_type","house_calendar");
        params.put("biz_relevance_field","number");
        params.put("biz_relevance_value",number);
        Api.getInstance()
                .getQrCode(params)
                .compose(RxScheduler.<QrCodeBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QrCodeBean>() {
                    @Override
                    public void accept(QrCodeBean bean) throws Exception {
                        if(bean.getCode()==0){
                            dismissLoadingDialog("");
                            // Two or more serials open the multi-house dialog; for example, "a,b"
                            // splits into 2 parts. A single serial opens the single-house dialog.
                            String[] houseNums = jingxuanSelectHouseNum.split(",");
                            if(houseNums.length>=2){

                                // Uses the mini-program QR code when present and falls back to the
                                // code with the logo when it is empty.
                                String str = StringUtil.isEmpty(bean.getData().getXcx_erweima()) ? bean.getData().getErweima_with_logo() :bean.getData().getXcx_erweima();
                                // The dialog drives the loading state through its callbacks.
                                // showDialog opens it, error closes it and toasts the message, and
                                // dismisDialog closes it and saves the page through addRili with
                                // the returned image id, so nothing is saved before that callback.
                                new ShareRiliDoubleDialog(RiliHouseCheckedActivity.this, str,jingxuanSelectHouseNum,houseFlag,tvQrCode.getText().toString(),selectImg,tvTime.getText().toString(),selectText,user, new ShareRiliDoubleDialog.Order() {
                                    @Override
                                    public void showDialog() {
                                        showLoadingDialog("");
                                    }

                                    @Override
                                    public void dismisDialog(String imageId) {
                                        dismissLoadingDialog("");
                                        addRili(imageId);
                                    }

                                    @Override
                                    public void error(String msg) {
                                        dismissLoadingDialog(msg);
                                    }
                                }).builder().show();
                                return;
                            }else{
                                String str = StringUtil.isEmpty(bean.getData().getXcx_erweima()) ? bean.getData().getErweima_with_logo() :bean.getData().getXcx_erweima();
                                // The single-house dialog also receives the launching intent's
                                // "list" extra, which is passed on without being read here.
                                new ShareRiliSingleDialog(RiliHouseCheckedActivity.this, str,jingxuanSelectHouseNum,houseFlag,tvQrCode.getText().toString(),selectImg,tvTime.getText().toString(),selectText,user,getIntent().getStringExtra("list"), new ShareRiliSingleDialog.Order() {
                                    @Override
                                    public void showDialog() {
                                        showLoadingDialog("");
                                    }

                                    @Override
                                    public void dismisDialog(String imageId) {
                                        dismissLoadingDialog("");
                                        addRili(imageId);
                                    }

                                    @Override
                                    public void error(String msg) {
                                        dismissLoadingDialog(msg);
                                    }
                                }).builder().show();
                            }

                        }else{
                            // On a non-zero code the loading dialog opened on subscribe is closed
                            // before the code is handled.
                            dismissLoadingDialog("");
                            StateUtils.codeAnalysis(RiliHouseCheckedActivity.this,bean.getCode(),bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    }
                });
    }

    /**
     * Saves the calendar page with the page number, title, time, template, copy text, house flag,
     * selected serials and the image id from the share dialog. A non-zero code or a failure is
     * reported to the user, and no loading dialog is shown.
     */
    final void addRili(String imageId){
        // The time text sent here is the picker's formatted date, which includes its two trailing
        // spaces. selectId is turned into a string by concatenation.
        Api.getInstance()
                .addRilihaofang(number,etTitle.getText().toString(),tvTime.getText().toString(),selectTitle,selectId+"",selectText,houseFlag,jingxuanSelectHouseNum,imageId)
                .compose(RxScheduler.<AddJingxuanHouseBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AddJingxuanHouseBean>() {
                    @Override
                    public void accept(AddJingxuanHouseBean bean) throws Exception {
                        // Code 0 needs no action, so the screen stays as it is after a save.
                        if(bean.getCode()!=0){
                            StateUtils.codeAnalysis(RiliHouseCheckedActivity.this,bean.getCode(),bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ExceptionHelper.handleException(throwable));
                    }
                });
    }



    /**
     * Loads new-build houses and reads them from getHouses rather than getList. Apart from that it
     * matches the other loaders, using the new-house adapter.
     */
    private void getYIxianHouseDataNew() {
        Api.getInstance()
                .newSelectedHouseList(jingxuanSelectHouseNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("获取房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewHouseListBean>() {
                    @Override
                    public void accept(NewHouseListBean bean) throws Exception {
                        dismissLoadingDialog("");
                        List<NewHouseListBean.DataBean.HousesBean> houses = bean.getData().getHouses();
                        if(houses!=null&&houses.size()>0){
                            idRoomRecycle.setLayoutManager(new LinearLayoutManager(RiliHouseCheckedActivity.this));
                            NewHouseListAdapter adapter = new NewHouseListAdapter(R.layout.item_house_new, houses, true);
                            idRoomRecycle.setAdapter(adapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    }
                });
    }

    /**
     * Loads second-hand houses for the serial list and shows them with the second-hand adapter
     * when the list is not empty.
     */
    public void getYIxianHouseData() {
        Api.getInstance()
                .secondSelectedHouseList(jingxuanSelectHouseNum)
                .compose(RxScheduler.<SecondHouseListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("获取房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SecondHouseListBean>() {
                    @Override
                    public void accept(SecondHouseListBean bean) throws Exception {
                        dismissLoadingDialog("");
                        List<SecondHouseListBean.DataBean.ListBean> list = bean.getData().getList();
                        if(list!=null&&list.size()>0){
                            idRoomRecycle.setLayoutManager(new LinearLayoutManager(RiliHouseCheckedActivity.this));
                            SecondHouseListAdapter adapter = new SecondHouseListAdapter(R.layout.item_house_new, list, true);

                            idRoomRecycle.setAdapter(adapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    }
                });
    }


    /**
     * Builds both pickers and fills the QR rows. user must already be available, since it decides
     * whether the store row is included.
     */
    private void initPickerView() {
        Calendar startDate = Calendar.getInstance();//起始时间
        // The start date is today moved back two years.
        startDate.set(startDate.get(Calendar.YEAR)-2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();//终止时间
        // The end year is the already-shifted start year plus 4, so today in year Y gives a range
        // from Y-2 to Y+2 with the same month and day.
        endDate.set(startDate.get(Calendar.YEAR)+4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        Calendar selectDate = Calendar.getInstance();
        final StringBuilder selectdata = new StringBuilder();
        // The callback uses the Date getters, which count years from 1900 and months from 0. A
        // pick of 5 March in year Y becomes "Y-3-5  ", with no zero padding and two trailing
        // spaces, so tvTime is never empty after a pick.
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {
            // The builder is reused on every pick, so it is cleared first to avoid appending to
            // the previous date.
            selectdata.delete(0, selectdata.length());
            selectdata.append((date.getYear() + 1900) + "-" + (date.getMonth() + 1) + "-" + date.getDate() + "  ");
            tvTime.setText(selectdata.toString());
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false)
                .build();

        // Only the first column is used; options1 indexes contract1, and the row's show value
        // becomes the label that getQrCode compares.
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvQrCode.setText(contract1.get(options1).getShow_value());
        }).setCancelColor(getResources().getColor(R.color.character_dark))
                .isDialog(false)
                .setCancelColor(getResources().getColor(R.color.gray))    // 设置取消按钮字体颜色
                .setSubmitColor(getResources().getColor(R.color.origin))  // 设置确认按钮字体颜色
                .build();
        pvNoLinkOptions.setTitleText("请选择二维码");

        contract1.add(new ItemKeyuanXuanxianBean("公司二维码","日历"));
        // The store QR row is omitted for the CHAOJI role, which moves the following rows up one
        // index.
        if(user.getJuese()!=UserBean.CHAOJI){
            contract1.add(new ItemKeyuanXuanxianBean("门店二维码","日历"));
        }
        contract1.add(new ItemKeyuanXuanxianBean("个人二维码","日历"));
        contract1.add(new ItemKeyuanXuanxianBean("房源二维码","日历"));
        // A single list is passed, so the picker shows one independent column.
        pvNoLinkOptions.setNPicker(contract1, null, null);


    }

    /**
     * Only a RESULT_OK result for request 2 or 3 is used; any other code or result is ignored.
     * Each result replaces the earlier choice and changes its button text to show that a choice
     * was made.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==2&&resultCode==RESULT_OK){
            // A missing selectId extra falls back to 0.
            selectId = data.getIntExtra("selectId", 0);
            selectTitle = data.getStringExtra("selectTitle");
            selectImg = data.getStringExtra("selectImg");
            tvSelectModel.setText("已选择，重新选择");
            Log.e(TAG,"selectTitle:"+selectTitle);
            Log.e(TAG,"selectId:"+selectId);
            Log.e(TAG,"selectImg:"+selectImg);

        }
        if(requestCode==3&&resultCode==RESULT_OK){
            // This sets the copy text that submit requires before it will request a QR code.
            selectText = data.getStringExtra("selectText");
            tvSelectWenan.setText("已选择，重新选择");
            Log.e(TAG,"selectText:"+selectText);
        }
    }
}
