/*
 * Pages a caller-built list of PhotoView instances in a ViewPager. It adds and removes those same
 * view objects rather than inflating new ones, so each page object is the view itself.
 */
package veldetor.agent.room.store.ui.activity.new_house.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class SecondHouseDetailsAdapter extends PagerAdapter {

    /**
     * A view can have only one parent at a time, so destroyItem must remove a page before
     * instantiateItem can add that PhotoView again.
     */
    private List<PhotoView> views;

    public SecondHouseDetailsAdapter(List<PhotoView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity check works only because instantiateItem returns the PhotoView it added,
        // and ViewPager matches pages to views by it.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}
