// Stand-in for the RongCloud SDK (not served): the message list adapter; each message is drawn by the provider registered for its class.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Messages with no provider show as text. Sent ones sit at the end, received ones at the start, centred when
 * the provider's tag says so. A click goes to the app's conversation click listener, then (unless consumed) to the provider.
 */
public class MessageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIMessage> messages = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void add(UIMessage message) { messages.add(message); }
    public void addCollection(Collection<UIMessage> collection) { messages.addAll(collection); }
    public void clear() { messages.clear(); }

    @Override
    public int getCount() { return messages.size(); }

    @Override
    public UIMessage getItem(int position) { return messages.get(position); }

    @Override
    public long getItemId(int position) { return messages.get(position).getMessage().getMessageId(); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View getView(int position, View convertView, ViewGroup parent) {
        UIMessage ui = messages.get(position);
        IContainerItemProvider.MessageProvider provider = ui.getContent() == null ? null : RongIM.getMessageTemplate(ui.getContent().getClass());
        // This stub never reuses convertView, so every call builds a new row; the kit's adapter
        // recycles the row views.
        LinearLayout row = new LinearLayout(context);
        View item = provider != null ? provider.newView(context, row) : new TextView(context);
        if (provider != null) {
            provider.bindView(item, position, ui);
        } else {
            ((TextView) item).setText(ui.getContent() instanceof TextMessage ? ((TextMessage) ui.getContent()).getContent()
                    : "[" + ui.getMessage().getObjectName() + "]");
        }
        ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
        row.setGravity(tag != null && tag.centerInHorizontal() ? Gravity.CENTER_HORIZONTAL
                : ui.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
        row.addView(item);
        RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
        item.setOnClickListener(v -> {
            if ((listener == null || !listener.onMessageClick(context, v, ui.getMessage())) && provider != null) {
                provider.onItemClick(v, position, ui.getContent(), ui);
            }
        });
        item.setOnLongClickListener(v -> {
            if ((listener == null || !listener.onMessageLongClick(context, v, ui.getMessage())) && provider != null) {
                provider.onItemLongClick(v, position, ui.getContent(), ui);
            }
            return true;
        });
        return row;
    }
}
