// Stand-in for the RongCloud SDK (not served): the JSON encoding shared by the built-in text, image and voice messages.
package io.rong.message;

import android.net.Uri;
import android.text.TextUtils;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

abstract class BuiltInMessage extends MessageContent {
    String text;
    Uri uri;
    int duration;
    private String extra;

    BuiltInMessage() {
    }

    BuiltInMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            text = json.optString("content", null);
            uri = TextUtils.isEmpty(json.optString("uri")) ? null : Uri.parse(json.optString("uri"));
            duration = json.optInt("duration");
            extra = json.optString("extra", null);
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            text = null;
        }
    }

    @Override
    public byte[] encode() {
        try {
            // Every built-in type writes the same keys here, while the SDK's VoiceMessage sends
            // its audio base64-encoded under content rather than as a uri.
            return new JSONObject().putOpt("content", text).putOpt("uri", uri == null ? null : uri.toString())
                    .put("duration", duration).putOpt("extra", extra).putOpt("user", getJSONUserInfo())
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
