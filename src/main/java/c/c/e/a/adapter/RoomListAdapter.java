/*
 * Lists consultation orders from RoomListBean items. Each row shows a patient summary, a coloured
 * order-type tag, the appointment time, the symptoms and the order time. There are two tap
 * targets, the whole row and the price view, and each is routed through a fast-click guard to a
 * separate method of the OnRoomClickListener set by setRoomListener.
 */
package c.c.e.a.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.helper.ClickUtils;
import app.helper.GenderUtils;
import app.helper.HistoryMessageConverter;
import app.login.ids.ColorIds;
import app.patient.res.DrawableIds;
import app.binding.ItemLayoutIds;
import app.ui.binding.ItemDetailBinding;

import com.norrinex.net.entity.RoomListBean;

public class RoomListAdapter extends BaseBindingAdapter<RoomListBean, ItemDetailBinding> {

    /**
     * onDetailClick is raised for taps on the row and onActionClick for taps on the price view;
     * both receive the bean and its adapter position.
     */
    public interface OnRoomClickListener {

        void onDetailClick(RoomListBean item, int position);

        void onActionClick(RoomListBean item, int position);
    }
    public OnRoomClickListener roomListener;

    public RoomListAdapter(Context context, ObservableArrayList<RoomListBean> items) {
        super(context, items);
    }

    /**
     * Skips when no listener is set and drops taps that ClickUtils.isFastClick() flags;
     * onActionClick below follows the same rule.
     */
    private void onDetailClick(RoomListBean item, int position, View view) {
        if (roomListener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            roomListener.onDetailClick(item, position);
        }
    }

    private void onActionClick(RoomListBean item, int position, View v) {
        if (roomListener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            roomListener.onActionClick(item, position);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return ItemLayoutIds.itemTeamConsultationView;
    }

    @Override
    public void bindItem(ItemDetailBinding binding, RoomListBean item, int position) {
        // Joins the real name, the age with the 岁 suffix, a slash, and the gender text from
        // GenderUtils.formatGender.
        binding.countText.setText(item.getRealName() + " " + item.getAge() + "岁/" + GenderUtils.formatGender(item.getGender()));
        binding.statusText.setText(HistoryMessageConverter.getConsultLabel(item.getOrderType(), item.getInterrogationType()));
        // Order type 12 gets the consult tag colours and type 1 gets the appointment tag colours;
        // other types leave the tag's colour and background as they already are.
        if (item.getOrderType() == 12) {
            binding.statusText.setTextColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorTagConsult));
            binding.statusText.setBackgroundResource(DrawableIds.tagBackgroundConsult);
        } else if (item.getOrderType() == 1) {
            binding.statusText.setTextColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorTagAppoint));
            binding.statusText.setBackgroundResource(DrawableIds.tagBackgroundAppoint);
        }

        binding.labelText.setText(item.getAppointDate() + " " + item.getAppointTime());
        binding.valueText.setText("症状描述:" + item.getSymptomDescription());
        binding.dateText.setText(item.getOrderTimeStrs());

        binding.rootLayout.setOnClickListener(v -> onDetailClick(item, position, v));
        binding.priceText.setOnClickListener(v -> onActionClick(item, position, v));
    }

    public void setRoomListener(OnRoomClickListener clickListener) {
        roomListener = clickListener;
    }
}
