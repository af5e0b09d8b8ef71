package veldetor.agent.room.store.ui.activity.houselist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import veldetor.agent.room.store.ui.activity.SeekActivity;
import veldetor.agent.room.store.ui.activity.news.XiaoxiCenterActivity;
import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.fragment.houselist.SecondHouseListFragment;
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

/**
 * Second-hand house list screen with a city picker and a search bar. The list is a
 * SecondHouseListFragment in fl_container.
 */
public class SecondHouseListActivity extends BaseActivity {

    @BindView(R.id.id_start_seek)
    LinearLayout idStartSeek;
    SecondHouseListFragment secondHouseFragment;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.view)
    View view_view;
    @BindView(R.id.tv_home_fragment_search)
    TextView tvHomeFragmentSearch;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    /**
     * Created only after the city list loads with at least one city. Until then it is null.
     */
    private PupMySelectCityPupwiodow mWindow;
    private String cityName;
    /**
     * Stays 0 until the city list arrives. It then holds the first city's id, or the id of the
     * city picked in the popup.
     */
    int cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_list);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must follow setContentView so the views exist. The unbinder is kept in the base
        // class field.
        unbinder = ButterKnife.bind(this); //绑定到Activity

        // An empty search string asks the fragment for the full list, not search results.
        if (savedInstanceState == null) {
            secondHouseFragment = SecondHouseListFragment.newInstance("");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, secondHouseFragment).commit();
        } else {
            secondHouseFragment = (SecondHouseListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        // Runs once per creation. On failure the city label stays unset and the picker never
        // appears.
        getCityData();
    }


    @Override
    public void onResume() {
        // This is re-read on every return, so changes from the message centre show. Selected means
        // no unread messages (count 0 or below).
        super.onResume();
        //判断是否有消息未读
        ivNews.setSelected(MessageWeiduBean.weiduCount <= 0);

    }

    /**
     * 获取城市信息
     */
    private void getCityData() {
        // doOnSubscribe sits below subscribeOn(io), so it runs on the subscribing main thread.
        // observeOn brings the result back to the main thread.
        Api.getInstance().city_list()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("全部跟进");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe( bean-> {
                    dismissLoadingDialog("");
                    // Code 0 means success. Other codes go to StateUtils with the server message.
                    if (bean.getCode() == 0) {
                        List<CityListBean.DataBean.CityBean> city = bean.getData().getCity();
                        // A null or empty list leaves mWindow null, so tapping the city label does
                        // nothing.
                        if (city != null && city.size() > 0) {
                            mWindow = new PupMySelectCityPupwiodow(SecondHouseListActivity.this, city, new PupMySelectCityPupwiodow.Order() {
                                @Override
                                public void order(String address, int addressid) {
                                    // Picking a city updates the id and label, then reloads the
                                    // fragment for that city.
                                    cityId = addressid;
                                    tvCity.setText(address);
                                    secondHouseFragment.refreshData(cityId);
                                }
                            });
                            // The first city becomes the default. Only the label and cityId change
                            // here; the fragment is not reloaded.
                            cityId = bean.getData().getCity().get(0).getId();
                            cityName = bean.getData().getCity().get(0).getName();
                            tvCity.setText(cityName);
                        }
                    } else {
                        StateUtils.codeAnalysis(SecondHouseListActivity.this,bean.getCode(),bean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Errors become a message, shown to the user. The city state is left as
                        // it was.
                        String er = ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog(er);
                        Toast.makeText(SecondHouseListActivity.this, er, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void showLoadingDialog(String message) {

    }

    @Override
    public void dismissLoadingDialog(String message) {

    }

    @OnClick({R.id.ll_news,R.id.id_start_seek, R.id.ll_back, R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_news:
                startActivity(new Intent(this, XiaoxiCenterActivity.class));
                break;
            // Search opens with seekType ERSHOUFANG under request code 10001. onActivityResult accepts
            // both 10001 and 10002.
            case R.id.id_start_seek:
                //跳转到搜索页面
                startActivityForResult(new Intent(this, SeekActivity.class)
                        .putExtra("seekType", SeekActivity.ERSHOUFANG), 10001);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_city:
                // 城市列表尚未加载时没有弹窗
                if (mWindow != null) {
                    mWindow.showAsDropDown(view_view);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for an activity-started request reaches only the activity, so it is forwarded
        // to the fragment. The "search" extra fills the search bar.
        if (resultCode == RESULT_OK && (requestCode == 10001 || requestCode == 10002)) {
            secondHouseFragment.onActivityResult(requestCode, resultCode, data);
            tvHomeFragmentSearch.setText(data.getStringExtra("search"));
        }
    }

}
