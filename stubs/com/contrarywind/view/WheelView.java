// Stand-in for Android-PickerView (WheelView): a vertical list of choices; a tap picks one and tells the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends ScrollView {

    private final LinearLayout rows;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Kept for the callers; a tapped list has no end to wrap around. */
    public void setCyclic(boolean cyclic) {
        // The flag is stored but never read; the library's WheelView wraps its items end to end
        // when cyclic is true.
        this.cyclic = cyclic;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        rows.removeAllViews();
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            Object item = adapter.getItem(i);
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, pad, 0, pad);
            row.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            final int index = i;
            // The listener fires on a tap only; the library's WheelView fires it when a scroll or
            // fling settles on an item.
            row.setOnClickListener(v -> {
                setCurrentItem(index);
                if (listener != null) {
                    listener.onItemSelected(index);
                }
            });
            rows.addView(row);
        }
        setCurrentItem(Math.min(currentItem, Math.max(0, adapter.getItemsCount() - 1)));
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            row.setSelected(i == index);
            row.setTextColor(i == index ? Color.BLACK : Color.GRAY);
            row.setBackgroundColor(i == index ? Color.parseColor("#EEEEEE") : Color.TRANSPARENT);
        }
        if (index < rows.getChildCount()) {
            final int top = index * (rows.getChildAt(index).getHeight());
            post(() -> scrollTo(0, top));
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
