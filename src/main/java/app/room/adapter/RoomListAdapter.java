/*
 * Renders the consultation room list: avatar, patient name, age and gender, a consult label
 * coloured by order type, the last message time and content, and an unread badge. Views are used
 * by what they hold, not by their names: addressText carries the real name, nameText the age and
 * gender, birthdayText the consult label, genderText the last message time, phoneText the content
 * and remarkText the unread count. A tap on the container goes to the inherited clickListener.
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.drug.adapter.ImageLoader;
import app.databinding3.ItemUserInfoBinding;
import app.helper.ClickUtils;
import app.helper.GenderUtils;
import app.helper.HistoryMessageConverter;
import app.room.ActivityLayoutRes;
import app.room.ColorRes;
import ids.DrawableRes;

import androidx.core.content.ContextCompat;

import com.norrinex.net.entity.RoomListBean;

/**
 * 描述: 问诊间
 */

public class RoomListAdapter extends BaseBindingAdapter<RoomListBean, ItemUserInfoBinding> {

    public RoomListAdapter(Context context, ObservableArrayList<RoomListBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.ROOM_LIST;
    }

    @Override
    public void bindItem(ItemUserInfoBinding binding, RoomListBean item, int position) {

        ImageLoader.loadAvatar(binding.avatar,item.getAvatarImg());

        binding.addressText.setText(item.getRealName());
        binding.nameText.setText(item.getAge()+"岁"+"/"+ GenderUtils.formatGender(item.getGender()));
        binding.birthdayText.setText(HistoryMessageConverter.getConsultLabel(item.getOrderType(),item.getInterrogationType()));
        // Only order types 12 and 1 set a colour and background on the label.
        if (item.getOrderType() == 12){
            binding.birthdayText.setTextColor(ContextCompat.getColor(context, ColorRes.typeTwelveText));
            binding.birthdayText.setBackgroundResource(DrawableRes.typeTwelveBg);

        }else if(item.getOrderType() == 1){
            binding.birthdayText.setTextColor(ContextCompat.getColor(context, ColorRes.typeOneText));
            binding.birthdayText.setBackgroundResource(DrawableRes.typeOneBg);
        }
        // Hides the divider under the last row only; which row is last is decided at bind time
        // from getItemCount.
        binding.divider.setVisibility(position == getItemCount() - 1?View.GONE:View.VISIBLE);
        binding.genderText.setText(item.getTimeLastMsg());
        binding.phoneText.setText(item.getContent());
        // A count of zero or less hides the badge; otherwise GenderUtils.formatCount formats the
        // number for display.
        if (item.getUnreadMessageCount()>0) {
            binding.remarkText.setVisibility(View.VISIBLE);
            binding.remarkText.setText(GenderUtils.formatCount(item.getUnreadMessageCount()));
        }else {
            binding.remarkText.setVisibility(View.GONE);
        }
        binding.container.setOnClickListener(v->{
            onItemClick(item,position,v);
        });

    }

    /**
     * Ignored when no listener is set or when ClickUtils.isFastClick flags a repeated tap.
     */
    private void onItemClick(RoomListBean item, int position, View v) {
        if (clickListener!=null){
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item,position);
        }
    }

}
