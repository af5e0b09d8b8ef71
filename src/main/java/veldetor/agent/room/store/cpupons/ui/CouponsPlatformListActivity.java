/*
 * Shows the platform coupon list by placing PlatformUnusedListFragment in a generic container
 * layout under a titled toolbar.
 */
package veldetor.agent.room.store.cpupons.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.cpupons.ui.fragment.PlatformUnusedListFragment;

/**
 * 平台优惠券：承载 PlatformUnusedListFragment。
 */
public class CouponsPlatformListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        initToolbarNav((Toolbar) findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.toolbar_title)).setText("平台优惠券");
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, PlatformUnusedListFragment.newInstance()).commit();
        }
    }

    /**
     * Both loading callbacks ignore the message text and drive BaseActivity's progress dialog
     * instead.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
    }
}
