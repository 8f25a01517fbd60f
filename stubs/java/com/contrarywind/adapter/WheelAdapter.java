// Stand-in for Android-PickerView's WheelView (com.contrarywind), which no registry serves: what a wheel shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
