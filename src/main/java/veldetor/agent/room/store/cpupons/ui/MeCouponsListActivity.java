/*
 * Shows the user's coupons on two pages, unhandled and handled, with counts from CouponsService.
 * getListFragmentTitile fetches the counts. The first result builds the ViewPager, the tab strip
 * and both fragments, and every result rewrites the two header labels. The activity observes the
 * global used_load observable, and each notification sets isLoad and fetches the counts again, so
 * later results change only the labels. The header layouts and the tab strip both call setValue,
 * which moves the pager and highlights the matching header.
 */
package veldetor.agent.room.store.cpupons.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import veldetor.agent.room.store.cpupons.service.CouponsService;
import veldetor.agent.room.store.cpupons.ui.fragment.UnusedListFragment;
import veldetor.agent.room.store.cpupons.ui.fragment.UsedListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MeCouponsListActivity extends BaseActivity implements Observer {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_other)
    TextView textView;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.unused_text_layout)
    LinearLayout unusedTextLayout;
    @BindView(R.id.unused_text)
    TextView unusedText;
    @BindView(R.id.unused_text_view)
    View unusedTextView;
    @BindView(R.id.used_text_layout)
    LinearLayout usedTextLayout;
    @BindView(R.id.used_text)
    TextView usedText;
    @BindView(R.id.used_text_view)
    View usedTextView;

    /**
     * Filled once by initViewPager. Index 0 is the unhandled page and index 1 the handled page,
     * the same order setValue uses.
     */
    private List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private String newUseCount;
    private String newUnusedCount;
    /**
     * False until used_load first notifies. While it is false a count result builds the pager;
     * after that a result only updates the counts.
     */
    private boolean isLoad = false;

    private CouponsService couponsService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_me_coupons_list);
        //设置浅色状态栏
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        ButterKnife.bind(this);

        // From here until onDestroy, update() runs whenever used_load is notified.
        ObservableUtil.addObserver(GlobalObserverHelper.used_load,this);
        initToolbar();

        getListFragmentTitile();

    }

    private void getListFragmentTitile(){
        // Each call, including each refresh from update, creates a new CouponsService and
        // registers its callback after starting the request.
        couponsService = new CouponsService();
        couponsService.getMeCouponsCount();
        couponsService.setCouponsCountCall(new CouponsService.CouponsCountCall() {
            @Override
            public void onSuccess(String unusedCount, String usedCount) {
                // Example: on the first load with counts 4 and 1, isLoad is false, so the pager is
                // built with titles showing 4 and 1. After a notification, a result of 3 and 2
                // only replaces the stored counts and the header labels. The tab titles keep 4 and
                // 1.
                if (!isLoad) {
                    newUnusedCount = unusedCount;
                    newUseCount = usedCount;
                    initViewPager(unusedCount,usedCount);
                } else {
                    newUnusedCount = unusedCount;
                    newUseCount = usedCount;
                }

                // Runs on every result, so the header labels always show the latest counts.
                unusedText.setText("未处理（" + newUnusedCount + "）");
                usedText.setText("已处理（" + newUseCount + "）");
            }
        });


    }

    @OnClick({R.id.unused_text_layout, R.id.used_text_layout})
    public void click(View v){
        switch (v.getId()){
            case R.id.unused_text_layout:
                setValue(0);
                break;
            case R.id.used_text_layout:
                setValue(1);
                break;
        }
    }

    /**
     * 0 highlights the unhandled header and hides the handled underline. Any other value, such as
     * 1 from the handled header or tab, does the reverse.
     */
    private void setValue(int value){
        viewPager.setCurrentItem(value);
        if (value == 0){
            unusedText.setTextColor(ContextCompat.getColor(this, R.color.origin));
            unusedTextView.setVisibility(View.VISIBLE);
            usedText.setTextColor(ContextCompat.getColor(this,R.color.black_body));
            usedTextView.setVisibility(View.INVISIBLE);
        }else {
            usedText.setTextColor(ContextCompat.getColor(this, R.color.origin));
            usedTextView.setVisibility(View.VISIBLE);
            unusedText.setTextColor(ContextCompat.getColor(this,R.color.black_body));
            unusedTextView.setVisibility(View.INVISIBLE);
        }
    }


    private void initViewPager(String noUsed,String used) {
        // Titles are built from the stored fields, not the parameters. On first load both hold the
        // same values because onSuccess sets the fields first.
        mTitlesList.add("未处理（" + newUnusedCount + "）");
        mTitlesList.add("已处理（" + newUseCount + "）");

        mFragmentList.add(UnusedListFragment.newInstance());
        mFragmentList.add(UsedListFragment.newInstance());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(fragmentManager, mFragmentList, mTitlesList);
        viewPager.setAdapter(mFragmentAdapter);

        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        viewPager.setOffscreenPageLimit(2);
        tablayout.setupWithViewPager(viewPager);
        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        // Selecting a tab calls setValue with its position, which keeps the header highlight in
        // step with the tab strip.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int index = tab.getPosition();
                setValue(index);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // Runs initToolbar again after onCreate already did, setting the same title, text and
        // listener.
        initToolbar();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("我的优惠券");
        textView.setVisibility(View.VISIBLE);
        textView.setText("平台优惠券");
        // The extra toolbar text opens the platform coupon list.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MeCouponsListActivity.this,CouponsPlatformListActivity.class));
            }
        });
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    @Override
    public void update(Observable observable, Object o) {
        // isLoad is set before the fetch so the result is handled as a refresh and does not build
        // the pager again.
        isLoad = true;
        getListFragmentTitile();
    }

    @Override
    protected void onDestroy() {
        // The observer is removed before super.onDestroy so a later used_load notification does
        // not call update on a destroyed activity.
        GlobalObserverHelper.used_load.deleteObserver(this);
        super.onDestroy();
    }
}
