// Stand-in for the RongCloud SDK (not served): the IM kit over the in-memory RongIMClient: message types and providers, listeners, user info, sending, unread observers.
package io.rong.imkit;

import android.content.Context;
import android.view.View;

import io.rong.calllib.message.CallInviteMessage;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIM {
    public enum VoiceMessageType { Ordinary, HighQuality }

    public enum SentMessageErrorCode { UNKNOWN }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);
        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);
        boolean onMessageClick(Context context, View view, Message message);
        boolean onMessageLinkClick(Context context, String link, Message message);
        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);
        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> templates = new ConcurrentHashMap<>();
    private static volatile Context context;
    private static volatile ConversationClickListener clickListener;
    private static volatile RongIMClient.OnReceiveMessageWrapperListener appReceiveListener;

    private final List<RongIMClient.OnReceiveMessageWrapperListener> kitReceivers = new CopyOnWriteArrayList<>();
    private final List<IRongCallback.ISendMessageCallback> kitSendObservers = new CopyOnWriteArrayList<>();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new ConcurrentHashMap<>();
    private volatile OnSendMessageListener sendListener;
    private volatile UserInfo currentUserInfo;
    private volatile boolean attachUserInfo;

    /** Records the application context; no app key is needed. Received messages go to the kit's screens, then the app's listener. */
    public static void init(Context appContext, String appKey) {
        // The appKey is ignored in this stub, which keeps only the application context; the kit
        // uses the key to set up the client for that app.
        context = appContext.getApplicationContext();
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                for (RongIMClient.OnReceiveMessageWrapperListener receiver : INSTANCE.kitReceivers) {
                    receiver.onReceived(message, left, hasPackage, offline);
                }
                RongIMClient.OnReceiveMessageWrapperListener app = appReceiveListener;
                boolean handled = app != null && app.onReceived(message, left, hasPackage, offline);
                INSTANCE.notifyUnreadObservers();
                return handled;
            }
        });
        for (Class<? extends MessageContent> type : List.of(TextMessage.class, ImageMessage.class, VoiceMessage.class,
                HQVoiceMessage.class, CallInviteMessage.class, CallSTerminateMessage.class)) {
            RongIMClient.registerMessageType(type);
        }
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    /** Keeps the provider for the message class its @ProviderTag names; a later one for the same class replaces it. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        templates.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    /** Kit-internal: the provider registered for a message class, or null. */
    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<?> type) {
        return templates.get(type);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        clickListener = listener;
    }

    /** Kit-internal: the listener the message list asks first about clicks. */
    public static ConversationClickListener getConversationClickListener() {
        return clickListener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        appReceiveListener = listener;
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        kitReceivers.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        kitReceivers.remove(listener);
    }

    /** Kit-internal: told about every message sent through the kit (the conversation screen). */
    public void addSendMessageObserver(IRongCallback.ISendMessageCallback observer) {
        kitSendObservers.add(observer);
    }

    public void removeSendMessageObserver(IRongCallback.ISendMessageCallback observer) {
        kitSendObservers.remove(observer);
    }

    /**
     * Does nothing in this stub; in the kit this switch controls the indicator the conversation
     * screen shows when new messages come in.
     */
    public void enableNewComingMessageIcon(boolean enable) {
    }

    /**
     * Does nothing in this stub; in the kit this switch controls the conversation screen's
     * unread-message count indicator.
     */
    public void enableUnreadMessageIcon(boolean enable) {
    }

    /**
     * Ignored in this stub; in the kit it chooses whether recorded voice is sent as ordinary or
     * high-quality voice messages.
     */
    public void setVoiceMessageType(VoiceMessageType type) {
    }

    public void setMessageAttachedUserInfo(boolean attach) {
        attachUserInfo = attach;
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        unreadObservers.put(observer, types);
        notifyUnreadObservers();
    }

    private void notifyUnreadObservers() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : unreadObservers.entrySet()) {
            RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    entry.getKey().onCountChanged(count);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            }, entry.getValue());
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
        notifyUnreadObservers();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendListener = listener;
    }

    /** Runs the send listener's onSend (null cancels), attaches the current user, sends, then reports to onSent, the kit and the callback. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        OnSendMessageListener listener = sendListener;
        Message toSend = listener == null ? message : listener.onSend(message);
        if (toSend == null) {
            return;
        }
        if (attachUserInfo && currentUserInfo != null && toSend.getContent() != null && toSend.getContent().getUserInfo() == null) {
            toSend.getContent().setUserInfo(currentUserInfo);
        }
        RongIMClient.getInstance().sendMessage(toSend, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message sent) {
                kitSendObservers.forEach(observer -> observer.onAttached(sent));
                if (callback != null) {
                    callback.onAttached(sent);
                }
            }

            @Override
            public void onSuccess(Message sent) {
                if (listener != null) {
                    listener.onSent(sent, null);
                }
                kitSendObservers.forEach(observer -> observer.onSuccess(sent));
                if (callback != null) {
                    callback.onSuccess(sent);
                }
            }

            @Override
            public void onError(Message sent, RongIMClient.ErrorCode errorCode) {
                if (listener != null) {
                    // Every send error becomes UNKNOWN in this stub; the kit's
                    // SentMessageErrorCode has specific reasons, such as not being in the group or
                    // being blocked.
                    listener.onSent(sent, SentMessageErrorCode.UNKNOWN);
                }
                kitSendObservers.forEach(observer -> observer.onError(sent, errorCode));
                if (callback != null) {
                    callback.onError(sent, errorCode);
                }
            }
        });
    }
}
