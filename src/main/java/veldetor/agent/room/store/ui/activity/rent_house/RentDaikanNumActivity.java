/*
 * Shows one rental listing's records as a paged list, queried by serial_number, mobile and
 * personnel_serial_number taken from the launching intent. onCreate binds the views, reads the
 * extras, sets up the toolbar and the list, then requests page 1. After that, each load-more
 * callback from the adapter raises page and requests again, and every page is appended to the
 * shared daikanNumList that the adapter displays. The first non-empty response also fills the
 * header: a title with the count, the two name/phone lines and a call button. When a request
 * fails, page is stepped back so the next load-more asks for the same page again.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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
import veldetor.agent.room.store.ui.activity.second_house.adapter.DaikanNumAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.DaikanNumBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CustomLoadMoreView;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RentDaikanNumActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_daikan_num)
    RecyclerView rvDaikanNum;
    @BindView(R.id.tv_yuekanren)
    TextView tvYuekanren;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_jinjiren)
    TextView tvJinjiren;

    /**
     * page is 1-based and is raised before each load-more request. limit is both the page size
     * sent to the server and the threshold that marks the last page.
     */
    int page = 1;
    int limit = 10;

    /**
     * Rows from all pages collect here. The adapter is built over this same list, and setNewData
     * is handed it again after each append.
     */
    List<DaikanNumBean.DataBean.ListBean> daikanNumList = new ArrayList<>();
    private String personnel_serial_number;
    private String mobile;
    private String serial_number;
    private DaikanNumAdapter houseStateAdapter;
    /**
     * Set on the first non-empty response so the header and call button are filled only once, even
     * though every later page also carries records.
     */
    boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_daikan_num);
        // The translucent status flag set above lets the layout draw under the status bar; this
        // call then paints the bar white and asks for dark icons (the true argument) so they stay
        // readable.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // The bind has to come after setContentView because it looks the views up in the inflated
        // content; the returned unbinder goes in the inherited field.
        unbinder = ButterKnife.bind(this);
        // Missing extras come back as null and are passed on to the request unchanged.
        serial_number = getIntent().getStringExtra("serial_number");
        personnel_serial_number = getIntent().getStringExtra("personnel_serial_number");
        mobile = getIntent().getStringExtra("mobile");
        initToolbar();
        initRecycle();
        // initRecycle must run before this request, because the response handler uses
        // houseStateAdapter.
        getDaikanListData();
    }

    private void initRecycle() {
        rvDaikanNum.setLayoutManager(new LinearLayoutManager(this));
        houseStateAdapter = new DaikanNumAdapter(R.layout.item_daikan_num, daikanNumList);
        rvDaikanNum.setAdapter(houseStateAdapter);

        houseStateAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls this when the list is scrolled near its end while loading is still
        // open. The page is raised first, so the request asks for the next page.
        houseStateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getDaikanListData();
            }
        }, rvDaikanNum);

        // The adapter shows this view in place of rows while daikanNumList is empty, for example
        // when page 1 comes back with no records.
        View view = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView id_msg = view.findViewById(R.id.id_msg);
        id_msg.setText("暂无信息");
        houseStateAdapter.setEmptyView(view);

    }


    /**
     * Requests the current page and, on success, appends its rows and tells the adapter whether
     * more pages may follow. On a non-zero code or an exception, it rolls page back and marks the
     * load as failed.
     */
    private void getDaikanListData() {
        Api.getInstance().getRentDaikanContentList(serial_number, page, limit, mobile,personnel_serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        List<DaikanNumBean.DataBean.ListBean> list = bean.getData().getList();
                        // Header info is filled in once, from the first record
                        if (list != null && list.size() > 0 && !this.isLoad) {
                            this.isLoad = true;
                            // The whole header comes from record 0 of the response: its num goes
                            // into the title, and its name, mobile, personnel name and personnel
                            // mobile go into the two text lines.
                            toolbarTitle.setText("带看" + bean.getData().getList().get(0).getNum() + "次");
                            tvYuekanren.setText(bean.getData().getList().get(0).getName()
                                    + "(" + bean.getData().getList().get(0).getMobile() + ")");
                            tvJinjiren.setText(bean.getData().getList().get(0).getPersonnel_name()
                                    + "(" + bean.getData().getList().get(0).getPersonnel_mobile() + ")");
                            // A mobile that contains an asterisk hides the call icon, so dialing
                            // is offered only for a number without '*' in it.
                            ivCall.setVisibility(bean.getData().getList().get(0).getMobile().indexOf("*") != -1 ? View.GONE : View.VISIBLE);
                            // The dialog's title is the number itself. Its positive button opens
                            // the dialer with a tel: URI already filled in; ACTION_DIAL does not
                            // place the call.
                            ivCall.setOnClickListener(view -> new TakeOrderDialog(this).builder()
                                    .setTitle(bean.getData().getList().get(0).getMobile())
                                    .setNegativeButton()
                                    .setPositiveButton("拨打", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + bean.getData().getList().get(0).getMobile()));
                                            startActivity(intent);
                                        }
                                    })
                                    .show());
                        }
                        if (list != null && list.size() > 0) {
                            // A page with fewer than limit rows counts as the last one. A full
                            // page of exactly limit keeps paging open, so with 20 rows
                            // in total the third request returns empty and ends it.
                            if (list.size() < limit) {
                                daikanNumList.addAll(list);
                                houseStateAdapter.setNewData(daikanNumList);
                                houseStateAdapter.loadMoreEnd();
                            } else {
                                daikanNumList.addAll(list);
                                houseStateAdapter.setNewData(daikanNumList);
                                houseStateAdapter.loadMoreComplete();
                            }
                        } else {
                            // An empty or null page still closes paging. The list is handed back
                            // unchanged, so on page 1 the empty view appears.
                            houseStateAdapter.setNewData(daikanNumList);
                            houseStateAdapter.loadMoreEnd();
                        }
                    } else {
                        // Non-zero codes are passed to StateUtils. Stepping page back means a
                        // retry asks for the same page: a failed page 3 drops page to 2, and the
                        // next load-more raises it to 3 again.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                        if (page > 1) page--;
                        houseStateAdapter.loadMoreFail();
                    }
                }, e -> {
                    // Network and parse errors take the same rollback and loadMoreFail path as a
                    // non-zero code, after a toast with the handled message.
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                    if (page > 1) page--;
                    houseStateAdapter.loadMoreFail();
                });
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        // This is only the placeholder title; the first non-empty response replaces it with the
        // count.
        toolbarTitle.setText("带看次数");
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * msg must not be null, since length() is called on it.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length() > 0) {
        }
    }
}
