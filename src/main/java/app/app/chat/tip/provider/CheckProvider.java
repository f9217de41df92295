/*
 * Renders check-order chat messages as cards in the RongCloud IM conversation list. It works like
 * the other tip providers: newView inflates the shared tip layout and tags it with a holder, and
 * bindView fills that holder on every new or recycled view. The card shows a status caption, the
 * item list and the cost. The status caption depends on whether the order is cancelled. A tap
 * opens the order screen through ARouter using the order id, and the Context overload of
 * getContentSummary gives the conversation preview.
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
import com.norrinex.common.rongcloud.message.CheckMessage;
import com.norrinex.net.entity.CheckMessageBean;
import com.norrinex.net.entity.CustomMessageBean;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 检查项目单消息的提示类
 */
@ProviderTag(messageContent = CheckMessage.class , showReadState = true)
public class CheckProvider extends IContainerItemProvider.MessageProvider<CheckMessage> {

    /**
     * 更新 view 内容
     */
    @Override
    public void bindView(View v, int position, CheckMessage data, UIMessage message) {

        // The cast assumes the view was built by this provider's newView.
        CheckHolder holder = (CheckHolder) v.getTag();
        // Sent messages use the right-side drawable and pay-code colours, and received ones use
        // the left-side resources. Each branch sets all seven attributes, so recycled views are
        // fully restyled.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.container.setBackgroundResource(R.drawable.jrmf_p________drawable);
            holder.titleView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_default_pay_code_color));
            holder.statusView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_default_pay_code_orderStatu_color));
            holder.itemsLabel.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_default_pay_code_color));
            holder.itemsView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_default_pay_code_color));
            holder.costLabel.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_default_pay_code_color));
            holder.costView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_default_pay_code_color));
        } else {
            holder.container.setBackgroundResource(R.drawable.jrmf_p________left_drawable);
            holder.titleView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_red_bag_tip_left_title_textColor));
            holder.statusView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_red_bag_tip_left_context_textColor));
            holder.itemsLabel.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_left_bank_footer_left_color));
            holder.itemsView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_left_bank_footer_right_color));
            holder.costLabel.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_left_bank_footer_left_color));
            holder.costView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.jrmf_left_bank_footer_right_color));

        }


        CustomMessageBean<CheckMessageBean> messageBean = data.getMessageParser();

        holder.titleView.setText("检查项目单");
        // A cancelled order shows "已取消" instead of "订单详情". Both branches set the text, so a
        // recycled view never keeps a stale status, and missing data counts as not cancelled.
        if(messageBean != null && messageBean.getData() != null && messageBean.getData().isCancel()){
            holder.statusView.setText("已取消");
        }else{
            holder.statusView.setText("订单详情");
        }

        // The two captions are fixed; only the values after them come from the message.
        holder.itemsLabel.setText("项目:");

        holder.costLabel.setText("费用:");

        // Without data, the item and cost texts are cleared, so a recycled view does not show
        // the previous message's values.
        if (messageBean != null && messageBean.getData() != null) {
            holder.itemsView.setText(messageBean.getData().getItems());
            // The cost is followed by "元", so a cost of 50 reads "50元".
            holder.costView.setText(messageBean.getData().getCost()+"元");
        } else {
            holder.itemsView.setText("");
            holder.costView.setText("");
        }

    }

    @Override
    public Spannable getContentSummary(Context context, CheckMessage data) {
        // The parser's summary is returned only when it is non-empty; otherwise the result is
        // null.
        if (data != null && data.getMessageParser() != null && !TextUtils.isEmpty(data.getMessageParser().getContentSummary()))
            return new SpannableString(data.getMessageParser().getContentSummary());
        return null;
    }

    @Override
    public void onItemClick(View view, int position, CheckMessage data, UIMessage message) {
        // Does nothing without a parser; the order id is passed under the key "orderId" and may itself
        // be null.
        if (data.getMessageParser() == null) {
            return;
        }
        // The target screen receives only the order id under the key "orderId", and it loads the
        // details itself.
        ARouter.getInstance().build("/room/MessageCheckActivity")
                .withString("orderId", data.getMessageParser().getOrderId()).navigation();
    }

    /**
     * Long presses do nothing for check messages.
     */
    @Override
    public void onItemLongClick(View view, int position, CheckMessage data, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Uses the same layout as the case-history card; the ids are mapped to different meanings
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.jrmf_p_b_layout_tip_message_item, null);

        CheckHolder holder = new CheckHolder();

        holder.container = (LinearLayout) view.findViewById(R.id.main_layout);
        holder.titleView = view.findViewById(R.id.title_tv);
        holder.statusView = view.findViewById(R.id.remark_tv);
        holder.itemsLabel = view.findViewById(R.id.money_tv);
        holder.itemsView = view.findViewById(R.id.money_content_tv);
        LinearLayout footer = view.findViewById(R.id.bottom_tip_ll);

        // The cost label and value use the conferenceUnitTv and conferenceIDTv views of the shared
        // layout.
        holder.costLabel = view.findViewById(R.id.conferenceUnitTv);

        holder.costView = view.findViewById(R.id.conferenceIDTv);

        view.setTag(holder);

        return view;
    }


    /**
     * Always null; the list preview comes from the Context overload above.
     */
    @Override
    public Spannable getContentSummary(CheckMessage data) {
        return null;
    }

    /**
     * Caches the seven views looked up in newView so that bindView only sets text, colours and
     * backgrounds.
     */
    private static class CheckHolder {
        /**
         * 整体的背景
         */
        public LinearLayout container;
        /**
         * 消息的类型
         */
        public TextView titleView;
        /**
         * 订单的详细
         */
        public TextView statusView;

        /**
         * Caption for the item list, shown in the layout's money_tv view.
         */
        public TextView itemsLabel;

        public TextView itemsView;

        /**
         * Caption for the cost, placed in the conferenceUnitTv view.
         */
        public TextView costLabel;

        public TextView costView;


    }

}
