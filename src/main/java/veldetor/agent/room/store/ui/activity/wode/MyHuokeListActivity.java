/*
 * Lists acquired customers page by page for the screen named in the "title" extra, and opens
 * MyHuokeDetailActivity for a tapped row. onCreate binds views, sets up the adapter over
 * huokeList, and requests page 1; the adapter's load-more listener raises page and requests again.
 * Each response appends to huokeList and tells the adapter whether more pages may follow, while a
 * failure rolls page back so the next load-more retries the same page. Requests are held in
 * compositeDisposable and cleared in onDestroy.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.wode.adapter.MyHuokeAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.MyHuokeListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * description:我的获客
 */

public class MyHuokeListActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_my_huoke)
    RecyclerView rvMyHuoke;
    private String title;
    private MyHuokeAdapter adapter;

    /**
     * Accumulates every loaded page; the adapter is given this same list, and row positions index
     * into it on click.
     */
    List<MyHuokeListBean.DataBean.ListBean> huokeList = new ArrayList<>();
    /**
     * page is 1-based and raised before each load-more; limit is the page size sent with the
     * request and the threshold for spotting the last page.
     */
    private int page = 1;
    private int limit = 10;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_huoke);
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(MyHuokeListActivity.this, getResources().getColor(R.color.white), true);

        unbinder = ButterKnife.bind(this);
        // title is both the toolbar text and the selector for the request type in getMyKehuData.
        title = getIntent().getStringExtra("title");

        initToolbarNav(toolbar);
        toolbarTitle.setText(title);

        // The adapter must exist before the first request, because the response handler calls it.
        initHuokeRecycle();
        getMyKehuData();

    }


    private void getMyKehuData() {
        // The third argument is 1 only when the title is exactly "最近来访记录" and 2 for any other
        // title; the last argument is fixed at 0.
        compositeDisposable.add(Api.getInstance().getMyHuoke(page, limit, title.equals("最近来访记录") ? 1 : 2, 0)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown for every page requested, load-more pages included.
                        showLoadingDialog("我的获客");

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            // An empty message keeps dismissLoadingDialog from showing a toast on
                            // success.
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                List<MyHuokeListBean.DataBean.ListBean> list = bean.getData().getList();

                                // Example with limit 10: 7 rows are appended and loading ends; 10
                                // rows are appended and another request is allowed; if that next
                                // page has 0 rows the else branch ends loading without adding
                                // anything.
                                if (list != null && list.size() > 0) {
                                    // A page shorter than limit rows is treated as the last one.
                                    if (list.size() < limit) {
                                        huokeList.addAll(list);
                                        adapter.setNewData(huokeList);
                                        adapter.loadMoreEnd();

                                    } else {
                                        huokeList.addAll(list);
                                        adapter.setNewData(huokeList);
                                        adapter.loadMoreComplete();
                                    }
                                } else {
                                    adapter.setNewData(huokeList);
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                // A nonzero code is handed to StateUtils together with the server
                                // message.
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                                // page was already raised for this request, so stepping back makes
                                // the next load-more ask for it again, and page never drops below
                                // 1; for example a failed page 3 sets page to 2 and the retry
                                // raises it to 3 again.
                                if (page > 1) {
                                    page -= 1;
                                }
                                adapter.loadMoreFail();

                            }

                        },
                        throwable -> {
                            // The error text is passed on so dismissLoadingDialog can show it in a
                            // toast.
                            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                            if (page > 1) {
                                page -= 1;
                            }
                            adapter.loadMoreFail();
                        }
                ));

    }

    private void initHuokeRecycle() {

        rvMyHuoke.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyHuokeAdapter(R.layout.item_my_huoke, huokeList);
        rvMyHuoke.setAdapter(adapter);

        // Shown by the adapter while huokeList has no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView tvEmpty = view.findViewById(R.id.id_msg);
        tvEmpty.setText("暂无信息");
        adapter.setEmptyView(view);

        // The row's fields go to the detail screen as extras that it reads back by the same keys.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            startActivity(new Intent(MyHuokeListActivity.this, MyHuokeDetailActivity.class)
                    .putExtra("openid", huokeList.get(position).getOpenid())
                    .putExtra("headImg", huokeList.get(position).getHeadimgurl())
                    .putExtra("name", huokeList.get(position).getNickname())
                    .putExtra("creat_time", huokeList.get(position).getCreate_time())
                    .putExtra("num", huokeList.get(position).getNum())

            );


        });
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised here and rolled back by getMyKehuData if the request fails.
                page += 1;
                getMyKehuData();

            }
        }, rvMyHuoke);
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes requests still in flight, so their callbacks do not run against a
        // finished activity.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // Only a non-empty message, as sent from the error path, produces a failure toast.
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }
}
