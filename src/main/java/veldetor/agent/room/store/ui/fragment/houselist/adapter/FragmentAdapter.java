/*
 * Pager adapter that serves pages and tab titles from two parallel lists given at construction,
 * matched by index. getCount follows the fragment list, so the titles list needs at least as many
 * entries.
 */
package veldetor.agent.room.store.ui.fragment.houselist.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import veldetor.agent.room.store.base.BaseFragment;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mfragmentList;
    private List<String> mTitlesList;

    /**
     * Empty override: the base class's destroyItem never runs, so pages leaving the offscreen
     * range are not removed by this adapter.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
    public FragmentAdapter(FragmentManager fragmentManager, List<BaseFragment> fragmentList, List<String> titlesList) {
        super(fragmentManager);
        mfragmentList = fragmentList;
        mTitlesList = titlesList;
    }




    @Override
    public Fragment getItem(int position) {
        return mfragmentList.get(position);
    }


    @Override
    public int getCount() {
        return mfragmentList.size();
    }



    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitlesList.get(position);
    }
}
