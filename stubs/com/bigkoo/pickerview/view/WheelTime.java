/*
 * Stand-in for com.bigkoo.pickerview.view.WheelTime of Android-PickerView
 * (com.contrarywind:Android-PickerView, not served by any registry): the date and time wheels of
 * a time picker, put into the given layout. The library draws its own WheelView; here each wheel
 * is the platform's NumberPicker. The wheels keep the chosen date within the range and the month's
 * days, tell the callback when one stops on another value, and give the chosen time as text.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WheelTime {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    /** year, month (1-12), day, hours, minutes, seconds */
    private final NumberPicker[] wheels = new NumberPicker[6];
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private Calendar startDate;
    private Calendar endDate;
    private ISelectTimeCallback selectChangeCallback;
    private boolean lunar;
    private boolean centerLabel;
    private int textColorOut, textColorCenter, dividerColor, itemsVisible;
    private float lineSpacingMultiplier;
    private boolean alphaGradient;
    private WheelView.DividerType dividerType;
    private final int gravity;
    private final int textSize;

    /** Uses the wheels already in the layout (as the library finds its own there), or adds them. */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        // The library applies gravity and text size to each of its wheels; here both are only
        // stored, and the platform wheels keep their own.
        this.gravity = gravity;
        this.textSize = textSize;
        ViewGroup group = (ViewGroup) view;
        int[][] bounds = {{DEFAULT_START_YEAR, DEFAULT_END_YEAR}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        boolean present = group.getChildCount() == wheels.length;
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel;
            if (present) {
                wheel = (NumberPicker) group.getChildAt(i);
            } else {
                wheel = new NumberPicker(view.getContext());
                group.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            wheel.setMinValue(bounds[i][0]);
            wheel.setMaxValue(bounds[i][1]);
            wheel.setWrapSelectorWheel(false);
            wheel.setFormatter(null);
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged());
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
        }
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1, wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private void show(Calendar c) {
        wheels[0].setValue(c.get(Calendar.YEAR));
        wheels[1].setValue(c.get(Calendar.MONTH) + 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        wheels[2].setValue(c.get(Calendar.DAY_OF_MONTH));
        wheels[3].setValue(c.get(Calendar.HOUR_OF_DAY));
        wheels[4].setValue(c.get(Calendar.MINUTE));
        wheels[5].setValue(c.get(Calendar.SECOND));
    }

    /** Keeps the chosen date within the range and the month, then tells the callback. */
    private void onWheelChanged() {
        Calendar c = selected();
        if (startDate != null && c.before(startDate)) {
            c = (Calendar) startDate.clone();
        } else if (endDate != null && c.after(endDate)) {
            c = (Calendar) endDate.clone();
        }
        show(c);
        if (selectChangeCallback != null) {
            selectChangeCallback.onTimeSelectChanged();
        }
    }

    public void setPicker(int year, int month, int day, int h, int m, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1, h, m, s);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        show(c);
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        wheels[0].setMinValue(startDate != null ? startDate.get(Calendar.YEAR) : startYear);
        wheels[0].setMaxValue(endDate != null ? endDate.get(Calendar.YEAR) : endYear);
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
        wheels[0].setMinValue(startYear);
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
        wheels[0].setMaxValue(endYear);
    }

    /** The chosen time as "year-month-day hours:minutes:seconds", month counted from 1. */
    public String getTime() {
        Calendar c = selected();
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH) + " "
                + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND);
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.selectChangeCallback = callback;
    }

    /** The lunar calendar is not offered by the stand-in; the setting is kept. */
    public void setLunarMode(boolean lunar) {
        this.lunar = lunar;
    }

    /** Each wheel shows its label after the value. */
    public void setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        String[] labels = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < wheels.length; i++) {
            String label = labels[i];
            // A null label shows no unit here, where the library falls back to its own default
            // text for that wheel.
            wheels[i].setFormatter(label == null ? null : value -> value + label);
        }
    }

    public void setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        int[] offsets = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < wheels.length; i++) {
            // The library shifts the text inside each wheel by the offset; here the whole wheel
            // view is moved by that many pixels.
            wheels[i].setTranslationX(offsets[i]);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    // Looks of the library's own wheel; the platform wheel draws itself, so they are kept only.
    public void setItemsVisible(int itemsVisible) {
        this.itemsVisible = itemsVisible;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
    }
}
