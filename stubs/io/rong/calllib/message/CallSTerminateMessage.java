// Stand-in for the RongCloud SDK (not served): the call-ended summary message ("RC:VCSummary").
package io.rong.calllib.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:VCSummary", flag = MessageTag.ISPERSISTED)
public class CallSTerminateMessage extends MessageContent {
    public CallSTerminateMessage() {
    }

    public CallSTerminateMessage(byte[] data) {
    }

    /**
     * Carries nothing; the real summary holds the call's end reason and duration.
     */
    @Override
    public byte[] encode() {
        return new byte[0];
    }
}
