/*
 * Pages through platform posters in a two-column grid and opens a dialog with one poster's details
 * when a cell is tapped. The page counter and the backing list are shared by pull-to-refresh and
 * load-more: refresh resets the page to 1 and load-more increments it. getList then clears or
 * appends rows to match. A page shorter than 10 rows ends paging, and a failed load-more rolls the
 * page back so the next attempt asks for the same page.
 */
package veldetor.agent.room.store.ui.activity.poster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.poster.adapter.PosterImagesAdapter;
import veldetor.agent.room.store.ui.activity.poster.model.PosterBean;
import veldetor.agent.room.store.ui.activity.poster.model.PosterInfoBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.MyClassicsHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台海报：分页列表，点一张打开海报详情（海报图、名称、经纪人与电话）。
 */
public class PosterListActivity extends BaseActivity {

    /**
     * Backs the adapter, and the click handler reads it by position. Rows and indices stay aligned
     * only while this same list is what the adapter shows.
     */
    private final List<PosterBean.DataBean.ListBean> list = new ArrayList<>();
    private PosterImagesAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The page number starts at 1 and is sent with a fixed page size of 10.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_list);
        initToolbarNav((Toolbar) findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.toolbar_title)).setText("平台海报");
        refreshLayout = findViewById(R.id.smart_refresh);
        RecyclerView rv = findViewById(R.id.recycle_view);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new PosterImagesAdapter(R.layout.item_poster_image, list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            // Increments before the request is sent. The error branch decrements it again if this
            // request fails.
            page++;
            getList();
        }, rv);
        // Each tap starts a new details request. Nothing stops a second tap from opening another
        // dialog.
        adapter.setOnItemClickListener((a, view, position) -> getDetails(list.get(position).getPoster_serial_number()));
        refreshLayout.setRefreshHeader(new MyClassicsHeader(this));
        refreshLayout.setOnRefreshListener(r -> {
            page = 1;
            getList();
        });
        // First load of page 1. No loading dialog appears, because both loading overrides are
        // empty.
        getList();
    }

    private void getList() {
        Api.getInstance().getPlatformPosterList(page, 10)
                .compose(RxScheduler.<PosterBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Runs for every response, including load-more ones, so a pull-to-refresh in
                    // progress always ends.
                    refreshLayout.finishRefresh();
                    if (bean.getCode() != 0) {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                        return;
                    }
                    // Refresh replaces the rows only after new data has arrived, so a failed
                    // refresh keeps the old rows on screen.
                    if (page == 1) {
                        list.clear();
                    }
                    List<PosterBean.DataBean.ListBean> rows = bean.getData().getList();
                    if (rows != null) {
                        list.addAll(rows);
                    }
                    // Passes the adapter the same list it already holds, so it redraws after the
                    // clear or the append.
                    adapter.setNewData(list);
                    // For example, a page of 7 rows ends paging. A page of exactly 10 leaves
                    // load-more on, and paging ends on the next response if that one is null or
                    // short.
                    if (rows == null || rows.size() < 10) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, e -> {
                    refreshLayout.finishRefresh();
                    // For example, a failure on page 3 sets page back to 2, so the next load-more
                    // asks for page 3 again. A failed page 1 only toasts.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils.show(ExceptionHelper.handleException(e));
                });
    }

    private void getDetails(String serialNumber) {
        Api.getInstance().getPlatformPosterDetails(serialNumber)
                .compose(RxScheduler.<PosterInfoBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A non-zero code opens no dialog; the code and message go to
                    // StateUtils.codeAnalysis instead.
                    if (bean.getCode() != 0) {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                        return;
                    }
                    PosterInfoBean.DataBean data = bean.getData();
                    // Inflated with a null parent, because the dialog provides the container.
                    View view = LayoutInflater.from(this).inflate(R.layout.dialog_poster_info, null);
                    Glide.with(this).load(data.getImage()).into((ImageView) view.findViewById(R.id.image_poster));
                    ((TextView) view.findViewById(R.id.poster_name)).setText(data.getPoster_name());
                    ((TextView) view.findViewById(R.id.tv_name)).setText(data.getPersonnel_name() + " " + data.getPersonnel_mobile());
                    // The close button has a null listener, so it only dismisses the dialog. The
                    // agent's name and phone share one text view, separated by a space.
                    new AlertDialog.Builder(this).setView(view).setPositiveButton("关闭", null).show();
                }, e -> ToastUtils.show(ExceptionHelper.handleException(e)));
    }

    /**
     * Empty. This screen shows no progress dialog and uses the refresh header and the load-more
     * footer instead.
     */
    @Override
    public void showLoadingDialog(String msg) {
    }

    @Override
    public void dismissLoadingDialog(String msg) {
    }
}
