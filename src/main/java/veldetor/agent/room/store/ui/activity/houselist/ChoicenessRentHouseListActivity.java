/*
 * Hosts a ShareRentHouseListFragment in fl_container, fills the city picker from the city list
 * request and routes searches through SeekActivity. A city picked in the popup updates cityId and
 * the city label and refreshes the fragment's data. A successful search result is handed to the
 * fragment, and its text goes into the header search box. It reuses the activity_new_house_list
 * layout, so its bound ids match those of the new-house screen.
 */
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
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.news.XiaoxiCenterActivity;
import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.fragment.houselist.ShareRentHouseListFragment;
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

public class ChoicenessRentHouseListActivity extends BaseActivity {

  @BindView(R.id.id_start_seek)
  LinearLayout idStartSeek;
  @BindView(R.id.fl_container)
  FrameLayout flContainer;
  @BindView(R.id.tv_city)
  TextView tvCity;
  @BindView(R.id.view)
  View view_view;
  /**
   * Holds the rent list fragment, either newly added or, after recreation, the one restored in
   * fl_container; city picks and search results are forwarded to it.
   */
  ShareRentHouseListFragment shareSecondHouseListFragment;
  int cityId;
  private String cityName;
  private PupMySelectCityPupwiodow mWindow;
  @BindView(R.id.tv_home_fragment_search)
  TextView tvHomeFragmentSearch;
  @BindView(R.id.iv_news)
  ImageView ivNews;
  private String liebianType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_house_list);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
    unbinder = ButterKnife.bind(this);
   // getStringExtra returns null when the extra is absent, and that null type is then passed to
   // the fragment factory.
   liebianType = getIntent().getStringExtra(LiebianFlag.LIEBIAN_TYPE);
    // Only a fresh start adds the fragment; on recreation the manager has already restored it, and
    // adding it again would stack two lists in the container.
    if (savedInstanceState == null) {
      shareSecondHouseListFragment = ShareRentHouseListFragment.newInstance(liebianType);
      getSupportFragmentManager().beginTransaction().add(R.id.fl_container, shareSecondHouseListFragment).commit();
    } else {
      shareSecondHouseListFragment = (ShareRentHouseListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }
    getCityData();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The selected state means no unread messages: a count of 0 or below selects the icon, while 5
    // unread leaves it unselected.
    this.ivNews.setSelected((MessageWeiduBean.weiduCount <= 0));
  }

  /**
   * The request runs on an io thread and its reply is observed on the main thread, so the success
   * handler can set text and build the popup.
   */
  private void getCityData() {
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
          if (bean.getCode() == 0) {
            List<CityListBean.DataBean.CityBean> city = bean.getData().getCity();
            // A null or empty list skips building the popup, leaving mWindow null and the city
            // label as it is in the layout.
            if (city != null && city.size() > 0) {
              mWindow = new PupMySelectCityPupwiodow(this, city, new PupMySelectCityPupwiodow.Order() {
                @Override
                public void order(String pop_name, int cityId) {
                  ChoicenessRentHouseListActivity.this.cityId = cityId;
                  ChoicenessRentHouseListActivity.this.tvCity.setText(pop_name);
                  // The fragment is refreshed only from this pick; setting the first city below
                  // changes only cityId and the label.
                  shareSecondHouseListFragment.refreshData(ChoicenessRentHouseListActivity.this.cityId);
                }
              });
              this.cityId = city.get(0).getId();
              this.cityName = city.get(0).getName();
              this.tvCity.setText(cityName);
            }
          } else {
            // Non-zero codes are handed, with the server message, to StateUtils.codeAnalysis.
            StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(@NonNull Throwable e) throws Exception {
            // Any failure of the request becomes a readable message through ExceptionHelper and is
            // shown as a toast.
            String msg = ExceptionHelper.handleException(e);
            dismissLoadingDialog(msg);
            Toast.makeText(ChoicenessRentHouseListActivity.this, msg, Toast.LENGTH_SHORT).show();
          }
        });
  }

  @OnClick({R.id.id_start_seek, R.id.ll_back, R.id.ll_news, R.id.tv_city})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.id_start_seek:
        // ZU_FANG is used both as the seekType extra and as the request code that onActivityResult
        // checks.
        startActivityForResult(new Intent(this, SeekActivity.class).putExtra("seekType", SeekActivity.ZU_FANG), SeekActivity.ZU_FANG);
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
    // Accepts the XINGFANG and ZU_FANG request codes with RESULT_OK; this screen itself starts the
    // search only with ZU_FANG.
    if (resultCode == RESULT_OK && (requestCode == SeekActivity.XINGFANG || requestCode == SeekActivity.ZU_FANG)) {
      shareSecondHouseListFragment.onActivityResult(requestCode, resultCode, data);
      tvHomeFragmentSearch.setText(data.getStringExtra("search"));//设置新搜索字
    }
  }


  @Override
  public void showLoadingDialog(String msg) {
  }
  @Override
  public void dismissLoadingDialog(String msg) {

  }


}
