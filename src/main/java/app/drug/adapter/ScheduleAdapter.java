/*
 * Binds schedule items to a text row showing the begin and end time strings joined by a hyphen.
 * The row whose position equals selectedPosition is marked selected, and taps on the text go to
 * the inherited clickListener.
 */
package app.drug.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import ids.LayoutRes;
import app.drug.binding.AbstractTextBinding;
import app.helper.ClickUtils;

import com.norrinex.net.entity.ScheduleItemBean;

public class ScheduleAdapter extends BaseBindingAdapter<ScheduleItemBean, AbstractTextBinding> {
    /**
     * -1 matches no position, so no row starts selected; setSelectedPosition only stores the
     * value, and rows change state when they are next bound.
     */
    public int selectedPosition = -1;

    public ScheduleAdapter(Context context, ObservableArrayList<ScheduleItemBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.scheduleItem;
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void bindItem(AbstractTextBinding binding, ScheduleItemBean item, int position) {
        binding.textView.setText(item.getBeginTimeStr() + "-" + item.getEndTimeStr());
        binding.textView.setSelected(position == selectedPosition);
        binding.textView.setOnClickListener(view -> onItemClick(item, position, view));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private void onItemClick(ScheduleItemBean item, int position, View view) {
        if (clickListener != null) {
            // Taps that ClickUtils reports as too fast are dropped before the listener runs.
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item, position);
        }
    }
}
