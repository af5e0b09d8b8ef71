/*
 * Lists every agent of one store and opens MyDataActivity for the tapped one. onCreate reads the
 * name and store_serial_number extras, sets up the toolbar, list and adapter, then sends one
 * myMendianJjr request. A dialog shows from subscription until either callback closes it. A code
 * of 0 replaces the list with the personnel entries of the reply; other codes go to
 * StateUtils.codeAnalysis.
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
import veldetor.agent.room.store.ui.activity.data.adapter.JingjirenListAdapter;
import veldetor.agent.room.store.ui.activity.data.model.MyMendianJjrBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店的全部经纪人，点击进入经纪人数据
 */
public class MendianJingjirenListActivity extends BaseActivity {

    private TextView toolbarTitle;
    private Toolbar toolbar;
    private RecyclerView rvMendian;
    /**
     * Passed to the adapter and indexed by the click handler, so it is cleared and refilled rather
     * than reassigned.
     */
    private List<MyMendianJjrBean.DataBean.PersonnelBean> jjrList = new ArrayList<>();
    private JingjirenListAdapter adapter;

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
        // When the name extra is missing, concatenation renders null as the text null before the
        // suffix.
        toolbarTitle.setText(getIntent().getStringExtra("name") + "全部经纪人");
        rvMendian.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JingjirenListAdapter(R.layout.item_jingjiren_list, jjrList);
        rvMendian.setAdapter(adapter);
        // Sends the tapped row's personnel_serial_number and name, plus a type extra fixed to
        // other, to MyDataActivity.
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(this, MyDataActivity.class)
                        .putExtra("personnel_serial_number", jjrList.get(position).getPersonnel_serial_number())
                        .putExtra("type", "other")
                        .putExtra("name", jjrList.get(position).getName())));
        // Called last so the adapter is in place before the reply's callback uses it.
        getMendianJjr(getIntent().getStringExtra("store_serial_number"));
    }

    private void getMendianJjr(String storeSerialNumber) {
        // Because doOnSubscribe follows subscribeOn, the dialog opens on the subscribing main
        // thread; observeOn delivers results on the main thread so the list and toasts can be
        // touched.
        Api.getInstance().myMendianJjr(storeSerialNumber)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("门店经纪人"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Closes the dialog first so it never stays open after a reply.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        jjrList.clear();
                        // A null data object makes getPersonnel throw, and addAll also throws on a
                        // null personnel list.
                        jjrList.addAll(bean.getData().getPersonnel());
                        adapter.setNewData(jjrList);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // The message is built once and reused; dismissLoadingDialog receives it but
                    // the override below does not read it.
                    String msg = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(msg);
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void showLoadingDialog(String info) {
        // Discards the info text and shows the base class progress dialog.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String info) {
        closeProgressDialog();
    }
}
