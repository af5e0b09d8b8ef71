/*
 * Hosts one or two fragment pages for a listing identified by the serial_number extra of the
 * launching intent. onCreate binds the views, stores that serial number, then builds the tabs and
 * the pager, and the hosted fragments read the number back through getSerial_number(). The user's
 * role from getJuese() decides the page count: CHAOJI or DIANZHANG get a ResidenceFaburenFragment
 * page followed by a ResidenceWeihurenFragment page, and any other role gets only the
 * ResidenceWeihurenFragment page.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布人和维护人添加界面
 */


public class RelationActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;

    private ResidenceFaburenFragment faburenFragment;
    private ResidenceWeihurenFragment weihurenFragment;

    /**
     * Read once in onCreate; null when the intent has no serial_number extra, and the fragments
     * pass it as is to their requests.
     */
    private String serial_number;

    /**
     * tab上面数据
     */
    private List<String> mTitlesList = new ArrayList<>();
    /**
     * fragment数据
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setContentView must come before ButterKnife.bind, which looks the bound views up in the
        // inflated layout, and serial_number is stored before the pages are built so a fragment
        // asking for it finds it set.
        setContentView(R.layout.activity_guanlian_people);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        initToolbar();
        initTabLayout();
        initViewPager();
    }

    public String getSerial_number() {
        return serial_number;
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("关联店员");
    }

    /**
     * 初始化tab标题和ViewPager
     */
    private void initViewPager() {
        // mTitlesList and mFragmentList are filled in the same role-dependent order, so index i of
        // one matches index i of the other; e.g. a DIANZHANG user gets titles [发布人, 维护人] with
        // [faburenFragment, weihurenFragment], while another role gets [维护人] with
        // [weihurenFragment] and faburenFragment stays null.
        if (user.getJuese() == UserBean.CHAOJI || user.getJuese() == UserBean.DIANZHANG){
            mTitlesList.add("发布人");
        }
        mTitlesList.add("维护人");
        // 角色为CHAOJI或DIANZHANG时才显示发布人页
        if (user.getJuese() == UserBean.CHAOJI || user.getJuese() == UserBean.DIANZHANG){
            faburenFragment = ResidenceFaburenFragment.newInstance();
            mFragmentList.add(faburenFragment);
        }
        weihurenFragment = ResidenceWeihurenFragment.newInstance();
        mFragmentList.add(weihurenFragment);

        FragmentManager manager = getSupportFragmentManager();
        //设置adapter
        FragmentAdapter fragmentAdapter = new FragmentAdapter(manager, mFragmentList, mTitlesList);
        vpHouseList.setAdapter(fragmentAdapter);
        // A limit of 1 keeps the page next to the current one loaded, so with at most two pages
        // both stay alive while switching tabs.
        vpHouseList.setOffscreenPageLimit(1);
        tablayout.setupWithViewPager(vpHouseList);
        // Besides the link made by setupWithViewPager, tapping a tab moves the pager to that tab's
        // index.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // XTabLayout tab选中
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

    /**
     * 初始化tablayout
     */
    private void initTabLayout() {
        // Adds the same role-dependent titles as initViewPager, in the same order.
        if (user.getJuese() == UserBean.CHAOJI || user.getJuese() == UserBean.DIANZHANG){
            tablayout.addTab(tablayout.newTab().setText("发布人"));
        }
        tablayout.addTab(tablayout.newTab().setText("维护人"));
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The msg argument is not used; only the shared progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String errorMsg) {
        closeProgressDialog();
        // Only a non-empty errorMsg produces a toast; an empty string just closes the progress
        // dialog.
        if (errorMsg.length() > 0){
            ToastUtils.show("请求失败"+errorMsg);
        }
    }

}
