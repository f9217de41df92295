/*
 * Lists InputInspectionBean entries by item name in titleText. A tap on the row container goes to
 * the inherited clickListener, with the item and position.
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.databinding3.TitleBarBinding;
import app.helper.ClickUtils;
import app.room.ActivityLayoutRes;

import com.norrinex.net.entity.InputInspectionBean;

public class InspectionAdapter extends BaseBindingAdapter<InputInspectionBean, TitleBarBinding> {

    public InspectionAdapter(Context context, ObservableArrayList<InputInspectionBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.INSPECTION;
    }

    @Override
    public void bindItem(TitleBarBinding binding, InputInspectionBean item, int position) {
        binding.titleText.setText(item.getItemName());

        binding.container.setOnClickListener(v->{
            onItemClick(item,position,v);
        });
    }

    /**
     * Drops the tap when no listener is set or when ClickUtils.isFastClick flags it as a repeat,
     * so a double tap gives one callback.
     */
    private void onItemClick(InputInspectionBean item, int position, View v) {
        if (clickListener!=null){
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item,position);
        }
    }
}
