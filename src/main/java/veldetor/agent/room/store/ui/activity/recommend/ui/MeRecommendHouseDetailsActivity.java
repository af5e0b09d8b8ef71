/*
 * Shows one recommended house. onCreate reads `serial_number` and `house_type` from the launching
 * Intent, and `house_type` picks which of two requests runs. Each request subscribes on the io
 * scheduler and delivers on the main thread. It passes the reply's data to the matching `setValue`
 * overload, which fills the image, title, price, reward line, a horizontal tag row and a vertical
 * list. The views must be bound before any request starts, because `setValue` writes to them
 * directly. Failures go only to ExceptionHelper, and the views stay as the layout inflated them.
 */
package veldetor.agent.room.store.ui.activity.recommend.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.recommend.adapter.HouseTagAdapter;
import veldetor.agent.room.store.ui.activity.recommend.adapter.ZuHouseTagAdapter;
import veldetor.agent.room.store.ui.activity.recommend.model.RecommendHouseDetailsResponse;
import veldetor.agent.room.store.ui.activity.recommend.model.RecommendHousezuDetailsResponse;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.HouseLabaleChildAdapter;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MeRecommendHouseDetailsActivity extends BaseActivity {

    /**
     * Empty override, so no loading indicator appears while either request runs.
     */
    @Override
    public void showLoadingDialog(String title) {

    }

    @Override
    public void dismissLoadingDialog(String title) {

    }

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_img)
    ImageView houseImage;
    @BindView(R.id.tv_title)
    TextView houseTitle;

    @BindView(R.id.tv_price)
    TextView housePrice;

    @BindView(R.id.rv_lable)
    RecyclerView tagLable;

    @BindView(R.id.tv_jiangli)
    TextView jiangli;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Each adapter is created anew in setValue rather than updated, so a second reply replaces the
     * lists entirely.
     */
    private HouseLabaleChildAdapter houseLabaleChildAdapter;

    private HouseTagAdapter houseTagAdapter;

    private  ZuHouseTagAdapter zuHouseTagAdapter;
   /**
    * Both values come from the Intent; a missing `serial_number` leaves this null, and that null
    * is what the request receives.
    */
   private String serialNumber;
   private  int houseType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_me_recommend_details);
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white), true);
        // Binding has to happen before initToolbar and the requests, since both use the bound
        // views. The returned unbinder goes into the inherited `unbinder` field.
        unbinder = ButterKnife.bind(this);
        serialNumber=getIntent().getStringExtra("serial_number");
        // Defaults to 0 when the extra is absent. Any value other than 1 or 2 falls through the
        // switch, so no request runs and the views keep their layout defaults.
        houseType=getIntent().getIntExtra("house_type",0);
        initToolbar();

        // 1: house for sale, 2: rental house
        switch (houseType){
            case 1:
                getHouseDetails();
                break;
            case 2:
                getZuHouseDetails();
                break;
        }

    }


    /**
     * Rental branch: it uses the same pipeline as getHouseDetails, but calls
     * getMeRecommendHouseZufang and expects the rental reply type, whose setValue overload shows a
     * monthly rent.
     */
    private void getZuHouseDetails() {
        Api.getInstance().getMeRecommendHouseZufang(serialNumber)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecommendHousezuDetailsResponse>() {
                               @Override
                               public void accept(@NonNull RecommendHousezuDetailsResponse response) throws Exception {
                                   setValue(response.getData());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable e) throws Exception {
                                   // Only the helper sees the failure; nothing on screen is reset
                                   // or filled.
                                   ExceptionHelper.handleException(e);

                               }
                           }
                );


    }
    private void getHouseDetails() {
        Api.getInstance().getMeRecommendHouseDetails(serialNumber)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecommendHouseDetailsResponse>() {
                               @Override
                               public void accept(@NonNull RecommendHouseDetailsResponse response) throws Exception {
                                   setValue(response.getData());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable e) throws Exception {
                                   ExceptionHelper.handleException(e);

                               }
                           }
                );


    }

    /**
     * Rental overload. The title is built as name + room count + "室" + hall count + "厅  " +
     * orientation; for example name "A", room 2, hall 1 and orientation "E" give "A2室1厅  E". The
     * rent gets "/月" appended.
     */
    private void setValue(RecommendHousezuDetailsResponse.DataBean dataBean) {
        Glide.with(this).load(dataBean.getHouse().getImage()).into(houseImage);
        houseTitle.setText( dataBean.getHouse().getHouse_name() + dataBean.getHouse().getRoom()+"室"+ dataBean.getHouse().getHall()+"厅  "+dataBean.getHouse().getOrientation());
        housePrice.setText(dataBean.getHouse().getZujin()+"/月");

        // equals is called on the value itself, so a null `bili_fangyuan` throws here. The amount
        // check runs second, so when both a percent other than "0" and a non-empty amount are
        // present, the amount text wins; "5" and "200" end up showing the 200 line. If neither
        // case applies, jiangli keeps its layout visibility.
        if(!dataBean.getHouse().getBili_fangyuan().equals("0")){
           jiangli.setVisibility(View.VISIBLE);
            jiangli.setText("获"+dataBean.getHouse().getBili_fangyuan()+"%佣金奖励");
        }
        if(!StringUtil.isEmpty(dataBean.getHouse().getJine_fangyuan())){
            jiangli.setVisibility(View.VISIBLE);
            jiangli.setText("获"+dataBean.getHouse().getJine_fangyuan()+"元佣金奖励");
        }

        tagLable.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        List<String> strings = new ArrayList<String>();
        // Only text1 of each tag is shown, in reply order; a null tag list throws in this loop.
        for (RecommendHousezuDetailsResponse.DataBean.HouseBean.HouseTagBean tag : dataBean.getHouse().getHouse_tag()) {
            strings.add(tag.getText1());
        }
        houseLabaleChildAdapter=new HouseLabaleChildAdapter(R.layout.item_house_lable,strings);
        tagLable.setAdapter(houseLabaleChildAdapter);

        // Rows come straight from the reply's list and are drawn by the rental adapter.
        zuHouseTagAdapter=new ZuHouseTagAdapter(this,dataBean.getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(zuHouseTagAdapter);
    }
    /**
     * Sale overload: the title is built the same way, but the price is total_price followed by
     * "万". The tag row is filled before the reward text, and the reward rules match the rental
     * version, with the amount text overriding the percent text.
     */
    private void setValue(RecommendHouseDetailsResponse.DataBean dataBean) {
        Glide.with(this).load(dataBean.getHouse().getImage()).into(houseImage);
        houseTitle.setText( dataBean.getHouse().getHouse_name() + dataBean.getHouse().getRoom()+"室"+ dataBean.getHouse().getHall()+"厅  "+dataBean.getHouse().getOrientation());
        housePrice.setText(dataBean.getHouse().getTotal_price()+"万");
        tagLable.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        List<String> strings = new ArrayList<String>();
        for (RecommendHouseDetailsResponse.DataBean.HouseBean.HouseTagBean tag : dataBean.getHouse().getHouse_tag()) {
            strings.add(tag.getText1());
        }
        houseLabaleChildAdapter=new HouseLabaleChildAdapter(R.layout.item_house_lable,strings);
        tagLable.setAdapter(houseLabaleChildAdapter);

        if(!dataBean.getHouse().getBili_fangyuan().equals("0")){
            jiangli.setVisibility(View.VISIBLE);
            jiangli.setText("获"+dataBean.getHouse().getBili_fangyuan()+"%佣金奖励");
        }
        if(!StringUtil.isEmpty(dataBean.getHouse().getJine_fangyuan())){
            jiangli.setVisibility(View.VISIBLE);
            jiangli.setText("获"+dataBean.getHouse().getJine_fangyuan()+"元佣金奖励");
        }
        // Sale rows use HouseTagAdapter instead of ZuHouseTagAdapter.
        houseTagAdapter=new HouseTagAdapter(this,dataBean.getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(houseTagAdapter);

    }

    /**
     * Depends on `toolbar` and `toolbarTitle` being bound, so it must run after ButterKnife.bind.
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("推荐");
    }
}
