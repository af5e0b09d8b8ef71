/*
 * Shows a house list fragment under a header with a city picker, a search entry and a message
 * icon. onCreate binds the views, puts the list fragment into fl_container and starts loading the
 * city list. When the list loads, the first city is shown and a popup window is built; its
 * callback stores the picked city id, shows the city name and asks the fragment to refresh for
 * that city. Search results coming back from SeekActivity are passed to the same fragment, and
 * their text is shown in the header.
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
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.news.XiaoxiCenterActivity;
import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.fragment.houselist.ShareNewHouseListFragment;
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

public class ChoicenessNewHouseListActivity extends BaseActivity {
  private static final String TAG = "NewHouseListActivity";
  @BindView(R.id.id_start_seek)
  LinearLayout idStartSeek;
  @BindView(R.id.fl_container)
  FrameLayout flContainer;
  @BindView(R.id.tv_city)
  TextView tvCity;
  @BindView(R.id.view)
  View view_view;
  int cityId;
  private String cityName;
  private PupMySelectCityPupwiodow mWindow;
  @BindView(R.id.tv_home_fragment_search)
  TextView tvHomeFragmentSearch;
  @BindView(R.id.iv_news)
  ImageView ivNews;
  private String liebianType;
  /**
   * Either created in onCreate or, after recreation, the instance the fragment manager restored;
   * city picks and search results both go to it.
   */
  ShareNewHouseListFragment newHouseListFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Log.e(TAG, "onCreate 1");
    super.onCreate(savedInstanceState);
    Log.e(TAG, "onCreate 2");
    setContentView(R.layout.activity_new_house_list);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
    // Binding must follow setContentView because the views are looked up in the inflated layout;
    // the result is stored in the inherited unbinder field.
    unbinder = ButterKnife.bind(this);
    liebianType = getIntent().getStringExtra(LiebianFlag.LIEBIAN_TYPE);
    // On a fresh start a new fragment is added; after recreation the fragment manager has already
    // restored one in fl_container, so it is looked up there instead of adding a second copy.
    if (savedInstanceState == null) {
      newHouseListFragment = ShareNewHouseListFragment.newInstance(liebianType);
      getSupportFragmentManager().beginTransaction().add(R.id.fl_container, newHouseListFragment).commit();
    } else {
      newHouseListFragment = (ShareNewHouseListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }
    getCityData();
    Log.e(TAG, "onCreate 2");
  }

  @Override
  public void onResume() {
    super.onResume();
    // The news icon is selected when the shared unread count is zero or less, e.g. 0 gives
    // selected and 3 gives not selected; it is rechecked on each resume, such as after returning
    // from the message center.
    this.ivNews.setSelected((MessageWeiduBean.weiduCount <= 0));
  }

  public void getCityData() {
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
          // A code of 0 counts as success; any other code, with its message, goes to
          // StateUtils.codeAnalysis.
          if (bean.getCode() == 0) {
            List<CityListBean.DataBean.CityBean> city = bean.getData().getCity();
            // With a null or empty list no popup window is made and the city text is left
            // unchanged.
            if (city != null && city.size() > 0) {
              mWindow = new PupMySelectCityPupwiodow(this, city, new PupMySelectCityPupwiodow.Order() {
                @Override
                public void order(String pop_name, int cityId) {
                  ChoicenessNewHouseListActivity.this.cityId = cityId;
                  ChoicenessNewHouseListActivity.this.tvCity.setText(pop_name);
                  // refreshData is reached only through this callback, so the list fragment
                  // reloads on a pick but not when the first city is set below.
                  newHouseListFragment.refreshData(ChoicenessNewHouseListActivity.this.cityId);
                }
              });
              this.cityId = city.get(0).getId();
              this.cityName = city.get(0).getName();
              this.tvCity.setText(cityName);
            }
          } else {
            StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(@NonNull Throwable e) throws Exception {
            // Any error from the request is turned into a message by ExceptionHelper and shown as
            // a short toast.
            String msg = ExceptionHelper.handleException(e);
            dismissLoadingDialog(msg);
            Toast.makeText(ChoicenessNewHouseListActivity.this, msg, Toast.LENGTH_SHORT).show();
          }
        });
  }


  /**
   * Both loading-dialog overrides have empty bodies, so the calls in getCityData show nothing in
   * this activity.
   */
  @Override
  public void dismissLoadingDialog(String msg) {

  }

  @Override
  public void showLoadingDialog(String msg) {

  }

  @OnClick({R.id.id_start_seek, R.id.ll_back, R.id.ll_news, R.id.tv_city})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.id_start_seek:
        // XINGFANG is sent both as the seekType extra and as the request code, and onActivityResult
        // must accept the same value.
        startActivityForResult(new Intent(this, SeekActivity.class).putExtra("seekType", SeekActivity.XINGFANG), SeekActivity.XINGFANG);
        break;
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_news:
        startActivity(new Intent(this, XiaoxiCenterActivity.class));
        break;
      case R.id.tv_city:
        // the city window only exists once the city list has loaded
        if (mWindow != null) {
          mWindow.showAsDropDown(view_view);
        }
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful results for the XINGFANG or ERSHOUFANG request codes are handled; any other
    // result, including a cancelled search, leaves the fragment and header unchanged.
    if (resultCode == RESULT_OK && (requestCode == SeekActivity.XINGFANG || requestCode == SeekActivity.ERSHOUFANG)) {
      newHouseListFragment.onActivityResult(requestCode, resultCode, data);
      tvHomeFragmentSearch.setText(data.getStringExtra("search"));//设置新搜索字
    }
  }

}
