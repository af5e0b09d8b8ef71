/*
 * Hosts the same set of listing pages as ChoicenessHouseActivity, but as a fragment inside another
 * screen, using its child fragment manager. newInstance stores liebianType in the arguments, and
 * onViewCreated reads it back, then builds the tabs and pages again each time the view is created.
 * A parent can push a city id into the shown pages through refreshData. Creating the fragment
 * through the constructor instead of newInstance leaves the arguments null, and onViewCreated then
 * throws.
 */
package veldetor.agent.room.store.ui.activity.houselist;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.fragment.houselist.ShareNewHouseListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.ShareRentHouseListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.ShareResidenceHouseListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.ShareSecondHouseListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoicenessHouseFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;
    private String liebianType;

    private static final String TAG = "HouseListFragment";
    /**
     * Rebuilt from scratch by initViewPager; entry i of both lists is the same page.
     */
    private List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Null when the module is not shown, which is what refreshData checks.
     */
    private ShareNewHouseListFragment shareNewHouseListFragment;
    private ShareRentHouseListFragment shareRentHouseListFragment;
    private ShareSecondHouseListFragment shareSecondHouseListFragment;
    private ShareResidenceHouseListFragment shareResidenceHouseListFragment;

    /**
     * Stores liebianType under LiebianFlag.LIEBIAN_TYPE in the arguments, which Android restores
     * when it recreates the fragment.
     */
    public static ChoicenessHouseFragment newInstance(String liebianType) {
        Bundle args = new Bundle();
        args.putString(LiebianFlag.LIEBIAN_TYPE, liebianType);
        ChoicenessHouseFragment fragment = new ChoicenessHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selceted_residence_house, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here because the pages built next are each created with it.
        liebianType = getArguments().getString(LiebianFlag.LIEBIAN_TYPE);
        initTabLayout();
        initViewPager();
    }

    private void initViewPager() {
        // Clearing first stops a second view creation, for example after the fragment returns from
        // the back stack, from doubling the pages; the page fields are then reassigned to new
        // fragments.
        mTitlesList.clear();
        mFragmentList.clear();
        // Same choice of pages as the activity: four fixed pages when module_info is null,
        // otherwise one page per module whose value matches a key and whose display is "on", in
        // list order.
        if (user.getModule_info() != null) {
            for (int i = 0; i < user.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo moduleInfo = user.getModule_info().get(i);
                switch (moduleInfo.getValue()) {
                    case "xinfang":
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")) {
                            mTitlesList.add(moduleInfo.getName());
                            shareNewHouseListFragment = ShareNewHouseListFragment.newInstance(liebianType);
                            mFragmentList.add(shareNewHouseListFragment);
                        }
                        break;
                    case "ershoufang":
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")) {
                            mTitlesList.add(moduleInfo.getName());
                            shareSecondHouseListFragment = ShareSecondHouseListFragment.newInstance(liebianType);
                            mFragmentList.add(shareSecondHouseListFragment);
                        }
                        break;
                    case "zufang":
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")) {
                            mTitlesList.add(moduleInfo.getName());
                            shareRentHouseListFragment = ShareRentHouseListFragment.newInstance(liebianType);
                            mFragmentList.add(shareRentHouseListFragment);
                        }
                        break;
                    case "office_building":
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")) {
                            mTitlesList.add(moduleInfo.getName());
                            shareResidenceHouseListFragment = ShareResidenceHouseListFragment.newInstance(liebianType);
                            mFragmentList.add(shareResidenceHouseListFragment);
                        }
                        break;
                }
            }
        } else {
            mTitlesList.add("新房");
            shareNewHouseListFragment = ShareNewHouseListFragment.newInstance(liebianType);
            mFragmentList.add(shareNewHouseListFragment);
            mTitlesList.add("二手房");
            shareSecondHouseListFragment = ShareSecondHouseListFragment.newInstance(liebianType);
            mFragmentList.add(shareSecondHouseListFragment);
            mTitlesList.add("租房");
            shareRentHouseListFragment = ShareRentHouseListFragment.newInstance(liebianType);
            mFragmentList.add(shareRentHouseListFragment);
            mTitlesList.add("写字楼");
            shareResidenceHouseListFragment = ShareResidenceHouseListFragment.newInstance(liebianType);
            mFragmentList.add(shareResidenceHouseListFragment);
        }
        // The child manager is used because the pages live inside this fragment rather than
        // directly in the activity.
        FragmentManager manager = getChildFragmentManager();
        FragmentAdapter adapter = new FragmentAdapter(manager, mFragmentList, mTitlesList);
        vpHouseList.setAdapter(adapter);
        // Keeps three pages on each side alive. With the four standard pages, all of them stay
        // created once the pager has laid out.
        vpHouseList.setOffscreenPageLimit(3);
        tablayout.setupWithViewPager(vpHouseList);
        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean flag) {
            }
        });
        // A tab tap moves the pager to the same index.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                Log.e(TAG, "position" + position);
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
     * Adds two fixed-title tabs before the pager is attached; onViewCreated calls this on every
     * view creation.
     */
    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("新房"));
        tablayout.addTab(tablayout.newTab().setText("二手房"));
    }

    /**
     * Passes the city id to those of the new-house, rent and second-hand pages that the modules
     * switched on. The office page is not refreshed.
     */
    public void refreshData(int cityId) {
        if (shareNewHouseListFragment != null) shareNewHouseListFragment.refreshData(cityId);
        if (shareRentHouseListFragment != null) shareRentHouseListFragment.refreshData(cityId);
        if (shareSecondHouseListFragment != null) shareSecondHouseListFragment.refreshData(cityId);
    }

    /**
     * Both loading hooks are left empty, so nothing is shown for them.
     */
    @Override
    public void showLoadingDialog(String content) {

    }

    @Override
    public void dismissLoadingDialog(String content) {

    }
}
