/*
 * Shows a dialog listing new-house entries fetched from the server for the ids in list, with a
 * button that calls the caller's callback and then closes. builder() inflates the layout, binds
 * the adapter to houseList and starts getData(). The response arrives later on the main thread and
 * refills that same list, so the dialog can appear before any rows are loaded.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.NewHouseListAdapter;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectNewHouseDialog {
    Context mContext;
    private Dialog dialog;
    SelectNewHouseDialog.Order.ReplaceOrder cancleOrder;
    private NewHouseListAdapter houseListAdapter;
    private List<String> list;
    /**
     * This list instance is handed to the adapter and reused by getData(), so it is cleared and
     * refilled in place and never replaced.
     */
    private List<NewHouseListBean.DataBean.HousesBean> houseList = new ArrayList<>();
    public SelectNewHouseDialog(@NonNull Context context, List<String> list, SelectNewHouseDialog.Order.ReplaceOrder cancleOrder) {
        mContext = context;
        this.cancleOrder = cancleOrder;
        this.list = list;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public SelectNewHouseDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_house, null);
        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.QrDialog);
        dialog.setContentView(view);
        LinearLayout lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        // The content width is fixed to a dimension resource in pixels; the height wraps the list.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.dp_295), ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView rvHouseLsit = view.findViewById(R.id.rv_house_lsit);
        rvHouseLsit.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives houseList itself, not a copy, so later changes to the list are what
        // it displays once setNewData is called.
        houseListAdapter = new NewHouseListAdapter(R.layout.item_house_new, houseList,false);
        rvHouseLsit.setAdapter(houseListAdapter);
        view.findViewById(R.id.tv_select_house).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss. A null callback passed to the constructor
                // would throw here and leave the dialog open.
                cancleOrder.replace();
                dialog.dismiss();
            }
        });
        // Each builder() call issues a new request, so calling builder() twice fetches twice.
        getData();
        return this;
    }

    public void getData() {
        // The list is cleared at once, before the request, so an earlier result does not stay
        // while waiting for the new one.
        houseList.clear();
        // The ids are joined into a single parameter by Utils.getListToString before the request
        // is sent.
        Api.getInstance().newSelectedHouseList(Utils.getListToString(list))
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A null or empty result leaves houseList empty, and the adapter still gets it
                    // so the view shows no rows. Otherwise the rows are appended and shown.
                    if (bean.getData().getHouses() != null && bean.getData().getHouses().size() > 0) {
                        houseList.addAll(bean.getData().getHouses());
                        houseListAdapter.setNewData(houseList);
                    } else {
                        houseListAdapter.setNewData(houseList);
                    }
                }, throwable -> {
                    // Failures show a toast with the message from ExceptionHelper; the list stays
                    // cleared.
                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });
    }
    /**
     * 显示Dialog
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    public interface Order {
        interface ReplaceOrder {
            void replace();
        }
    }
}
