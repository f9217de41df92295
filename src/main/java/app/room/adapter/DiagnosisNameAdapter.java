/*
 * Shows DiagnosisBean names in rows, writing each name into titleText. A tap on the row container
 * goes to the clickListener inherited from BaseBindingAdapter, with its item and position.
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.databinding3.ImageTitleBinding;
import app.helper.ClickUtils;
import app.room.ActivityLayoutRes;

import com.norrinex.net.entity.DiagnosisBean;

/**
 * 描述: 诊断显示
 */

public class DiagnosisNameAdapter extends BaseBindingAdapter<DiagnosisBean, ImageTitleBinding> {

    public DiagnosisNameAdapter(Context context, ObservableArrayList<DiagnosisBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.DIAGNOSIS_NAME;
    }

    @Override
    public void bindItem(ImageTitleBinding binding, DiagnosisBean item, int position) {
        binding.titleText.setText(item.getName());

        binding.container.setOnClickListener(v->{
            onItemClick(item,position,v);
        });

    }

    /**
     * Does nothing without a listener, and ignores a tap when ClickUtils.isFastClick reports a
     * repeated click, so one double tap triggers one callback.
     */
    private void onItemClick(DiagnosisBean item, int position, View v) {
        if (clickListener!=null){
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item,position);
        }
    }

}
