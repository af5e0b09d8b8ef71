/*
 * Sets up the "我的跟进" screen. It makes the status bar translucent, loads the layout, gives the
 * status bar a white colour, binds the toolbar views, then sets the toolbar's navigation and
 * title. Its loading-dialog overrides have empty bodies, so calls to them show nothing.
 */
package veldetor.agent.room.store.ui.fragment.wode;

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

public class MyGenjinUserActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag is added before setContentView, so it applies when the content is first
        // laid out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.my_genjin_user_activity);
        // The true argument asks for light status-bar styling, so that dark icons stay visible on
        // the white colour.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        unbinder = ButterKnife.bind(this);
        initToolbar();
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("我的跟进");
    }

    /**
     * Both overrides ignore their message and show or close no dialog.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }
}
