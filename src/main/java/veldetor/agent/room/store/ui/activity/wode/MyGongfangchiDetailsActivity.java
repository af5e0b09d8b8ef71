/*
 * Shows the detail screen for one listing identified by the serial_number intent extra. onCreate
 * binds views, sets up the toolbar and the list, then requests the details, and loadView fills the
 * header, the horizontal tag row and the list from the reply. The list rows share jjrList with
 * their adapter. Tapping either of two child views in a row posts an action for that row's id and
 * then reloads the whole detail, so the list is refreshed from the server rather than edited
 * locally. Each request opens the progress dialog when subscribed and closes it on its result or
 * error.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.wode.adapter.MyGongfangchiDetailAdapter;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongfangchiDetailsBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.HouseLabaleChildAdapter;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyGongfangchiDetailsActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_gongxiang)
    ImageView ivGongxiang;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;
    @BindView(R.id.tv_jiangli)
    TextView tvJiangli;
    @BindView(R.id.rv_jjr_content)
    RecyclerView rvJjrContent;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;

    /**
     * Read once from the launching intent in onCreate and sent with every detail request; if the
     * extra is absent, getStringExtra leaves it null.
     */
    private String serial_number;
    private MyGongfangchiDetailAdapter myJjrAdapter;
    /**
     * Backing list handed to the adapter when it is created. loadView clears and refills this same
     * instance, and the click handler indexes into it by adapter position, so it must stay in step
     * with what the adapter shows.
     */
    List<MyGongfangchiDetailsBean.DataBean.ListBean> jjrList = new ArrayList<>();

    /**
     * Views must be bound before initToolbar and initRecycle touch them, and the adapter must
     * exist before a reply reaches loadView, which is why the steps run in this order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_gongfangchi_details);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        initToolbar();
        initRecycle();
        getGongfangDetailsBean();
    }

    private void initRecycle() {
        rvJjrContent.setLayoutManager(new LinearLayoutManager(this));
        myJjrAdapter = new MyGongfangchiDetailAdapter(R.layout.item_gongfang_detail_jjr, jjrList);
        rvJjrContent.setAdapter(myJjrAdapter);

        myJjrAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_wcgj sends action type 1 and tv_bwwx sends type 2 for the tapped row's id;
                // any other child id falls through the switch and does nothing.
                switch (view.getId()) {
                    case R.id.tv_wcgj:
                        caozuoGongfang(jjrList.get(position).getId(), 1);
                        break;
                    case R.id.tv_bwwx:
                        caozuoGongfang(jjrList.get(position).getId(), 2);
                        break;


                }
            }
        });
    }

    /**
     * Fetches the detail by serial_number. Code 0 passes the data to loadView, any other code goes
     * to StateUtils.codeAnalysis with the server message, and a thrown error becomes a toast
     * through dismissLoadingDialog.
     */
    private void getGongfangDetailsBean() {
        Api.getInstance().myGongfangDetails(serial_number)
                .compose(RxScheduler.<MyGongfangchiDetailsBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("公房详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<MyGongfangchiDetailsBean>() {
                    @Override
                    public void accept(MyGongfangchiDetailsBean commonBean) throws Exception {
                        dismissLoadingDialog("");
                        if (commonBean.getCode() == 0) {


                            loadView(commonBean.getData());

                        } else {
                            StateUtils.codeAnalysis(MyGongfangchiDetailsActivity.this, commonBean.getCode(), commonBean.getMsg());
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(error));
                    }
                });
    }

    /**
     * Price lines read like "120万元" and "15000元/m²". The location line for room 3, hall 2, area 89
     * and orientation 南 reads "3室2厅 | 建面 89㎡ | 南 | " followed by house_name.
     */
    private void loadView(MyGongfangchiDetailsBean.DataBean data) {

        Glide.with(this).load(data.getImage()).into(ivImg);
        tvTitle.setText(data.getHouse_title());
        tvPrice.setText(data.getTotal_price() + "万元");
        tvPriceUnit.setText(data.getUnit_price() + "元/m²");
        tvLocation.setText(data.getRoom() + "室" + data.getHall() + "厅 | 建面 " + data.getJianzhu_area() + "㎡ | " + data.getOrientation() + " | " + data.getHouse_name());
//标签recycleview
        rvLable.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Only text1 of each tag is shown. An empty tag list gives an empty row, but a null list
        // would throw on size().
        List<SecondHouseListBean.DataBean.ListBean.HouseTagBean> labelList = data.getHouse_tag();
        List<String> labelListData = new ArrayList<>();
        for (int i = 0; i < labelList.size(); i++) {
            labelListData.add(labelList.get(i).getText1());
        }
        // A new tag adapter is built on every load, so a reload after an action replaces the tag
        // row rather than adding to it.
        HouseLabaleChildAdapter labaleAdapter = new HouseLabaleChildAdapter(R.layout.item_house_lable, labelListData);
        rvLable.setAdapter(labaleAdapter);

        // Clearing first keeps a reload after an action from duplicating rows, and the adapter
        // keeps the same list object.
        jjrList.clear();
        jjrList.addAll(data.getList());

        myJjrAdapter.setNewData(jjrList);

    }


    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("详情");
    }


    /**
     * Overrides the base version. The message is not displayed; only the progress dialog is
     * opened.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();

    }

    /**
     * An empty msg closes the dialog silently, and a non-empty one is toasted after the failure
     * prefix. Callers therefore pass "" for any server reply and the handled exception text for
     * errors. msg must not be null, since its length is read.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }

    /**
     * Posts the action for one row with type 1 or 2, as chosen by the tapped view. On code 0 it
     * toasts and calls getGongfangDetailsBean again, so the list reflects the server's new state.
     */
    private void caozuoGongfang(int id, int type) {

        Api.getInstance().caozuoGongfang(id, type)
                .compose(RxScheduler.<CommonBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("公房详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<CommonBean>() {
                    @Override
                    public void accept(CommonBean commonBean) throws Exception {
                        dismissLoadingDialog("");
                        if (commonBean.getCode() == 0) {


                            ToastUtils.show("操作成功");
                            getGongfangDetailsBean();
                        } else {
                            StateUtils.codeAnalysis(MyGongfangchiDetailsActivity.this, commonBean.getCode(), commonBean.getMsg());
                        }

                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(error));
                    }
                });
    }
}
