/*
 * Shows a custom IM message that carries an electronic prescription as a chat card, and opens the
 * prescription order when the card is tapped. newView inflates the shared card layout and stores
 * its child views in a PrescriptionViewHolder set as the view's tag. Each bindView call restores
 * that holder, styles the card by message direction, and writes the title, status, drug list and
 * cost from the parsed payload. getContentSummary exposes the payload's summary text as a
 * Spannable, and onItemClick routes to the prescription screen with the payload's order id.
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

import com.norrinex.common.rongcloud.message.PrescriptionMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.PrescriptionMessageBean;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 处方单
 */
@ProviderTag(messageContent = PrescriptionMessage.class, showReadState = true)
public class PrescriptionMessageProvider extends IContainerItemProvider.MessageProvider<PrescriptionMessage> {

    /**
     * Caches the card's views for reuse across binds; newView creates one holder for each view it
     * builds.
     */
    public static class PrescriptionViewHolder {
        public LinearLayout containerView;//整体背景部分
        public TextView titleView, statusView;

        public TextView drugLabelView, drugValueView;//药品

        public TextView costLabelView, costValueView;//费用
    }

    @Override
    public View newView(Context context, ViewGroup group) {

        View view = LayoutInflater.from(context).inflate(LayoutRes.customMessageItem, null);
        PrescriptionViewHolder holder = new PrescriptionViewHolder();
        holder.containerView = (LinearLayout) view.findViewById(IdRes.container);
        holder.titleView = (TextView) view.findViewById(IdRes.title);
        holder.statusView = (TextView) view.findViewById(IdRes.status);

        holder.drugLabelView = (TextView) view.findViewById(IdRes.label);
        holder.drugValueView = (TextView) view.findViewById(IdRes.value);

        LinearLayout footerView = (LinearLayout) view.findViewById(IdRes.footer);
        holder.costLabelView = (TextView) view.findViewById(IdRes.costLabel);
        holder.costValueView = (TextView) view.findViewById(IdRes.costValue);
        // bindView receives only the View, so the holder must travel in its tag; bindView's cast
        // assumes the view came from this newView.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, PrescriptionMessage content, UIMessage message) {
        // Every styled view is set in both direction branches, which resets a recycled card
        // completely; any direction other than SEND takes the received colours and background.
        PrescriptionViewHolder holder = (PrescriptionViewHolder) view.getTag();
        //设置布局
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.containerView.setBackgroundResource(DrawableRes.sendBackground);
            holder.titleView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
            holder.statusView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendStatusText));
            holder.drugLabelView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
            holder.drugValueView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
            holder.costLabelView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
            holder.costValueView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.sendText));
        } else {
            holder.containerView.setBackgroundResource(DrawableRes.receiveBackground);
            holder.titleView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveTitleText));
            holder.statusView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveStatusText));
            holder.drugLabelView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveLabelText));
            holder.drugValueView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveValueText));
            holder.costLabelView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveLabelText));
            holder.costValueView.setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.receiveValueText));
        }

        // The parsed payload and its data can each be null, so both are checked before any field
        // is read.
        CustomMessageBean<PrescriptionMessageBean> messageBean = content.getMessageParser();
        holder.titleView.setText("电子处方单");
        // The status reads as cancelled only when the payload and data are present and isCancel is
        // true; otherwise, including when there is no data, it shows order details.
        if (messageBean != null && messageBean.getData() != null && messageBean.getData().isCancel()) {
            holder.statusView.setText("已取消");
        } else {
            holder.statusView.setText("订单详情");
        }
        holder.drugLabelView.setText("药品:");
        holder.costLabelView.setText("费用:");
        // Missing data clears the value writes, so a recycled row does not keep the previous
        // message's drug list and cost.
        if (messageBean != null && messageBean.getData() != null) {
            holder.drugValueView.setText(messageBean.getData().getDrugs());
            // The suffix is added by string concatenation, so a cost of 12.5 is displayed as
            // 12.5元.
            holder.costValueView.setText(messageBean.getData().getCost() + "元");
        } else {
            holder.drugValueView.setText("");
            holder.costValueView.setText("");
        }
    }

    @Override
    public Spannable getContentSummary(PrescriptionMessage data) {
        // This overload supplies no summary and returns null; the Context overload below produces
        // it.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, PrescriptionMessage message) {
        // The summary text is wrapped only when the message, its parser and a non-empty summary
        // are all present; a null or empty summary gives null.
        if (message != null && message.getMessageParser() != null && !TextUtils.isEmpty(message.getMessageParser().getContentSummary())) {
            Spannable spannable = new SpannableString(message.getMessageParser().getContentSummary());
            return spannable;
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, PrescriptionMessage content, UIMessage message) {
        // A card with an unparsed payload does nothing on click.
        if (content.getMessageParser() == null) {
            return;
        }
        // Navigates by ARouter path to the prescription screen and carries the payload's order id
        // as the orderId string extra.
        ARouter.getInstance()
                .build("/room/MessageRxActivity")
                .withString("orderId", content.getMessageParser().getOrderId())
                .navigation();
    }

    /**
     * Long press has no action for this card.
     */
    @Override
    public void onItemLongClick(View view, int i, PrescriptionMessage prescriptionMessage, UIMessage uiMessage) {

    }


}
