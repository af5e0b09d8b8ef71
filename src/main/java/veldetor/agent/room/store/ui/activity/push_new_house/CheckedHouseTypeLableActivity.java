/*
 * Lets the user pick up to five house-type labels from a list fetched from the server, and returns
 * the picks to the caller. onCreate reads the earlier picks from the "lable" extra, shows the
 * count in the title, builds a three-column grid over lableList, and then fetches the label list.
 * When the response arrives, each entry is marked shown if its value is already in lable. Item
 * taps keep lable and each entry's show flag in step, and the bottom button returns lable with
 * RESULT_OK.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import veldetor.agent.room.store.ui.activity.push_new_house.model.PublishNewHousepageBean;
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

public class CheckedHouseTypeLableActivity extends BaseActivity {
    private static final String TAG = "CheckedHouseLableActivi";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.iv_toolbar_other)
    ImageView ivToolbarOther;
    /**
     * Starts empty so the adapter can be built before the fetch returns; the response replaces
     * this reference rather than filling the list.
     */
    private List<PublishhousepageBean.DataBean.ContentBean> lableList = new ArrayList<>();
    private PushHouseLabaleAdapter labaleAdapter;
    /**
     * Selected values kept as strings; this is the list handed back to the caller, and its size
     * drives the "/5" counter.
     */
    private List<String> lable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_checked_house_lable);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        // A missing extra yields null, which is replaced by an empty list so the title, click
        // handler and result can rely on a non-null list.
        lable = (List<String>) getIntent().getSerializableExtra("lable");
        if (lable == null)
            lable = new ArrayList<>();
        // Order matters: initToolbar reads lable.size(), and labaleAdapter must exist before the
        // fetch callback calls setNewData on it.
        initToolbar();
        initItemHouseRecycle();
        publishhousepage();
    }

    private void publishhousepage() {
        Api.getInstance().publishHouseTypepage()
                .compose(RxScheduler.<PublishNewHousepageBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("户型基础信息");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            // Code 0 means success; any other code goes to StateUtils.codeAnalysis with the server
            // message.
            if (bean.getCode() == 0) {
                lableList = bean.getData().getLabel();
                // Example: with lable ["2","7"], entries whose value is 2 or 7 get show true and
                // the rest false; with an empty lable the loop is skipped and entries keep the
                // flags they arrived with.
                if (lable != null && lable.size() > 0) {
                    for (int i = 0; i < lableList.size(); i++) {
                        if (lable.indexOf(lableList.get(i).getValue()) != -1) {
                            lableList.get(i).setShow(true);
                        } else {
                            lableList.get(i).setShow(false);
                        }
                    }
                }
                // The adapter now holds the same list object as lableList, so positions in the
                // click handler index both.
                labaleAdapter.setNewData(lableList);

            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }
        }, e -> {
            // The error text goes to dismissLoadingDialog, whose body here is empty, so nothing is
            // shown on failure.
            dismissLoadingDialog(ExceptionHelper.handleException(e));
        });

    }


    private void initItemHouseRecycle() {
        rvLable.setLayoutManager(new GridLayoutManager(this, 3));
        labaleAdapter = new PushHouseLabaleAdapter(R.layout.item_search_lable, lableList);
        rvLable.setAdapter(labaleAdapter);
        labaleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An unselected item can be added only while fewer than five are chosen; deselecting
            // is always allowed, e.g. at 5/5 tapping a selected item drops the count to 4/5.
            if (!lableList.get(position).isShow() && lable.size() >= 5) {
                ToastUtils.show("至多选五个标签");
            } else {
                if (lableList.get(position).isShow()) {
                    // Both add and remove use the "" + value string form, so the same entry is
                    // matched; remove drops the first equal string.
                    lable.remove("" + lableList.get(position).getValue());
                } else {
                    lable.add("" + lableList.get(position).getValue());
                }
                // The flag is flipped after lable changes, so the highlighted cells and the
                // returned list stay in step.
                lableList.get(position).setShow(!lableList.get(position).isShow());
                labaleAdapter.notifyItemChanged(position);
                toolbarTitle.setText("请选择户型标签（" + lable.size() + "/5）");
            }

        });

    }


    /**
     * Both loading callbacks have empty bodies, so the fetch shows neither progress nor an error
     * toast on this screen.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String error) {

    }

    private void initToolbar() {
        // Shows the preselected count, e.g. two labels from the intent gives "（2/5）".
        toolbarTitle.setText("请选择户型标签（" + lable.size() + "/5）");
        initToolbarNav(toolbar);
    }

    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        // lable came from getSerializableExtra or a new ArrayList, so the cast to Serializable
        // holds.
        setResult(RESULT_OK, new Intent().putExtra("lable", (Serializable) lable));
        finish();
    }
}
