/*
 * Shows a league summary screen: once the view exists it sets up a list with a LeagueAdapter and
 * asks the server for league data. The response carries a house record and a customer record.
 * getAllListData gives each a title and an icon, puts them in the fragment's list and passes that
 * list to the adapter. The loading-dialog overrides do nothing here, so requests show no progress
 * or error text.
 */
package veldetor.agent.room.store.ui.activity.league.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.league.adapter.LeagueAdapter;
import veldetor.agent.room.store.ui.activity.league.model.LeagueResponse;
import veldetor.agent.room.store.ui.fragment.marketing_customers.model.MarketingCustomersAllListBean;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LeagueFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and not usable before that call.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private LeagueAdapter leagueAdapter;
    /**
     * Holds the rows of the latest response. It is handed to the adapter, which appends its contents.
     */
    private List<MarketingCustomersAllListBean.DataBean.DataListAllItemBean> dataListAllItemBeans = new ArrayList<>();

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static LeagueFragment newInstance() {
        Bundle bundle = new Bundle();
        LeagueFragment fragment = new LeagueFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View responsView = inflater.inflate(R.layout.fragment_league, container, false);
        ButterKnife.bind(this, responsView);
        return responsView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created and attached before the request starts, so getAllListData finds
        // leagueAdapter set when the response arrives.
        leagueAdapter = new LeagueAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(leagueAdapter);
        getMarketingCustomersAllList();
    }

    private void getMarketingCustomersAllList() {
        // Fetches the league data on an io thread and delivers the result on the main thread,
        // where views can be changed. The subscribe hook is empty, and both success and error end
        // in dismissLoadingDialog, which is empty here, so the message from ExceptionHelper is not
        // shown.
        Api.getInstance().getLeague()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LeagueResponse>() {
                    @Override
                    public void accept(LeagueResponse allListResponse) throws Exception {
                        dismissLoadingDialog("");
                        // getAllListData reads getHouse and getCustomer from this object, so both
                        // must be present in the response.
                        LeagueResponse.DataBean list = allListResponse.getData();
                        getAllListData(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    }
                });
    }

    /**
     * Changes the two response records in place, giving each a fixed title and an icon before
     * listing them house first, customer second.
     */
    private void getAllListData(LeagueResponse.DataBean houseList) {
        houseList.getHouse().setTitleKey("公房数据");
        houseList.getHouse().setIcon(R.drawable.jingxuanfang_icon);
        houseList.getCustomer().setTitleKey("公客数据");
        houseList.getCustomer().setIcon(R.drawable.public_guest_icon);
        // Clearing keeps this list to the two rows of the latest response. Because the adapter
        // appends what it is given, a second response would still add two more rows on screen.
        dataListAllItemBeans.clear();
        dataListAllItemBeans.add(houseList.getHouse());
        dataListAllItemBeans.add(houseList.getCustomer());
        leagueAdapter.setData(dataListAllItemBeans);
    }

    /**
     * Both dialog overrides are empty, so this fragment shows no loading or error dialog.
     */
    @Override
    public void showLoadingDialog(String tipMessage) {

    }

    @Override
    public void dismissLoadingDialog(String errMessage) {

    }
}
