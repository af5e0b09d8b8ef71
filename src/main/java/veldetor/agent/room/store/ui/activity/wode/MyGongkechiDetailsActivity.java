/*
 * Shows one customer record identified by the customer_number intent extra, using two independent
 * requests started together in onCreate. One returns the header and the personnel list, which
 * loadView applies. The other returns the record's edit fields, which setKeyuanView applies to the
 * layout, price, area, use, decoration and floor rows. Because each reply fills a separate set of
 * views, they may arrive in either order. Tapping either action view in a personnel row posts an
 * action for that row and then repeats only the first request, so the edit fields are not
 * reloaded.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.kehu.model.KeyuanDetailsBean;
import veldetor.agent.room.store.ui.activity.wode.adapter.MyGongfangchiDetailAdapter;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongfangchiDetailsBean;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongkechiDetailBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyGongkechiDetailsActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_jjr_content)
    RecyclerView rvJjrContent;
    @BindView(R.id.iv_dengji)
    ImageView ivDengji;
    @BindView(R.id.tv_yixiang)
    TextView tvYixiang;
    @BindView(R.id.tv_laiyuan)
    TextView tvLaiyuan;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_hx)
    TextView tvHx;
    @BindView(R.id.tv_zonjia)
    TextView tvZonjia;
    @BindView(R.id.tv_mj)
    TextView tvMj;
    @BindView(R.id.tv_yt)
    TextView tvYt;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.tv_lc)
    TextView tvLc;
    @BindView(R.id.tv_jiangli)
    TextView tvJiangli;
    @BindView(R.id.money_type)
    TextView moneyType;

    /**
     * Read once from the launching intent and sent with both detail requests; the row actions use
     * the row id instead.
     */
    private String customer_number;
    private MyGongfangchiDetailAdapter myJjrAdapter;
    /**
     * Shared with the adapter from initRecycle onward. loadView refills it in place, and the click
     * handler reads row ids from it by position.
     */
    List<MyGongfangchiDetailsBean.DataBean.ListBean> jjrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_gongkechi_details);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        customer_number = getIntent().getStringExtra("customer_number");
        initToolbar();
        initRecycle();
        // Both requests start here without waiting for each other, and their callbacks update
        // separate views.
        getGongfangDetailsBean();
        getKeyuandetailsInfo();

    }

    /**
     * Fetches the record's edit data. Code 0 passes getData().getEdit() to setKeyuanView, other
     * codes go to StateUtils.codeAnalysis, and a thrown error is shown as a toast.
     */
    private void getKeyuandetailsInfo() {
        Api.getInstance().keyuanDetailsInfo(customer_number)
                .compose(RxScheduler.<KeyuanDetailsBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("客源编号");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<KeyuanDetailsBean>() {
                    @Override
                    public void accept(KeyuanDetailsBean bean) throws Exception {
                        dismissLoadingDialog("");
                        if (bean.getCode() == 0) {

                            setKeyuanView(bean.getData().getEdit());
                        } else {
                            StateUtils.codeAnalysis(MyGongkechiDetailsActivity.this, bean.getCode(), bean.getMsg());
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(error));
                    }
                });
    }


    private void setKeyuanView(KeyuanDetailsBean.DataBean.EditBean bean) {
        tvHx.setText(bean.getHuxing_str());
        // The label switches to the rent unit only when yixiang equals one of these two exact
        // strings; any other value, including null, gets the total-price label. Putting the
        // literal first keeps a null yixiang from throwing.
        if ("租房".equals(bean.getYixiang()) || "业主出租".equals(bean.getYixiang())) {

            moneyType.setText("租金（元/月）");


        } else {
            moneyType.setText("总价（万元）");

        }
        // Bounds are joined with a hyphen as given, so min 100 and max 200 show "100-200".
        tvZonjia.setText(bean.getZongjia_min() + "-" + bean.getZongjia_max());
        tvMj.setText(bean.getArea_min() + "-" + bean.getArea_max());
        tvYt.setText(bean.getFangwuyongtu_str());
        tvZx.setText(bean.getZhuangxiuleixing_str());
        tvLc.setText(bean.getFloor_type_str());
    }

    private void initRecycle() {
        rvJjrContent.setLayoutManager(new LinearLayoutManager(this));
        myJjrAdapter = new MyGongfangchiDetailAdapter(R.layout.item_gongfang_detail_jjr, jjrList);
        rvJjrContent.setAdapter(myJjrAdapter);

        // Uses the same wiring as the listing detail: tv_wcgj sends type 1 and tv_bwwx sends type
        // 2 for the row's id, but here caozuoGongfang posts to the customer action endpoint. Other
        // child ids are ignored.
        myJjrAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_wcgj:
                        caozuoGongfang(jjrList.get(position).getId(), 1);
                        break;
                    case R.id.tv_bwwx:
                        caozuoGongfang(jjrList.get(position).getId(), 2);
                        break;


                }
            }
        });
    }


    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("详情");
    }

    /**
     * Requests the header and personnel list by customer_number. Code 0 passes the data to
     * loadView, non-zero codes go to StateUtils.codeAnalysis, and errors become a toast.
     */
    private void getGongfangDetailsBean() {
        Api.getInstance().myGongKeDetails(customer_number)
                .compose(RxScheduler.<MyGongkechiDetailBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("公房详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<MyGongkechiDetailBean>() {
                    @Override
                    public void accept(MyGongkechiDetailBean commonBean) throws Exception {
                        dismissLoadingDialog("");
                        if (commonBean.getCode() == 0) {


                            loadView(commonBean.getData());

                        } else {
                            StateUtils.codeAnalysis(MyGongkechiDetailsActivity.this, commonBean.getCode(), commonBean.getMsg());
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(error));
                    }
                });
    }

    private void loadView(MyGongkechiDetailBean.DataBean data) {

        // The two reward texts are checked in order, and the second overwrites the first. For
        // example, bili "5" with an empty jine gives "获5%佣金奖励", while jine "300" gives "获300元佣金奖励"
        // whatever bili holds. If both are empty, the view keeps its previous text.
        if (!TextUtils.isEmpty(data.getTitle().getBili_keyuan())) {
            tvJiangli.setText("获" + data.getTitle().getBili_keyuan() + "%佣金奖励");
        }
        if (!TextUtils.isEmpty(data.getTitle().getJine_keyuan())) {
            tvJiangli.setText("获" + data.getTitle().getJine_keyuan() + "元佣金奖励");
        }
        // Rank selects one of four icons, and any other value leaves the icon unchanged. A null
        // rank would throw, because a switch on a String dereferences it.
        switch (data.getTitle().getRank()) {

            case "A":
                ivDengji.setImageResource(R.drawable.ico_a);
                break;
            case "B":
                ivDengji.setImageResource(R.drawable.ico_b);
                break;
            case "C":
                ivDengji.setImageResource(R.drawable.ico_c);
                break;
            case "D":
                ivDengji.setImageResource(R.drawable.ico_d);
                break;


        }

        tvYixiang.setText(data.getTitle().getYixiang());

        tvLaiyuan.setText(data.getTitle().getSource());
        tvCity.setText(data.getTitle().getYixiangquyu());
        tvHouseName.setText(data.getTitle().getXiaoqu_name());

        // Clearing before adding means a reload after an action replaces the rows instead of
        // appending to them, and the adapter keeps the same list object.
        jjrList.clear();
        jjrList.addAll(data.getPersonnel_list());

        myJjrAdapter.setNewData(jjrList);

    }


    /**
     * The message is not displayed; only the progress dialog opens.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();

    }

    /**
     * Passing "" closes the dialog without a toast, and a non-empty message is toasted after the
     * failure prefix. msg must not be null, since its length is read.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }

    }


    /**
     * Posts the action for a row id with type 1 or 2. On code 0 it toasts and reruns
     * getGongfangDetailsBean, which refreshes the header and personnel list but not the fields set
     * by setKeyuanView.
     */
    private void caozuoGongfang(int id, int type) {

        Api.getInstance().caozuoGongke(id, type)
                .compose(RxScheduler.<CommonBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("公房详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<CommonBean>() {
                    @Override
                    public void accept(CommonBean commonBean) throws Exception {
                        dismissLoadingDialog("");
                        if (commonBean.getCode() == 0) {


                            ToastUtils.show("操作成功");
                            getGongfangDetailsBean();
                        } else {
                            StateUtils.codeAnalysis(MyGongkechiDetailsActivity.this, commonBean.getCode(), commonBean.getMsg());
                        }

                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(error));
                    }
                });
    }
}
