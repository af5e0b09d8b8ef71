// Stand-in for Android-PickerView: up to three option columns, linked (each depends on the one before) or not.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<?> options2;
    private List<?> options3;
    private boolean linked;
    private final int[] selected = new int[3];
    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int cancelColor, int submitColor, boolean outSideCancelable) {
        super(context, cancelColor, submitColor, outSideCancelable);
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /** Linked: column 2 lists options2.get(pick1), column 3 lists options3.get(pick1).get(pick2). */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        // Wheels already built keep their old lists; the library's setPicker refills wheels that
        // are already shown straight away.
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.linked = true;
    }

    /** Not linked: each column lists its own list. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.linked = false;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /**
     * Only the stored indexes change here: wheels already built keep their rows and place. The
     * library's setSelectOptions moves wheels that are already shown at once.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheels[0] = addWheel(row);
        wheels[1] = options2 == null ? null : addWheel(row);
        wheels[2] = options3 == null ? null : addWheel(row);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            if (wheels[i] != null) {
                wheels[i].setOnItemSelectedListener(index -> {
                    selected[column] = index;
                    if (linked) {
                        for (int next = column + 1; next < 3; next++) {
                            selected[next] = 0;
                            fill(next);
                        }
                    }
                });
            }
        }
        for (int i = 0; i < 3; i++) {
            fill(i);
        }
    }

    private void fill(int column) {
        if (wheels[column] == null) {
            return;
        }
        List<?> items = column == 0 ? options1 : column == 1 ? options2 : options3;
        if (linked && column > 0) {
            items = (List<?>) at(items, selected[0]);
            if (column == 2) {
                items = (List<?>) at(items, selected[1]);
            }
        }
        wheels[column].setAdapter(new ArrayWheelAdapter<>(items));
        int count = wheels[column].getAdapter().getItemsCount();
        selected[column] = count == 0 ? 0 : Math.max(0, Math.min(selected[column], count - 1));
        wheels[column].setCurrentItem(selected[column]);
    }

    private static Object at(List<?> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
        }
    }
}
