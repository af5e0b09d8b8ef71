// Stand-in for Android-PickerView (WheelView): told the index a wheel was set to.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
