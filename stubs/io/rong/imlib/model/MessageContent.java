// Stand-in for the RongCloud SDK (not served): base of message bodies; encode() gives the wire bytes a subclass's (byte[]) constructor reads, the sender under "user".
package io.rong.imlib.model;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent {
    private UserInfo userInfo;

    protected MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }

    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        try {
            return new JSONObject().put("id", userInfo.getUserId()).putOpt("name", userInfo.getName())
                    .putOpt("portrait", userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
        } catch (JSONException e) {
            return null;
        }
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null || TextUtils.isEmpty(json.optString("id"))) {
            return null;
        }
        String portrait = json.optString("portrait");
        return new UserInfo(json.optString("id"), json.optString("name"), TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait));
    }
}
