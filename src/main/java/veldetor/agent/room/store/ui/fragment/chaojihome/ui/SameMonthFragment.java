/*
 * Shows the current month's statistics as four stacked cards and opens StatisticsActivity when
 * see_layout is tapped. onCreateView inflates fragment_same_month and binds the views.
 * onViewCreated then calls getSameMonth, whose success callback on the main thread passes the
 * response data to setData. setData rebuilds sameMonthList and hands it to addView, which replaces
 * the cards inside addLayout. The request's Disposable is kept so onDestroyView can cancel a
 * pending response before the view goes away.
 */
package veldetor.agent.room.store.ui.fragment.chaojihome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.statistics.StatisticsActivity;
import veldetor.agent.room.store.ui.fragment.chaojihome.model.SameMonthData;
import veldetor.agent.room.store.ui.fragment.chaojihome.model.SameMonthList;
import veldetor.agent.room.store.ui.fragment.chaojihome.model.SameMothResponse;
import veldetor.agent.room.store.ui.fragment.chaojihome.view.SameMonthLayout;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SameMonthFragment extends BaseFragment {

    /**
     * Container that addView empties and then refills with one SameMonthLayout per list entry.
     */
    @BindView(R.id.add_layout)
    LinearLayout addLayout;
    /**
     * Reused across responses: setData clears it and appends four entries, so it holds four after
     * each successful load.
     */
    private List<SameMonthList> sameMonthList = new ArrayList<>();
    /**
     * Handle of the latest request, set by getSameMonth and reset to null in onDestroyView.
     */
    private Disposable sameMonthDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_same_month, container, false);
        // Binding here fills addLayout and wires see_layout to click before the view is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only once the view exists, since its result is written into
        // addLayout.
        getSameMonth();
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops a late response from calling setData on views
        // of the destroyed layout.
        if (sameMonthDisposable != null) {
            sameMonthDisposable.dispose();
            sameMonthDisposable = null;
        }
        super.onDestroyView();
    }


    @OnClick({R.id.see_layout})
    public void click(View view) {
        // Only see_layout is wired to this method, so the default branch is never expected to run.
        switch (view.getId()) {
            case R.id.see_layout:
                startActivity(new Intent(getActivity(), StatisticsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    /* 获取本月统计数据 */
    public void getSameMonth() {
        // observeOn(mainThread) runs both callbacks on the UI thread, which setData needs because
        // it adds views; on error the toast shows the text ExceptionHelper builds from the
        // throwable, and the cards stay as they were.
        sameMonthDisposable = Api.getInstance().getSameMonth()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            setData(response.getData());
                        },
                        throwable -> {
                            //网络异常处理
                            ToastUtils.show(ExceptionHelper.handleException(throwable));
                        }
                );
    }

    /**
     * Builds four groups in a fixed order: new listings, new customers, new viewings and new
     * follow-ups. Each group is a SameMonthList of icon, title, total and sub-items, and each
     * sub-item is a label, count, icon and a trailing int (1 for the listing items, 2 for the
     * customer item, 0 for the viewing and follow-up items). The follow-up group has only
     * second-hand and rental items, so the cards have 3, 1, 3 and 2 sub-items.
     */
    private void setData(SameMothResponse.DataBean data) {
        if (this.sameMonthList != null || sameMonthList.size() > 0) {
            // Clearing first keeps a repeat response from adding a second set of four entries to
            // the same list.
            this.sameMonthList.clear();
        }
        List<SameMonthData> newHouse = new ArrayList<>();
        newHouse.add(new SameMonthData("新房", data.getXinfang(), R.drawable.home_fangzi, 1));
        newHouse.add(new SameMonthData("二手房", data.getErshoufang(), R.drawable.home_ershoufang_new, 1));
        newHouse.add(new SameMonthData("租房", data.getZufang(), R.drawable.home_zufang, 1));

        List<SameMonthData> newCustomer = new ArrayList<>();
        newCustomer.add(new SameMonthData("全部客源", data.getAll_keyuan(), R.drawable.home_fangzi, 2));

        List<SameMonthData> guide = new ArrayList<>();
        guide.add(new SameMonthData("新房", data.getXinfang_yuekan(), R.drawable.home_new_house_grey, 0));
        guide.add(new SameMonthData("二手房", data.getErshoufang_yuekan(), R.drawable.home_second_grey, 0));
        guide.add(new SameMonthData("租房", data.getZufang_yuekan(), R.drawable.home_rent_grey, 0));

        List<SameMonthData> followGuide = new ArrayList<>();
        followGuide.add(new SameMonthData("二手房", data.getErshoufang_genjin(), R.drawable.home_second_grey, 0));
        followGuide.add(new SameMonthData("租房", data.getZufang_genjin(), R.drawable.home_rent_grey, 0));

        sameMonthList.add(new SameMonthList(R.drawable.xinfang_home_icon, "新增房源", data.getHouse(), newHouse));
        sameMonthList.add(new SameMonthList(R.drawable.keyuan_home_icon, "新增客源", data.getKeyuan(), newCustomer));
        sameMonthList.add(new SameMonthList(R.drawable.daikan_home_icon, "新增带看", data.getYuekan(), guide));
        sameMonthList.add(new SameMonthList(R.drawable.gengjin_home_icon, "新增跟进", data.getGenjin(), followGuide));
        addView(sameMonthList);
    }

    private void addView(List<SameMonthList> sameMonthList) {
        // removeAllViews before adding makes each load replace the cards instead of appending, so
        // two loads in a row still show four cards.
        addLayout.removeAllViews();
        for (int i = 0; i < sameMonthList.size(); i++) {
            SameMonthLayout sameMonthLayout = new SameMonthLayout(getContext());
            // Each card is tagged with its group title, for example "新增房源" for the first one, so
            // the four cards carry distinct tags.
            sameMonthLayout.setTag(sameMonthList.get(i).getTitle());
            sameMonthLayout.setDate(sameMonthList.get(i));
            addLayout.addView(sameMonthLayout);
        }
    }
}
