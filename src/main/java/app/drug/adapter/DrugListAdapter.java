/*
 * Binds DrugBean items into the item_drug layout, where items form groups: an item with group flag
 * 0 starts a group, and the items after it belong to that group until the next flag-0 item. When
 * serial mode is off, group heads get a running number. Only the last item of each group shows the
 * usage line and divider. Row clicks go to the listener inherited from BaseBindingAdapter, and
 * rapid repeats are dropped.
 */
package app.drug.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.Layouts;
import app.drug.binding.AbstractItemDrugBinding;
import app.helper.ClickUtils;
import com.norrinex.net.entity.DrugBean;

public class DrugListAdapter extends BaseBindingAdapter<DrugBean, AbstractItemDrugBinding> {

    /**
     * When true, bindItem shows the select icon and hides the index text; false shows the numbered
     * index instead.
     */
    public boolean showSerial = true;

    public DrugListAdapter(Context context, ObservableArrayList<DrugBean> datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId(int position) {
        return Layouts.item_drug;
    }

    public final String formatSpec(DrugBean item) {
        StringBuffer buffer = new StringBuffer();
        // Example: spec "0.25g", amount 2 and unit "box" give "0.25g  x2box".
        buffer.append(item.getDrugSpec()).append("  x").append(item.getAmount()).append(item.getMzyfPackUnit1());
        return buffer.toString();
    }

    // Numbers start at 1 and grow by one for every group head before the position.
    public final int getSerialNumber(int position) {
        int serial = 1;
        // Walks back over every earlier item, so the cost grows with position; with flags 0,1,0,0
        // and position 3, heads at indexes 2 and 0 are counted and 3 is returned.
        for (int i = position - 1; i >= 0; i--) {
            DrugBean item = items.get(i);
            if (item.getGroupFlag() == 0) {
                serial++;
            }
        }
        return serial;
    }

    public final String formatUsage(DrugBean item) {
        StringBuffer buffer = new StringBuffer();
        // The label reads "usage and dosage:", and "/每次" means "each time"; a null or empty
        // frequency name falls back to the upper-cased frequency code, so "bid" becomes "BID".
        buffer.append("用法用量：").append(TextUtils.isEmpty(item.getFrequencyName()) ?
                item.getFrequency().toUpperCase() : item.getFrequencyName()).append("/每次")
                .append(item.getDosage()).append(item.getUnits())
                .append("/").append(item.getAdministrationName());
        return buffer.toString();
    }

    @Override
    public void bindItem(AbstractItemDrugBinding binding, DrugBean item, int position) {
        if (showSerial) {
            binding.selectIcon.setVisibility(View.VISIBLE);
            binding.indexText.setVisibility(View.GONE);
        } else {
            binding.selectIcon.setVisibility(View.GONE);
            binding.indexText.setVisibility(View.VISIBLE);
        }
        // Only group heads receive a number, found by counting the heads before them.
        if (item.getGroupFlag() == 0 && !showSerial) {
            int serialNumber = getSerialNumber(position);
            binding.indexText.setText(serialNumber + ".");
        }
        binding.nameText.setText(item.getDrugName());
        binding.specText.setText(formatSpec(item));
        // Usage is shown only on the last item of a group.
        if (position == getItemCount() - 1 || items.get(position + 1).getGroupFlag() == 0) {
            // The last-position test runs first, so items.get(position + 1) is never read past the
            // end of the list; the final row keeps its divider's space but hides it.
            binding.usageText.setVisibility(View.VISIBLE);
            if (position == getItemCount() - 1) {
                binding.divider.setVisibility(View.INVISIBLE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
            binding.usageText.setText(formatUsage(item));
        } else {
            binding.usageText.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }

        binding.contentLayout.setOnClickListener(view -> {
            // Hands over the item and the position that were captured when this row was bound.
            notifyItemClick(item, position, view);
        });
    }

    private void notifyItemClick(DrugBean item, int position, View view) {
        if (clickListener == null) return;
        // Clicks are ignored when no listener is set or when ClickUtils.isFastClick returns true.
        if (ClickUtils.isFastClick()) return;
        clickListener.onItemClick(item, position);
    }

    public void setShowSerial(boolean showSerial) {
        this.showSerial = showSerial;
    }
}
