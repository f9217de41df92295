/*
 * Binds NoticeBean rows to the notice list layout. Each row shows the creation time, converted to
 * milliseconds and formatted by RongDateUtils' conversation-date formatter, along with the title
 * and the content. Taps go straight to the base adapter's item click listener.
 */
package c.c.e.a.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.binding.ItemLayoutIds;
import app.ui.binding.StatsBinding;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.NoticeBean;

import io.rong.imkit.utils.RongDateUtils;

public class NoticeAdapter extends BaseBindingAdapter<NoticeBean, StatsBinding> {

    public NoticeAdapter(Context context, ObservableArrayList<NoticeBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ItemLayoutIds.itemGuidanceMessage;
    }

    @Override
    public void bindItem(StatsBinding binding, NoticeBean item, int position) {
        // createTime goes through DateUtil.toMillis first because the formatter is given a
        // millisecond timestamp rather than the raw value.
        String value = RongDateUtils.getConversationFormatDate(DateUtil.toMillis(item.getCreateTime()), context);
        binding.valueText.setText(value);
        binding.titleText.setText(item.getTitle());
        binding.unitText.setText(item.getContent());
        // A tap on the row goes to the screen's listener (GuidanceListActivity marks it read).
        binding.getRoot().setOnClickListener(v -> clickListener.onItemClick(item, position));
    }
}
