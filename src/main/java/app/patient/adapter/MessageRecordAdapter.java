/*
 * Lists history message dates in a card layout, hides the divider under the last row and passes
 * taps to the shared listener after a fast-click check. setSelectedPosition stores a position and
 * asks for the previous and new rows to be rebound.
 */
package app.patient.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.helper.ClickUtils;
import app.patient.res.LayoutIds;
import app.databinding2.AbstractCardBinding;

import com.norrinex.net.entity.HistoryMessageBean;

public class MessageRecordAdapter extends BaseBindingAdapter<HistoryMessageBean, AbstractCardBinding> {

    public int selectedPosition = -1;

    public MessageRecordAdapter(Context context, ObservableArrayList<HistoryMessageBean> data) {
        super(context, data);
    }

    @Override
    public void bindItem(AbstractCardBinding binding, final HistoryMessageBean item, final int position) {
        binding.titleText.setText(item.getDateTime());
        // position + 1 equal to the count means the last row, for example position 3 of 4 items.
        // INVISIBLE keeps the divider's space.
        binding.dividerView.setVisibility(getItemCount() == position + 1 ? View.INVISIBLE : View.VISIBLE);
        binding.contentLayout.setOnClickListener(view -> onItemClick(item, position, view));
    }

    @Override
    public int getLayoutId(int position) {
        return LayoutIds.abstractCard;
    }

    /**
     * Skipped when no listener is set or when the tap is a fast repeat.
     */
    private void onItemClick(HistoryMessageBean item, int position, View view) {
        if (clickListener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item, position);
        }
    }

    public void setSelectedPosition(int position) {
        int lastPosition = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(position);
    }
}
