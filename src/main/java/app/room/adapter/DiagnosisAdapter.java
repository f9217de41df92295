/*
 * Shows a list of diagnoses through BaseBindingAdapter, using one item layout for every position.
 * The row at position 0 gets the primary background and text color, hides its check view and
 * listens for taps on the name. Every other row gets the normal style and a visible check view.
 * Both kinds of tap reach the inherited clickListener as onItemClick(bean, position).
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.helper.ClickUtils;
import app.databinding3.ImageTitleBinding;
import app.room.ActivityLayoutRes;
import app.room.ColorRes;
import ids.DrawableRes;

import com.norrinex.net.entity.DiagnosisBean;

public class DiagnosisAdapter extends BaseBindingAdapter<DiagnosisBean, ImageTitleBinding> {


    public DiagnosisAdapter(Context context, ObservableArrayList<DiagnosisBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.item_diagnosis;
    }

    @Override
    public void bindItem(ImageTitleBinding binding, DiagnosisBean bean, int position) {
        // The first diagnosis is highlighted and cannot be removed
        if (position == 0)  {
            binding.nameText.setBackgroundResource(DrawableRes.bg_diagnosis_primary);
            binding.nameText.setTextColor(ContextCompat.getColor(context, ColorRes.diagnosis_primary_text));
            binding.checkView.setVisibility(View.GONE);
        } else {
            binding.nameText.setBackgroundResource(DrawableRes.bg_diagnosis_normal);
            binding.nameText.setTextColor(ContextCompat.getColor(context, ColorRes.diagnosis_normal_text));
            binding.checkView.setVisibility(View.VISIBLE);
        }

        binding.nameText.setText(bean.getName());
        // This listener is set on every row, but at position 0 the check view is GONE and receives
        // no taps. A callback for position 0 therefore comes from the name, and one for any other
        // position comes from the check view.
        binding.checkView.setOnClickListener(v -> onCheckClick(bean, position, v));
        // The else branch clears the name listener, so a recycled view that once held position 0
        // does not keep its old listener.
        if (position == 0)
            binding.nameText.setOnClickListener(v -> onNameClick(bean, position, v));
        else
            binding.nameText.setOnClickListener(null);
    }

    /**
     * Nothing happens without a clickListener. isFastClick is only consulted once a listener is
     * set, and a true result drops the tap.
     */
    private void onCheckClick(DiagnosisBean bean, int position, View view) {
        if (clickListener != null) {
            if (ClickUtils.isFastClick()) return;
            clickListener.onItemClick(bean, position);
        }
    }

    private void onNameClick(DiagnosisBean bean, int position, View view) {
        if (clickListener != null) {
            if (ClickUtils.isFastClick()) return;
            clickListener.onItemClick(bean, position);
        }
    }
}
