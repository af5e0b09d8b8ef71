/*
 * Lists the weihuren people attached to a residence, lets the user remove one, and opens a screen
 * to change them. The residence is identified by the host activity's serial number, so the
 * fragment must sit in a RelationActivity. getWeihurenData fetches the list and refills
 * weihurenList, which the adapter shares. Deleting an entry calls the delete endpoint and then
 * fetches again. From onCreateView until onDestroyView the fragment also listens on
 * GlobalObserverHelper.residence_weihuren, and any notification triggers the same refetch.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.second_house.ResidenceChangeWeihurenActivity;
import veldetor.agent.room.store.ui.activity.second_house.adapter.PeopleAdapter2;
import veldetor.agent.room.store.ui.activity.second_house.model.FaburenBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ResidenceWeihurenFragment extends BaseFragment implements Observer {

    @BindView(R.id.rv_weihuren)
    RecyclerView ivFaburen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private PeopleAdapter2 myDaikanAdapter;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<FaburenBean.DataBean> weihurenList = new ArrayList<>();

    public static ResidenceWeihurenFragment newInstance() {
        return new ResidenceWeihurenFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters from a container are not applied to the
        // root view.
        View mView = inflater.inflate(R.layout.fragment_second_weihuren, null);
        unbinder = ButterKnife.bind(this, mView);
        // Registered here and removed in onDestroyView, so refresh notifications only arrive while
        // the view exists.
        ObservableUtil.addObserver(GlobalObserverHelper.residence_weihuren, this);
        initDaikanRecycle();
        return mView;
    }

    @Override
    public void onDestroyView() {
        // Removed before the base teardown, so no later notification calls getWeihurenData against
        // released views.
        GlobalObserverHelper.residence_weihuren.deleteObserver(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded here because onCreateView has already created the adapter that the response
        // handler fills.
        getWeihurenData();
    }

    /**
     * 获取维护人
     */
    private void getWeihurenData() {
        // The cast throws ClassCastException if the host is any other activity.
        RelationActivity activity = (RelationActivity) getActivity();
        Log.e("weihuren",activity.getSerial_number()+"=="+user.getPersonnel_serial_number());
        // Queries by the residence serial number and by the personnel serial number of the
        // inherited user field. The loading dialog opens on subscription and closes in both the
        // success and error paths.
        Api.getInstance().getResidenceWeihuren( activity.getSerial_number(),user.getPersonnel_serial_number())
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("维护人");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An empty tip closes the dialog without a toast; the error path passes the
                    // handled message, so a toast appears there.
                    dismissLoadingDialog("");
                    // Code 0 is success. Any other code is handed to StateUtils with the server
                    // message, and the list is left as it was.
                    if (bean.getCode() == 0) {
                        List<FaburenBean.DataBean> data;
                        data = bean.getData().getList();
                        weihurenList.clear();
                        // A null or empty result still resets the adapter with the cleared list,
                        // which makes the empty view show. loadMoreEnd is called in both branches.
                        if (data != null && data.size() > 0) {
                            weihurenList.addAll(data);
                            myDaikanAdapter.setNewData(weihurenList);
                            myDaikanAdapter.loadMoreEnd();
                        } else {
                            weihurenList.clear();
                            myDaikanAdapter.setNewData(weihurenList);
                            myDaikanAdapter.loadMoreEnd();
                        }
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    private void initDaikanRecycle() {
        ivFaburen.setLayoutManager(new LinearLayoutManager(getContext()));
        myDaikanAdapter = new PeopleAdapter2(R.layout.item_related_personnel2, weihurenList);
        ivFaburen.setAdapter(myDaikanAdapter);
        // Only taps on the delete icon act; taps on other child views are ignored.
        myDaikanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    new TakeOrderDialog(getContext())
                            .builder()
                            .setTitle("确认移除维护人")
                            .setNegativeButton()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removes the tapped entry by its personnel serial number, but
                                    // only after the user confirms in the dialog.
                                    delWeihuren(weihurenList.get(position).getPersonnel_serial_number());
                                }
                            }).show();
                }
            }
        });

        // Shown by the adapter whenever weihurenList is empty.
        View EmptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        ((TextView) EmptyView.findViewById(R.id.id_msg)).setText("暂无维护人");
        myDaikanAdapter.setEmptyView(EmptyView);
    }

    /**
     * 移除维护人
     */
    private void delWeihuren(String serial_number) {
        // Deletes one person from the current residence. On success it refetches the list rather
        // than editing weihurenList locally.
        RelationActivity activity = (RelationActivity) getActivity();
        Api.getInstance().delResidenceWeihuren( activity.getSerial_number(),serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("维护人");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                         getWeihurenData();
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    @Override
    public void showLoadingDialog(String tip) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String tip) {
        // Shows a toast only for a non-empty tip, which only the error handlers supply.
        closeProgressDialog();
        if (tip.length() > 0) {
            ToastUtils.show("请求失败" + tip);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        RelationActivity activity = (RelationActivity) getActivity();
        startActivity(new Intent(getContext(), ResidenceChangeWeihurenActivity.class)
                .putExtra("serial_number",activity.getSerial_number()));
    }

    @Override
    public void update(Observable observable, Object o) {
        getWeihurenData();
    }
}
