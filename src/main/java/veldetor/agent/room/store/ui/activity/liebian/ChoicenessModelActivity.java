/*
 * Shows templates fetched through Api in a two-column staggered grid, lets the user pick one and
 * hands its template_id to submit(). loadModels() supplies the data on an io thread, and the
 * results are appended to list, which the adapter and the tap listener both index by position. A
 * tap clears every show flag, sets the tapped one and stores its id in selectId. The submit button
 * refuses while selectId is -1. newAdapter, loadModels and submit are the hooks subclasses
 * replace, and onDestroy cancels a load that is still running.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.liebian.adapter.ChoicenessModelAdapter;
import veldetor.agent.room.store.ui.activity.liebian.model.ImgModelBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选好房模板选择：返回选中模板的 selectId。
 */
public class ChoicenessModelActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_model)
    RecyclerView rvModel;

    private BaseQuickAdapter<ImgModelBean.DataBean.ListBean, BaseViewHolder> adapter;
    private ArrayList<ImgModelBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * -1 means nothing has been picked yet; only a tap in the grid changes it.
     */
    private int selectId = -1;
    private Disposable modelsDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choiceness_model);
        unbinder = ButterKnife.bind(this);
        initToolbarNav(toolbar);
        toolbarTitle.setText("选择模板");
        rvModel.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // This is called from onCreate, so a subclass override already applies when the grid is
        // first built.
        adapter = newAdapter(list);
        rvModel.setAdapter(adapter);
        // Clearing every flag first keeps exactly one item marked, and notifyDataSetChanged
        // redraws all cells so the old mark disappears.
        adapter.setOnItemClickListener((a, view, position) -> {
            for (ImgModelBean.DataBean.ListBean bean : list) {
                bean.setShow(false);
            }
            list.get(position).setShow(true);
            selectId = list.get(position).getTemplate_id();
            a.notifyDataSetChanged();
        });
        // The Disposable is kept so that onDestroy can stop a late response from reaching a
        // destroyed screen.
        modelsDisposable = loadModels()
                .compose(RxScheduler.<ImgModelBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 0 is success; any other code goes with its message to
                    // StateUtils.codeAnalysis.
                    if (bean.getCode() == 0) {
                        // The new items are appended to the same list the adapter already holds,
                        // and setNewData refreshes the grid from it.
                        list.addAll(bean.getData().getList());
                        adapter.setNewData(list);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    @Override
    protected void onDestroy() {
        if (modelsDisposable != null) {
            modelsDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        if (selectId == -1) {
            ToastUtils.show("请选择模板");
            return;
        }
        submit(selectId);
    }

    /** List, route and submit; MingpianModelActivity overrides them. */
    protected BaseQuickAdapter<ImgModelBean.DataBean.ListBean, BaseViewHolder> newAdapter(List<ImgModelBean.DataBean.ListBean> list) {
        return new ChoicenessModelAdapter(R.layout.item_rili_model, list);
    }

    protected Observable<ImgModelBean> loadModels() {
        return Api.getInstance().selectJXModel();
    }

    protected void submit(int selectId) {
        // putExtra changes the launching intent and returns it, so the caller receives its own
        // extras plus selectId.
        setResult(RESULT_OK, getIntent().putExtra("selectId", selectId));
        finish();
    }

    @Override
    public void showLoadingDialog(String msg) {
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // An empty message means there is nothing to tell the user; msg must not be null here.
        if (msg.length() > 0) {
            ToastUtils.show(msg);
        }
    }
}
