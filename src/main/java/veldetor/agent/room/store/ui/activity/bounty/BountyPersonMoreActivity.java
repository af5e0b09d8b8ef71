/*
 * Shows the people recorded against one bounty in two swipeable pages, split by status. onCreate
 * makes the status bar translucent and white and sets the layout. It then binds the views, reads
 * the bounty_id extra, and builds the toolbar, the tabs and the pager, in that order. Each page is
 * a BountyPersonMoreFragment built from a comma-separated status list and the same bounty id. The
 * loading callbacks map onto the base class progress dialog.
 */
package veldetor.agent.room.store.ui.activity.bounty;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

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
import veldetor.agent.room.store.ui.activity.bounty.adapter.BountyPersonAdapter;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyPersonListBean;
import veldetor.agent.room.store.ui.fragment.bounty.BountyPersonMoreFragment;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class BountyPersonMoreActivity extends BaseActivity {

    private BountyPersonAdapter bountyPersonAdapter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read once from the launching intent's "bounty_id" extra, so it is null if the extra is
     * absent; it is passed unchanged to both fragments.
     */
    private String bounty_id;
    List<BountyPersonListBean.DataBean.ListBean> bountyPersonList = new ArrayList<>();
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;


    List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The layout must be set before ButterKnife.bind below, because binding looks up the
        // @BindView ids among the window's views.
        setContentView(R.layout.activity_bounty_person);
        //改变状态栏的颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        // This must be read before initViewPager, which hands the value to each fragment when it
        // creates them.
        bounty_id = getIntent().getStringExtra("bounty_id");
        initToolbar();
        initTabLayout();
        initViewPager();
    }

    /**
     * Pairs titles with fragments by index. Position 0 is the unfinished page, with statuses
     * notview, pending, valid and done; position 1 is the finished page, with invalid and settled.
     * Both lists go to FragmentAdapter together, so they must keep the same length and order.
     */
    private void initViewPager() {
        mTitlesList.add("未完成");
        mTitlesList.add("已完成");
        //未完成
        mFragmentList.add(BountyPersonMoreFragment.newInstance("notview,pending,valid,done", bounty_id));
        //已完成
        mFragmentList.add(BountyPersonMoreFragment.newInstance("invalid,settled", bounty_id));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentAdapter adapter = new FragmentAdapter(fragmentManager, mFragmentList, mTitlesList);
        vpHouseList.setAdapter(adapter);
        //保护fragment不被销毁
        vpHouseList.setOffscreenPageLimit(1);
        //tablayout和viewpager管理绑定
        tablayout.setupWithViewPager(vpHouseList);
        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        //为tablayout绑定监听事件
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                int position = tab.getPosition();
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

    /**
     * Adds the two tabs with the same titles, in the same order, as mTitlesList.
     */
    private void initTabLayout() {
        XTabLayout.Tab tab1 = tablayout.newTab().setText("未完成");
        tablayout.addTab(tab1);
        XTabLayout.Tab tab2 = tablayout.newTab().setText("已完成");
        tablayout.addTab(tab2);
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("更多推荐人");
    }


    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * Always closes the dialog. A non-empty msg is also shown in a short toast, prefixed with the
     * request-failed text, while an empty msg closes silently. msg must not be null, since its
     * length is read.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() > 0) {
            Toast.makeText(this, "请求失败" + msg, Toast.LENGTH_SHORT).show();

        }
    }
}
