/*
 * Renders disease-description chat messages in a conversation list through the IM kit's provider
 * mechanism. newView inflates the row and caches its child views in a ViewHolder stored as the
 * view's tag. bindView later reads that holder back and fills the row from the message's parsed
 * data. The context captured in newView is reused by bindView to build the picture grid adapter,
 * so newView must run before bindView. The list summary comes only from the parser's summary text.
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

import ids.DrawableRes;
import ids.IdRes;
import ids.LayoutRes;
import app.helper.GenderUtils;

import com.norrinex.common.adapter.NineGridViewClick2Adapter;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.common.view.ninegridview.FixNineGridView;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DiseaseDepictMessageBean;
import com.lzy.ninegrid.ImageInfo;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.util.ArrayList;

/**
 * 病情描述
 */
@ProviderTag(messageContent = DiseaseDepictMessage.class, showReadState = true)
public class DiseaseDepictMessageProvider extends IContainerItemProvider.MessageProvider<DiseaseDepictMessage> {
    /**
     * Overwritten on every newView call and read in bindView, so it holds the context of the most
     * recently inflated row.
     */
    public Context context;

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // list container.
        View view = LayoutInflater.from(context).inflate(LayoutRes.layout_disease_depict_item, null);

        ViewHolder holder = new ViewHolder();
        LinearLayout topLayout = (LinearLayout) view.findViewById(IdRes.rc_iv_topLayout);
        holder.layout = (LinearLayout) view.findViewById(IdRes.rc_msg_layout);
        holder.nameView = (TextView) view.findViewById(IdRes.rc_tv_name);
        holder.infoView = (TextView) view.findViewById(IdRes.rc_tv_info);
        holder.descView = (TextView) view.findViewById(IdRes.rc_tv_desc);
        holder.picLabel = (TextView) view.findViewById(IdRes.rc_tv_pic_label);
        holder.imageGrid = (FixNineGridView) view.findViewById(IdRes.rc_grid_imgs);

        // bindView casts getTag() back to ViewHolder, so any view handed to bindView must have
        // come from this method.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, DiseaseDepictMessage diseaseDepictMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();

        // Sent messages get the white background and received ones the bubble drawable. Both
        // branches set a background, so a recycled row never keeps the other direction's look.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.layout.setBackgroundResource(DrawableRes.rc_bg_white);
        } else {
            holder.layout.setBackgroundResource(DrawableRes.rc_ic_bubble_no_right);
        }

        CustomMessageBean<DiseaseDepictMessageBean> customMessage = diseaseDepictMessage.getMessageParser();
        // When the parser or its data is null the row is cleared, so a recycled view does not keep
        // the name, info and pictures of whatever message it showed before.
        if (customMessage != null && customMessage.getData() != null) {
            String gender = GenderUtils.formatGender(customMessage.getData().getGender());
            holder.nameView.setText(customMessage.getData().getRealName());
            // Example: an age of 30 and a formatted gender g produce the text "30岁/g".
            holder.infoView.setText(customMessage.getData().getAge() + "岁/" + gender);
            holder.descView.setText(customMessage.getData().getSymptomDescription());

            // An empty image list hides both the picture label and the grid, and a non-empty one
            // shows both, so the two always share the same visibility.
            if (customMessage.getData().getImgList().size() <= 0) {
                holder.picLabel.setVisibility(View.GONE);
                holder.imageGrid.setVisibility(View.GONE);
            } else {
                holder.picLabel.setVisibility(View.VISIBLE);
                holder.imageGrid.setVisibility(View.VISIBLE);
                ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
                for (String img : customMessage.getData().getImgList()) {
                    // Each URL is used as both the thumbnail and the full image, so three URLs
                    // yield three ImageInfo entries.
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(img);
                    info.setBigImageUrl(img);
                    imageInfoList.add(info);
                }
                // A fresh adapter is built on every bind, so the grid shows the current message's
                // images rather than those of a recycled row.
                NineGridViewClick2Adapter adapter = new NineGridViewClick2Adapter(context, imageInfoList, false);
                holder.imageGrid.setAdapter(adapter);
            }
        } else {
            holder.nameView.setText("");
            holder.infoView.setText("");
            holder.descView.setText("");
            holder.picLabel.setVisibility(View.GONE);
            holder.imageGrid.setVisibility(View.GONE);
        }
    }

    /**
     * This overload always returns null; summary text is produced only by the overload that takes
     * a context.
     */
    @Override
    public Spannable getContentSummary(DiseaseDepictMessage diseaseDepictMessage) {
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, DiseaseDepictMessage data) {
        // A null message, a null parser, or a null or empty summary all return null; otherwise the
        // text is wrapped without any spans.
        if (data != null && data.getMessageParser() != null && !TextUtils.isEmpty(data.getMessageParser().getContentSummary())) {
            return new SpannableString(data.getMessageParser().getContentSummary());
        }
        return null;
    }

    /**
     * Click and long-click callbacks do nothing for this message type.
     */
    @Override
    public void onItemClick(View view, int i, DiseaseDepictMessage diseaseDepictMessage, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int i, DiseaseDepictMessage diseaseDepictMessage, UIMessage uiMessage) {

    }

    /**
     * Fields are looked up once in newView and reused on every later bind of the same row.
     */
    public static class ViewHolder {
        public LinearLayout layout;
        public TextView nameView;
        public TextView infoView;
        public TextView descView;
        public TextView picLabel;
        public FixNineGridView imageGrid;
    }
}
