/*
 * Notice-line message registered as ST:TipTabMsg. It is flagged ISPERSISTED, so the library stores
 * it but, unlike the card messages, does not count it as unread. It has no obtain(String), so
 * history JSON must go through the byte[] constructor.
 */
package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.TipMessageBean;

import io.rong.imlib.MessageTag;

/**
 * Tip (system notice line) chat message.
 */
@MessageTag(value = "ST:TipTabMsg", flag = MessageTag.ISPERSISTED)
public class TipMessage extends CustomMessageContent<TipMessageBean> {
    public TipMessage(CustomMessageBean<TipMessageBean> messageParser) {
        super(messageParser);
    }

    public TipMessage(byte[] data) {
        super(data, TipMessageBean.class);
    }

    public static TipMessage obtain(CustomMessageBean<TipMessageBean> messageParser) {
        return new TipMessage(messageParser);
    }
}
