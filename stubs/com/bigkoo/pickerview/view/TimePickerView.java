// Stand-in for Android-PickerView: year/month/day/hour/minute/second columns (as the type flags say) within a date range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final Calendar picked = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar start, Calendar end, int cancelColor, int submitColor, boolean outSideCancelable) {
        super(context, cancelColor, submitColor, outSideCancelable);
        this.listener = listener;
        this.type = type == null ? new boolean[]{true, true, true, false, false, false} : type;
        this.start = start;
        this.end = end;
        if (date != null) {
            picked.setTimeInMillis(date.getTimeInMillis());
        }
        clamp();
    }

    private void clamp() {
        if (start != null && picked.before(start)) {
            picked.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && picked.after(end)) {
            picked.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /**
     * Month and day wheels always list the whole year and month, even in the first and last years
     * of the range. The library trims them to the start and end dates; here a pick outside the
     * range is only pulled back by clamp on submit.
     */
    private int first(int column) {
        return column == 0 ? (start != null ? start.get(Calendar.YEAR) : 1900) : column == 2 ? 1 : 0;
    }

    private int last(int column) {
        switch (column) {
            case 0:
                return end != null ? end.get(Calendar.YEAR) : 2100;
            case 1:
                return 11;
            case 2:
                return picked.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    protected void addWheels(LinearLayout row) {
        for (int i = 0; i < 6; i++) {
            if (type.length > i && type[i]) {
                wheels[i] = addWheel(row);
                final int column = i;
                wheels[i].setOnItemSelectedListener(index -> {
                    if (column == 0 || column == 1) {
                        int day = picked.get(Calendar.DAY_OF_MONTH);
                        picked.set(Calendar.DAY_OF_MONTH, 1);
                        picked.set(FIELDS[column], first(column) + index);
                        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        fill(2);
                    } else {
                        picked.set(FIELDS[column], first(column) + index);
                    }
                });
                fill(i);
            }
        }
    }

    private void fill(int column) {
        if (wheels[column] == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int v = first(column); v <= last(column); v++) {
            items.add((column == 1 ? v + 1 : v) + UNITS[column]);
        }
        wheels[column].setAdapter(new ArrayWheelAdapter<>(items));
        int index = picked.get(FIELDS[column]) - first(column);
        wheels[column].setCurrentItem(Math.max(0, Math.min(index, items.size() - 1)));
    }

    @Override
    protected void onSubmit(View v) {
        clamp();
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), v);
        }
    }
}
