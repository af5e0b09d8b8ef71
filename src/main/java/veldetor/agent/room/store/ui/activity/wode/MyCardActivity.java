/*
 * Shows a single-fragment screen: it sets up the toolbar and its title, then places a
 * LiebianFragment into fl_container of a shared container layout.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.fragment.liebian.LiebianFragment;

/**
 * 我的名片：承载带二维码的经纪人名片页（LiebianFragment）。
 */
public class MyCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        initToolbarNav((Toolbar) findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.toolbar_title)).setText("我的名片");
        // Only on a fresh start. After recreation the fragment manager restores the earlier
        // fragment itself, and adding again would put a second copy into fl_container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, LiebianFragment.newInstance()).commit();
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
    }
}
