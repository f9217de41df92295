/*
 * Turns the JSON body shared by the app's custom RongCloud messages into a CustomMessageBean and
 * back. encode() serialises the bean with Gson and adds the sender's user info under "user". The
 * byte[] constructor reverses this: it strips "user" into the inherited user info before Gson
 * reads the rest. Subclasses pass the concrete data class, because the generic T is erased at
 * runtime.
 */
package com.norrinex.common.rongcloud.message;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norrinex.net.entity.CustomMessageBean;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Shared body of the app's custom chat messages: a CustomMessageBean (contentSummary, orderId, data)
 * encoded as its JSON object, with the sender's user info under "user".
 */
public abstract class CustomMessageContent<T> extends MessageContent {
    /**
     * One Gson instance is shared by every message, since Gson keeps no per-call state.
     */
    private static final Gson GSON = new Gson();

    private CustomMessageBean<T> messageParser;

    protected CustomMessageContent(CustomMessageBean<T> messageParser) {
        this.messageParser = messageParser;
    }

    /** Decodes the JSON written by encode(); a null, empty or malformed body leaves the parser null. */
    protected CustomMessageContent(byte[] data, Class<T> dataType) {
        if (data == null || data.length == 0) {
            return;
        }
        try {
            JsonObject json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
            // Removed before the Gson step so the bean never receives a "user" key; remove() also
            // hands back the element for setUserInfo.
            JsonElement user = json.remove("user");
            if (user != null && user.isJsonObject()) {
                setUserInfo(parseJsonToUserInfo(new JSONObject(user.toString())));
            }
            // getParameterized builds CustomMessageBean<dataType>, so data becomes the concrete
            // bean instead of a generic map.
            messageParser = GSON.fromJson(json, TypeToken.getParameterized(CustomMessageBean.class, dataType).getType());
        } catch (JsonParseException | IllegalStateException | JSONException e) {
            Log.e("CustomMessageContent", "cannot decode " + getClass().getSimpleName(), e);
        }
    }

    /**
     * A null string gives null bytes, which the decoding constructor treats like an empty body.
     */
    protected static byte[] bytes(String json) {
        return json == null ? null : json.getBytes(StandardCharsets.UTF_8);
    }

    public CustomMessageBean<T> getMessageParser() {
        return messageParser;
    }

    @Override
    public byte[] encode() {
        // With no parser the body is just {} plus the user, if any.
        JsonObject json = messageParser == null ? new JsonObject() : GSON.toJsonTree(messageParser).getAsJsonObject();
        JSONObject user = getJSONUserInfo();
        if (user != null) {
            // The org.json user object is moved into the Gson tree by re-parsing its text.
            json.add("user", JsonParser.parseString(user.toString()));
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
