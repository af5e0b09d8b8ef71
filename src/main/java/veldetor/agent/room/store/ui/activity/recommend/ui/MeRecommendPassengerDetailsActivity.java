/*
 * Shows the details of one recommended customer, identified by the customer_number extra, and uses
 * the money_type extra to choose the price label. onCreate binds the views, sets up the toolbar
 * and starts a single request. On success the response data goes to setValue, which fills the
 * title, layout, price range, rank badge, commission text and house list. A failure is only passed
 * to ExceptionHelper, so the views keep their layout state.
 */
package veldetor.agent.room.store.ui.activity.recommend.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.recommend.adapter.PassengerHouseTagAdapter;
import veldetor.agent.room.store.ui.activity.recommend.model.MeRecommendPassengerDetailsResponse;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.HouseLabaleChildAdapter;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MeRecommendPassengerDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_renk)
    ImageView ivRenk;
    @BindView(R.id.tv_title)
    TextView passengerTitle;
    @BindView(R.id.tv_yixiang)
    TextView yixiang;
    @BindView(R.id.tv_huxing)
    TextView huxing;
    @BindView(R.id.tv_zongjia)
    TextView zongjia;
    @BindView(R.id.tv_yonjin)
    TextView yongjin;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.type_house)
    TextView typeHouse;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Read from the intent in onCreate and sent as the only argument of the details request.
     */
    private String customerNumber;
    /**
     * setValue compares it only against two literal values to pick the price label; null or any
     * other value gets the total-price label.
     */
    private String moneyType;
    /**
     * Created in setValue once the data arrives.
     */
    private PassengerHouseTagAdapter passengerHouseTagAdapter;
    private HouseLabaleChildAdapter houseLabaleChildAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is set before the content view is set; the status bar is
        // then tinted white, with the last argument true asking for a light status bar style.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_me_recommend_passenger_details);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // unbinder is a BaseActivity field that holds the binding; unbinding it clears every view
        // field set here.
        unbinder = ButterKnife.bind(this);
        customerNumber = getIntent().getStringExtra("customer_number");
        moneyType = getIntent().getStringExtra("money_type");
        initToolbar();
        // Runs after binding and after the extras are read, because setValue writes to bound views
        // and reads moneyType.
        getMeRecommendPassengerDetails();
    }

    private void getMeRecommendPassengerDetails() {
        Api.getInstance().getMeRecommendPassengerDetails(customerNumber)
                .compose(RxScheduler.<MeRecommendPassengerDetailsResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Runs on the main thread, which setValue needs because it updates views.
                    setValue(response.getData());
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        ExceptionHelper.handleException(e);
                    }
                });
    }

    /**
     * Fills every header view from data.getCustomer() and builds the house list from
     * data.getList(); yixiang and more are always hidden.
     */
    private void setValue(MeRecommendPassengerDetailsResponse.DataBean data) {
        // The title is the yixiangquyu value followed by the xiaoqu_name value in parentheses,
        // e.g. X and Y give "X(Y)".
        passengerTitle.setText(data.getCustomer().getYixiangquyu() + "(" + data.getCustomer().getXiaoqu_name() + ")");
        yixiang.setVisibility(View.GONE);
        more.setVisibility(View.GONE);
        // An empty huxing value falls back to a fixed placeholder after the label.
        huxing.setText("户型：" + (StringUtil.isEmpty(data.getCustomer().getHuxing()) ? "暂无" : data.getCustomer().getHuxing()));
        // Only these two literal money types switch typeHouse to the rent label; every other value
        // shows the total-price label.
        if ("租房".equals(moneyType) || "业主出租".equals(moneyType)) {
            typeHouse.setText("租金（元/月）");
        } else {
            typeHouse.setText("总价（万元）");
        }

        // With both set, the text is "min-max", e.g. 100 and 200 give "100-200". With only one of
        // them set, it shows that value alone. With neither set, it shows the placeholder.
        if (!StringUtil.isEmpty(data.getCustomer().getZongjia_min()) || !StringUtil.isEmpty(data.getCustomer().getZongjia_max())) {
            // Starts as null but always gets a value below, because this branch runs only when at
            // least one bound is non-empty.
            String money = null;
            if (!StringUtil.isEmpty(data.getCustomer().getZongjia_max())) {
                money = (StringUtil.isEmpty(data.getCustomer().getZongjia_min()) ? "" : data.getCustomer().getZongjia_min() + "-") + data.getCustomer().getZongjia_max();
            }
            if (!StringUtil.isEmpty(data.getCustomer().getZongjia_min()) && StringUtil.isEmpty(data.getCustomer().getZongjia_max())) {
                money = data.getCustomer().getZongjia_min();
            }
            zongjia.setText(money);
        } else {
            zongjia.setText("暂无");
        }

        // A null rank is mapped to "" because a switch on a null String throws; "" then takes the
        // default branch and hides the badge.
        switch (data.getCustomer().getRank() == null ? "" : data.getCustomer().getRank()) {
            case "A":
                ivRenk.setImageDrawable(getResources().getDrawable(R.drawable.ico_a));
                break;
            case "B":
                ivRenk.setImageDrawable(getResources().getDrawable(R.drawable.ico_b));
                break;
            case "C":
                ivRenk.setImageDrawable(getResources().getDrawable(R.drawable.ico_c));
                break;
            case "D":
                ivRenk.setImageDrawable(getResources().getDrawable(R.drawable.ico_d));
                break;
            default:
                ivRenk.setVisibility(View.GONE);
                break;
        }

        // Both commission checks run in turn, so when both bili_keyuan and jine_keyuan are set the
        // amount text replaces the percentage text; with neither set, yongjin keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(data.getCustomer().getBili_keyuan())) {
            yongjin.setVisibility(View.VISIBLE);
            yongjin.setText("获" + data.getCustomer().getBili_keyuan() + "%佣金奖励");
        }

        if (!TextUtils.isEmpty(data.getCustomer().getJine_keyuan())) {
            yongjin.setVisibility(View.VISIBLE);
            yongjin.setText("获" + data.getCustomer().getJine_keyuan() + "元佣金奖励");
        }

        // The adapter gets this activity as context and the response's list directly; each call to
        // setValue builds a new adapter.
        passengerHouseTagAdapter = new PassengerHouseTagAdapter(this, data.getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(passengerHouseTagAdapter);

    }

    /**
     * initToolbarNav is inherited from BaseActivity and receives the bound toolbar, so this must
     * run after ButterKnife.bind.
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("推荐");
    }

    @Override
    public void showLoadingDialog(String info) {

    }

    @Override
    public void dismissLoadingDialog(String info) {

    }
}
