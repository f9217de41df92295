/*
 * Lists history message dates with a marker on the selected row. bindItem reads selectedPosition
 * and the item count on each bind, so setSelectedPosition has to redraw the rows whose marker
 * changes. Taps are passed to the shared listener after a fast-click check.
 */
package app.patient.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.helper.ClickUtils;
import app.patient.res.LayoutIds;
import app.databinding2.ItemIconBinding;

import com.norrinex.net.entity.HistoryMessageBean;

public class HistoryMessageAdapter extends BaseBindingAdapter<HistoryMessageBean, ItemIconBinding> {

    public int selectedPosition = -1;

    public HistoryMessageAdapter(Context context, ObservableArrayList<HistoryMessageBean> data) {
        super(context, data);
    }

    @Override
    public void bindItem(ItemIconBinding binding, final HistoryMessageBean item, final int position) {
        binding.labelText.setText(item.getDateTime());
        binding.iconView.setVisibility(this.selectedPosition == position ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the divider's space. With 5 items, only position 4
        // hides its divider.
        binding.divider.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.VISIBLE);
        binding.rootLayout.setOnClickListener(view -> onItemClick(item, position, view));
    }

    @Override
    public int getLayoutId(int position) {
        return LayoutIds.itemIcon;
    }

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
        // Rebinding both the old and new positions moves the marker, since only the row equal to
        // selectedPosition shows it.
        notifyItemChanged(lastPosition);
        notifyItemChanged(position);
    }
}
