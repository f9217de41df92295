/*
 * Disease description card message, registered as ST:DiseaseDepictMsg and stored and counted as
 * unread, with a DiseaseDepictMessageBean payload. There is no obtain factory for a bean, so
 * outgoing messages use the public constructor.
 */
package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DiseaseDepictMessageBean;

import io.rong.imlib.MessageTag;

/**
 * Disease description card chat message.
 */
@MessageTag(value = "ST:DiseaseDepictMsg", flag = MessageTag.ISCOUNTED)
public class DiseaseDepictMessage extends CustomMessageContent<DiseaseDepictMessageBean> {
    public DiseaseDepictMessage(CustomMessageBean<DiseaseDepictMessageBean> messageParser) {
        super(messageParser);
    }

    /**
     * Decoding constructor for received bytes; a bad body leaves the parser null.
     */
    public DiseaseDepictMessage(byte[] data) {
        super(data, DiseaseDepictMessageBean.class);
    }

    /** Rebuilds the message from its JSON body, as the server's history record keeps it. */
    public static DiseaseDepictMessage obtain(String json) {
        return new DiseaseDepictMessage(bytes(json));
    }
}
