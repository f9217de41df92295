/*
 * Shows a grid of patient group members plus add and delete entries, each tile bound to
 * PatientGroupItemBinding. An editable flag, changed through setEditable, controls each tile's
 * container visibility. removeItem sends only change notifications and leaves the data list as it
 * is.
 */
package app.patient.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.drug.adapter.ImageLoader;
import app.helper.ClickUtils;
import app.patient.res.LayoutIds;
import app.patient.res.StringIds;
import app.databinding2.PatientGroupItemBinding;

import com.norrinex.net.entity.PatientGroupInfoBean;

public class PatientGroupAdapter extends BaseBindingAdapter<PatientGroupInfoBean, PatientGroupItemBinding> {

    public boolean editable;

    public PatientGroupAdapter(Context context, ObservableArrayList<PatientGroupInfoBean> data) {
        super(context, data);
        this.editable = false;
    }

    @Override
    public void bindItem(PatientGroupItemBinding binding, final PatientGroupInfoBean item, final int position) {
        // The add entry needs both its name and card number -1, and the delete entry below needs
        // card number -2. A patient matching on name alone is shown normally.
        if ("添加".equals(item.getRealName()) && "-1".equals(item.getCardNumber())) {
            binding.nameText.setText("");
            binding.avatar.setVisibility(View.GONE);
            binding.icon.setVisibility(View.VISIBLE);
            ImageLoader.showResource(binding.icon, StringIds.stringAdd);
        } else if("删除".equals(item.getRealName()) && "-2".equals(item.getCardNumber())) {
            binding.nameText.setText("");
            binding.avatar.setVisibility(View.GONE);
            binding.icon.setVisibility(View.VISIBLE);
            ImageLoader.showResource(binding.icon, StringIds.stringDelete);
        } else {
            binding.nameText.setText(item.getRealName());
            binding.avatar.setVisibility(View.VISIBLE);
            binding.icon.setVisibility(View.GONE);
            ImageLoader.loadAvatar(binding.avatar, "");
        }
        // Set on every bind so a reused tile picks up the current editable state.
        binding.container.setVisibility(this.editable ? View.VISIBLE : View.GONE);
        binding.itemRoot.setOnClickListener(view -> onItemClick(item, position, view));
    }

    @Override
    public int getLayoutId(int position) {
        return LayoutIds.patientGroupItem;
    }

    private void onItemClick(PatientGroupInfoBean item, int position, View view) {
        if (clickListener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item, position);
        }
    }

    public void removeItem(int position) {
        // Rows from position to the end are rebound so their click lambdas capture updated
        // positions. For example, with 5 items left and a removal at 1, rows 1 to 4 (count 4) are
        // refreshed.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Every tile's container depends on editable, so the whole list is redrawn.
        notifyDataSetChanged();
    }
}
