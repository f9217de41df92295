/*
 * Displays tip messages in a chat conversation as centered text, with no portrait, progress
 * indicator or sender name in the summary. newView inflates the item layout and stores a
 * ViewHolder as the view's tag. bindView later reads that holder and fills or hides it from the
 * message's parsed data, so each view it receives must come from newView.
 */
package app.chat.tip.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrinex.doctor2qbj.R;

import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.TipMessageBean;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TipMessage.class, showProgress = false, showSummaryWithName = false, centerInHorizontal = true, showPortrait = false)
public class TipMessageProvider extends IContainerItemProvider.MessageProvider<TipMessage> {
    /**
     * Caches the text view and its container so bindView can skip repeated view lookups.
     */
    public static class ViewHolder {
        public TextView tipText;
        public LinearLayout container;
    }

    @Override
    public void bindView(View v, int position, TipMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        CustomMessageBean<TipMessageBean> bean = content.getMessageParser();
        // Without parsed data the view is left untouched, so it keeps whatever it last displayed.
        if (bean == null || bean.getData() == null) {
            return;
        }

        // Code 10000 hides the tip, 10100 shows an "application approved" text chosen by order id prefix
        if (bean.getData().getCode() == 10000) {
            holder.container.setVisibility(View.GONE);
        } else if (bean.getData().getCode() == 10100) {
            String tip = "申请已通过，等待开始";
            // Lowercasing makes both prefix checks case-insensitive. For example, the order id
            // "ZX12" picks the first alternative text, and an id matching neither prefix keeps the
            // default.
            if (bean.getOrderId().toLowerCase().startsWith("zx")) {
                tip = "咨询申请已通过，等待咨询开始";
            }
            if (bean.getOrderId().toLowerCase().startsWith("wz")) {
                tip = "问诊申请已通过，等待问诊开始";
            }
            holder.tipText.setText(tip);
            // Visibility is reset on every shown branch because a reused view may have been hidden
            // earlier by code 10000.
            holder.container.setVisibility(View.VISIBLE);
        } else {
            // Every other code shows the data's own content verbatim.
            holder.tipText.setText(bean.getData().getContent());
            holder.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Spannable getContentSummary(TipMessage data) {
        // This overload gives no summary; the summary comes from the context-taking overload.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, TipMessage data) {
        // A null message, a null parse result or an empty summary all yield no summary.
        if (data == null || data.getMessageParser() == null || TextUtils.isEmpty(data.getMessageParser().getContentSummary())) {
            return null;
        }

        SpannableString spannableString = new SpannableString(data.getMessageParser().getContentSummary());
        return spannableString;
    }

    /**
     * Clicks and long clicks on tips have no effect.
     */
    @Override
    public void onItemClick(View view, int position, TipMessage content, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int position, TipMessage content, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View v = LayoutInflater.from(context).inflate(R.layout.msg_template_tip, null);
        ViewHolder holder = new ViewHolder();
        holder.tipText = (TextView) v.findViewById(R.id.tv_tip);
        holder.container = (LinearLayout) v.findViewById(R.id.container);
        v.setTag(holder);
        return v;
    }

}
