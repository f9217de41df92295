/*
 * Displays a custom IM message that carries a consultation form as a chat card, and opens the
 * form's template detail when the card is tapped. newView inflates the shared card layout and
 * keeps the views it uses in a TabViewHolder stored as the view's tag. bindView restores the
 * holder, styles the card by direction, hides the footer, and shows the form name from the
 * payload. getContentSummary wraps the payload's summary text in a Spannable, and onItemClick
 * routes to the template detail screen by the payload's tab id.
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

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import app.login.ids.ColorIds;
import ids.DrawableRes;
import ids.IdRes;
import ids.LayoutRes;

import com.norrinex.common.rongcloud.message.TabMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.TabMessageBean;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 问诊表
 */
@ProviderTag(messageContent = TabMessage.class, showReadState = true)
public class TabMessageProvider extends IContainerItemProvider.MessageProvider<TabMessage> {

    /**
     * Holds only the views this card fills or hides; newView attaches one holder to each view it
     * creates.
     */
    public static class TabViewHolder {
        public LinearLayout containerView;//整体背景部分
        public TextView titleView, detailView;

        public TextView labelView, valueView;

        public LinearLayout footerLayout;//绑定时隐藏
    }

    @Override
    public View newView(Context context, ViewGroup group) {

        View view = LayoutInflater.from(context).inflate(LayoutRes.customMessageItem, null);
        TabViewHolder holder = new TabViewHolder();
        holder.containerView = (LinearLayout) view.findViewById(IdRes.container);
        holder.titleView = (TextView) view.findViewById(IdRes.title);
        holder.detailView = (TextView) view.findViewById(IdRes.status);

        holder.labelView = (TextView) view.findViewById(IdRes.label);
        holder.valueView = (TextView) view.findViewById(IdRes.value);

        // The footer is kept in the holder so bindView can hide it on every bind.
        holder.footerLayout = (LinearLayout) view.findViewById(IdRes.footer);
        TextView costLabelView = (TextView) view.findViewById(IdRes.costLabel);
        TextView costValueView = (TextView) view.findViewById(IdRes.costValue);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, TabMessage content, UIMessage message) {
        // The cast assumes the view came from this provider's newView, which set the holder as its
        // tag.
        TabViewHolder holder = (TabViewHolder) view.getTag();
        //设置布局
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            // Both branches style all five text views and the background, so a recycled card
            // carries no styling from the other direction; any direction other than SEND uses the
            // received set.
            holder.containerView.setBackgroundResource(DrawableRes.sendBackground);
            holder.titleView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
            holder.detailView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendStatusText));
            holder.labelView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
            holder.valueView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
        } else {
            holder.containerView.setBackgroundResource(DrawableRes.receiveBackground);
            holder.titleView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveTitleText));
            holder.detailView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveStatusText));
            holder.labelView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveLabelText));
            holder.valueView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveValueText));
        }

        CustomMessageBean<TabMessageBean> messageBean = content.getMessageParser();
        holder.titleView.setText("问诊表");
        holder.detailView.setText("详情");
        // The footer holds the cost label and value views, so hiding it leaves only the title,
        // detail and single label/value row visible.
        holder.footerLayout.setVisibility(View.GONE);
        // labelView never gets text here; without data, valueView is cleared, so a recycled row
        // does not keep what it last showed.
        if (messageBean != null && messageBean.getData() != null) {
            // The form name is read from the payload's data, which the check above ensures is not
            // null.
            holder.valueView.setText(messageBean.getData().getName());
        } else {
            holder.valueView.setText("");
        }
    }

    @Override
    public Spannable getContentSummary(TabMessage data) {
        // This overload returns null; the Context overload below builds the summary.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, TabMessage message) {
        // A Spannable is returned only when the message, its parser and a summary that is neither
        // null nor empty all exist; otherwise the result is null.
        if (message != null && message.getMessageParser() != null && !TextUtils.isEmpty(message.getMessageParser().getContentSummary())) {
            Spannable spannable = new SpannableString(message.getMessageParser().getContentSummary());
            return spannable;
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, TabMessage content, UIMessage message) {
        // Navigation reads the template id from the payload's data, so content, its parser and the
        // data must all be present; a null at any step makes the tap do nothing.
        if (content != null && content.getMessageParser() != null && content.getMessageParser().getData() != null) {
            // The tab id is sent as the int templateId extra, and fromMessage is set to true on
            // the template detail screen's route.
            ARouter.getInstance()
                    .build("/mine/TemplateDetailActivity")
                    .withInt("templateId", content.getMessageParser().getData().getTabId())
                    .withBoolean("fromMessage",true)
                    .navigation();
        }
    }

    /**
     * Long press has no action for this card.
     */
    @Override
    public void onItemLongClick(View view, int i, TabMessage tabMessage, UIMessage uiMessage) {

    }


}
