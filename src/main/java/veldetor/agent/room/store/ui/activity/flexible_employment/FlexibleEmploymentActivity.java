/*
 * Shows the flexible-employment screen: a white status bar, a toolbar with back navigation from
 * the base activity and a fixed title, and one add button. Views are bound by ButterKnife after
 * the layout is set, and the click handler replaces this screen with the add form.
 */
package veldetor.agent.room.store.ui.activity.flexible_employment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.add.AddFlexibleEmploymentActivity;

public class FlexibleEmploymentActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_flexible_employment);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come after setContentView because the fields are looked up in the inflated
        // layout; initToolbar runs after it because it reads both bound fields.
        ButterKnife.bind(this);
        initToolbar();
    }


    @OnClick({R.id.add_flexible_employment})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.add_flexible_employment:
                startActivity(new Intent(FlexibleEmploymentActivity.this, AddFlexibleEmploymentActivity.class));
                // Finishing here removes this screen from the back stack, so leaving the add
                // screen does not come back to it.
                finish();
                break;
        }
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("灵活用工");
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

}
