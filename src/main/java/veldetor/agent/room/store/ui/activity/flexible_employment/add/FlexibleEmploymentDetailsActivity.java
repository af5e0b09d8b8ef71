/*
 * Shows a paged list of records fetched ten at a time, plus a toolbar button that opens
 * FlexibleEmploymentActivity and closes this screen. onCreate builds the adapter over one shared
 * list and loads page 1. Each load-more callback advances page and calls getList, which appends
 * the results and tells the adapter whether more pages remain. When a later page fails, the
 * counter steps back, so the next attempt requests the same page again.
 */
package veldetor.agent.room.store.ui.activity.flexible_employment.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.FlexibleEmploymentActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.adapter.FlexbleEmploymentListAdapter;
import veldetor.agent.room.store.ui.activity.flexible_employment.model.FlexibleEmploymentResponse;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 灵活用工申请记录，分页加载；右上角“申请”进入介绍页。
 */
public class FlexibleEmploymentDetailsActivity extends BaseActivity {

    /**
     * Collects every page received. The adapter is handed this same list, so appending here and
     * then calling setNewData refreshes the view.
     */
    private final List<FlexibleEmploymentResponse.DataBean.ListBean> list = new ArrayList<>();
    private FlexbleEmploymentListAdapter adapter;
    /**
     * The page number sent with the next request, starting at 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flexible_employment_details);
        initToolbarNav((Toolbar) findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.toolbar_title)).setText("灵活用工");
        TextView other = findViewById(R.id.tv_toolbar_other);
        other.setVisibility(View.VISIBLE);
        other.setText("申请");
        other.setOnClickListener(v -> {
            startActivity(new Intent(this, FlexibleEmploymentActivity.class));
            // Finishing here removes this screen, so pressing back on the opened screen skips it.
            finish();
        });
        RecyclerView rv = findViewById(R.id.recycler_view);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FlexbleEmploymentListAdapter(R.layout.item_flexible_employment, list);
        rv.setAdapter(adapter);
        View empty = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        ((TextView) empty.findViewById(R.id.id_msg)).setText("暂无申请");
        adapter.setEmptyView(empty);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls this for more rows. page is incremented before the request, so a
        // failure has to decrement it again.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getList();
        }, rv);
        getList();
    }

    private void getList() {
        Api.getInstance().flexibleEmploymentDetails(page, 10)
                .compose(RxScheduler.<FlexibleEmploymentResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Treats a nonzero code as an error. For page 1 nothing is rolled back,
                    // because no increment happened and no load-more is pending.
                    if (bean.getCode() != 0) {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                        if (this.page > 1) {
                            this.page--;
                            adapter.loadMoreFail();
                        }
                        return;
                    }
                    // This local list shadows the page field from here to the end of the lambda.
                    List<FlexibleEmploymentResponse.DataBean.ListBean> page = bean.getData().getList();
                    if (page != null) {
                        list.addAll(page);
                    }
                    adapter.setNewData(list);
                    // A short or missing page ends paging. For example, responses of 10, 10 and 4
                    // items stop further loads after the third request.
                    if (page == null || page.size() < 10) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, e -> {
                    // Shows the failure message. As above, only a load-more request rolls back: if
                    // page 3 fails, page returns to 2 and the next scroll asks for 3 again.
                    ToastUtils.show(ExceptionHelper.handleException(e));
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * Left empty, so this screen shows no loading dialog.
     */
    @Override
    public void showLoadingDialog(String msg) {
    }

    @Override
    public void dismissLoadingDialog(String msg) {
    }
}
