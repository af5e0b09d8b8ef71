/*
 * Collects business types from four check boxes, a province and city from a two-level picker, and
 * a name, then submits them to the server and opens MainActivity on success. The check box
 * listeners keep modeuleTypeList in step with the boxes, and the picker callback fills the
 * province and city names and ids. submit checks all of these before it calls the API. City data
 * is fetched on the first tap of the city row and cached in cityContract1 and cityContract2 for
 * later taps. Back must be pressed twice within two seconds to leave.
 */
package veldetor.agent.room.store;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.CitySanjiBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PerfectInformationActivity extends BaseActivity {
    @BindView(R.id.cb_xfyw)
    CheckBox cbXfyw;
    @BindView(R.id.cb_esfyw)
    CheckBox cbEsfyw;
    @BindView(R.id.cb_zfyw)
    CheckBox cbZfyw;
    @BindView(R.id.cb_xzlyw)
    CheckBox cbXzlyw;
    @BindView(R.id.layout_city)
    LinearLayout layoutCity;
    @BindView(R.id.txt_city)
    TextView txtCity;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Built once in initView and reused for every tap on the city row; its two levels come from
     * cityContract1 and cityContract2, matched by index.
     */
    OptionsPickerView<Object> pvOptions;

    /**
     * These are set only by a picker selection and stay empty until a city is chosen; the ids
     * become strings by concatenating with an empty string.
     */
    private String province = "", provinceId = "";
    private String city = "", cityId = "";
    private String modeuleType;
    /**
     * Holds the codes of the checked boxes in the order they were checked: checking adds a code
     * and unchecking removes it, so submit can join the list directly.
     */
    private List<String> modeuleTypeList = new ArrayList<>();
    /**
     * cityContract1 holds the server's first-level ContractBean objects. cityContract2 holds, at
     * the same index, that entry's list of city names, which the picker shows as its second level.
     */
    private List cityContract1 = new ArrayList();
    private ArrayList cityContract2 = new ArrayList();

    private boolean isSecondBack = false;
    /**
     * This is the message code for the delayed reset of isSecondBack; handleMessage ignores any
     * other code.
     */
    private static int WHEN = 100;
    // Resets the "press back again to exit" state after the delay
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHEN) {
                isSecondBack = false;
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_information);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        initView();

        // If either cached list is empty, the data is fetched and citylist opens the picker
        // itself; otherwise the cached lists are reused without a network call.
        layoutCity.setOnClickListener(v -> {
            if (cityContract1.size() == 0 || cityContract2.size() == 0) {
                citylist();
            } else {
                pvOptions.setPicker(cityContract1, cityContract2);
                pvOptions.show();
            }
        });
        btnOk.setOnClickListener(v -> {
            submit();
        });
    }

    private void initView() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                CitySanjiBean.DataBean.ContractBean contractBean = (CitySanjiBean.DataBean.ContractBean) cityContract1.get(options1);
                province = contractBean.getName();
                provinceId = contractBean.getId() + "";
                city = contractBean.getCity().get(options2).getName();
                cityId = contractBean.getCity().get(options2).getId() + "";
                txtCity.setText(province + "/" + city);
            }
        })
                .build();

        // Each box maps to one fixed code. remove drops one matching occurrence, so each
        // check/uncheck pair leaves the list as it was.
        cbXfyw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                modeuleTypeList.add("xinfang");
            } else {
                modeuleTypeList.remove("xinfang");
            }
        });
        cbEsfyw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                modeuleTypeList.add("ershoufang");
            } else {
                modeuleTypeList.remove("ershoufang");
            }
        });
        cbZfyw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                modeuleTypeList.add("zufang");
            } else {
                modeuleTypeList.remove("zufang");
            }
        });
        cbXzlyw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                modeuleTypeList.add("office_building");
            } else {
                modeuleTypeList.remove("office_building");
            }
        });
    }

    //获取三级联动数据
    private void citylist() {
        // A loading dialog opens on subscribe and results are handled on the main thread so the
        // views can be updated. Errors send the helper's message to dismissLoadingDialog, which
        // toasts it when it is not empty.
        Api.getInstance().citylistAll()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("加载城市数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(citySanjiBean -> {
                    dismissLoadingDialog("");
                    if (citySanjiBean.getCode() == 0) {
                        // This replaces the first level with the server's list, while
                        // cityContract2 gets one appended entry per province, so index i in both
                        // lists refers to the same province.
                        cityContract1 = citySanjiBean.getData().getContract();
                        for (int i = 0; i < cityContract1.size(); i++) {
                            ArrayList<String> city = new ArrayList<>();
                            ArrayList<ArrayList<String>> strings2 = new ArrayList<>();
                            // Gathers this province's city names for the second picker level; each
                            // city's area names, or a single "" when it has none, are collected
                            // into strings2.
                            for (int j = 0; j < ((CitySanjiBean.DataBean.ContractBean) cityContract1.get(i)).getCity().size(); j++) {
                                city.add(((CitySanjiBean.DataBean.ContractBean) cityContract1.get(i)).getCity().get(j).getName());
                                ArrayList<String> area = new ArrayList<>();
                                if (((CitySanjiBean.DataBean.ContractBean) cityContract1.get(i)).getCity().get(j).getArea() != null
                                        && ((CitySanjiBean.DataBean.ContractBean) cityContract1.get(i)).getCity().get(j).getArea().size() != 0) {
                                    for (int k = 0; k < ((CitySanjiBean.DataBean.ContractBean) cityContract1.get(i)).getCity().get(j).getArea().size(); k++) {
                                        area.add(((CitySanjiBean.DataBean.ContractBean) cityContract1.get(i)).getCity().get(j).getArea().get(k).getName());
                                    }
                                }else{
                                    area.add("");
                                }
                                strings2.add(area);
                            }
                            // Only the city-name list reaches cityContract2, so the picker gets
                            // two levels.
                            cityContract2.add(city);
                        }
                        // Showing the picker right after a successful load means the first tap on
                        // the city row opens it without a second tap.
                        pvOptions.setPicker(cityContract1, cityContract2);
                        pvOptions.show();
                    } else {
                        // Any code other than 0 is passed to StateUtils together with the server's
                        // message.
                        StateUtils.codeAnalysis(this, citySanjiBean.getCode(), citySanjiBean.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }


    //提交
    private void submit() {
        // The checks run in order: business type, then city, then name. Only the first one that
        // fails shows its toast, and nothing is sent.
        if (cbXfyw.isChecked() || cbEsfyw.isChecked() || cbZfyw.isChecked() || cbXzlyw.isChecked()) {
            if (!txtCity.getText().toString().isEmpty()) {
                if (!editName.getText().toString().isEmpty()) {
                    // The outer check ensures at least one box is checked, so the list has at
                    // least one code and substring removes only the trailing comma. For example,
                    // checking xinfang then zufang gives "xinfang,zufang," and then
                    // "xinfang,zufang".
                    modeuleType = "";
                    for (String s : modeuleTypeList) {
                        modeuleType += s + ",";
                    }
                    modeuleType = modeuleType.substring(0, modeuleType.length() - 1);
                    Log.i("modeuleType", "modeuleType = " + modeuleType);
                    Api.getInstance().perfectInformation(modeuleType, "on", provinceId, cityId, editName.getText().toString())
                            .compose(RxScheduler.observableTransformer())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog("请稍候...");
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(baseResponse -> {
                                dismissLoadingDialog("");
                                // Code 0 opens MainActivity, and finish removes this screen so
                                // back does not return to it.
                                if (baseResponse.getCode() == 0) {
                                    Intent intent = new Intent(this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    StateUtils.codeAnalysis(this, baseResponse.getCode(), baseResponse.getMsg());
                                }
                            }, throwable -> {
                                dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                            });
                } else {
                    ToastUtils.show("请输入姓名");
                }
            } else {
                ToastUtils.show("请选择城市");
            }
        } else {
            ToastUtils.show("请最少选择一个业务");
        }
    }

    @Override
    public void showLoadingDialog(String des) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // An empty message means success and closes silently; a non-empty one is toasted after a
        // fixed request-failed prefix.
        if (msg.length() > 0)
            Toast.makeText(this, "请求失败" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // The first press sets the flag and schedules the WHEN message 2000 ms later to clear it.
        // A second press before that message arrives finishes the activity.
        if (isSecondBack) {
            finish();
        } else {
            isSecondBack = true;
            ToastUtils.show("再按一次退出");
            handler.sendEmptyMessageDelayed(WHEN, 2 * 1000);
        }
    }
}
