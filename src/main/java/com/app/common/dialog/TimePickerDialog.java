package com.app.common.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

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
    public Calendar selectedDate = Calendar.getInstance();
    public OnPickedListener listener;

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

    public void setOnTimePickedListener(OnPickedListener listener) {
        this.listener = listener;
    }

    public void setOnTimeSelectListener(OnPickedListener listener) {
        this.listener = listener;
    }

    public void setOnDateSelectedListener(OnPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
            String time = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
            if (type.length > 4 && type[3] && type[4]) {
                time += String.format(Locale.CHINA, " %02d:%02d",
                        selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE));
            }
            if (listener != null) {
                listener.onPicked(time);
            }
        }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        return dialog;
    }
}
