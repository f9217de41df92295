/*
 * Renders a custom IM message that carries an inspection order as a chat card, and opens that
 * order when the card is tapped. newView inflates the shared card layout once per row and stores
 * its child views in an InspectionViewHolder, kept as the view's tag. bindView reads that holder
 * back on every bind, applies the sent or received styling, and fills the title, status, item and
 * cost from the parsed payload. getContentSummary wraps the payload's summary text in a Spannable,
 * and onItemClick routes to the order screen using the payload's order id.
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

import com.norrinex.common.rongcloud.message.InspectionMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.InspectionMessageBean;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = InspectionMessage.class, showReadState = true)
public class InspectionMessageProvider extends IContainerItemProvider.MessageProvider<InspectionMessage> {

    /**
     * Holds the card's child views so each bind skips findViewById; newView attaches one instance
     * to each view it creates.
     */
    public static class InspectionViewHolder {
        public LinearLayout containerView;//整体背景部分
        public TextView titleView, statusView;

        public TextView itemLabelView, itemValueView;//项目

        public TextView costLabelView, costValueView;//费用
    }

    @Override
    public View newView(Context context, ViewGroup group) {

        View view = LayoutInflater.from(context).inflate(LayoutRes.customMessageItem, null);
        InspectionViewHolder holder = new InspectionViewHolder();
        holder.containerView = (LinearLayout) view.findViewById(IdRes.container);
        holder.titleView = (TextView) view.findViewById(IdRes.title);
        holder.statusView = (TextView) view.findViewById(IdRes.status);

        holder.itemLabelView = (TextView) view.findViewById(IdRes.label);
        holder.itemValueView = (TextView) view.findViewById(IdRes.value);

        LinearLayout footerView = (LinearLayout) view.findViewById(IdRes.footer);
        holder.costLabelView = (TextView) view.findViewById(IdRes.costLabel);
        holder.costValueView = (TextView) view.findViewById(IdRes.costValue);
        // The holder goes in the tag because bindView gets only the View and recovers the holder
        // with getTag and a cast, so every view bound here must come from this newView.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, InspectionMessage content, UIMessage message) {
        // Both direction branches set the background and every text colour, so a recycled card
        // never keeps the other direction's styling; any direction other than SEND gets the
        // received styling.
        InspectionViewHolder holder = (InspectionViewHolder) view.getTag();
        //设置布局
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.containerView.setBackgroundResource(DrawableRes.sendBackground);
            holder.titleView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
            holder.statusView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendStatusText));
            holder.itemLabelView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
            holder.itemValueView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
            holder.costLabelView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
            holder.costValueView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
        } else {
            holder.containerView.setBackgroundResource(DrawableRes.receiveBackground);
            holder.titleView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveTitleText));
            holder.statusView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveStatusText));
            holder.itemLabelView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveLabelText));
            holder.itemValueView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveValueText));
            holder.costLabelView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveLabelText));
            holder.costValueView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveValueText));
        }

        // The parsed payload can be null, and so can its data, so each read below checks both
        // first.
        CustomMessageBean<InspectionMessageBean> messageBean = content.getMessageParser();
        holder.titleView.setText("检验项目单");
        // The cancelled status appears only when the payload and data exist and isCancel is true;
        // a missing payload or missing data falls through to the order-details status.
        if (messageBean != null && messageBean.getData() != null && messageBean.getData().isCancel()) {
            holder.statusView.setText("已取消");
        } else {
            holder.statusView.setText("订单详情");
        }
        holder.itemLabelView.setText("项目:");
        holder.costLabelView.setText("费用:");
        // With no data, the item and cost texts are cleared, so a recycled view does not show the
        // values of the previous message.
        if (messageBean != null && messageBean.getData() != null) {
            holder.itemValueView.setText(messageBean.getData().getItems());
            // The cost is joined to the yuan suffix by string concatenation, so a cost of 25 shows
            // as 25元.
            holder.costValueView.setText(messageBean.getData().getCost() + "元");
        } else {
            holder.itemValueView.setText("");
            holder.costValueView.setText("");
        }
    }

    @Override
    public Spannable getContentSummary(InspectionMessage data) {
        // This overload returns no summary; the Context overload below builds one.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, InspectionMessage message) {
        // A summary is returned only when the message and its parser exist and the summary text is
        // neither null nor empty, since TextUtils.isEmpty covers both cases; otherwise the result
        // is null.
        if (message != null && message.getMessageParser() != null && !TextUtils.isEmpty(message.getMessageParser().getContentSummary())) {
            Spannable spannable = new SpannableString(message.getMessageParser().getContentSummary());
            return spannable;
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, InspectionMessage content, UIMessage message) {
        // A message whose payload did not parse has no order id, so a tap on it does nothing.
        if (content.getMessageParser() == null) {
            return;
        }
        // Opens the inspection order screen through ARouter by route path and passes the payload's
        // order id as the orderId string extra.
        ARouter.getInstance()
                .build("/room/MessageInspectionActivity")
                .withString("orderId", content.getMessageParser().getOrderId())
                .navigation();
    }

    /**
     * Long press is left empty, so this card has no long-press action.
     */
    @Override
    public void onItemLongClick(View view, int i, InspectionMessage inspectionMessage, UIMessage uiMessage) {

    }


}
