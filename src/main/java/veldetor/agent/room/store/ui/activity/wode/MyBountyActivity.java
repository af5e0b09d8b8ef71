/*
 * Builds a two-tab screen. After ButterKnife binds the views, onCreate creates one fragment per
 * tab and hands both fragments, with their titles, to a FragmentAdapter on the ViewPager. It then
 * links the XTabLayout to that pager so the tabs follow the pages. The loading-dialog hooks
 * forward to the base class progress dialog and ignore their message.
 */
package veldetor.agent.room.store.ui.activity.wode;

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
import veldetor.agent.room.store.ui.fragment.wode.MyBountyFragment1;
import veldetor.agent.room.store.ui.fragment.wode.MyBountyFragment2;

import java.util.Arrays;
import java.util.List;

/**
 * 我的悬赏：我发布的 / 我推荐的 两个标签页。
 */
public class MyBountyActivity extends BaseActivity {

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
        setContentView(R.layout.activity_my_bounty);
        // Must run after setContentView, because binding looks the views up in the layout just
        // inflated. The result is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        initToolbarNav(toolbar);
        toolbarTitle.setText("我的悬赏");
        // The fragments and the titles on the next line are passed as two separate lists, so keep
        // their order aligned when adding or moving a tab.
        List<BaseFragment> fragments = Arrays.asList(MyBountyFragment1.newInstance(), MyBountyFragment2.newInstance());
        vpHouseList.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList("我发布的", "我推荐的")));
        // Called after setAdapter so the tab strip is built from an adapter that is already
        // attached.
        tablayout.setupWithViewPager(vpHouseList);
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
    }
}
