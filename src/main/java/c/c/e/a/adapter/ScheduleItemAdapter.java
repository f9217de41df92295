/*
 * Lists time slots from ScheduleItemBean items as begin-end text. The bean's isSelect flag drives
 * the view's selected state. Taps go through a fast-click guard to the base adapter's click
 * listener.
 */
package c.c.e.a.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.helper.ClickUtils;
import app.binding.ItemLayoutIds;
import app.ui.binding.TextBinding;

import com.norrinex.net.entity.ScheduleItemBean;

public class ScheduleItemAdapter extends BaseBindingAdapter<ScheduleItemBean, TextBinding> {

    public ScheduleItemAdapter(Context context, ObservableArrayList<ScheduleItemBean> items) {
        super(context, items);
    }

    private void onItemClick(ScheduleItemBean item, int position, View view) {
        if (clickListener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item, position);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return ItemLayoutIds.itemAddSchedule;
    }

    @Override
    public void bindItem(TextBinding binding, ScheduleItemBean item, int position) {
        binding.textView.setText(item.getBeginTimeStr() + "-" + item.getEndTimeStr());
        // The adapter never changes isSelect itself; the view's selected state just mirrors the
        // bean each time it is bound.
        binding.textView.setSelected(item.isSelect());
        binding.textView.setOnClickListener(v -> onItemClick(item, position, v));
    }
}
