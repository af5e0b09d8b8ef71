/*
 * Builds a tabbed ViewPager of child list fragments whose pages depend on the user's module
 * settings. onCreateView binds the XTabLayout and ViewPager, adds two fixed text tabs, and then
 * runs initViewPager. initViewPager fills the index-aligned mTitlesList and mFragmentList, wraps
 * them in a FragmentAdapter on the child fragment manager, and links the tab layout to the pager.
 * Selecting a tab moves the pager to the same index, so title and fragment positions must stay
 * matched.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyHouseGenjinFragment extends BaseFragment {


    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_genjin_list2)
    ViewPager vpGenjinList;

    /**
     * Page titles, index-aligned with mFragmentList, so the title at position 1 labels the
     * fragment at position 1.
     */
    List<String> mTitlesList = new ArrayList<>();

    /**
     * Child fragments, one per page, in the same order as mTitlesList.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    public static MyHouseGenjinFragment newInstance() {
        return new MyHouseGenjinFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_* attributes are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_house_genjing, null);
        unbinder = ButterKnife.bind(this, view);
        // Adds the fixed tabs before the pager has an adapter.
        initTabLayout();

        initViewPager();

        return view;
    }

    /**
     * Reads module entries from the inherited user field. For example, entries [zufang on,
     * ershoufang off, office_building on] give two pages: MyRentGenjinHouseFragment then
     * MyResidenceGenjinUserFragment, titled with those entries' names. Pages follow the order of
     * the module list.
     */
    private void initViewPager() {
        // Clears both lists first, because onCreateView can run again on the same instance while
        // these fields still hold the previous pages. Without this, the adapter would receive
        // duplicated pages.
        mTitlesList.clear();
        mFragmentList.clear();
        // A null module list falls back to the three default pages. A non-null but empty list
        // produces no pages.
        if (user.getModule_info() != null) {
            for (int i = 0; i < user.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo houseModuleInfo = user.getModule_info().get(i);
                // The value picks which fragment to add. Values other than these three cases add
                // nothing.
                switch (houseModuleInfo.getValue()) {
                    case "ershoufang":
                        // TextUtils.equals accepts null, so a missing display value is treated the
                        // same as any value other than "on".
                        if (TextUtils.equals(houseModuleInfo.getDisplay(), "on")) {
                            mTitlesList.add(houseModuleInfo.getName());
                            mFragmentList.add(MySecondGenjinHouseFragment.newInstance());
                        }
                        break;
                    case "zufang":
                        if (TextUtils.equals(houseModuleInfo.getDisplay(), "on")) {
                            mTitlesList.add(houseModuleInfo.getName());
                            mFragmentList.add(MyRentGenjinHouseFragment.newInstance());
                        }
                        break;
                    case "office_building":
                        if (TextUtils.equals(houseModuleInfo.getDisplay(), "on")) {
                            mTitlesList.add(houseModuleInfo.getName());
                            mFragmentList.add(MyResidenceGenjinUserFragment.newInstance());
                        }
                        break;
                }
            }

        } else {
            // Default pages when module settings are absent: second-hand, rental, and office
            // titles, in that order.
            mTitlesList.add("二手房");
            mFragmentList.add(MySecondGenjinHouseFragment.newInstance());

            mTitlesList.add("租房");
            mFragmentList.add(MyRentGenjinHouseFragment.newInstance());

            mTitlesList.add("写字楼");
            mFragmentList.add(MyResidenceGenjinUserFragment.newInstance());
        }

        // The child fragment manager ties the pages' lifecycle to this fragment instead of the
        // hosting activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragmentManager, mFragmentList, mTitlesList);
        vpGenjinList.setAdapter(fragmentAdapter);//给ViewPager设置适配器
        // Keeps one page on each side of the visible page alive.
        vpGenjinList.setOffscreenPageLimit(1);
        // After this call, tab titles come from the adapter's titles, which are built from
        // mTitlesList.
        tablayout.setupWithViewPager(vpGenjinList);//将TabLayout和ViewPager关联起来。

        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }

        });
        //设置tab状态的改变
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {//选中Tab时，ViewPager滑动到对应的界面
                // Tab positions map one-to-one onto pager positions, because titles and fragments
                // were added in the same order.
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
    }

    /**
     * Adds two text tabs directly, independent of the module settings used in initViewPager.
     */
    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("二手房"));
        tablayout.addTab(tablayout.newTab().setText("租房"));
    }

    /**
     * No-op; this fragment makes no request of its own.
     */
    @Override
    public void showLoadingDialog(String tag) {
    }

    /**
     * No-op, matching showLoadingDialog.
     */
    @Override
    public void dismissLoadingDialog(String error) {
    }
}
