/*
 * Builds a tabbed list screen whose tabs depend on the current user's module info. initViewPager
 * always adds the 全部 page. It then adds the 新房, 二手房 and 租房 pages only when isOn finds that module
 * switched on, or adds all of them when the user has no module list. Titles and fragments go into
 * two lists that are filled together and handed to one FragmentAdapter. Tapping tv_submit opens
 * PushDaikanOrderDialog with the same user object, and ll_back closes the screen.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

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
import veldetor.agent.room.store.ui.fragment.wode.MyDaikanAllFragment;
import veldetor.agent.room.store.ui.fragment.wode.MyDaikanNewFragment;
import veldetor.agent.room.store.ui.fragment.wode.MyDaikanRentFragment;
import veldetor.agent.room.store.ui.fragment.wode.MyDaikanSecondFragment;
import veldetor.agent.room.store.view.PushDaikanOrderDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * My viewing orders: an "all" page plus one page per enabled house module, and the add button
 * that opens PushDaikanOrderDialog.
 */
public class MyDaikanActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Entry i is the title for fragment i in mFragmentList. Every branch below adds to both lists
     * together, and that keeps them aligned.
     */
    private List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent flag is set before the layout is inflated. StatusBarCompat then paints
        // the bar white, and its true argument asks for dark status icons so they stay visible on
        // white.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_daikan);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        initViewPager();
    }

    private void initViewPager() {
        mTitlesList.add("全部");
        mFragmentList.add(MyDaikanAllFragment.newInstance());
        // Same rule as PushDaikanOrderDialog: no module list shows every type, otherwise only
        // the modules whose display is "on".
        List<GetUserInfoBean.DataBean.ModuleInfo> modules = user.getModule_info();
        // Example: modules [{value xinfang, display on}, {value zufang, display off}] gives the
        // tabs 全部 and 新房 only. A null list gives all four tabs.
        if (modules == null || isOn(modules, "xinfang")) {
            mTitlesList.add("新房");
            mFragmentList.add(MyDaikanNewFragment.newInstance());
        }
        if (modules == null || isOn(modules, "ershoufang")) {
            mTitlesList.add("二手房");
            mFragmentList.add(MyDaikanSecondFragment.newInstance());
        }
        if (modules == null || isOn(modules, "zufang")) {
            mTitlesList.add("租房");
            mFragmentList.add(MyDaikanRentFragment.newInstance());
        }
        vpHouseList.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragmentList, mTitlesList));
        // The limit equals the page count, at most four, so every page stays alive and switching
        // tabs does not rebuild a list.
        vpHouseList.setOffscreenPageLimit(mFragmentList.size());
        tablayout.setupWithViewPager(vpHouseList);
    }

    /**
     * Returns true only when some module has exactly this value and display "on". A module with a
     * null value or display never matches, since both arguments compared against are non-null. An
     * empty list returns false and hides the tab, while a null list is handled by the callers and
     * shows it.
     */
    private static boolean isOn(List<GetUserInfoBean.DataBean.ModuleInfo> modules, String value) {
        for (GetUserInfoBean.DataBean.ModuleInfo module : modules) {
            if (TextUtils.equals(module.getValue(), value) && TextUtils.equals(module.getDisplay(), "on")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    @OnClick({R.id.tv_submit, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Passes the same user so the dialog applies the module rule from that user's
                // module info.
                new PushDaikanOrderDialog(this, user).builder().show();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
