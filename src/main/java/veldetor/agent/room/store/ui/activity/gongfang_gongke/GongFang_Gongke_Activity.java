/*
 * Shows the public listing pools as ViewPager pages under a tab strip, one page per enabled
 * module, and sends the search button and search results to the matching page's fragment. onCreate
 * binds the views, reads the starting page from the launch intent, then builds the tabs and the
 * pages. initViewPager fills mTitlesList and mFragmentList together, so each title and its
 * fragment share an index for FragmentAdapter. The two fragment fields record which pages exist,
 * and the click and result handlers compare against them rather than fixed indices, because a
 * missing module removes or shifts a page.
 */
package veldetor.agent.room.store.ui.activity.gongfang_gongke;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.SeekActivity;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.GongfangHouseListFragment;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.ZufangGongfangHouseListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class GongFang_Gongke_Activity extends BaseActivity {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;


    /**
     * Intent extra key for the starting page index, read in onCreate with GONGFANG (0) as the
     * default when the extra is absent.
     */
    public static final String GONGFANG_KE_FKAG = "GongFang_Gongke_Activity";
    public static final int GONGFANG = 0;
    public static final int GONGKE = 1;


    private static final String TAG = "HouseListFragment";

    private int cityId;
    private String cityName;


    /**
     * Stays null when the module list leaves out ershoufang or switches it off; search and result
     * routing both check against this field.
     */
    private GongfangHouseListFragment gongfangchiFragment;
    //出租
    private ZufangGongfangHouseListFragment zufangGongfangHouseListFragment;


    /**
     * Page to open once the adapter is set. It is not bounds-checked here and is applied last in
     * initViewPager.
     */
    private int defaulsPosition = 0;


    /**
     * Kept in step with mFragmentList: the title at index i labels the fragment at index i.
     */
    private List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_gongfang_gongke);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);

        defaulsPosition = getIntent().getIntExtra(GONGFANG_KE_FKAG, GONGFANG);

        initTabLayout();

        initViewPager();
    }

    private void initViewPager() {
        // A non-null module list decides which pages appear, in list order, and an empty list
        // gives no pages at all. A null list falls back to both pages, second-hand first.
        if (user.getModule_info() != null) {
            for (int i = 0; i < user.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo moduleInfo = user.getModule_info().get(i);
                switch (moduleInfo.getValue()) {
                    case "ershoufang":
                        // Only a display value of exactly "on" adds the page; TextUtils.equals
                        // also treats a null display as off.
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")) {
                            mTitlesList.add(moduleInfo.getName());
                            gongfangchiFragment = GongfangHouseListFragment.newInstance();
                            mFragmentList.add(gongfangchiFragment);
                        }
                        break;
                    case "zufang":
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")) {
                            mTitlesList.add(moduleInfo.getName());
                            zufangGongfangHouseListFragment = new ZufangGongfangHouseListFragment();
                            mFragmentList.add(zufangGongfangHouseListFragment);
                        }
                        break;
                    // Module values other than the two above add no page.
                    default:
                        break;
                }
            }
        } else {
            mTitlesList.add("二手房");
            gongfangchiFragment = GongfangHouseListFragment.newInstance();
            mFragmentList.add(gongfangchiFragment);

            mTitlesList.add("租房");
            zufangGongfangHouseListFragment = new ZufangGongfangHouseListFragment();
            mFragmentList.add(zufangGongfangHouseListFragment);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragmentManager, mFragmentList, mTitlesList);
        vpHouseList.setAdapter(fragmentAdapter);
        // Keeps one page on each side alive, so with at most two pages both stay loaded.
        vpHouseList.setOffscreenPageLimit(1);
        tablayout.setupWithViewPager(vpHouseList);
        // Selecting a tab moves the pager to the same index, which relies on tabs and pages
        // sharing one order.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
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

        // ViewPager clamps an out-of-range index. For example, with only the zufang module on
        // there is one page, so GONGKE (1) becomes page 0.
        vpHouseList.setCurrentItem(defaulsPosition);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("公房池"));
        tablayout.addTab(tablayout.newTab().setText("公客池"));
    }


    /**
     * 开启加载框
     *
     */
    @Override
    public void showLoadingDialog(String loadingTxt) {
        showProgressDialog();
    }

    /**
     * 关闭加载框
     *
     */
    @Override
    public void dismissLoadingDialog(String failMsg) {
        closeProgressDialog();
        // An empty failMsg closes the dialog with no toast; a non-empty one is shown after a fixed
        // prefix.
        if (failMsg.length() > 0) {
            ToastUtils.show("请求失败" + failMsg);
        }
    }


    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                // The search type follows the page's fragment: the second-hand page opens GONGFANGCHI
                // and the rental page opens GONGKECHI, whichever index each module's page has.
                int currentItem = vpHouseList.getCurrentItem();
                // If a module's page was not built, its field is null and indexOf returns -1. No
                // page index matches -1, so a tap on that case does nothing.
                if (currentItem == mFragmentList.indexOf(gongfangchiFragment)) {
                    intent = new Intent(this, SeekActivity.class);
                    startActivityForResult(intent.putExtra("seekType",SeekActivity.GONGFANGCHI), SeekActivity.GONGFANGCHI);
                }
                if (currentItem == mFragmentList.indexOf(zufangGongfangHouseListFragment)) {
                    intent = new Intent(this, SeekActivity.class);
                    startActivityForResult(intent.putExtra("seekType",SeekActivity.GONGKECHI), SeekActivity.GONGKECHI);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OK results for request GONGFANGCHI reach gongfangchiFragment, and those for GONGKECHI reach
        // zufangGongfangHouseListFragment.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SeekActivity.GONGFANGCHI:
                    // gongfangchiFragment is null when the second-hand page was not built, and the
                    // result is then dropped.
                    if (gongfangchiFragment != null) {
                        gongfangchiFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case SeekActivity.GONGKECHI:
                    zufangGongfangHouseListFragment.onActivityResult(requestCode, resultCode, data);
                    break;


            }
        }
    }

}
