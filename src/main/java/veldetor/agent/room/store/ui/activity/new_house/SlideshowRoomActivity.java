/*
 * Flattens the image groups into one url list with a parallel list of each group's start index,
 * then drives two horizontal lists from them: a snapping photo pager and a group strip. A callback
 * handed to the title adapter records the highlighted group and scrolls the strip to it. showPhoto
 * is the one place that sets the counter and picks the group; it runs at start, after each settled
 * swipe and after a group tap.
 */
package veldetor.agent.room.store.ui.activity.new_house;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.new_house.adapter.SildeshowImageAdapter;
import veldetor.agent.room.store.ui.activity.new_house.adapter.SildeshowTitleAdapter;
import veldetor.agent.room.store.ui.activity.new_house.model.BannerImageBean;
import veldetor.agent.room.store.ui.activity.new_house.model.SecondImageInfoBean;
import veldetor.agent.room.store.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo slideshow of a new house. The "image_data" extra holds the image groups as JSON; all
 * photos page one by one, the group strip follows the shown photo and a tap on a group jumps to
 * its first photo.
 */
public class SlideshowRoomActivity extends BaseActivity {
    /**
     * Photo urls of all groups in order; its indices are the item positions of rv_image.
     */
    private final List<String> urls = new ArrayList<>();
    /** Index in urls of each group's first photo. */
    private final List<Integer> starts = new ArrayList<>();
    /**
     * One strip entry per non-empty group, so titles.get(i) always matches starts.get(i).
     */
    private final List<SecondImageInfoBean.DataBean.ImageBean> titles = new ArrayList<>();
    private SildeshowTitleAdapter titleAdapter;
    private TextView tvNum;
    /**
     * Written only in the title adapter callback; showPhoto compares against it before calling
     * setPosition.
     */
    private int group = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow_room);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black_deep), false);
        initToolbarNav((Toolbar) findViewById(R.id.toolbar));
        tvNum = findViewById(R.id.tv_num);
        // Each ImagesBean is one group: a type and its url list.
        List<BannerImageBean.DataBean.ImagesBean> images = GsonUtils.parseArray(getIntent().getStringExtra("image_data"), BannerImageBean.DataBean.ImagesBean.class);
        for (BannerImageBean.DataBean.ImagesBean image : images) {
            // Skipping groups with no urls keeps every strip entry backed by at least one photo
            // and keeps starts free of duplicate indices.
            if (image.getUrl() == null || image.getUrl().isEmpty()) {
                continue;
            }
            // The start is read before addAll, so it is the index the group's first photo will
            // take. Example: groups of 3 and 2 photos give starts [0, 3] and 5 urls.
            starts.add(urls.size());
            urls.addAll(image.getUrl());
            // The second argument is the group's photo count as text, for example "3".
            titles.add(new SecondImageInfoBean.DataBean.ImageBean(image.getType(), "" + image.getUrl().size()));
        }

        RecyclerView rvImage = findViewById(R.id.rv_image);
        LinearLayoutManager imageManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvImage.setLayoutManager(imageManager);
        rvImage.setAdapter(new SildeshowImageAdapter(R.layout.item_sildeshow_image, urls));
        // Snapping settles each swipe on exactly one photo, so the first completely visible item
        // is the shown photo.
        new PagerSnapHelper().attachToRecyclerView(rvImage);

        RecyclerView rvTitle = findViewById(R.id.rv_title);
        rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new SildeshowTitleAdapter(R.layout.item_sildeshow_title, titles, position -> {
            group = position;
            rvTitle.scrollToPosition(position);
        });
        rvTitle.setAdapter(titleAdapter);
        // The tap jumps the pager and updates the counter directly, since scrollToPosition jumps
        // without a swipe and the idle listener below may not run.
        titleAdapter.setOnItemClickListener((adapter, view, position) -> {
            rvImage.scrollToPosition(starts.get(position));
            showPhoto(starts.get(position));
        });
        rvImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A result of -1, when no item is fully visible or the list is empty, is filtered
                // out by the check below.
                int shown = imageManager.findFirstCompletelyVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && shown >= 0) {
                    showPhoto(shown);
                }
            }
        });
        // Starts at "1/n" for a non-empty list, or "0/0" when every group was empty.
        showPhoto(0);
    }

    /** Shows "n/total" and highlights the group that holds photo index. */
    private void showPhoto(int index) {
        // index is zero-based, so one is added: index 4 of 5 photos shows "5/5".
        tvNum.setText(urls.isEmpty() ? "0/0" : (index + 1) + "/" + urls.size());
        // starts is ascending, so the last start not above index wins. Example: starts [0, 3] with
        // index 4 gives g = 1, index 2 gives g = 0; with no groups g stays 0.
        int g = 0;
        for (int i = 0; i < starts.size(); i++) {
            if (starts.get(i) <= index) {
                g = i;
            }
        }
        if (g != group) {
            titleAdapter.setPosition(g);
        }
    }

    /**
     * Everything comes from the intent extra, and both loading-dialog hooks of BaseActivity are
     * left empty.
     */
    @Override
    public void showLoadingDialog(String msg) {
    }

    @Override
    public void dismissLoadingDialog(String msg) {
    }
}
