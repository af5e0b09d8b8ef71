/*
 * Shows a paged list of bounty items with pull-to-refresh and load-more, fetching each page
 * through Api.getBountyList with one shared parameter map. getBountyData is the only fetch path:
 * sign 0 restarts from page 1, and any other sign appends the page already set in the map.
 * Pull-to-refresh and returning from PushBountyActivity both use sign 0. The map, page,
 * shoucangList and isFlush are shared state. page is advanced before a load-more request and
 * rolled back by loadMoreFailed if it fails. isFlush links a refresh gesture to flushIsComplete,
 * which ends the refresh header once, as success or failure.
 */
package veldetor.agent.room.store.ui.activity.bounty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.bounty.adapter.BountyListAdapter;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.MyClassicsHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BountyListActivity extends BaseActivity {

  @BindView(R.id.rv_bounty)
  RecyclerView rvBounty;
  @BindView(R.id.id_smart_refresh)
  SmartRefreshLayout id_smart_refresh;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  private HashMap<String, String> map;
  private BountyListAdapter bountyListAdapter;
  private List<BountyBean> shoucangList;
  /**
   * page counts from 1. limit is both the page size sent to the server and the threshold that
   * decides whether more pages remain.
   */
  private int page = 1, limit = 10;
  /**
   * Request code for PushBountyActivity, matched in onActivityResult.
   */
  public static final int XUAN_SANG_JIE_SAO = 2140;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    setContentView(R.layout.activity_bounty_list);
    StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
    unbinder = ButterKnife.bind(this);
    initToolbar();
    // The adapter and shoucangList must exist before the first getBountyData call, because its
    // success callback appends to them.
    initBountyRecycle();
    // The same map is reused for every request; later code only changes page, so type and limit
    // stay fixed.
    map = new HashMap<>();
    map.put("type", "all");
    map.put("limit", "" + limit);
    map.put("page", "" + page);
    // The first load uses sign 1 on page 1. Results append to the empty list, and a failure does
    // not roll page back because page is not above 1.
    getBountyData(1);
  }

  private void getBountyData(int sign) {
    // Reset path: empties the list, shows it empty at once and restarts from page 1. For example,
    // after three pages page is 3, and a refresh sets both page and the map's "page" to 1 before
    // the request.
    if (sign == 0) {
      shoucangList.clear();
      bountyListAdapter.notifyDataSetChanged();
      page = 1;
      map.put("page", "" + page);
    }
    // Each call replaces bountyDisposable, so onDestroy disposes the subscription of the most
    // recent request.
    bountyDisposable = Api.getInstance().getBountyList(map)
        .compose(RxScheduler.observableTransformer())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            showLoadingDialog("悬赏列表");
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(bean -> {
          dismissLoadingDialog("");
          // Code 0 means success; any other code goes to StateUtils.codeAnalysis with the server's
          // message.
          if (bean.getCode() == 0) {
            flushIsComplete(true);
            List<BountyBean> list = bean.getData().getList();
            if (list != null && list.size() > 0) {
              // A short page (fewer than limit) marks the end of the list. A full
              // page of exactly limit allows one more request, which may come back empty and end the
              // list in the else branch.
              if (list.size() < limit) {
                shoucangList.addAll(list);
                bountyListAdapter.setNewData(shoucangList);
                bountyListAdapter.loadMoreEnd();
              } else {
                shoucangList.addAll(list);
                bountyListAdapter.setNewData(shoucangList);
                bountyListAdapter.loadMoreComplete();
              }
            } else {
              // An empty or missing page still ends loading, so the empty view appears when
              // nothing has ever been loaded.
              bountyListAdapter.setNewData(shoucangList);
              bountyListAdapter.loadMoreEnd();
            }
          } else {
            flushIsComplete(false);
            loadMoreFailed(sign);
            StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
          }
        }, e -> {
          // A transport or parsing error reaches dismissLoadingDialog with a non-empty message,
          // which shows the toast and marks a pending refresh as failed.
          dismissLoadingDialog(ExceptionHelper.handleException(e));
          loadMoreFailed(sign);
        });
  }

  private void initBountyRecycle() {
    rvBounty.setLayoutManager(new LinearLayoutManager(this));
    shoucangList = new ArrayList<>();
    bountyListAdapter = new BountyListAdapter(R.layout.item_bounty, shoucangList);
    rvBounty.setAdapter(bountyListAdapter);
    bountyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into shoucangList, the same list object the
        // adapter was built on.
        startActivity(new Intent(BountyListActivity.this, BountyDetailsActivity.class)
                .putExtra("bounty_id",shoucangList.get(position).getId())
        );
      }
    });
    bountyListAdapter.setLoadMoreView(new CustomLoadMoreView());
    bountyListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // The page is advanced before the request, and loadMoreFailed undoes this on failure so
        // the retry asks for the same page. Example: page goes from 2 to 3, the request fails,
        // page returns to 2, and the next load-more again asks for 3.
        page = page + 1;
        map.put("page", "" + page);
        getBountyData(1);
      }
    }, rvBounty);
    // Inflated without a parent; the adapter attaches it as the view shown when the list is empty.
    View inflate = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
    TextView viewById = inflate.findViewById(R.id.id_msg);
    viewById.setText("暂无悬赏内容");
    bountyListAdapter.setEmptyView(inflate);
    id_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Marks this fetch as a refresh, so flushIsComplete stops the header when the result
        // arrives.
        isFlush = true;
        shoucangList.clear();
        getBountyData(0);
      }
    });
    MyClassicsHeader myClassicsHeader = new MyClassicsHeader(this);
    id_smart_refresh.setRefreshHeader(myClassicsHeader);
  }

  private void initToolbar() {
    initToolbarNav(toolbar);
    toolbarTitle.setText("赏金猎人");
  }

  @Override
  public void showLoadingDialog(String msg) {
    showProgressDialog();
  }

  @Override
  public void dismissLoadingDialog(String msg) {
    closeProgressDialog();
    // The success path passes an empty string, so only errors show a toast; msg must not be null
    // because length() is called on it.
    if (msg.length() > 0) {
      Toast.makeText(this, "请求失败" + msg, Toast.LENGTH_SHORT).show();
      if (isFlush) {
        flushIsComplete(false);
      }
    }
  }

  @OnClick(R.id.btn_login)
  public void onViewClicked() {
    // The result is handled in onActivityResult, matched by request code only.
    startActivityForResult(new Intent(this, PushBountyActivity.class), XUAN_SANG_JIE_SAO);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any return from PushBountyActivity, whatever its resultCode, reloads the list from page 1.
    if (requestCode==XUAN_SANG_JIE_SAO){
      getBountyData(0);
    }
  }

  private Disposable bountyDisposable;

  private void loadMoreFailed(int sign) {
    // Only a failed load-more past page 1 rolls back. A refresh (sign 0) or a first-page failure
    // leaves page and the adapter's load-more state as they are.
    if (sign != 0 && page > 1) {
      page = page - 1;
      map.put("page", "" + page);
      bountyListAdapter.loadMoreFail();
    }
  }

  @Override
  protected void onDestroy() {
    // Disposing stops a pending response from reaching its callbacks, which would otherwise touch
    // views after destroy.
    if (bountyDisposable != null) {
      bountyDisposable.dispose();
    }
    super.onDestroy();
  }

  private boolean isFlush;

  public void flushIsComplete(boolean flush) {
    // Does nothing unless a refresh is pending, and clears the flag first, so the header is
    // finished once per refresh even though both the success path and dismissLoadingDialog can
    // call this.
    if (isFlush) {
      isFlush = false;
      if (flush) {
        id_smart_refresh.finishRefresh();
      } else {
        // flush is always false in this branch, so the header ends in the failed state.
        id_smart_refresh.finishRefresh(flush);
      }

    }
  }
}
