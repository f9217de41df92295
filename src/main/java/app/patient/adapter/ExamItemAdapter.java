/*
 * Binds each String item to the abstract footer row layout and forwards row taps to the shared
 * click listener. The four texts set in bindItem are fixed and do not depend on the item; the item
 * and position reach only the click listener.
 */
package app.patient.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.helper.ClickUtils;
import app.patient.res.LayoutIds;
import app.databinding2.AbstractFooterBinding;

public class ExamItemAdapter extends BaseBindingAdapter<String, AbstractFooterBinding> {

    public ExamItemAdapter(Context context, ObservableArrayList<String> data) {
        super(context, data);
    }

    @Override
    public void bindItem(AbstractFooterBinding binding, final String item, final int position) {
        binding.rightText.setText("验类型名称-检验项目名称");
        binding.subtitleText.setText("2021-02-20 12:20");
        binding.titleText.setText("眼科及耳鼻咽喉科");
        binding.leftText.setText("张三");
        binding.container.setOnClickListener(view -> onItemClick(item, position, view));
    }

    @Override
    public int getLayoutId(int position) {
        return LayoutIds.abstractFooter;
    }

    /**
     * Does nothing without a listener, and drops a tap that ClickUtils.isFastClick reports as too
     * soon after the last one.
     */
    private void onItemClick(String item, int position, View view) {
        if (clickListener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item, position);
        }
    }
}
