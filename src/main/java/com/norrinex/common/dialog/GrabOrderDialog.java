/*
 * Builds its content in code when shown: a vertical list of text rows, one per schedule slot,
 * followed by a cancel row. A tap on a slot row closes the dialog, reports the row's index to the
 * option listener and, if the slot has an id, reports that id to the select listener. Either
 * listener may be absent. The list must be in place before the view is built, because the rows are
 * made from it only once.
 */
package com.norrinex.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;

import com.norrinex.net.entity.ScheduleItemBean;

/**
 * Asks in which schedule slot a grabbed team order is taken: one row per slot (begin - end).
 * A chosen row reports its position to the option listener and the slot's id to the select
 * listener.
 */
public class GrabOrderDialog extends DialogFragment {

    /**
     * Single-int callback used both for a row position and for a slot id.
     */
    public interface OnIntSelected {
        void onSelected(int value);
    }

    /**
     * Starts empty, so a dialog shown without a list offers only the cancel row.
     */
    public ObservableArrayList<ScheduleItemBean> schedules = new ObservableArrayList<>();
    public OnIntSelected optionListener;
    public OnIntSelected selectListener;

    /**
     * Replaces the list reference; rows already built are not rebuilt.
     */
    public void setSchedules(ObservableArrayList<ScheduleItemBean> schedules) {
        this.schedules = schedules;
    }

    public void setScheduleList(ObservableArrayList<ScheduleItemBean> schedules) {
        this.schedules = schedules;
    }

    public void setOnOptionSelected(OnIntSelected listener) {
        this.optionListener = listener;
    }

    public void setOnSelectListener(OnIntSelected listener) {
        this.selectListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding is given in raw pixels, not density-independent units.
        layout.setPadding(32, 32, 32, 32);
        for (int i = 0; i < schedules.size(); i++) {
            ScheduleItemBean item = schedules.get(i);
            TextView row = new TextView(getContext());
            row.setPadding(0, 24, 0, 24);
            row.setText(item.getBeginTimeStr() + " - " + item.getEndTimeStr());
            // Copied into a final local so each row's listener keeps its own index, e.g. 0 for the
            // first slot and 1 for the second.
            final int position = i;
            row.setOnClickListener(v -> {
                // Dismissed first, so both listeners run after the dialog has begun closing.
                dismiss();
                if (optionListener != null) {
                    optionListener.onSelected(position);
                }
                // The id is a boxed number that may be null; it is unboxed for onSelected only
                // once it is known to be non-null.
                if (selectListener != null && item.getId() != null) {
                    selectListener.onSelected(item.getId());
                }
            });
            layout.addView(row);
        }
        // The cancel row only closes the dialog and tells no listener.
        TextView cancel = new TextView(getContext());
        cancel.setPadding(0, 24, 0, 0);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        layout.addView(cancel);
        return layout;
    }
}
