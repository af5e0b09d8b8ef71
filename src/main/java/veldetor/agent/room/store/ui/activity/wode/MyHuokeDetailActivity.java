/*
 * Shows one acquired customer from intent extras (avatar, name or phone, time, view count) above a
 * two-page ViewPager whose pages are a visit-record fragment and a transmit-record fragment, both
 * created for the same openid. Tapping a tab header or swiping goes through flushView, which keeps
 * the pager page, the underline views, the sort buttons and the header colors in step. Each of the
 * two sort popups writes the shared time_sort and fangwen_sort fields and passes them to whichever
 * fragment is on the current page. onCreate binds the views and builds the pager before the popups
 * exist, because their callbacks read vpMyJilu and both fragment fields.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;
import veldetor.agent.room.store.ui.fragment.wode.MyTransmitRecordFragment;
import veldetor.agent.room.store.ui.fragment.wode.MyVisitRecordFragment;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.view.CallPhoneDialog;
import veldetor.agent.room.store.view.CircleImageView;
import veldetor.agent.room.store.view.PupSelectSortPupwiodow;
import veldetor.agent.room.store.view.PupSelectSortPupwiodow2;

import java.util.ArrayList;
import java.util.List;

/**
 * description:我的获客记录
 */

public class MyHuokeDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_fwsj)
    TextView tvFwsj;
    @BindView(R.id.tv_fwjl)
    TextView tvFwjl;
    @BindView(R.id.view_sx1)
    View viewSx1;
    @BindView(R.id.ll_fwjl_sx)
    LinearLayout llFwjlSx;
    @BindView(R.id.tv_zfjl)
    TextView tvZfjl;
    @BindView(R.id.view_sx2)
    View viewSx2;
    @BindView(R.id.ll_zfjl_sx)
    LinearLayout llZfjlSx;
    @BindView(R.id.vp_my_jilu)
    ViewPager vpMyJilu;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.call_phone)
    ImageView callPhone;

    private PupSelectSortPupwiodow pupSelectGroupByPupwiodow;
    private PupSelectSortPupwiodow2 pupSelectGroupByPupwiodow2;
    /**
     * Sort flags shared by both popups; after a choice of 1 to 4 at most one of the two is
     * non-empty, since picking one kind of order clears the other flag.
     */
    String time_sort = "";
    String fangwen_sort = "";
    private String openid;
    private String headImg;
    private String name;
    private String creat_time;
    private String num;
    private String phone;
    private String f_phone;
    List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<BaseFragment>();
    private MyVisitRecordFragment myVisitRecordFragment;
    private MyTransmitRecordFragment myTransmitRecordFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_huoke_detail);
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(MyHuokeDetailActivity.this, getResources().getColor(R.color.white), true);

        // Binding has to follow setContentView so the views can be found in the inflated layout.
        unbinder = ButterKnife.bind(this);
        openid = getIntent().getStringExtra("openid");
        headImg = getIntent().getStringExtra("headImg");
        name = getIntent().getStringExtra("name");
        creat_time = getIntent().getStringExtra("creat_time");
        num = getIntent().getStringExtra("num");
        phone = getIntent().getStringExtra("phone");
        f_phone = getIntent().getStringExtra("f_phone");

        Glide.with(MyHuokeDetailActivity.this)
                .load(headImg)
                .error(R.drawable.ico_head_portrait)
                .into(ivHead);

        // If both name and f_phone are empty the placeholder is shown; otherwise name wins and
        // f_phone is the fallback, so an empty name with a non-empty f_phone shows f_phone.
        if (StringUtil.isEmpty(name) && StringUtil.isEmpty(f_phone)) {
            tvPhone.setText("暂无");
        } else {
            tvPhone.setText(StringUtil.isEmpty(name) ? f_phone : name);
        }

        tvFwsj.setText(creat_time);
        // A missing num extra is null and concatenates as the text "null".
        tvNum.setText("浏览次数：" + num);
        // The call button is only ever hidden here, so it stays visible whenever f_phone has
        // content.
        if (StringUtil.isEmpty(f_phone)) {
            callPhone.setVisibility(View.GONE);
        }
        // initViewPager assigns the two fragment fields that the popup callbacks below call
        // setSort on.
        initToolbar();
        initViewPager();

        pupSelectGroupByPupwiodow = new PupSelectSortPupwiodow(MyHuokeDetailActivity.this, new PupSelectSortPupwiodow.Order() {
            @Override
            public void order(String groupby, int index) {

                // Index 1 and 2 set time_sort to "1" or "2" and clear fangwen_sort; 3 and 4 set
                // fangwen_sort and clear time_sort. Any other index leaves both flags as they
                // were, yet setSort below is still called with them.
                switch (index) {
                    case 1:
                        time_sort = "1";
                        fangwen_sort = "";
                        break;
                    case 2:
                        time_sort = "2";
                        fangwen_sort = "";
                        break;
                    case 3:
                        time_sort = "";
                        fangwen_sort = "1";
                        break;
                    case 4:
                        time_sort = "";
                        fangwen_sort = "2";
                        break;
                }

                // Page 0 is the visit-record fragment and any other page the transmit-record
                // fragment, matching the order they were added in initViewPager.
                if (vpMyJilu.getCurrentItem() == 0) {
                    myVisitRecordFragment.setSort(time_sort, fangwen_sort);
                } else {
                    myTransmitRecordFragment.setSort(time_sort, fangwen_sort);
                }
            }
        });

        // Same index mapping as the first popup; it drops down under the second page's sort button
        // but still targets whichever page is current when the choice is made.
        pupSelectGroupByPupwiodow2 = new PupSelectSortPupwiodow2(MyHuokeDetailActivity.this, new PupSelectSortPupwiodow2.Order() {
            @Override
            public void order(String groupby, int index) {

                switch (index) {
                    case 1:
                        time_sort = "1";
                        fangwen_sort = "";
                        break;
                    case 2:
                        time_sort = "2";
                        fangwen_sort = "";

                        break;
                    case 3:
                        time_sort = "";
                        fangwen_sort = "1";
                        break;
                    case 4:
                        time_sort = "";
                        fangwen_sort = "2";
                        break;
                }

                if (vpMyJilu.getCurrentItem() == 0) {
                    myVisitRecordFragment.setSort(time_sort, fangwen_sort);
                } else {
                    myTransmitRecordFragment.setSort(time_sort, fangwen_sort);
                }

            }
        });
    }

    /**
     * Titles and fragments are added in the same order, so index 0 pairs "房源" with the
     * visit-record fragment and index 1 pairs "客源" with the transmit-record fragment; calling this
     * a second time would append duplicates.
     */
    private void initViewPager() {
        mTitlesList.add("房源");
        mTitlesList.add("客源");


        myVisitRecordFragment = MyVisitRecordFragment.newInstance(openid);
        myTransmitRecordFragment = MyTransmitRecordFragment.newInstance(openid);

        mFragmentList.add(myVisitRecordFragment);
        mFragmentList.add(myTransmitRecordFragment);

        FragmentManager fragmentManager = getSupportFragmentManager();


        FragmentAdapter adapter = new FragmentAdapter(fragmentManager, mFragmentList, mTitlesList);

        vpMyJilu.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps the page beside the current one, which here is
        // the other page.
        vpMyJilu.setOffscreenPageLimit(1);

        vpMyJilu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe is routed through flushView so the header follows the pager; flushView's
                // own setCurrentItem on the page already selected does not select it again, so
                // this does not loop.
                flushView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("获客信息");
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        msg.length();
    }


    /**
     * The two header texts switch pages, each sort container opens its own popup as a drop-down
     * beneath itself, and the phone icon opens the call dialog.
     */
    @OnClick({R.id.tv_fwjl, R.id.tv_zfjl, R.id.ll_fwjl_sx, R.id.ll_zfjl_sx, R.id.call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fwjl:
                flushView(0);
                break;
            case R.id.tv_zfjl:
                flushView(1);
                break;
            case R.id.ll_fwjl_sx:
                pupSelectGroupByPupwiodow.showAsDropDown(llFwjlSx);
                break;
            case R.id.ll_zfjl_sx:
                pupSelectGroupByPupwiodow2.showAsDropDown(llZfjlSx);
                break;
            case R.id.call_phone:
                // The dialog is given the phone extra and the mobile taken from the user field
                // inherited from BaseActivity.
                new CallPhoneDialog(MyHuokeDetailActivity.this)
                        .builder()
                        .setPhone(phone, user.getMobile())
                        .show();

                break;
        }
    }

    /**
     * Selects page i and highlights its header: the chosen page's underline and sort button become
     * visible and its title takes the origin color, while the other page's are made INVISIBLE,
     * keeping their space, and its title turns dark. Any i other than 0 or 1 only calls
     * setCurrentItem.
     */
    public void flushView(int i) {
        vpMyJilu.setCurrentItem(i);
        if (i == 0) {
            viewSx1.setVisibility(View.VISIBLE);
            viewSx2.setVisibility(View.INVISIBLE);
            llFwjlSx.setVisibility(View.VISIBLE);
            llZfjlSx.setVisibility(View.INVISIBLE);
            tvFwjl.setTextColor(getResources().getColor(R.color.origin));
            tvZfjl.setTextColor(getResources().getColor(R.color.character_dark));
        }
        if (i == 1) {
            viewSx2.setVisibility(View.VISIBLE);
            viewSx1.setVisibility(View.INVISIBLE);
            llZfjlSx.setVisibility(View.VISIBLE);
            llFwjlSx.setVisibility(View.INVISIBLE);
            tvZfjl.setTextColor(getResources().getColor(R.color.origin));
            tvFwjl.setTextColor(getResources().getColor(R.color.character_dark));
        }
    }
}
