// Stand-in for Android-PickerView's WheelView (com.contrarywind), which no registry serves: hears the wheel's choice.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
