/*
 * Shows a two-column staggered grid of templates and lets the user mark exactly one, then returns
 * its id, title and image to the caller as a RESULT_OK result. onCreate binds the views and builds
 * the adapter over the list field before it starts the fetch, so the fetch callback fills a list
 * the adapter already holds. Each tap records the pick in selectId, selectTitle and selectImg and
 * moves the show flag to the tapped row. The submit click reads those fields and refuses to finish
 * until a pick exists.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.liebian.adapter.RiliModelAdapter;
import veldetor.agent.room.store.ui.activity.liebian.model.ImgModelBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DuanpingModelActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_model)
    RecyclerView rvModel;

    /**
     * Built over the same list object held in list, so whatever list contains is what the grid
     * draws.
     */
    private RiliModelAdapter choicenessModelAdapter;
    /**
     * Starts empty, is filled by getRiliModelData, and is indexed by adapter position in the click
     * handler.
     */
    ArrayList<ImgModelBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * -1 means no template has been tapped yet; the three selection fields are always written
     * together by the click handler.
     */
    private int selectId = -1;
    private String selectImg;
    private String selectTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_choiceness_model);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must follow setContentView because it looks views up in the inflated layout, and
        // it must precede initToolbar and initRvModel, which use the bound fields; the adapter
        // must exist before the fetch callback calls setNewData.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initRvModel();
        getRiliModelData();
    }

    /**
     * doOnSubscribe shows the progress dialog when the request starts, and both the success and
     * error paths close it. A code of 0 appends the returned rows and hands the list to the
     * adapter; any other code goes to StateUtils.codeAnalysis with the server message; a thrown
     * error becomes a message shown as a toast.
     */
    private void getRiliModelData() {
        loadModels()
                .compose(RxScheduler.<ImgModelBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("图片model");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // Appends rather than replaces; onCreate runs this once against a list
                        // that starts empty.
                        list.addAll(bean.getData().getList());
                        choicenessModelAdapter.setNewData(list);
                    } else {
                        StateUtils.codeAnalysis(DuanpingModelActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    String errorMsg = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(errorMsg);
                    ToastUtils.show(errorMsg);
                });
    }

    /** The template list; the calendar picker overrides it. */
    protected Observable<ImgModelBean> loadModels() {
        return Api.getInstance().getShareModel("duanping");
    }

    private void initRvModel() {
        // Two columns scrolling vertically, so items of differing heights pack into the shorter
        // column.
        rvModel.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        choicenessModelAdapter = new RiliModelAdapter(R.layout.item_rili_model, list);
        rvModel.setAdapter(choicenessModelAdapter);

        // Clears show on every row, sets it on the tapped row, copies that row's id, title and
        // image, then redraws all rows. Example: tapping position 2 after position 0 leaves only
        // row 2 marked and sets selectId to row 2's template id.
        choicenessModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setShow(false);
                }
                list.get(position).setShow(true);
                selectId = list.get(position).getTemplate_id();
                selectTitle = list.get(position).getTemplate_title();
                selectImg = list.get(position).getImage();
                adapter.notifyDataSetChanged();
            }
        });

    }


    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("选择模板");
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        msg.length();
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

        if (selectId == -1) {
            ToastUtils.show("请选择模板");
            return;
        }
        // Reuses the launching intent as the result, so any extras the caller sent come back
        // together with the three selection extras.
        Intent intent = getIntent();
        intent.putExtra("selectId", selectId);
        intent.putExtra("selectTitle", selectTitle);
        intent.putExtra("selectImg", selectImg);
        setResult(RESULT_OK, intent);
        finish();
    }
}
