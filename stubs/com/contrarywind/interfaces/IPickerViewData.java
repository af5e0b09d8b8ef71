// Stand-in for Android-PickerView (WheelView): an option that gives its own label.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
