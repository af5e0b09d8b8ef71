/*
 * Shows a tabbed ViewPager of people linked to the house serial_number from the Intent, and
 * exposes that serial_number through getSerial_number. The pages depend on the role of the
 * inherited user. CHAOJI and DIANZHANG users get two pages; every other role gets one. Titles and
 * fragments are built in step so that each index matches. The pages come from two protected
 * factory methods, so a subclass can swap them without repeating the role logic.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.os.Bundle;
import android.view.Window;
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
import veldetor.agent.room.store.ui.fragment.second_house.FaburenFragment;
import veldetor.agent.room.store.ui.fragment.second_house.WeihurenFragment;
import veldetor.agent.room.store.model.UserBean;

import java.util.ArrayList;
import java.util.List;

public class GuanlianPeoeleActivity extends BaseActivity {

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
    private BaseFragment faburenFragment;
    private BaseFragment weihurenFragment;
    /**
     * Read from the Intent. This class only passes it on through the getter.
     */
    private String serial_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_guanlian_people);
        StatusBarCompat.setStatusBarColor(GuanlianPeoeleActivity.this, this.getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);

        serial_number = getIntent().getStringExtra("serial_number");

        initToolbar();
        initTabLayout();
        initViewPager();
    }


    public String getSerial_number() {
        return serial_number;
    }

    /** The tab pages; the rental screen overrides them. */
    protected BaseFragment newFaburenFragment() {
        return FaburenFragment.newInstance();
    }

    protected BaseFragment newWeihurenFragment() {
        return WeihurenFragment.newInstance();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("关联店员");
    }


    private void initViewPager() {
        // CHAOJI and DIANZHANG get an extra "发布人" page in front. Any other value shows only "维护人".
        if (user.getJuese() == UserBean.CHAOJI || user.getJuese() == UserBean.DIANZHANG) {
            // Titles are added in the same order as the fragments below. A CHAOJI user gets titles
            // [发布人, 维护人] matching [faburen, weihuren]; any other role gets [维护人] with [weihuren].
            mTitlesList.add("发布人");
        }
        mTitlesList.add("维护人");
        // This role check must match the title check above and the one in initTabLayout, or labels
        // and pages fall out of step.
        if (user.getJuese() == UserBean.CHAOJI || user.getJuese() == UserBean.DIANZHANG) {
            faburenFragment = newFaburenFragment();
            mFragmentList.add(faburenFragment);
        }

        weihurenFragment = newWeihurenFragment();
        mFragmentList.add(weihurenFragment);

        FragmentManager manager = getSupportFragmentManager();
        FragmentAdapter adapter = new FragmentAdapter(manager, mFragmentList, mTitlesList);
        vpHouseList.setAdapter(adapter);
        // A limit of 1 keeps one page on each side alive, so with at most two pages both stay
        // loaded.
        vpHouseList.setOffscreenPageLimit(1);//设置预加载
        tablayout.setupWithViewPager(vpHouseList);


        // Tapping a tab moves the pager to the page with the same index.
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
    protected void onResume() {
        super.onResume();

    }

    private void initTabLayout() {
        // Uses the same role test as initViewPager, so the tab count matches the page count.
        if (user.getJuese() == UserBean.CHAOJI || user.getJuese() == UserBean.DIANZHANG) {
            tablayout.addTab(tablayout.newTab().setText("发布人"));
        }
        tablayout.addTab(tablayout.newTab().setText("维护人"));
    }


    @Override
    public void showLoadingDialog(String findResidenceHouseList) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // Closes the dialog; unlike the sibling screens, it shows no message.
        closeProgressDialog();
        if (msg.length() > 0) {
        }
    }


}
