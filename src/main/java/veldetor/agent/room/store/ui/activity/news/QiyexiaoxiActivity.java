/*
 * Shows a paged message list for the Intent's "type" extra under the title 企业公告, built from
 * Api.getNewsList pages of ten. onCreate binds the views, builds the adapter and loads page 1.
 * Scrolling to the end raises page and fetches again, appending to xiaoxiList until a short or
 * empty page ends load-more. Tapping a row opens its details and marks it read locally. A
 * confirmed long press deletes it on the server and then from the adapter. page, xiaoxiList and
 * the remove fields are shared by these callbacks, which all update the UI on the main thread.
 */
package veldetor.agent.room.store.ui.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.news.adapter.JiaoyixiaoxiAdapter;
import veldetor.agent.room.store.ui.activity.news.model.XiaoxiListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
 * 企业公告
 * */
public class QiyexiaoxiActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_xiaoxi)
    RecyclerView rvXiaoxi;
    private JiaoyixiaoxiAdapter jiaoyixiaoxiAdapter;
    /**
     * One-based page number. It moves up on each load-more and back down after a failed one, never
     * below 1.
     */
    int page = 1;
    /**
     * Page size, also the cut-off for deciding that the last page has arrived.
     */
    int limit = 10;
    /**
     * Message category passed to every request, or -1 if the launching Intent omitted "type".
     */
    private int type;
    /**
     * Accumulated rows from all pages loaded so far. Click and delete handlers index it by adapter
     * position.
     */
    List<XiaoxiListBean.DataBean.ContractBean.ListBean> xiaoxiList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_xiton_xiaoxi);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding has to happen before the toolbar and RecyclerView are configured below.
        unbinder = ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", -1);
        initToolbar();
        initXitonxiaoxiRecycle();
        // Runs last, so the adapter it updates has already been created.
        getXiaoxiData();
    }

    /**
     * Requests page for type and appends any rows. A progress dialog covers the call from
     * subscribe until the result or error is handled on the main thread.
     */
    private void getXiaoxiData() {
        Api.getInstance().getNewsList(page, limit, type)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The passed text is unused, because showLoadingDialog only calls
                        // showProgressDialog.
                        QiyexiaoxiActivity.this.showLoadingDialog("系统消息");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean) -> {
                            // Passing an empty string closes the dialog with no toast.
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                List<XiaoxiListBean.DataBean.ContractBean.ListBean> list = bean.getData().getContract().getList();
                                if (list != null && list.size() > 0) {
                                    // A page shorter than limit is taken as the last one,
                                    // and loadMoreEnd stops further requests. A full page of limit
                                    // keeps load-more on, and an empty next page then ends it.
                                    // Example: 23 items arrive as 10, 10, 3.
                                    if (list.size() < limit) {
                                        xiaoxiList.addAll(list);
                                        jiaoyixiaoxiAdapter.setNewData(xiaoxiList);
                                        jiaoyixiaoxiAdapter.loadMoreEnd();
                                    } else {
                                        xiaoxiList.addAll(list);
                                        jiaoyixiaoxiAdapter.setNewData(xiaoxiList);
                                        jiaoyixiaoxiAdapter.loadMoreComplete();
                                    }
                                } else {
                                    // A null or empty page keeps the current rows and ends
                                    // load-more. When xiaoxiList is still empty, the adapter's
                                    // empty view is shown.
                                    jiaoyixiaoxiAdapter.setNewData(xiaoxiList);
                                    jiaoyixiaoxiAdapter.loadMoreEnd();
                                }
                            } else {
                                // Server-side failures are passed to StateUtils.codeAnalysis with
                                // code and message.
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                                // The page steps back only when it is above 1, but loadMoreFail is
                                // signalled on any failure, including the first load.
                                if (page > 1) page--;
                                jiaoyixiaoxiAdapter.loadMoreFail();
                            }

                        },
                        (e) -> {
                            // ExceptionHelper's message is shown as a toast when it is non-empty,
                            // after the dialog closes.
                            dismissLoadingDialog(ExceptionHelper.handleException(e));
                            if (page > 1) page--;
                            jiaoyixiaoxiAdapter.loadMoreFail();
                        });
    }

    /**
     * Configures rvXiaoxi with a linear layout, the adapter over xiaoxiList, tap and long-press
     * actions, an empty view and paging.
     */
    private void initXitonxiaoxiRecycle() {
        rvXiaoxi.setLayoutManager(new LinearLayoutManager(this));
        jiaoyixiaoxiAdapter = new JiaoyixiaoxiAdapter(R.layout.item_jiaoyi_xiaoxi, xiaoxiList);
        rvXiaoxi.setAdapter(jiaoyixiaoxiAdapter);
        jiaoyixiaoxiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's id is handed to the detail screen.
                startActivity(new Intent(QiyexiaoxiActivity.this, InformMessageDetailsActivity.class)
                        .putExtra("id", xiaoxiList.get(position).getId()));
                // Marks an unread row (0) as read (1) locally and redraws just that position.
                if (xiaoxiList.get(position).getLook_status() == 0) {
                    xiaoxiList.get(position).setLook_status(1);
                    jiaoyixiaoxiAdapter.notifyItemChanged(position);
                }
                // Fires on every tap. The argument is the anonymous click listener, not the
                // activity.
                GlobalObserverHelper.news_core.notifyObservers(this);
            }
        });
        jiaoyixiaoxiAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new TakeOrderDialog(QiyexiaoxiActivity.this)
                        .builder()
                        .setTitle("确认删除")
                        .setNegativeButton()
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The confirmed row is recorded in fields, because removeMesage
                                // takes no arguments and its response handler reads removePosition
                                // later.
                                removePosition=position;
                                removeId=xiaoxiList.get(position).getId();
                                removeMesage();
                            }
                        })
                        .show();
                // true consumes the long press.
                return true;
            }
        });

        // No parent is given to the inflater. The adapter displays this view while it has no data.
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView tv_msg = inflate.findViewById(R.id.id_msg);
        tv_msg.setText("暂无消息记录");
        jiaoyixiaoxiAdapter.setEmptyView(inflate);
        //上拉加载的动画
        jiaoyixiaoxiAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Binding to rvXiaoxi lets the adapter fire onLoadMoreRequested when the list nears its
        // end.
        jiaoyixiaoxiAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before fetching. getXiaoxiData undoes it when the request fails and
                // page is above 1.
                page++;
                getXiaoxiData();
            }
        }, rvXiaoxi);
    }
    /**
     * Server id of the row confirmed for deletion.
     */
    private String removeId;
    /**
     * Adapter position of that row, as it was when the delete was confirmed.
     */
    private int removePosition;
    /**
     * Sends removeId to Api.removeMessage. Code 0 drops the row at removePosition from the
     * adapter, without reloading the list. Other codes are handed to StateUtils.codeAnalysis, and
     * errors are toasted.
     */
    private void removeMesage() {
        Api.getInstance().removeMessage(removeId).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        QiyexiaoxiActivity.this.showLoadingDialog("系统消息");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean)->{
                    dismissLoadingDialog("");
                    if(bean.getCode()==0){
                        jiaoyixiaoxiAdapter.remove(removePosition);
                    }
                    else
                        StateUtils.codeAnalysis(this,bean.getCode(),bean.getMsg());

                },(e)->{
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("企业公告");
    }

    /**
     * Drops msg and shows the base class's progress dialog.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String error) {
        closeProgressDialog();
        if (error != null && error.length() > 0) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }
}
