/*
 * Shows a two-tab strip and a back control, and places one MyHouseGenjinFragment into the
 * container view. onCreate binds the views after setting the layout, adds the two tab labels, and
 * then installs the fragment. The back control ends the activity.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.fragment.wode.MyHouseGenjinFragment;

public class MyHouseGenjin_KeyuanGenjinActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_genjin_list)
    ViewPager vpGenjinList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_genjin);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        initTabLayout();
        initViewPager();
    }

    private void initViewPager() {
        // replace drops whatever fragment already sits in R.id.container, so a re-created activity
        // does not stack a second copy there. commitAllowingStateLoss avoids the exception a plain
        // commit throws once state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MyHouseGenjinFragment.newInstance())
                .commitAllowingStateLoss();
    }


    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("房源"));
        tablayout.addTab(tablayout.newTab().setText("客源"));
    }


    @Override
    public void showLoadingDialog(String message) {

    }

    @Override
    public void dismissLoadingDialog(String message) {

    }

    /**
     * Tied to the ll_back view through the binding class; finishing pops this screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
