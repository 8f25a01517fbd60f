// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: hears the picked time.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** date is the picked time; v is the view handed to TimePickerView.show(View), or null. */
    void onTimeSelect(Date date, View v);
}
