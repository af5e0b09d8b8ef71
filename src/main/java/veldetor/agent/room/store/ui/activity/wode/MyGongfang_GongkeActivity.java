/*
 * Shows a tabbed pager with one page per enabled listing module of the current user, plus a back
 * button. initViewPager walks user.getModule_info() in order and adds a title and fragment for
 * each "zufang" or "ershoufang" entry whose display is "on". When that list is null, it falls back
 * to two fixed pages. The pager then gets a FragmentAdapter over the parallel title and fragment
 * lists, is linked to the tab layout, and opens on the page given by the "defaulsPosition" extra.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;
import veldetor.agent.room.store.ui.fragment.wode.MyGongZufangchiFragment;
import veldetor.agent.room.store.ui.fragment.wode.MyGongfangchiFragment;

import java.util.ArrayList;
import java.util.List;

public class MyGongfang_GongkeActivity extends BaseActivity {

    public static final int GONGFANG = 0;
    public static final int GONGKE = 1;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;

    @BindView(R.id.vp_genjin_list)
    ViewPager vpGenjinList;

    /**
     * Titles and fragments are parallel lists: index i of each describes the same page, so every
     * add below appends to both.
     */
    List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    private int defaulsPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_gongke_gongfang);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        unbinder = ButterKnife.bind(this);
        // Defaults to the first page when the extra is absent.
        defaulsPosition = getIntent().getIntExtra("defaulsPosition", 0);
        initTabLayout();
        initViewPager();
    }

    private void initViewPager() {
        // user comes from BaseActivity; a null module list selects the fixed two-page layout
        // below.
        if (user.getModule_info() != null){
            for(int i = 0; i < user.getModule_info().size(); i++){
                GetUserInfoBean.DataBean.ModuleInfo moduleInfo = user.getModule_info().get(i);
                // Entries with other values are skipped. For example, [ershoufang on, zufang off]
                // yields a single page, titled with the ershoufang entry's name.
                switch (moduleInfo.getValue()) {
                    case "zufang":
                        // Only an exact "on" enables the page; TextUtils.equals also treats a null
                        // display as not equal.
                        if (TextUtils.equals(moduleInfo.getDisplay(),"on")){
                            mTitlesList.add(moduleInfo.getName());
                            mFragmentList.add(MyGongZufangchiFragment.newInstance());
                        }
                        break;

                    case "ershoufang":
                        if (TextUtils.equals(moduleInfo.getDisplay(),"on")){
                            mTitlesList.add(moduleInfo.getName());
                            mFragmentList.add(MyGongfangchiFragment.newInstance());
                        }
                        break;
                }
            }
        }else {
            // The fallback order is 二手房 first, then 租房.
            mTitlesList.add("二手房");
            mFragmentList.add(MyGongfangchiFragment.newInstance());
            mTitlesList.add("租房");
            mFragmentList.add(MyGongZufangchiFragment.newInstance());
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentAdapter mAdapter = new FragmentAdapter(supportFragmentManager, mFragmentList, mTitlesList);
        vpGenjinList.setAdapter(mAdapter);
        // Keeps one page on each side of the current one alive.
        vpGenjinList.setOffscreenPageLimit(1);
        tablayout.setupWithViewPager(vpGenjinList);
        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        // Selecting a tab moves the pager to the page at the same index.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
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
        // ViewPager clamps an index that is out of range, so a defaulsPosition of 1 with only one
        // page opens page 0.
        vpGenjinList.setCurrentItem(defaulsPosition);
    }

    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("二手房"));
        tablayout.addTab(tablayout.newTab().setText("租房"));
    }

    /**
     * No loading dialog is shown on this screen, so both hooks do nothing.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    /**
     * The back button closes the activity.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
