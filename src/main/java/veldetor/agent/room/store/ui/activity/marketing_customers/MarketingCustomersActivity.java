/*
 * Hosts the marketing screen: it sets a white status bar, binds the toolbar views, labels the
 * toolbar and places a MarketingCustomersFragment in the container. The toolbar's extra text
 * button opens MarketingCustomersContrastActivity.
 */
package veldetor.agent.room.store.ui.activity.marketing_customers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.fragment.marketing_customers.MarketingCustomersFragment;
import veldetor.agent.room.store.ui.fragment.marketing_customers.ui.MarketingCustomersContrastActivity;

public class MarketingCustomersActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_marketing_customers);
        // Binding has to follow setContentView, because the views are looked up in the window's
        // decor view. The returned binding is stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white),true);
        init();
        // commitAllowingStateLoss lets the replace go through even after the activity's state was
        // saved. Every onCreate, recreation included, puts a fresh fragment into the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, MarketingCustomersFragment.newInstance()).commitAllowingStateLoss();

    }

    private void init() {
        initToolbar();
        // initToolbar has just set a different title, so the text shown is the one set here.
        toolbarTitle.setText("营销获客");
        tvToolbarOther.setText("对比数据");
        tvToolbarOther.setVisibility(View.VISIBLE);
        tvToolbarOther.setOnClickListener(view -> {
            startActivity(new Intent(this, MarketingCustomersContrastActivity.class));
        });

    }

    private void initToolbar() {
        toolbarTitle.setText("数据对比");
        initToolbarNav(toolbar);
    }

    /**
     * Both dialog hooks are left empty, so this screen shows no loading dialog.
     */
    @Override
    public void showLoadingDialog(String s) {

    }

    @Override
    public void dismissLoadingDialog(String s) {

    }
}
