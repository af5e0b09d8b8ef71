/*
 * Hosts LeagueFragment under a white status bar with the title 共享联盟数据. The loading-dialog hooks do
 * nothing here.
 */
package veldetor.agent.room.store.ui.activity.league;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.league.ui.LeagueFragment;

/**
 * 共享联盟数据：LeagueFragment 放在 R.id.container 中
 */
public class LeagueActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextView toolbarTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS draws the layout under the status bar, and StatusBarCompat then
        // tints that bar white with dark icons.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_league);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // initToolbarNav is called before the title is set, and only after both views are found.
        initToolbarNav(toolbar);
        toolbarTitle.setText("共享联盟数据");
        // replace swaps out any fragment already in R.id.container, including one restored after
        // recreation, so a new LeagueFragment appears each time onCreate runs.
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, LeagueFragment.newInstance()).commitAllowingStateLoss();
    }

    /**
     * Both hooks are empty, so loading calls reaching this activity show nothing.
     */
    @Override
    public void showLoadingDialog(String s) {
    }

    @Override
    public void dismissLoadingDialog(String s) {
    }
}
