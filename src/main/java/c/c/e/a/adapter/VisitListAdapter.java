/*
 * Shows visit records from VisitListBean items as three text fields: real name, number ID and
 * visit time. Taps on the row are dropped when no base click listener is set or when
 * ClickUtils.isFastClick() flags them. Otherwise they are passed on with the bean and its
 * position.
 */
package c.c.e.a.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.helper.ClickUtils;
import app.binding.ItemLayoutIds;
import app.ui.binding.LinearTextBinding;

import com.norrinex.net.entity.VisitListBean;

public class VisitListAdapter extends BaseBindingAdapter<VisitListBean, LinearTextBinding> {

    public VisitListAdapter(Context context, ObservableArrayList<VisitListBean> items) {
        super(context, items);
    }

    private void onItemClick(VisitListBean item, int position, View view) {
        if (clickListener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item, position);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return ItemLayoutIds.itemOfflineAppointmentRecord;
    }

    @Override
    public void bindItem(LinearTextBinding binding, VisitListBean item, int position) {
        binding.firstText.setText(item.getRealName());
        binding.secondText.setText(item.getNumId());
        binding.thirdText.setText(item.getVisitTime());
        // The position is captured at bind time, so the callback reports the index the row had
        // when it was last bound.
        binding.rootLayout.setOnClickListener(v -> onItemClick(item, position, v));
    }
}
