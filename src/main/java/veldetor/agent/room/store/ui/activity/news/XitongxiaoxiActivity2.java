package veldetor.agent.room.store.ui.activity.news;

import android.os.Bundle;

/*
 * 系统公告: the notice list of type 10 (passed by the caller), under its own title.
 */
public class XitongxiaoxiActivity2 extends MendianxiaoxiActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle.setText("系统公告");
    }
}
