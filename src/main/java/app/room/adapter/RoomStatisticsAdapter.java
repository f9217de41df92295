/*
 * Draws a row of statistic tabs with one selected tab. The selected row gets bold text, the
 * selected colour and a visible divider; the others get normal text and a hidden divider. A tap
 * only reports the item to clickListener, and setSelectedPosition moves the highlight.
 */
package app.room.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.drug.binding.AbstractRowBinding;
import app.helper.ClickUtils;
import app.room.ActivityLayoutRes;
import app.room.ColorRes;

import androidx.core.content.ContextCompat;

import com.norrinex.net.entity.RoomStatisticsBean;

/**
 * 描述: 统计
 */

public class RoomStatisticsAdapter extends BaseBindingAdapter<RoomStatisticsBean, AbstractRowBinding> {

    /**
     * Starts at 0, so the first tab is selected before any call.
     */
    public int selectedPosition = 0;

    public RoomStatisticsAdapter(Context context, ObservableArrayList<RoomStatisticsBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.ROOM_STATISTICS;
    }

    @Override
    public void bindItem(AbstractRowBinding binding, RoomStatisticsBean item, int position) {
        if (position == selectedPosition){
            binding.rowText.setTypeface(binding.rowText.getTypeface(), Typeface.BOLD);
            binding.rowText.setTextColor(ContextCompat.getColor(context, ColorRes.selectedText));
            binding.rowDivider.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the divider's space, so every row keeps the same
            // height whichever tab is selected.
            binding.rowDivider.setVisibility(View.INVISIBLE);
            binding.rowText.setTextColor(ContextCompat.getColor(context, ColorRes.unselectedText));
            // A null typeface resets to the default family, undoing the bold set for the selected
            // state.
            binding.rowText.setTypeface(null, Typeface.NORMAL);
        }
        if (item.getCompleteCount()>0) {
            // The count is appended only when it is positive, so name "A" with 3 gives "A(3)",
            // while 0 shows the bare name.
            binding.rowText.setText(item.getName()+"("+item.getCompleteCount()+")");
        } else {
            binding.rowText.setText(item.getName());
        }

        binding.rowLayout.setOnClickListener(v -> {
            onItemClick(item,position,v);
        });

    }

    private void onItemClick(RoomStatisticsBean item, int position, View v) {
        if (clickListener!=null){
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item,position);
        }
    }

    /**
     * The old index is saved before it is overwritten so that both rows are rebound; choosing the
     * index that is already selected notifies it twice.
     */
    public void setSelectedPosition(int i) {
        int lastPosition = selectedPosition;
        selectedPosition = i;
        notifyItemChanged(lastPosition);
        notifyItemChanged(selectedPosition);
    }
}
