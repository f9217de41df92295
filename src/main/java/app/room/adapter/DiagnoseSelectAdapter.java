/*
 * Lists DiagnoseBean entries as single text rows and marks one row as selected. selectedPosition
 * holds the chosen index, and bindItem compares each row with it to set the selected state of
 * titleText. A tap only reports the item and position to clickListener and does not change
 * selectedPosition, so the highlight moves only through setSelectedPosition.
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.databinding3.SingleTextBinding;
import app.helper.ClickUtils;
import app.room.ActivityLayoutRes;

import com.norrinex.net.entity.DiagnoseBean;

public class DiagnoseSelectAdapter extends BaseBindingAdapter<DiagnoseBean, SingleTextBinding> {

    /**
     * Index of the highlighted row; -1 means no row is highlighted, since no position equals it.
     */
    public int selectedPosition = -1;

    public DiagnoseSelectAdapter(Context context, ObservableArrayList<DiagnoseBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.DIAGNOSE;
    }

    @Override
    public void bindItem(SingleTextBinding binding, DiagnoseBean item, int position) {
        binding.titleText.setText(item.getDiseaseName());
        binding.titleText.setSelected(selectedPosition ==position);

        binding.titleText.setOnClickListener(v->{
            onItemClick(item,position,v);
        });

    }


    private void onItemClick(DiagnoseBean item, int position, View v) {
        if (clickListener!=null){
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item,position);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Both the old and the new index are notified, so both rows rebind against the new value: the
     * old one loses its selected state and the new one gains it. Moving from 2 to 5, for example,
     * rebinds rows 2 and 5 only.
     */
    public void setSelectedPosition(int selectedPosition) {
        notifyItemChanged(this.selectedPosition);
        this.selectedPosition = selectedPosition;
        notifyItemChanged(this.selectedPosition);
    }
}
