/*
 * Fetches the whole main-house list and keeps the entries that pass the filter in found, with
 * their names in names at matching indexes, then shows names through AddHouseAdapter. Tapping a
 * row sends that entry's id with 0 through MainHouseActivity.operate. On success it returns
 * RESULT_OK, which makes the calling screen reload.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.wode.adapter.AddHouseAdapter;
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
 * 添加主营小区到名片：按名称搜索未在名片上的小区，点选后添加并返回。
 */
public class AddHouseActivity extends BaseActivity {

    EditText tvHomeFragmentSearch;
    RecyclerView rvHosue;

    /**
     * names and found are kept in step, so index i of names labels found.get(i); the click handler
     * relies on this to map a tapped position back to an id.
     */
    private final List<String> names = new ArrayList<>();
    private final List<MainHouseBean.DataBean.ListBean> found = new ArrayList<>();
    private AddHouseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_house);
        unbinder = ButterKnife.bind(this);
        rvHosue.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddHouseAdapter(R.layout.item_add_house, names);
        rvHosue.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                MainHouseActivity.operate(this, found.get(position).getId(), 0, () -> {
                    setResult(RESULT_OK);
                    finish();
                }));
        // Runs the search once at start, using whatever text the field holds at that moment.
        onViewClicked();
    }

    public void onViewClicked() {
        String key = tvHomeFragmentSearch.getText().toString().trim();
        Api.getInstance().mainHouse()
                .compose(RxScheduler.<MainHouseBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // On a non-zero code both lists are left untouched, so the previous results
                    // stay on screen.
                    if (bean.getCode() != 0) {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                        return;
                    }
                    names.clear();
                    found.clear();
                    for (MainHouseBean.DataBean.ListBean item : bean.getData().getList()) {
                        // String.valueOf turns a null house_name into the text null, so contains
                        // never receives null.
                        String name = String.valueOf(item.getHouse_name());
                        // Example: with key garden, an item with is_mingpian 1 named Green garden
                        // is kept, while the same name with is_mingpian 0 is skipped.
                        if (item.getIs_mingpian() != 0 && name.contains(key)) {
                            found.add(item);
                            names.add(name);
                        }
                    }
                    adapter.setNewData(names);
                }, e -> ToastUtils.show(ExceptionHelper.handleException(e)));
    }

    @Override
    public void showLoadingDialog(String msg) {
    }

    @Override
    public void dismissLoadingDialog(String msg) {
    }
}
