/*
 * Shows the viewing records that match the serial_number, mobile and personnel_serial_number
 * intent extras, loaded page by page into a list. page and limit are shared between the load-more
 * listener, which advances page before fetching, and the response handler, which decides from the
 * page size whether more pages exist. The first non-empty page also fills the header: a title with
 * the count, the visitor and agent lines, and a call button that opens the dialer. A failed
 * load-more request steps page back so the next attempt asks for the same page.
 */
package veldetor.agent.room.store.ui.activity.second_house;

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

/**
 * 带看次数
 */
public class DaikanNumActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_yuekanren)
    TextView tvYuekanren;
    /**
     * One-based page number sent with each request.
     */
    int page = 1;
    /**
     * Page size, and also the test for the last page.
     */
    int limit = 10;
    private DaikanNumAdapter houseStateAdapter;
    /**
     * Accumulates the rows of all pages loaded so far; the adapter is given this same list.
     */
    List<DaikanNumBean.DataBean.ListBean> daikanNumList = new ArrayList<>();
    @BindView(R.id.rv_daikan_num)
    RecyclerView rvDaikanNum;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_jinjiren)
    TextView tvJinjiren;
    private String serial_number;
    private String personnel_serial_number;
    private String mobile;
    /**
     * Set on the first non-empty page so the header is filled only once.
     */
    boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_daikan_num);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);

        serial_number = getIntent().getStringExtra("serial_number");
        // Passed as a filter argument to every page request.
        personnel_serial_number = getIntent().getStringExtra("personnel_serial_number");
        mobile = getIntent().getStringExtra("mobile");
        initToolbar();
        // The adapter must exist before the first fetch, since the response handler writes into
        // it.
        initRecycle();
        getDaikanListData();
    }


    private void initRecycle() {
        rvDaikanNum.setLayoutManager(new LinearLayoutManager(this));

        houseStateAdapter = new DaikanNumAdapter(R.layout.item_daikan_num, daikanNumList);

        rvDaikanNum.setAdapter(houseStateAdapter);


        houseStateAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Called when the list scrolls to its end while loading is not ended; the page counter
        // moves first so the request asks for the next page.
        houseStateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getDaikanListData();
            }
        }, rvDaikanNum);


        // Shown by the adapter whenever no rows have been loaded.
        View view = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        TextView mTv = view.findViewById(R.id.id_msg);
        mTv.setText("暂无信息");
        houseStateAdapter.setEmptyView(view);

    }

    private void getDaikanListData() {

        // No loading dialog here: the doOnSubscribe consumer is empty, so only the load-more
        // footer shows progress.
        Api.getInstance().getDaikanContentList(serial_number, page, limit, mobile, personnel_serial_number)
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
                        List<DaikanNumBean.DataBean.ListBean> houseList = bean.getData().getList();

                        // The header is filled from the first record of the first non-empty page only
                        if (houseList != null && houseList.size() > 0) {
                            if (!isLoad) {
                                isLoad = true;

                                // The count comes from the num field of the first record, not from
                                // the number of rows loaded.
                                toolbarTitle.setText("带看" + bean.getData().getList().get(0).getNum() + "次");
                                tvYuekanren.setText(bean.getData().getList().get(0).getName() + "(" + bean.getData().getList().get(0).getMobile() + ")");
                                tvJinjiren.setText(bean.getData().getList().get(0).getPersonnel_name() + "(" + bean.getData().getList().get(0).getPersonnel_mobile() + ")");

                                // A masked number cannot be dialled
                                ivCall.setVisibility(bean.getData().getList().get(0).getMobile().indexOf("*") != -1 ? View.GONE : View.VISIBLE);
                                // Tapping the icon first shows a confirmation dialog titled with
                                // the number; only its positive button goes on.
                                ivCall.setOnClickListener(view -> {
                                    new TakeOrderDialog(DaikanNumActivity.this).builder()
                                            .setTitle(bean.getData().getList().get(0).getMobile())
                                            .setNegativeButton()
                                            .setPositiveButton("拨打", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // ACTION_DIAL opens the dialer with the number
                                                    // filled in and leaves placing the call to the user.
                                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                                    Uri data = Uri.parse("tel:" + bean.getData().getList().get(0).getMobile());
                                                    intent.setData(data);
                                                    startActivity(intent);
                                                }
                                            }).show();
                                });
                            }
                        }


                        if (houseList != null && houseList.size() > 0) {

                            // A page with fewer than limit rows is the last one. Example: 23
                            // records arrive as 10, 10 and 3, and the third page ends loading.
                            if (houseList.size() < limit) {
                                daikanNumList.addAll(houseList);
                                houseStateAdapter.setNewData(daikanNumList);
                                houseStateAdapter.loadMoreEnd();
                            } else {
                                daikanNumList.addAll(houseList);
                                houseStateAdapter.setNewData(daikanNumList);
                                houseStateAdapter.loadMoreComplete();
                            }

                        } else {
                            // An empty page keeps the rows already shown and stops paging.
                            // Example: 20 records arrive as 10 and 10, the third request returns
                            // nothing and ends loading here.
                            houseStateAdapter.setNewData(daikanNumList);
                            houseStateAdapter.loadMoreEnd();
                        }
                    } else {
                        // A non-zero code leaves page advanced and the footer in its loading
                        // state.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // Failures are shown as a toast; a failed load-more page is rolled back.
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                    // A failed first page is not retried here; only the toast appears.
                    if (page > 1) {
                        page--;
                        houseStateAdapter.loadMoreFail();
                    }

                });

    }

    private void initToolbar() {
        // The fixed title stays until the first non-empty page replaces it with the count.
        initToolbarNav(toolbar);
        toolbarTitle.setText("带看次数");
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


}
