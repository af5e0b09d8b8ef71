/*
 * Shows the members of one group in a scrolling list. onCreate reads the group id and a display
 * name from the launching Intent, binds the views, then sets up the toolbar and the list before
 * fetching the group's personnel once. The response fills jjrList, which the adapter was built on,
 * so the adapter and the click handler that opens MyDataActivity for one person share that list.
 * The request's Disposable is kept so onDestroy can cancel it.
 */
package veldetor.agent.room.store.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.data.adapter.JingjirenListAdapter;
import veldetor.agent.room.store.ui.activity.data.model.MyMendianJjrBean;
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

public class JingjirenListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_mendian)
    RecyclerView rvMendian;
    private String group_id;
    private String name;
    /**
     * Shared with the adapter created in initMendianRecycle; the click handler indexes into it, so
     * a clicked position matches a person only while the adapter shows this same list.
     */
    List<MyMendianJjrBean.DataBean.PersonnelBean> jjrList = new ArrayList<>();
    private JingjirenListAdapter adapter;
    private final static String TAG = "JingjirenListActivity";
    /**
     * Held only so onDestroy can cancel the request; it stays null until getMendianJjr runs.
     */
    private Disposable mendianDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_mendian_list);
        StatusBarCompat.setStatusBarColor(JingjirenListActivity.this, getResources().getColor(R.color.white), true);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout, and must precede initToolbar and initMendianRecycle, which use them.
        unbinder = ButterKnife.bind(this);
        group_id = getIntent().getStringExtra("group_id");
        name=getIntent().getStringExtra("name");
        Log.e(TAG, "group_id:"+group_id );
        initToolbar();
        // The adapter has to exist before getMendianJjr, because the success callback calls
        // adapter.setNewData.
        initMendianRecycle();
        getMendianJjr();
    }

    private void getMendianJjr() {
        // The request is subscribed on the io scheduler and results arrive on the main thread, so
        // both callbacks can touch views; the loading dialog opens when the subscription starts
        // and closes on success and on error.
        mendianDisposable = Api.getInstance().myMendianGroupJjr(group_id)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("门店初始化");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // A code of 0 means success; any other code, with its message, is passed to
                    // StateUtils.codeAnalysis, and the list stays as it was.
                    if (bean.getCode() == 0) {
                        jjrList.addAll(bean.getData().getPersonnel());
                        adapter.setNewData(jjrList);
                    } else {
                        StateUtils.codeAnalysis(JingjirenListActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void initMendianRecycle() {
        rvMendian.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JingjirenListAdapter(R.layout.item_jingjiren_list, jjrList);
        rvMendian.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens MyDataActivity in "other" mode for the tapped person, passing that
                // person's serial number and name read from jjrList at the clicked position.
                startActivity(new Intent(JingjirenListActivity.this,MyDataActivity.class)
                        .putExtra("personnel_serial_number",jjrList.get(position).getPersonnel_serial_number())
                        .putExtra("type","other")
                        .putExtra("name",jjrList.get(position).getName())
                );
            }
        });
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText(name+"分组全部经纪人");
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a response that arrives after the activity is gone from reaching its
        // views and adapter.
        if (mendianDisposable != null) {
            mendianDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog(String info) {
        showProgressDialog();
    }

    /**
     * The message is not displayed; only BaseActivity's progress dialog is closed, though callers
     * still pass text such as an error description.
     */
    @Override
    public void dismissLoadingDialog(String info) {
        closeProgressDialog();
        info.length();
    }
}
