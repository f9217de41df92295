/*
 * Lists PrescOrderDictBean names in titleText. A tap on the row container goes to the inherited
 * clickListener, with the item and position.
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.databinding3.LinearTextBinding2;
import app.helper.ClickUtils;
import app.room.ActivityLayoutRes;

import com.norrinex.net.entity.PrescOrderDictBean;

public class PrescOrderDictAdapter extends BaseBindingAdapter<PrescOrderDictBean, LinearTextBinding2> {

    public PrescOrderDictAdapter(Context context, ObservableArrayList<PrescOrderDictBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.PRESC_ORDER_DICT;
    }

    @Override
    public void bindItem(LinearTextBinding2 binding, PrescOrderDictBean item, int position) {

        binding.titleText.setText(item.getName());
        binding.container.setOnClickListener(v->{
            onItemClick(item,position,v);
        });
    }

    /**
     * No callback when clickListener is null or when ClickUtils.isFastClick flags a repeated tap,
     * so a double tap yields one call.
     */
    private void onItemClick(PrescOrderDictBean item, int position, View v) {
        if (clickListener!=null){
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item,position);
        }
    }
}
