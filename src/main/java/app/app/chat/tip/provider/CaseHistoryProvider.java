/*
 * Renders case-history chat messages as cards in the RongCloud IM conversation list. newView
 * inflates a shared tip layout and stores a holder in the view's tag. bindView reads that tag on
 * each new or recycled view, so it only works on views this provider's newView created. Each bind
 * picks the background and text colours by message direction, sets fixed captions and fills in the
 * diagnosis from the parsed message data. A tap opens a web page with the record's URL through
 * ARouter, and the Context overload of getContentSummary supplies the conversation preview text.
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
import com.norrinex.doctor2qbj.R;
import com.norrinex.common.rongcloud.message.CaseHistoryMessage;
import com.norrinex.net.entity.CaseHistoryMessageBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.param.ToWebParam;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * showReadState = true asks the kit to show read state for these messages.
 */
@ProviderTag(messageContent = CaseHistoryMessage.class, showReadState = true)
public class CaseHistoryProvider extends IContainerItemProvider.MessageProvider<CaseHistoryMessage> {

    /**
     * 更新 view 内容
     */
    @Override
    public void bindView(View v, int position, CaseHistoryMessage data, UIMessage message) {

        // The holder was attached in newView, so this cast assumes v came from this provider.
        CaseHistoryHolder holder = (CaseHistoryHolder) v.getTag();
        // Outgoing messages get the right-side drawable and pay-code colours, and every other
        // direction gets the left-side resources. Both branches set all five attributes, so a
        // recycled view never keeps the other direction's look.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.container.setBackgroundResource(R.drawable.jrmf_p________drawable);
            holder.titleView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_default_pay_code_color));
            holder.detailView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_default_pay_code_orderStatu_color));
            holder.resultLabel.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_default_pay_code_color));
            holder.resultView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_default_pay_code_color));
        } else {
            holder.container.setBackgroundResource(R.drawable.jrmf_p________left_drawable);
            holder.titleView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_red_bag_tip_left_title_textColor));
            holder.detailView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_red_bag_tip_left_context_textColor));
            holder.resultLabel.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_left_bank_footer_left_color));
            holder.resultView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_left_bank_footer_right_color));

        }


        CustomMessageBean<CaseHistoryMessageBean> messageBean = data.getMessageParser();

        // These three captions are the same for every message; only the diagnosis text below
        // changes.
        holder.titleView.setText("问诊病历");
        holder.detailView.setText("病历详情");
        holder.resultLabel.setText("诊断结果:");

        // The shared layout's footer row is hidden on every bind, because this card has no footer
        // content.
        holder.footer.setVisibility(View.GONE);

        // When there is no parsed data the diagnosis text is cleared, so a recycled view does not
        // keep the previous message's diagnosis.
        if (messageBean != null && messageBean.getData() != null) {
            holder.resultView.setText(messageBean.getData().getDiagnosis());
        } else {
            holder.resultView.setText("");
        }

    }

    @Override
    public Spannable getContentSummary(Context context, CaseHistoryMessage data) {
        // The parser's own summary is used only when it is non-empty; a null message, a null
        // parser or a blank summary all give null.
        if (data != null && data.getMessageParser() != null && !TextUtils.isEmpty(data.getMessageParser().getContentSummary()))
            return new SpannableString(data.getMessageParser().getContentSummary());
        return null;
    }

    @Override
    public void onItemClick(View view, int position, CaseHistoryMessage data, UIMessage message) {
        // Like bindView, this ignores a missing parser or data, and assumes the data is a
        // CaseHistoryMessageBean.
        if (data.getMessageParser() == null || data.getMessageParser().getData() == null) {
            return;
        }
        // The page title is fixed and the URL comes from the parsed record.
        ToWebParam toWebParam = new ToWebParam("问诊病历",((CaseHistoryMessageBean)data.getMessageParser().getData()).getUrl());



        // The parameter goes under the key "ToWebParam", which the activity at this route path
        // must read with the same key.
        ARouter.getInstance().build("/main/WebTaskActivity")
                .withSerializable("ToWebParam", toWebParam).navigation();
    }

    /**
     * Long presses are ignored for this message type.
     */
    @Override
    public void onItemLongClick(View view, int position, CaseHistoryMessage data, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // With a null parent, the root view's layout_ attributes are not applied from group.
        View view = LayoutInflater.from(context).inflate(R.layout.jrmf_p_b_layout_tip_message_item, null);

        CaseHistoryHolder holder = new CaseHistoryHolder();

        // The shared layout's ids take new roles here: remark_tv holds the detail caption, while
        // money_tv and money_content_tv hold the diagnosis label and value.
        holder.container = (LinearLayout) view.findViewById(R.id.main_layout);
        holder.titleView = view.findViewById(R.id.title_tv);
        holder.detailView = view.findViewById(R.id.remark_tv);
        holder.resultLabel = view.findViewById(R.id.money_tv);
        holder.resultView = view.findViewById(R.id.money_content_tv);
        holder.footer = view.findViewById(R.id.bottom_tip_ll);

        TextView tv = view.findViewById(R.id.conferenceUnitTv);

        TextView tv1 = view.findViewById(R.id.conferenceIDTv);

        view.setTag(holder);

        return view;
    }


    /**
     * This overload always returns null; the preview text comes from the overload that takes a
     * Context.
     */
    @Override
    public Spannable getContentSummary(CaseHistoryMessage data) {
        return null;
    }

    /**
     * Holds the views found once in newView, so bindView does not search the layout again on every
     * bind.
     */
    private static class CaseHistoryHolder {
        /**
         * 整体的背景
         */
        public LinearLayout container;
        /**
         * 消息的类型
         */
        public TextView titleView;

        public TextView detailView;

        public TextView resultLabel;

        public TextView resultView;


        public LinearLayout footer;


    }

}
