package com.norrinex.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norrinex.doctor2qbj.R;
import com.norrinex.net.entity.ScheduleItemBean;

import java.util.List;

/**
 * A bottom sheet that lists the doctor's free schedule slots for an order being grabbed. Picking
 * one reports the slot's id to the listener and closes the sheet.
 */
public class GrabOrderDialog extends BottomSheetDialogFragment {

    public interface OnSelectListener {
        void onSelect(int scheduleId);
    }

    /** The adapter is built on this same list; setScheduleList changes it in place. */
    public ObservableArrayList<ScheduleItemBean> schedules = new ObservableArrayList<>();

    public OnSelectListener selectListener;

    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_grab_order, container, false);
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        recyclerView = root.findViewById(R.id.recycler_view);
        BaseRecyclerAdapter<ScheduleItemBean> adapter = new BaseRecyclerAdapter<ScheduleItemBean>(getContext(), schedules, R.layout.item_grab_order) {
            @Override
            public void convert(BaseViewHolder holder, ScheduleItemBean item, int position) {
                holder.setText(R.id.tv_time, item.getBeginTimeStr() + "-" + item.getEndTimeStr());
            }
        };
        adapter.setOnItemClickListener(this::onScheduleClicked);
        recyclerView.setAdapter(adapter);
        return root;
    }

    private void onScheduleClicked(ScheduleItemBean item, int position) {
        if (selectListener != null) {
            selectListener.onSelect(item.getId());
        }
        dismiss();
    }

    public void setScheduleList(List<ScheduleItemBean> list) {
        schedules.clear();
        schedules.addAll(list);
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }
}
