/*
 * Shows the follow-up records of one customer. onCreate reads the customer number, phone and name
 * from the intent, sets up the list, and loads the follow-up method options; onResume loads the
 * list. When the options arrive, a drop-down window is built. Picking methods there replaces
 * typeIdList and reloads, so each request sends the current filter joined by
 * Utils.getListToString. A tap on the drop-down anchor opens that window only after the options
 * have loaded.
 */
package veldetor.agent.room.store.ui.activity.kehu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.kehu.adapter.KeyuanGenjinAdapter;
import veldetor.agent.room.store.ui.activity.kehu.model.KeyuanGenjinListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.PupMySelectHouseGenjinPupwiodow;

import java.util.ArrayList;
import java.util.List;

/**
 * All follow-ups of the customer in the "customer_number" extra, filtered by follow-up method.
 */
public class AllKehuGenjinActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_genjin)
    RecyclerView rvGenjin;
    @BindView(R.id.id_drop)
    LinearLayout idDrop;
    @BindView(R.id.iv_toolbar_other)
    ImageView ivToolbarOther;

    /**
     * Both values come from the intent in onCreate and stay fixed for the life of the screen.
     */
    private String customer_number, phone;
    /**
     * This is the same list the adapter receives, so it is cleared and refilled in place on each
     * load.
     */
    List<KeyuanGenjinListBean.DataBean.ListBean> genjinList = new ArrayList<>();
    private KeyuanGenjinAdapter genjinAdapter;
    /**
     * Stays null until initEdtKeyuanGenjin returns code 0; onViewClicked checks this before
     * showing the window.
     */
    private PupMySelectHouseGenjinPupwiodow mWindowType;
    /**
     * Holds the chosen follow-up method ids; it starts empty, so loads before any pick send no
     * chosen methods.
     */
    List<String> typeIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_all_kehu_genjin);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // ButterKnife.bind must run after setContentView so the @BindView ids exist in the
        // content.
        unbinder = ButterKnife.bind(this);
        customer_number = getIntent().getStringExtra("customer_number");
        phone = getIntent().getStringExtra("phone");
        initToolbarNav(toolbar);
        toolbarTitle.setText(getIntent().getStringExtra("name"));
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        ivToolbarOther.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phone))));
        rvGenjin.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on genjinList, so later clear and addAll calls change what it
        // shows.
        genjinAdapter = new KeyuanGenjinAdapter(R.layout.item_genjin_jilu, genjinList);
        rvGenjin.setAdapter(genjinAdapter);
        // Only the filter options load here; the list itself loads in onResume, which always
        // follows onCreate.
        initGenjinSaixuanData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on return from EditorUserGenjinActivity, so a new follow-up shows at once.
        getGenjinListData();
    }

    private void initGenjinSaixuanData() {
        Api.getInstance().initEdtKeyuanGenjin()
                .compose(RxScheduler.observableTransformer())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The callback's ids replace typeIdList, so the filter also applies to
                        // later reloads from onResume.
                        mWindowType = new PupMySelectHouseGenjinPupwiodow(this, bean.getData().getGenjin_type(), list -> {
                            typeIdList.clear();
                            typeIdList.addAll(list);
                            // Picking methods reloads at once with the new filter.
                            getGenjinListData();
                        });
                    } else {
                        // Any non-zero code, with its message, is handed to
                        // StateUtils.codeAnalysis, and no window is built.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e)));
    }

    final void getGenjinListData() {
        // Sends customer_number and the chosen method ids joined into one string by
        // Utils.getListToString.
        Api.getInstance().getKeyuanGenjinList(customer_number, Utils.getListToString(typeIdList))
                .compose(RxScheduler.observableTransformer())
                .doOnSubscribe(d -> showLoadingDialog("跟进列表"))
                .subscribe(bean -> {
                    // The empty message makes dismissLoadingDialog close the progress dialog
                    // without a toast. The error path passes the exception text, which does toast.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // Clearing before addAll keeps repeated reloads from piling up duplicate
                        // records.
                        genjinList.clear();
                        genjinList.addAll(bean.getData().getList());
                        // setNewData gets the same list instance the adapter already holds.
                        genjinAdapter.setNewData(genjinList);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // A non-empty message means failure and is shown after "请求失败"; an empty one means success
        // and shows nothing.
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }

    /**
     * Opens EditorUserGenjinActivity for this same customer_number.
     */
    public void onViewClicked() {
        startActivity(new Intent(this, EditorUserGenjinActivity.class).putExtra("customer_number", customer_number));
    }

    public void onViewClicked(View view) {
        // Needs both the drop anchor's id and a built window; before the options load, a tap does
        // nothing.
        if (view.getId() == R.id.ll_drop1 && mWindowType != null) {
            mWindowType.showAsDropDown(idDrop);
        }
    }
}
