/*
 * Screen with a fixed toolbar title. onCreate makes the status bar translucent, inflates
 * my_residence_activity, paints the status bar white with the light style requested, binds the
 * views and sets up the toolbar. Both loading-dialog hooks are empty, so calls to them do nothing.
 */
package veldetor.agent.room.store.ui.fragment.residence;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;

/**
 * 我的写字楼
 */
public class MyResidenceActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.my_residence_activity);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come before initToolbar, which reads toolbar and toolbarTitle.
        super.unbinder = ButterKnife.bind(this);
        initToolbar();
    }


    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("我的写字楼");
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }
}
