/*
 * Lists the maintainers of a listing held by GuanlianPeoeleActivity and lets the user remove one
 * or open the screen that changes them. onCreateView builds the list and its empty view once.
 * Every onResume reloads the maintainers into weihurenList, the same list object the adapter was
 * created with. A removal goes through a confirmation dialog, a delete request and, on success, a
 * fresh load, so the rows on screen are rebuilt from the server rather than edited locally. The
 * host activity supplies the serial number for every request and for the change screen.
 */
package veldetor.agent.room.store.ui.fragment.second_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.second_house.ChangeWeihurenActivity;
import veldetor.agent.room.store.ui.activity.second_house.GuanlianPeoeleActivity;
import veldetor.agent.room.store.ui.activity.second_house.adapter.PeopleAdapter2;
import veldetor.agent.room.store.ui.activity.second_house.model.FaburenBean;
import veldetor.agent.room.store.ui.activity.second_house.model.WeihurenBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WeihurenFragment extends BaseFragment {

    /**
     * RecyclerView that shows the maintainer rows.
     */
    @BindView(R.id.rv_weihuren)
    RecyclerView ivFaburen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Backing list shared with the adapter. It is cleared and refilled on each successful load,
     * and the delete dialog looks up rows in it by position.
     */
    List<FaburenBean.DataBean> weihurenList = new ArrayList<>();
    private PeopleAdapter2 myDaikanAdapter;

    public static WeihurenFragment newInstance() {
        WeihurenFragment fragment = new WeihurenFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_second_weihuren, null);
        unbinder = ButterKnife.bind(this, v);
        // The adapter must exist before onResume starts the first load, because the success
        // handler calls it directly.
        initDaikanRecycle();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on the change screen.
        getWeihurenData();
    }

    private void getWeihurenData() {
        GuanlianPeoeleActivity guanlianPeoeleActivity = (GuanlianPeoeleActivity) getActivity();
        Api.getInstance().getWeihuren(guanlianPeoeleActivity.getSerial_number())
                .compose(RxScheduler.<WeihurenBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog opens on subscribe and is closed in both the success
                        // handler and the error handler, so every outcome dismisses it.
                        showLoadingDialog("维护人");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(weihurenBean -> {
                    dismissLoadingDialog("");
                    if (weihurenBean.getCode() == 0) {
                        List<FaburenBean.DataBean> list = weihurenBean.getData().getList();
                        // Clearing before adding makes the list hold exactly the latest response.
                        // A null or empty response leaves it empty, and the adapter then shows the
                        // empty view.
                        weihurenList.clear();
                        if(list!=null&&list.size()>0){
                            weihurenList.addAll(list);
                            myDaikanAdapter.setNewData(weihurenList);
                            // loadMoreEnd marks that no further pages exist, since the whole list
                            // arrives in one response.
                            myDaikanAdapter.loadMoreEnd();
                        }else{
                            weihurenList.clear();
                            myDaikanAdapter.setNewData(weihurenList);
                            myDaikanAdapter.loadMoreEnd();
                        }

                    } else {
                        // A non-zero code leaves the previous rows in place and passes the code
                        // and message to StateUtils.
                        StateUtils.codeAnalysis(getContext(), weihurenBean.getCode(), weihurenBean.getMsg());
                    }

                }, throwable -> {
                    // Network or parsing failures only close the dialog, and the list keeps its
                    // previous contents.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });


    }


    private void initDaikanRecycle() {
        ivFaburen.setLayoutManager(new LinearLayoutManager(getContext()));
        myDaikanAdapter = new PeopleAdapter2(R.layout.item_related_personnel2, weihurenList);
        ivFaburen.setAdapter(myDaikanAdapter);

        // Only the iv_del child view is handled; clicks on other child views fall through the
        // switch.
        myDaikanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        TakeOrderDialog takeOrderDialog = new TakeOrderDialog(getContext()).builder()
                                .setTitle("确认移除维护人")
                                .setNegativeButton()
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The position is read from the list when the user
                                        // confirms. It still points to the same row because the
                                        // list changes only on a reload.
                                        delWeihuren(weihurenList.get(position).getPersonnel_serial_number());

                                    }
                                });
                        takeOrderDialog.show();

                        break;
                }

            }
        });

        // The empty view replaces the rows whenever the adapter data is empty, including after the
        // last maintainer is removed.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView idMsg = ((TextView) emptyView.findViewById(R.id.id_msg));
        idMsg.setText("暂无维护人");
        myDaikanAdapter.setEmptyView(emptyView);


    }

    /**
     * Sends the listing serial number along with the maintainer's serial number. On code 0 it
     * shows a toast and reloads the list; otherwise StateUtils handles the code and message.
     */
    private void delWeihuren(String personnel_serial_number) {
        GuanlianPeoeleActivity guanlianPeoeleActivity = (GuanlianPeoeleActivity) getActivity();
        Api.getInstance().delWeihuren(guanlianPeoeleActivity.getSerial_number(), personnel_serial_number)
                .compose(RxScheduler.<CommonBean>observableTransformer())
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
                        // The reload, not a local removal, takes the deleted row off the screen.
                        getWeihurenData();
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }

                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });

    }


    @Override
    public void showLoadingDialog(String s) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String s) {
        closeProgressDialog();
        if (s.length() > 0) {

        }

    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        GuanlianPeoeleActivity guanlianPeoeleActivity = (GuanlianPeoeleActivity) getActivity();
        // Passes the listing serial number so the change screen works on the same listing. The
        // list is refreshed by onResume when the user returns.
        startActivity(new Intent(getContext(), ChangeWeihurenActivity.class)
                .putExtra("serial_number",guanlianPeoeleActivity.getSerial_number()));
    }
}
