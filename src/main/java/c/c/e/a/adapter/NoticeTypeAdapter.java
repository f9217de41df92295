/*
 * Shows message-center cards for NoticeBean items, where the numeric type picks both a category
 * label and an icon. Each card also shows the title, the content, a conversation-style time and an
 * unread marker. Taps on the subtitle view go through a fast-click guard to the base adapter's
 * click listener.
 */
package c.c.e.a.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.helper.ClickUtils;
import app.res.ids.IconIds;
import app.binding.ItemLayoutIds;
import app.ui.binding.CardBinding;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.NoticeBean;

import io.rong.imkit.utils.RongDateUtils;

public class NoticeTypeAdapter extends BaseBindingAdapter<NoticeBean, CardBinding> {

    public NoticeTypeAdapter(Context context, ObservableArrayList<NoticeBean> items) {
        super(context, items);
    }

    private void onItemClick(NoticeBean item, int position, View view) {
        if (clickListener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item, position);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return ItemLayoutIds.itemMessageCenter;
    }

    /**
     * Maps types 2, 4 and 1 to their category labels; any other value, such as 0 or 3, falls back
     * to the generic other-notice label.
     */
    public final String getTypeLabel(int type) {
        if (type == 2) {
            return "平台通知";
        } else if (type == 4) {
            return "问诊咨询";
        } else if (type == 1) {
            return "预约挂号";
        }
        return "其他通知";
    }

    /**
     * Uses the same type codes as getTypeLabel, but unknown types reuse the platform icon rather
     * than getting a separate one.
     */
    public final int getTypeIcon(int type) {
        if (type == 2) {
            return IconIds.iconPlatform;
        } else if (type == 4) {
            return IconIds.iconConsult;
        } else if (type == 1) {
            return IconIds.iconAppointment;
        }
        return IconIds.iconPlatform;
    }

    @Override
    public void bindItem(CardBinding binding, NoticeBean item, int position) {
        binding.iconImage.setImageResource(getTypeIcon(item.getType()));
        binding.footerText.setText(getTypeLabel(item.getType()));
        binding.unitText.setText(item.getTitle());
        binding.titleText.setText(item.getContent());

        String value = RongDateUtils.getConversationFormatDate(DateUtil.toMillis(item.getCreateTime()), context);
        binding.valueText.setText(value);
        // The marker shows only when isRead is 0. INVISIBLE rather than GONE keeps its space, so
        // read and unread rows line up.
        binding.avatarImage.setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.subtitleText.setOnClickListener(v -> onItemClick(item, position, v));
    }
}
