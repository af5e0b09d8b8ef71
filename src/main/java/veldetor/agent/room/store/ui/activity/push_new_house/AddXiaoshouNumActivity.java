/*
 * Lets the user edit a list of XiaoshouNumBean rows and returns that list to the caller. The list
 * arrives in the "xiaoshou_list" intent extra and is shown in a RecyclerView through
 * XiaoshouNumAdapter. Row clicks either delete a row or open a shared date picker for that row.
 * The add buttons append blank rows, and btn_login sends the list back with RESULT_OK. Before any
 * of these changes the list, flushData copies the text typed into each row's et_num field into the
 * beans, so typed numbers are kept.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.adapter.XiaoshouNumAdapter;
import veldetor.agent.room.store.ui.activity.push_new_house.model.XiaoshouNumBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 添加销售证号
 */
public class AddXiaoshouNumActivity extends BaseActivity {

    @BindView(R.id.rv_xiaoshou_num)
    RecyclerView rvXiaoshouNum;
    @BindView(R.id.tv_add_xiaoshou_num)
    TextView tvAddXiaoshouNum;
    @BindView(R.id.tv_add_xiaoshou_num2)
    TextView tvAddXiaoshouNum2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Rows being edited. onCreate replaces this list with the one from the intent extra, and the
     * adapter, the picker callback and the result intent all work on that same list.
     */
    List<XiaoshouNumBean> xiaoshou_list = new ArrayList<>();

    private XiaoshouNumAdapter xiaoshouNumAdapter;

    /**
     * Row that the next picker choice is written to. The tv_time click sets it before showing the
     * picker, and the picker callback reads it.
     */
    private int selectTimePosition;
    /**
     * Built once in initPickerView and shown again for each row, so its range and start date are
     * fixed when the screen opens.
     */
    private TimePickerView pickerViewHouse;
    private static final String TAG = "AddXiaoshouNumActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_xiaoshou_num);
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        // The caller must supply this extra. An empty list gets one blank row so the screen never
        // opens with nothing to fill in.
        xiaoshou_list = (List<XiaoshouNumBean>) getIntent().getSerializableExtra("xiaoshou_list");
        if (xiaoshou_list.size() == 0) {
            xiaoshou_list.add(new XiaoshouNumBean("", ""));
        }
        initToolbar();
        initPickerView();
        initXiaoshouNumRecycle();
    }


    /**
     * 底部日期选择器弹框
     */
    private void initPickerView() {
        // The range starts ten years before today. The end year is counted from startDate's year,
        // so it is four years ahead of today: in 2024 the range runs from 2014 to 2028, on today's
        // month and day.
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 10, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 14, endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        Calendar currentDate = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        // Runs when the user confirms a date. The date is written into the row saved in
        // selectTimePosition, then only that row is redrawn.
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {
            sb.delete(0, sb.length());
            // getYear counts from 1900 and getMonth from 0, so 5 March 2024 gives "2024-3-5  ",
            // with no zero padding and two trailing spaces.
            sb.append(date.getYear() + 1900 + "-" + (date.getMonth() + 1) + "-" + date.getDate() + "  ");
            xiaoshou_list.get(selectTimePosition).setFazheng_time(sb.toString());
            // Saves typed numbers into the beans before the row is redrawn from its bean.
            flushData();
            xiaoshouNumAdapter.notifyItemChanged(selectTimePosition);
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .setDate(currentDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false)
                .build();
    }

    private void initToolbar() {
        toolbarTitle.setText("销售证号");
        initToolbarNav(toolbar);
    }

    private void initXiaoshouNumRecycle() {
        rvXiaoshouNum.setLayoutManager(new LinearLayoutManager(this));
        xiaoshouNumAdapter = new XiaoshouNumAdapter(R.layout.item_xiaoshou_num, xiaoshou_list);
        rvXiaoshouNum.setAdapter(xiaoshouNumAdapter);
        xiaoshouNumAdapter.bindToRecyclerView(rvXiaoshouNum);
        xiaoshouNumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Typed text is flushed first so the remaining rows keep their numbers. Then the
                // row is removed and the whole list redrawn, because every later position shifts.
                if (view.getId() == R.id.ll_del) {
                    flushData();
                    adapter.remove(position);
                    adapter.notifyDataSetChanged();
                    ToastUtils.show("移除成功");
                    // Shows tv_add_xiaoshou_num2 when no rows are left and tv_add_xiaoshou_num
                    // otherwise.
                    if (adapter.getData().size() == 0) {
                        tvAddXiaoshouNum.setVisibility(View.GONE);
                        tvAddXiaoshouNum2.setVisibility(View.VISIBLE);
                    } else {
                        tvAddXiaoshouNum2.setVisibility(View.GONE);
                        tvAddXiaoshouNum.setVisibility(View.VISIBLE);
                    }
                } else if (view.getId() == R.id.tv_time) {
                    EditText et_num;
                    // The picker opens only when the row's number field can be found and is not
                    // empty. Otherwise the user is asked to enter the number first.
                    if ((et_num = (EditText) xiaoshouNumAdapter.getViewByPosition(position, R.id.et_num)) != null && !TextUtils.isEmpty(et_num.getText().toString())) {
                        selectTimePosition = position;
                        pickerViewHouse.show();
                    } else {
                        ToastUtils.show("请先输入销售证号");
                    }

                }
            }
        });
    }


    /**
     * Both add buttons flush typed text and append a blank row. btn_login flushes, returns the
     * list under "xiaoshou_list" with RESULT_OK, and closes the screen.
     */
    @OnClick({R.id.tv_add_xiaoshou_num, R.id.tv_add_xiaoshou_num2, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_xiaoshou_num:
            case R.id.tv_add_xiaoshou_num2:
                flushData();
                xiaoshou_list.add(new XiaoshouNumBean("", ""));
                xiaoshouNumAdapter.setNewData(xiaoshou_list);
                if (xiaoshouNumAdapter.getData().size() == 0) {
                    tvAddXiaoshouNum.setVisibility(View.GONE);
                    tvAddXiaoshouNum2.setVisibility(View.VISIBLE);
                } else {
                    tvAddXiaoshouNum2.setVisibility(View.GONE);
                    tvAddXiaoshouNum.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_login:
                flushData();
                // The list is cast to Serializable for the intent, so it depends on the list
                // passed in being a serializable type.
                setResult(RESULT_OK, new Intent().putExtra("xiaoshou_list", (Serializable) xiaoshou_list));
                finish();
                Log.e(TAG, xiaoshou_list.toString());
                break;
        }
    }

    /**
     * Copies the trimmed text of each row's et_num into that bean's sale_no.
     */
    public void flushData() {
        List<XiaoshouNumBean> data = xiaoshouNumAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            EditText et_num;
            // getViewByPosition gives null for rows whose view cannot be found, and those beans
            // keep their earlier sale_no.
            if ((et_num = (EditText) xiaoshouNumAdapter.getViewByPosition(i, R.id.et_num)) != null) {
                data.get(i).setSale_no(et_num.getText().toString().trim());
            }
        }
    }

    /**
     * Both loading-dialog hooks do nothing on this screen.
     */
    @Override
    public void showLoadingDialog(String content) {

    }

    @Override
    public void dismissLoadingDialog(String content) {

    }

}
