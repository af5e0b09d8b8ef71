/*
 * Shows a paged list of MyHuokeListBean entries in a RecyclerView, fetching ten at a time from
 * Api.getMyHuoke. onViewCreated reads the arguments stored by newInstance, resets the list and
 * page, builds the adapter and requests page 1. Each response is appended to huokeList, which is
 * the same list the adapter displays, and the adapter is told whether more pages may follow.
 * Scrolling to the end advances page and repeats the request. A failure steps page back, so a
 * retry asks for the same page again.
 */
package veldetor.agent.room.store.ui.activity.wode.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.wode.adapter.MyHuokeAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.MyHuokeListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WechatListFragment extends BaseFragment {
    @BindView(R.id.rv_my_huoke)
    RecyclerView rvMyHuoke;
   /**
    * Read from the arguments in onViewCreated; its value picks the type argument of each request.
    */
   private String title;
    /**
     * Holds every page loaded so far. The adapter is built on this list, and setNewData is passed
     * it again after each append.
     */
    List<MyHuokeListBean.DataBean.ListBean> huokeList = new ArrayList<>();
    private MyHuokeAdapter adapter;
    /**
     * Starts at 1 and is incremented in the load-more listener. It is reset to 1 when the view is
     * created, and stepped back when a later page fails.
     */
    private int page = 1;
    /**
     * Page size sent with each request, and also the size below which a page counts as the last.
     */
    private int limit = 10;
    /**
     * Read from the arguments and passed unchanged as the last argument of getMyHuoke.
     */
    private int form;

    /**
     * Stores title and form in a Bundle so they survive fragment recreation; onViewCreated reads
     * them back.
     */
    public static WechatListFragment newInstance(String title,int form) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("form", form);
        WechatListFragment fragment = new WechatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_wechat_douyin_kuaishou_huoke, container, false);
        // Fills rvMyHuoke through WechatListFragment_ViewBinding, so this must run before
        // initHuokeRecycle uses the RecyclerView.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null unless arguments were set, so the fragment has to be created
        // through newInstance.
        title = getArguments().getString("title");
        form = getArguments().getInt("form");
        // The fragment can outlive its view. Clearing the list and resetting page keeps a new view
        // from showing old rows twice or starting in the middle of the list.
        huokeList.clear();
        page = 1;
        // The adapter must exist before the request is sent, because every response callback calls
        // methods on it.
        initHuokeRecycle();
        getMyKehuData();
    }

    /**
     * Requests the page held in page. On the main thread it appends the result to huokeList and
     * updates the adapter's load-more state.
     */
    private void getMyKehuData() {
        // The type is 1 (newest first) for "最近来访记录" and "最近访问记录". Any other title,
        // including null, sends 2.
        Api.getInstance().getMyHuoke(page, limit, TextUtils.equals(title, "最近来访记录") || TextUtils.equals(title, "最近访问记录") ? 1 : 2, form)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // showLoadingDialog ignores the message and only shows the progress
                        // dialog.
                        showLoadingDialog("我的获客");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                            // An empty string closes the progress dialog without a toast.
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                List<MyHuokeListBean.DataBean.ListBean> beans =
                                        bean.getData().getList();
                                // An empty or null page keeps what is already loaded and stops
                                // paging. When nothing was ever loaded, the list stays empty and
                                // the adapter shows its empty view.
                                if (null == beans || beans.size() <= 0) {
                                    adapter.setNewData(huokeList);
                                    adapter.loadMoreEnd();
                                    return;
                                }
                                // A page under limit items is the last one. With 25 items the pages
                                // are 10, 10 and 5, and the third ends paging. With exactly 20, a
                                // third request returns empty and ends it above.
                                if (beans.size() < limit) {
                                    huokeList.addAll(beans);
                                    adapter.setNewData(huokeList);
                                    adapter.loadMoreEnd();
                                } else {
                                    huokeList.addAll(beans);
                                    adapter.setNewData(huokeList);
                                    // A full page lets the load-more listener fire again when the
                                    // list is scrolled to its end.
                                    adapter.loadMoreComplete();
                                }
                            } else {
                                // A non-zero code is handed to StateUtils, and the load-more state
                                // is marked failed.
                                StateUtils.codeAnalysis(getActivity(), bean.getCode(),
                                        bean.getMsg());
                                onLoadFailed();
                            }
                        },
                        e -> {
                            // The message from ExceptionHelper becomes a failure toast when it is
                            // non-empty.
                            dismissLoadingDialog(ExceptionHelper.handleException(e));
                            onLoadFailed();
                        }
                );
    }

    /**
     * Rolls page back after a failed request, but never below 1, and marks load-more as failed
     * even for the first page. If page 3 fails, page becomes 2, and the next load-more raises it
     * to 3 again.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    private void initHuokeRecycle() {
        rvMyHuoke.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyHuokeAdapter(R.layout.item_my_huoke, huokeList);
        rvMyHuoke.setAdapter(adapter);
        // Inflated with no parent. The adapter shows this view while its data list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView textView = emptyView.findViewById(R.id.id_msg);
        textView.setText("暂无信息");
        adapter.setEmptyView(emptyView);
        // Sets the footer view the adapter shows while more items load.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing rvMyHuoke ties the listener to that RecyclerView, so scrolling it to the end
        // triggers the request.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
               // The page advances before the request is sent, and is stepped back if the
               // request fails.
               ++page;
                getMyKehuData();
            }
        }, rvMyHuoke);
    }

    /**
     * Ignores the message and shows the progress dialog inherited from BaseFragment.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * Closes the progress dialog and shows a failure toast only when msg is non-empty. Success
     * paths pass an empty string.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }


}
