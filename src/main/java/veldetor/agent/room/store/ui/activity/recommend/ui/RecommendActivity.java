/*
 * Shows a titled screen with a tab strip above a pager of two fragments and opens on the tab named
 * by the intent's index extra. onCreate inflates the layout, binds the views, fills the pager and
 * links the tabs. The loading-dialog hooks forward to the inherited progress dialog.
 */
package veldetor.agent.room.store.ui.activity.recommend.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 我的推荐：推荐房源 / 推荐客源两个标签页，index 选中打开时的标签。
 */
public class RecommendActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        // Must follow setContentView, since binding looks the views up in the inflated layout; the
        // returned Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        initToolbarNav(toolbar);
        toolbarTitle.setText("我的推荐");
        List<BaseFragment> fragments = Arrays.asList(MeRecommendHouseFragment.newInstance(), MeRecommendPassengerFragment.newInstance());
        vpHouseList.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList("推荐房源", "推荐客源")));
        tablayout.setupWithViewPager(vpHouseList);
        // Runs after the tabs are linked so the strip follows the selection. With no extra it
        // opens page 0, and ViewPager clamps larger values, so index 7 shows the second tab.
        vpHouseList.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    public void showLoadingDialog(String msg) {
        // msg is not passed on, so any text the caller gives is not shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
    }
}
