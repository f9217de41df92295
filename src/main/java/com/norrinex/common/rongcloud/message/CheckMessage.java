/*
 * Chat message for a check order card, registered with the RongCloud library as ST:CheckItemMsg.
 * ISCOUNTED makes the library store it and count it as unread. All JSON encoding and decoding is
 * inherited from CustomMessageContent, and this class only fixes the payload type to
 * CheckMessageBean.
 */
package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.CheckMessageBean;

import io.rong.imlib.MessageTag;

/**
 * Check (exam) order card chat message.
 */
@MessageTag(value = "ST:CheckItemMsg", flag = MessageTag.ISCOUNTED)
public class CheckMessage extends CustomMessageContent<CheckMessageBean> {
    public CheckMessage(CustomMessageBean<CheckMessageBean> messageParser) {
        super(messageParser);
    }

    /**
     * Decoding constructor for received bytes; an empty or malformed body leaves
     * getMessageParser() returning null.
     */
    public CheckMessage(byte[] data) {
        super(data, CheckMessageBean.class);
    }

    public static CheckMessage obtain(CustomMessageBean<CheckMessageBean> messageParser) {
        return new CheckMessage(messageParser);
    }

    /** Rebuilds the message from its JSON body, as the server's history record keeps it. */
    public static CheckMessage obtain(String json) {
        return new CheckMessage(bytes(json));
    }
}
