/*
 * Lists DrugBean entries, showing name, spec, stock and firm name in each row. A tap on a row goes
 * to the inherited clickListener with the item and its position.
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.databinding3.ItemDetailBinding;
import app.helper.ClickUtils;
import app.room.ActivityLayoutRes;

import com.norrinex.net.entity.DrugBean;

/**
 * 描述: 药品
 */

public class DrugAdapter extends BaseBindingAdapter<DrugBean, ItemDetailBinding> {

    public DrugAdapter(Context context, ObservableArrayList<DrugBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.DRUG;
    }

    @Override
    public void bindItem(ItemDetailBinding binding, DrugBean item, int position) {

        binding.statusText.setText(item.getDrugName());
        binding.timeText.setText(item.getDrugSpec());
        // With stock above zero the count is the inventory followed by mzyfPackUnit1, so an
        // inventory of 12 and a unit "box" give "12box". At zero or below only getPackageUnits is
        // shown, with no number.
        binding.countText.setText(item.getInventory()>0?item.getInventory()+item.getMzyfPackUnit1():item.getPackageUnits());
        binding.nameText.setText(item.getFirmName());

        binding.container.setOnClickListener(v->{
            onItemClick(item,position,v);
        });


    }

    /**
     * Skipped when no listener is set or when ClickUtils.isFastClick flags a repeated tap.
     */
    private void onItemClick(DrugBean item, int position, View v) {
        if (clickListener!=null){
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item,position);
        }
    }
}
