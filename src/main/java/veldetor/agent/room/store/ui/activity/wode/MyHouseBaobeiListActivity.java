/*
 * Shows a toolbar with a fixed title above a three-tab strip and a swipeable pager of
 * MyBaobeiFragment pages. onCreate sets the window flag and layout, binds the views, and only then
 * runs the three init steps, since each reads bound fields. initViewPager fills the title and
 * fragment lists in parallel and hands both to a FragmentAdapter. It then links the tab strip to
 * the pager so that a tab tap moves the pager.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;
import veldetor.agent.room.store.ui.fragment.wode.MyBaobeiFragment;

import java.util.ArrayList;
import java.util.List;

public class MyHouseBaobeiListActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    /**
     * Parallel to mFragmentList: index i holds the tab title for the fragment at index i, so both
     * lists must be appended in the same order.
     */
    List<String> mTitlesList;
    private List<BaseFragment> mFragmentList;

    public MyHouseBaobeiListActivity() {
        mTitlesList = new ArrayList<>();
        mFragmentList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent flag lets content draw under the status bar; the StatusBarCompat call
        // below then paints the bar white, and its true argument asks for the light status-bar
        // style.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_house_baobei_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Must follow setContentView, because binding searches the window's view tree; the
        // returned handle is kept in the base class field unbinder.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initTabLayout();
        initViewPager();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("我的新房报备");
    }

    private void initViewPager() {
        mTitlesList.add("有效");
        mTitlesList.add("即将失效");
        mTitlesList.add("已失效");
        // The arguments do not follow tab order: position 0 gets 1, position 1 ('即将失效') gets 3 and
        // position 2 ('已失效') gets 2, so reordering the titles means moving these arguments with
        // them.
        mFragmentList.add(MyBaobeiFragment.newInstance(1));
        mFragmentList.add(MyBaobeiFragment.newInstance(3));
        mFragmentList.add(MyBaobeiFragment.newInstance(2));
        FragmentManager fm = getSupportFragmentManager();
        FragmentAdapter adapter = new FragmentAdapter(fm, mFragmentList, mTitlesList);
        vpHouseList.setAdapter(adapter);
        // With a limit of 1 the pager keeps the page on each side of the current one alive. From
        // the middle tab all three fragments stay alive; from the first tab the third may be
        // destroyed.
        vpHouseList.setOffscreenPageLimit(1);
        tablayout.setupWithViewPager(vpHouseList);
        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Keeps the pager in step with taps on the strip; the tab position maps straight
                // to the adapter index because both lists share one order.
                vpHouseList.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("有效"));
        tablayout.addTab(tablayout.newTab().setText("即将失效"));
        tablayout.addTab(tablayout.newTab().setText("已失效"));
    }


    /**
     * Both loading-dialog hooks are empty here, so calls to them show nothing on this screen.
     */
    @Override
    public void showLoadingDialog(String message) {

    }

    @Override
    public void dismissLoadingDialog(String message) {

    }
}
