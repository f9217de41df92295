/*
 * Chat message content for a case-history card. It is built either from a parsed bean when sending
 * or from received bytes, which the base class decodes into CaseHistoryMessageBean. The counted
 * flag means each such message adds to unread counts.
 */
package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.CaseHistoryMessageBean;

import io.rong.imlib.MessageTag;

/**
 * Case history card chat message.
 */
@MessageTag(value = "ST:CaseHistoryItemMsg", flag = MessageTag.ISCOUNTED)
public class CaseHistoryMessage extends CustomMessageContent<CaseHistoryMessageBean> {
    public CaseHistoryMessage(CustomMessageBean<CaseHistoryMessageBean> messageParser) {
        super(messageParser);
    }

    public CaseHistoryMessage(byte[] data) {
        super(data, CaseHistoryMessageBean.class);
    }

    public static CaseHistoryMessage obtain(CustomMessageBean<CaseHistoryMessageBean> messageParser) {
        return new CaseHistoryMessage(messageParser);
    }

    /** Rebuilds the message from its JSON body, as the server's history record keeps it. */
    public static CaseHistoryMessage obtain(String json) {
        // Turns the JSON text into bytes and decodes them the same way a received message is
        // decoded.
        return new CaseHistoryMessage(bytes(json));
    }
}
