/*
 * Lists the texts from loadTexts() in a single column, lets the user mark one, and returns it
 * under resultKey() when the submit button is tapped. Tapping a row clears every show flag, marks
 * that row and stores its text in selectText, which stays null until the first tap. loadTexts and
 * resultKey are the two hooks a subclass replaces.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.liebian.adapter.RiliSelectWenanAdapter;
import veldetor.agent.room.store.ui.activity.liebian.model.TextModelBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import java.util.ArrayList;

/**
 * 房产日历文案选择：返回选中的文案 selectText。
 */
public class RiliSelectWenanActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_model)
    RecyclerView rvModel;

    private ArrayList<TextModelBean.DataBean.ListBean> list = new ArrayList<>();
    private RiliSelectWenanAdapter adapter;
    private String selectText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the template screen's layout, which supplies the toolbar, rv_model and tv_submit
        // ids bound here.
        setContentView(R.layout.activity_choiceness_model);
        unbinder = ButterKnife.bind(this);
        initToolbarNav(toolbar);
        toolbarTitle.setText("选择文案");
        rvModel.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RiliSelectWenanAdapter(R.layout.item_select_wenan, list);
        rvModel.setAdapter(adapter);
        // Clearing all flags first keeps a single row marked, and notifyDataSetChanged redraws
        // every row.
        adapter.setOnItemClickListener((a, view, position) -> {
            for (TextModelBean.DataBean.ListBean bean : list) {
                bean.setShow(false);
            }
            list.get(position).setShow(true);
            selectText = list.get(position).getText();
            a.notifyDataSetChanged();
        });
        loadTexts()
                .compose(RxScheduler.<TextModelBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Items are appended to the list the adapter already holds; a code other
                        // than 0 goes to StateUtils.codeAnalysis with its message.
                        list.addAll(bean.getData().getList());
                        adapter.setNewData(list);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    protected Observable<TextModelBean> loadTexts() {
        return Api.getInstance().getShareText("rili");
    }

    protected String resultKey() {
        return "selectText";
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Null means no row has been tapped; a tapped row whose text is null also ends up here.
        if (selectText == null) {
            ToastUtils.show("请选择文案");
            return;
        }
        // putExtra writes into the launching intent and returns it, so the caller gets back its
        // own extras plus the chosen text.
        setResult(RESULT_OK, getIntent().putExtra(resultKey(), selectText));
        finish();
    }

    @Override
    public void showLoadingDialog(String msg) {
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // An empty message means there is nothing to show; msg must not be null.
        if (msg.length() > 0) {
            ToastUtils.show(msg);
        }
    }
}
