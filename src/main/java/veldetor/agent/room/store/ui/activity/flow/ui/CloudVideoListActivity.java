/*
 * Screen that shows the activity_cloud_video layout under a toolbar with a fixed title. The
 * loading-dialog hooks inherited from BaseActivity are left empty.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;

public class CloudVideoListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_video);
        // Binding must follow setContentView, because the toolbar fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initToolbar();
    }

    private void initToolbar() {
        // Navigation is set up before the title; both need the bound toolbar views.
        initToolbarNav(toolbar);
        toolbarTitle.setText("视频列表");
    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }
}
