package c.c.e.a.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.binding.ItemLayoutIds;
import app.ui.binding.UserProfileBinding;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.NoticeBean;
import com.norrinex.net.entity.NoticeExpandContent;
import com.google.gson.Gson;

import io.rong.imkit.utils.RongDateUtils;

/**
 * Binds expanded notices; the extra applicant fields come from a JSON string held in contentParam.
 */
public class NoticeExpandAdapter extends BaseBindingAdapter<NoticeBean, UserProfileBinding> {

    public NoticeExpandAdapter(Context context, ObservableArrayList<NoticeBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ItemLayoutIds.itemAppointmentMessage;
    }

    @Override
    public void bindItem(UserProfileBinding binding, NoticeBean item, int position) {
        // createTime goes through DateUtil.toMillis first, because the Rong formatter takes epoch
        // milliseconds.
        String value = RongDateUtils.getConversationFormatDate(DateUtil.toMillis(item.getCreateTime()), context);
        binding.phoneText.setText(value);
        binding.remarkText.setText(item.getTitle());
        binding.nameText.setText(item.getContent());
        // When contentParam is null or empty, the three detail fields are left unset, so a
        // recycled row can keep the text of an earlier notice.
        if (!TextUtils.isEmpty(item.getContentParam())) {
            NoticeExpandContent content = new Gson().fromJson(item.getContentParam(), NoticeExpandContent.class);
            binding.genderText.setText(content.getRealName());
            binding.addressText.setText(content.getApplyTime());
            binding.ageText.setText(content.getDeptName());
        }
        // isRead == 0 shows the unread dot; INVISIBLE still holds its space so the layout does not
        // shift.
        binding.avatarImage.setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);
        // A tap on the row goes to the screen's listener (AppointmentNoticeListActivity marks it read).
        binding.getRoot().setOnClickListener(v -> clickListener.onItemClick(item, position));
    }
}
