// Stand-in for the RongCloud SDK (not served): the channel a push notification came through.
package io.rong.push;

public enum PushType { RONG, HUAWEI, XIAOMI, MEIZU, OPPO, VIVO, GOOGLE_FCM }
