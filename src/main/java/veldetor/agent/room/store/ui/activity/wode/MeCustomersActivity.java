/*
 * Builds three WechatListFragment pages, one per tab title, each created with the intent's title
 * and its index from 0 to 2, and attaches them to the pager and tab layout. The intent's index_tab
 * then picks the starting page.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.wode.ui.WechatListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的获客：微信、快手、抖音访客列表，index_tab 选中的渠道先显示
 */
public class MeCustomersActivity extends BaseActivity {

    private TextView toolbarTitle;
    private Toolbar toolbar;
    private XTabLayout tablayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is added before setContentView, and StatusBarCompat then
        // paints the bar white with its light-bar flag set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_me_customers);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbar = findViewById(R.id.toolbar);
        tablayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);
        String title = getIntent().getStringExtra("title");
        initToolbarNav(toolbar);
        toolbarTitle.setText(title);
        List<String> titles = Arrays.asList("微信访客", "快手访客", "抖音访客");
        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(WechatListFragment.newInstance(title, i));
        }
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // An offscreen limit of 2 keeps all three pages alive from any position, so switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(2);
        tablayout.setupWithViewPager(viewPager);
        // index_tab defaults to 0, and ViewPager clamps values outside 0 to 2 to the nearest page.
        viewPager.setCurrentItem(getIntent().getIntExtra("index_tab", 0));
    }

    @Override
    public void showLoadingDialog(String s) {
    }

    @Override
    public void dismissLoadingDialog(String s) {
    }
}
