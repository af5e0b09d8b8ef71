/*
 * Home tab for getting customers: it shows the shop and user header, today's three counters from
 * the server, a two-column grid of fixed entry points and a three-step first-use guide.
 * onViewCreated loads the counters, wires pull-to-refresh and the scroll fade, builds the grid,
 * and then fills the user header and grid through refreshView. Between onCreateView and
 * onDestroyView the fragment listens on GlobalObserverHelper.user_info and reloads the user header
 * on each notification. Grid taps are routed by item name, and the remaining buttons are
 * dispatched by view id in click.
 */
package veldetor.agent.room.store.ui.fragment.get_customers;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.MainActivity;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.cpupons.ui.CouponsListActivity;
import veldetor.agent.room.store.cpupons.ui.DiscountListActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.bounty.BountyListActivity;
import veldetor.agent.room.store.ui.activity.data.ui.WechatDouyinKuaishouDataActivity;
import veldetor.agent.room.store.ui.activity.flow.FlowMatrixAuthorizationActivity;
import veldetor.agent.room.store.ui.activity.flow.model.author.DockingAppInfo;
import veldetor.agent.room.store.ui.activity.flow.model.data_comparison.TodayComparisonBean;
import veldetor.agent.room.store.ui.activity.flow.service.FlowMatrixAuthorizationService;
import veldetor.agent.room.store.ui.activity.houselist.SelectedGoodHouseTabActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.liebian.ZixunListActivity;
import veldetor.agent.room.store.ui.activity.news.XiaoxiCenterActivity;
import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.activity.poster.PosterListActivity;
import veldetor.agent.room.store.ui.activity.wode.MeCustomersActivity;
import veldetor.agent.room.store.ui.fragment.gonzuotai.adapter.DataAdapter;
import veldetor.agent.room.store.ui.fragment.gonzuotai.model.DataBean;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;
import veldetor.agent.room.store.view.CircleImageView;
import veldetor.agent.room.store.view.LoginUuDialog;
import veldetor.agent.room.store.view.MyClassicsHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class GetCustomersFragment extends BaseFragment implements Observer {

    private DataAdapter dataAdapter;

    @BindView(R.id.home_image)
    ImageView homeImage;
    @BindView(R.id.txt_user_name)
    TextView tvUserName;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.news)
    ImageView ivNews;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nv_scroll)
    NestedScrollView nvScroll;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_jrfk)
    TextView tvJrfk;
    @BindView(R.id.tv_jrhk)
    TextView tvJrhk;
    @BindView(R.id.tv_jrtgfy)
    TextView tvJrtgfy;
    @BindView(R.id.rl_get_customer)
    RecyclerView rvGetCustomer;
    @BindView(R.id.home_liuliang_image)
    ImageView homeLiuliangImage;

    @BindView(R.id.layout_guide_1)
    RelativeLayout layoutGuide1;
    @BindView(R.id.layout_guide_2)
    RelativeLayout layoutGuide2;
    @BindView(R.id.layout_guide_3)
    RelativeLayout layoutGuide3;


    /**
     * Backs the grid. refreshView refills it, and the item click handler looks entries up by
     * position in it.
     */
    private List<DataBean> dataList = new ArrayList<>();

    public static GetCustomersFragment newInstance() {
        Bundle args = new Bundle();
        GetCustomersFragment fragment = new GetCustomersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with deleteObserver in onDestroyView, so the observer list does not keep holding
        // this fragment once its view is gone.
        ObservableUtil.addObserver(GlobalObserverHelper.user_info, this);
        View view = inflater.inflate(R.layout.fragment_get_customers2, container, false);
        // Binding fills the @BindView fields, which every method called from onViewCreated relies
        // on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        GlobalObserverHelper.user_info.deleteObserver(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDataOfTotal();
        initView();
        // initRecycleView must run before refreshView, which calls setNewData on the adapter
        // created here.
        initRecycleView();
        refreshView();
        // A positive unread count clears the news icon's selected state; zero or less sets it.
        if (MessageWeiduBean.weiduCount > 0) {
            ivNews.setSelected(false);
        } else {
            ivNews.setSelected(true);
        }
        initGuide();
    }


    /* 引导 */
    private void initGuide() {
        // Flag 0, the default when nothing is stored, shows the first guide overlay. The last
        // guide step stores 1, after which the guide stays hidden.
        if (SharedPreUtils.getInstance(getActivity()).getInt("guide_getcustomer_version", 0) == 0){
            layoutGuide1.setVisibility(View.VISIBLE);
        }else{
            layoutGuide1.setVisibility(View.GONE);
        }
    }

    /* 重新加载用户信息 */
    private void initUser() {
        // The user is parsed from JSON saved in SharedPreUtils and kept in user, which click also
        // reads for the data page extras.
        user = new Gson().fromJson(SharedPreUtils.getInstance(getContext()).getUser(), UserBean.class);
        title.setText(user.getShop_name());
        Glide.with(this)
                .load((user.getLogo_image()))
                .into(homeImage);

        tvUserName.setText(user.getName());
        // The head image falls back to the default portrait both while loading and on failure; the
        // shop logo has no fallback.
        Glide.with(this)
                .load((user.getTouxiang_image()))
                .placeholder(R.drawable.ico_head_portrait)
                .error(R.drawable.ico_head_portrait)
                .into(imgHead);
    }

    private void initView() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh header closes as soon as the request is issued; the counters update
                // later, when the response arrives.
                getDataOfTotal();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        viewBg.setBackgroundColor(Color.argb(0xFF, 249, 249, 249));
        viewBg.setAlpha(0f);
        nvScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly over the first 300 px of scroll: scrollY 150 gives 0.5,
                // while 450 gives 1.5, which is clamped to 1.
                float fl = scrollY / 300f;
                if (fl <= 1f) {
                    viewBg.setAlpha(fl);
                } else {
                    viewBg.setAlpha(1f);
                }
            }
        });

    }

    /* 获客入口列表初始化 */
    private void initRecycleView() {

        // Two columns, so the eight entries fill four rows.
        rvGetCustomer.setLayoutManager(new GridLayoutManager(getContext(), 2));
        dataAdapter = new DataAdapter(R.layout.item_layout_get_customer, dataList);
        rvGetCustomer.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Dispatch compares names against the labels set in refreshView, so a label changed
            // there must be changed here too. A name that matches no branch does nothing.
            if (dataList.get(i).getName().equals("房源获客")) {
                ((MainActivity) getActivity()).replaceFragment(1);
            } else if (dataList.get(i).getName().equals("文章获客")) {
                startActivity(new Intent(getActivity(), ZixunListActivity.class));
            } else if (dataList.get(i).getName().equals("海报获客")) {
                startActivity(new Intent(getActivity(), PosterListActivity.class));
            } else if (dataList.get(i).getName().equals("精选好房")) {
                // The three SelectedGoodHouseTabActivity entries differ only by the LIEBIAN_TYPE
                // extra.
                startActivity(new Intent(getActivity(), SelectedGoodHouseTabActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE, "jinxuan"));
            } else if (dataList.get(i).getName().equals("房产日历")) {
                startActivity(new Intent(getActivity(), SelectedGoodHouseTabActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE, "rili"));
            } else if (dataList.get(i).getName().equals("房产短评")) {
                startActivity(new Intent(getActivity(), SelectedGoodHouseTabActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE, "duanpin"));
            } else if (dataList.get(i).getName().equals("限时折扣")) {
                startActivity(new Intent(getActivity(), DiscountListActivity.class));
            } else if (dataList.get(i).getName().equals("优惠券")) {
                startActivity(new Intent(getActivity(), CouponsListActivity.class));
            }

        });
    }

    /* 重新加载用户信息和获客入口列表 */
    public void refreshView() {
        initUser();
        // Scrolling back to the top fires the scroll listener with scrollY 0, which resets the
        // header background alpha to 0.
        nvScroll.scrollTo(0, 0);
        // Clearing first keeps repeated calls from duplicating entries; setNewData then hands the
        // same list back to the adapter.
        dataList.clear();
        dataList.add(new DataBean("房源获客", R.drawable.housing_resources_customers_icon));
        dataList.add(new DataBean("文章获客", R.drawable.article_customers_icon));
        dataList.add(new DataBean("海报获客", R.drawable.home_haibaohuoke));
        dataList.add(new DataBean("精选好房", R.drawable.home_jinxuanhaofang));
        dataList.add(new DataBean("房产日历", R.drawable.home_rili));
        dataList.add(new DataBean("房产短评", R.drawable.home_duanping));
        dataList.add(new DataBean("限时折扣", R.drawable.discount_icon));
        dataList.add(new DataBean("优惠券", R.drawable.coupon_icon));
        dataAdapter.setNewData(dataList);


    }

    /* 获取今日获客数据总和 */
    private void getDataOfTotal() {
        // The RxScheduler transformer is applied first. The request then subscribes on the io
        // scheduler and delivers results on the main thread, where the views are touched.
        Api.getInstance().getTodayDataOfTotal()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("正在加载...");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A null data payload leaves the counters as they were, but the loading dialog
                    // is dismissed either way.
                    if (bean.getData() != null) {
                        checkDataOfTotal(bean.getData());
                    }
                    dismissLoadingDialog("");
                }, e -> {
                    // Errors are turned into a message by ExceptionHelper and passed to
                    // dismissLoadingDialog.
                    String msg = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(msg);
                });
    }

    private void checkDataOfTotal(TodayComparisonBean.DataBean data) {
        // Concatenating with an empty string makes each value a String, so setText takes it as
        // text rather than as a resource id. day_share fills tvJrtgfy, day_pv fills tvJrfk and
        // day_uv fills tvJrhk.
        tvJrtgfy.setText(data.getDay_share() + "");
        tvJrfk.setText(data.getDay_pv() + "");
        tvJrhk.setText(data.getDay_uv() + "");


    }


    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    @Override
    public void update(Observable observable, Object object) {
        // Callbacks stop at onDestroyView. Without this guard, initUser would run without a
        // context for Glide and SharedPreUtils.
        if (getActivity() != null && getContext() != null) {
            initUser();
        }
    }

    @OnClick({R.id.home_liuliang_image, R.id.ll_sjlr, R.id.news, R.id.txt_wdhk, R.id.layout_jrhk, R.id.layout_jrfk,
            R.id.tv_guide_1, R.id.tv_guide_2, R.id.tv_guide_3})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.home_liuliang_image:
                // A new service is created on each tap to fetch the shop's authorized apps.
                FlowMatrixAuthorizationService service = new FlowMatrixAuthorizationService();
                service.getAuthList(new FlowMatrixAuthorizationService.CallBack() {
                    @Override
                    public void onRequest() {

                    }

                    @Override
                    public void onSuccess(List<DockingAppInfo> list) {
                        // A null or empty list means short-video customer acquisition is not
                        // enabled, and a dialog offers to dial a phone number; any non-empty list
                        // opens the authorization page.
                        if (list == null || list.size() == 0) {
                            LoginUuDialog dialog = new LoginUuDialog(getActivity());
                            dialog.show();
                            dialog.setTitle("您的店铺未开通短视频获客");
                            dialog.setCallBack(new LoginUuDialog.CallBack() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();

                                }

                                @Override
                                public void define() {
                                    dialog.dismiss();
                                    // 用intent启动拨打电话
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + Uri.parse("13800000000"));
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            startActivity(new Intent(getActivity(), FlowMatrixAuthorizationActivity.class));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        dismissLoadingDialog(error);
                    }
                });
                break;

            case R.id.ll_sjlr:
                startActivity(new Intent(getActivity(), BountyListActivity.class));
                break;
            case R.id.news:
                startActivity(new Intent(getActivity(), XiaoxiCenterActivity.class));
                break;
            // txt_wdhk and layout_jrhk fall through to the same page.
            case R.id.txt_wdhk:
            case R.id.layout_jrhk:
                startActivity(new Intent(getContext(), MeCustomersActivity.class).putExtra("title", "我的获客"));
                break;
            case R.id.layout_jrfk:
                // Relies on user having been loaded by initUser.
                startActivity(new Intent(getActivity(), WechatDouyinKuaishouDataActivity.class)
                        .putExtra("personnel_serial_number", user.getPersonnel_serial_number())
                        .putExtra("name", user.getName()));
                break;
            // Each guide button hides its own step and shows the next one; the third hides the
            // last step and stores the done flag that initGuide checks.
            case R.id.tv_guide_1:
                layoutGuide1.setVisibility(View.GONE);
                layoutGuide2.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_guide_2:
                layoutGuide2.setVisibility(View.GONE);
                layoutGuide3.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_guide_3:
                layoutGuide3.setVisibility(View.GONE);
                /* 将是否完成新手引导标志存入 SharedPreUtils*/
                SharedPreUtils.getInstance(getActivity()).putInt("guide_getcustomer_version", 1);
                break;
        }
    }
}
