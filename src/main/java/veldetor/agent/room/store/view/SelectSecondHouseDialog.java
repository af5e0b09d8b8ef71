/*
 * Shows a centered dialog that lists second-hand houses fetched for a given list of strings. Its
 * one button fires a caller-supplied callback and then closes the dialog. Callers construct it,
 * call builder() to inflate the view, wire the adapter and start the request, then call show().
 * Calling show() before builder() would fail, because the dialog field is only created in
 * builder(). The request refills houseList, the same list object handed to the adapter, so results
 * reach the screen through setNewData on the main thread.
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
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.SecondHouseListAdapter;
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

public class SelectSecondHouseDialog {

    Context mContext;
    private Dialog dialog;
    /**
     * Shared with the adapter from builder() onward; getData() clears and refills this same
     * instance rather than replacing it.
     */
    private List<SecondHouseListBean.DataBean.ListBean> houseList = new ArrayList<>();
    /**
     * Joined by Utils.getListToString into the single query argument of the house request.
     */
    private List<String> list;
    private SecondHouseListAdapter houseListAdapter;
    /**
     * Called when the select button is pressed, before the dialog is dismissed.
     */
    Order.ReplaceOrder cancleOrder;

    public SelectSecondHouseDialog(@NonNull Context mContext, List<String> list, Order.ReplaceOrder cancleOrder) {
        this.mContext = mContext;
        this.cancleOrder = cancleOrder;
        this.list = list;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

    }

    public SelectSecondHouseDialog builder() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_house, null);
        dialog = new Dialog(mContext, R.style.QrDialog);
        dialog.setContentView(view);
        LinearLayout lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        // Fixes the card width to the dp_295 dimension while its height follows the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (mContext.getResources().getDimension(R.dimen.dp_295)),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView rvHouseLsit = view.findViewById(R.id.rv_house_lsit);
        rvHouseLsit.setLayoutManager(new LinearLayoutManager(mContext));
        houseListAdapter = new SecondHouseListAdapter(R.layout.item_house_new, houseList, false);
        rvHouseLsit.setAdapter(houseListAdapter);
        view.findViewById(R.id.tv_select_house).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleOrder.replace();

                dialog.dismiss();
            }
        });
        // Loading starts as soon as the view is built, so rows may arrive before or after show().
        getData();
        return this;
    }

    public void getData() {
        // Clearing first keeps a repeated call from appending a second copy of the results.
        houseList.clear();

        Api.getInstance()
                .secondSelectedHouseList(Utils.getListToString(list))
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    List<SecondHouseListBean.DataBean.ListBean> list = bean.getData().getList();
                    if (list != null && list.size() > 0) {
                        houseList.addAll(list);
                        houseListAdapter.setNewData(houseList);

                    } else {
                        // Refreshing with the emptied list still clears any rows from an earlier
                        // load.
                        houseListAdapter.setNewData(houseList);

                    }

                }, throwable -> {

                    // Failures are turned into a message by ExceptionHelper and shown as a toast,
                    // and the list stays cleared.
                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });
    }

    public void show() {
        // The guard lets show() be called repeatedly without stacking the dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface Order {
        interface ReplaceOrder {
            public void replace();
        }
    }
}
