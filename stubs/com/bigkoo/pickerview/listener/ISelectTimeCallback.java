/*
 * Stand-in for com.bigkoo.pickerview.listener.ISelectTimeCallback of Android-PickerView
 * (com.contrarywind:Android-PickerView, not served by any registry): told when a wheel of
 * WheelTime stops on another value.
 */
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {

    void onTimeSelectChanged();
}
