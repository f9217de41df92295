/*
 * Builds its picker views in code inside an AlertDialog. The date picker is limited by the
 * optional start and end dates, and a 24-hour time picker is shown only when the type flags ask
 * for both hour and minute. Setters must run before the dialog is created, since onCreateDialog
 * reads them once. On confirm the picked values are formatted and passed to whichever listener was
 * set last; cancel passes nothing.
 */
package com.app.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date (and time, where the type asks for it) between a start and an end date, and hands
 * it on as text, "yyyy-MM-dd" or "yyyy-MM-dd HH:mm".
 */
public class TimePickerDialog extends DialogFragment {

    public interface OnPickedListener {
        void onPicked(String time);
    }

    /** Year, month, day, hour, minute, second: which parts are picked. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Defaults to the current moment, so without setSelectedDate the pickers open on now.
     */
    public Calendar selectedDate = Calendar.getInstance();
    public OnPickedListener listener;
    public DatePicker datePicker;
    public TimePicker timePicker;

    public void setType(boolean[] type) {
        this.type = type;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * All three listener setters write the same field, so only the last one called is kept.
     */
    public void setOnTimePickedListener(OnPickedListener listener) {
        this.listener = listener;
    }

    public void setOnTimeSelectListener(OnPickedListener listener) {
        this.listener = listener;
    }

    public void setOnDateSelectedListener(OnPickedListener listener) {
        this.listener = listener;
    }

    private boolean withTime() {
        // Time is added only when both the hour and minute flags are true. An array shorter than
        // five never adds it, and the seconds flag is never read.
        return type.length > 4 && type[3] && type[4];
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(requireContext());
        datePicker.updateDate(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        timePicker = new TimePicker(requireContext());
        timePicker.setIs24HourView(true);
        // The time picker is filled even when hidden, but its values are used only when withTime
        // holds.
        timePicker.setHour(selectedDate.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(selectedDate.get(Calendar.MINUTE));
        timePicker.setVisibility(withTime() ? View.VISIBLE : View.GONE);
        content.addView(datePicker);
        content.addView(timePicker);
        return new AlertDialog.Builder(requireContext())
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onConfirm())
                .create();
    }

    private void onConfirm() {
        // DatePicker months count from 0, hence the +1: month index 0 with day 5 gives -01-05
        // after padding.
        String time = String.format(Locale.CHINA, "%04d-%02d-%02d",
                datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
        if (withTime()) {
            time += String.format(Locale.CHINA, " %02d:%02d", timePicker.getHour(), timePicker.getMinute());
        }
        if (listener != null) {
            listener.onPicked(time);
        }
    }
}
