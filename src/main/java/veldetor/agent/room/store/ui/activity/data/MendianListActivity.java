/*
 * Lists every store and opens MendianDataActivity for the tapped one. onCreate sets a fixed title,
 * builds the toolbar, list and adapter, then sends one dataInitialization request and keeps only
 * the store part of its data. A dialog shows while the request runs; a code of 0 refills the list,
 * and other codes go to StateUtils.codeAnalysis.
 */
package veldetor.agent.room.store.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.data.adapter.MendianListAdapter;
import veldetor.agent.room.store.ui.activity.data.model.MyDataInitializationBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺的全部门店，点击进入门店数据
 */
public class MendianListActivity extends BaseActivity {

    private TextView toolbarTitle;
    private Toolbar toolbar;
    private RecyclerView rvMendian;
    /**
     * Given to the adapter and read by position in the click handler, so it is refilled in place.
     */
    private List<MyDataInitializationBean.DataBean.StoreBean> storeList = new ArrayList<>();
    private MendianListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_mendian_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbar = findViewById(R.id.toolbar);
        rvMendian = findViewById(R.id.rv_mendian);
        initToolbarNav(toolbar);
        // A fixed title, unlike the sibling screens that build theirs from a name extra.
        toolbarTitle.setText("全部门店");
        rvMendian.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MendianListAdapter(R.layout.item_mendian_list, storeList);
        rvMendian.setAdapter(adapter);
        // Passes the tapped store's store_serial_number and name, the two extras the group and
        // agent list screens here read.
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(this, MendianDataActivity.class)
                        .putExtra("store_serial_number", storeList.get(position).getStore_serial_number())
                        .putExtra("name", storeList.get(position).getStore_name())));
        // Requested after the adapter exists, since the success path calls setNewData on it.
        getMendianList();
    }

    private void getMendianList() {
        // doOnSubscribe follows subscribeOn, so the dialog opens on the main thread that
        // subscribes; observeOn returns both callbacks to the main thread.
        Api.getInstance().dataInitialization()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("门店列表"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        storeList.clear();
                        // A null data object or store list makes this line throw.
                        storeList.addAll(bean.getData().getStore());
                        adapter.setNewData(storeList);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // The text is computed once and passed along, though only the toast uses it.
                    String msg = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(msg);
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void showLoadingDialog(String info) {
        // Drops the info text and opens the base class progress dialog.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String info) {
        closeProgressDialog();
    }
}
