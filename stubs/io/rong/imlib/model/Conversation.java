// Stand-in for the RongCloud SDK (not served): a conversation as the conversation list reports it.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        /**
         * This stub has only four conversation types; the SDK's enum also lists the discussion,
         * chat room, customer service and public-service types.
         */
        NONE(0, "none"), PRIVATE(1, "private"), GROUP(3, "group"), SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() { return value; }
        public String getName() { return name; }
    }

    private final Message latest;
    private final int unreadMessageCount;

    public Conversation(Message latest, int unreadMessageCount) {
        this.latest = latest;
        this.unreadMessageCount = unreadMessageCount;
    }

    public ConversationType getConversationType() { return latest.getConversationType(); }
    public String getTargetId() { return latest.getTargetId(); }
    public MessageContent getLatestMessage() { return latest.getContent(); }
    public int getLatestMessageId() { return latest.getMessageId(); }
    public String getObjectName() { return latest.getObjectName(); }
    public String getSenderUserId() { return latest.getSenderUserId(); }
    public long getSentTime() { return latest.getSentTime(); }
    public int getUnreadMessageCount() { return unreadMessageCount; }
}
