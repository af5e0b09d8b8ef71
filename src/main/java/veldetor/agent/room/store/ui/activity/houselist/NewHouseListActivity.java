/*
 * Hosts the new-house list screen. It adds a NewHouseListFragment, created with an empty argument,
 * to fl_container, then fetches the city list to build a city-picker popup. Choosing a city
 * updates cityId and tvCity and calls the fragment's refreshData with the new id. The search bar
 * launches SeekActivity with XINGFANG, and a successful result is forwarded to the fragment before
 * its "search" text is shown. The popup field is filled only by the network callback, so the city
 * tap is inert until the list arrives.
 */
package veldetor.agent.room.store.ui.activity.houselist;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import veldetor.agent.room.store.ui.fragment.houselist.NewHouseListFragment;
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

public class NewHouseListActivity extends BaseActivity {
    private static final String TAG = "NewHouseListActivity";
    @BindView(R.id.id_start_seek)
    LinearLayout idStartSeek;
    /**
     * First city's name from a successful non-empty load.
     */
    private String cityName;
    /**
     * Defaults to 0. It becomes the first city's id on load, and then the picked city's id.
     */
    int cityId;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate 1");
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate 2");
        setContentView(R.layout.activity_new_house_list);
        //设置透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Must come after setContentView, since the views are found under the decor view.
        unbinder = ButterKnife.bind(this);

        // A recreated activity already has its fragment restored in fl_container. Adding another
        // here would put two fragments in the container, so the existing one is fetched instead.
        if (savedInstanceState == null) {
            newHouseListFragment = NewHouseListFragment.newInstance("");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, newHouseListFragment).commit();
        } else {
            newHouseListFragment = (NewHouseListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }

        //获取城市列表
        getCityData();
        Log.e(TAG, "onCreate 2");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each resume. The icon is selected when MessageWeiduBean.weiduCount is at
        // most 0: for example, -1 or 0 gives selected and 2 gives unselected.
        ivNews.setSelected(MessageWeiduBean.weiduCount <= 0);
    }

    //获取城市列表数据
    public void getCityData() {
        // The fetch runs on the io scheduler and results arrive on the main thread. Code 0 with
        // cities builds the picker. Other codes go to StateUtils.codeAnalysis. Errors become a
        // toast via ExceptionHelper.
        Api.getInstance().city_list()
                .compose(RxScheduler.<CityListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("全部跟进");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityListBean -> {
                    dismissLoadingDialog("");
                    if (cityListBean.getCode() == 0) {
                        List<CityListBean.DataBean.CityBean> city = cityListBean.getData().getCity();
                        // With no cities, mWindow stays null and the label keeps its layout text.
                        if (city != null && city.size() > 0) {
                            // Invoked on each later pick with the chosen name and id. It reloads
                            // the fragment for that id.
                            mWindow = new PupMySelectCityPupwiodow(NewHouseListActivity.this, city, new PupMySelectCityPupwiodow.Order() {
                                @Override
                                public void order(String s, int id) {
                                    cityId = id;
                                    tvCity.setText(s);
                                    newHouseListFragment.refreshData(cityId);
                                }
                            });
                            // The first city becomes the default without calling refreshData. For
                            // example, [(3, X), (7, Y)] gives cityId 3 and label X.
                            cityId = city.get(0).getId();
                            cityName = city.get(0).getName();
                            tvCity.setText(cityName);
                        }
                    } else {
                        StateUtils.codeAnalysis(NewHouseListActivity.this, cityListBean.getCode(), cityListBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        String msg = ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog(msg);
                        Toast.makeText(NewHouseListActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.id_start_seek, R.id.ll_back, R.id.tv_city, R.id.ll_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_start_seek:
                // XINGFANG is both the seekType extra and the request code matched in
                // onActivityResult.
                startActivityForResult(new Intent(this, SeekActivity.class).putExtra("seekType", SeekActivity.XINGFANG), SeekActivity.XINGFANG);
                break;

            case R.id.ll_back:
                finish();
                break;

            // The popup drops down below view_view, and only once the city list has produced one.
            case R.id.tv_city:
                if (mWindow != null) {
                    mWindow.showAsDropDown(view_view);
                }
                break;

            case R.id.ll_news:
                startActivity(new Intent(this, XiaoxiCenterActivity.class));
                break;
        }
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    /**
     * Created only by a successful, non-empty city load.
     */
    private PupMySelectCityPupwiodow mWindow;
    /**
     * Assigned in onCreate. It is the target of refreshData calls and forwarded search results.
     */
    NewHouseListFragment newHouseListFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result with request code XINGFANG or ERSHOUFANG is handled. It goes to the fragment
        // first, then the returned "search" text fills the search bar.
        if (resultCode == RESULT_OK && (requestCode == SeekActivity.XINGFANG || requestCode == SeekActivity.ERSHOUFANG)) {
            // The result is forwarded by hand so the fragment handles the same codes and data.
            newHouseListFragment.onActivityResult(requestCode, resultCode, data);
            tvHomeFragmentSearch.setText(data.getStringExtra("search"));
        }
    }


}
