/*
 * Lets the user edit a list of opening-time entries received from the calling screen under the
 * intent key kaipan_list and sends the edited list back as the activity result. The list is shown
 * in a RecyclerView through KaipanTimeAdapter; a row's time is set with a year-month-day picker
 * and its remark is typed into an EditText. Typed remarks live only in the row views until
 * flushData copies them into the beans, so adding, removing, redrawing and returning rows each
 * call flushData first.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.content.Intent;
import android.os.Bundle;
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
import veldetor.agent.room.store.ui.activity.push_new_house.adapter.KaipanTimeAdapter;
import veldetor.agent.room.store.ui.activity.push_new_house.model.KaipanTimeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddKaipanTimeActivity extends BaseActivity {


    private static final String TAG = "AddXiaoshouNumActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_xiaoshou_num)
    RecyclerView rvXiaoshouNum;
    @BindView(R.id.tv_add_xiaoshou_num)
    TextView tvAddXiaoshouNum;
    @BindView(R.id.tv_add_xiaoshou_num2)
    TextView tvAddXiaoshouNum2;
    /**
     * Replaced in onCreate by the list from the intent; this empty list is not what the screen
     * edits.
     */
    List<KaipanTimeBean> kaipan_list = new ArrayList<>();

    private KaipanTimeAdapter kaipanTimeAdapter;
    private TimePickerView pickerViewHouse;
    private int selectTimePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_xiaoshou_num);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        this.unbinder = ButterKnife.bind(this);
        // Precondition: the starting intent carries a List of KaipanTimeBean under kaipan_list.
        kaipan_list=(List<KaipanTimeBean>)getIntent().getSerializableExtra("kaipan_list");
        // An empty incoming list gets one blank entry, so the screen opens with at least one row
        // to fill in.
        if (kaipan_list.size()==0) {
            kaipan_list.add(new KaipanTimeBean("",""));
        }
        initToolbar();
        initPickerView();
        initXiaoshouNumRecycle();
    }

    private void initPickerView() {
        // maxDate takes its year from minDate, already moved back ten, so with current year Y the
        // bounds are Y - 10 and Y - 10 + 14 = Y + 4, each on today's month and day.
        Calendar minDate = Calendar.getInstance();
        minDate.set(minDate.get(Calendar.YEAR) - 10, minDate.get(Calendar.MONTH), minDate.get(Calendar.DATE));
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(minDate.get(Calendar.YEAR) + 14, maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DATE));
        Calendar selectedDate = Calendar.getInstance();
        // One builder is captured by the picker callback and emptied at the start of each
        // selection, so no text carries over.
        StringBuilder builder=new StringBuilder();
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {
            builder.delete(0,builder.length());
            // java.util.Date counts years from 1900 and months from 0, so both are corrected;
            // parts are not zero-padded and two spaces follow the day.
            builder.append((date.getYear()+1900)+"-"+(date.getMonth()+1)+"-"+date.getDate()+"  ");
            // selectTimePosition was set by the tv_time click just before the picker was shown, so
            // the chosen day goes to that row's bean.
            kaipan_list.get(selectTimePosition).setOpening_time(builder.toString());
            // Remarks are saved from the row views before the changed row is redrawn, so typed
            // text stays in the beans.
            flushData();
            kaipanTimeAdapter.notifyItemChanged(selectTimePosition);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin)).isDialog(false)

                .build();
    }

    /**
     * Both add buttons get the same label; which one is visible is switched after adds and
     * deletions.
     */
    private void initToolbar() {
        toolbarTitle.setText("开盘时间");

        initToolbarNav(toolbar);

        tvAddXiaoshouNum.setText("新增开盘时间");
        tvAddXiaoshouNum2.setText("新增开盘时间");
    }

    private void initXiaoshouNumRecycle() {
        rvXiaoshouNum.setLayoutManager(new LinearLayoutManager(this));
        kaipanTimeAdapter = new KaipanTimeAdapter(R.layout.item_kaipan_time, kaipan_list);
        rvXiaoshouNum.setAdapter(kaipanTimeAdapter);

        // Binding the RecyclerView to the adapter is what lets getViewByPosition in flushData find
        // row views; without it that lookup returns null and no remarks are saved.
        kaipanTimeAdapter.bindToRecyclerView(rvXiaoshouNum);

        kaipanTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remarks are flushed before the removal, while positions still match the row
                // views, and a full refresh then rebinds the remaining rows.
                if (view.getId() == R.id.ll_del) {
                    flushData();
                    adapter.remove(position);
                    adapter.notifyDataSetChanged();
                    ToastUtils.show("移除成功");

                    // With no rows left the second add button replaces the first; otherwise the
                    // first is shown.
                    if (adapter.getData().size() == 0) {
                        tvAddXiaoshouNum.setVisibility(View.GONE);
                        tvAddXiaoshouNum2.setVisibility(View.VISIBLE);
                    } else {
                        tvAddXiaoshouNum2.setVisibility(View.GONE);
                        tvAddXiaoshouNum.setVisibility(View.VISIBLE);
                    }
                } else if (view.getId() == R.id.tv_time) {
                    selectTimePosition = position;
                    pickerViewHouse.show();
                }
            }
        });
    }

    /**
     * Left empty: this screen shows no loading dialog.
     */
    @Override
    public void showLoadingDialog(String message) {

    }

    @Override
    public void dismissLoadingDialog(String message) {

    }

    /**
     * Both add buttons behave identically: save remarks, append a blank entry and hand the list
     * back to the adapter; btn_login returns the list.
     */
    @OnClick({R.id.tv_add_xiaoshou_num, R.id.tv_add_xiaoshou_num2, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_xiaoshou_num:
                flushData();
                kaipan_list.add(new KaipanTimeBean("",""));
                kaipanTimeAdapter.setNewData(kaipan_list);
                if (kaipan_list.size() == 0) {
                    tvAddXiaoshouNum.setVisibility(View.GONE);
                    tvAddXiaoshouNum2.setVisibility(View.VISIBLE);
                } else {
                    tvAddXiaoshouNum2.setVisibility(View.GONE);
                    tvAddXiaoshouNum.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_add_xiaoshou_num2:
                flushData();
                kaipan_list.add(new KaipanTimeBean("",""));
                kaipanTimeAdapter.setNewData(kaipan_list);
                if (kaipan_list.size() == 0) {
                    tvAddXiaoshouNum.setVisibility(View.GONE);
                    tvAddXiaoshouNum2.setVisibility(View.VISIBLE);
                } else {
                    tvAddXiaoshouNum2.setVisibility(View.GONE);
                    tvAddXiaoshouNum.setVisibility(View.VISIBLE);
                }
                break;
            // Remarks are flushed before the list is logged and put into the result under the same
            // kaipan_list key the caller used, then the screen closes with RESULT_OK.
            case R.id.btn_login:
                flushData();
                Log.e(TAG, kaipan_list.toString());
                setResult(RESULT_OK,new Intent().putExtra("kaipan_list",(Serializable) kaipan_list));
                finish();
                break;
        }
    }

    /** Copies each visible row's remark text back into its bean. */
    public void flushData() {
        // Works on the adapter's data list; getViewByPosition yields null for rows not currently
        // laid out, and those beans keep their previous remarks. Text is trimmed before it is
        // stored.
        List<KaipanTimeBean> adData = kaipanTimeAdapter.getData();
        for (int i = 0; i < adData.size(); i++) {
            EditText et_num = (EditText) kaipanTimeAdapter.getViewByPosition(i, R.id.et_num);
            if (et_num!=null) {
                String num = et_num.getText().toString().trim();
                adData.get(i).setRemarks(num);
            }
        }
    }
}
