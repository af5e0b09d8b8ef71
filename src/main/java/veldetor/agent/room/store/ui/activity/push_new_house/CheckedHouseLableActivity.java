/*
 * Lets the user pick up to five labels for a listing and returns the chosen label values. Values
 * chosen earlier come in the "lable" extra. Label options load from publishnewhousepage, and
 * options whose value is already in the list are marked shown. Tapping a label in the three-column
 * grid toggles it and updates the count in the title. btn_login returns the list under "lable"
 * with RESULT_OK.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.PushHouseLabaleAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *选择小区标签
 * */
public class CheckedHouseLableActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.iv_toolbar_other)
    ImageView ivToolbarOther;
    private static final String TAG = "CheckedHouseLableActivi";
    /**
     * Options shown in the grid. The load replaces this list with the server's list and passes it
     * to the adapter, so click positions match this list.
     */
    private List<PublishhousepageBean.DataBean.ContentBean> lableList = new ArrayList<PublishhousepageBean.DataBean.ContentBean>();
    private PushHouseLabaleAdapter labaleAdapter;
    /**
     * Values of the chosen labels, kept as strings. The click handler keeps it at five entries or
     * fewer.
     */
    private List<String> lable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_checked_house_lable);
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        // A missing extra gives an empty selection, so the later size checks never see null.
        lable = (List<String>) getIntent().getSerializableExtra("lable");
        if (lable == null) {
            lable = new ArrayList<>();
        }
        initToolbar();
        initItemHouseRecycle();
        publishhousepage();
    }
    /**
     * 加载选择标签数据
     */
    private void publishhousepage() {
        // Requests the label options. The request is subscribed on the io scheduler, and the
        // result is handled on the main thread.
        Api.getInstance().publishnewhousepage()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("发布房源基础信息");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // Code 0 means success. Any other code goes to StateUtils.codeAnalysis
                    // together with the server message.
                    if (bean.getCode() == 0) {
                        lableList = bean.getData().getLabel();
                        // Each option is marked shown only when its value is in lable. When
                        // nothing was chosen before, the show flags stay as the server sent them.
                        if (lable != null && lable.size() > 0) {
                            for (int i = 0; i < lableList.size(); i++) {
                                if (lable.indexOf(lableList.get(i).getValue())!=-1) {
                                    lableList.get(i).setShow(true);
                                }else {
                                    lableList.get(i).setShow(false);
                                }
                            }
                        }
                        // Gives the adapter the same list object that the click handler reads
                        // through lableList.
                        labaleAdapter.setNewData(lableList);
                    } else {
                        StateUtils.codeAnalysis(CheckedHouseLableActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // Load failures are turned into a message by ExceptionHelper and shown as a
                    // toast.
                    String msg = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(msg);
                    ToastUtils.show(msg);
                });
    }

    private void initItemHouseRecycle() {
        rvLable.setLayoutManager(new GridLayoutManager(this, 3));
        labaleAdapter = new PushHouseLabaleAdapter(R.layout.item_search_lable, lableList);
        rvLable.setAdapter(labaleAdapter);
        labaleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A chosen label can always be unchosen, but a new one is added only while fewer than
            // five are chosen. With five chosen, tapping an unchosen label just shows the limit
            // toast.
            if (lableList.get(position).isShow()||lable.size()<5) {
                if (lableList.get(position).isShow()) {
                    // The value is turned into a string so that it matches the way entries were
                    // added.
                    lable.remove(""+lableList.get(position).getValue());
                } else {
                    lable.add(""+lableList.get(position).getValue());
                }
                lableList.get(position).setShow(!lableList.get(position).isShow());
                labaleAdapter.notifyItemChanged(position);
                // The title shows the count, for example "小区标签（3/5）" after three picks.
                toolbarTitle.setText("小区标签（" + lable.size() + "/5）");
            }else {
                ToastUtils.show("至多选五个标签");
            }
        });
    }

    private void initToolbar() {
        toolbarTitle.setText("小区标签（" + lable.size() + "/5）");
        initToolbarNav(toolbar);
    }

    @Override
    public void showLoadingDialog(String content) {

    }

    @Override
    public void dismissLoadingDialog(String content) {

    }

    /**
     * Returns the current selection, which may be empty.
     */
    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        setResult(RESULT_OK, new Intent().putExtra("lable", (Serializable) lable));
        finish();
    }
}
