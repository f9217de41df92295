package com.app.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.norrinex.common.utils.DateUtil;

import java.util.Calendar;

/**
 * Picks a date and a time between a start and an end date. The columns shown follow
 * {@link #setType} (year, month, day, hour, minute, second); the pick is handed to the listener as
 * "yyyy-MM-dd HH:mm:ss".
 */
public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSelectListener {
        void onTimeSelect(String time);
    }

    public boolean[] type = {true, true, true, true, true, true};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar selectedDate = Calendar.getInstance();
    public OnTimeSelectListener listener;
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

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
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
        datePicker.setVisibility(type[0] || type[1] || type[2] ? View.VISIBLE : View.GONE);
        timePicker = new TimePicker(requireContext());
        timePicker.setIs24HourView(true);
        timePicker.setHour(selectedDate.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(selectedDate.get(Calendar.MINUTE));
        timePicker.setVisibility(type[3] || type[4] ? View.VISIBLE : View.GONE);
        content.addView(datePicker);
        content.addView(timePicker);
        return new AlertDialog.Builder(requireContext())
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onConfirm())
                .create();
    }

    private void onConfirm() {
        Calendar picked = Calendar.getInstance();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute(), type[5] ? selectedDate.get(Calendar.SECOND) : 0);
        if (listener != null) {
            listener.onTimeSelect(DateUtil.formatDate(picked.getTime(), DateUtil.FormatType.yyyyMMddHHmmss));
        }
    }
}
