/*
 * Shows the list of houses for one discount. It passes the discount serial number from the
 * launching Intent to a DiscountNewHouseListFragment found in the layout it inflates. The fragment
 * gets the number right after binding and before the toolbar is set up.
 */
package veldetor.agent.room.store.cpupons.ui;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.cpupons.ui.fragment.DiscountNewHouseListFragment;

/**
 * 折扣房源
 */

public class DiscountNewHouseActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private DiscountNewHouseListFragment discountNewHouseListFragment;
    private String discountSerialNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_discount_list_house);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        ButterKnife.bind(this);
        // Null when the launching Intent has no extra under this key; the value is forwarded
        // unchanged.
        discountSerialNumber = getIntent().getStringExtra("discount_serial_number");
        // No fragment is added in code here, so this lookup relies on the layout inflated above
        // containing a fragment with this id, and the cast assumes it is a
        // DiscountNewHouseListFragment.
        discountNewHouseListFragment = (DiscountNewHouseListFragment) getSupportFragmentManager().findFragmentById(R.id.discount_list_house_fragment);
        discountNewHouseListFragment.setDiscountSerialNumber(discountSerialNumber);
        initToolbar();
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("折扣房源");
    }
}
