/*
 * Hosts MessDetailsFragment in frame_container and routes the loading-dialog calls to
 * BaseActivity's progress dialog.
 */
package veldetor.agent.room.store.ui.fragment.message_core.ui;

import android.os.Bundle;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.fragment.message_core.MessDetailsFragment;

/**
 * Chat with one peer: MessDetailsFragment gets this intent's extras ("userId") as its arguments.
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and adding another here would stack a second copy in the container.
        if (savedInstanceState == null) {
            MessDetailsFragment chatFragment = new MessDetailsFragment();
            // Passes the whole extras Bundle through, so everything the caller put in the Intent
            // reaches the fragment, and it is null if the Intent had no extras.
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, chatFragment).commit();
        }
    }

    @Override
    public void showLoadingDialog(String content) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String content) {
        closeProgressDialog();
    }
}
