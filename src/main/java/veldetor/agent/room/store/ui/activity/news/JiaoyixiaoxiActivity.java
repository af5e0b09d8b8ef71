package veldetor.agent.room.store.ui.activity.news;

import android.os.Bundle;

/*
 * 交易消息: the notice list of type 1 (passed by the caller), under its own title.
 */
public class JiaoyixiaoxiActivity extends MendianxiaoxiActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle.setText("交易消息");
    }
}
