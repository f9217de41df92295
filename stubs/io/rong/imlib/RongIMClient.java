// Stand-in for the RongCloud SDK (not served): the in-memory chat service: users' conversations, sending, delivery, history, unread counts, quiet hours.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user id of a connection is its token up to the first '@' or ';'. A message sent by the connected
 * user is stored in the sender's conversation and, decoded from its encode() bytes, in the recipient's;
 * the recipient's receive listener gets it at once when the recipient is connected, else on connect.
 * Sending while not connected stores the message as FAILED. Callbacks run on the main looper.
 */
public class RongIMClient {
    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT
        }

        void onChanged(ConnectionStatus status);
    }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, UNKNOWN }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public enum ErrorCode { UNKNOWN, PARAMETER_ERROR, RC_NET_CHANNEL_INVALID }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);
        public abstract void onError(ConnectionErrorCode code);
        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);
        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();
        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class GetNotificationQuietHoursCallback {
        public abstract void onSuccess(String startTime, int spanMinutes);
        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static volatile ConnectionStatusListener statusListener;
    private static volatile OnReceiveMessageWrapperListener receiveListener;

    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final Map<String, Map<String, List<Message>>> store = new HashMap<>(); // user -> conversation -> oldest first
    private final Map<String, List<Message>> undelivered = new HashMap<>();
    private int lastId;
    private ConnectionStatus status = ConnectionStatus.UNCONNECTED;
    private String userId; // of the current or last connection
    private String quietStart = "";
    private int quietSpan;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            // A class without @MessageTag gives an unchecked IllegalArgumentException in this
            // stub, unlike the SDK, whose registerMessageType declares the checked
            // AnnotationNotFoundException.
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (INSTANCE) {
            INSTANCE.types.put(tag.value(), type);
        }
    }

    public static void connect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            INSTANCE.setStatus(ConnectionStatus.TOKEN_INCORRECT);
            post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        String user = token.split("[@;]", 2)[0];
        INSTANCE.setStatus(ConnectionStatus.CONNECTING);
        post(() -> {
            List<Message> waiting;
            synchronized (INSTANCE) {
                if (INSTANCE.status != ConnectionStatus.CONNECTING) {
                    return;
                }
                INSTANCE.userId = user;
                INSTANCE.status = ConnectionStatus.CONNECTED;
                waiting = INSTANCE.undelivered.remove(user);
            }
            notifyStatus(ConnectionStatus.CONNECTED);
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(user);
            for (int i = 0; waiting != null && i < waiting.size(); i++) {
                dispatch(waiting.get(i), waiting.size() - 1 - i, true);
            }
        });
    }

    public synchronized ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void disconnect() {
        setStatus(ConnectionStatus.SIGN_OUT);
    }

    public void logout() {
        setStatus(ConnectionStatus.SIGN_OUT);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageContent content = message.getContent();
        if (content == null || message.getConversationType() == null || TextUtils.isEmpty(message.getTargetId())) {
            post(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            return;
        }
        boolean online;
        synchronized (this) {
            online = status == ConnectionStatus.CONNECTED;
            MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
            message.setMessageId(++lastId);
            message.setObjectName(tag != null ? tag.value() : content.getClass().getName());
            message.setSenderUserId(userId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(System.currentTimeMillis());
            message.setSentStatus(online ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
            if (userId != null && flag(content) != MessageTag.NONE) {
                messagesOf(userId, message.getConversationType(), message.getTargetId()).add(message);
            }
            if (online) {
                deliver(message);
            }
        }
        post(() -> {
            callback.onAttached(message);
            if (online) {
                callback.onSuccess(message);
            } else {
                callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID);
            }
        });
    }

    /**
     * The service's side: a message that another user's app (a patient's) sends to targetUserId, stored
     * and delivered as that app's send would be.
     */
    public void handIn(String senderUserId, String targetUserId, MessageContent content) {
        Message sent = Message.obtain(targetUserId, Conversation.ConversationType.PRIVATE, content);
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        sent.setObjectName(tag != null ? tag.value() : content.getClass().getName());
        sent.setSenderUserId(senderUserId);
        sent.setSentTime(System.currentTimeMillis());
        synchronized (this) {
            deliver(sent);
        }
    }

    private void deliver(Message sent) {
        byte[] data = sent.getContent().encode();
        MessageContent content;
        try {
            Class<? extends MessageContent> type = types.get(sent.getObjectName());
            content = type == null ? new UnknownMessage(data) : type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            content = new UnknownMessage(data);
        }
        Message copy = Message.obtain(sent.getSenderUserId(), sent.getConversationType(), content);
        copy.setMessageId(++lastId);
        copy.setObjectName(sent.getObjectName());
        copy.setSenderUserId(sent.getSenderUserId());
        copy.setMessageDirection(Message.MessageDirection.RECEIVE);
        copy.setSentStatus(Message.SentStatus.SENT);
        copy.setSentTime(sent.getSentTime());
        if (flag(content) != MessageTag.NONE) {
            messagesOf(sent.getTargetId(), copy.getConversationType(), copy.getTargetId()).add(copy);
        }
        if (sent.getTargetId().equals(userId) && status == ConnectionStatus.CONNECTED) {
            post(() -> dispatch(copy, 0, false));
        } else {
            undelivered.computeIfAbsent(sent.getTargetId(), k -> new ArrayList<>()).add(copy);
        }
    }

    private static void dispatch(Message message, int left, boolean offline) {
        OnReceiveMessageWrapperListener listener = receiveListener;
        if (listener != null) {
            listener.onReceived(message, left, false, offline);
        }
    }

    /** The connected (or last connected) user's conversations of the given types, newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... conversationTypes) {
        List<Conversation> list = new ArrayList<>();
        synchronized (this) {
            for (List<Message> messages : conversationsOf(userId, conversationTypes)) {
                list.add(new Conversation(messages.get(messages.size() - 1), unread(messages)));
            }
        }
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        post(() -> callback.onSuccess(list));
    }

    /** Up to count messages older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            List<Message> messages = userId == null ? result : messagesOf(userId, type, targetId);
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                if (oldestMessageId <= 0 || messages.get(i).getMessageId() < oldestMessageId) {
                    result.add(messages.get(i));
                }
            }
        }
        post(() -> callback.onSuccess(result));
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... conversationTypes) {
        int count = 0;
        synchronized (this) {
            for (List<Message> messages : conversationsOf(userId, conversationTypes)) {
                count += unread(messages);
            }
        }
        int total = count;
        post(() -> callback.onSuccess(total));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (Message message : userId == null ? new ArrayList<Message>() : messagesOf(userId, type, targetId)) {
                message.getReceivedStatus().setRead();
            }
        }
        if (callback != null) {
            post(() -> callback.onSuccess(true));
        }
    }

    public void getNotificationQuietHours(GetNotificationQuietHoursCallback callback) {
        String start;
        int span;
        synchronized (this) {
            start = quietStart;
            span = quietSpan;
        }
        post(() -> callback.onSuccess(start, span));
    }

    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        synchronized (this) {
            quietStart = startTime;
            quietSpan = spanMinutes;
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        setNotificationQuietHours("", 0, callback);
    }

    private static int flag(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED : tag.flag();
    }

    private static int unread(List<Message> messages) {
        int count = 0;
        for (Message m : messages) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                    && flag(m.getContent()) == MessageTag.ISCOUNTED) {
                count++;
            }
        }
        return count;
    }

    private List<List<Message>> conversationsOf(String user, Conversation.ConversationType... conversationTypes) {
        List<List<Message>> result = new ArrayList<>();
        for (List<Message> messages : user == null ? new ArrayList<List<Message>>() : store.getOrDefault(user, Map.of()).values()) {
            if (!messages.isEmpty() && (conversationTypes.length == 0
                    || Arrays.asList(conversationTypes).contains(messages.get(0).getConversationType()))) {
                result.add(messages);
            }
        }
        return result;
    }

    private List<Message> messagesOf(String user, Conversation.ConversationType type, String targetId) {
        return store.computeIfAbsent(user, k -> new LinkedHashMap<>()).computeIfAbsent(type + ":" + targetId, k -> new ArrayList<>());
    }

    private void setStatus(ConnectionStatus newStatus) {
        synchronized (this) {
            status = newStatus;
        }
        post(() -> notifyStatus(newStatus));
    }

    private static void notifyStatus(ConnectionStatus newStatus) {
        ConnectionStatusListener listener = statusListener;
        if (listener != null) {
            listener.onChanged(newStatus);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
