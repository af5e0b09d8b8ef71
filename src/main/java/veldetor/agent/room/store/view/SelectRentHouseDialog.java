/*
 * Shows a dialog listing rental entries fetched from the server for the ids in list, with a button
 * that calls the caller's callback and then closes. builder() inflates the shared select-house
 * layout, binds a rental adapter to houseList and starts getData(). The response refills that same
 * list on the main thread, so rows appear only after the request completes.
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
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.RentHouseListAdapter;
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

public class SelectRentHouseDialog {
    Context mContext;
    private Dialog dialog;
    SelectRentHouseDialog.Order.ReplaceOrder cancleOrder;
    private RentHouseListAdapter houseListAdapter;
    private List<String> list;
    /**
     * This list is shared by reference with the adapter, and getData() clears and refills it in
     * place.
     */
    private List<RentHouseListBean.DataBean.ListBean> houseList = new ArrayList<>();

    public SelectRentHouseDialog(@NonNull Context context, List<String> list, SelectRentHouseDialog.Order.ReplaceOrder cancleOrder) {
        mContext = context;
        this.cancleOrder = cancleOrder;
        this.list = list;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public SelectRentHouseDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_house, null);
        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.QrDialog);
        dialog.setContentView(view);
        LinearLayout lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        // The content width is fixed in pixels from a dimension resource; the height wraps its
        // content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.dp_295), ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView rvHouseLsit = view.findViewById(R.id.rv_house_lsit);
        rvHouseLsit.setLayoutManager(new LinearLayoutManager(mContext));
        // The row layout is the same one the new-house dialog uses, and the list passed is
        // houseList itself.
        houseListAdapter = new RentHouseListAdapter(R.layout.item_house_new, houseList, false);
        rvHouseLsit.setAdapter(houseListAdapter);
        view.findViewById(R.id.tv_select_house).setOnClickListener(v -> {
            // The callback runs before the dialog closes, and a null callback throws at this
            // point.
            cancleOrder.replace();
            dialog.dismiss();
        });
        // The request starts while building, so the data load runs even if show() is never called.
        getData();
        return this;
    }

    public void getData() {
        // The list is cleared before the request, so a failed or empty response leaves no old rows
        // behind.
        houseList.clear();
        // The selected ids are joined by Utils.getListToString and sent as one parameter.
        Api.getInstance().rentSelectedHouseList(Utils.getListToString(list))
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // For example, a response whose list has two entries appends both and
                    // refreshes the adapter. A null or empty list just refreshes with the cleared
                    // list.
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        houseList.addAll(bean.getData().getList());
                        houseListAdapter.setNewData(houseList);
                    } else {
                        houseListAdapter.setNewData(houseList);
                    }
                }, throwable -> {
                    // Errors become a toast with the text from ExceptionHelper, and nothing is
                    // retried.
                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * 显示Dialog
     */
    public void show() {
        if (!dialog.isShowing()) {
            // This check stops a second show() call while the dialog is visible from doing
            // anything.
            dialog.show();
        }
    }

    public interface Order {
        interface ReplaceOrder {
            void replace();
        }
    }
}
