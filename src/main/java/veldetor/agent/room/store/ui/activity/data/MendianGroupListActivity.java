/*
 * Shows the groups of one store in a vertical list and opens JingjirenListActivity for the tapped
 * group. onCreate reads the name and store_serial_number extras, builds the toolbar, list and
 * adapter, then sends one mendianGroupList request. A code of 0 refills the list; any other code
 * goes to StateUtils.codeAnalysis.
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
import veldetor.agent.room.store.ui.activity.data.adapter.MendianGropuAdapter;
import veldetor.agent.room.store.ui.activity.data.model.MendianGroupListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店的分组，点击进入分组的经纪人
 */
public class MendianGroupListActivity extends BaseActivity {

    private TextView toolbarTitle;
    private Toolbar toolbar;
    private RecyclerView rvMendian;
    /**
     * The list the adapter is built with and the click handler indexes, so it is refilled in place
     * instead of being replaced.
     */
    private List<MendianGroupListBean.DataBean> groupList = new ArrayList<>();
    private MendianGropuAdapter adapter;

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
        // A missing name extra comes back as null, which string concatenation turns into the text
        // null ahead of the suffix.
        toolbarTitle.setText(getIntent().getStringExtra("name") + "全部分组");
        rvMendian.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MendianGropuAdapter(R.layout.item_mendian_group, groupList);
        rvMendian.setAdapter(adapter);
        // Reads the row from groupList by position and forwards its group_id and name as extras.
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(this, JingjirenListActivity.class)
                        .putExtra("group_id", groupList.get(position).getGroup_id())
                        .putExtra("name", groupList.get(position).getName())));
        // Runs after the adapter is created, since the success callback calls setNewData on it.
        getGroupList(getIntent().getStringExtra("store_serial_number"));
    }

    private void getGroupList(String storeSerialNumber) {
        // doOnSubscribe sits after subscribeOn, so the dialog opens on the thread that subscribes,
        // the main thread in onCreate; observeOn moves both result callbacks to the main thread
        // for UI work.
        Api.getInstance().mendianGroupList(storeSerialNumber)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("门店分组"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Closed before the code check so the dialog goes away on every reply, success
                    // or not.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        groupList.clear();
                        // Calling addAll with a null data array throws.
                        groupList.addAll(bean.getData());
                        adapter.setNewData(groupList);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog("");
                    // The toast shows whatever text ExceptionHelper.handleException builds for the
                    // failure.
                    Toast.makeText(this, ExceptionHelper.handleException(e), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void showLoadingDialog(String info) {
        // Ignores the info text and opens the base class progress dialog.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String info) {
        closeProgressDialog();
    }
}
