/*
 * Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectChangeListener of Android-PickerView
 * (com.contrarywind:Android-PickerView, not served by any registry).
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
