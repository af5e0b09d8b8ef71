/*
 * Manages the house types that belong to one quarters serial number. The serial is read from the
 * intent once and reused for every request and every AddHouseTypeActivity launch. Data comes from
 * houseTypeList into HouseTypeAdapter. Toggling a row's visibility posts through addHouseType and,
 * on success, reloads the whole list. Loading feedback uses BaseActivity's progress dialog, and
 * failure text is routed through dismissLoadingDialog.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.model.HouseTypeLiseBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * House types of one new house (extra serial_number_quarters). A row opens AddHouseTypeActivity to
 * edit it, tv_hide shows or hides it, the bottom button adds one. The list reloads on every resume.
 */
public class EditHouseTypeActivity extends BaseActivity {
    /**
     * Set once in onCreate. Every request and every launched intent reuses it.
     */
    private String serial_number_quarters;
    private HouseTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_house_type);
        // Sets a white status bar with the light flag true, so the status bar icons are drawn dark
        // and stay visible.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");
        initToolbarNav((Toolbar) findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("houseName") + " 户型");

        RecyclerView rvHouseType = findViewById(R.id.rv_house_type);
        rvHouseType.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HouseTypeAdapter();
        rvHouseType.setAdapter(adapter);
        // The adapter shows this view whenever it has no rows, which includes the time before the
        // first load returns.
        View empty = LayoutInflater.from(this).inflate(R.layout.view_recycle_empty, null);
        ((TextView) empty.findViewById(R.id.id_msg)).setText("暂无户型");
        adapter.setEmptyView(empty);
        // A row tap adds serial_number_house_type to the base intent. The add button sends the
        // base intent without it.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(addIntent()
                .putExtra("serial_number_house_type", adapter.getData().get(position).getSerial_number_house_type())));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            HouseTypeLiseBean.DataBean.ListBean item = adapter.getData().get(position);
            // is_yincang 1 means shown, as for the house itself.
            hide(item.getIs_yincang() == 1 ? "0" : "1", item.getSerial_number_house_type());
        });
        findViewById(R.id.tv_add_house_type).setOnClickListener(v -> startActivity(addIntent()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The only place the list loads. It runs once right after onCreate and again whenever the
        // user comes back from AddHouseTypeActivity.
        getHouseTypes();
    }

    /**
     * Base intent shared by add and edit, so both carry the quarters serial.
     */
    private Intent addIntent() {
        return new Intent(this, AddHouseTypeActivity.class).putExtra("serial_number_quarters", serial_number_quarters);
    }

    private void getHouseTypes() {
        Api.getInstance().houseTypeList(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Replaces all rows with the newly loaded list.
                        adapter.setNewData(bean.getData().getList());
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e)));
    }

    /**
     * Sends the new visibility value together with the house type and quarters serials through
     * addHouseType. For example, a row that reads 显示中 点击隐藏 sends "0" and reads 已隐藏 点击显示 after the
     * reload.
     */
    private void hide(String is_yincang, String serial_number_house_type) {
        Api.getInstance().addHouseType(is_yincang, serial_number_house_type, serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Passes "" so the dialog closes without a toast. The error branch passes the
                    // exception text instead.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        ToastUtils.show("操作成功");
                        // Reloads the whole list instead of patching the row, so the label shows
                        // what the server returns.
                        getHouseTypes();
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // Only a non-empty message toasts; for example, "timeout" becomes 请求失败，timeout. msg must
        // not be null, because length() is called on it.
        if (msg.length() > 0) {
            ToastUtils.show("请求失败，" + msg);
        }
    }

    /** One row per house type: name, area range and the show/hide switch. */
    static class HouseTypeAdapter extends BaseQuickAdapter<HouseTypeLiseBean.DataBean.ListBean, BaseViewHolder> {
        /**
         * Starts with null data. Rows arrive through setNewData.
         */
        HouseTypeAdapter() {
            super(R.layout.item_edit_house_type, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseTypeLiseBean.DataBean.ListBean item) {
            // The area gets an m² suffix, so 89 shows as 89m². addOnClickListener sends tv_hide
            // taps to the activity's child click listener, not to the row click.
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_area, item.getArea() + "m²")
                    .setText(R.id.tv_hide, item.getIs_yincang() == 1 ? "显示中 点击隐藏" : "已隐藏 点击显示")
                    .addOnClickListener(R.id.tv_hide);
        }
    }
}
