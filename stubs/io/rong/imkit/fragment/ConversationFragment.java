// Stand-in for the RongCloud SDK (not served): the conversation screen: the stored history through MessageListAdapter over a RongExtension input bar.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * The conversation comes from setUri, else the activity's intent data (rong://pkg/conversation/private?targetId=..).
 * The list reloads when a message of this conversation is sent or received and when the screen resumes,
 * which also clears its unread count. The input bar takes the id rc_extension of the app's resources.
 */
public class ConversationFragment extends Fragment {
    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private ListView listView;
    private MessageListAdapter adapter;
    private RongExtension extension;

    private final RongIMClient.OnReceiveMessageWrapperListener receiver = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (isOurs(message) && isResumed()) {
                RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
                reload();
            }
            return false;
        }
    };

    private final IRongCallback.ISendMessageCallback sendObserver = new IRongCallback.ISendMessageCallback() {
        @Override
        public void onAttached(Message message) {
            if (isOurs(message)) {
                reload();
            }
        }

        @Override
        public void onSuccess(Message message) { }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode errorCode) { }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Uri source = uri != null || getActivity() == null ? uri : getActivity().getIntent().getData();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (source != null && type.getName().equalsIgnoreCase(source.getLastPathSegment())) {
                conversationType = type;
                targetId = source.getQueryParameter("targetId");
            }
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        adapter = new MessageListAdapter(context);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(context);
        int id = context.getResources().getIdentifier("rc_extension", "id", context.getPackageName());
        extension.setId(id != 0 ? id : View.generateViewId());
        extension.setFragment(this);
        extension.setConversation(conversationType, targetId);
        root.addView(extension);
        RongIM.getInstance().addOnReceiveMessageListener(receiver);
        RongIM.getInstance().addSendMessageObserver(sendObserver);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (targetId != null) {
            RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
            reload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (IPluginModule plugin : extension.getPluginModules()) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeOnReceiveMessageListener(receiver);
        RongIM.getInstance().removeSendMessageObserver(sendObserver);
        super.onDestroyView();
    }

    private boolean isOurs(Message message) {
        return message.getConversationType() == conversationType && message.getTargetId().equals(targetId);
    }

    private void reload() {
        // Only the newest 100 stored messages are ever shown in this stub; the kit's screen loads
        // older history page by page as the user scrolls up.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, 100, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                adapter.clear();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    UIMessage ui = UIMessage.obtain(messages.get(i));
                    UserInfo cached = RongUserInfoManager.getInstance().getUserInfo(messages.get(i).getSenderUserId());
                    ui.setUserInfo(cached != null ? cached : ui.getUserInfo());
                    adapter.add(ui);
                }
                adapter.notifyDataSetChanged();
                listView.setSelection(adapter.getCount() - 1);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) { }
        });
    }
}
