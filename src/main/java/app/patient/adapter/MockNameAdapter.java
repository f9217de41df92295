/*
 * Binds each String item to the profile row layout with fixed texts and a consult type tag. The
 * tag type is drawn at random on every bind, so a row's tag can differ each time it is rebound.
 * The item itself reaches only the click listener.
 */
package app.patient.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.drug.adapter.ImageLoader;
import app.helper.ClickUtils;
import app.helper.HistoryMessageConverter;
import app.patient.res.ColorIds;
import app.patient.res.DrawableIds;
import app.patient.res.LayoutIds;
import app.databinding2.ProfileBinding;

import java.util.Random;

public class MockNameAdapter extends BaseBindingAdapter<String, ProfileBinding> {

    public MockNameAdapter(Context context, ObservableArrayList<String> data) {
        super(context, data);
    }

    @Override
    public void bindItem(ProfileBinding binding, final String item, final int position) {
        ImageLoader.loadAvatar(binding.avatarView, "");
        binding.dateView.setText("李四");
        binding.titleView.setText("28岁/男");
        binding.phoneView.setText("鼻窦炎");
        binding.ageView.setText("2020-02-20 19:30");
        binding.subtitleView.setText("张三-眼科及耳鼻咽喉科-样例诊所");
        // nextInt(3) yields 0, 1 or 2. That value, with a second argument of 1, chooses the tag
        // text through HistoryMessageConverter.
        int productType = new Random().nextInt(3);
        binding.genderView.setText(HistoryMessageConverter.getConsultLabel(productType, 1));
        if (productType == 12) {
            binding.genderView.setTextColor(ContextCompat.getColor(this.context, ColorIds.tagTextRed));
            binding.genderView.setBackgroundResource(DrawableIds.tagBackgroundRed);
        } else if (productType == 1) {
            binding.genderView.setTextColor(ContextCompat.getColor(this.context, ColorIds.tagTextBlue));
            binding.genderView.setBackgroundResource(DrawableIds.tagBackgroundBlue);
        }
        binding.rootLayout.setOnClickListener(view -> onItemClick(item, position, view));
    }

    @Override
    public int getLayoutId(int position) {
        return LayoutIds.profile;
    }

    /**
     * Ignored when no listener is set or when ClickUtils.isFastClick flags the tap.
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
