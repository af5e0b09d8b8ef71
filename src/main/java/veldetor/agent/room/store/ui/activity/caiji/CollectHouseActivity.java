/*
 * Builds a tabbed house-collection screen. It adds one CollectHouseFragment and a matching tab
 * title for each enabled module, gives both lists to a FragmentAdapter on the ViewPager, and links
 * the pager to the XTabLayout. onCreate must set the layout before ButterKnife.bind, and must bind
 * before initToolbar and initViewPager run, because both read the bound views. The fragment list
 * and the title list are parallel, so their indices must stay aligned. The loading-dialog
 * callbacks use the progress dialog and show a toast for non-empty messages.
 */
package veldetor.agent.room.store.ui.activity.caiji;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.fragment.caiji.CollectHouseFragment;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源采集
 *
 */
public class CollectHouseActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;

    private List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the translucent flag, content can draw under the status bar; StatusBarCompat then
        // colours the bar white, and the true argument requests the light-status-bar style.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_collect_house);

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        // Binding looks views up in the window's decor view, so it has to follow setContentView or
        // the lookups fail.
        ButterKnife.bind(this);

        initToolbar();

        initViewPager();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("房源采集");
    }

    private void initViewPager() {
        // With null module info, both tabs are shown in fixed order: 二手房 first, then 租房.
        if (null != user.getModule_info()) {
            // Tabs follow module order. Only "zufang" and "ershoufang" with display "on" add a
            // tab, so other keys are skipped; [ershoufang on, zufang off] gives the single tab
            // 二手房. Duplicate entries add duplicate tabs, and a null value throws
            // NullPointerException at the switch.
            for (int i = 0; i < user.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo moduleInfo = user.getModule_info().get(i);
                String key = moduleInfo.getValue();
                switch (key) {
                    case "zufang":
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")) {
                            // In every branch the fragment for the 租房 tab is built with 1 and the
                            // one for 二手房 with 0.
                            CollectHouseFragment rentalHouseFragment = new CollectHouseFragment(1);
                            mFragmentList.add(rentalHouseFragment);
                            mTitlesList.add("租房");
                        }

                        break;
                    case "ershoufang":
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")) {
                            CollectHouseFragment sellHouseFragment = new CollectHouseFragment(0);
                            mFragmentList.add(sellHouseFragment);
                            mTitlesList.add("二手房");
                        }
                        break;
                }
            }
        } else {
            CollectHouseFragment sellHouseFragment = new CollectHouseFragment(0);
            mFragmentList.add(sellHouseFragment);
            CollectHouseFragment rentalHouseFragment = new CollectHouseFragment(1);
            mFragmentList.add(rentalHouseFragment);
            mTitlesList.add("二手房");
            mTitlesList.add("租房");
        }

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList, mTitlesList);
        vpHouseList.setAdapter(fragmentAdapter);
        // ViewPager keeps one page on each side of the current page alive, so with two tabs both
        // fragments stay created.
        vpHouseList.setOffscreenPageLimit(1);
        tablayout.setupWithViewPager(vpHouseList);

        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });

        // Selecting a tab moves the pager to the same index, which relies on tab order matching
        // fragment order.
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

    @Override
    public void showLoadingDialog(String msg) {
        // msg is ignored; the progress dialog opens without it.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // A null or empty message closes the dialog silently; any other text is also shown as a
        // toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }
}
