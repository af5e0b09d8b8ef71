/*
 * Shows a list of information articles loaded page by page from Api.getNewsList, with
 * pull-to-refresh and load-more driven by a SmartRefreshLayout, plus a keyword search whose
 * results come from Api.getSearchNewsList. The page field is shared state: the refresh listener
 * resets it to 1, the load-more listener increments it, getNewsList reads it to decide between
 * replacing and appending, and finishRefreshOrLoadMore steps it back when a later page brings
 * nothing. contentData is the list handed to the adapter at construction and in each setNewData
 * call, and item clicks read it by position. onCreate binds views before building the toolbar and
 * list, then starts the first load through autoRefresh.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.SeekActivity;
import veldetor.agent.room.store.ui.activity.information.InformationDetailsActivity;
import veldetor.agent.room.store.ui.activity.liebian.adapter.InformationAdapter;
import veldetor.agent.room.store.ui.activity.liebian.model.InformationDataBean;
import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.MyClassicsHeader;
import veldetor.agent.room.store.view.PupMySelectZixunPupwiodow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ZixunListActivity extends BaseActivity {



    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_toolbar_other)
    ImageView ivToolbarOther;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    private InformationAdapter informationAdapter;
    private PupMySelectZixunPupwiodow window;
    public static final Integer CATEGORY_GET_TYPE = 1;

    /**
     * An empty value means the paged list is shown. Once onActivityResult stores a keyword,
     * refresh repeats that search and load-more stops at once.
     */
    private String search = "";

    private List<InformationDataBean> contentData = new ArrayList<>();

    /**
     * page is 1-based and is sent to getNewsList together with limit, the page size.
     */
    private int page = 1, limit = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is combined with a white status bar colour. The true
        // argument asks StatusBarCompat for light-status-bar mode, so the icons are dark on the
        // white bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_zixun_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding has to run before initToolbar and initNewsRecycle, because both use the bound
        // views. The returned Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initNewsRecycle();
        // autoRefresh fires the OnRefreshListener registered in initNewsRecycle, so it must come
        // after that call. With search still empty, this loads page 1.
        smartRefreshLayout.autoRefresh();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The icon is selected when the static MessageWeiduBean.weiduCount is zero or below. It is
        // rechecked on every resume, so a count changed elsewhere shows on return.
        ivToolbarOther.setSelected(MessageWeiduBean.weiduCount <= 0);

    }


    private void initNewsRecycle() {
        rvNews.setLayoutManager(new LinearLayoutManager(this));
        informationAdapter = new InformationAdapter(contentData);
        rvNews.setAdapter(informationAdapter);
        informationAdapter.setLoadMoreView(new CustomLoadMoreView());
        informationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes contentData directly, which matches the rows only while the
                // adapter shows that same list. The detail screen gets the item's serial_number
                // and the fixed type "platform_news_details".
                startActivity(new Intent(ZixunListActivity.this, InformationDetailsActivity.class).putExtra("serial_number", contentData.get(position).getSerial_number()).putExtra("type", "platform_news_details"));

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so getNewsList takes its page ==
                // 1 branch and drops the old items. A kept keyword runs its search again instead.
                page = 1;
                if (TextUtils.isEmpty(search)) {
                    getNewsList();
                } else {
                    // getSearchNewsList does not finish the refresh itself, so the spinner is
                    // closed here before the search starts.
                    smartRefreshLayout.finishRefresh();
                    getSearchNewsList(search);
                }
            }
        });

        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is stepped back if the request fails or returns no items. Search results
                // come whole, so a kept keyword has no next page.
                if (!TextUtils.isEmpty(search)) {
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                page++;
                getNewsList();
            }
        });

        // The adapter shows this view in place of rows when its list is empty, for example after a
        // search with no hits.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView txt = ((TextView) emptyView.findViewById(R.id.id_msg));
        txt.setText("该栏目暂无资讯内容");
        informationAdapter.setEmptyView(emptyView);
    }

    private void initToolbar() {
        toolbarTitle.setText("文章获客");

        initToolbarNav(toolbar);
        ivToolbarOther.setVisibility(View.VISIBLE);
        ivToolbarOther.setImageResource(R.drawable.ico_search);
        ivToolbarOther.setOnClickListener(view -> {
            // SeekActivity.ZIXUN is used both as the seekType extra and as the request code that
            // onActivityResult matches.
            startActivityForResult(new Intent(this, SeekActivity.class).putExtra("seekType", SeekActivity.ZIXUN), SeekActivity.ZIXUN);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SeekActivity.ZIXUN) {
            // Only a RESULT_OK for request ZIXUN reaches here. The keyword is kept in search, and
            // the results replace the list.
            search = data.getStringExtra("search");
            getSearchNewsList(search);
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // msg is ignored; only the progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // msg must not be null, because its length is read.
        closeProgressDialog();
        if (msg.length() > 0) {

        }
    }


    /**
     * Loads one page. doOnSubscribe shows the progress dialog, and every outcome (success, error
     * code or exception) dismisses it and closes the pending refresh or load-more. Example: a
     * refresh on page 1 that returns 10 items replaces the list, while load-more on page 2 with
     * items appends them and finishes load-more.
     */
    private void getNewsList() {
        Api
                .getInstance()
                .getNewsList(page, limit)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->
                        showLoadingDialog("我的访问列表")
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {

                        // A null or empty list counts as no more data. On page 1 the refresh
                        // simply stops and the old rows stay. On a later page,
                        // finishRefreshOrLoadMore undoes the increment.
                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {

                            // The list is cleared only for the first page, so refresh replaces the
                            // rows and load-more appends to them.
                            if (page == 1) {
                                smartRefreshLayout.finishRefresh();
                                contentData.clear();
                            } else {
                                smartRefreshLayout.finishLoadMore();
                            }

                            contentData.addAll(bean.getData().getList());
                            informationAdapter.setNewData(contentData);
                        } else {
                            finishRefreshOrLoadMore();
                        }

                    } else {
                        // A nonzero code goes to StateUtils.codeAnalysis with the server message.
                        // The gesture is then closed the same way as for an empty page.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                        finishRefreshOrLoadMore();
                    }
                }, throwable -> {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                        finishRefreshOrLoadMore();
                });


    }

    /**
     * Closes whichever gesture started the request, judged by page. On a later page it also undoes
     * the increment from onLoadMore: page 3 returning nothing goes back to 2, so the next
     * load-more asks for page 3 again.
     */
    private void finishRefreshOrLoadMore() {
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
            page--;
        }
    }



    /**
     * Fetches all results for key in one request, without page or limit, and replaces contentData
     * with them.
     */
    private void getSearchNewsList(String key) {
        Api
                .getInstance()
                .getSearchNewsList(key)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->
                        showLoadingDialog("我的访问列表")
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // The list is cleared before the size check, so an empty result still
                        // removes the old rows and lets the empty view appear.
                        contentData.clear();
                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            contentData.addAll(bean.getData().getList());
                            informationAdapter.setNewData(contentData);
                            // 20 or more hits leave the adapter's load-more footer ready; fewer
                            // mark it ended, so 7 hits call loadMoreEnd.
                            if (bean.getData().getList().size() >= 20) {

                                informationAdapter.loadMoreComplete();
                            } else {
                                informationAdapter.loadMoreEnd();
                            }
                        } else {
                            informationAdapter.setNewData(contentData);
                            informationAdapter.loadMoreEnd();
                        }
                    } else {
                        // On a nonzero code the list is left as it was. On an exception only the
                        // dialog is dismissed.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable ->
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable)));


    }


}
