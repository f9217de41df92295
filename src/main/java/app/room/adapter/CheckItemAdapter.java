/*
 * Shows a list of InputCheckBean entries, one row each with the item name in titleText. A tap on a
 * row's container goes to the clickListener inherited from BaseBindingAdapter, together with the
 * item and its position.
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.databinding3.TitleBarBinding;
import app.helper.ClickUtils;
import app.room.ActivityLayoutRes;

import com.norrinex.net.entity.InputCheckBean;

/**
 * 描述: 检查项目
 */

public class CheckItemAdapter extends BaseBindingAdapter<InputCheckBean, TitleBarBinding> {

    public CheckItemAdapter(Context context, ObservableArrayList<InputCheckBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.CHECK_ITEM;
    }

    @Override
    public void bindItem(TitleBarBinding binding, InputCheckBean item, int position) {
        binding.titleText.setText(item.getItemName());

        binding.container.setOnClickListener(v->{
            onItemClick(item,position,v);
        });
    }

    /**
     * The tap is dropped when no listener is set or when ClickUtils.isFastClick reports a repeated
     * tap, so a double tap reaches the listener only once.
     */
    private void onItemClick(InputCheckBean item, int position, View v) {
        if (clickListener!=null){
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item,position);
        }
    }
}
