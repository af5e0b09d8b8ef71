/*
 * Shows the list that getRentWeihuren returns for the record whose serial number the host
 * RentHouseGuanlianPeoeleActivity supplies, and lets the user remove entries or open
 * RentChangeWeihurenActivity. onCreateView binds the views and builds an adapter over
 * weihurenList. onResume then fetches the list, so it reloads every time the fragment comes back
 * into view, including after the opened activity closes. Deleting a row calls delRentWeihuren and,
 * on success, fetches the list again. The adapter and the delete handler share weihurenList, so a
 * row position indexes straight into it.
 */
package veldetor.agent.room.store.ui.fragment.rent_house;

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
import veldetor.agent.room.store.ui.activity.rent_house.RentChangeWeihurenActivity;
import veldetor.agent.room.store.ui.activity.rent_house.RentHouseGuanlianPeoeleActivity;
import veldetor.agent.room.store.ui.activity.second_house.adapter.PeopleAdapter2;
import veldetor.agent.room.store.ui.activity.second_house.model.FaburenBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be hosted by RentHouseGuanlianPeoeleActivity: both requests and the submit click cast
 * getActivity() to that class to read its serial number, so any other host fails with
 * ClassCastException.
 */
public class RentWeihurenFragment extends BaseFragment {


    @BindView(R.id.rv_weihuren)
    RecyclerView ivFaburen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * The same list instance is always handed to the adapter and refilled in place, so a position
     * reported by the adapter reads the matching entry here.
     */
    List<FaburenBean.DataBean> weihurenList = new ArrayList<>();


    /**
     * Takes no arguments; the record's serial number comes from the host activity, not from the
     * fragment's arguments.
     */
    public static RentWeihurenFragment newInstance() {
        RentWeihurenFragment newFragment = new RentWeihurenFragment();
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_weihuren, null);
        // Binding must happen before initDaikanRecycle, which uses ivFaburen. The Unbinder goes
        // into the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        initDaikanRecycle();
        return view;
    }

    /**
     * Fetching here rather than in onCreateView reloads the list on every resume, for example
     * after RentChangeWeihurenActivity returns.
     */
    public void onResume() {
        super.onResume();
        getWeihurenData();
    }


    /**
     * Sends the host's serial number and the current user's personnel serial number. The progress
     * dialog opens on subscribe and is closed in both the success and the error callback.
     */
    private void getWeihurenData() {
        RentHouseGuanlianPeoeleActivity activity = (RentHouseGuanlianPeoeleActivity) getActivity();
        Api.getInstance().getRentWeihuren(activity.getSerial_number(), user.getPersonnel_serial_number())
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("维护人"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            dismissLoadingDialog("");
                            // Code 0 means success. Any other code goes to StateUtils.codeAnalysis
                            // with the server message and leaves the shown rows unchanged.
                            if (data.getCode() == 0) {
                                List<FaburenBean.DataBean> list = data.getData().getList();
                                // Clearing first drops entries from the previous fetch. A null or
                                // empty result leaves the adapter empty, which brings up the empty
                                // view set in initDaikanRecycle.
                                weihurenList.clear();
                                if (list != null && list.size() > 0) {
                                    weihurenList.addAll(list);
                                    myDaikanAdapter.setNewData(weihurenList);
                                    // The whole list arrives in one response, so loading is marked
                                    // as finished with no further pages.
                                    myDaikanAdapter.loadMoreEnd();
                                } else {
                                    weihurenList.clear();
                                    myDaikanAdapter.setNewData(weihurenList);
                                    myDaikanAdapter.loadMoreEnd();
                                }
                            } else {
                                StateUtils.codeAnalysis(getContext(), data.getCode(), data.getMsg());
                            }
                        },
                        throwable1 -> {
                            dismissLoadingDialog(ExceptionHelper.handleException(throwable1));
                        });
    }

    /**
     * Only closes the progress dialog; the message passed in is not shown to the user.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        msg.length();
    }


    /**
     * Shows the base progress dialog; the title argument is ignored.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * Passes the host's serial number under the key serial_number. The list refreshes through
     * onResume when that screen closes.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        RentHouseGuanlianPeoeleActivity activity = (RentHouseGuanlianPeoeleActivity) getActivity();
        startActivity(new Intent(getContext(), RentChangeWeihurenActivity.class).
                putExtra("serial_number", activity.getSerial_number()));
    }

    /**
     * Assigned in initDaikanRecycle. onResume runs after onCreateView, so the adapter exists
     * before the first fetch answers.
     */
    private PeopleAdapter2 myDaikanAdapter;

    private void initDaikanRecycle() {
        ivFaburen.setLayoutManager(new LinearLayoutManager(getContext()));
        myDaikanAdapter = new PeopleAdapter2(R.layout.item_related_personnel2, weihurenList);
        ivFaburen.setAdapter(myDaikanAdapter);
        // Only the iv_del child is handled; taps on any other child id reach default and do
        // nothing.
        myDaikanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        new TakeOrderDialog(getContext()).builder()
                                .setTitle("确认移除维护人").setNegativeButton()
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // position is the one captured when the delete icon was
                                        // tapped; the entry is read from weihurenList only when
                                        // the user confirms.
                                        delWeihuren(weihurenList.get(position).getPersonnel_serial_number());
                                    }
                                }).show();
                        break;
                    default:
                        break;
                }
            }
        });
        // The adapter shows this view whenever its data list is empty, for example after a fetch
        // returns no entries.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        ((TextView) (view.findViewById(R.id.id_msg))).setText("暂无维护人");
        myDaikanAdapter.setEmptyView(view);
    }


    /**
     * Removes one person from the host's record. On success it shows a toast and fetches again, so
     * the rows and their positions match the server; a non-zero code goes to
     * StateUtils.codeAnalysis.
     */
    private void delWeihuren(String personnel_serial_number) {
        RentHouseGuanlianPeoeleActivity activity = (RentHouseGuanlianPeoeleActivity) getActivity();
        Api.getInstance().delRentWeihuren(activity.getSerial_number(), personnel_serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("维护人"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            dismissLoadingDialog("");
                            if (data.getCode() == 0) {
                                Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                getWeihurenData();
                            } else {
                                StateUtils.codeAnalysis(getContext(), data.getCode(), data.getMsg());
                            }
                        },
                        throwable1 -> {
                            dismissLoadingDialog(ExceptionHelper.handleException(throwable1));
                        });
    }

}
