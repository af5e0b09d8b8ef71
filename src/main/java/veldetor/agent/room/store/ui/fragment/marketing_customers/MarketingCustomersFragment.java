/*
 * Shows a list of marketing-tool cards. onCreateView inflates the layout and finds the
 * RecyclerView. onViewCreated then attaches a MarketingCustomersAllListAdapter and requests the
 * summary through Api. items turns the reply's DataBean into at most nine cards, each tagged with
 * a fixed title and icon. A non-zero code goes to StateUtils.codeAnalysis, a failed request
 * becomes a Toast, and onDestroyView cancels the request if it is still pending.
 */
package veldetor.agent.room.store.ui.fragment.marketing_customers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.fragment.marketing_customers.adapter.MarketingCustomersAllListAdapter;
import veldetor.agent.room.store.ui.fragment.marketing_customers.model.MarketingCustomersAllListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销获客：每个营销工具一张卡片，点击展开各项数量
 */
public class MarketingCustomersFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private MarketingCustomersAllListAdapter adapter;
    /**
     * Held only so that onDestroyView can stop a pending request before the views are destroyed.
     */
    private Disposable disposable;

    public static MarketingCustomersFragment newInstance() {
        return new MarketingCustomersFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_marketing_customers, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already set recyclerView by the time this runs.
        adapter = new MarketingCustomersAllListAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The chain applies RxScheduler's transformer, then subscribeOn io, then observeOn the
        // main thread. Because observeOn comes last, both callbacks below run on the main thread
        // and can touch the adapter.
        disposable = Api.getInstance().getMarketingCustomersAllList()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 0 means success. Any other code is passed, with its message, to
                    // StateUtils.
                    if (bean.getCode() == 0) {
                        adapter.setData(items(bean.getData()));
                    } else {
                        StateUtils.codeAnalysis(getActivity(), bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // dismissLoadingDialog is empty in this fragment, so the Toast is the only
                    // feedback the user sees.
                    String msg = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(msg);
                    // getContext returns null once the fragment is detached, and this check skips
                    // the Toast in that case.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Null if onViewCreated never ran.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * The adapter picks each card's counters by its title, so every card gets its title and icon here.
     */
    private List<MarketingCustomersAllListBean.DataBean.DataListAllItemBean> items(MarketingCustomersAllListBean.DataBean data) {
        // The order of the add calls fixes the order of the cards, whatever order the reply uses.
        List<MarketingCustomersAllListBean.DataBean.DataListAllItemBean> list = new ArrayList<>();
        add(list, data.getJingxuan(), "精选好房", R.drawable.home_jinxuanhaofang);
        add(list, data.getPoster(), "海报获客", R.drawable.home_haibaohuoke);
        add(list, data.getBounty(), "赏金猎人", R.drawable.chaoji_yinhxiao_icon);
        add(list, data.getCoupon(), "优惠券", R.drawable.coupon_icon);
        add(list, data.getDiscount(), "限时折扣", R.drawable.discount_icon);
        add(list, data.getHouse(), "房源裂变", R.drawable.housing_resources_customers_icon);
        add(list, data.getArticle(), "文章裂变", R.drawable.article_customers_icon);
        add(list, data.getHouse_comment(), "房产短评", R.drawable.home_duanping);
        add(list, data.getHouse_calendar(), "房产日历", R.drawable.home_rili);
        return list;
    }

    private void add(List<MarketingCustomersAllListBean.DataBean.DataListAllItemBean> list,
                     MarketingCustomersAllListBean.DataBean.DataListAllItemBean item, String title, int icon) {
        // A tool missing from the reply gets no card. For example, if only poster and coupon are
        // present, the list holds two items.
        if (item == null) {
            return;
        }
        // Writes onto the reply object itself, so the bean passed to the adapter is the same
        // instance, changed in place.
        item.setTitleKey(title);
        item.setIcon(icon);
        list.add(item);
    }

    /**
     * Both overrides are empty, so this fragment never shows a loading dialog.
     */
    @Override
    public void showLoadingDialog(String s) {
    }

    @Override
    public void dismissLoadingDialog(String s) {
    }
}
