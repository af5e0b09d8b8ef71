/*
 * Shows search results for one kind of listing. onCreate reads "seekType" and "search" from the
 * launching intent. initView then sets the toolbar and puts the list fragment matching the type
 * into the container, created with the search text.
 */
package veldetor.agent.room.store.ui.activity.houselist;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.SeekActivity;
import veldetor.agent.room.store.ui.fragment.houselist.NewHouseListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.RentHouseListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.SecondHouseListFragment;
import veldetor.agent.room.store.ui.fragment.residence.ResidenceListFragment;

public class SearchHouseListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Replaced in onCreate by the intent value. The same constant is also the fallback there.
     */
    private int houseType = SeekActivity.XINGFANG;
    /**
     * Replaced in onCreate by getStringExtra, which returns null when the intent has no "search"
     * extra, so newInstance can receive null.
     */
    private String search = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the flag is added before setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_search_house_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding after setContentView makes the toolbar views available to initView.
        unbinder = ButterKnife.bind(this);
        // A missing extra falls back to XINGFANG, the new-house list.
        houseType = getIntent().getIntExtra("seekType", SeekActivity.XINGFANG);
        search = getIntent().getStringExtra("search");
        // Runs on every creation, so a recreated activity replaces any restored fragment with a
        // new one built from the same intent.
        initView();

    }


    private void initView() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("搜索结果");

        // XINGFANG is new houses, ERSHOUFANG second-hand, ZU_FANG rentals and RESIDENCE residences. Any other
        // value leaves the container empty.
        switch (houseType) {
            case SeekActivity.XINGFANG://新房列表
                // replace keeps at most one list in the container. commitAllowingStateLoss lets
                // the commit go ahead even after state is saved, at the cost that it may not
                // survive a restore.
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, NewHouseListFragment.newInstance(search))
                        .commitAllowingStateLoss();
                break;
            case SeekActivity.ERSHOUFANG://二手房列表
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, SecondHouseListFragment.newInstance(search))
                        .commitAllowingStateLoss();
                break;
            case SeekActivity.ZU_FANG://租房房列表
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, RentHouseListFragment.newInstance(search))
                        .commitAllowingStateLoss();
                break;
            case SeekActivity.RESIDENCE://小区房列表
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, ResidenceListFragment.newInstance(search))
                        .commitAllowingStateLoss();
                break;

        }
    }

    @Override
    public void showLoadingDialog(String message) {

    }

    @Override
    public void dismissLoadingDialog(String message) {

    }
}
