/*
 * Stand-in for com.contrarywind.view.WheelView of Android-PickerView's wheelview (not served by any
 * registry). The app only names the divider styles, through PickerOptions.dividerType; the wheels
 * of the stand-in WheelTime are the platform's NumberPicker.
 */
package com.contrarywind.view;

/**
 * Holds only the enum; the real WheelView is a View.
 */
public class WheelView {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }
}
