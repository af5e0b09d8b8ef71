/*
 * Shows the details of one shared listing, picked by the "serial_number" intent extra, and lets
 * the user act on each row of its list. onCreate binds views and sets up the toolbar and row list
 * before it calls getGongfangDetailsBean, whose response fills the header, the horizontal tag row
 * and jjrList through loadView. Tapping tv_bwwx or tv_wcgj in a row sends caozuoGongfang with type
 * 2 or 1 for that row's id. A successful action shows a toast and fetches the details again so the
 * screen reflects the change. Both requests open a progress dialog on subscribe and close it on
 * any result.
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
import veldetor.agent.room.store.ui.activity.wode.adapter.MyGongZufangchiDetailAdapter;
import veldetor.agent.room.store.ui.activity.wode.model.ZufangGongfangResponse;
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

/**
 * Describe: 我的公房池详情
 */
public class MyGongZufangchiDetailsActivity extends BaseActivity {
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
    /**
     * Null when the intent carries no "serial_number" extra; it is passed to the details request
     * unchanged.
     */
    private String serial_number;

    /**
     * The adapter is built on this same list instance and loadView refills it in place, so the
     * position given to the click handler indexes directly into it.
     */
    List<ZufangGongfangResponse.DataBean.ListBean> jjrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_gongfangchi_details);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come before initToolbar and initRecycle, which both use bound views.
        unbinder = ButterKnife.bind(this);
        serial_number = getIntent().getStringExtra("serial_number");
        initToolbar();
        initRecycle();
        // Runs after initRecycle so that myJjrAdapter exists when loadView calls setNewData.
        getGongfangDetailsBean();
    }

    private MyGongZufangchiDetailAdapter myJjrAdapter;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;

    private void initRecycle() {
        rvJjrContent.setLayoutManager(new LinearLayoutManager(this));
        myJjrAdapter = new MyGongZufangchiDetailAdapter(R.layout.item_gongfang_detail_jjr, jjrList);
        rvJjrContent.setAdapter(myJjrAdapter);
        myJjrAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on any other child view of a row are ignored.
                switch (view.getId()) {
                    case R.id.tv_bwwx:
                        // The row's id comes from jjrList at the tapped position; tv_bwwx sends
                        // type 2 and tv_wcgj sends type 1.
                        caozuoGongfang(jjrList.get(position).getId(), 2);
                        break;
                    case R.id.tv_wcgj:
                        caozuoGongfang(jjrList.get(position).getId(), 1);
                        break;
                }
            }
        });
    }

    private void getGongfangDetailsBean() {
        Api.getInstance().myGongZufangDetails(serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The text is ignored; showLoadingDialog here only opens the progress
                        // dialog.
                        showLoadingDialog("公房详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoadingDialog("");
                    // Code 0 means success; any other code, with its message, is handed to
                    // StateUtils.codeAnalysis.
                    if (response.getCode() == 0) {
                        loadView(response.getData());
                    } else {
                        StateUtils.codeAnalysis(this, response.getCode(), response.getMsg());
                    }
                }, e -> {
                    // On a failed request the dialog is closed; dismissLoadingDialog does not
                    // display the message it is given.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void loadView(ZufangGongfangResponse.DataBean data) {
        Glide.with(this).load(data.getImage()).into(ivImg);
        tvTitle.setText(data.getHouse_title());
        // The amount is shown with a fixed 万元 suffix, so the separate unit view is hidden.
        tvPrice.setText(data.getZujin() + "万元");
        tvPriceUnit.setVisibility(View.GONE);

        // For example, room 3, hall 2, area 89, orientation 南 and name X give "3室2厅 | 建面 89㎡ | 南 |
        // X".
        tvLocation.setText(data.getRoom() + "室" + data.getHall() + "厅 | 建面 " + data.getJianzhu_area() + "㎡ | " + data.getOrientation() + " | " + data.getHouse_name());

        //标签
        rvLable.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Only each tag's text1 is shown; for example, two tags with text1 "A" and "B" give a row
        // of two labels, A then B.
        List<ZufangGongfangResponse.DataBean.HouseTagBean> lableList = data.getHouse_tag();
        List<String> rvlableList = new ArrayList<>();
        for (int i = 0; i < lableList.size(); i++) {
            rvlableList.add(lableList.get(i).getText1());
        }
        HouseLabaleChildAdapter houseLabaleChildAdapter = new HouseLabaleChildAdapter(R.layout.item_house_lable, rvlableList);
        rvLable.setAdapter(houseLabaleChildAdapter);

        // Clearing before addAll keeps a reload from appending to rows that are already shown.
        jjrList.clear();
        jjrList.addAll(data.getList());
        myJjrAdapter.setNewData(jjrList);
    }

    private void initToolbar() {
        // initToolbarNav comes from BaseActivity.
        initToolbarNav(toolbar);
        toolbarTitle.setText("详情");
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
     * Sends one action for a row: id is the row's id and type is 1 or 2, as chosen in the click
     * handler.
     */
    private void caozuoGongfang(int id, int type) {
        Api.getInstance().caozuoGongfang(id, type)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("公房详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoadingDialog("");
                    if (response.getCode() == 0) {
                        ToastUtils.show("操作成功");
                        // A success reloads the full details, which replaces jjrList rather than
                        // patching the single row.
                        getGongfangDetailsBean();
                    } else {
                        StateUtils.codeAnalysis(this, response.getCode(), response.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }
}
