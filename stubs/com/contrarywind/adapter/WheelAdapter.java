// Stand-in for Android-PickerView (WheelView): the items a wheel lists.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
