/*
 * Shows house listings as swipeable pages under a tab strip, with one page per shown listing
 * module, plus a city picker, a search button and a message button in the header. onCreate binds
 * the views, reads the liebianType extra, builds the tabs and pages, then loads the city list. The
 * first city becomes the default, and the popup built from that list later sends a chosen city id
 * into the new-house and second-hand pages. Search starts SeekActivity with a request code chosen
 * by the visible page, and onActivityResult hands a successful result back to the page with that
 * code.
 */
package veldetor.agent.room.store.ui.activity.houselist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import veldetor.agent.room.store.model.CityListBean;
import veldetor.agent.room.store.ui.activity.SeekActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.activity.news.XiaoxiCenterActivity;
import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.fragment.houselist.ShareNewHouseListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.ShareRentHouseListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.ShareResidenceHouseListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.ShareSecondHouseListFragment;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.PupMySelectCityPupwiodow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChoicenessHouseActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.view)
    View view_view;
    @BindView(R.id.tv_home_fragment_search)
    TextView tvHomeFragmentSearch;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    /**
     * Extra from the launching intent, read in onCreate before the pages are built and passed
     * unchanged to each page's newInstance.
     */
    private String liebianType;
    /**
     * City popup; stays null until the city list loads with at least one city, and the city click
     * checks for that.
     */
    private PupMySelectCityPupwiodow mWindow;

    private static final String TAG = "HouseListFragment";
    /**
     * Page titles and page fragments, filled in step by initViewPager so that index i of each list
     * belongs to the same page; the adapter reads both.
     */
    private List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Each of these four stays null when its module is not shown. The city callback, the search
     * button and onActivityResult test them for null and compare the current page against them by
     * reference.
     */
    ShareNewHouseListFragment shareNewHouseListFragment;
    ShareSecondHouseListFragment shareSecondHouseListFragment;
    private ShareRentHouseListFragment shareRentHouseListFragment;
    private ShareResidenceHouseListFragment shareResidenceHouseListFragment;

    /**
     * Id of the selected city: the first city of the list after loading, then whatever the popup
     * reports.
     */
    int cityId;
    private String cityName;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is laid out under a translucent status bar, which is then colored white so
        // the header sits against a white bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_choiceness_house);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Views must be bound before the visibility calls below; the returned unbinder is kept in
        // the inherited field.
        unbinder = ButterKnife.bind(this);
        // The layout holds both a title and a container; this screen hides them and shows the tabs
        // and pager instead.
        txtTitle.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
        tablayout.setVisibility(View.VISIBLE);
        vpHouseList.setVisibility(View.VISIBLE);
        liebianType = getIntent().getStringExtra(LiebianFlag.LIEBIAN_TYPE);
        // The pages are built after the intent extra is read, because every page is created with
        // liebianType.
        initTabLayout();
        initViewPager();
        getCityData();
    }

    /**
     * Both loading hooks are left empty, so the calls in getCityData show nothing.
     */
    @Override
    public void showLoadingDialog(String content) {
    }

    @Override
    public void dismissLoadingDialog(String content) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The selected state follows the unread count kept in a static field of MessageWeiduBean:
        // a count of 0 or less selects the icon, and a count of 3 unselects it. Checking in
        // onResume picks up counts that changed while another screen was in front.
        ivNews.setSelected(MessageWeiduBean.weiduCount <= 0);
    }

    private void getCityData() {
        // Requests the city list once. The response is handled on the main thread because it
        // touches views and builds a popup.
        Api.getInstance().city_list()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("全部跟进");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // Code 0 is handled as success; any other code goes to StateUtils.codeAnalysis
                    // with the server message.
                    if (bean.getCode() == 0) {
                        List<CityListBean.DataBean.CityBean> city = bean.getData().getCity();
                        // An empty or null list leaves mWindow null and the city label untouched,
                        // so tapping the city then does nothing.
                        if (city != null && city.size() > 0) {
                            mWindow = new PupMySelectCityPupwiodow(ChoicenessHouseActivity.this, city, new PupMySelectCityPupwiodow.Order() {
                                // Runs when a city is chosen in the popup. It stores the city's
                                // id, shows its name and reloads only the new-house and
                                // second-hand pages, each only if it was created. cityName keeps
                                // the first city.
                                @Override
                                public void order(String name, int id) {
                                    cityId = id;
                                    tvCity.setText(name);
                                    if (shareNewHouseListFragment != null) {
                                        shareNewHouseListFragment.refreshData(cityId);
                                    }
                                    if (shareSecondHouseListFragment != null) {
                                        shareSecondHouseListFragment.refreshData(cityId);
                                    }
                                }
                            });
                            // Default city is the first entry. For example, a list [A(12), B(7)]
                            // gives cityId 12 and the label A until the popup reports another
                            // choice.
                            cityId = city.get(0).getId();
                            cityName = city.get(0).getName();
                            tvCity.setText(cityName);
                        }
                    } else {
                        StateUtils.codeAnalysis(ChoicenessHouseActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // The message goes to an empty dismissLoadingDialog, so it is shown here;
                        // a failed load leaves mWindow unset.
                        String errorMessage = ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog(errorMessage);
                        Toast.makeText(ChoicenessHouseActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds one page per shown module, in the order of the user's module list. With module_info
     * null, all four pages get fixed titles. Otherwise a module adds a page only if its value is
     * one of the four keys below and its display equals "on". For example, [ershoufang on, xinfang
     * off, zufang on] gives two pages, second-hand then rent, titled with the module names.
     * Unknown values add nothing, an empty list gives no pages, and a null value makes the string
     * switch throw.
     */
    private void initViewPager() {
        if (user.getModule_info() != null) {
            for (int i = 0; i < user.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo moduleInfo = user.getModule_info().get(i);
                switch (moduleInfo.getValue()) {
                    case "xinfang":
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")) {
                            // The title and the fragment are added together to keep the two lists
                            // aligned by index. A repeated key adds another page, and the field
                            // keeps the latest one.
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
        FragmentManager manager = getSupportFragmentManager();
        FragmentAdapter adapter = new FragmentAdapter(manager, mFragmentList, mTitlesList);
        vpHouseList.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive. With four pages, from page
        // 0 the pages 1 and 2 stay created, and page 3 is created as it comes within reach.
        vpHouseList.setOffscreenPageLimit(2);
        tablayout.setupWithViewPager(vpHouseList);
        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean flag) {
            }
        });
        // A tab tap moves the pager to the same index, so tab i shows mFragmentList entry i.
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
     * Adds two tabs with fixed titles before the pager is attached in initViewPager.
     */
    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("新房"));
        tablayout.addTab(tablayout.newTab().setText("二手房"));
    }

    /**
     * One handler serves the four header views; the binding class routes their clicks here.
     */
    @OnClick({R.id.tv_city, R.id.ll_back, R.id.id_start_seek, R.id.ll_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // The city popup only exists once the city list has loaded
                if (mWindow != null) {
                    mWindow.showAsDropDown(view_view);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.id_start_seek:
                // The search type and the request code are the same number for each page: the
                // new-house page uses XINGFANG, the second-hand page uses ERSHOUFANG and the rent page
                // uses ZU_FANG. Any other page starts nothing.
                int currentItem = vpHouseList.getCurrentItem();
                // The bounds check covers an empty page list, where getCurrentItem gives 0 but no
                // fragment exists.
                BaseFragment current = currentItem < mFragmentList.size() ? mFragmentList.get(currentItem) : null;
                // Pages are matched by reference against the fields, so the result does not depend
                // on where a page sits in the list.
                if (current != null && current == shareNewHouseListFragment) {
                    startActivityForResult(new Intent(ChoicenessHouseActivity.this, SeekActivity.class).putExtra("seekType", SeekActivity.XINGFANG), SeekActivity.XINGFANG);
                }
                if (current != null && current == shareSecondHouseListFragment) {
                    startActivityForResult(new Intent(ChoicenessHouseActivity.this, SeekActivity.class).putExtra("seekType", SeekActivity.ERSHOUFANG), SeekActivity.ERSHOUFANG);
                }
                if (current != null && current == shareRentHouseListFragment) {
                    startActivityForResult(new Intent(ChoicenessHouseActivity.this, SeekActivity.class).putExtra("seekType", SeekActivity.ZU_FANG), SeekActivity.ZU_FANG);
                }
                break;
            case R.id.ll_news:
                startActivity(new Intent(ChoicenessHouseActivity.this, XiaoxiCenterActivity.class));
                break;
        }
    }

    /**
     * Only a RESULT_OK return is passed on, and only to the page whose search type equals the
     * request code and which exists; a cancelled search changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SeekActivity.XINGFANG && shareNewHouseListFragment != null) {
            shareNewHouseListFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK && requestCode == SeekActivity.ERSHOUFANG && shareSecondHouseListFragment != null) {
            shareSecondHouseListFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK && requestCode == SeekActivity.ZU_FANG && shareRentHouseListFragment != null) {
            shareRentHouseListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
