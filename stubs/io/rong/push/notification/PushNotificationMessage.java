// Stand-in for the RongCloud SDK (not served): a push notification as the push receiver gets it (type name and extra).
package io.rong.push.notification;

public class PushNotificationMessage {
    private final String objectName;
    private final String extra;

    public PushNotificationMessage(String objectName, String extra) {
        this.objectName = objectName;
        this.extra = extra;
    }

    public String getObjectName() { return objectName; }
    public String getExtra() { return extra; }
}
