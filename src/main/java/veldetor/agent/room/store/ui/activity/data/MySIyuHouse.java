/*
 * Shows a two-column grid of house items fetched by one of two API calls, chosen by the title
 * passed in the launching Intent. onCreate sets the layout, binds the views, builds the toolbar
 * and an adapter over the shared list field, then starts the request. The success handler appends
 * results to that same list and hands it back to the adapter. Tapping an item opens a detail
 * screen chosen by the item's house type, and the pending request is held in houseDisposable so
 * onDestroy can dispose it.
 */
package veldetor.agent.room.store.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.data.adapter.SiyuHouasAdapter;
import veldetor.agent.room.store.ui.activity.data.model.SiyuHouseBean;
import veldetor.agent.room.store.ui.activity.new_house.NewHouseActivity;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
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

public class MySIyuHouse extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_house)
    RecyclerView rvHouse;
    /**
     * Shared by the adapter, both fetch handlers and the click listener; click positions index
     * into it, so it must hold exactly what the adapter shows.
     */
    List<SiyuHouseBean.DataBean.ListBean> list = new ArrayList<>();

    private SiyuHouasAdapter adapter;
    /**
     * Read from the Intent extra "title"; it is both the toolbar text and the switch between the
     * two fetches.
     */
    private String title;
    /**
     * Only the last started request is held here; onDestroy disposes it.
     */
    private Disposable houseDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_siyu_house);
        // Binding must follow setContentView, because the lookups search the window's content, and
        // must come before initToolbar and initHouseRecycle, which use the bound fields; the
        // returned unbinder is kept in the base class field.
        unbinder = ButterKnife.bind(this);
        //实现状态栏图标和文字颜色为暗色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        title = getIntent().getStringExtra("title");
        // title has to be read first, since initToolbar displays it.
        initToolbar();
        initHouseRecycle();
        // Only an exact match with this literal selects getFangwenData; any other title runs
        // getZhuanfaData.
        if (title.equals("访问最多的房源")) {
            getFangwenData();
        } else {
            getZhuanfaData();
        }
    }

    /**
     * The loading dialog opens when the subscription starts and closes on either outcome; results
     * are observed on the main thread so the adapter can be updated directly.
     */
    private void getFangwenData() {
        houseDisposable = Api.getInstance().getSiyHouseFangwen()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("访问最多");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // Code 0 means success, and a null list leaves the grid unchanged, so the
                    // empty view stays; any other code goes to StateUtils with the server message.
                    if (bean.getCode() == 0) {
                        if (bean.getData().getList() != null) {
                            list.addAll(bean.getData().getList());
                            // Results are appended rather than replaced, and setNewData receives
                            // the same list the adapter already holds, which refreshes the grid.
                            adapter.setNewData(list);
                        }
                    } else {
                        StateUtils.codeAnalysis(MySIyuHouse.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // The error path passes the helper's message, which dismissLoadingDialog shows
                    // as a toast when it is non-empty.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    /**
     * Same flow as getFangwenData against the other endpoint, so keep the two in step when either
     * changes.
     */
    private void getZhuanfaData() {
        houseDisposable = Api.getInstance().getSiyHouseZhuanfa()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("转发最多");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        if (bean.getData().getList() != null) {
                            list.addAll(bean.getData().getList());
                            adapter.setNewData(list);
                        }
                    } else {
                        StateUtils.codeAnalysis(MySIyuHouse.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void initHouseRecycle() {
        rvHouse.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new SiyuHouasAdapter(R.layout.item_siyu_house, list);
        rvHouse.setAdapter(adapter);
        // Inflated with no parent; the adapter shows it while the list is empty, with a fixed
        // no-data message.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView msg = (TextView) emptyView.findViewById(R.id.id_msg);
        msg.setText("暂无信息");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // house_type 1 opens NewHouseActivity keyed by serial_number_quarters; any other
                // value, for example 2, opens SecondHouseActivity keyed by serial_number.
                if (list.get(position).getHouse_type() == 1) {
                    startActivity(new Intent(MySIyuHouse.this, NewHouseActivity.class).putExtra("serial_number_quarters", list.get(position).getHouse().getSerial_number_quarters()));
                } else {
                    startActivity(new Intent(MySIyuHouse.this, SecondHouseActivity.class).putExtra("serial_number", list.get(position).getHouse().getSerial_number()));
                }
            }
        });
    }

    private void initToolbar() {
        toolbarTitle.setText(title);
        // 初始化Toolbar
        initToolbarNav(toolbar);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late response from touching the adapter or
        // dialog of a destroyed activity.
        if (houseDisposable != null && !houseDisposable.isDisposed()) {
            houseDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // An empty message, as passed on success, closes the dialog silently; any other message is
        // shown after a fixed failure prefix.
        if (msg.length() > 0) {
            Toast.makeText(this, "请求失败" + msg, Toast.LENGTH_SHORT).show();
        }
    }
}
