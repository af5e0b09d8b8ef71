/*
 * Hosts two pages, viewing orders and follow-up reminders, in a ViewPager paired with an
 * XTabLayout. onCreate binds the views, sets up the toolbar, adds the tabs and then builds the
 * pager. The starting page comes from the intent extra "defaulsPosition". Titles and fragments sit
 * in parallel lists, so index 0 (DAIKAN) is the order page and index 1 (GENJINGTIXING) is the
 * reminder page.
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
import veldetor.agent.room.store.ui.fragment.wode.DaikanOrderFragment;
import veldetor.agent.room.store.ui.fragment.wode.GenjintixingFragment;

import java.util.ArrayList;
import java.util.List;

public class Daikandindan_GenjintixinActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_genjin_list)
    ViewPager vpGenjinList;
    List<String> mTitlesList = new ArrayList<>();//页卡标题
    private List<BaseFragment> mFragmentList = new ArrayList<>();//页卡视图

    /**
     * Page shown first. Callers pass DAIKAN or GENJINGTIXING, and a missing extra gives 0.
     */
    private int defaulsPosition = 0;
    public static final int DAIKAN = 0;
    public static final int GENJINGTIXING = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_daikandindan_genjintixing);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        defaulsPosition = getIntent().getIntExtra("defaulsPosition", 0);
        initToolbar();
        initTabLayout();
        initViewPager();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("待办事项");
    }

    /**
     * Loading hooks required by the base class. Both do nothing on this screen.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    private void initViewPager() {
        mTitlesList.add("带看订单");
        mTitlesList.add("跟进提醒");
        mFragmentList.add(DaikanOrderFragment.newInstance());
        mFragmentList.add(GenjintixingFragment.newInstance());

        //给ViewPager设置适配器
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        // The adapter receives both lists, so their order has to stay aligned: title i labels
        // fragment i.
        FragmentAdapter adapter = new FragmentAdapter(supportFragmentManager, mFragmentList, mTitlesList);
        vpGenjinList.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both fragments alive, so switching tabs does not
        // rebuild them.
        vpGenjinList.setOffscreenPageLimit(1);

        //将TabLayout和ViewPager关联起来
        tablayout.setupWithViewPager(vpGenjinList);

        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        //ViewPager和TabLayout绑定
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Moves the pager to the index of the tapped tab.
                int position = tab.getPosition();
                vpGenjinList.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // Runs only after the adapter and the tab link are in place, so the requested page is the
        // one shown when the screen opens.
        vpGenjinList.setCurrentItem(defaulsPosition);
    }

    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("带看订单"));
        tablayout.addTab(tablayout.newTab().setText("跟进提醒"));

    }
}
