/*
 * Inspection order card message, registered as ST:InspectionItemMsg and counted as unread, with an
 * InspectionMessageBean payload. All JSON handling comes from CustomMessageContent, and the obtain
 * factories only wrap the two constructors.
 */
package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.InspectionMessageBean;

import io.rong.imlib.MessageTag;

/**
 * Inspection (lab) order card chat message.
 */
@MessageTag(value = "ST:InspectionItemMsg", flag = MessageTag.ISCOUNTED)
public class InspectionMessage extends CustomMessageContent<InspectionMessageBean> {
    public InspectionMessage(CustomMessageBean<InspectionMessageBean> messageParser) {
        super(messageParser);
    }

    /**
     * Decoding constructor for received bytes; an empty or malformed body leaves
     * getMessageParser() returning null.
     */
    public InspectionMessage(byte[] data) {
        super(data, InspectionMessageBean.class);
    }

    public static InspectionMessage obtain(CustomMessageBean<InspectionMessageBean> messageParser) {
        return new InspectionMessage(messageParser);
    }

    /** Rebuilds the message from its JSON body, as the server's history record keeps it. */
    public static InspectionMessage obtain(String json) {
        return new InspectionMessage(bytes(json));
    }
}
