/*
 * Builds the "my favourites" screen: a ViewPager of favourites fragments with a tab strip and a
 * toolbar edit toggle. onCreate binds the views first, because initToolbar, initTabLayout and
 * initViewPager all read the bound fields. initViewPager fills two parallel lists, tab titles and
 * fragments, from the user's module settings and hands both to one adapter. The toolbar button
 * later reads the fragment list at the pager's current index, so the two lists must stay the same
 * length and in the same order.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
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
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;
import veldetor.agent.room.store.ui.fragment.wode.ErshoufangShoucangFragment;
import veldetor.agent.room.store.ui.fragment.wode.XingfangShoucangFragment;
import veldetor.agent.room.store.ui.fragment.wode.ZufangfangShoucangFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseActivity for the user field, the unbinder, initToolbarNav and the progress dialog
 * helpers.
 */
public class ShoucangListActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;
    /**
     * Titles and fragments are appended in pairs, so index i of this list names the page whose
     * fragment is at index i of mFragmentList.
     */
    private List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar flag is set before setContentView, and the white colour with
        // dark icons is applied after it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_shoucang);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must run before the init calls below, which dereference the bound views.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initTabLayout();
        initViewPager();
    }

    /**
     * Chooses the pages from user.getModule_info(). A null list falls back to a fixed set of three
     * pages. A non-null list yields one page per matching module, in the list's order.
     */
    private void initViewPager() {
        // Only null triggers the fallback. A non-null empty list, or one with no enabled known
        // modules, leaves both lists empty, and the pager then has no pages.
        if (user.getModule_info() != null) {
            for (int i=0; i<user.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo module_info = user.getModule_info().get(i);
                // Only the three values below add a page. Any other value falls through the switch
                // and is skipped. A module that appears twice with display "on" adds two pages.
                switch (module_info.getValue()) {
                    case "zufang":
                        // TextUtils.equals treats two nulls as equal and one null as unequal, so a
                        // module with a null display is skipped. Only the exact text "on" enables
                        // it.
                        if (TextUtils.equals(module_info.getDisplay(), "on")) {
                            mTitlesList.add(module_info.getName());
                            mFragmentList.add(ZufangfangShoucangFragment.newInstance());
                        }
                        break;
                    case "xinfang":
                        if (TextUtils.equals(module_info.getDisplay(), "on")) {
                            mTitlesList.add(module_info.getName());
                            mFragmentList.add(XingfangShoucangFragment.newInstance());
                        }
                        break;
                    case "ershoufang":
                        if (TextUtils.equals(module_info.getDisplay(), "on")) {
                            mTitlesList.add(module_info.getName());
                            mFragmentList.add(ErshoufangShoucangFragment.newInstance());
                        }
                        break;
                }
            }
        } else {
            // Fallback order is new homes, second-hand, rentals, each title paired with its
            // fragment so indices stay aligned.
            mTitlesList.add("新房");
            mFragmentList.add(XingfangShoucangFragment.newInstance());
            mTitlesList.add("二手房");
            mFragmentList.add(ErshoufangShoucangFragment.newInstance());
            mTitlesList.add("租房");
            mFragmentList.add(ZufangfangShoucangFragment.newInstance());

        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The same list instances are passed to the adapter, so the adapter's page order is the
        // order built above.
        FragmentAdapter adapter = new FragmentAdapter(fragmentManager, mFragmentList, mTitlesList);
        vpHouseList.setAdapter(adapter);
        // Keeps one page on each side of the current one alive. With three pages and the first one
        // current, the second is retained and the third may be destroyed.
        vpHouseList.setOffscreenPageLimit(1);
        // Links the tabs to the pager so that swiping changes the selected tab. The listener below
        // covers the opposite direction.
        tablayout.setupWithViewPager(vpHouseList);
        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab position is used directly as the pager index, which relies on the tabs
                // following the adapter's page order.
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
     * Sets the title and turns the right-hand toolbar text into an edit/cancel toggle for the
     * visible page.
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("我的收藏");
        tvToolbarOther.setVisibility(View.VISIBLE);
        tvToolbarOther.setText("编辑");
        tvToolbarOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no pages, mFragmentList.get below would throw, so the click is ignored.
                if (mFragmentList.isEmpty()) {
                    return;
                }
                // The label itself holds the mode. Each click flips it between "编辑" and "取消" and
                // then tells the current fragment to toggle, so label and fragment stay in step
                // only while the same page is shown.
                if (tvToolbarOther.getText().toString().equals("编辑")) {
                    tvToolbarOther.setText("取消");
                }else {
                    tvToolbarOther.setText("编辑");
                }

                // The pager's current index selects the fragment from mFragmentList, which matches
                // because the adapter was built from that list.
                int currentItem = vpHouseList.getCurrentItem();
                Fragment fragment = (Fragment) mFragmentList.get(currentItem);
                // Each favourites fragment type has its own visibilityView. A page of any other
                // type gets no call even though the label has already flipped.
                if (fragment instanceof  XingfangShoucangFragment) {
                    ((XingfangShoucangFragment) fragment).visibilityView();
                }else if (fragment instanceof  ErshoufangShoucangFragment) {
                    ((ErshoufangShoucangFragment) fragment).visibilityView();
                }else if (fragment instanceof  ZufangfangShoucangFragment) {
                    ((ZufangfangShoucangFragment) fragment).visibilityView();
                }
            }
        });
    }

    /**
     * Adds three fixed tabs before initViewPager runs and calls setupWithViewPager on the same
     * layout.
     */
    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("新房"));
        tablayout.addTab(tablayout.newTab().setText("二手房"));
        tablayout.addTab(tablayout.newTab().setText("租房"));
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // An empty message closes the dialog without a toast. Otherwise the message is shown after
        // a fixed prefix.
        if (msg.length()>0){
            ToastUtils.show("请求失败"+msg);

        }
    }
}
