/*
 * Picks a layout by the logged-in user's role and fills it with customer-source fragments. For
 * CHAOJI, onCreate reveals the toolbar and ViewPager and initViewPager builds two
 * WodeKeyuanForManagerFragment tabs tied to the XTabLayout; otherwise one WodeKeyuanFragment is
 * committed into the liebian_fragment container and kept in a field. onActivityResult relies on
 * that field to pass search results on in the single-fragment layout.
 */
package veldetor.agent.room.store.ui.fragment.liebian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.SeekActivity;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;
import veldetor.agent.room.store.ui.fragment.keyuan.WodeKeyuanForManagerFragment;
import veldetor.agent.room.store.ui.fragment.keyuan.WodeKeyuanFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer source screen. CHAOJI gets two tabs, "mine" and "all", in a ViewPager. Every other role
 * gets a single WodeKeyuanFragment in liebian_fragment.
 */
public class KeyuanActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    LinearLayout layoutToolbar;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;

    private WodeKeyuanFragment wodeKeyuanFragment;
    private List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent flag is added before setContentView, the status bar is then coloured
        // white, and views are bound only once the content view exists.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
        setContentView(R.layout.activity_liebian);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white),true);
        ButterKnife.bind(this);

        //根据角色区分布局
        if (user.getJuese() == UserBean.CHAOJI){

            //经理
            findViewById(R.id.liebian_fragment).setVisibility(View.GONE);
            layoutToolbar.setVisibility(View.VISIBLE);
            vpHouseList.setVisibility(View.VISIBLE);

            // ll_back is looked up directly rather than bound, and closes the screen.
            findViewById(R.id.ll_back).setOnClickListener(v->finish());

            initViewPager();
        }else {
            //店员
            findViewById(R.id.liebian_fragment).setVisibility(View.VISIBLE);

            // Kept in a field because onActivityResult forwards results to it; in the CHAOJI
            // branch it stays null.
            wodeKeyuanFragment = WodeKeyuanFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.liebian_fragment,wodeKeyuanFragment).commit();

        }


    }




    private void initViewPager() {


        mTitlesList.add("我的客源");
        // Titles and fragments are added in pairs, so index 0 is the "mine" tab with argument 0
        // and index 1 the "all" tab with argument 1; the adapter receives both lists together.
        mFragmentList.add(new WodeKeyuanForManagerFragment(0));
        mTitlesList.add("全部客源");
        mFragmentList.add(new WodeKeyuanForManagerFragment(1));// ALL

        FragmentManager fm = getSupportFragmentManager();
        FragmentAdapter mAdapter = new FragmentAdapter(fm, mFragmentList, mTitlesList);
        vpHouseList.setAdapter(mAdapter);
        // With only two pages, a limit of one keeps both fragments alive, so switching tabs does
        // not rebuild either.
        vpHouseList.setOffscreenPageLimit(1); //预加载 一个Fragment


        // 关联ViewPager
        tablayout.setupWithViewPager(vpHouseList);
        // Selecting a tab moves the pager to the same index; unselect and reselect do nothing.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int i = tab.getPosition();
                vpHouseList.setCurrentItem(i);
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request KEYUAN with RESULT_OK is passed on, and only when the clerk fragment exists.
        if (resultCode == RESULT_OK && requestCode == SeekActivity.KEYUAN) {
            if (wodeKeyuanFragment != null) {
                wodeKeyuanFragment.onActivityResult(requestCode, resultCode, data);
            }

        }
    }

    /**
     * Loading dialogs are no-ops on this screen.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }
}
