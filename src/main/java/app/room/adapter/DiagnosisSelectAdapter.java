/*
 * Lists DiagnosisBean names for choosing, showing a check icon on every row whose item has
 * isSelect set, so several rows may show it at once. Taps go to the inherited clickListener with
 * the item and position. Nothing here changes isSelect, so the icon moves only when the item's
 * flag is changed and its row is rebound.
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.databinding3.ItemBinding;
import app.helper.ClickUtils;
import app.room.ActivityLayoutRes;

import com.norrinex.net.entity.DiagnosisBean;

/**
 * 描述: 诊断选择
 */

public class DiagnosisSelectAdapter extends BaseBindingAdapter<DiagnosisBean, ItemBinding> {
    /**
     * Stored and returned as set; bindItem does not read it and the setter rebinds no row, so the
     * icon follows isSelect alone.
     */
    public int selectedPosition = -1;
    public DiagnosisSelectAdapter(Context context, ObservableArrayList<DiagnosisBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.DIAGNOSIS_SELECT;
    }

    @Override
    public void bindItem(ItemBinding binding, DiagnosisBean item, int position) {
        binding.titleView.setText(item.getName());

        binding.icon.setVisibility(item.isSelect()?View.VISIBLE:View.GONE);
        binding.container.setOnClickListener(v->{
            onItemClick(item,position,v);
        });

    }


    /**
     * Ignored when no listener is set or when ClickUtils.isFastClick flags a repeated tap.
     */
    private void onItemClick(DiagnosisBean item, int position, View v) {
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

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
