/*
 * Consultation form card message, registered as ST:ConsultationTabMsg and counted as unread, with
 * a TabMessageBean payload. Encoding and decoding are inherited from CustomMessageContent, and the
 * obtain factories only wrap the constructors.
 */
package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.TabMessageBean;

import io.rong.imlib.MessageTag;

/**
 * Consultation form (questionnaire) card chat message.
 */
@MessageTag(value = "ST:ConsultationTabMsg", flag = MessageTag.ISCOUNTED)
public class TabMessage extends CustomMessageContent<TabMessageBean> {
    public TabMessage(CustomMessageBean<TabMessageBean> messageParser) {
        super(messageParser);
    }

    /**
     * Decoding constructor for received bytes; a bad body leaves the parser null.
     */
    public TabMessage(byte[] data) {
        super(data, TabMessageBean.class);
    }

    public static TabMessage obtain(CustomMessageBean<TabMessageBean> messageParser) {
        return new TabMessage(messageParser);
    }

    /** Rebuilds the message from its JSON body, as the server's history record keeps it. */
    public static TabMessage obtain(String json) {
        return new TabMessage(bytes(json));
    }
}
