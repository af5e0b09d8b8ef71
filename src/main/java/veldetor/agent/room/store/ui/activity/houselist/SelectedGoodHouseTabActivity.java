/*
 * Sets up a house-list screen whose title comes from an intent extra and whose content is one
 * ChoicenessHouseFragment placed in R.id.container. It also fills a city picker from a network
 * city list. onCreate binds the views, reads the type, adds the fragment and then requests the
 * cities. The fragment has to exist before any city is picked, because the popup callback passes
 * the chosen id to it through refreshData. The request callback and the click handler share cityId
 * and mWindow.
 */
package veldetor.agent.room.store.ui.activity.houselist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.CityListBean;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.news.XiaoxiCenterActivity;
import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.fragment.houselist.ShareResidenceHouseListFragment;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.PupMySelectCityPupwiodow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectedGoodHouseTabActivity extends BaseActivity {

    private static final String TAG = "HouseListFragment";


    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_home_fragment_search)
    TextView tvHomeFragmentSearch;
    @BindView(R.id.view)
    View view_view;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    /**
     * Holds the value of the LiebianFlag.LIEBIAN_TYPE extra; it picks the title and is passed to
     * the fragment.
     */
    private String liebianType;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    /**
     * Set in initViewPager; the city callback refreshes it only when it is non-null.
     */
    ChoicenessHouseFragment choicenessHouseFragment;
    ShareResidenceHouseListFragment shareResidenceHouseListFragment;

    /**
     * Stays 0 until the city list arrives, then holds the first city's id, and later the id picked
     * in the popup.
     */
    int cityId ;
    private String cityName;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_choiceness_house);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come before the switch below, since txtTitle is null until ButterKnife
        // fills it.
        unbinder = ButterKnife.bind(this);
        liebianType = getIntent().getStringExtra(LiebianFlag.LIEBIAN_TYPE);
        // The intent must carry the type extra, because a switch on a null String throws
        // NullPointerException; an unlisted value leaves the layout's title unchanged.
        switch (liebianType) {
            case "jinxuan":                 //精选好房
                txtTitle.setText("精选好房");
                break;
            case "rili":               //看房日历
                txtTitle.setText("房产日历");
                break;
            case "duanpin":                           //房产短评
                txtTitle.setText("房产短评");
                break;
            case "jiugongge":
                txtTitle.setText( "九宫格");
                break;
            case "synthetic_video":               //视频合成
                txtTitle.setText("视频合成");
                break;
            case "information":               //资讯
                txtTitle.setText("选择房源");
                break;
        }

        // The fragment is added before the city request starts, so it already exists when a city
        // is later chosen.
        initTabLayout();
        initViewPager();
        getCityData();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The icon is selected only when no unread messages are counted: a count of 0 gives true
        // and a count of 3 gives false.
        ivNews.setSelected(MessageWeiduBean.weiduCount <= 0);
    }


    private void getCityData() {

        Api.getInstance().city_list()
                .compose(RxScheduler.<CityListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // showLoadingDialog is overridden with an empty body below, so this call
                        // shows nothing on this screen.
                        showLoadingDialog("全部跟进");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoadingDialog("");
                    // A code of 0 means success; any other code, with its message, goes to
                    // StateUtils.codeAnalysis.
                    if (response.getCode() == 0) {
                        //获取成功
                        List<CityListBean.DataBean.CityBean> cityData = response.getData().getCity();
                        //显示选择地址
                        if (cityData != null && cityData.size() > 0) {

                            // The popup is built only for a non-empty list, so mWindow stays null
                            // after a failed or empty load and tapping the city then does nothing.
                            mWindow = new PupMySelectCityPupwiodow(this, cityData, new PupMySelectCityPupwiodow.Order() {
                                @Override
                                public void order(String name, int id) {
                                    // Every pick updates the shared cityId and reloads whichever
                                    // fragments exist with that id.
                                    cityId = id;
                                    tvCity.setText(name);
                                    if (choicenessHouseFragment != null) {
                                        choicenessHouseFragment.refreshData(cityId);
                                    }
                                    if (shareResidenceHouseListFragment != null) {
                                        shareResidenceHouseListFragment.refreshData(cityId);
                                    }
                                }
                            });
                            // The first city becomes the default, but only the label and fields
                            // change; refreshData is not called for this default.
                            cityId = cityData.get(0).getId();
                            cityName = cityData.get(0).getName();
                            tvCity.setText(cityName);
                        }

                    } else {
                        //获取失败
                        StateUtils.codeAnalysis(this, response.getCode(), response.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Network or parsing errors are turned into readable text and shown as a
                        // short toast.
                        String errshow = ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog(errshow);
                        Toast.makeText(SelectedGoodHouseTabActivity.this, errshow, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    private void initViewPager() {
            // commitAllowingStateLoss lets the transaction go through even after the state has
            // been saved, at the cost of losing it if the activity is restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, choicenessHouseFragment = ChoicenessHouseFragment.newInstance(liebianType)).commitAllowingStateLoss();

    }

    private void initTabLayout() {

    }

    /**
     * Created in getCityData once cities load; until then it is null.
     */
    private PupMySelectCityPupwiodow mWindow;

    @OnClick({R.id.ll_back, R.id.ll_news, R.id.tv_city, R.id.id_start_seek})
    public void onViewClicked(View view) {
        // A click on id_start_seek falls through to default and does nothing here.
        switch (view.getId()) {
            case R.id.ll_back:  //返回
                finish();
                break;
            case R.id.tv_city: //选择城市
                if (mWindow != null) {
                    // The popup opens directly under view_view.
                    mWindow.showAsDropDown(this.view_view);
                }
                break;
            case R.id.ll_news: //聊天
                startActivity(new Intent(SelectedGoodHouseTabActivity.this, XiaoxiCenterActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Empty override: the dismiss calls in getCityData have no visible effect on this screen.
     */
    @Override
    public void dismissLoadingDialog(String error) {
    }

    @Override
    public void showLoadingDialog(String content) {   }


}
