/*
 * Prescription card message, registered as ST:PrescriptionItemMsg and counted as unread, with a
 * PrescriptionMessageBean payload. All JSON handling comes from CustomMessageContent, and the
 * obtain factories only wrap the two constructors.
 */
package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.PrescriptionMessageBean;

import io.rong.imlib.MessageTag;

/**
 * Prescription card chat message.
 */
@MessageTag(value = "ST:PrescriptionItemMsg", flag = MessageTag.ISCOUNTED)
public class PrescriptionMessage extends CustomMessageContent<PrescriptionMessageBean> {
    public PrescriptionMessage(CustomMessageBean<PrescriptionMessageBean> messageParser) {
        super(messageParser);
    }

    /**
     * Decoding constructor for received bytes; an empty or malformed body leaves
     * getMessageParser() returning null.
     */
    public PrescriptionMessage(byte[] data) {
        super(data, PrescriptionMessageBean.class);
    }

    public static PrescriptionMessage obtain(CustomMessageBean<PrescriptionMessageBean> messageParser) {
        return new PrescriptionMessage(messageParser);
    }

    /** Rebuilds the message from its JSON body, as the server's history record keeps it. */
    public static PrescriptionMessage obtain(String json) {
        return new PrescriptionMessage(bytes(json));
    }
}
