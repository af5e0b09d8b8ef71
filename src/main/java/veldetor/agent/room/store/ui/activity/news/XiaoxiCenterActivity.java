/*
 * Hosts MessageCoreFragment in frame_container below a toolbar titled 消息中心. It maps the
 * loading-dialog callbacks onto BaseActivity's progress dialog.
 */
package veldetor.agent.room.store.ui.activity.news;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.fragment.message_core.MessageCoreFragment;

/*
 * 消息中心: the notice groups and conversations of MessageCoreFragment under a toolbar.
 */
public class XiaoxiCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxi_center);
        initToolbarNav((Toolbar) findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.toolbar_title)).setText("消息中心");
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the fragment that already exists, and adding it again would stack a second copy in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_container, MessageCoreFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Ignores its argument and just shows the progress dialog, as dismissLoadingDialog just closes
     * it.
     */
    @Override
    public void showLoadingDialog(String content) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String content) {
        closeProgressDialog();
    }
}
