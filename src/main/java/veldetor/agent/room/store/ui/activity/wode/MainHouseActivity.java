/*
 * Loads the main-house list into list and shows it with MainHouseAdapter. Tapping a child view in
 * a row flips that item's is_mingpian through operate, and the list reloads on success. The
 * toolbar's extra button opens AddHouseActivity with request code 1, and the list reloads only
 * when that screen returns RESULT_OK. operate is static and shared with AddHouseActivity, so both
 * screens send the same request and differ only in the callback run after a zero code.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.wode.adapter.MainHouseAdapter;
import veldetor.agent.room.store.ui.activity.wode.model.MainHouseBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 主营小区：列表，移出/添加到名片；右上角“添加”打开 AddHouseActivity。
 */
public class MainHouseActivity extends BaseActivity {

    /**
     * The adapter holds this same list object, so getMainHouse clears and refills it in place
     * rather than replacing it.
     */
    private final List<MainHouseBean.DataBean.ListBean> list = new ArrayList<>();
    private MainHouseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_house);
        initToolbarNav((Toolbar) findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.toolbar_title)).setText("主营小区");
        TextView other = findViewById(R.id.tv_toolbar_other);
        other.setVisibility(View.VISIBLE);
        other.setText("添加");
        other.setOnClickListener(v -> startActivityForResult(new Intent(this, AddHouseActivity.class), 1));
        RecyclerView rv = findViewById(R.id.rv_hosue);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MainHouseAdapter(R.layout.item_main_house, list);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            MainHouseBean.DataBean.ListBean item = list.get(position);
            // The flag sent is the opposite of the current one: an item with is_mingpian 0 sends
            // 1, and any other value sends 0.
            operate(this, item.getId(), item.getIs_mingpian() == 0 ? 1 : 0, this::getMainHouse);
        });
        getMainHouse();
    }

    /** 把小区移入或移出名片，成功后执行 done */
    static void operate(BaseActivity activity, int id, int isMingpian, Runnable done) {
        // done runs only when the code is 0. Other codes go to StateUtils.codeAnalysis and stream
        // errors become a toast, so the caller's refresh or finish is skipped on failure.
        Api.getInstance().operateMingpian(id, isMingpian)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        ToastUtils.show("操作成功");
                        done.run();
                    } else {
                        StateUtils.codeAnalysis(activity, bean.getCode(), bean.getMsg());
                    }
                }, e -> ToastUtils.show(ExceptionHelper.handleException(e)));
    }

    private void getMainHouse() {
        Api.getInstance().mainHouse()
                .compose(RxScheduler.<MainHouseBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // On a non-zero code the list is left as it is, so the previous rows stay.
                        list.clear();
                        list.addAll(bean.getData().getList());
                        adapter.setNewData(list);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> ToastUtils.show(ExceptionHelper.handleException(e)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call above; backing out of
        // AddHouseActivity returns RESULT_CANCELED and skips the reload.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getMainHouse();
        }
    }

    /**
     * Both loading hooks are empty, so requests run with no progress indicator.
     */
    @Override
    public void showLoadingDialog(String msg) {
    }

    @Override
    public void dismissLoadingDialog(String msg) {
    }
}
