/*
 * Shows the activity_gongke_my_list layout with a translucent, white status bar, then binds its
 * click handlers through ButterKnife. Back closes the screen, and search opens SeekActivity for a
 * result. Its loading-dialog hooks do nothing.
 */
package veldetor.agent.room.store.ui.fragment.gongfang_gongke;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.SeekActivity;

public class MyGongkeListActivity extends BaseActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The window flag is added before setContentView so the content is laid out under the
    // translucent status bar.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    setContentView(R.layout.activity_gongke_my_list);
    StatusBarCompat.setStatusBarColor(MyGongkeListActivity.this,getResources().getColor(R.color.white),true);
    // Binding has to come after setContentView, because the ll_back and ll_search lookups throw if
    // the layout is not yet in the decor view.
    ButterKnife.bind(this);
  }

  @OnClick({R.id.ll_back, R.id.ll_search})
  public void click(View view) {
    // Views with any other id fall through and nothing happens.
    switch (view.getId()) {
      case R.id.ll_back:
        this.finish();
        break;
      case R.id.ll_search:
        // The extra and the request code share SeekActivity.GONGKECHI, and the result comes back under that code.
        startActivityForResult(new Intent(MyGongkeListActivity.this, SeekActivity.class).putExtra("seekType",SeekActivity.GONGKECHI),SeekActivity.GONGKECHI);
        break;
    }
  }

  /**
   * Both overrides are empty, so when the base class asks to show or dismiss a loading dialog on
   * this screen, nothing appears.
   */
  @Override
  public void showLoadingDialog(String string) {

  }

  @Override
  public void dismissLoadingDialog(String string) {

  }
}
