/*
 * Handles Rong push notifications for the app. On arrival, only messages whose object name is
 * "ST:TipTabMsg" return true, and all others return false. On click, the "templateCode" field is
 * read from the message's extra JSON and ARouter opens the screen that code is mapped to, then
 * every notification from the push client is cleared. Unknown, missing or unparsable codes open
 * MainActivity with its message flag set.
 */
package com.norrinex.doctor2qbj.main.receiver;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import org.json.JSONObject;

/**
 * 融云通知接收器
 */
public class RongNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(final Context context, final PushType type, final PushNotificationMessage message) {
        // The literal is the receiver of equals, so a null object name returns false instead of
        // throwing.
        if ("ST:TipTabMsg".equals(message.getObjectName())) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType type, PushNotificationMessage message) {
        // Navigation runs first, and the tray is cleared afterwards whatever route was chosen.
        toTargetActivity(message.getExtra());
        RongPushClient.clearAllNotifications(context);

        return true;
    }

    /**
     * 跳转至指定Activity
     */
    private void toTargetActivity(String extra) {
        // Starts empty so that a parse failure, such as a null or non-JSON extra, leaves code as
        // "" and sends it to the default branch.
        String code = "";
        try {
            JSONObject jsonObj = new JSONObject(extra);
            // optString yields "" when the key is absent, which also lands in the default branch.
            code = jsonObj.optString("templateCode");
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (code) {
            case "NOTICE01":
            case "NOTICE02":
            case "NOTICE07":
            case "NOTICE08":
            case "NOTICE09":
            case "NOTICE10":
            case "NOTICE11":
            case "NOTICE12":
            case "NOTICE13":
            case "NOTICE14":
            case "NOTICE15":
            case "NOTICE16":
            case "NOTICE17":
            case "NOTICE18":
            case "NOTICE19":
            case "NOTICE23":
            case "NOTICE24":
            case "NOTICE26":
            case "NOTICE27":
            case "NOTICE33":
            case "NOTICE34":
            case "NOTICE35":
            case "NOTICE36":
            case "NOTICE37":
                // Opens the same activity as the NOTICE32 case, but with type 1 instead of 2.
                ARouter.getInstance()
                        .build("/main/GuidanceMsgListActivity")
                        .withInt("type", 1)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                break;

            //预约
            case "NOTICE03":
            case "NOTICE04":
            case "NOTICE05":
            case "NOTICE06":
            case "NOTICE28":
            case "NOTICE29":
            case "NOTICE30":
            case "NOTICE31":
                ARouter.getInstance()
                        .build("/main/AppointmentNoticeListActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                break;

            //待办
            case "NOTICE20":
            case "NOTICE25":
                ARouter.getInstance()
                        .build("/main/ToDoListActivity")
                        .navigation();
                break;

            case "NOTICE21":
            case "NOTICE22":
                ARouter.getInstance()
                        .build("/main/GuidanceListActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                break;

            // Only this code passes type 2 to GuidanceMsgListActivity.
            case "NOTICE32":
                ARouter.getInstance()
                        .build("/main/GuidanceMsgListActivity")
                        .withInt("type", 2)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                break;

            // For example, "" or an unlisted code such as "NOTICE99" opens MainActivity with
            // key_is_show_message set to true.
            default:
                ARouter.getInstance()
                        .build("/main/MainActivity")
                        .withBoolean("key_is_show_message", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                break;
        }
    }
}
