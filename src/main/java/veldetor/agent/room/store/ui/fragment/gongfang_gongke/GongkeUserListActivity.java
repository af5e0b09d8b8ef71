/*
 * Builds the page in onCreate and launches SeekActivity with GONGKECHI as both the flag extra and
 * the request code. It forwards only an OK result carrying that request code to the fragment it
 * created.
 */
package veldetor.agent.room.store.ui.fragment.gongfang_gongke;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.SeekActivity;

/**
 * The public customer pool: hosts GongkeUserListFragment and hands it the search text.
 */
public class GongkeUserListActivity extends BaseActivity {
    private GongkeUserListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent flag is added before setContentView, then StatusBarCompat paints the bar
        // white; its last argument asks for dark status icons so they stay visible on white.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_gongke_user_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_search).setOnClickListener(v -> startActivityForResult(
                new Intent(this, SeekActivity.class).putExtra(SeekActivity.SEEK_FLAG, SeekActivity.GONGKECHI), SeekActivity.GONGKECHI));
        fragment = GongkeUserListFragment.newInstance();
        // replace installs a fresh fragment on every onCreate, so after recreation the field
        // refers to the fragment actually shown; commitAllowingStateLoss avoids an exception if
        // state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity itself started the search, so Android delivers the result here and not to
        // the fragment; only an OK result for GONGKECHI is forwarded, and cancelled or other
        // results are ignored.
        if (resultCode == RESULT_OK && requestCode == SeekActivity.GONGKECHI) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
